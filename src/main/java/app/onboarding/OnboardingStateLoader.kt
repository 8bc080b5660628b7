/*
 * Builds a PlayServicesCheck from the context and case index, passes it to a0_2.B and stores the
 * result in the given holder.
 */
package app.onboarding

import android.content.Context
import fc.a0_2
import fc.k0_2

class OnboardingStateLoader(private val caseIndex: Int, private val context: Context) {

    suspend fun load(cancellable: y0.k1<Any?>) {
        val weakRef = a0_2.B(k0_2.a, PlayServicesCheck(context, null, caseIndex))
        cancellable.value = weakRef
    }
}

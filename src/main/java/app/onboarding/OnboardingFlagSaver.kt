/*
 * When invoked, starts Google sign-in through SessionManager, tagged by onboarding case.
 */
package app.onboarding

import android.content.Context
import app.service.SessionManager

class OnboardingFlagSaver(private val caseIndex: Int, private val context: Context) {

    suspend operator fun invoke() {
        // Index 0 gets the conversion tag; every other index, negatives included, gets the welcome
        // tag.
        val actionTag = when (caseIndex) {
            0 -> "onboarding_conversion"
            else -> "onboarding_welcome"
        }
        SessionManager.signInWithGoogle(context, actionTag)
    }
}

/*
 * Writes one Compose MutableState when invoked as a suspend function, with caseIndex choosing how.
 * Cases 0, 2 and the default write booleans, waiting 80 or 400 ms on one branch before writing.
 * Case 1 keeps a numeric variant in sync and reports real switches. Because delay suspends,
 * cancelling the calling coroutine during the wait means the pending value is never written.
 */
package app.ui

import androidx.compose.runtime.MutableState
import app.util.HashUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedVariantUpdate private constructor(
    val caseIndex: Int,
    val enabled: Boolean,
    val variant: Int,
    val state: MutableState<Any?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Builds case 1, the only case that reads variant.
     */
    constructor(enabled: Boolean, variant: Int, state: MutableState<Any?>) : this(1, enabled, variant, state)

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                if (!enabled) {
                    state.value = true
                } else {
                    delay(80L)
                    state.value = true
                }
            }

            1 -> {
                if (enabled) {
                    // A negative stored value takes the variant without reporting. A different
                    // non-negative value takes it and reports the switch, "letter" for variant 0
                    // and "number" otherwise. An equal value, or enabled being false, leaves the
                    // state untouched.
                    if ((state.value as Number).toInt() < 0) {
                        state.value = variant
                    } else if ((state.value as Number).toInt() != variant) {
                        state.value = variant
                        HashUtils.trackEvent(
                            "variant",
                            if (variant == 0) "letter" else "number",
                            "week_share_variant_switched"
                        )
                    }
                }
            }

            // Enabled shows at once, while disabled waits 400 ms before clearing; the default
            // branch repeats this for any caseIndex other than 0 or 1.
            2 -> {
                if (enabled) {
                    state.value = true
                } else {
                    delay(400L)
                    state.value = false
                }
            }

            else -> {
                if (enabled) {
                    state.value = true
                } else {
                    delay(400L)
                    state.value = false
                }
            }
        }
    }

    /**
     * Variant is fixed at 0 here, since the boolean cases never read it.
     */
    constructor(enabled: Boolean, state: MutableState<Any?>, caseIndex: Int) : this(caseIndex, enabled, 0, state)

    /** R8's (captures, completion, kind) form (ComposeCache.cachedContentBlock3 builds case 2 so). */
    constructor(
        enabled: Boolean,
        state: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        caseIndex: Int,
    ) : this(caseIndex, enabled, 0, state)
}

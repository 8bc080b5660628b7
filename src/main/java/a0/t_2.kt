package a0

import androidx.compose.runtime.State

/**
 * R8's merged one-argument lambdas; kind 12: the study card's placement callback, which calls the latest
 * onCardShown (a nullable action held in state) the first time the card is placed, and never again for that card.
 */
class t_2(private val kind: Int, private val shown: BooleanArray, private val action: State<(() -> Unit)?>) : (Any?) -> Unit {
    override fun invoke(coordinates: Any?) {
        when (kind) {
            12 -> if (!shown[0]) {
                shown[0] = true
                action.value?.invoke()
            }
            else -> throw IllegalStateException("t_2 kind $kind")
        }
    }
}

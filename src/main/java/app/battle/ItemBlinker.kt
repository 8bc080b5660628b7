/*
 * Plays items into the battle chat one at a time: for each pair it waits, turns blinking on, waits
 * again, turns it off and appends a Message. setAnimating(false) sits in finally, so cancellation
 * during a delay still clears the animating flag.
 */
package app.battle

import app.lessons.IdGenerator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ItemBlinker(
    private val items: List<Pair<String, String?>>,
    private val viewModel: BattleViewModel,
    private val animate: Boolean,
) : suspend (CoroutineScope) -> Unit {
    /** The form BackgroundTask2 launches: the trailing continuation is always null. */
    constructor(items: List<Pair<String, String?>>, viewModel: BattleViewModel, animate: Boolean, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(items, viewModel, animate)

    @Suppress("UNUSED_PARAMETER")
    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            items.forEachIndexed { index, pair ->
                val delayTime = if (index == 0) 380L else 520L
                delay(delayTime)
                viewModel.setBlinking(true)
                val delayTime2 = if (index == 0) 760L else 640L
                delay(delayTime2)
                // Only the first item comes as a voice message, and only when animate is set.
                val extras = if (index == 0 && animate) BattleVoiceMeta() else null
                viewModel.setBlinking(false)
                // Re-reads items() on each pass, so messages added elsewhere meanwhile are kept
                // and the new one goes last.
                viewModel.itemsState.value = viewModel.items() +
                    Message(IdGenerator.newId(), false, pair.first, pair.second, extras)
            }
        } finally {
            viewModel.setAnimating(false)
        }
    }
}

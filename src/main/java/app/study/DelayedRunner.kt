/*
 * Waits or does setup according to kind, then calls action: kind 0 and any unlisted kind wait 200
 * ms, kinds 1 and 2 wait 10 seconds, and kind 3 marks language setup complete and pushes the
 * preference without waiting.
 */
package app.study

import app.service.LanguageRepository
import kotlinx.coroutines.CoroutineScope

class DelayedRunner(val action: () -> Unit, val kind: Int) : suspend (CoroutineScope) -> Unit {
    /** R8's (action, completion, kind) form: the study intro's start after its swipe (StudyIntroLauncher, kind 0). */
    constructor(action: () -> Unit, @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(action, kind)

    /**
     * The scope argument is unused; both entry points run the same sequence.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        @Suppress("MagicNumber")
        when (kind) {
            0 -> kotlinx.coroutines.delay(200)
            1 -> kotlinx.coroutines.delay(10000)
            2 -> kotlinx.coroutines.delay(10000)
            3 -> {
                LanguageRepository.setHasCompletedLanguageSetup(true)
                LanguageRepository.pushLanguagePreference()
            }
            else -> kotlinx.coroutines.delay(200)
        }
        action()
    }
}

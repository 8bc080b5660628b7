package app.nav

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import app.ui3.ContentState
import app.ui3.verifyEmail
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job that the email-binding code entry (CodeInputHandler mode 0) launches once six digits are in:
 * verifyEmail with the entry's states. The trailing continuation of R8's form is always null.
 */
class TrialStartJob(
    val source: String,
    val email: String,
    val closeWhenBound: Boolean,
    val onDone: () -> Unit,
    val busy: MutableState<Boolean>,
    val error: MutableState<String?>,
    val step: MutableState<ContentState>,
    val scope: CoroutineScope,
    val shake: Animatable<Float, AnimationVector1D>,
    val slots: MutableState<List<String>>,
    val plans: MutableState<Set<String>>,
    val books: MutableState<Set<String>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
        verifyEmail(source, email, closeWhenBound, onDone, busy, error, step, scope, shake, slots, plans, books)
}

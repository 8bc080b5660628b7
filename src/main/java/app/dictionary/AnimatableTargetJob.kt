package app.dictionary

import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The pull-to-refresh offset's jobs, in R8's shape (completion unused): kind 0 is the effect keyed on the refresh
 * indicator's visibility, which lets the pulled offset spring back once refreshing is over; kind 1 (scrolling back
 * up, OverscrollEffect) moves the offset to the target at once.
 */
class AnimatableTargetJob private constructor(
    private val kind: Int,
    private val visible: Boolean,
    private val target: Float,
    private val offset: Animatable<Float, *>,
) : suspend (CoroutineScope) -> Unit {

    constructor(visible: Boolean, offset: Animatable<Float, *>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, kind: Int) :
        this(kind, visible, 0f, offset)

    constructor(target: Float, kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, offset: Animatable<Float, *>) :
        this(kind, false, target, offset)

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            offset.snapTo(target)
        } else if (!visible) {
            offset.animateTo(0f)
        }
    }
}

package b0

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.DisposableEffectResult

/**
 * R8's merged DisposableEffect results: dispose undoes, by kind, what the effect registered.
 * Kinds 9-11 are a Transition's child transition, deferred animation and animation (p.t1_2 kinds 1, 2, 0).
 */
class e1_2(private val kind: Int, private val owner: Any?, private val child: Any?) : DisposableEffectResult {
	@Suppress("UNCHECKED_CAST")
	override fun dispose() {
		when (kind) {
			9 -> (owner as p.r1_2<Any?>).removeTransition(child as Transition<*>)
			10 -> (owner as p.r1_2<Any?>).removeAnimation(child as Transition<Any?>.DeferredAnimation<*, *>)
			11 -> (owner as p.r1_2<Any?>).removeAnimation(child as Transition<Any?>.TransitionAnimationState<*, *>)
		}
	}
}

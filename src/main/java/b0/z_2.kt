package b0

import androidx.compose.runtime.DisposableEffectResult
import app.study.StudySession2

/** R8's merged DisposableEffect results; kind 3: the study screen is left, so its session stops (StudyViewAction's entry). */
class z_2(private val kind: Int, private val owner: Any?) : DisposableEffectResult {
	override fun dispose() {
		when (kind) {
			3 -> (owner as StudySession2).let {
				it.isActive = false
				it.stop()
			}
			else -> throw IllegalArgumentException("kind $kind")
		}
	}
}

package app.study

import androidx.compose.animation.core.CubicBezierEasing

/** The study screens' motion: spec is their easing curve (the same ease curve as the tab bar's). */
object StudyMotion {
    @JvmField
    val spec: p.s_2 = CubicBezierEasing(0.25f, 0.1f, 0.25f, 1.0f) as p.s_2
}

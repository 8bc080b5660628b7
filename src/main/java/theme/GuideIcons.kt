/*
 * Names the guide's glyphs as Material icon getters, with the back arrow auto-mirrored so it flips
 * in right-to-left layouts. It also supplies the completed badge's 12 sp SemiBold label style and
 * the intro overlay's 350 ms tween. Each getter reads its icon on every access rather than storing
 * it.
 */
package theme

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The first-study guide's glyphs (app/onboarding/StepController.kt): back, step badges and the gesture hints. */
val BackIcon: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowLeft
val StepBadgeIcon: ImageVector get() = Icons.Filled.Star
val CompletedBadgeIcon: ImageVector get() = Icons.Filled.CheckCircle
/**
 * IntroArrowIcon and SwipeUpIcon both resolve to KeyboardArrowUp, so those two hints look the
 * same; giving one its own glyph means changing only its getter.
 */
val IntroArrowIcon: ImageVector get() = Icons.Filled.KeyboardArrowUp
val SwipeUpIcon: ImageVector get() = Icons.Filled.KeyboardArrowUp
val LongPressIcon: ImageVector get() = Icons.Filled.PlayArrow
val TapAnyWordIcon: ImageVector get() = Icons.Filled.Info

/** The completed badge's label. */
@Composable
fun badgeTextStyle(): TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.SemiBold)

/** The slide of the guide's intro overlay. */
fun introAnimationSpec(): AnimationSpec<Float> = tween(350)

/*
 * Each function forwards its arguments unchanged to an app.compat, androidx or UiColors helper and
 * adds no logic of its own; secondaryTextColor, for instance, returns UiColors'
 * textSecondaryColor.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import app.compat.Units
import app.compat.adaptiveColor
import app.compat.badgeBackground
import app.compat.clickableNoRipple

// The study screen's (StudyScreenKt) names of the app's text, colour, click and back helpers.

fun localized(key: String): String = app.compat.localized(key)

@Composable
fun accentColor(): Color = app.compat.accentColor()

@Composable
fun secondaryTextColor(): Color = textSecondaryColor()

@Composable
fun surfaceColor(): Color = badgeBackground()

@Composable
fun themedColor(light: Color, dark: Color): Color = adaptiveColor(light, dark)

fun scaledSp(size: Number): TextUnit = Units.scaled(size)

/**
 * enabled defaults to true, so a call without it always stays clickable.
 */
fun Modifier.noRippleClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = clickableNoRipple(enabled, onClick)

/**
 * With the default enabled of true, this handler takes the back press from the start.
 */
@Composable
fun StudyBackHandler(enabled: Boolean = true, onBack: () -> Unit) = BackHandler(enabled, onBack)

package app.plan

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.compat.accentColor
import app.compat.adaptiveColor

/** The plan screens' accent: the app's blue. */
@Composable
fun planAccentColor(): Color = accentColor()

/** Text and icons on [planAccentColor]. */
@Composable
fun planOnAccentColor(): Color = Color.White

/** The plan screens' page background: white, or black in the dark theme. */
@Composable
fun planBackgroundColor(): Color = adaptiveColor(Color.White, Color.Black)

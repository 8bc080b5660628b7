package app.compat

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import la.LocalDarkTheme

/** The light or the dark colour, as the app's theme is. */
@Composable
fun adaptiveColor(light: Color, dark: Color): Color = if (LocalDarkTheme.current) dark else light

/** Secondary text: grey 8D8D8D in the light theme, AEAEB2 in the dark one (onboarding's secondaryTextColor). */
@Composable
fun secondaryTextColor(): Color = adaptiveColor(hexColor("8D8D8D"), hexColor("AEAEB2"))

/** Tertiary text (captions, fine print): the system tertiary label grey at 30 % in either theme. */
@Composable
fun tertiaryTextColor(): Color = adaptiveColor(Color(0xFF3C3C43).copy(alpha = 0.3f), Color(0xFFEBEBF5).copy(alpha = 0.3f))

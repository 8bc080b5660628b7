package app.navigation

import androidx.compose.runtime.staticCompositionLocalOf
import app.nav.NavStack

/** The navigator of the screen being drawn (the root hands its stack in); NavStack.EMPTY where none is. */
val LocalAppNavigator = staticCompositionLocalOf { NavStack.EMPTY }

package app.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The root route the shell shows, in the order the decompiled root content switches on
 * (RootRouteContent/OnboardingScreenLambda); RootScreens.kt names it RootRoute.
 */
enum class MainTab {
    launchLoading,
    onboarding,
    login,
    userDataLoading,
    acquisitionIntake,
    languageOnboarding,
    wordBookOnboarding,
    planOnboarding,
    notificationPermission,
    reviewPlanChecking,
    study,
    mainTab
}

typealias RootRoute = MainTab

/** The navigator of the nearest RootNavStack; the shell itself has NavStack.EMPTY. */
val LocalRootNavigator = staticCompositionLocalOf { NavStack.EMPTY }

/** Messages the root overlays show over every screen. */
object RootMessages {
    val errorMessage = MutableStateFlow<String?>(null)
    val infoMessage = MutableStateFlow<String?>(null)
}

/**
 * Shows the top of a root back stack. Each app/nav route joins the entry provider with its screen
 * as that screen comes into the build; until then a route shows nothing.
 */
@Composable
fun RootNavDisplay(backStack: NavBackStack<NavKey>, navigator: NavStack, initialTab: Int) {
    NavDisplay(
        backStack = backStack,
        onBack = { navigator.pop() },
        entryProvider = entryProvider(fallback = { key -> NavEntry(key) {} }) {
        }
    )
}

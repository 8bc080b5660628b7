package app.nav

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import app.compat.adaptiveColor
import app.onboarding.OnboardingScreens
import app.service.PatternLibrarySnapshot
import kotlinx.coroutines.CoroutineScope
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

/** The start key of an entry's own root stack (EntryRootStack). */
typealias EntryNavKey = NavKey

/**
 * The navigator of the nearest RootNavStack; the shell itself has NavStack.EMPTY. It is the decompiled screens'
 * NavDefaults.navState (same default), so that they reach the navigator RootNavStack provides.
 */
@Suppress("UNCHECKED_CAST")
val LocalRootNavigator = NavDefaults.navState as Any as ProvidableCompositionLocal<NavStack>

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
            entry<MainTabRoute> { MainTabsKt.MainTabs(initialTab, currentComposer as y0.p_2, 0) }
            // NavScreenContent's kinds 0-12 are the entries of these routes, in its order.
            entry<QRLoginConfirm> { NavScreenContent(navigator, 0).invoke(it, currentComposer, 0) }
            entry<Paywall> { NavScreenContent(navigator, 1).invoke(it, currentComposer, 0) }
            entry<WhatsNew> { NavScreenContent(navigator, 2).invoke(it, currentComposer, 0) }
            entry<GenerationSamplePreview> { NavScreenContent(navigator, 3).invoke(it, currentComposer, 0) }
            entry<PatternLibrary> { NavScreenContent(navigator, 4).invoke(it, currentComposer, 0) }
            entry<FreePractice> { NavScreenContent(navigator, 5).invoke(it, currentComposer, 0) }
            entry<PlanCreationFlow> { NavScreenContent(navigator, 6).invoke(it, currentComposer, 0) }
            entry<OnboardingContainer> { NavScreenContent(navigator, 7).invoke(it, currentComposer, 0) }
            entry<LanguageOnboardingSerializer> { NavScreenContent(navigator, 8).invoke(it, currentComposer, 0) }
            entry<OnboardingWordBookPicker> { NavScreenContent(navigator, 9).invoke(it, currentComposer, 0) }
            entry<AcquisitionIntake> { NavScreenContent(navigator, 10).invoke(it, currentComposer, 0) }
            entry<NotificationPermissionSerializer> { NavScreenContent(navigator, 11).invoke(it, currentComposer, 0) }
            entry<ImportSharedWordbook> { NavScreenContent(navigator, 12).invoke(it, currentComposer, 0) }
        }
    )
}

/**
 * The shell's content, in the shape of the decompiled RootRouteContent and OnboardingScreenLambda
 * (kind 0): a background box with the route's screen in a Crossfade of transitionMillis, then the
 * welcome-back and whats-new overlays. The states are the shell's, in RootRouteContent's order;
 * routes whose screens are not in the build yet show nothing.
 */
@Composable
fun RootRouteHost(
    route: RootRoute,
    transitionMillis: Int,
    showUserDataLoading: MutableState<Boolean>,
    scope: CoroutineScope,
    selectedTab: MutableIntState,
    showNotificationPermission: MutableState<Boolean>,
    isCheckingReviewPlan: MutableState<Boolean>,
    startStudy: MutableState<Boolean>,
    dueItems: MutableState<List<Any>>,
    pendingPlan: MutableState<Any?>,
    pendingPlanError: MutableState<Any?>,
    mainTabBlocked: MutableState<Boolean>,
    showWhatsNew: MutableState<Boolean>,
    whatsNewSnapshot: MutableState<PatternLibrarySnapshot>
) {
    Box(modifier = Modifier.fillMaxSize().background(adaptiveColor(Color(0xFFFFFFFF), Color(0xFF000000)))) {
        Crossfade(targetState = route, animationSpec = tween(transitionMillis), label = "rootRoute") { target ->
            when (target) {
                RootRoute.launchLoading -> LaunchLoadingScreen()
                RootRoute.onboarding -> Box(modifier = Modifier.fillMaxSize().testTag("root.onboarding")) {
                    OnboardingScreens.welcomeScreen(0, 7, null, null, currentComposer, false)
                }
                RootRoute.userDataLoading -> UserDataLoadingScreen(onLoad = { showUserDataLoading.value = false })
                RootRoute.mainTab -> Box(modifier = Modifier.fillMaxSize().testTag("root.mainTab")) {
                    MainRootStack(selectedTab.intValue)
                }
                else -> {}
            }
        }
        RootOverlays(
            showWelcomeBack = mainTabBlocked.value,
            onWelcomeBackDismiss = { mainTabBlocked.value = false },
            showWhatsNew = showWhatsNew.value,
            whatsNewSnapshot = whatsNewSnapshot.value,
            onWhatsNewDismiss = { showWhatsNew.value = false }
        )
    }
}

package app.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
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
 * as that screen comes into the build (the main tabs, NavScreenContent's routes and routeEntries());
 * until then a route shows nothing.
 */
@Composable
fun RootNavDisplay(backStack: NavBackStack<NavKey>, navigator: NavStack, initialTab: Int) {
    NavDisplay(
        backStack = backStack,
        onBack = { navigator.pop() },
        entryProvider = entryProvider(fallback = { key -> NavEntry(key) {} }) {
            @Suppress("UNCHECKED_CAST")
            entry<MainTabRoute> { (ProgressStepFunction(initialTab) as (Any?, Any?, Any?) -> Any?)(it, currentComposer, 0) }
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
            routeEntries()
            // The AI final test (an article of the studied words) and the AI dialogue; word ids are comma-separated.
            entry<FinalTest> { app.study.FinalTestRoute(it.sessionId, it.wordIds.orEmpty().split(',').filter(String::isNotEmpty), it.scenarioName) }
            entry<ArticleMock> { app.study.FinalTestRoute(it.sessionId, it.wordIds.orEmpty().split(',').filter(String::isNotEmpty), null) }
            entry<ConversationMock> { app.study.ConversationBubble(it.sessionId, app.demo.selectWords(it.wordIds.orEmpty().split(',').filter(String::isNotEmpty))) }
        }
    )
}

/**
 * The shell's content: the decompiled RootRouteContent, which draws a background box with the route's screen
 * (OnboardingScreenLambda kind 0) in a Crossfade of transitionMillis, then the welcome-back and whats-new
 * overlays. The states are the shell's, in RootRouteContent's order.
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
    @Suppress("UNCHECKED_CAST")
    RootRouteContent(
        route, transitionMillis, showUserDataLoading as y0.u0_2<Any?>, scope as fc.y_2, selectedTab as y0.b1_2,
        showNotificationPermission as y0.u0_2<Any?>, isCheckingReviewPlan as y0.u0_2<Any?>, startStudy as y0.u0_2<Any?>,
        dueItems as y0.u0_2<Any?>, pendingPlan as y0.u0_2<Any?>, pendingPlanError as y0.u0_2<Any?>,
        mainTabBlocked as y0.u0_2<Any?>, showWhatsNew as y0.u0_2<Any?>, whatsNewSnapshot as y0.u0_2<Any?>
    ).invoke(currentComposer, 0)
}

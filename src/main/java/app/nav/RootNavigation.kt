package app.nav

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import app.service.PatternLibrarySnapshot
import app.study.StudyScreen
import app.study.pendingLaunchFlag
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
    /** The welcome screen's email button opens its sign-in sheet (RootOverlays draws it). */
    val emailLogin = MutableStateFlow(false)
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
            screen<QRLoginConfirm>(navigator, 0)
            screen<Paywall>(navigator, 1)
            screen<WhatsNew>(navigator, 2)
            screen<GenerationSamplePreview>(navigator, 3)
            screen<PatternLibrary>(navigator, 4)
            screen<FreePractice>(navigator, 5)
            screen<PlanCreationFlow>(navigator, 6)
            screen<OnboardingContainer>(navigator, 7)
            screen<LanguageOnboardingSerializer>(navigator, 8)
            screen<OnboardingWordBookPicker>(navigator, 9)
            screen<AcquisitionIntake>(navigator, 10)
            screen<NotificationPermissionSerializer>(navigator, 11)
            screen<ImportSharedWordbook>(navigator, 12)
            entry<Study> {
                pendingLaunchFlag = it.isLaunchReviewMode
                StudyScreen(
                    idList(it.wordIds), it.wordBookId ?: "", it.scenarioId ?: "",
                    it.customScenarioDescription ?: "", pinnedMode = it.isFirstStudyOnboarding, reviewMode = it.isLaunchReviewMode
                )
            }
            routeEntries()
            // The AI final test (an article of the studied words) and the AI dialogue; word ids are comma-separated.
            entry<FinalTest> { app.study.FinalTestRoute(it.sessionId, idList(it.wordIds), it.scenarioName) }
            entry<ArticleMock> { app.study.FinalTestRoute(it.sessionId, idList(it.wordIds), null) }
            entry<ConversationMock> { app.study.ConversationBubble(it.sessionId, app.demo.selectWords(idList(it.wordIds))) }
            entry<WordSelection> { app.study.WordSelectionScreen(it.wordBookId) }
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

/** NavScreenContent's entry of one route (its kinds 0-12, one per route). */
private inline fun <reified K : NavKey> EntryProviderScope<NavKey>.screen(navigator: NavStack, kind: Int) =
    entry<K> { NavScreenContent(navigator, kind).invoke(it, currentComposer, 0) }

/** A route's comma-separated word ids. */
private fun idList(ids: String?) = ids.orEmpty().split(',').filter(String::isNotEmpty)

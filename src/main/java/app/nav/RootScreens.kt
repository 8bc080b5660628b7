/*
 * Builds the app's root UI. AppRootShell collects session, language and word-book flows plus its
 * own remembered flags, derives one RootRoute on every composition, and hands it to RootRouteHost.
 * Its LaunchedEffects start the review-plan check, the remote syncs and the what's-new check as
 * those inputs change. The review-plan check is guarded by a started flag that
 * startReviewPlanCheck sets first, so its many triggers reach AppHelper at most once per guard
 * value. RootOverlays layers sheets and dialogs driven by global StateFlows over the root, and
 * RootNavStack hosts a back stack exposed through LocalRootNavigator.
 */
package app.nav

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.rememberNavBackStack
import entry.AppEntry
import app.demo.learningPlans
import app.demo.wordBooks
import app.demo.UserPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import app.compat.adaptiveColor
import app.compat.localized as localizedString
import app.compat.secondaryTextColor as mutedTextColor
import app.compat.bounceClickable as pressableClick
import app.service.AppHelper
import app.service.FavoriteSync
import app.service.LanguageRepository
import app.service.PatternLibrarySnapshot
import app.service.PatternRepository
import app.service.PaywallManager
import app.service.SessionManager
import app.service.WordSyncService as StudyProgressSync
import app.service.WordBookSyncService
import app.error.AlertButton
import app.error.ButtonStyle as AlertButtonRole
import app.error.AppAlertDialog
import app.error.ModalOverlay
import app.error.OverlayPlacement
import app.error.PatternComposables

@Composable
fun MainRootStack(initialTab: Int) {
    // No onBack is passed, so no BackHandler is installed and the navigator's exit stays null.
    RootNavStack(MainTabRoute.INSTANCE, initialTab)
}

@Composable
fun LaunchLoadingScreen() {
    // Shown for the launchLoading route, which wins over every other route while login
    // verification is in progress.
    FullScreenLoading(localizedString("loading.verifyingLogin"), "root.launchLoading")
}

@Composable
fun LoadingIndicator(message: String?) {
    // The spacedBy arrangement gives no vertical centering, so the spinner and text stack from the
    // top, below the status bar, 16dp apart.
    Column(
        modifier = Modifier.fillMaxSize().statusBarsPadding(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = mutedTextColor(),
            strokeWidth = 2.5.dp
        )
        // A null message leaves the spinner alone.
        if (message != null) Text(text = message, color = mutedTextColor(), fontSize = 13.sp)
    }
}

@Composable
fun FullScreenLoading(message: String, tag: String) {
    // The test tag lets UI tests tell which full-screen loading state is up; the background is
    // picked by adaptiveColor from the two given colors.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(adaptiveColor(Color(0xFFFFFFFF), Color(0xFF000000)))
            .testTag(tag)
    ) {
        LoadingIndicator(message)
    }
}

@Composable
fun RootNavStack(startKey: NavKey, initialTab: Int, onBack: (() -> Unit)? = null) {
    val backStack = rememberNavBackStack(startKey)
    // Keyed on backStack, so the navigator is rebuilt only when the stack instance changes; exit
    // is assigned only at creation, so a later different onBack lambda is not seen by it.
    val navigator = remember(backStack) { NavStack(backStack as navigation.BackStack<NavKey>).also { it.exit = onBack } }
    if (onBack != null) {
        // Only intercept back while the stack has nothing left to pop
        BackHandler(enabled = backStack.size <= 1, onBack = { onBack() })
    }
    // Screens inside this stack read this navigator, shadowing the NavStack.EMPTY that
    // AppRootShell provides above them.
    CompositionLocalProvider(LocalRootNavigator provides navigator) {
        RootNavDisplay(backStack = backStack, navigator = navigator, initialTab = initialTab)
    }
}

@Composable
fun ReviewCheckingScreen(onSkip: () -> Unit, onCheck: () -> Unit) {
    // Runs onCheck once when this screen enters composition; recomposition does not rerun it, but
    // leaving and re-entering the route does.
    LaunchedEffect(Unit) { onCheck() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(adaptiveColor(Color(0xFFFFFFFF), Color(0xFF000000)))
            .testTag("root.reviewChecking")
    ) {
        LoadingIndicator(localizedString("loading.checkingReviewPlan"))
        // The skip row is a second layer in the same Box; the weighted Spacer pushes the link to
        // the right edge, 12dp below the status bar.
        Column(modifier = Modifier.fillMaxSize().statusBarsPadding().padding(top = 12.dp)) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Spacer(Modifier.weight(1f))
                // Modifier order matters here: the 8dp end padding lies outside the click area,
                // while the 12dp horizontal padding lies inside it and widens the tap target.
                Text(
                    text = localizedString("launchReview.skip"),
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .pressableClick(onClick = onSkip)
                        .padding(horizontal = 12.dp)
                        .testTag("launchReview.skip"),
                    color = adaptiveColor(
                        Color(0xFF3C3C43).copy(alpha = 0.6f),
                        Color(0xFFEBEBF5).copy(alpha = 0.6f)
                    ),
                    style = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium)
                )
            }
        }
    }
}

@Composable
fun EntryRootStack(navKey: EntryNavKey, onBack: () -> Unit) {
    // Keying on navKey discards the whole nested composition when the key changes, so a new entry
    // key starts a fresh back stack instead of reusing the remembered one.
    key(navKey) {
        // Tab 0 and a non-null onBack, so the BackHandler takes over back once the stack is down
        // to its root entry.
        RootNavStack(navKey, 0, onBack)
    }
}

@Composable
fun RootOverlays(
    showWelcomeBack: Boolean,
    onWelcomeBackDismiss: () -> Unit,
    showWhatsNew: Boolean,
    whatsNewSnapshot: PatternLibrarySnapshot,
    onWhatsNewDismiss: () -> Unit
) {
    // Fades the what's-new screen in and out over 200ms; it is emitted before the modal overlays
    // below.
    AnimatedVisibility(
        visible = showWhatsNew,
        modifier = Modifier.fillMaxSize(),
        enter = fadeIn(animationSpec = tween(200)),
        exit = fadeOut(animationSpec = tween(200))
    ) {
        WhatsNewScreen(snapshot = whatsNewSnapshot, onDismiss = onWhatsNewDismiss)
    }
    // The welcome screen's email sign-in sheet (email, then the code), over the root: while the code is checked the root
    // shows its verifying route, and the sheet, whose scope runs the check, stays. It closes itself once signed in.
    val emailLogin by RootMessages.emailLogin.collectAsState()
    // Both the overlay's dismiss and the sheet's own close callback only reset the global flag to
    // false.
    ModalOverlay(visible = emailLogin, onDismiss = { RootMessages.emailLogin.value = false }, placement = OverlayPlacement.Bottom) {
        val close: () -> Unit = { RootMessages.emailLogin.value = false }
        app.lessons.EmailLoginScreens.emailLoginSheet(close as ub.a_2<*>, null, null, currentComposer as y0.p_2, 0)
    }
    // These collect global flows, so any code that sets a message or a paywall presentation makes
    // its overlay appear here.
    val paywall by PaywallManager.paywallState.collectAsState()
    val errorMessage by RootMessages.errorMessage.collectAsState()
    val infoMessage by RootMessages.infoMessage.collectAsState()
    // Unlike the other overlays, this one passes dismissible = false; its onDismiss goes through
    // PaywallManager.dismiss() instead of clearing a flow directly.
    ModalOverlay(
        visible = paywall != null,
        onDismiss = { PaywallManager.dismiss() },
        placement = OverlayPlacement.Center,
        dismissible = false
    ) {
        PaywallOverlayContent(presentation = paywall)
    }
    // Visible while an error message is set; dismissing resets it to null.
    ModalOverlay(
        visible = errorMessage != null,
        onDismiss = { RootMessages.errorMessage.value = null },
        placement = OverlayPlacement.Center
    ) {
        MessageOverlayContent(message = errorMessage)
    }
    // The sheets of the share and QR-login deep links (DeepLinkHandler hands their codes on after its delay).
    @Suppress("UNCHECKED_CAST")
    val shareCode by (DeepLinkHandler.checkoutReturnFlow as StateFlow<String?>).collectAsState()
    @Suppress("UNCHECKED_CAST")
    val qrSession by (DeepLinkHandler.deepLinkStateFlow as StateFlow<String?>).collectAsState()
    // Dismissal only runs the invoker; the sheet stays visible until the collected code returns to
    // null.
    ModalOverlay(visible = shareCode != null, onDismiss = { StartupTaskInvoker(5)() }, placement = OverlayPlacement.Bottom) {
        RootSheetContent(shareCode, 10)
    }
    ModalOverlay(visible = qrSession != null, onDismiss = { StartupTaskInvoker(6)() }, placement = OverlayPlacement.Bottom) {
        RootSheetContent(qrSession, 11)
    }
    // Declared after the other sheets, so it is the last bottom overlay emitted.
    ModalOverlay(
        visible = infoMessage != null,
        onDismiss = { RootMessages.infoMessage.value = null },
        placement = OverlayPlacement.Bottom
    ) {
        MessageOverlayContent(message = infoMessage)
    }
    // The single OK button calls the same callback as an outside dismiss, so both paths end the
    // dialog the same way.
    AppAlertDialog(
        visible = showWelcomeBack,
        onDismiss = onWelcomeBackDismiss,
        title = localizedString("restore.welcomeBack.title"),
        message = localizedString("restore.welcomeBack.message"),
        buttons = listOf(AlertButton(localizedString("common.ok"), AlertButtonRole.Cancel, onWelcomeBackDismiss))
    )
}

@Composable
fun AppRootShell() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Several flows are kept as State objects rather than delegated values, so effects and helpers
    // that suspend can read their current values later.
    val isVerifyingLogin by SessionManager.loginInProgressFlow.collectAsState()
    val isLoggedIn = SessionManager.authenticatedFlow.collectAsState()
    val hasMigratedAccount by SessionManager.deletionRestoredFlow.collectAsState()
    val isRestoringSession = SessionManager.onboardingPendingFlow.collectAsState()
    val needsAcquisitionIntake by SessionManager.acquisitionIntakePendingFlow.collectAsState()
    val isDataReady by SessionManager.invitationPendingFlow.collectAsState()
    val hasSelectedLanguage = LanguageRepository.hasCompletedLanguageSetup.collectAsState()
    val hasLearningPlan = LanguageRepository.hasSelectedInitialWordbooks.collectAsState()
    val hasLoadedPlans by SessionManager.onboardingCompletedFlow.collectAsState()
    // True as soon as the word-book list is non-empty.
    val hasWordBooks = wordBooks.collectAsState().value.isNotEmpty()

    val showUserDataLoading = remember { mutableStateOf(false) }
    val isCheckingReviewPlan = remember { mutableStateOf(false) }
    // One-shot guard for startReviewPlanCheck; nothing in this file sets it back to false.
    val reviewCheckStarted = remember { mutableStateOf(false) }
    val dueItems = remember { mutableStateOf<List<Any>>(emptyList()) }
    val pendingPlan = remember { mutableStateOf<Any?>(null) }
    val pendingPlanError = remember { mutableStateOf<Any?>(null) }
    val startStudy = remember { mutableStateOf(false) }
    val showNotificationPermission = remember { mutableStateOf(false) }
    // Passed down to RootRouteHost; mainTabBlocked also suppresses the what's-new check.
    val selectedTab = remember { mutableIntStateOf(0) }
    val mainTabBlocked = remember { mutableStateOf(false) }
    val showWhatsNew = remember { mutableStateOf(false) }
    val whatsNewSnapshot = remember { mutableStateOf(PatternLibrarySnapshot.EMPTY) }

    val selectedLanguage = hasSelectedLanguage.value
    val needsLanguageOnboarding = !selectedLanguage
    // Plan onboarding is needed only once a language is chosen and no learning plan exists yet.
    val needsPlanOnboarding = !hasLearningPlan.value && hasSelectedLanguage.value
    val userDataLoadHandled = remember { mutableStateOf(false) }
    // Recomputed on every composition. Example: logged in, language chosen, no plan, not loaded,
    // not restoring gives true, until the effect keyed on it sets userDataLoadHandled and turns it
    // false.
    val shouldLoadUserData = isLoggedIn.value && needsPlanOnboarding && !hasLoadedPlans &&
        !isRestoringSession.value && !userDataLoadHandled.value

    // UI tests may force a start route through the launch arguments
    val uiTestRoute = if (AppHelper.uiTesting) {
        // The argument must match an enum constant's name exactly; an unknown or missing value
        // gives null and falls back to the computed route.
        AppEntry.launchArgumentValue("--root-route")?.let { name -> RootRoute.entries.firstOrNull { it.name == name } }
    } else {
        null
    }
    // Checked in priority order: verifying, then logged out (onboarding), then intake, data
    // loading, language, plan, notification, review check, study and main tab. Restoring skips the
    // setup steps but not data loading or the review check. Example: logged in and restoring with
    // no language gives reviewPlanChecking, study or mainTab.
    val route = uiTestRoute ?: run {
        val verifying = isVerifyingLogin
        val loggedIn = isLoggedIn.value
        UserPrefs.readBoolean("hasCompletedOnboarding")
        // Including shouldLoadUserData shows the loading route on the same composition the
        // condition turns true, before any effect has run.
        val isLoadingUserData = showUserDataLoading.value || shouldLoadUserData
        hasMigratedAccount
        val acquisitionIntake = needsAcquisitionIntake
        val notificationPermission = showNotificationPermission.value
        val checkingReviewPlan = isCheckingReviewPlan.value
        val studyRequested = startStudy.value
        val dueCount = dueItems.value.size
        val restoring = isRestoringSession.value
        if (verifying) {
            RootRoute.launchLoading
        } else if (loggedIn) {
            if (acquisitionIntake && !restoring) {
                RootRoute.acquisitionIntake
            } else if (isLoadingUserData) {
                RootRoute.userDataLoading
            } else if (!selectedLanguage && !restoring) {
                RootRoute.languageOnboarding
            } else if (needsPlanOnboarding && !restoring) {
                // Word books come first; the plan is made from them.
                if (hasWordBooks) RootRoute.planOnboarding else RootRoute.wordBookOnboarding
            } else if (notificationPermission && !restoring) {
                RootRoute.notificationPermission
            } else if (checkingReviewPlan) {
                RootRoute.reviewPlanChecking
            } else if (studyRequested && dueCount > 0) {
                RootRoute.study
            } else {
                RootRoute.mainTab
            }
        } else {
            RootRoute.onboarding
        }
    }

    // First-composition attempt. The effects keyed on data readiness, language and plan also call
    // startReviewPlanCheck, and its started flag lets only the first call that gets through do the
    // work.
    LaunchedEffect(Unit) {
        if (isLoggedIn.value && !needsLanguageOnboarding && hasLearningPlan.value) {
            startReviewPlanCheck(
                scope, reviewCheckStarted, isCheckingReviewPlan, dueItems, pendingPlan, pendingPlanError, startStudy
            )
        }
    }
    // Clears a pending info message as soon as a session restore begins.
    LaunchedEffect(isRestoringSession.value) {
        if (isRestoringSession.value) {
            RootMessages.infoMessage.value = null
        }
    }
    LaunchedEffect(Unit) {
        // snapshotFlow emits whenever the due list changes; an empty list drops the study request,
        // so the route falls back from study.
        snapshotFlow { dueItems.value }.collect { items ->
            if (items.isEmpty()) {
                startStudy.value = false
            }
        }
    }
    LaunchedEffect(Unit) {
        // Unforced launch-time sync, so the hourly word-book throttle applies; a logged-in launch
        // also runs the forced sync further down.
        syncRemoteData(false)
    }
    LaunchedEffect(isLoggedIn.value) {
        // On logout, the data-load and permission flags are reset so the next login runs them
        // again.
        if (!isLoggedIn.value) {
            userDataLoadHandled.value = false
            showUserDataLoading.value = false
            showNotificationPermission.value = false
        } else {
            // The notification prime is offered once, while the permission is still undetermined; with a
            // language chosen, the review-plan check starts.
            // Passes the learning-plan flag as the third argument, so a prefetch can only be
            // requested while logged in, with a language selected and no learning plan.
            (PrimeNotificationCoroutine(
                needsLanguageOnboarding, showNotificationPermission as y0.u0_2<*>, isLoggedIn as y0.u0_2<*>,
                hasSelectedLanguage as y0.u0_2<*>, hasLearningPlan as y0.u0_2<*>, reviewCheckStarted as y0.u0_2<*>,
                scope as fc.y_2, isCheckingReviewPlan as y0.u0_2<*>, dueItems as y0.u0_2<*>, pendingPlan as y0.u0_2<*>,
                pendingPlanError as y0.u0_2<*>, startStudy as y0.u0_2<*>, null
            ) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }
    LaunchedEffect(isDataReady) {
        // When the flow collected as isDataReady turns true for a logged-in user with a language
        // and a plan, the data-loading screen is dropped and the review check is tried.
        if (isDataReady && isLoggedIn.value && !needsLanguageOnboarding && hasLearningPlan.value) {
            showUserDataLoading.value = false
            startReviewPlanCheck(
                scope, reviewCheckStarted, isCheckingReviewPlan, dueItems, pendingPlan, pendingPlanError, startStudy
            )
        }
    }
    LaunchedEffect(needsLanguageOnboarding) {
        // Unlike the launch and plan triggers, this one waits until no session restore is in
        // progress.
        if (!needsLanguageOnboarding && isLoggedIn.value && hasLearningPlan.value && !isRestoringSession.value) {
            startReviewPlanCheck(
                scope, reviewCheckStarted, isCheckingReviewPlan, dueItems, pendingPlan, pendingPlanError, startStudy
            )
        }
    }
    LaunchedEffect(hasLearningPlan.value) {
        if (hasLearningPlan.value && isLoggedIn.value) {
            startReviewPlanCheck(
                scope, reviewCheckStarted, isCheckingReviewPlan, dueItems, pendingPlan, pendingPlanError, startStudy
            )
        }
    }
    // userDataLoadHandled is set only after syncWordBooksAfterLoad returns, which can take up to
    // its 15-second wait, so the route stays on userDataLoading until then.
    LaunchedEffect(shouldLoadUserData) {
        if (shouldLoadUserData) {
            syncWordBooksAfterLoad(scope)
            userDataLoadHandled.value = true
        }
    }
    LaunchedEffect(isLoggedIn.value) {
        if (isLoggedIn.value) {
            // Forced on each change to logged in, including the first composition if already
            // logged in, so the hourly throttle is bypassed.
            syncRemoteData(true)
        }
    }

    // rememberUpdatedState hands the what's-new check State objects that still show the latest
    // route and block flag after it suspends.
    val isOnMainTab = rememberUpdatedState(route == RootRoute.mainTab)
    val isMainTabBlocked = rememberUpdatedState(mainTabBlocked.value)
    val learningLanguage by LanguageRepository.targetLanguageCode.collectAsState()
    // Reruns on login changes and when the learning language changes; the effect below reruns it
    // whenever the route becomes mainTab.
    LaunchedEffect(isLoggedIn.value, learningLanguage) {
        checkWhatsNewVersion(context, isOnMainTab, showWhatsNew, isMainTabBlocked, whatsNewSnapshot)
    }
    LaunchedEffect(route) {
        if (route == RootRoute.mainTab) {
            checkWhatsNewVersion(context, isOnMainTab, showWhatsNew, isMainTabBlocked, whatsNewSnapshot)
        }
    }

    // Transitions into or out of the review plan check run faster
    val previousRoute = remember { arrayOf(route) }
    // previousRoute is a plain array, so writing it never triggers recomposition. Example:
    // reviewPlanChecking to mainTab gives 200ms, mainTab to study gives 300ms.
    val transitionMillis =
        if (route != RootRoute.reviewPlanChecking && previousRoute[0] != RootRoute.reviewPlanChecking) 300 else 200
    // SideEffect writes only after a composition commits, so during composition the array still
    // holds the previous committed route.
    SideEffect { previousRoute[0] = route }

    // Screens outside any RootNavStack get an empty navigator instead of none.
    CompositionLocalProvider(LocalRootNavigator provides NavStack.EMPTY) {
        RootRouteHost(
            route = route,
            transitionMillis = transitionMillis,
            showUserDataLoading = showUserDataLoading,
            scope = scope,
            selectedTab = selectedTab,
            showNotificationPermission = showNotificationPermission,
            isCheckingReviewPlan = isCheckingReviewPlan,
            startStudy = startStudy,
            dueItems = dueItems,
            pendingPlan = pendingPlan,
            pendingPlanError = pendingPlanError,
            mainTabBlocked = mainTabBlocked,
            showWhatsNew = showWhatsNew,
            whatsNewSnapshot = whatsNewSnapshot
        )
    }
}

@Composable
fun UserDataLoadingScreen(onLoad: () -> Unit) {
    // onLoad runs once each time this screen enters composition.
    LaunchedEffect(Unit) { onLoad() }
    FullScreenLoading(localizedString("loading.loadingUserData"), "root.userDataLoading")
}

/**
 * The JvmName changes only the name seen from the JVM, not the Kotlin call.
 */
@JvmName("prefetchWordsOnce")
fun startReviewPlanCheck(
    scope: CoroutineScope,
    checkStarted: MutableState<Boolean>,
    isCheckingReviewPlan: MutableState<Boolean>,
    dueItems: MutableState<List<Any>>,
    pendingPlan: MutableState<Any?>,
    pendingPlanError: MutableState<Any?>,
    startStudy: MutableState<Boolean>
) {
    // The flag is set before any work, so a due count of zero also consumes the one attempt and
    // later calls return at once.
    if (!checkStarted.value) {
        checkStarted.value = true
        // A throwing due-word lookup is treated as zero due words.
        val dueCount = runCatching { AppHelper.getDueWords().size }.getOrDefault(0)
        if (dueCount != 0) {
            // Set synchronously, so the next composition already routes to reviewPlanChecking
            // before the coroutine runs.
            isCheckingReviewPlan.value = true
            // Launched in the shell's scope rather than the caller's effect, so it outlives a
            // cancelled effect. startStudy and the end of the check are written back to back
            // without suspending, so the route moves straight to study or mainTab.
            scope.launch {
                pendingPlan.value = null
                pendingPlanError.value = null
                dueItems.value = AppHelper.getDueWordIds().toList()
                startStudy.value = dueItems.value.isNotEmpty()
                isCheckingReviewPlan.value = false
            }
        }
    }
}

fun triggerSyncIfReady(
    isLoggedIn: State<Boolean>,
    isLanguageSetupDone: State<Boolean>,
    showOnboardingLanguagePicker: State<Boolean>
) {
    // Marks the initial word-book selection done when logged in with language setup finished and
    // no picker showing, and either no plans exist or one is active. Example: two inactive plans
    // leave it unchanged, while an empty list sets it.
    if (isLoggedIn.value && isLanguageSetupDone.value && !showOnboardingLanguagePicker.value) {
        val noPlans = learningPlans.value.isEmpty()
        val hasActiveBook = learningPlans.value.any { it.isActive }
        if (noPlans || hasActiveBook) {
            LanguageRepository.setHasSelectedInitialWordbooks(true)
        }
    }
}

suspend fun checkWhatsNewVersion(
    context: Context,
    isOnMainTab: State<Boolean>,
    showWhatsNew: MutableState<Boolean>,
    isBlocked: State<Boolean>,
    snapshot: MutableState<PatternLibrarySnapshot>
) {
    // The cheap checks run first: not on the main tab, already showing, or blocked each end the
    // check.
    if (!isOnMainTab.value || showWhatsNew.value || isBlocked.value) {
        return
    }
    // A stored seen version equal to 1.1.0 ends the check; a missing key reads as null and
    // continues.
    if (PatternComposables.getDefaultPreferences(context).getString("whatsnew_seen_version", null) == "1.1.0") {
        return
    }
    val language = LanguageRepository.getLearningLanguageCode()
    if (!PatternRepository.isSentencePattern(language)) {
        return
    }
    // Only languages recorded as pulled qualify; a missing list counts as empty.
    val pulledLanguages = UserPrefs.readStringList("pattern_pulled_languages")
    if (!(pulledLanguages ?: emptyList()).contains(language)) {
        return
    }
    // The snapshot is stored even if the re-check below then declines to show the screen.
    snapshot.value = PatternRepository.load(language)
    // The load suspends, so tab, dialog, block flag and seen version are checked again before showing. The
    // State parameters give current values, not the ones seen at call time.
    if (isOnMainTab.value && !showWhatsNew.value && !isBlocked.value) {
        if (PatternComposables.getDefaultPreferences(context).getString("whatsnew_seen_version", null) != "1.1.0") {
            showWhatsNew.value = true
        }
    }
}

suspend fun syncWordBooksAfterLoad(scope: CoroutineScope) {
    // Unless books are already being checked, waits for the collected flow to emit true, giving up
    // after 15 seconds and going on either way.
    if (!AppHelper.checkingBooks) {
        withTimeoutOrNull(15000L) { SessionManager.invitationPendingFlow.first { it } }
    }
    val books = wordBooks.value
    // Any book with a non-empty learning stage id marks initial selection done and starts an
    // unforced sync that is not awaited.
    if (books.any { !it.learningStageId.isNullOrEmpty() }) {
        LanguageRepository.setHasSelectedInitialWordbooks(true)
        scope.launch { syncRemoteData(false) }
    }
}

suspend fun syncRemoteData(force: Boolean) {
    // The whole sync is skipped while AppHelper reports books are being checked.
    if (AppHelper.checkingBooks) {
        return
    }
    // Word books sync at most once an hour unless forced
    val needsWordBookSync = force || UserPrefs.readDouble(0.0, "wordbook_last_sync_time").let { lastSync ->
        lastSync == 0.0 || lastSync < System.currentTimeMillis() / 1000.0 - 3600.0
    }
    // The stored time is in epoch seconds, and the 0.0 default means never synced. Example: last
    // sync at 1000 and now 4700 gives 1000 < 1100, so it syncs.
    if (needsWordBookSync) {
        // Each step is wrapped in runCatching, so a failure is dropped and the later syncs still
        // run; the last-sync time is not written here.
        runCatching { WordBookSyncService.syncWordBooks() }
    }
    runCatching { FavoriteSync.retryPendingSync() }
    runCatching { StudyProgressSync.syncPending() }
    runCatching { PatternRepository.pullPatterns() }
}

fun parseCommaList(value: String?): List<String> {
    if (value != null) {
        // Example: " a, ,b " gives ["a", "b"]; blank items are dropped after trimming, and null
        // gives an empty list.
        return value.split(',').map { it.trim() }.filter { it.isNotEmpty() }
    }
    return emptyList()
}

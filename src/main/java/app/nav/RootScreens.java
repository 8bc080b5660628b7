package app.nav;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.service.PatternLibrarySnapshot;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * The root screens as the decompiled code calls them: RootScreens.kt's composables and helpers under R8's names and
 * parameter orders, handed on to the Kotlin facade.
 */
public final class RootScreens {
    private RootScreens() {
    }

    /** The welcome-back dialog and the what's-new sheet over the root. */
    public static void showWelcomeBackDialog(boolean showWelcomeBack, Function0 onWelcomeBackDismiss, boolean showWhatsNew,
            PatternLibrarySnapshot snapshot, Function0 onWhatsNewDismiss, Composer composer, int changed) {
        RootScreensKt.RootOverlays(showWelcomeBack, onWelcomeBackDismiss, showWhatsNew, snapshot, onWhatsNewDismiss, composer, changed);
    }

    /** A full-screen loading message under a test tag. */
    public static void showLoadingScreen(String message, String tag, Composer composer, int changed) {
        RootScreensKt.FullScreenLoading(message, tag, composer, changed);
    }

    /** The spinner and its message. */
    public static void showLoadingMessage(String message, Composer composer, int changed) {
        RootScreensKt.LoadingIndicator(message, composer, changed);
    }

    /** The signed-in root: the main tabs' stack opened on a tab. */
    public static void showRootContent(int initialTab, Composer composer, int changed) {
        RootScreensKt.MainRootStack(initialTab, composer, changed);
    }

    /**
     * An entry's own root stack (EntryRootStack), opened on its key and left through onExit: the root's study route
     * opens it on its Study key.
     */
    public static void showStudy(Study study, Function0 onExit, Composer composer, int changed) {
        RootScreensKt.EntryRootStack(study, onExit, composer, changed);
    }

    /** The review-plan check at launch, with its skip action. */
    public static void showReviewChecking(Function0 onSkip, Function0 onCheck, Composer composer, int changed) {
        RootScreensKt.ReviewCheckingScreen(onSkip, onCheck, composer, changed);
    }

    /** The user-data loading screen, which starts the load. */
    public static void showUserDataLoading(Function0 onLoad, Composer composer, int changed) {
        RootScreensKt.UserDataLoadingScreen(onLoad, composer, changed);
    }

    /** The launch screen while the stored login is verified (R8 put the changed flags first). */
    public static void showVerifyingLogin(int changed, Composer composer) {
        RootScreensKt.LaunchLoadingScreen(composer, changed);
    }

    public static void setFlag(MutableState state, boolean value) {
        state.setValue(value);
    }

    public static boolean readBooleanState(State state) {
        return (Boolean) state.getValue();
    }

    public static void triggerSyncIfReady(State isLoggedIn, State isLanguageSetupDone, State showOnboardingLanguagePicker) {
        RootScreensKt.triggerSyncIfReady(isLoggedIn, isLanguageSetupDone, showOnboardingLanguagePicker);
    }

    /** startReviewPlanCheck once: the due words are read and the review-plan check shown when some are due. */
    public static void prefetchWordsOnce(CoroutineScope scope, MutableState checkStarted, MutableState isCheckingReviewPlan,
            MutableState dueItems, MutableState pendingPlan, MutableState pendingPlanError, MutableState startStudy) {
        RootScreensKt.prefetchWordsOnce(scope, checkStarted, isCheckingReviewPlan, dueItems, pendingPlan, pendingPlanError, startStudy);
    }
}

package app.error;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared composables and helpers that the decompiled screens call by this name (error
 * pages, what's-new, sheets, cards); Height extends it. Members come in with their callers, in
 * the shapes R8 gave them.
 */
public abstract class PatternComposables {
    /**
     * The app's preferences (rhythm_words_prefs, UserPrefs' store), where the what's-new keys live: written at
     * install, cleared by a returning user's sign-in (SessionManager.onLoginSucceeded), read by the root shell.
     */
    public static SharedPreferences getDefaultPreferences(Context context) {
        return context.getSharedPreferences("rhythm_words_prefs", 0);
    }

    /**
     * Closes the what's-new page ([action]: how it was closed): the seen version that checkWhatsNewVersion compares
     * against is stored, the close tracked, then onDismissed runs (DismissAction).
     */
    public static void markWhatsNewSeen(boolean isUpdate, Context context, ub.a_2 onDismissed, String action) {
        getDefaultPreferences(context).edit().putString("whatsnew_seen_version", "1.1.0").apply();
        java.util.Map<String, Object> props = new java.util.HashMap<>();
        props.put("action", action);
        props.put("is_update", isUpdate);
        app.service.AnalyticsTracker.track("whatsnew_dismissed", props);
        onDismissed.invoke();
    }

    /** The what's-new page's patterns button (ToggleAction2): tracked with the library's size, the page closed as seen, then onPatternBrowse. */
    public static void onPatternsCtaClicked(boolean isWhatsNew, boolean isUpdate, app.service.PatternLibrarySnapshot pack, Context context, ub.a_2 onPatternBrowse) {
        java.util.Map<String, Object> props = new java.util.HashMap<>();
        props.put("whats_new", isWhatsNew);
        props.put("count", pack.getStats().size());
        app.service.AnalyticsTracker.track("whatsnew_patterns_cta_tapped", props);
        markWhatsNewSeen(isUpdate, context, onPatternBrowse, "patterns");
    }

    /**
     * The what's-new page (ComposeLambda2 kind 9 draws it for the root's overlay): RootOverlayContentKt.WhatsNewPatterns;
     * defaults bits 3 and 4 leave the modifier and isUpdate at theirs.
     */
    public static void whatsNewPatterns(app.service.PatternLibrarySnapshot snapshot, boolean locked, ub.a_2 onDismiss, n1.r_2 modifier, boolean isUpdate,
            y0.p_2 composer, int changed, int defaults) {
        app.nav.RootOverlayContentKt.WhatsNewPatterns(snapshot, locked, onDismiss, modifier, isUpdate, composer, changed, defaults);
    }

    /** The error page's picture (ErrorDialogContent). */
    /** The Learn tab's plan header (HomeScreenContent), drawn by HomeScreenKt.PlanHeader. */
    public static void PlanHeader(java.util.List stageTitles, n1.r_2 modifier, int selectedStage, Double progress, String mascotId, String stageProgressText,
            java.util.List stageIndicators, boolean showCompleted, ub.l_2 onCompletedChange, y0.p_2 composer, int changed) {
        app.home.HomeScreenKt.PlanHeader(stageTitles, modifier, selectedStage, progress, mascotId, stageProgressText, stageIndicators, showCompleted,
                onCompletedChange, composer, changed);
    }

    public static void Illustration(ErrorOrigin origin, n1.r_2 modifier, long background, y0.p_2 composer, int changed) {
        ErrorPageKt.ErrorIllustration(origin, modifier, background, composer, changed);
    }

    /** The error page's retry button: R8 put changed first and the loading flag last. */
    public static void ActionButton(int changed, n1.r_2 modifier, ub.a_2 onClick, y0.p_2 composer, boolean loading) {
        ErrorPageKt.RetryButton(modifier, loading, onClick, composer, changed);
    }

    /** The red notice dot on a tab (NoticeBadge); size in dp, 8 when defaults has bit 2. */
    public static void Badge(androidx.compose.ui.Modifier modifier, float size, y0.p_2 composer, int changed, int defaults) {
        NoticeBadgeKt.NoticeBadge(modifier, size, composer, changed, defaults);
    }

    /** MainTabs' update prompt (AutoPromptKt.AutoPrompt): R8 put changed first and visible last. */
    public static void AutoPrompt(int changed, String tag, ub.a_2 onDismiss, y0.p_2 composer, boolean visible) {
        AutoPromptKt.AutoPrompt(visible, tag, onDismiss, composer, changed);
    }

    /** The update sheet's download and install action (UpdateStatusKt.UpdateStatus); source is the surface analytics names. */
    public static void UpdateStatus(app.service.LoadState state, String sizeLabel, String source, y0.p_2 composer, int changed) {
        UpdateStatusKt.UpdateStatus(state, sizeLabel, source, composer, changed);
    }

    /** An info icon that opens its text in a bubble (PatternScreenContentDispatcher 0, the library title's note): InfoTooltip, key its test tag. */
    public static void InfoTip(String text, androidx.compose.ui.Modifier modifier, float size, String key, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.widgets.PatternWidgetsKt.InfoTooltip(text, key, composer, 0);
    }

    /** The locked pattern library's unlock button (PatternScreenContentDispatcher 6): R8 put changed and the defaults first, loading last. */
    public static void UnlockButton(int changed, int defaults, androidx.compose.ui.Modifier modifier, String label, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.runtime.Composer composer, boolean loading) {
        String text = label != null ? label : app.compat.LocalizedStrings.getString("patterns.unlock");
        app.compat.ControlsKt.PrimaryButton(text, modifier, !loading, onClick, composer, 0, modifier == null ? 2 : 0);
    }

    /** A top bar's trailing actions when none are given (UpdateButtons.actionButton's default). */
    public static final ub.q_2 loadingLambda = (ub.q_2) AppSheetKt.getNoTrailingActions();

    /** The app's sheet (AppSheetKt.AppSheet), as the word book's dialog calls it; the content has a ColumnScope receiver. */
    public static void CountedCard(boolean visible, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, SwitchDefaults style, boolean centered,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppSheetKt.AppSheet(visible, onDismiss, modifier, style, centered, AppSheetKt.columnSheetContent(content), composer, changed, defaults);
    }

    /** The sheet of the plan and profile pages, whose content is a column's (ColumnScope, composer, changed). */
    public static void bottomSheet(boolean visible, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, SwitchDefaults style, boolean centered,
            kotlin.jvm.functions.Function3 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        AppSheetKt.AppSheet(visible, onDismiss, modifier, style, centered, AppSheetKt.columnSheetContent(content), composer, changed, defaults);
    }

    /** CountedCard under the name the scenario sheets call. */
    public static void modalSheet(boolean visible, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, SwitchDefaults style, boolean centered,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        CountedCard(visible, onDismiss, modifier, style, centered, content, composer, changed, defaults);
    }

    /** One auto-shrinking line of text (StyledTextKt.StyledText), as StatusBadgeStyles calls it: R8's mask form. */
    public static void StyledText(String text, androidx.compose.ui.text.TextStyle style, long color, androidx.compose.ui.Modifier modifier, float minScale,
            androidx.compose.ui.text.style.TextAlign textAlign, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        StyledTextKt.StyledText(text, style, color, (defaults & 8) != 0 ? null : modifier, minScale, (defaults & 32) != 0 ? null : textAlign, composer, 0);
    }
}

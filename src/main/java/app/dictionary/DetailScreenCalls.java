package app.dictionary;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.error.AppAlertDialogKt;
import app.error.AppSheetKt;
import app.error.SwitchDefaults;
import app.model.WordBook;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The composables StatusComponents.WordbookDetailScreen calls, under the names it calls them by.
 * That screen is Kotlin that hands its composer on by hand, which Kotlin can only do through a
 * Java call, so each name here passes its arguments straight to the composable it stands for.
 */
public final class DetailScreenCalls {
    private DetailScreenCalls() {
    }

    public static void HeaderIconButton(ImageVector icon, long tint, long backgroundColor, boolean enabled, Function0 onClick, Composer composer, int changed) {
        StatusComponents.CircleIconButton(icon, tint, backgroundColor, enabled, onClick, composer, changed);
    }

    public static void FilterTabs(SessionState selected, int allCount, int learningCount, int frozenCount, int totalCount, long cardBg, long borderColor, long deepText, long medGrey, long selectedBg, ArrayList tabs, int patternCount, Function1 onTabSelected, Function0 onSearch, Composer composer, int changed) {
        StatusComponents.reorderAnimationRegistry(selected, allCount, learningCount, frozenCount, totalCount, cardBg, borderColor, deepText, medGrey, selectedBg, tabs, patternCount, onTabSelected, onSearch, composer, changed, 0);
    }

    public static void SelectionBar(int selectedCount, boolean allSelected, boolean isDark, long bgColor, long textColor, Function0 onToggleSelectAll, Composer composer, int changed) {
        StatusComponents.selectionBar(selectedCount, allSelected, isDark, bgColor, textColor, onToggleSelectAll, composer, changed);
    }

    public static void WordbookToolbar(boolean selectionMode, boolean pinned, boolean shuffled, boolean planBook, boolean hasSelection, long backgroundColor, long secondaryText, long tertiaryText, boolean isDark, Function0 onSettings, Function0 onActions, Function0 onToggleSelection, Function0 onShare, Function0 onShuffle, Function0 onDelete, Function0 onDeleteWords, Composer composer, int changed) {
        // The menu shows outside selection mode, the delete pill in it (the pin has its place in the study button's popup).
        StatusComponents.screenStatus(selectionMode, selectionMode, shuffled, planBook, hasSelection, backgroundColor, secondaryText, tertiaryText, isDark, onSettings, onActions, onToggleSelection, onShare, onShuffle, onDelete, onDeleteWords, composer, changed, 0);
    }

    /** WordbookHeader: the book's cover under the top bar; a tap on it opens the settings sheet. */
    public static void WordbookHeader(WordBook book, float height, boolean isDark, Function0 onTap, Composer composer, int changed) {
        StatusComponents.ImageWithFallback(book, height, isDark, onTap, composer, changed);
    }

    public static void LoadingOverlay(int changed, Composer composer) {
        StatusComponents.DeletingOverlay(composer, changed);
    }

    /** ConfirmDialogs.show: the app's alert. */
    public static void show(boolean visible, Function0 onDismiss, String title, Modifier modifier, String message, List buttons, boolean cancelable, Composer composer, int changed, int defaults) {
        AppAlertDialogKt.AppAlertDialog(visible, onDismiss, title, modifier, message, buttons, cancelable, composer, changed, defaults);
    }

    /** PopupHost.show: the app's sheet. */
    public static void show(boolean visible, Function0 onDismiss, Modifier modifier, SwitchDefaults style, boolean centered, Function2 content, Composer composer, int changed, int defaults) {
        AppSheetKt.AppSheet(visible, onDismiss, modifier, style, centered, content, composer, changed, defaults);
    }

    /** SheetHost.actionSheet: the app's sheet at the bottom; the content has a ColumnScope receiver. */
    public static void actionSheet(boolean visible, Function0 onDismiss, Modifier modifier, Function2 content, Composer composer, int changed) {
        AppSheetKt.AppSheet(visible, onDismiss, modifier, SwitchDefaults.standard, false, AppSheetKt.columnSheetContent(content), composer, changed, modifier == null ? 4 : 0);
    }
}

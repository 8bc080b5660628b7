package app.ui3;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.service.AppScope;
import app.service.AppUpdater;
import app.theme.AppIcons;
import com.evvetec.app.model.SwipePreference;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The profile screen's members as the decompiled code calls them, with the composer passed in,
 * which a Kotlin caller can't hand to a composable: this class hands the calls on to the
 * composables of ProfileRows.kt and ProfileTab.kt. The flags of the R8 shapes are not passed on:
 * every argument is, with a null modifier as the plain one. The lambdas come raw, as the
 * decompiled code holds them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProfileScreenKt {
    /** The scope of the profile's background work that outlives its screen (settings sync, reminders). */
    public static final CoroutineScope scope = AppScope.INSTANCE;

    private ProfileScreenKt() {
    }

    private static Modifier plain(Modifier modifier) {
        return modifier == null ? Modifier.Companion : modifier;
    }

    /** The profile tab. */
    public static void ProfileScreen(Modifier modifier, Composer composer, int changed) {
        ProfileTabKt.ProfileTabScreen(plain(modifier), composer, 0, 0);
    }

    /** The profile tab's list: the account card and the sections under it. */
    public static void ProfileContent(Modifier modifier, Composer composer, int changed) {
        ProfileTabKt.ProfileContent(plain(modifier), composer, 0, 0);
    }

    public static void VerticalSpace(float height, Composer composer, int changed) {
        ProfileRowsKt.VerticalSpace(height, composer, 0);
    }

    public static void Divider(Modifier modifier, Composer composer, int changed) {
        ProfileRowsKt.RowDivider(plain(modifier), composer, 0, 0);
    }

    /** A section: title and footer texts, either null for none, around the rows of content. */
    public static void InfoRow(Modifier modifier, String title, String footer,
            Function3 content, Composer composer, int changed, int defaults) {
        ProfileRowsKt.SettingsSection(plain(modifier), title, footer, content, composer, 0, 0);
    }

    /**
     * A row that opens something; with no onClick it only shows its value. The second flag
     * (showChevron) counts only where the caller passes it (bit 5 of defaults clear).
     */
    public static void PromoCard(String icon, String title, Modifier modifier, String value, boolean highlighted, boolean showChevron,
            Function0 onClick, Composer composer, int changed, int defaults) {
        ProfileRowsKt.ProfileRow(icon, title, plain(modifier), value, highlighted, (defaults & 32) != 0 || showChevron, onClick,
                composer, 0, 0);
    }

    public static void SettingsToggleRow(String icon, String title, boolean checked, Function1 onCheckedChange,
            Modifier modifier, String info, Composer composer, int changed, int defaults) {
        ProfileRowsKt.ToggleRow(icon, title, checked, onCheckedChange, plain(modifier), info, composer, 0, 0);
    }

    public static void SwitchTheme(boolean checked, Function1 onCheckedChange, boolean disabled, Composer composer,
            int changed) {
        ProfileRowsKt.SettingsSwitch(checked, onCheckedChange, disabled, composer, 0, 0);
    }

    public static void NamedIcon(int changed, int defaults, String name, Modifier modifier, Composer composer) {
        ProfileRowsKt.NamedIcon(name, plain(modifier), composer, 0, 0);
    }

    public static void Chevron(int changed, Composer composer) {
        ProfileRowsKt.Chevron(composer, 0);
    }

    public static void BetaLabel(Modifier modifier, Composer composer, int changed) {
        ProfileRowsKt.BetaLabel(plain(modifier), composer, 0, 0);
    }

    public static void CollapsingHeader(String title, Modifier modifier, Function0 onBack, String testTag,
            Function3 content, Composer composer, int changed, int defaults) {
        ProfileRowsKt.CollapsingHeader(title, plain(modifier), onBack, testTag, content, composer, 0, 0);
    }

    /**
     * A screen with its bar (the title, the back button, the screen's actions), the body, which
     * scrolls under the bar (the edit-profile, avatar and invitation pages are taller than a small
     * screen), and a footer under it (edit profile's redeem and close-account links). The two slots
     * after the test tag are left empty (null, false) by every caller.
     */
    public static void screenScaffold(String title, Modifier modifier, Function0 onBack, String testTag, Object unusedSlot,
            boolean unusedFlag, Function2 actions,
            Function2 footer,
            Function3 content, Composer composer, int changed, int defaults) {
        ProfileRowsKt.ScreenScaffold(title, plain(modifier), onBack, testTag, actions, null, true, footer, content, composer, 0, 0);
    }

    public static androidx.compose.ui.graphics.vector.ImageVector iconByName(String name) {
        return AppIcons.named(name);
    }

    public static boolean isBlankName(String name) {
        return ProfileRowsKt.isBlankName(name);
    }

    public static String swipeLabel(SwipePreference preference) {
        return ProfileRowsKt.swipeLabel(preference);
    }

    public static void openUrl(Context context, String url) {
        AppUpdater.INSTANCE.openUrl(context, url);
    }

    public static void openStoreListing(Context context, String packageName) {
        ProfileRowsKt.openStoreListing(context, packageName);
    }

    /** The top-bar done actions of the profile's sheets (ScreenContent kinds 23 and 24). */
    public static void toolbarAction(int changed, int defaults, Modifier modifier, Function0 onClick, Composer composer) {
        app.ui.ScreenActions.done(modifier, onClick, composer);
    }

    public static void sectionAction(int changed, int defaults, Modifier modifier, Function0 onClick, Composer composer) {
        app.ui.ScreenActions.done(modifier, onClick, composer);
    }
}

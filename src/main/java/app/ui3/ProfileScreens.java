/*
 * Builds a user profile screen out of composer calls written directly. settingsItem draws one
 * tappable row: a title, a subtitle pushed to the end and an optional trailing icon.
 * accountActions draws a footer row with a redeem link, a footer note and a close-account link.
 * profileScreen collects session, auth and settings flows into state and keeps local flags for
 * saving, dialogs and deletion. From these it works out the shown name, a subscription status line
 * and a user key, starts its effects, and then lays out a scaffold followed by a bottom sheet and
 * dialogs. Each function opens a restart group, ORs change bits into its flags, then either emits
 * its content or skips to the group end, and finally registers an update block that can re-run it
 * with the same arguments.
 */
package app.ui3;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import app.compat.AnimationUtils;
import app.compat.ColorSchemesKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.compat.ThemeColors;

import app.lessons.StateLookup;

import app.service.AuthRepository;
import app.service.SessionManager;

import app.battle.ProfileEditCoroutine;
import app.battle.SaveButtonLambda;

import app.nav.NavDefaults;
import app.nav.NavStack;

import app.demo.AppStoreKt;

import app.language.LanguageManager;

import app.model.UserSettings;

import app.compat.BackgroundKt;
import app.tasks.OverscrollUtils;

import app.ui.core.Icon;
import app.ui.core.TextComponent;

import app.ui.ScreenContent;
import app.ui.CoroutineJob;

import app.study.ComposeAction;
import app.study.ActionCallback;

import app.home.VariantContent;

import app.lambda.PreferenceCoroutine;

import app.error.AlertButton;
import app.error.ButtonComponents;
import app.error.ButtonStyle;
import app.error.ComposeCache;
import app.error.PatternComposables;
import app.error.SwitchDefaults;

import app.compose.state.ComposerEmpty;
import app.compose.state.ComposerUtils;
import app.compose.state.Composer;
import app.compose.state.EmptyMarker;
import app.compose.state.MutableState2;
import app.compose.state.ScopeUpdate;
import androidx.compose.runtime.State;

import app.ui.compose.Alignment;
import app.ui.compose.AlignmentModifier;
import app.ui.compose.ArrangementHandle;
import app.ui.compose.BoxAlignKt;
import app.ui.compose.BoxInsets;
import app.ui.compose.LayoutModifiers;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.ui.compose.SizeModifiers;

import androidx.compose.ui.layout.MeasurePolicy;

import app.ui.compose.BoxKt;
import app.ui.compose.Alignments;
import app.ui.compose.ModifierCompanion;
import app.ui.compose.Modifier;

import app.functions.Action;
import app.functions.Function2;

import app.graphics.Color2;

import app.text.ShareTextStyle;

import androidx.compose.ui.graphics.vector.ImageVector;

import app.theme.DialogTheme;

import kotlin.Unit;

import app.coroutines.CoroutineScope;

import app.compose.lambda.ChatMessageList;
import app.compose.lambda.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;

import app.compose.node.ComposeKey;
import app.compose.node.ComposeKeys;

import app.collections.CollectionUtils;

import app.util.Preconditions;

/**
 * Holds no instance state. It holds only constants and static composable functions that read
 * everything from their arguments, the composer and the shared flows.
 */
public abstract class ProfileScreens {

    public static final int stable = 0;

    /** R8's class-init leftover that ProfileEditCoroutine mode 2 reads and leaves unused. */
    public static final int defaultIndex = 0;

    public static final long accentColor = Color2.color(4278221567L);

    /**
     * The parent passes changedFlags, which carries change bits for the arguments. Title, subtitle
     * and onClick are each checked against the composer's stored values, so the row can be skipped
     * when nothing changed.
     */
    public static final void settingsItem(int changedFlags, String title, String subtitle, Action onClick, Composer composer, boolean parentComposing) {
        composer.startRestartGroup(-1925103566);
        // Title adds 4 when changed and 2 when not; subtitle adds 32 or 16. For example, an
        // unchanged title and a changed subtitle add 2|32 = 34 on top of changedFlags.
        int localChanged = (composer.changed(title) ? 4 : 2) | changedFlags | (composer.changed(subtitle) ? 32 : 16);
        // When the caller has already set bit 1024 or 2048 for onClick, that answer is kept.
        // Otherwise the instance is compared here and 2048 (changed) or 1024 (same) is added.
        if ((changedFlags & 3072) == 0) {
            localChanged |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        int changedMasked = localChanged & 1171;
        // The mask 1171 is 1024|128|16|2|1. It equals 1170 only when title, subtitle and onClick
        // all report "same", the caller supplied 128 and the low bit is clear. In that case
        // shouldExecute gets false for its second argument. A changed title sets 4 instead of 2,
        // so the masked value differs from 1170.
        if (composer.shouldExecute(localChanged & 1, changedMasked != 1170)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Width is filled first, then the clickable is added, and the 16/12 padding is applied
            // after it. So the whole padded area responds to taps and calls onClick.
            Modifier rowModifier = LayoutModifiers.symmetricPadding(AnimationUtils.clickable(SizeModifiers.fillMaxWidth(companion, 1.0f), 0.6f, false, onClick, 2), 16, 12);
            // Children are placed with 8 units between them and centered vertically in the row.
            AlignmentModifier rowLayoutModifier = BoxAlignKt.rowMeasurePolicy(Alignment.spacedBy(8), Alignments.centerVertically, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentComposer = (CompositionLocalMap) composer.currentLocalMap();
            Modifier combined = BoxKt.materialize(rowModifier, composer);
            ComposeKey nodeFactory = ComposeKeys.CONSTRUCTOR;
            // The node is started as reusable. During an insert pass a new node is created from
            // the factory; otherwise the existing node is reused. The setters below then update
            // whichever node is current.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, local map, key hash and modifier are written to the current node
            // in this fixed order before any children are emitted.
            ComposerUtils.set(rowLayoutModifier, ComposeKeys.SET_MEASURE_POLICY, composer);
            ComposerUtils.set(currentComposer, ComposeKeys.SET_LOCAL_MAP, composer);
            ComposerUtils.setCompositeKeyHash(composer, compositeKeyHash, ComposeKeys.SET_KEY_HASH);
            ComposerUtils.applyUpdate(composer, ComposeKeys.UPDATE);
            ComposerUtils.set(combined, ComposeKeys.SET_MODIFIER, composer);
            long accentColor2 = TextSizes.sp(17);

            // The title color is picked by dayNight from two fixed colors, so it follows the
            // current light or dark setting.
            long adaptiveTitleColor = ThemeColors.dayNight(
                    Color2.color(4278190080L),
                    Color2.color(4294967295L),
                    composer
            );
            // Masking with 14 passes on only the title's change bits (2/4) as the first-parameter
            // bits of the text call.
            TextComponent.text(title, null, adaptiveTitleColor, accentColor2, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (localChanged & 14) | 24576, 0, 262122);

            float weight = 1.0f;
            // The weight is the literal 1.0, so this check always passes. It mirrors the rule that
            // a layout weight must be above zero.
            if (!(1.0f > 0.0d)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // A weighted spacer takes all leftover width in the row. This pushes the subtitle and
            // the optional icon to the end edge.
            LayoutModifiers.spacer(new LayoutWeightElement(weight, true), composer);
            long subtitleFontSize = TextSizes.sp(17);

            long subtitleColor = ColorSchemesKt.mutedGrayColor(composer);

            // Shifting right by 3 moves the subtitle's bits (16/32) down to 2/4, where the text
            // call expects them. For example, a changed subtitle gives 32 >> 3 = 4, and 4 & 14 =
            // 4.
            TextComponent.text(subtitle, null, subtitleColor, subtitleFontSize, null, null, 0L, null, null, 0L, 5, false, 1, 0, null, null, composer, ((localChanged >> 3) & 14) | 24576, 24960, 241642);
            // parentComposing is used here only to decide whether the trailing icon is drawn.
            if (parentComposing) {
                composer.startReplaceGroup(-963544894);
                ImageVector activityLauncher = DialogTheme.trailingIcon();
                Modifier iconModifier = OverscrollUtils.sizeModifier(13, companion);
                long nightIconColor = ColorSchemesKt.softGrayColor(composer);
                Icon.icon(48, nightIconColor, activityLauncher, null, iconModifier, composer);
                composer.end(false);
            } else {
                // An empty replace group is opened even when no icon is drawn. This keeps both
                // branches shaped alike, so flipping parentComposing replaces the group instead of
                // shifting the following slots.
                composer.startReplaceGroup(-963289268);
                composer.end(false);
            }
            // Closes the row node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means the group can be recomposed on its own. The update block captures
        // every argument so the row can be redrawn without its caller.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ComposeAction(title, subtitle, parentComposing, onClick, changedFlags);
        }
    }

    /**
     * The footer row. Change bits are computed only for the enabled flag and Save;
     * markAllLessonsButton relies on whatever bits the caller put in changedFlags.
     */
    public static final void accountActions(boolean isNameButtonEnabled, Action Save, Action markAllLessonsButton, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1905077090);
        // The enabled flag adds 4 or 2 and Save adds 32 or 16. For example, an unchanged flag and
        // a changed Save add 2|32 = 34.
        int localChanged = changedFlags | (composer.changedBoolean(isNameButtonEnabled) ? 4 : 2) | (composer.changedInstance(Save) ? 32 : 16);
        int changedMasked = localChanged & 147;
        // Mask 147 is 128|16|2|1. The value 146 means the flag and Save are both unchanged, the
        // caller supplied 128 and the low bit is clear.
        if (composer.shouldExecute(localChanged & 1, changedMasked != 146)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The background spans the full width, uses a rectangle shape and takes one of two
            // fixed colors depending on light or dark mode.
            Modifier sectionModifier = BackgroundKt.background(SizeModifiers.fillMaxWidth(companion, 1.0f), ThemeColors.dayNight(Color2.color(4293980400L), Color2.color(4278190080L), composer), Color2.rectangleShape);
            float commonPadding = 20;
            // Padding of 20 is applied on both horizontal sides, with 8 and 6 as the remaining two
            // values.
            Modifier sectionPaddedModifier = LayoutModifiers.padding(sectionModifier, commonPadding, 8, commonPadding, 6);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = Alignment.start;
            // Items are spaced 4 apart as a horizontally centered group and centered vertically.
            AlignmentModifier columnLayoutModifier = BoxAlignKt.rowMeasurePolicy(Alignment.spacedByAligned(4, Alignments.centerHorizontally), Alignments.centerVertically, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap currentComposer = (CompositionLocalMap) composer.currentLocalMap();
            Modifier combined = BoxKt.materialize(sectionPaddedModifier, composer);
            ComposeKey nodeFactory = ComposeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnLayoutModifier, ComposeKeys.SET_MEASURE_POLICY, composer);
            ComposerUtils.set(currentComposer, ComposeKeys.SET_LOCAL_MAP, composer);
            ComposerUtils.setCompositeKeyHash(composer, compositeKeyHash, ComposeKeys.SET_KEY_HASH);
            ComposerUtils.applyUpdate(composer, ComposeKeys.UPDATE);
            ComposerUtils.set(combined, ComposeKeys.SET_MODIFIER, composer);
            String redeemText = LocalizedStrings.getString("profile.redeem");
            long accentColor2 = TextSizes.sp(12);
            // The redeem label calls Save when tapped. It passes false where the close link passes
            // isNameButtonEnabled.
            Modifier redeemModifier = (Modifier) AnimationUtils.clickable(companion, 0.0f, false, Save, 3);

            long adaptiveRedeemColor = ColorSchemesKt.mutedGrayColor(composer);

            // The same emphasized style is reused for the close-account link, so both tappable
            // labels look alike.
            ShareTextStyle shareTextStyle = ShareTextStyle.emphasized;
            TextComponent.text(redeemText, redeemModifier, adaptiveRedeemColor, accentColor2, shareTextStyle, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1597440, 24576, 245672);
            long mutedFontSize = TextSizes.sp(12);

            long adaptiveSeparatorColor = ColorSchemesKt.mutedGrayColor(composer);
            // A plain middle-dot separator between the redeem link and the footer note. It has no
            // click handler.
            TextComponent.text("·", null, adaptiveSeparatorColor, mutedFontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);

            String footerText = LocalizedStrings.getString("profile.closeAccountFooter");
            long accentColor3 = TextSizes.sp(12);

            long adaptiveFooterColor = ColorSchemesKt.mutedGrayColor(composer);
            TextComponent.text(footerText, null, adaptiveFooterColor, accentColor3, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 24576, 24576, 245738);
            String closeText = LocalizedStrings.getString("profile.closeAccount");
            // The close-account link passes isNameButtonEnabled into the clickable and runs
            // markAllLessonsButton when tapped.
            Modifier closeModifier = (Modifier) AnimationUtils.clickable(companion, 0.0f, isNameButtonEnabled, markAllLessonsButton, 1);

            // A danger color sets this link apart from the muted gray of the other labels.
            long adaptiveCloseColor = ColorSchemesKt.dangerColor(composer);

            long closeFontSize = TextSizes.sp(12);
            TextComponent.text(closeText, closeModifier, adaptiveCloseColor, closeFontSize, shareTextStyle, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 1597440, 24576, 245672);
            // Closes the row node. Every label above is a child of it.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the same three arguments and changedFlags so the footer can be re-run on
            // its own.
            scopeUpdate.updateBlock = new VariantContent(isNameButtonEnabled, (ub.a_2) Save, (ub.a_2) markAllLessonsButton, changedFlags, 1);
        }
    }

    /**
     * The full profile screen. It reads flows and locals, keeps local UI flags, derives display
     * values, starts effects, and then emits a box holding the scaffold followed by the sheet and
     * dialogs.
     */
    public static final void profileScreen(Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(1051558214);
        // ORing 6 always sets bits 2 and 4, so (localChanged & 3) is 2 or 3. For example,
        // changedFlags 0 gives 6, and 6 & 3 = 2, so the test is false. changedFlags 1 gives 7, and
        // 7 & 3 = 3, so the test is true.
        int localChanged = changedFlags | 6;
        Modifier updatedModifier;
        if (composer.shouldExecute(localChanged & 1, (localChanged & 3) != 2)) {
            // The nav stack and Android context come from composition locals, not from parameters.
            NavStack navStack = (NavStack) composer.consume(NavDefaults.navState);
            Context currentContext = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // rememberedValue returns the EMPTY marker on first composition. The scope is created
            // then, stored, and returned unchanged on later passes.
            Object rememberedScope = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (rememberedScope == empty) {
                rememberedScope = ComposerUtils.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // Each flow becomes state, so a new value from the settings, session or auth flows
            // recomposes this screen.
            MutableState2 settingsState = StateLookup.collectAsState(AppStoreKt.userSettingsFlow, composer);
            State profileNameState = StateLookup.collectAsState(SessionManager.appleUserNameFlow, composer);
            MutableState2 accountState = StateLookup.collectAsState(SessionManager.userAvatarUrlFlow, composer);
            MutableState2 subscribedState = StateLookup.collectAsState(SessionManager.isSubscribedFlow, composer);
            State trialState = StateLookup.collectAsState(SessionManager.isTrialActiveFlow, composer);
            State renewsAtState = StateLookup.collectAsState(SessionManager.subscriptionExpiresAtFlow, composer);
            State userIdState = StateLookup.collectAsState(SessionManager.appleUserIdentifierFlow, composer);
            State accountIdState = StateLookup.collectAsState(SessionManager.backendUserIdFlow, composer);
            MutableState2 authStatusState = StateLookup.collectAsState(AuthRepository.errorMessageFlow, composer);
            MutableState2 authProvidersState = StateLookup.collectAsState(AuthRepository.emailBoundFlow, composer);

            // rememberedValue takes no key, so each call reads the next slot in order. The
            // sequence of remember blocks must stay the same on every pass, or values would land
            // in the wrong variables.
            Object rememberedNickname = composer.rememberedValue();
            if (rememberedNickname == empty) {
                rememberedNickname = ComposerUtils.mutableStateOf("");
                composer.updateRememberedValue(rememberedNickname);
            }
            MutableState2 nicknameState = (MutableState2) rememberedNickname;

            // The saving and save-failed flags and the save error text are handed to the save
            // button lambda and to the save-failed dialog.
            Object rememberedSaving = composer.rememberedValue();
            if (rememberedSaving == empty) {
                rememberedSaving = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSaving);
            }
            MutableState2 savingState = (MutableState2) rememberedSaving;

            Object rememberedSaveFailed = composer.rememberedValue();
            if (rememberedSaveFailed == empty) {
                rememberedSaveFailed = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSaveFailed);
            }
            MutableState2 saveFailedState = (MutableState2) rememberedSaveFailed;

            Object rememberedSaveError = composer.rememberedValue();
            if (rememberedSaveError == empty) {
                rememberedSaveError = ComposerUtils.mutableStateOf("");
                composer.updateRememberedValue(rememberedSaveError);
            }
            MutableState2 saveErrorState = (MutableState2) rememberedSaveError;

            // Each of these flags starts false and controls one dialog, the delete flow or the
            // bottom sheet.
            Object rememberedInfoDialog = composer.rememberedValue();
            if (rememberedInfoDialog == empty) {
                rememberedInfoDialog = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedInfoDialog);
            }
            MutableState2 infoDialogState = (MutableState2) rememberedInfoDialog;

            Object rememberedDeletePending = composer.rememberedValue();
            if (rememberedDeletePending == empty) {
                rememberedDeletePending = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDeletePending);
            }
            MutableState2 deletePendingState = (MutableState2) rememberedDeletePending;

            Object rememberedDeleteFailed = composer.rememberedValue();
            if (rememberedDeleteFailed == empty) {
                rememberedDeleteFailed = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedDeleteFailed);
            }
            MutableState2 deleteFailedState = (MutableState2) rememberedDeleteFailed;

            Object rememberedSheet = composer.rememberedValue();
            if (rememberedSheet == empty) {
                rememberedSheet = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedSheet);
            }
            MutableState2 sheetVisibleState = (MutableState2) rememberedSheet;

            Object rememberedAppleDialog = composer.rememberedValue();
            if (rememberedAppleDialog == empty) {
                rememberedAppleDialog = ComposerUtils.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedAppleDialog);
            }
            MutableState2 appleAccountDialogState = (MutableState2) rememberedAppleDialog;

            String profileName = (String) profileNameState.getValue();
            String settingsName = ((UserSettings) settingsState.getValue()).nickname;
            // The single | makes both changed() calls always run. Each call records its own slot,
            // and || would skip the second call and misalign the slots after it.
            boolean nameChanged = composer.changed(profileName) | composer.changed(settingsName);
            Object rememberedName = composer.rememberedValue();
            if (nameChanged || rememberedName == empty) {
                // Prefer the session name, then the locally stored one, else empty
                String remoteName = (String) profileNameState.getValue();
                // The session name is used unless it is null, empty or blank. For example, a
                // session name of "  " falls back to the settings nickname. If that is also empty
                // or blank, the result is "".
                if (remoteName == null || remoteName.length() == 0 || ProfileScreenKt.isBlankName(remoteName)) {
                    remoteName = ((UserSettings) settingsState.getValue()).nickname;
                    if (remoteName.length() <= 0 || ProfileScreenKt.isBlankName(remoteName)) {
                        remoteName = "";
                    }
                }
                composer.updateRememberedValue(remoteName);
                rememberedName = remoteName;
            }
            String displayName = (String) rememberedName;
            String shownName;
            // Any text in nicknameState takes priority over the derived display name. An empty
            // nickname shows the display name instead.
            if (((String) nicknameState.getValue()).length() == 0) {
                shownName = displayName;
            } else {
                shownName = (String) nicknameState.getValue();
            }
            // The DateFormat is rebuilt only when the resolved locale changes. Style 2 is
            // DateFormat.MEDIUM.
            Locale locale = LanguageManager.toLocale(LanguageManager.resolvedLanguage.getValue());
            boolean localeChanged = composer.changed(locale);
            Object dateInstance = composer.rememberedValue();
            if (localeChanged || dateInstance == empty) {
                dateInstance = DateFormat.getDateInstance(2, locale);
                composer.updateRememberedValue(dateInstance);
            }
            DateFormat dateFormat = (DateFormat) dateInstance;
            boolean subscribed = (Boolean) subscribedState.getValue();
            String statusText;
            // Subscribers get the member text, plus the renewal date when an expiry time is known.
            // Trial users get trial text. Everyone else gets the free text.
            if (subscribed) {
                Long renewsAt = (Long) renewsAtState.getValue();
                if (renewsAt == null) {
                    statusText = LocalizedStrings.getString("profile.subscription.member");
                } else {
                    String memberText = LocalizedStrings.getString("profile.subscription.member");
                    String renewsText = LocalizedStrings.formatString("profile.subscription.renewsOn", dateFormat.format(new Date(renewsAt.longValue())));
                    statusText = memberText + " · " + renewsText;
                }
            } else if ((Boolean) trialState.getValue()) {
                Integer daysLeft = null;
                Long trialEnd;
                // The trial check reads SessionManager directly, not trialState. Both the active
                // flag and a non-null end time are needed before any days are counted.
                if ((Boolean) SessionManager.isTrialActiveFlow.getValue() && (trialEnd = (Long) SessionManager.trialEndsAt.getValue()) != null) {
                    // Integer division rounds down, and negatives are clamped to 0. For example,
                    // 302,400,000 ms left / 86,400,000 gives 3 days, while an end time in the past
                    // gives 0.
                    daysLeft = Math.max(0, (int) ((trialEnd.longValue() - System.currentTimeMillis()) / 86400000L));
                }
                // A null count or a count of 0 shows the trial-ending text, not a "0 days" line.
                if (daysLeft == null || daysLeft.intValue() <= 0) {
                    statusText = LocalizedStrings.getString("profile.subscription.trialEnding");
                } else {
                    String trialText = LocalizedStrings.getString("profile.subscription.trial");
                    String daysText = LocalizedStrings.formatString("profile.trialDaysRemaining %lld", daysLeft);
                    statusText = trialText + " · " + daysText;
                }
            } else {
                statusText = LocalizedStrings.getString("profile.subscription.free");
            }

            String userId = (String) userIdState.getValue();
            String accountId = (String) accountIdState.getValue();
            // The key is rebuilt whenever the user id, backend id or shown name changes. The |
            // again keeps all three changed() calls running.
            boolean keyChanged = composer.changed(userId) | composer.changed(accountId) | composer.changed(shownName);
            Object rememberedKey = composer.rememberedValue();
            if (keyChanged || rememberedKey == empty) {
                rememberedKey = AccountDeletionKt.getUserKey((String) userIdState.getValue(), (String) accountIdState.getValue(), shownName);
                composer.updateRememberedValue(rememberedKey);
            }
            String userKey = (String) rememberedKey;

            boolean displayNameChanged = composer.changed(displayName);
            Object rememberedEdit = composer.rememberedValue();
            if (displayNameChanged || rememberedEdit == empty) {
                // A new ProfileEditCoroutine is built for each new display name and is given
                // nicknameState.
                rememberedEdit = new ProfileEditCoroutine(displayName, nicknameState, null, 2);
                composer.updateRememberedValue(rememberedEdit);
            }
            Function2 function2 = (Function2) rememberedEdit;
            Unit unit = Unit.INSTANCE;
            // All three effects below are keyed on Unit.
            ComposerUtils.launchedEffect(unit, function2, composer);

            Object rememberedJob = composer.rememberedValue();
            if (rememberedJob == empty) {
                // The CoroutineJob takes no captured state, so it is created once and reused.
                rememberedJob = new CoroutineJob(2, null, 29);
                composer.updateRememberedValue(rememberedJob);
            }
            ComposerUtils.launchedEffect(unit, (Function2) rememberedJob, composer);

            boolean navChanged = composer.changedInstance(navStack);
            Object rememberedPreference = composer.rememberedValue();
            if (navChanged || rememberedPreference == empty) {
                // Rebuilt whenever a different nav stack instance arrives, so the coroutine always
                // holds the current one.
                rememberedPreference = new PreferenceCoroutine(navStack, null, 22);
                composer.updateRememberedValue(rememberedPreference);
            }
            ComposerUtils.launchedEffect(unit, (Function2) rememberedPreference, composer);
            ArrangementHandle arrangement = SizeModifiers.fillMaxSize;
            // The outer box fills the screen and centers its children.
            MeasurePolicy boxPolicy = BoxInsets.boxMeasurePolicy(Alignments.center, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = (CompositionLocalMap) composer.currentLocalMap();
            Modifier combined = BoxKt.materialize(arrangement, composer);
            ComposeKey nodeFactory = ComposeKeys.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxPolicy, ComposeKeys.SET_MEASURE_POLICY, composer);
            ComposerUtils.set(localMap, ComposeKeys.SET_LOCAL_MAP, composer);
            ComposerUtils.setCompositeKeyHash(composer, compositeKeyHash, ComposeKeys.SET_KEY_HASH);
            ComposerUtils.applyUpdate(composer, ComposeKeys.UPDATE);
            ComposerUtils.set(combined, ComposeKeys.SET_MODIFIER, composer);
            String editTitle = LocalizedStrings.getString("profile.editTitle");
            boolean navChanged2 = composer.changedInstance(navStack);
            Object rememberedBack = composer.rememberedValue();
            if (navChanged2 || rememberedBack == empty) {
                // The back action is tied to the current nav stack and is re-created when that
                // instance changes.
                rememberedBack = new NavigationAction(navStack, 12);
                composer.updateRememberedValue(rememberedBack);
            }
            Action action = (Action) rememberedBack;
            // The toolbar actions lambda gets the scope, nav stack, saving flag, nickname and the
            // save error and failure states, so a save can update them.
            ChatMessageList actionsLambda = ComposableLambdaKt.composableLambda(-891471062, new SaveButtonLambda(coroutineScope, navStack, savingState, nicknameState, saveErrorState, saveFailedState, 4), composer);
            // The theme lambda shares deletePendingState and infoDialogState with the
            // delete-failed and info dialogs below.
            ChatMessageList themeLambda = ComposableLambdaKt.composableLambda(-392914260, new ThemeContentLambda(currentContext, deletePendingState, infoDialogState, 1), composer);
            // The body lambda receives the derived name, key and status text together with the
            // states it reads or sets. This includes the sheet and Apple-account dialog flags that
            // open those overlays.
            ChatMessageList bodyLambda = ComposableLambdaKt.composableLambda(455067133,
                    new AccountContent(navStack, shownName, userKey, accountState, settingsState, nicknameState, statusText, subscribedState, authStatusState, sheetVisibleState, authProvidersState, appleAccountDialogState), composer);

            // The scaffold is emitted first in the box. The sheet and dialogs come after it as
            // later children of the same box.
            ProfileScreenKt.screenScaffold(editTitle, null, action, "profile.edit", null, false, actionsLambda, themeLambda, bodyLambda, composer, 907545600, 178);
            boolean sheetVisible = (Boolean) sheetVisibleState.getValue();
            Object rememberedSheetDismiss = composer.rememberedValue();
            if (rememberedSheetDismiss == empty) {
                // These dismiss and confirm actions are remembered without a key because they
                // capture only state objects that are themselves remembered for the life of the
                // screen.
                rememberedSheetDismiss = new ProfileClickAction(sheetVisibleState, 10);
                composer.updateRememberedValue(rememberedSheetDismiss);
            }
            // The bottom sheet shows while sheetVisibleState is true. Its content lambda gets the
            // same state so it can close itself.
            PatternComposables.bottomSheet(sheetVisible, (Action) rememberedSheetDismiss, null, SwitchDefaults.standard, false, ComposableLambdaKt.composableLambda(-611370027, new ScreenContent(sheetVisibleState, 26), composer), composer, 224304, 4);

            boolean appleDialogVisible = (Boolean) appleAccountDialogState.getValue();
            Object rememberedAppleDismiss = composer.rememberedValue();
            if (rememberedAppleDismiss == empty) {
                rememberedAppleDismiss = new ProfileClickAction(appleAccountDialogState, 11);
                composer.updateRememberedValue(rememberedAppleDismiss);
            }
            Action action2 = (Action) rememberedAppleDismiss;
            String appleTitle = LocalizedStrings.getString("profile.appleAccount");
            String appleHint = LocalizedStrings.getString("profile.appleAccountHint");
            String appleConfirm = LocalizedStrings.getString("common.confirm");
            Object rememberedAppleConfirm = composer.rememberedValue();
            if (rememberedAppleConfirm == empty) {
                rememberedAppleConfirm = new ProfileClickAction(appleAccountDialogState, 12);
                composer.updateRememberedValue(rememberedAppleConfirm);
            }
            // The Apple-account dialog has a single confirm button. Both that button and dismissal
            // act through appleAccountDialogState.
            ButtonComponents.ActionButtons(appleDialogVisible, action2, appleTitle, null, appleHint, CollectionUtils.listOf(new AlertButton(appleConfirm, ButtonStyle.Cancel, (Action) rememberedAppleConfirm)), false, composer, 48, 72);
            boolean infoDialogVisible = (Boolean) infoDialogState.getValue();
            Object rememberedInfoDismiss = composer.rememberedValue();
            if (rememberedInfoDismiss == empty) {
                rememberedInfoDismiss = new ProfileClickAction(infoDialogState, 13);
                composer.updateRememberedValue(rememberedInfoDismiss);
            }
            // The info dialog is driven by infoDialogState, which the theme lambda also receives.
            ComposeCache.cachedVisibility(infoDialogVisible, (Action) rememberedInfoDismiss, null, ComposableLambdaKt.composableLambda(446520419, new ScreenContent(infoDialogState, 27), composer), composer, 3120);
            boolean saveFailed = (Boolean) saveFailedState.getValue();
            Object rememberedSaveDismiss = composer.rememberedValue();
            if (rememberedSaveDismiss == empty) {
                rememberedSaveDismiss = new ProfileClickAction(saveFailedState, 7);
                composer.updateRememberedValue(rememberedSaveDismiss);
            }
            Action action3 = (Action) rememberedSaveDismiss;
            String saveFailedTitle = LocalizedStrings.getString("profile.saveFailed");
            String saveErrorMessage = (String) saveErrorState.getValue();
            String saveConfirm = LocalizedStrings.getString("common.confirm");
            Object rememberedSaveConfirm = composer.rememberedValue();
            if (rememberedSaveConfirm == empty) {
                rememberedSaveConfirm = new ProfileClickAction(saveFailedState, 8);
                composer.updateRememberedValue(rememberedSaveConfirm);
            }
            // The save-failed dialog shows the text stored in saveErrorState as its message,
            // paired with a fixed localized title.
            ButtonComponents.ActionButtons(saveFailed, action3, saveFailedTitle, null, saveErrorMessage, CollectionUtils.listOf(new AlertButton(saveConfirm, ButtonStyle.Cancel, (Action) rememberedSaveConfirm)), false, composer, 48, 72);
            boolean deleteFailed = (Boolean) deleteFailedState.getValue();
            Object rememberedDeleteDismiss = composer.rememberedValue();
            if (rememberedDeleteDismiss == empty) {
                rememberedDeleteDismiss = new ProfileClickAction(deleteFailedState, 9);
                composer.updateRememberedValue(rememberedDeleteDismiss);
            }
            Action action4 = (Action) rememberedDeleteDismiss;
            String deleteFailedTitle = LocalizedStrings.getString("profile.deleteFailed");
            String deleteFailedMessage = LocalizedStrings.getString("profile.deleteFailedMessage");
            String deleteConfirm = LocalizedStrings.getString("common.confirm");
            Object rememberedDeleteConfirm = composer.rememberedValue();
            if (rememberedDeleteConfirm == empty) {
                // Confirming the delete-failed dialog runs ActionCallback, which captures both
                // deleteFailedState and deletePendingState.
                rememberedDeleteConfirm = new ActionCallback(deleteFailedState, deletePendingState, 15);
                composer.updateRememberedValue(rememberedDeleteConfirm);
            }
            ButtonComponents.ActionButtons(deleteFailed, action4, deleteFailedTitle, null, deleteFailedMessage, CollectionUtils.listOf(new AlertButton(deleteConfirm, ButtonStyle.Cancel, (Action) rememberedDeleteConfirm)), false, composer, 48, 72);
            // Closes the outer box node.
            composer.end(true);
            // After a full pass the companion modifier is passed on; after a skip the caller's
            // modifier is kept unchanged.
            updatedModifier = ModifierCompanion.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            updatedModifier = modifier;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Captures the modifier and flags so the screen can be recomposed with the same
            // arguments.
            scopeUpdate.updateBlock = new SwitchDispatcher((n1.r_2) updatedModifier, changedFlags, 2);
        }
    }

}

package app.ui3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.actions.ColorDrawer;
import app.actions.CreateScenarioAction;
import app.actions.CustomScenarioSyncJob;
import app.actions.OffsetProvider;
import app.actions.PresetSyncJob;
import app.actions.StatePairAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import app.buttons.IconButtonRestart;
import app.compat.ColorSchemesKt;
import app.compat.IconSizeKt;
import app.compat.LocalizedStrings;
import app.compat.PressableKt;
import app.compat.TextSizes;
import app.compat.AnimationUtils;
import app.effects.ScenarioSelectionEffect;
import app.error.AlertButton;
import app.error.AppAlertDialogKt;
import app.error.AppSheetKt;
import app.error.ButtonStyle;
import app.error.SwitchDefaults;
import app.lessons.StateLookup;
import app.form.FormRestart;
import app.input.TextValueSetter;
import app.model.CustomScenario;
import app.model.WordBook;
import app.model.UserSettings;
import app.nav.IndexedRestart;
import app.nav.NavDefaults;
import app.nav.NavStack;
import app.screens.NavActionLambda;
import app.dictionary.ScenarioPager;
import app.service.AnalyticsTracker;
import app.service.PaywallManager;
import app.service.AnalyticsEvent;
import app.service.SessionManager;
import app.service.CachedScenario;
import app.service.ScenarioRepository;
import app.service.SubscriptionManager;
import app.shadow.SoftShadowDrawer;
import app.sheets.CreateSheetContent;
import app.sheets.SwipeRowRestart;
import app.demo.AppStoreKt;
import app.theme.AppIcons;
import app.theme.ThemeLocalsKt;
import app.lambda.DispatchFunction;

/**
 * Holds only static members; being abstract it cannot be instantiated, so every entry point is
 * called through the class name.
 */
public abstract class ScenarioSettingsKt {
    // Width of each action revealed behind a swiped row
    public static final float ACTION_WIDTH;

    static {
        // SwipeActionRow uses this both as the width of each action box and, converted through
        // density.s, as actionWidthPx for the drag handler, so both must change together through
        // this one field.
        ACTION_WIDTH = 74;
    }

    /**
     * Renders the create-scenario form: a header with cancel, title and create, then labelled name
     * and description fields, and a preview card shown only once both fields pass the canCreate
     * test. The name, description and creating states and a coroutine scope are stored in composer
     * slots, so they survive reruns of this method and start empty or false only on the first run.
     */
    public static final void ScenarioCreateForm(ub.a_2 onDismiss, ub.l_2 onCreated, y0.p_2 composer, int changed) {
        composer.g0(1679737789);
        // Only onCreated adds a change bit here (32 when composer.i reports it changed, else 16);
        // onDismiss is handed straight to the cancel pressable and plays no part in the skip
        // decision.
        int dirty = changed | (composer.i(onCreated) ? 32 : 16);
        // When W returns false the whole body is skipped and only Z runs in the else branch; the
        // restart scope at the end is registered in both cases.
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            // Each remembered value follows this read-then-store pattern: R returns the slot, and
            // only when it is the empty sentinel y0.l_2.a is a fresh value built and written back
            // with o0, so the value is created once per position.
            Object scopeSlot = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (scopeSlot == empty) {
                scopeSlot = y0.q_2.q(composer);
                composer.o0(scopeSlot);
            }
            fc.y_2 scope = (fc.y_2) scopeSlot;
            Object nameSlot = composer.R();
            if (nameSlot == empty) {
                // Name text starts as an empty string, which keeps canCreate false and the preview
                // hidden until the user types.
                nameSlot = y0.q_2.E("");
                composer.o0(nameSlot);
            }
            y0.u0_2 nameState = (y0.u0_2) nameSlot;
            Object descriptionSlot = composer.R();
            if (descriptionSlot == empty) {
                descriptionSlot = y0.q_2.E("");
                composer.o0(descriptionSlot);
            }
            y0.u0_2 descriptionState = (y0.u0_2) descriptionSlot;
            Object creatingSlot = composer.R();
            if (creatingSlot == empty) {
                // The creating flag starts FALSE; this method only reads it, while
                // CreateScenarioAction receives the same state object and is the only code here
                // that could change it.
                creatingSlot = y0.q_2.E(Boolean.FALSE);
                composer.o0(creatingSlot);
            }
            androidx.compose.runtime.State creatingState = (y0.u0_2) creatingSlot;
            // canCreate needs r.o_2.b to return a positive value for both the name and the
            // description; if either side returns zero the create label is dimmed, the action is
            // disabled and the preview block is skipped.
            boolean canCreate = r.o_2.b((String) nameState.getValue()) > 0
                    && r.o_2.b((String) descriptionState.getValue()) > 0;
            n1.o_2 base = n1.o_2.b;
            n1.r_2 fillWidth = x.u1_2.e(base, 1.0F);
            // The form background comes from AnimationUtils.adaptiveColor choosing between two
            // fixed constants with the composer, so the form follows the theme without taking a
            // color argument.
            long formBackground = AnimationUtils.adaptiveColor(u1.e0_2.d(4293980400L), u1.e0_2.d(4278190080L), composer);
            androidx.compose.ui.graphics.Shape rectangle = u1.e0_2.b;
            n1.r_2 columnModifier = r.p_2.f(fillWidth, formBackground, rectangle);
            androidx.compose.foundation.layout.Arrangement.Vertical top = x.i_2.c;
            n1.h_2 start = n1.c_2.s;
            x.v_2 columnPolicy = x.u_2.a(top, start, composer, 0);
            // Every layout node in this file is set up with the same ordered steps: key hash from
            // composer.T, current locals, materialized modifier, i0, then l(constructor) when S is
            // true or r0 otherwise, then policy, locals, key hash and modifier are applied; each
            // node is later closed by a matching r(true).
            int keyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = composer.m();
            n1.r_2 columnMaterialized = n1.a_2.c(columnModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            m2.d_2 setPolicy = m2.f_2.f;
            y0.q_2.M(columnPolicy, setPolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(locals, setLocals, composer);
            Integer keyHashBoxed = keyHash;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, keyHashBoxed, setKeyHash);
            m2.c_2 applyKeyHash = m2.f_2.h;
            y0.q_2.I(composer, applyKeyHash);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(columnMaterialized, setModifier, composer);
            // The header row is full width and 44 high, with the 16 padding applied around it; its
            // children are vertically centered.
            n1.r_2 headerHeight = x.u1_2.g(x.u1_2.e(base, 1.0F), 44);
            float padding = 16;
            n1.r_2 headerModifier = x.c_2.y(headerHeight, padding, 0.0F, 2);
            n1.i_2 centerVertically = n1.c_2.q;
            x.p1_2 headerPolicy = x.n1_2.a(x.i_2.a, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.m();
            n1.r_2 headerMaterialized = n1.a_2.c(headerModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(headerPolicy, setPolicy, composer);
            y0.q_2.M(headerLocals, setLocals, composer);
            r.o_2.t(headerKeyHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(headerMaterialized, setModifier, composer);
            String cancelText = LocalizedStrings.get("common.cancel");
            // Cancel is always pressable and calls onDismiss directly; it does not look at
            // canCreate or the creating flag.
            n1.r_2 cancelModifier = (n1.r_2) PressableKt.pressable(base, 0.0F, false, onDismiss, 3);
            long cancelSize = TextSizes.sp(16);
            v0.k1.a(cancelText, cancelModifier, ColorSchemesKt.secondaryText(composer), cancelSize, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
            // The same filler call sits on both sides of the title, so the title stays between
            // cancel and create with equal treatment on each side.
            x.c_2.f(x.q1_2.a(1.0F), composer);
            String titleText = LocalizedStrings.get("scenario.createTitle");
            long titleSize = TextSizes.sp(17);
            b3.k_2 semiBold = b3.k_2.l;
            v0.k1.a(titleText, null, ColorSchemesKt.primaryText(composer), titleSize, semiBold, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            x.c_2.f(x.q1_2.a(1.0F), composer);
            String createText = LocalizedStrings.get("common.create");
            // Create is enabled only when canCreate holds and the creating flag is false, so a
            // second tap while a create is running is ignored.
            boolean createEnabled = canCreate && !(Boolean) creatingState.getValue();
            // The cached create action is rebuilt when canCreate changes, when scope changes, or
            // when the onCreated bit in dirty is exactly 32. Example: with the description filled,
            // typing the first name character flips canCreate from false to true, so a new
            // CreateScenarioAction that captured true replaces the old one.
            boolean createInvalid = composer.h(canCreate) | composer.i(scope) | (dirty & 0x70) == 32;
            Object createSlot = composer.R();
            Object createAction;
            androidx.compose.runtime.State creating;
            y0.u0_2 description;
            y0.u0_2 name;
            // Reuse path: the stored action is kept and the local aliases point at the same state
            // objects the new action would have received.
            if (!createInvalid && createSlot != empty) {
                createAction = createSlot;
                name = nameState;
                description = descriptionState;
                creating = creatingState;
            } else {
                // The action captures canCreate at build time, the scope, all three states and
                // onCreated; that captured canCreate is why the action must be rebuilt whenever
                // canCreate flips.
                createAction = new CreateScenarioAction(canCreate, scope, creating = creatingState, name = nameState,
                        description = descriptionState, onCreated, 4);
                composer.o0(createAction);
            }
            n1.r_2 createModifier = (n1.r_2) PressableKt.pressable(base, 0.0F, createEnabled, (ub.a_2) createAction, 1);
            long createSize = TextSizes.sp(16);
            b3.k_2 medium = b3.k_2.k;
            long createColor;
            // Same condition as createEnabled, so the label color always matches whether the tap
            // does anything: primaryText when enabled, secondaryText otherwise. Each branch opens
            // its own keyed group with f0 and closes it with r(false).
            if (canCreate && !(Boolean) creating.getValue()) {
                composer.f0(283446594);
                createColor = ColorSchemesKt.primaryText(composer);
                composer.r(false);
            } else {
                composer.f0(283513120);
                createColor = ColorSchemesKt.secondaryText(composer);
                composer.r(false);
            }
            v0.k1.a(createText, createModifier, createColor, createSize, medium, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 1597440, 0, 262056);
            // Closes the header row; the following column holds the two field groups and the
            // optional preview, spaced 24 apart.
            composer.r(true);
            n1.r_2 fieldsModifier = x.c_2.w(x.u1_2.e(base, 1.0F), padding);
            x.v_2 fieldsPolicy = x.u_2.a(x.i_2.g(24), start, composer, 6);
            int fieldsKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap fieldsLocals = composer.m();
            n1.r_2 fieldsMaterialized = n1.a_2.c(fieldsModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(fieldsPolicy, setPolicy, composer);
            y0.q_2.M(fieldsLocals, setLocals, composer);
            r.o_2.t(fieldsKeyHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(fieldsMaterialized, setModifier, composer);
            float spacing = 8;
            // Each field group is a small column of label and field with 8 between them.
            x.v_2 namePolicy = x.u_2.a(x.i_2.g(spacing), start, composer, 6);
            int nameKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap nameLocals = composer.m();
            n1.r_2 nameMaterialized = n1.a_2.c(base, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(namePolicy, setPolicy, composer);
            y0.q_2.M(nameLocals, setLocals, composer);
            r.o_2.t(nameKeyHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(nameMaterialized, setModifier, composer);
            String nameLabel = LocalizedStrings.get("scenario.name");
            long nameLabelSize = TextSizes.sp(14);
            v0.k1.a(nameLabel, null, ColorSchemesKt.secondaryText(composer), nameLabelSize, medium, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            String nameValue = (String) name.getValue();
            Object nameSetterSlot = composer.R();
            y0.u0_2 nameTarget;
            // The name setter is built once around the name state with tag 17 and never rebuilt,
            // because the state it writes into is itself remembered and never replaced.
            if (nameSetterSlot == empty) {
                nameSetterSlot = new TextValueSetter(nameTarget = name, 17);
                composer.o0(nameSetterSlot);
            } else {
                nameTarget = name;
            }
            ub.l_2 onNameChange = (ub.l_2) nameSetterSlot;
            String namePlaceholder = LocalizedStrings.get("scenario.namePlaceholder");
            // previewName is the same state object as nameState, so the preview card shows exactly
            // what the field holds.
            androidx.compose.runtime.State previewName = nameTarget;
            // defaults is 504, which sets bits 0x10, 0x20, 0x40 and 0x80; ScenarioTextField
            // therefore replaces the passed false, 0, 0, 0 with singleLine true, minHeight 0 and
            // both placeholder paddings 0.
            ScenarioTextField(nameValue, onNameChange, namePlaceholder, null, false, 0.0F, 0.0F, 0.0F, 0L, composer,
                    48, 504);
            composer.r(true);
            x.v_2 descriptionPolicy = x.u_2.a(x.i_2.g(spacing), start, composer, 6);
            int descriptionKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap descriptionLocals = composer.m();
            n1.r_2 descriptionMaterialized = n1.a_2.c(base, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(descriptionPolicy, setPolicy, composer);
            y0.q_2.M(descriptionLocals, setLocals, composer);
            r.o_2.t(descriptionKeyHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(descriptionMaterialized, setModifier, composer);
            String descriptionLabel = LocalizedStrings.get("scenario.descriptionLabel");
            long descriptionLabelSize = TextSizes.sp(14);
            v0.k1.a(descriptionLabel, null, ColorSchemesKt.secondaryText(composer), descriptionLabelSize, medium,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            String descriptionValue = (String) description.getValue();
            Object descriptionSetterSlot = composer.R();
            y0.u0_2 descriptionTarget;
            if (descriptionSetterSlot == empty) {
                // Same one-time setter pattern as the name field, with tag 18 and the description
                // state as target.
                descriptionSetterSlot = new TextValueSetter(descriptionTarget = description, 18);
                composer.o0(descriptionSetterSlot);
            } else {
                descriptionTarget = description;
            }
            ub.l_2 onDescriptionChange = (ub.l_2) descriptionSetterSlot;
            String descriptionPlaceholder = LocalizedStrings.get("scenario.descriptionPlaceholder");
            float smallSpacing = 4;
            // defaults is 264 (0x100 plus 0x8), which leaves bits 0x10 to 0x80 clear, so the
            // passed values are kept: multi-line, minHeight 100, placeholder padding 4 by 8.
            ScenarioTextField(descriptionValue, onDescriptionChange, descriptionPlaceholder, null, false, 100,
                    smallSpacing, spacing, 0L, composer, 14377008, 264);
            composer.r(true);
            // The preview block exists only while canCreate is true; once either field fails the
            // test it disappears on the next run.
            if (canCreate) {
                composer.f0(1361081371);
                x.v_2 previewPolicy = x.u_2.a(x.i_2.g(spacing), start, composer, 6);
                int previewKeyHash = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap previewLocals = composer.m();
                n1.r_2 previewMaterialized = n1.a_2.c(base, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(previewPolicy, setPolicy, composer);
                y0.q_2.M(previewLocals, setLocals, composer);
                r.o_2.t(previewKeyHash, composer, setKeyHash, composer, applyKeyHash);
                y0.q_2.M(previewMaterialized, setModifier, composer);
                String previewLabel = LocalizedStrings.get("scenario.preview");
                long previewLabelSize = TextSizes.sp(14);
                long previewLabelColor = ColorSchemesKt.secondaryText(composer);
                androidx.compose.runtime.State previewDescription = descriptionTarget;
                v0.k1.a(previewLabel, null, previewLabelColor, previewLabelSize, medium, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1597440, 0, 262058);
                n1.r_2 cardWidth = x.u1_2.e(base, 1.0F);
                float cardSpacing = 12;
                // The preview card is full width, clipped with f0.f_2.b(12), filled with
                // fieldBackground and padded 16; its row spaces icon and text 12 apart.
                n1.r_2 cardModifier = x.c_2.w(r.p_2.f(r1.h_2.c(cardWidth, f0.f_2.b(cardSpacing)),
                        ColorSchemesKt.fieldBackground(composer), rectangle), padding);
                x.p1_2 cardPolicy = x.n1_2.a(x.i_2.g(cardSpacing), centerVertically, composer, 54);
                int cardKeyHash = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap cardLocals = composer.m();
                n1.r_2 cardMaterialized = n1.a_2.c(cardModifier, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(cardPolicy, setPolicy, composer);
                y0.q_2.M(cardLocals, setLocals, composer);
                r.o_2.t(cardKeyHash, composer, setKeyHash, composer, applyKeyHash);
                y0.q_2.M(cardMaterialized, setModifier, composer);
                androidx.compose.ui.graphics.vector.ImageVector previewIcon = AppIcons.getPreviewIcon();
                // The icon is sized through IconSizeKt.iconSize with base 24 and the icon itself,
                // so the final size may depend on the icon.
                n1.r_2 previewIconModifier = x.u1_2.m(base, IconSizeKt.iconSize(24, AppIcons.getPreviewIcon()));
                v0.k_2.a(48, ColorSchemesKt.primaryText(composer), previewIcon, null, previewIconModifier, composer);
                x.v_2 previewTextPolicy = x.u_2.a(x.i_2.g(smallSpacing), start, composer, 6);
                int previewTextKeyHash = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap previewTextLocals = composer.m();
                n1.r_2 previewTextMaterialized = n1.a_2.c(base, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(previewTextPolicy, setPolicy, composer);
                y0.q_2.M(previewTextLocals, setLocals, composer);
                r.o_2.t(previewTextKeyHash, composer, setKeyHash, composer, applyKeyHash);
                y0.q_2.M(previewTextMaterialized, setModifier, composer);
                String previewNameValue = (String) previewName.getValue();
                long previewNameSize = TextSizes.sp(15);
                v0.k1.a(previewNameValue, null, ColorSchemesKt.primaryText(composer), previewNameSize, medium, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                // The description shown here reads the description state directly, so it updates
                // as the user types.
                String previewDescriptionValue = (String) previewDescription.getValue();
                long previewDescriptionSize = TextSizes.sp(12);
                v0.k1.a(previewDescriptionValue, null, ColorSchemesKt.secondaryText(composer), previewDescriptionSize,
                        null, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 24576, 24960, 241642);
                // Three node closes in order: the preview text column, the card row, the preview
                // column; then r(false) ends the keyed group opened by f0.
                composer.r(true);
                composer.r(true);
                composer.r(true);
                composer.r(false);
            } else {
                // The hidden case still opens and closes a keyed group, so both branches leave the
                // group nesting balanced.
                composer.f0(1362916881);
                composer.r(false);
            }
            // Closes the fields column and then the outer form column opened at the top of the
            // body.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        // v can return null, so the restart is set only when a scope exists; FormRestart holds the
        // original onDismiss, onCreated and changed so the form can be run again with the same
        // inputs.
        y0.n1_2 restartScope = composer.v();
        if (restartScope != null) {
            restartScope.d = new FormRestart(onDismiss, onCreated, changed);
        }
    }

    /**
     * Renders the full-width card that starts custom scenario creation: an add icon in a 40 box, a
     * localized label, a filler and a chevron, all colored by the caller. Each of the five
     * arguments adds its own change bit, and the body is skipped when none of them changed.
     */
    public static final void CreateCustomScenarioCard(long background, long iconBackground, long contentColor,
            long chevronColor, ub.a_2 onClick, y0.p_2 composer, int changed) {
        composer.g0(-1921222664);
        int dirty = changed | (composer.f(background) ? 4 : 2) | (composer.f(iconBackground) ? 32 : 16)
                | (composer.f(contentColor) ? 256 : 128) | (composer.f(chevronColor) ? 2048 : 1024)
                | (composer.i(onClick) ? 16384 : 8192);
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            n1.o_2 base = n1.o_2.b;
            // Clipped with f0.f_2.b(16) before the background is drawn, so the fill follows the
            // clip shape.
            n1.r_2 clipped = r1.h_2.c(x.u1_2.e(base, 1.0F), f0.f_2.b(16));
            androidx.compose.ui.graphics.Shape rectangle = u1.e0_2.b;
            // Background first, then pressable with 0.7F and onClick, then padding 14; the order
            // means the whole padded card area responds to presses.
            n1.r_2 rowModifier = x.c_2.w(PressableKt.pressable(r.p_2.f(clipped, background, rectangle), 0.7F, false,
                    onClick, 2), 14);
            float spacing = 12;
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(spacing), n1.c_2.q, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = composer.m();
            n1.r_2 rowMaterialized = n1.a_2.c(rowModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            m2.d_2 setPolicy = m2.f_2.f;
            y0.q_2.M(rowPolicy, setPolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(locals, setLocals, composer);
            Integer keyHashBoxed = keyHash;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, keyHashBoxed, setKeyHash);
            m2.c_2 applyKeyHash = m2.f_2.h;
            y0.q_2.I(composer, applyKeyHash);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(rowMaterialized, setModifier, composer);
            // The icon box is 40 square with iconBackground drawn through r.o_2.p using the same
            // 12 that spaces the row.
            n1.r_2 iconBox = r.o_2.p(spacing, x.u1_2.m(base, 40), iconBackground, rectangle);
            k2.r0_2 iconBoxPolicy = x.o_2.d(n1.c_2.k, false);
            int iconKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap iconLocals = composer.m();
            n1.r_2 iconMaterialized = n1.a_2.c(iconBox, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(iconBoxPolicy, setPolicy, composer);
            y0.q_2.M(iconLocals, setLocals, composer);
            r.o_2.t(iconKeyHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(iconMaterialized, setModifier, composer);
            // The flags pass the contentColor change bit from dirty on to the icon call, so the
            // icon can skip when only other colors changed.
            v0.k_2.a(dirty << 3 & 0x1c00 | 0x30, contentColor, AppIcons.getAddIcon(), null,
                    x.u1_2.m(base, IconSizeKt.iconSize(16, AppIcons.getAddIcon())), composer);
            composer.r(true);
            v0.k1.a(LocalizedStrings.get("profile.scenarioCreateCustom"), null, contentColor, TextSizes.sp(16),
                    b3.k_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0x380 | 0x186000, 0, 262058);
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // The x.b1_2 element built with 1.0F and true sits between the label and the chevron,
            // taking the slack so the chevron is placed after it.
            x.c_2.f(new x.b1_2(1.0F, true), composer);
            v0.k_2.a(dirty & 0x1c00 | 0x30, chevronColor, AppIcons.getChevronIcon(), null, r.o_2.A(10, base),
                    composer);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 restartScope = composer.v();
        if (restartScope != null) {
            // ColoredTextContent receives the four colors, onClick and the original changed value
            // so the card can be rerun unchanged.
            restartScope.d = new ColoredTextContent(background, iconBackground, contentColor,
                    chevronColor, onClick, changed);
        }
    }

    /**
     * Renders one selectable scenario row: a tinted icon box with the icon named by code, title
     * and subtitle in a weighted column, and a 24 check circle at the end. selected drives the
     * shadow strength, the fill, an extra border and whether the check is filled or drawn as a
     * ring.
     */
    public static final void ScenarioRow(String code, String title, String subtitle, boolean selected,
            long background, long selectedBackground, long selectedBorder, long checkBackground, long checkColor,
            long iconBackground, long primaryColor, long secondaryColor, boolean darkTheme, ub.a_2 onClick,
            y0.p_2 composer, int changed) {
        composer.g0(1358347909);
        // Change bits are split across three ints because fourteen arguments do not fit one mask:
        // dirty covers code, title and subtitle, dirtyFull adds selected and five colors, and
        // dirtyExtra covers the last four arguments.
        int dirty = changed | (composer.g(code) ? 4 : 2) | (composer.g(title) ? 32 : 16)
                | (composer.g(subtitle) ? 256 : 128);
        int dirtyFull = dirty | (composer.h(selected) ? 2048 : 1024) | (composer.f(background) ? 16384 : 8192)
                | (composer.f(selectedBackground) ? 131072 : 65536)
                | (composer.f(selectedBorder) ? 1048576 : 524288)
                | (composer.f(checkBackground) ? 8388608 : 4194304)
                | (composer.f(checkColor) ? 67108864 : 33554432)
                | (composer.f(iconBackground) ? 536870912 : 268435456);
        int dirtyExtra = (composer.f(primaryColor) ? 4 : 2) | (composer.f(secondaryColor) ? 32 : 16)
                | (composer.h(darkTheme) ? 256 : 128) | (composer.i(onClick) ? 2048 : 1024);
        // The body runs when either mask shows a changed argument; the two comparisons are ORed,
        // so a change in any of the fourteen arguments is enough.
        if (composer.W(dirtyFull & 1, (dirtyFull & 0x12492493) != 306783378 || (dirtyExtra & 0x493) != 1170)) {
            // In dark theme the shadow uses u1.u_2.g; in light theme u1.u_2.c applies 0.08 to
            // u1.u_2.b for a selected row and 0.035 otherwise.
            long shadowColor = darkTheme ? u1.u_2.g : u1.u_2.c(selected ? 0.08F : 0.035F, u1.u_2.b);
            // Selected rows get twice the blur and offset: 12 and 6 instead of 6 and 3.
            float shadowBlur = selected ? (float) 12 : 6;
            float shadowOffset = selected ? (float) 6 : 3;
            n1.o_2 base = n1.o_2.b;
            float cornerRadius;
            // cornerRadius 16 is given both to SoftShadowDrawer and to the clip, so the shadow and
            // the clipped card share one corner value.
            n1.r_2 cardShape = r1.h_2.c(r1.h_2.e(x.u1_2.e(base, 1.0F),
                    new SoftShadowDrawer(shadowColor, shadowBlur, shadowOffset, cornerRadius = 16)),
                    f0.f_2.b(cornerRadius));
            long fill = selected ? selectedBackground : background;
            androidx.compose.ui.graphics.Shape rectangle = u1.e0_2.b;
            n1.r_2 filled = r.p_2.f(cardShape, fill, rectangle);
            y0.e_2 empty = y0.l_2.a;
            n1.r_2 border;
            // Only selected rows get the extra drawn border; unselected rows use the bare base
            // modifier and add nothing.
            if (selected) {
                composer.f0(-638322447);
                // The border drawer is rebuilt only when the selectedBorder bit in dirtyFull
                // equals 1048576 or the slot is empty, so a new border color is picked up while
                // other changes reuse the cached drawer.
                int borderChanged = (dirtyFull & 0x380000) == 1048576 ? 1 : 0;
                Object borderSlot = composer.R();
                if (borderChanged != 0 || borderSlot == empty) {
                    borderSlot = new ColorDrawer(14, selectedBorder);
                    composer.o0(borderSlot);
                }
                border = r1.h_2.e(base, (ub.l_2) borderSlot);
                composer.r(false);
            } else {
                composer.f0(-637811443);
                composer.r(false);
                border = base;
            }
            // The border is chained after the fill, then pressable with 0.7F, then padding 14, so
            // the press covers the bordered card and content sits 14 inside it.
            n1.r_2 rowModifier = x.c_2.w(PressableKt.pressable(filled.g(border), 0.7F, false, onClick, 2), 14);
            float spacing = 12;
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(spacing), n1.c_2.p, composer, 54);
            int keyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = composer.m();
            n1.r_2 rowMaterialized = n1.a_2.c(rowModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            m2.d_2 setPolicy = m2.f_2.f;
            y0.q_2.M(rowPolicy, setPolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(locals, setLocals, composer);
            Integer keyHashBoxed = keyHash;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, keyHashBoxed, setKeyHash);
            m2.c_2 applyKeyHash = m2.f_2.h;
            y0.q_2.I(composer, applyKeyHash);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(rowMaterialized, setModifier, composer);
            n1.r_2 iconBox = r.o_2.p(spacing, x.u1_2.m(base, 40), iconBackground, rectangle);
            n1.j_2 center = n1.c_2.k;
            k2.r0_2 iconBoxPolicy = x.o_2.d(center, false);
            int iconKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap iconLocals = composer.m();
            n1.r_2 iconMaterialized = n1.a_2.c(iconBox, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(iconBoxPolicy, setPolicy, composer);
            y0.q_2.M(iconLocals, setLocals, composer);
            r.o_2.t(iconKeyHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(iconMaterialized, setModifier, composer);
            // AppIcons.named(code) is called twice, once for the image and once for the size
            // lookup, so the icon and its size both follow the scenario code.
            v0.k_2.a(dirtyExtra << 9 & 0x1c00 | 0x30, primaryColor, AppIcons.named(code), null,
                    x.u1_2.m(base, IconSizeKt.iconSize(17, AppIcons.named(code))), composer);
            composer.r(true);
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // The text column gets the weight so it takes the width left between the icon box and
            // the check circle.
            x.b1_2 weight = new x.b1_2(1.0F, true);
            x.v_2 textPolicy = x.u_2.a(x.i_2.g(4), n1.c_2.s, composer, 6);
            int textKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap textLocals = composer.m();
            n1.r_2 textMaterialized = n1.a_2.c(weight, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(textPolicy, setPolicy, composer);
            y0.q_2.M(textLocals, setLocals, composer);
            r.o_2.t(textKeyHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(textMaterialized, setModifier, composer);
            // Title uses primaryColor at 16; its flag word carries the title change bit from
            // dirtyFull and the primaryColor bit from dirtyExtra.
            v0.k1.a(title, null, primaryColor, TextSizes.sp(16), b3.k_2.l, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, dirtyFull >> 3 & 0xe | 0x186000 | dirtyExtra << 6 & 0x380, 24960, 241578);
            v0.k1.a(subtitle, null, secondaryColor, TextSizes.sp(12), null, null, 0L, null, null, 0L, 2, false, 2,
                    0, null, null, composer, dirtyFull >> 6 & 0xe | 0x6000 | dirtyExtra << 3 & 0x380, 24960, 241642);
            composer.r(true);
            // A fixed 8 gap keeps a long title from touching the check circle.
            x.c_2.f(x.u1_2.p(base, 8), composer);
            n1.r_2 checkSize = x.u1_2.m(x.c_2.A(base, 0.0F, 2, 0.0F, 0.0F, 13), 24);
            n1.r_2 checkFill;
            // Selected: the check box is clipped with f0.f_2.a and filled with checkBackground.
            // Unselected: a ColorDrawer with tag 15 draws in secondaryColor, rebuilt only when the
            // secondaryColor bit (dirtyExtra & 0x70 equal to 32) is set.
            if (selected) {
                composer.f0(-24935137);
                composer.r(false);
                checkFill = r.p_2.f(r1.h_2.c(base, f0.f_2.a), checkBackground, rectangle);
            } else {
                composer.f0(-24760638);
                int ringChanged = (dirtyExtra & 0x70) == 32 ? 1 : 0;
                Object ringSlot = composer.R();
                if (ringChanged != 0 || ringSlot == empty) {
                    ringSlot = new ColorDrawer(15, secondaryColor);
                    composer.o0(ringSlot);
                }
                checkFill = r1.h_2.e(base, (ub.l_2) ringSlot);
                composer.r(false);
            }
            n1.r_2 checkModifier = checkSize.g(checkFill);
            k2.r0_2 checkPolicy = x.o_2.d(center, false);
            int checkKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap checkLocals = composer.m();
            n1.r_2 checkMaterialized = n1.a_2.c(checkModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(checkPolicy, setPolicy, composer);
            y0.q_2.M(checkLocals, setLocals, composer);
            r.o_2.t(checkKeyHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(checkMaterialized, setModifier, composer);
            // The check icon is emitted only for the selected row; an unselected row shows just
            // the drawn circle.
            if (selected) {
                composer.f0(-792966081);
                v0.k_2.a(dirtyFull >> 15 & 0x1c00 | 0x30, checkColor, AppIcons.getCheckIcon(), null,
                        r.o_2.r(11, base), composer);
                composer.r(false);
            } else {
                composer.f0(-792690274);
                composer.r(false);
            }
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 restartScope = composer.v();
        if (restartScope != null) {
            // ScenarioRowRestart captures all fourteen arguments and changed so the row can be
            // rerun as it was.
            restartScope.d = new ScenarioRowRestart(code, title, subtitle, selected, background, selectedBackground,
                    selectedBorder, checkBackground, checkColor, iconBackground, primaryColor, secondaryColor,
                    darkTheme, onClick, changed);
        }
    }

    /**
     * Root of the scenario settings screen. It gathers state, derives sorted custom scenarios and
     * the known-id set, starts the selection effect, then emits the settings page with the list,
     * the create sheet, the detail sheet and the delete dialog in that order inside a full-size
     * box.
     */
    public static final void ScenarioSettingsScreen(n1.r_2 modifier, y0.p_2 composer, int changed) {
        composer.g0(237529638);
        // ORing in 6 marks the modifier slot as settled, so only the remaining bits of changed
        // decide whether the body runs.
        int dirty = changed | 6;
        n1.r_2 restartModifier;
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            // Navigator and dark-theme flag are read from composition locals, so the screen takes
            // no arguments for them.
            NavStack navigator = (NavStack) composer.k(NavDefaults.navState);
            boolean darkTheme = (Boolean) composer.k(ThemeLocalsKt.LocalDarkTheme);
            Object scopeSlot = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (scopeSlot == empty) {
                scopeSlot = y0.q_2.q(composer);
                composer.o0(scopeSlot);
            }
            fc.y_2 scope = (fc.y_2) scopeSlot;
            // Four flows are collected as state: user settings, custom scenarios, word books and
            // preset scenarios; each change to them produces a new value read below.
            y0.u0_2 selection = StateLookup.collectAsState(AppStoreKt.userSettingsFlow, composer);
            androidx.compose.runtime.State customScenarios = StateLookup.collectAsState(AppStoreKt.customScenarios, composer);
            androidx.compose.runtime.State records = StateLookup.collectAsState(AppStoreKt.wordBooksFlow, composer);
            y0.u0_2 presets = StateLookup.collectAsState(ScenarioRepository.scenarios, composer);
            // The custom list is passed to gb.l_2.U with a ScoreDescComparator again only when
            // composer.g reports a different list, so an unchanged list reuses the stored result.
            boolean customsChanged = composer.g((List) customScenarios.getValue());
            Object sortedSlot = composer.R();
            if (customsChanged || sortedSlot == empty) {
                sortedSlot = gb.l_2.U((List) customScenarios.getValue(), new ScoreDescComparator());
                composer.o0(sortedSlot);
            }
            List sortedScenarios = (List) sortedSlot;
            // Six holders follow, all remembered once: pending and selected keys, detail key and
            // delete target start null; the create-sheet and delete-dialog flags start FALSE.
            Object pendingSlot = composer.R();
            if (pendingSlot == empty) {
                pendingSlot = y0.q_2.E(null);
                composer.o0(pendingSlot);
            }
            y0.u0_2 pendingKey = (y0.u0_2) pendingSlot;
            Object selectedSlot = composer.R();
            if (selectedSlot == empty) {
                selectedSlot = y0.q_2.E(null);
                composer.o0(selectedSlot);
            }
            y0.u0_2 selectedKey = (y0.u0_2) selectedSlot;
            Object createSheetSlot = composer.R();
            if (createSheetSlot == empty) {
                createSheetSlot = y0.q_2.E(Boolean.FALSE);
                composer.o0(createSheetSlot);
            }
            y0.u0_2 showCreateSheet = (y0.u0_2) createSheetSlot;
            Object detailSlot = composer.R();
            if (detailSlot == empty) {
                detailSlot = y0.q_2.E(null);
                composer.o0(detailSlot);
            }
            y0.u0_2 detailKey = (y0.u0_2) detailSlot;
            Object deleteTargetSlot = composer.R();
            if (deleteTargetSlot == empty) {
                deleteTargetSlot = y0.q_2.E(null);
                composer.o0(deleteTargetSlot);
            }
            y0.u0_2 scenarioToDelete = (y0.u0_2) deleteTargetSlot;
            Object deleteDialogSlot = composer.R();
            if (deleteDialogSlot == empty) {
                deleteDialogSlot = y0.q_2.E(Boolean.FALSE);
                composer.o0(deleteDialogSlot);
            }
            y0.u0_2 showDeleteDialog = (y0.u0_2) deleteDialogSlot;
            // Every color below depends on darkTheme or on adaptiveColor, so switching the theme
            // recolors the list without any extra state.
            long screenBackground = darkTheme ? u1.e0_2.d(4278190080L) : u1.e0_2.d(4293980400L);
            long cardBackground = u1.e0_2.d(darkTheme ? 4279505940L : 4294901502L);
            long selectedBackground = darkTheme ? u1.e0_2.d(4280032286L) : u1.u_2.d;
            long primaryText = AnimationUtils.adaptiveColor(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
            long mutedText = u1.e0_2.d(4287532691L);
            long secondaryText = darkTheme ? u1.u_2.c(0.72F, u1.u_2.d) : u1.u_2.c(0.68F, u1.u_2.b);
            long strongColor = darkTheme ? u1.u_2.d : u1.u_2.b;
            long inverseColor = darkTheme ? u1.u_2.b : u1.u_2.d;
            long subtleFill = darkTheme ? u1.u_2.c(0.08F, u1.u_2.d) : u1.u_2.c(0.045F, u1.u_2.b);
            // knownIds is rebuilt only when the word book list changes. Each book contributes its
            // scenarioId lowercased, nulls are dropped, and the list goes through gb.l_2.f0.
            // Example: ids "ABC", null and "abc" give ["abc", "abc"] before that call.
            boolean recordsChanged = composer.g((List) records.getValue());
            Object knownIdsSlot = composer.R();
            if (recordsChanged || knownIdsSlot == empty) {
                Iterable recordList = (List) records.getValue();
                ArrayList ids = new ArrayList<>();
                for (WordBook record : (Iterable<WordBook>) recordList) {
                    String sourceId = record.scenarioId;
                    String lowered;
                    if (sourceId != null) {
                        // Locale.ROOT keeps lowercasing independent of the device language, so the
                        // same id always lowercases to the same string; isKnownScenario lowercases
                        // the same way.
                        lowered = sourceId.toLowerCase(Locale.ROOT);
                        lowered.getClass();
                    } else {
                        lowered = null;
                    }
                    if (lowered != null) {
                        ids.add(lowered);
                    }
                }
                knownIdsSlot = gb.l_2.f0(ids);
                composer.o0(knownIdsSlot);
            }
            Set knownIds = (Set) knownIdsSlot;
            // The selection effect is rebuilt when the settings state changes and run under
            // y0.q_2.i with Unit as key; it is given the settings plus the selected and pending
            // holders.
            boolean selectionChanged = composer.g(selection);
            Object effectSlot = composer.R();
            if (selectionChanged || effectSlot == empty) {
                ScenarioSelectionEffect effect = new ScenarioSelectionEffect(selection, selectedKey, pendingKey, null,
                        24);
                composer.o0(effect);
                effectSlot = effect;
            }
            ub.p_2 effectBlock = (ub.p_2) effectSlot;
            y0.q_2.i(kotlin.Unit.INSTANCE, effectBlock, composer);
            n1.r_2 boxModifier = r.p_2.f(x.u1_2.c, screenBackground, u1.e0_2.b);
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.g, false);
            int keyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = composer.m();
            n1.r_2 boxMaterialized = n1.a_2.c(boxModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(boxPolicy, m2.f_2.f, composer);
            y0.q_2.M(locals, m2.f_2.e, composer);
            y0.q_2.y(composer, keyHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(boxMaterialized, m2.f_2.d, composer);
            String screenTitle = LocalizedStrings.get("profile.sentenceScenario");
            long transparent = u1.u_2.g;
            // The back action wraps the navigator with tag 21 and is rebuilt only when the
            // navigator changes.
            boolean navigatorChanged = composer.i(navigator);
            Object backSlot = composer.R();
            if (navigatorChanged || backSlot == empty) {
                backSlot = new NavActionLambda(navigator, 21);
                composer.o0(backSlot);
            }
            y0.u0_2 selectedKeyRef;
            y0.u0_2 pendingKeyRef;
            // The list content is built through g1.k_2.d and receives every color, the scope, the
            // six holders, the sorted customs, presets and knownIds, so all edits made from rows
            // go through these shared holders.
            SettingsComponentsKt.SettingsPage(screenTitle, null, (ub.a_2) backSlot, "profile.sentenceScenario",
                    new u1.u_2(transparent), false, null, null,
                    (ub.q_2) g1.k_2.d(-2097018915,
                    new ScenarioListContent(sortedScenarios, presets, cardBackground, selectedBackground,
                    secondaryText, strongColor, inverseColor, subtleFill, primaryText, mutedText, darkTheme, scope,
                    selectedKeyRef = selectedKey, pendingKeyRef = pendingKey, knownIds, showCreateSheet, detailKey,
                    scenarioToDelete, showDeleteDialog), composer), composer, 805334016, 482);
            // The create sheet is shown while showCreateSheet is TRUE; its dismiss action, built
            // once with tag 26, resets that flag.
            boolean createSheetVisible = (Boolean) showCreateSheet.getValue();
            Object dismissCreateSlot = composer.R();
            y0.u0_2 createSheetState;
            if (dismissCreateSlot == empty) {
                dismissCreateSlot = new StateResetAction(createSheetState = showCreateSheet, 26);
                composer.o0(dismissCreateSlot);
            } else {
                createSheetState = showCreateSheet;
            }
            ub.a_2 dismissCreate = (ub.a_2) dismissCreateSlot;
            SwitchDefaults sheetStyle = SwitchDefaults.Large;
            // CreateSheetContent gets the scope, the sheet flag and both selection holders, so
            // creating a scenario can close the sheet and move the selection.
            AppSheetKt.AppSheet(createSheetVisible, dismissCreate, null, sheetStyle, false,
                    (ub.p_2) g1.k_2.d(-991287883, new CreateSheetContent(scope, createSheetState, selectedKeyRef,
                    pendingKeyRef), composer), composer, 199728, 20);
            // The detail sheet is visible whenever detailKey holds any non-null string; dismissing
            // resets detailKey through a StateResetAction with tag 27.
            boolean detailVisible = (String) detailKey.getValue() != null;
            Object dismissDetailSlot = composer.R();
            y0.u0_2 detailState;
            if (dismissDetailSlot == empty) {
                dismissDetailSlot = new StateResetAction(detailState = detailKey, 27);
                composer.o0(dismissDetailSlot);
            } else {
                detailState = detailKey;
            }
            AppSheetKt.AppSheet(detailVisible, (ub.a_2) dismissDetailSlot, null, sheetStyle, false,
                    (ub.p_2) g1.k_2.d(-499792084, new DetailSheetContent(detailState, 1), composer), composer, 199728, 20);
            boolean deleteDialogVisible = (Boolean) showDeleteDialog.getValue();
            Object dismissDeleteSlot = composer.R();
            y0.u0_2 deleteTarget;
            y0.u0_2 deleteDialogState;
            if (dismissDeleteSlot == empty) {
                // Dismiss (tag 16) and cancel (tag 17) are both StatePairAction over the dialog
                // flag and the delete target, built once each since the two holders never change.
                dismissDeleteSlot = new StatePairAction(deleteDialogState = showDeleteDialog,
                        deleteTarget = scenarioToDelete, 16);
                composer.o0(dismissDeleteSlot);
            } else {
                deleteTarget = scenarioToDelete;
                deleteDialogState = showDeleteDialog;
            }
            ub.a_2 dismissDelete = (ub.a_2) dismissDeleteSlot;
            String deleteTitle = LocalizedStrings.get("profile.scenarioDeleteTitle");
            CustomScenario target = (CustomScenario) deleteTarget.getValue();
            // With no target the message is null; otherwise the target name is placed into the
            // localized confirmation.
            String deleteMessage = target != null
                    ? LocalizedStrings.formatString("profile.scenarioDeleteConfirm %@", target.name) : null;
            String cancelText = LocalizedStrings.get("common.cancel");
            Object cancelSlot = composer.R();
            if (cancelSlot == empty) {
                cancelSlot = new StatePairAction(deleteDialogState, deleteTarget, 17);
                composer.o0(cancelSlot);
            }
            ub.a_2 cancelAction = (ub.a_2) cancelSlot;
            AlertButton cancelButton = new AlertButton(cancelText, ButtonStyle.Cancel, cancelAction);
            String deleteText = LocalizedStrings.get("common.delete");
            boolean scopeChanged = composer.i(scope);
            Object deleteSlot = composer.R();
            // The delete action (ScenarioPager) is rebuilt only when scope reports a change. It receives the
            // dialog state, the target and both selection states.
            if (scopeChanged || deleteSlot == empty) {
                ScenarioPager deleteAction = new ScenarioPager(deleteDialogState, deleteTarget, scope,
                        selectedKeyRef, pendingKeyRef);
                composer.o0(deleteAction);
                deleteSlot = deleteAction;
            }
            // Button order is cancel first, destructive delete second; the confirm action is the
            // cached ScenarioPager.
            AlertButton[] buttons = new AlertButton[2];
            buttons[0] = cancelButton;
            ub.a_2 confirmDelete = (ub.a_2) deleteSlot;
            buttons[1] = new AlertButton(deleteText, ButtonStyle.Destructive, confirmDelete);
            AppAlertDialogKt.AppAlertDialog(deleteDialogVisible, dismissDelete, deleteTitle, null, deleteMessage,
                    gb.m_2.i(buttons), false, composer, 48, 72);
            composer.r(true);
            // When the body ran, the restart gets n1.o_2.b; when it was skipped, the caller's
            // modifier is passed on.
            restartModifier = n1.o_2.b;
        } else {
            composer.Z();
            restartModifier = modifier;
        }
        y0.n1_2 restartScope = composer.v();
        if (restartScope != null) {
            // SwitchDispatcher with tag 7 reruns the screen with that modifier and the original
            // changed value.
            restartScope.d = new SwitchDispatcher(restartModifier, changed, 7);
        }
    }

    /**
     * Decides whether tapping create opens the sheet or the paywall. Premium users are always
     * allowed; others have their custom scenarios counted, skipping each one isKnownScenario
     * matches against knownIds.
     */
    public static final void onCreateCustomTapped(List scenarios, Set knownIds, y0.u0_2 showCreateSheet) {
        SubscriptionManager subscriptions = SubscriptionManager.INSTANCE;
        boolean allowed;
        if (!SessionManager.INSTANCE.isPremium()) {
            allowed = false;
            int ownCount;
            // A non-null empty list counts as zero without iterating.
            if (scenarios != null && scenarios.isEmpty()) {
                ownCount = 0;
            } else {
                Iterator iterator = scenarios.iterator();
                ownCount = 0;
                while (iterator.hasNext()) {
                    // Each unmatched scenario increments ownCount; if the increment ever goes
                    // negative from int overflow, gb.m_2.m is called and null is thrown. Example:
                    // two customs, one matched by knownIds, gives ownCount 1, so a non-premium
                    // user is not allowed.
                    if (!isKnownScenario(knownIds, (CustomScenario) iterator.next()) && ++ownCount < 0) {
                        gb.m_2.m();
                        throw null;
                    }
                }
            }
            // Without premium, creating is allowed only while no own custom scenario exists
            if (ownCount < 1) {
                allowed = true;
            }
        } else {
            allowed = true;
        }
        // The tap is logged before branching with source "settings" and the final allowed flag, so
        // both allowed and blocked taps reach analytics.
        okhttp3.MediaType json = AnalyticsTracker.jsonMediaType;
        fb.j_2[] params = new fb.j_2[2];
        params[0] = new fb.j_2("source", "settings");
        Boolean allowedBoxed = allowed;
        params[1] = new fb.j_2("allowed", allowedBoxed);
        AnalyticsTracker.track("custom_scenario_create_tapped", gb.v_2.c(params));
        // Allowed taps only set the sheet flag; ScenarioSettingsScreen shows the sheet on its next
        // run when it reads the flag.
        if (allowed) {
            showCreateSheet.setValue(Boolean.TRUE);
            return;
        }
        ic.c0_2 paywallState = PaywallManager.paywallState;
        // Blocked taps open the paywall tagged with customScenarioLimit.
        PaywallManager.showPaywall(AnalyticsEvent.customScenarioLimit, true);
    }

    // True when the scenario's server id or id, lowercased, is one of the given ids
    public static final boolean isKnownScenario(Set knownIds, CustomScenario scenario) {
        String serverId = scenario.serverId;
        // getClass on a null set throws, so a null knownIds fails here before any lookup.
        knownIds.getClass();
        boolean containsServerId;
        if (serverId != null) {
            CharSequence lowered = serverId.toLowerCase(Locale.ROOT);
            lowered.getClass();
            // An empty lowercased id never counts as a match, even if the set holds an empty
            // string.
            if (lowered.length() != 0) {
                containsServerId = knownIds.contains(lowered);
            } else {
                containsServerId = false;
            }
        } else {
            containsServerId = false;
        }
        // The local id is checked only when the server id did not match. Example: serverId "AbC"
        // with knownIds {"abc"} returns true at once; serverId null and id "X1" with {"x1"} also
        // returns true.
        if (!containsServerId) {
            String id = scenario.id;
            boolean containsId;
            if (id != null) {
                CharSequence lowered = id.toLowerCase(Locale.ROOT);
                lowered.getClass();
                if (lowered.length() != 0) {
                    containsId = knownIds.contains(lowered);
                } else {
                    containsId = false;
                }
            } else {
                containsId = false;
            }
            if (!containsId) {
                return false;
            }
        }
        return true;
    }

    /**
     * Makes a custom scenario the active one: analytics, in-memory selection, custom scenario
     * store update, persisted settings, then a server sync when the scenario has a server id.
     */
    public static final void selectCustomScenario(fc.y_2 scope, y0.u0_2 selectedKey, y0.u0_2 pendingKey,
            CustomScenario scenario) {
        String serverId = scenario.serverId;
        String id = scenario.id;
        // scenario_id is logged only when a server id exists; scenarios without one are logged
        // with type and source only.
        if (serverId != null) {
            okhttp3.MediaType json = AnalyticsTracker.jsonMediaType;
            AnalyticsTracker.track("scenario_selected",
                    gb.v_2.c(new fb.j_2("type", "custom"), new fb.j_2("scenario_id", serverId),
                    new fb.j_2("source", "settings")));
        } else {
            okhttp3.MediaType json = AnalyticsTracker.jsonMediaType;
            AnalyticsTracker.track("scenario_selected",
                    gb.v_2.c(new fb.j_2("type", "custom"), new fb.j_2("source", "settings")));
        }
        // The local id becomes the selected key and any pending key is cleared, so the list marks
        // this scenario right away without waiting for settings.
        selectedKey.setValue(id);
        pendingKey.setValue(null);
        Object lock = AppStoreKt.lock;
        // getClass throws on a null id, stopping the method before the store and the settings are
        // touched; the analytics event and the selection change above have already happened by
        // then.
        id.getClass();
        AppStoreKt.updateCustomScenario(id, (kotlin.jvm.functions.Function1) new DispatchFunction(24));
        // The read, change and save all happen inside one AppStoreKt.lock block, so other code
        // holding that lock cannot write settings between them.
        synchronized (AppStoreKt.lock) {
            ic.c0_2 settings = (ic.c0_2) AppStoreKt.userSettings;
            UserSettings updated = UserSettings.copy((UserSettings) settings.getValue());
            // customScenarioId is set and sentenceScenario cleared, so after this call the
            // settings hold a custom choice and no preset choice.
            updated.customScenarioId = scenario.id;
            updated.sentenceScenario = null;
            settings.i(null, updated);
            AppStoreKt.persistUserSettings();
        }
        // The sync job is handed to fc.a0_2.u with the caller's scope only for scenarios that have
        // a server id; local-only scenarios are saved but not synced.
        if (serverId != null) {
            fc.a0_2.u(scope, null, new CustomScenarioSyncJob(serverId, null, 8), 3);
        }
    }

    /**
     * Makes a preset scenario active; mirrors selectCustomScenario, but keys everything by
     * preset.code and always hands off a PresetSyncJob.
     */
    public static final void selectPresetScenario(fc.y_2 scope, y0.u0_2 selectedKey, y0.u0_2 pendingKey,
            CachedScenario preset) {
        okhttp3.MediaType json = AnalyticsTracker.jsonMediaType;
        fb.j_2[] params = new fb.j_2[3];
        params[0] = new fb.j_2("type", "preset");
        String code = preset.code;
        params[1] = new fb.j_2("scenario_code", code);
        params[2] = new fb.j_2("source", "settings");
        // The event carries type "preset", the scenario code and source "settings" before any
        // state changes.
        AnalyticsTracker.track("scenario_selected", gb.v_2.c(params));
        selectedKey.setValue(preset.code);
        pendingKey.setValue(null);
        Object lock = AppStoreKt.lock;
        // Same locked read-copy-write-persist as the custom path, so both selection paths write
        // settings under the one AppStoreKt.lock.
        synchronized (AppStoreKt.lock) {
            ic.c0_2 settings = (ic.c0_2) AppStoreKt.userSettings;
            UserSettings updated = UserSettings.copy((UserSettings) settings.getValue());
            // sentenceScenario gets the code and customScenarioId is cleared, the reverse of the
            // custom path, so the two fields are never both set by these helpers.
            updated.sentenceScenario = preset.code;
            updated.customScenarioId = null;
            settings.i(null, updated);
            AppStoreKt.persistUserSettings();
        }
        fc.a0_2.u(scope, null, new PresetSyncJob(preset, null, 1), 3);
    }

    /**
     * Renders a text field filled with fieldBackground, with a placeholder drawn over it while
     * text is empty. defaults bits 0x10, 0x20, 0x40 and 0x80 say that singleLine, minHeight,
     * placeholderPaddingX and placeholderPaddingY should take their built-in values instead of the
     * passed ones.
     */
    public static final void ScenarioTextField(String text, ub.l_2 onValueChange, String placeholder,
            n1.r_2 modifier, boolean singleLine, float minHeight, float placeholderPaddingX,
            float placeholderPaddingY, long fontSize, y0.p_2 composer, int changed, int defaults) {
        // getClass on null throws, so text and onValueChange must be non-null; placeholder and
        // modifier are not checked.
        text.getClass();
        onValueChange.getClass();
        composer.g0(1266111696);
        int dirty = (composer.g(text) ? 4 : 2) | changed;
        // onValueChange is compared only when the caller has not already settled its bit in
        // changed (changed & 0x30 equal to 0); placeholder is always compared.
        int dirtyWithPlaceholder = ((changed & 0x30) == 0 ? dirty | (composer.i(onValueChange) ? 32 : 16) : dirty)
                | (composer.g(placeholder) ? 256 : 128);
        int dirtyAll = dirtyWithPlaceholder | 0xc00;
        int singleLineDefault = defaults & 0x10;
        // A defaulted argument marks its bits as settled without comparing; otherwise the passed
        // value is compared only if the caller left its bits unset. Example: defaults 504 sets bit
        // 0x10, so dirtyAll gets 0x6c00 and singleLine is never compared.
        if (singleLineDefault != 0) {
            dirtyAll = dirtyWithPlaceholder | 0x6c00;
        } else if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.h(singleLine) ? 16384 : 8192;
        }
        int minHeightDefault = defaults & 0x20;
        if (minHeightDefault != 0) {
            dirtyAll |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirtyAll |= composer.d(minHeight) ? 131072 : 65536;
        }
        int paddingXDefault = defaults & 0x40;
        if (paddingXDefault != 0) {
            dirtyAll |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.d(placeholderPaddingX) ? 1048576 : 524288;
        }
        int paddingYDefault = defaults & 0x80;
        if (paddingYDefault != 0) {
            dirtyAll |= 0xc00000;
        } else if ((0xc00000 & changed) == 0) {
            dirtyAll |= composer.d(placeholderPaddingY) ? 8388608 : 4194304;
        }
        int dirtyFinal = dirtyAll | 0x6000000;
        n1.r_2 restartModifier;
        if (composer.W(dirtyFinal & 1, (dirtyFinal & 0x2492493) != 38347922)) {
            // Defaults are applied only when the body runs, which is why the restart at the end
            // can receive values that differ from the ones passed in.
            if (singleLineDefault != 0) {
                singleLine = true;
            }
            if (minHeightDefault != 0) {
                minHeight = 0;
            }
            placeholderPaddingX = paddingXDefault != 0 ? 0 : placeholderPaddingX;
            placeholderPaddingY = paddingYDefault != 0 ? 0 : placeholderPaddingY;
            // fontSize is assigned TextSizes.sp(15) here before any use, so both the text style
            // and the single-line placeholder size use that value.
            fontSize = TextSizes.sp(15);
            n1.o_2 base = n1.o_2.b;
            n1.r_2 fieldModifier = x.c_2.w(r.p_2.f(r1.h_2.c(x.u1_2.e(base, 1.0F), f0.f_2.b(10)),
                    ColorSchemesKt.fieldBackground(composer), u1.e0_2.b), 12);
            // Height is forced only when j3.f_2.b reports minHeight above 0. Example: the
            // description field passes 100 and gets the height; the name field defaults to 0 and
            // keeps its natural height.
            n1.r_2 sizedModifier = j3.f_2.b(minHeight, 0) > 0 ? fieldModifier.g(x.u1_2.g(base, minHeight))
                    : fieldModifier;
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.g, false);
            int keyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = composer.m();
            n1.r_2 boxMaterialized = n1.a_2.c(sizedModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(boxPolicy, m2.f_2.f, composer);
            y0.q_2.M(locals, m2.f_2.e, composer);
            y0.q_2.y(composer, keyHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(boxMaterialized, m2.f_2.d, composer);
            n1.r_2 fillWidth = x.u1_2.e(base, 1.0F);
            long textColor = ColorSchemesKt.primaryText(composer);
            // Text, change callback and singleLine come from the arguments; the text color and the
            // u1.v0_2 element both use primaryText, and the flag word forwards the text and
            // callback change bits.
            g0.j_2.b(text, onValueChange, fillWidth, false,
                    new x2.o0_2(textColor, fontSize, null, null, 0L, null, 0, 0L, null, 0, 16777212), null, null,
                    singleLine, 0, 0, null, null, new u1.v0_2(ColorSchemesKt.primaryText(composer)), null, composer,
                    dirtyFinal & 0xe | 0x180 | dirtyFinal & 0x70 | dirtyFinal << 12 & 0xe000000, 0, 48856);
            // The placeholder is emitted only for an empty string, after the text field, inside
            // the same box; it uses secondaryText at 0.5 via u1.u_2.c and is offset by the two
            // paddings.
            if (text.length() == 0) {
                composer.f0(1947724969);
                n1.r_2 placeholderModifier = x.c_2.x(base, placeholderPaddingX, placeholderPaddingY);
                // Single-line fields size the placeholder like the text; multi-line fields use 14.
                long placeholderSize = singleLine ? fontSize : TextSizes.sp(14);
                v0.k1.a(placeholder, placeholderModifier, u1.u_2.c(0.5F, ColorSchemesKt.secondaryText(composer)),
                        placeholderSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        dirtyFinal >> 6 & 0xe, 0, 262120);
                composer.r(false);
            } else {
                composer.f0(1948076044);
                composer.r(false);
            }
            composer.r(true);
            restartModifier = base;
        } else {
            composer.Z();
            restartModifier = modifier;
        }
        y0.n1_2 restartScope = composer.v();
        if (restartScope != null) {
            // TextRow stores the current singleLine, minHeight and paddings together with the
            // original defaults bits, so a rerun applies the same defaults again.
            restartScope.d = new TextRow(text, onValueChange, placeholder, restartModifier,
                    singleLine, minHeight, placeholderPaddingX, placeholderPaddingY, fontSize, changed, defaults);
        }
    }

    /**
     * Renders a muted section title across the full width with paddings 32, 12, 32 and 6; its
     * color constant equals mutedText in ScenarioSettingsScreen. Only text adds a change bit.
     */
    public static final void SectionHeader(String text, y0.p_2 composer, int changed) {
        composer.g0(-136912359);
        int dirty = changed | (composer.g(text) ? 4 : 2);
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            n1.r_2 fillWidth = x.u1_2.e(n1.o_2.b, 1.0F);
            float horizontalPadding = 32;
            n1.r_2 paddedModifier = x.c_2.z(fillWidth, horizontalPadding, 12, horizontalPadding, 6);
            long textSize = TextSizes.sp(13);
            v0.k1.a(text, paddedModifier, u1.e0_2.d(4287532691L), textSize, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, dirty & 0xe | 0x6000, 0, 262120);
        } else {
            composer.Z();
        }
        y0.n1_2 restartScope = composer.v();
        if (restartScope != null) {
            // IndexedRestart with tag 4 reruns the header with the same text and changed value.
            restartScope.d = new IndexedRestart(changed, 4, text);
        }
    }

    /**
     * Renders a pressable box clipped with f0.f_2.b(16), filled with background and showing the
     * icon centered at base size 20 in u1.u_2.d. background is compared only when the caller has
     * not settled its bit in changed.
     */
    public static final void IconActionButton(androidx.compose.ui.graphics.vector.ImageVector icon, long background, ub.a_2 onClick, y0.p_2 composer,
            int changed) {
        composer.g0(2088841473);
        int dirty = changed | (composer.g(icon) ? 4 : 2);
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.f(background) ? 32 : 16) : dirty)
                | (composer.i(onClick) ? 256 : 128);
        if (composer.W(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            // Clip, then background, then pressable with 0.7F and onClick, so the pressed area is
            // exactly the clipped box.
            n1.r_2 buttonModifier = (n1.r_2) PressableKt.pressable(r.p_2.f(r1.h_2.c(x.u1_2.c, f0.f_2.b(16)), background,
                    u1.e0_2.b), 0.7F, false, onClick, 2);
            k2.r0_2 boxPolicy = x.o_2.d(n1.c_2.k, false);
            int keyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = composer.m();
            n1.r_2 boxMaterialized = n1.a_2.c(buttonModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(boxPolicy, m2.f_2.f, composer);
            y0.q_2.M(locals, m2.f_2.e, composer);
            y0.q_2.y(composer, keyHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(boxMaterialized, m2.f_2.d, composer);
            // The icon size goes through IconSizeKt.iconSize with base 20 and the icon, like the
            // other icons in this file.
            float iconSize = IconSizeKt.iconSize(20, icon);
            n1.r_2 iconModifier = x.u1_2.m(n1.o_2.b, iconSize);
            v0.k_2.a(dirtyAll & 0xe | 0xc30, u1.u_2.d, icon, null, iconModifier, composer);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 restartScope = composer.v();
        if (restartScope != null) {
            // IconButtonRestart with tag 3 captures the icon, background, onClick and changed.
            restartScope.d = new IconButtonRestart(icon, background, onClick, changed, 3);
        }
    }

    /**
     * Renders a row whose optional start and end actions sit in boxes ACTION_WIDTH wide at the two
     * sides, with the content emitted after them in a box shifted by a remembered offset. A drag
     * handler given the scope, the offset and the width in pixels moves that offset. A null action
     * emits no box, and hasStartAction and hasEndAction tell the pointer input which sides exist.
     */
    public static final void SwipeActionRow(n1.r_2 modifier, ub.p_2 startAction, ub.p_2 endAction, g1.e_2 content,
            y0.p_2 composer, int changed) {
        // Each invoked slot lambda (start action, end action, content) receives the same changed
        // value of 6.
        Integer slotChanged = 6;
        composer.g0(-1422226582);
        int dirty = changed | 6;
        n1.r_2 restartModifier;
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            // The density comes from a composition local and converts ACTION_WIDTH to
            // actionWidthPx, which the drag handler needs since pointer positions are in pixels.
            j3.c_2 density = (j3.c_2) composer.k(n2.g1_2.h);
            float actionWidth = ScenarioSettingsKt.ACTION_WIDTH;
            float actionWidthPx = density.s(actionWidth);
            Object offsetSlot = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (offsetSlot == empty) {
                // The offset starts at 0.0F, so the content covers its box with no action exposed
                // on first show; it is remembered and survives reruns.
                offsetSlot = p.d_2.a(0.0F);
                composer.o0(offsetSlot);
            }
            p.c_2 offset = (p.c_2) offsetSlot;
            Object scopeSlot = composer.R();
            if (scopeSlot == empty) {
                scopeSlot = y0.q_2.q(composer);
                composer.o0(scopeSlot);
            }
            fc.y_2 scope = (fc.y_2) scopeSlot;
            n1.o_2 base = n1.o_2.b;
            n1.r_2 fillWidth = x.u1_2.e(base, 1.0F);
            n1.j_2 topStart = n1.c_2.g;
            k2.r0_2 boxPolicy = x.o_2.d(topStart, false);
            int keyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = composer.m();
            n1.r_2 boxMaterialized = n1.a_2.c(fillWidth, composer);
            m2.g_2.c.getClass();
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            m2.d_2 setPolicy = m2.f_2.f;
            y0.q_2.M(boxPolicy, setPolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(locals, setLocals, composer);
            Integer keyHashBoxed = keyHash;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, keyHashBoxed, setKeyHash);
            m2.c_2 applyKeyHash = m2.f_2.h;
            y0.q_2.I(composer, applyKeyHash);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(boxMaterialized, setModifier, composer);
            x.s_2 boxScope = x.s_2.a;
            if (startAction != null) {
                composer.f0(272616700);
                // The start box is aligned with n1.c_2.j, given ACTION_WIDTH as width and chained
                // with x.u1_2.b; the end box below does the same with n1.c_2.l.
                n1.r_2 startModifier = x.u1_2.p(boxScope.a(base, n1.c_2.j), actionWidth).g(x.u1_2.b);
                k2.r0_2 startPolicy = x.o_2.d(topStart, false);
                int startKeyHash = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap startLocals = composer.m();
                n1.r_2 startMaterialized = n1.a_2.c(startModifier, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(startPolicy, setPolicy, composer);
                y0.q_2.M(startLocals, setLocals, composer);
                r.o_2.t(startKeyHash, composer, setKeyHash, composer, applyKeyHash);
                y0.q_2.M(startMaterialized, setModifier, composer);
                // The action lambda runs inside its own node, so its content is laid out within
                // the ACTION_WIDTH box.
                startAction.invoke(composer, slotChanged);
                composer.r(true);
                composer.r(false);
            } else {
                composer.f0(272864638);
                composer.r(false);
            }
            if (endAction != null) {
                composer.f0(272909309);
                n1.r_2 endModifier = x.u1_2.p(boxScope.a(base, n1.c_2.l), actionWidth).g(x.u1_2.b);
                k2.r0_2 endPolicy = x.o_2.d(topStart, false);
                int endKeyHash = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap endLocals = composer.m();
                n1.r_2 endMaterialized = n1.a_2.c(endModifier, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(endPolicy, setPolicy, composer);
                y0.q_2.M(endLocals, setLocals, composer);
                r.o_2.t(endKeyHash, composer, setKeyHash, composer, applyKeyHash);
                y0.q_2.M(endMaterialized, setModifier, composer);
                endAction.invoke(composer, slotChanged);
                composer.r(true);
                composer.r(false);
            } else {
                composer.f0(273156286);
                composer.r(false);
            }
            // The offset provider is rebuilt only when the offset object changes; since the offset
            // is remembered, it is normally built once.
            boolean offsetChanged = composer.i(offset);
            Object offsetProviderSlot = composer.R();
            if (offsetChanged || offsetProviderSlot == empty) {
                offsetProviderSlot = new OffsetProvider(7, offset);
                composer.o0(offsetProviderSlot);
            }
            n1.r_2 offsetModifier = x.c_2.t(base, (ub.l_2) offsetProviderSlot);
            // Booleans are passed rather than the lambdas, so the pointer input only sees whether
            // a start or end action exists on each side.
            Boolean hasStartAction = startAction != null;
            Boolean hasEndAction = endAction != null;
            // The gesture handler is rebuilt when scope, offset or actionWidthPx changes;
            // startAction and endAction are captured at build time but are not part of this check.
            boolean gestureChanged = composer.i(scope) | composer.i(offset) | composer.d(actionWidthPx);
            Object gestureSlot = composer.R();
            if (gestureChanged || gestureSlot == empty) {
                gestureSlot = new SwipeGestureHandler(actionWidthPx, scope, offset, startAction, endAction);
                composer.o0(gestureSlot);
            }
            n1.r_2 gestureModifier = h2.g0_2.b(offsetModifier, hasStartAction, hasEndAction,
                    (PointerInputEventHandler) gestureSlot);
            k2.r0_2 contentPolicy = x.o_2.d(topStart, false);
            int contentKeyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap contentLocals = composer.m();
            n1.r_2 contentMaterialized = n1.a_2.c(gestureModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(contentPolicy, setPolicy, composer);
            y0.q_2.M(contentLocals, setLocals, composer);
            r.o_2.t(contentKeyHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(contentMaterialized, setModifier, composer);
            // The content is emitted last, after both action boxes, inside the node that carries
            // the offset and gesture modifiers.
            content.invoke(composer, slotChanged);
            composer.r(true);
            composer.r(true);
            restartModifier = base;
        } else {
            composer.Z();
            restartModifier = modifier;
        }
        y0.n1_2 restartScope = composer.v();
        if (restartScope != null) {
            // SwipeRowRestart keeps the modifier chosen above, both actions, the content and
            // changed for rerunning the row.
            restartScope.d = new SwipeRowRestart(restartModifier, startAction, endAction, content, changed);
        }
    }
}

/*
 * Draws the custom-scenario screens: a form that collects a name and a description, an empty-state
 * card, selectable scenario cards, a two-column grid, section headers, and a picker screen that
 * combines them. scenarioPickerScreen collects system scenarios and a loading flag from
 * ScenarioRepository, plus custom scenarios, word books and user settings from AppStoreKt. It
 * sorts the custom list, builds a set of lowercased word-book scenario ids, and uses matchesFilter
 * against that set to count custom scenarios toward a free limit unless SessionManager reports a
 * subscription. Sections go through sectionHeader and scenarioRows, which calls a per-index
 * renderer; an empty custom list falls back to emptyScenarioState. One remembered sheetState,
 * starting at null, decides which of two modal sheets is visible, and onCreateScenarioTapped logs
 * an analytics event before setting it.
 */
package app.study;

import app.compat.AnimationUtils;
import app.compat.BackgroundKt;
import app.compat.CompositionContexts;
import app.compat.IconSizeKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.compat.ThemeColors;
import app.demo.AppStoreKt;
import app.error.PatternComposables;
import app.error.SwitchDefaults;
import app.lambda.GridRestartLambda;
import app.lambda.StateSetterLambda;
import app.model.CustomScenario;
import app.model.WordBook;
import app.service.AnalyticsTracker;
import app.service.ScenarioRepository;
import app.service.SessionManager;
import app.share.AnalyticsCallbackLambda;
import app.share.ComposeLambda2;
import app.share.RestartLambda;
import app.share.ValueChangeLambda;
import app.state.FlowStates;
import app.theme.AppIcons;
import app.theme.ThemeLocals;
import app.ui.CoroutineJob;
import app.ui.DispatchLambda5;
import app.ui.LambdaTask;
import app.ui.ScreenContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class ScenarioScreensKt {
    public static final kc.d_2 scenarioStyle;

    static {
        // Built once when the class loads. The result of fc.a0_2.c() is combined with kc.n_2.a.l
        // through CompositionContexts.combine, and that combination is passed to fc.a0_2.b; as a
        // static final field, every reader shares this one instance.
        fc.v1_2 job = fc.a0_2.c();
        mc.e_2 dispatcher = fc.k0_2.a;
        scenarioStyle = fc.a0_2.b(CompositionContexts.combine(job, kc.n_2.a.l));
    }

    /**
     * Renders the create-custom-scenario form. Nothing here saves a scenario directly: the create
     * tap hands the three remembered states plus onDismiss and onCreated to LambdaTask, so any
     * work with the typed text happens only inside that handler. The caller's modifier is combined
     * with x.u1_2.c before the root background and the "create_custom_scenario_root" tag are
     * applied.
     */
    public static final void main(ub.l_2 onCreated, ub.a_2 onDismiss, n1.r_2 modifier, y0.p_2 composer, int changed) {
        composer.g0(125358318);
        // Only onCreated adds dirty bits: 4 when composer.i reports a change and 2 otherwise,
        // OR-ed onto changed. onDismiss and modifier add nothing, so neither one affects the check
        // on the next line or the rebuild of the create handler further down.
        int dirty = changed | (composer.i(onCreated) ? 4 : 2);
        // When composer.W returns false, the whole layout below is skipped and only composer.Z()
        // runs. The scope object is still registered at the end on both paths.
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            long primaryText = ThemeColors.primaryText(composer);
            long secondaryText = ThemeColors.secondaryText(composer);
            long fieldBackground = ThemeColors.surface(composer);
            // The three states below share one pattern. The value from composer.R() is compared
            // with the shared empty marker. Only on a match is a new state built with y0.q_2.E and
            // passed to composer.o0; later passes cast the stored value instead, so the name,
            // description and creating flag carry over between passes.
            Object nameValue = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (nameValue == empty) {
                nameValue = y0.q_2.E("");
                composer.o0(nameValue);
            }
            y0.u0_2 nameState = (y0.u0_2) nameValue;
            Object descriptionValue = composer.R();
            if (descriptionValue == empty) {
                descriptionValue = y0.q_2.E("");
                composer.o0(descriptionValue);
            }
            y0.u0_2 descriptionState = (y0.u0_2) descriptionValue;
            Object creatingValue = composer.R();
            if (creatingValue == empty) {
                // creatingState starts false. It is handed to LambdaTask, and no line in this
                // method sets it. While it holds true, the create text and its handler are not
                // composed.
                creatingValue = y0.q_2.E(Boolean.FALSE);
                composer.o0(creatingValue);
            }
            y0.u0_2 creatingState = (y0.u0_2) creatingValue;
            // Both fields must give r.o_2.b a result above zero. The flag then drives three
            // things: the create text's color, the value passed to tappable for the create
            // handler, and whether the preview block is drawn. Example: name "Trip" with an empty
            // description gives false, so the preview stays hidden.
            boolean canCreate = r.o_2.b((String) nameState.getValue()) > 0
                    && r.o_2.b((String) descriptionState.getValue()) > 0;
            n1.r_2 filledModifier = modifier.g(x.u1_2.c);
            long background = ThemeColors.background(composer);
            androidx.compose.ui.graphics.Shape rectangle = u1.e0_2.b;
            n1.r_2 rootModifier = n2.g0_2.q(r.p_2.f(filledModifier, background, rectangle),
                    "create_custom_scenario_root");
            androidx.compose.foundation.layout.Arrangement.Vertical top = x.i_2.c;
            n1.h_2 start = n1.c_2.s;
            x.v_2 rootPolicy = x.u_2.a(top, start, composer, 0);
            // This sequence opens the root column and repeats for every nested layout in the
            // method. composer.T is hashed to an int and composer.m() and n1.a_2.c are read. Then
            // composer.i0 runs, followed by composer.l(constructor) when composer.S is true or
            // composer.r0 otherwise. Finally the policy, locals, hash and modifier go to y0.q_2
            // with the m2.f_2 setters. Each opening is closed later by a composer.r(true), so
            // openings and closings must be added or removed in pairs.
            int rootHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rootLocals = composer.m();
            n1.r_2 rootMaterialized = n1.a_2.c(rootModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            m2.d_2 setPolicy = m2.f_2.f;
            y0.q_2.M(rootPolicy, setPolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(rootLocals, setLocals, composer);
            Integer rootHashBoxed = rootHash;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, rootHashBoxed, setKeyHash);
            m2.c_2 applyKeyHash = m2.f_2.h;
            y0.q_2.I(composer, applyKeyHash);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(rootMaterialized, setModifier, composer);
            n1.o_2 base = n1.o_2.b;
            // The header is a full-width box 44 units tall. Its three children are placed through
            // boxScope.a with n1.c_2.j, n1.c_2.k and n1.c_2.l: the cancel text, the title, and the
            // action box.
            n1.r_2 headerModifier = x.u1_2.g(x.u1_2.e(base, 1.0F), 44);
            n1.j_2 topStart = n1.c_2.g;
            k2.r0_2 headerPolicy = x.o_2.d(topStart, false);
            int headerHash = Long.hashCode(composer.T);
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
            // r.o_2.t stands in for the boxed-hash call to y0.q_2.y plus y0.q_2.I that the root
            // used, taking the same two setters. Every later nested layout here uses this shorter
            // form.
            r.o_2.t(headerHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(headerMaterialized, setModifier, composer);
            String cancelText = LocalizedStrings.get("common.cancel");
            long cancelSize = TextSizes.sp(17);
            n1.j_2 centerStart = n1.c_2.j;
            x.s_2 boxScope = x.s_2.a;
            n1.r_2 cancelAligned = boxScope.a(base, centerStart);
            float edgePadding = 16;
            n1.r_2 cancelModifier = x.c_2.A(cancelAligned, edgePadding, 0.0F, 0.0F, 0.0F, 14);
            // Built only when the slot is empty, so it keeps the onDismiss from that first pass
            // wrapped in AnalyticsCallbackLambda with 26. The picker screen builds the same type
            // with 25.
            Object cancelClick = composer.R();
            if (cancelClick == empty) {
                cancelClick = new AnalyticsCallbackLambda((app.functions.Action) onDismiss, 26);
                composer.o0(cancelClick);
            }
            // tappable receives false as its third argument here, while the create text passes
            // canCreate in that position.
            v0.k1.a(cancelText, BackgroundKt.tappable(cancelModifier, 0.0F, false, (ub.a_2) cancelClick, 3),
                    secondaryText, cancelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    24576, 0, 262120);
            String titleText = LocalizedStrings.get("scenario.createTitle");
            long titleSize = TextSizes.sp(17);
            b3.k_2 semiBold = b3.k_2.l;
            v0.k1.a(titleText, boxScope.a(base, n1.c_2.k), primaryText, titleSize, semiBold, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
            // edgePadding is the third of four padding values here, with 11 as the last argument.
            // The cancel text puts it first and passes 14, so the two controls get their 16-unit
            // padding on different edges.
            n1.r_2 actionModifier = x.c_2.A(boxScope.a(base, n1.c_2.l), 0.0F, 0.0F, edgePadding, 0.0F, 11);
            k2.r0_2 actionPolicy = x.o_2.d(topStart, false);
            int actionHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap actionLocals = composer.m();
            n1.r_2 actionMaterialized = n1.a_2.c(actionModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(actionPolicy, setPolicy, composer);
            y0.q_2.M(actionLocals, setLocals, composer);
            r.o_2.t(actionHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(actionMaterialized, setModifier, composer);
            // Each branch calls composer.f0 with its own integer and ends with composer.r(false),
            // so both paths make a matching pair of calls. While creatingState is true, v0.a0_2.a
            // at size 18 takes the place of the create text, so the create tap handler is absent
            // until the flag returns to false.
            if ((Boolean) creatingState.getValue()) {
                composer.f0(2092062434);
                v0.a0_2.a(x.u1_2.m(base, 18), secondaryText, 2, 0L, 0, 0.0F, composer, 390, 56);
                composer.r(false);
            } else {
                composer.f0(2092332134);
                String createText = LocalizedStrings.get("common.create");
                long createSize = TextSizes.sp(16);
                b3.k_2 medium = b3.k_2.k;
                // When the form is incomplete, the text falls back to secondaryText, the same
                // color the cancel text uses.
                long createColor = canCreate ? primaryText : secondaryText;
                // (dirty & 0xe) == 4 holds only when composer.i reported a new onCreated and the
                // caller set no bits under 0xe. Example: changed 0 and a new onCreated give dirty
                // 4, so the handler is rebuilt; dirty 2 keeps the stored one. A new onDismiss
                // alone never triggers a rebuild.
                int callbackChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object createClick = composer.R();
                if (callbackChanged != 0 || createClick == empty) {
                    // The handler captures state objects rather than their current strings.
                    // Because those objects are remembered, a handler built earlier still sees the
                    // latest name and description when tapped.
                    createClick = new LambdaTask(creatingState, onDismiss, onCreated, nameState, descriptionState);
                    composer.o0(createClick);
                }
                n1.r_2 createModifier = BackgroundKt.tappable(base, 0.0F, canCreate, (ub.a_2) createClick, 1);
                v0.k1.a(createText, createModifier, createColor, createSize, medium, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 1597440, 0, 262056);
                composer.r(false);
            }
            // These two closings end the action box and the header box, in that order.
            composer.r(true);
            composer.r(true);
            n1.r_2 contentFill = x.u1_2.e(base, 1.0F);
            // The weight is the literal 1.0, so this guard never fires. The same weight then goes
            // into x.b1_2(1.0F, true) on the content modifier.
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // The content column fills the width, carries weight 1.0, passes through r.p_2.u with
            // r.p_2.q(composer), and is padded 16 on every side by x.c_2.w.
            n1.r_2 contentModifier = x.c_2.w(
                    r.p_2.u(contentFill.g(new x.b1_2(1.0F, true)), r.p_2.q(composer), false, 14), edgePadding);
            // A spacing of 24 separates the name block, the description block and the optional
            // preview.
            x.v_2 contentPolicy = x.u_2.a(x.i_2.g(24), start, composer, 6);
            int contentHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap contentLocals = composer.m();
            n1.r_2 contentMaterialized = n1.a_2.c(contentModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(contentPolicy, setPolicy, composer);
            y0.q_2.M(contentLocals, setLocals, composer);
            r.o_2.t(contentHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(contentMaterialized, setModifier, composer);
            float fieldSpacing = 8;
            // Each field block is a column with 8 units between its label and its input.
            x.v_2 namePolicy = x.u_2.a(x.i_2.g(fieldSpacing), start, composer, 6);
            int nameHash = Long.hashCode(composer.T);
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
            r.o_2.t(nameHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(nameMaterialized, setModifier, composer);
            String nameLabel = LocalizedStrings.get("scenario.name");
            long labelSize = TextSizes.sp(14);
            b3.k_2 labelWeight = b3.k_2.k;
            v0.k1.a(nameLabel, null, secondaryText, labelSize, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 1597440, 0, 262058);
            String nameText = (String) nameState.getValue();
            long nameTextSize = TextSizes.sp(15);
            // The text style is built anew on every pass from primaryText and size 15. The
            // description builds its own style with the same values.
            x2.o0_2 nameStyle = new x2.o0_2(primaryText, nameTextSize, null, null, 0L, null, 0, 0L, null, 0, 16777180);
            u1.v0_2 nameCursor = new u1.v0_2(primaryText);
            n1.r_2 nameFill = x.u1_2.e(base, 1.0F);
            float cornerRadius = 10;
            // The rounded background uses radius 10 and fieldBackground, and is applied before the
            // 12-unit inner padding. This keeps the padding inside the colored area.
            n1.r_2 nameBackground = r.o_2.p(cornerRadius, nameFill, fieldBackground, rectangle);
            float fieldPadding = 12;
            n1.r_2 nameFieldModifier = x.c_2.w(nameBackground, fieldPadding);
            // Built once and bound to nameState with tag 15. Because nameState is itself
            // remembered, the stored handler stays tied to the live state on every later pass.
            Object nameChange = composer.R();
            if (nameChange == empty) {
                nameChange = new ValueChangeLambda(nameState, 15);
                composer.o0(nameChange);
            }
            ub.l_2 onNameChange = (ub.l_2) nameChange;
            // The decoration receives nameState, so the placeholder can follow the current text.
            // The name field shows its placeholder this way, while the description draws its
            // placeholder as a separate branch further down.
            g1.e_2 nameDecoration = g1.k_2.d(-252356531, new NamePlaceholderLambda(secondaryText, nameState, 0),
                    composer);
            // The eighth argument is true here and false for the description field, and only this
            // call supplies a decoration.
            g0.j_2.b(nameText, onNameChange, nameFieldModifier, false, nameStyle, null, null, true, 0, 0, null, null,
                    nameCursor, nameDecoration, composer, 100663344, 196608, 16088);
            // Closes the name column. The description column below follows the same layout.
            composer.r(true);
            x.v_2 descriptionPolicy = x.u_2.a(x.i_2.g(fieldSpacing), start, composer, 6);
            int descriptionHash = Long.hashCode(composer.T);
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
            r.o_2.t(descriptionHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(descriptionMaterialized, setModifier, composer);
            v0.k1.a(LocalizedStrings.get("scenario.descriptionLabel"), null, secondaryText, TextSizes.sp(14),
                    labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
            n1.r_2 descriptionFill = x.u1_2.e(base, 1.0F);
            // descriptionMinHeight of 100 goes to x.u1_2.i twice: once on the background box and
            // once on the field itself. Both must change together, or the field and its background
            // will differ in height.
            float descriptionMinHeight = 100;
            n1.r_2 descriptionBackground = r.o_2.p(cornerRadius, x.u1_2.i(descriptionFill, descriptionMinHeight, 0.0F, 2),
                    fieldBackground, rectangle);
            k2.r0_2 descriptionBoxPolicy = x.o_2.d(topStart, false);
            int descriptionBoxHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap descriptionBoxLocals = composer.m();
            n1.r_2 descriptionBoxMaterialized = n1.a_2.c(descriptionBackground, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(descriptionBoxPolicy, setPolicy, composer);
            y0.q_2.M(descriptionBoxLocals, setLocals, composer);
            r.o_2.t(descriptionBoxHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(descriptionBoxMaterialized, setModifier, composer);
            String descriptionText = (String) descriptionState.getValue();
            long descriptionTextSize = TextSizes.sp(15);
            x2.o0_2 descriptionStyle = new x2.o0_2(primaryText, descriptionTextSize, null, null, 0L, null, 0, 0L, null,
                    0, 16777180);
            u1.v0_2 descriptionCursor = new u1.v0_2(primaryText);
            n1.r_2 descriptionFieldModifier = x.c_2.w(
                    x.u1_2.i(x.u1_2.e(base, 1.0F), descriptionMinHeight, 0.0F, 2), fieldPadding);
            Object descriptionChange = composer.R();
            if (descriptionChange == empty) {
                descriptionChange = new ValueChangeLambda(descriptionState, 16);
                composer.o0(descriptionChange);
            }
            ub.l_2 onDescriptionChange = (ub.l_2) descriptionChange;
            g0.j_2.b(descriptionText, onDescriptionChange, descriptionFieldModifier, false, descriptionStyle, null,
                    null, false, 0, 0, null, null, descriptionCursor, null, composer, 432, 0, 49112);
            // The placeholder is drawn only while the description is exactly empty. Its test is
            // length() == 0, while canCreate relies on r.o_2.b, so the two checks can disagree on
            // input made only of whitespace. The text sits in the same box as the field, placed at
            // topStart with offsets 16 and 20, and colored from secondaryText with factor 0.5.
            if (((String) descriptionState.getValue()).length() == 0) {
                composer.f0(1074408122);
                String placeholderText = LocalizedStrings.get("scenario.descriptionPlaceholder");
                long placeholderSize = TextSizes.sp(14);
                long placeholderColor = u1.u_2.c(0.5F, secondaryText);
                v0.k1.a(placeholderText, x.c_2.x(boxScope.a(base, topStart), edgePadding, 20), placeholderColor,
                        placeholderSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                        262120);
                composer.r(false);
            } else {
                composer.f0(1074824917);
                composer.r(false);
            }
            // Closes the description box, then the description column.
            composer.r(true);
            composer.r(true);
            // The preview exists only while canCreate is true. It shows the scenario icon beside
            // the current name and description, so it updates with every keystroke.
            if (canCreate) {
                composer.f0(1420163296);
                x.v_2 previewPolicy = x.u_2.a(x.i_2.g(fieldSpacing), start, composer, 6);
                int previewHash = Long.hashCode(composer.T);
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
                r.o_2.t(previewHash, composer, setKeyHash, composer, applyKeyHash);
                y0.q_2.M(previewMaterialized, setModifier, composer);
                v0.k1.a(LocalizedStrings.get("scenario.preview"), null, secondaryText, TextSizes.sp(14), labelWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                n1.r_2 previewCardModifier = x.c_2.w(
                        r.o_2.p(fieldPadding, x.u1_2.e(base, 1.0F), fieldBackground, rectangle), edgePadding);
                // A row with 12-unit spacing holds the icon and a text column, aligned with
                // n1.c_2.q and flag 54.
                x.p1_2 previewRowPolicy = x.n1_2.a(x.i_2.g(fieldPadding), n1.c_2.q, composer, 54);
                int previewRowHash = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap previewRowLocals = composer.m();
                n1.r_2 previewRowMaterialized = n1.a_2.c(previewCardModifier, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(previewRowPolicy, setPolicy, composer);
                y0.q_2.M(previewRowLocals, setLocals, composer);
                r.o_2.t(previewRowHash, composer, setKeyHash, composer, applyKeyHash);
                y0.q_2.M(previewRowMaterialized, setModifier, composer);
                // The icon is tinted primaryText, and IconSizeKt.size computes its size from 24
                // and the same icon.
                v0.k_2.a(48, primaryText, AppIcons.scenario(), null,
                        x.u1_2.m(base, IconSizeKt.size(24, AppIcons.scenario())), composer);
                x.v_2 previewTextPolicy = x.u_2.a(x.i_2.g(4), start, composer, 6);
                int previewTextHash = Long.hashCode(composer.T);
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
                r.o_2.t(previewTextHash, composer, setKeyHash, composer, applyKeyHash);
                y0.q_2.M(previewTextMaterialized, setModifier, composer);
                v0.k1.a((String) nameState.getValue(), null, primaryText, TextSizes.sp(15), labelWeight, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                v0.k1.a((String) descriptionState.getValue(), null, secondaryText, TextSizes.sp(12), null, null, 0L,
                        null, null, 0L, 2, false, 2, 0, null, null, composer, 24576, 24960, 241642);
                // Closes the preview text column, the row and the preview column.
                // composer.r(false) then ends the canCreate branch group.
                composer.r(true);
                composer.r(true);
                composer.r(true);
                composer.r(false);
            } else {
                composer.f0(1421985352);
                composer.r(false);
            }
            // Closes the content column and then the root column, matching the two outermost
            // openings.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // The stored object gets the original arguments, including the unmodified changed
            // rather than dirty, with tag 9.
            scope.d = new RestartLambda(onCreated, onDismiss, modifier, changed, 9);
        }
    }

    /**
     * Draws the card shown when there are no custom scenarios: an icon, an explanatory line, and
     * an outlined create button that calls onCreate when pressed. All three colors come from the
     * caller. The picker passes cardBackground, titleColor and secondaryColor in that order.
     */
    public static final void emptyScenarioState(long backgroundColor, long accentColor, long textColor,
            ub.a_2 onCreate, y0.p_2 composer, int changed) {
        composer.g0(1935830245);
        // Each argument gets its own pair of bits: backgroundColor 4 or 2, accentColor 32 or 16,
        // textColor 256 or 128, and onCreate 2048 or 1024. In each pair, the higher value means
        // composer.f or composer.i reported a change. The mask 0x493 on the next line covers the
        // low bit of each pair plus bit 1.
        int dirty = changed | (composer.f(backgroundColor) ? 4 : 2) | (composer.f(accentColor) ? 32 : 16)
                | (composer.f(textColor) ? 256 : 128) | (composer.i(onCreate) ? 2048 : 1024);
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            n1.o_2 base = n1.o_2.b;
            n1.r_2 fill = x.u1_2.e(base, 1.0F);
            float cornerRadius = 16;
            // The container fills the width and is clipped to a 16-radius shape before
            // backgroundColor is painted, so the color follows the rounded corners. It is then
            // given 34 through x.c_2.y.
            n1.r_2 containerModifier = x.c_2.y(
                    r.p_2.f(r1.h_2.c(fill, f0.f_2.b(cornerRadius)), backgroundColor, u1.e0_2.b), 0.0F, 34, 1);
            x.v_2 columnPolicy = x.u_2.a(x.i_2.g(12), n1.c_2.t, composer, 54);
            int columnHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();
            n1.r_2 columnMaterialized = n1.a_2.c(containerModifier, composer);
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
            y0.q_2.M(columnLocals, setLocals, composer);
            Integer columnHashBoxed = columnHash;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, columnHashBoxed, setKeyHash);
            m2.c_2 applyKeyHash = m2.f_2.h;
            y0.q_2.I(composer, applyKeyHash);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(columnMaterialized, setModifier, composer);
            androidx.compose.ui.graphics.vector.ImageVector icon = AppIcons.scenario();
            // The icon color is textColor at factor 0.45, and IconSizeKt.size computes the icon's
            // size from 32 and the icon.
            v0.k_2.a(48, u1.u_2.c(0.45F, textColor), icon, null,
                    x.u1_2.m(base, IconSizeKt.size(32, AppIcons.scenario())), composer);
            // dirty & 0x380 passes textColor's bits straight through, since 256 and 128 both fall
            // inside 0x380. 0x6000 is OR-ed on. Example: a changed textColor gives 256, which
            // reaches the text call unchanged.
            v0.k1.a(LocalizedStrings.get("scenario.empty"), null, textColor, TextSizes.sp(14), null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0x380 | 0x6000, 0, 262122);
            float buttonRadius = 8;
            // The button is clipped to radius 8 and bordered with accentColor at factor 0.3, width
            // 1. It is made pressable with onCreate. Then x.c_2.x receives 16 and 8, the values
            // held in cornerRadius and buttonRadius.
            n1.r_2 buttonModifier = x.c_2.x(
                    BackgroundKt.pressable(BorderModifiers.border(r1.h_2.c(base, f0.f_2.b(buttonRadius)),
                            u1.u_2.c(0.3F, accentColor), 1, buttonRadius), true, onCreate),
                    cornerRadius, buttonRadius);
            k2.r0_2 buttonPolicy = x.o_2.d(n1.c_2.g, false);
            int buttonHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap buttonLocals = composer.m();
            n1.r_2 buttonMaterialized = n1.a_2.c(buttonModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(buttonPolicy, setPolicy, composer);
            y0.q_2.M(buttonLocals, setLocals, composer);
            r.o_2.t(buttonHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(buttonMaterialized, setModifier, composer);
            // dirty << 3 & 0x380 moves accentColor's bits into the text call's color slot.
            // Example: 32 shifted by 3 is 256 and 16 becomes 128, both inside 0x380.
            v0.k1.a(LocalizedStrings.get("scenario.create"), null, accentColor, TextSizes.sp(13), b3.k_2.k, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, dirty << 3 & 0x380 | 0x186000, 0, 262058);
            // Closes the button box, then the outer column.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // SessionRunner receives the same four arguments and the original changed value.
            scope.d = new SessionRunner(backgroundColor, accentColor, textColor, onCreate, changed);
        }
    }

    /**
     * Draws one selectable card. It has an icon tile and a round indicator on its top row, then a
     * title and a subtitle. selected chooses between each pair of colors and switches the
     * indicator from an outlined ring to a filled circle with a check. flat removes the shadow.
     * The whole card calls onClick when pressed.
     */
    public static final void scenarioCard(String title, String subtitle, String iconName, boolean selected,
            boolean flat, long background, long selectedBackground, long titleColor, long subtitleColor,
            long selectedBorder, long indicatorColor, long checkColor, long iconBackground,
            long selectedIconBackground, ub.a_2 onClick, y0.p_2 composer, int changed) {
        composer.g0(-300862250);
        // The 14 inputs before onClick are split over two ints. title, subtitle, iconName,
        // selected, flat and the first five colors fill dirty, two bits each, starting at 4/2 and
        // ending at 536870912/268435456. The rest go into dirty1.
        int dirtyTexts = changed | (composer.g(title) ? 4 : 2) | (composer.g(subtitle) ? 32 : 16);
        int dirtyIcon = dirtyTexts | (composer.g(iconName) ? 256 : 128);
        int dirtySelected = dirtyIcon | (composer.h(selected) ? 2048 : 1024);
        int dirty = dirtySelected | (composer.h(flat) ? 16384 : 8192) | (composer.f(background) ? 131072 : 65536)
                | (composer.f(selectedBackground) ? 1048576 : 524288) | (composer.f(titleColor) ? 8388608 : 4194304)
                | (composer.f(subtitleColor) ? 67108864 : 33554432)
                | (composer.f(selectedBorder) ? 536870912 : 268435456);
        // Two tests are written negated, but the results match the others: when composer.f returns
        // true, checkColor gives 32 and iconBackground gives 256. Unlike dirty, dirty1 does not
        // include changed.
        int dirty1 = (composer.f(indicatorColor) ? 4 : 2) | (!composer.f(checkColor) ? 16 : 32)
                | (!composer.f(iconBackground) ? 128 : 256) | (composer.f(selectedIconBackground) ? 2048 : 1024)
                | (composer.i(onClick) ? 16384 : 8192);
        // The body is skipped only when both masked comparisons match their constants. A change
        // recorded in either int is enough to compose again.
        if (composer.W(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x2493) != 9362)) {
            float cornerRadius = 16;
            f0.e_2 shape = f0.f_2.b(cornerRadius);
            n1.o_2 base = n1.o_2.b;
            n1.r_2 shadow;
            // A flat card gets no shadow modifier. Otherwise elevation is 6 when selected and 3
            // when not, and both shadow colors are black at 0.08 or 0.035.
            if (flat) {
                shadow = base;
            } else {
                float elevation = selected ? (float) 6 : 3;
                long black = u1.u_2.b;
                shadow = r1.h_2.m(base, elevation, shape, u1.u_2.c(selected ? 0.08F : 0.035F, black),
                        u1.u_2.c(selected ? 0.08F : 0.035F, black), 4);
            }
            // The card fills the width, receives 136 through x.u1_2.i, takes the shadow, and is
            // clipped to the 16-radius shape. The background and border added next therefore
            // follow the rounded outline.
            n1.r_2 clipped = r1.h_2.c(x.u1_2.i(x.u1_2.e(base, 1.0F), 136, 0.0F, 2).g(shadow), shape);
            long cardColor = selected ? selectedBackground : background;
            androidx.compose.ui.graphics.Shape rectangle = u1.e0_2.b;
            // The border is selectedBorder at width 1.4 when selected and u1.u_2.g otherwise. The
            // padding of 14 is applied after pressable, so the pressed area includes the padding.
            n1.r_2 cardModifier = x.c_2.w(BackgroundKt.pressable(BorderModifiers.border(
                    r.p_2.f(clipped, cardColor, rectangle), selected ? selectedBorder : u1.u_2.g, (float) 1.4,
                    cornerRadius), true, onClick), 14);
            float spacing = 12;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = x.i_2.g(spacing);
            n1.h_2 start = n1.c_2.s;
            x.v_2 columnPolicy = x.u_2.a(arrangement, start, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();
            n1.r_2 columnMaterialized = n1.a_2.c(cardModifier, composer);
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
            y0.q_2.M(columnLocals, setLocals, composer);
            Integer columnHashBoxed = columnHash;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, columnHashBoxed, setKeyHash);
            m2.c_2 applyKeyHash = m2.f_2.h;
            y0.q_2.I(composer, applyKeyHash);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(columnMaterialized, setModifier, composer);
            n1.r_2 topRowModifier = x.u1_2.e(base, 1.0F);
            n1.i_2 top = n1.c_2.p;
            // The top row uses x.i_2.a and n1.c_2.p with flag 48. A weighted spacer pushes the
            // icon tile and the indicator apart.
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.a, top, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.m();
            n1.r_2 rowMaterialized = n1.a_2.c(topRowModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowPolicy, setPolicy, composer);
            y0.q_2.M(rowLocals, setLocals, composer);
            r.o_2.t(rowHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(rowMaterialized, setModifier, composer);
            // The icon tile is 38 units, clipped with radius 12 taken from spacing. Its fill
            // switches with selected.
            n1.r_2 iconBoxModifier = r.p_2.f(r1.h_2.c(x.u1_2.m(base, 38), f0.f_2.b(spacing)),
                    selected ? selectedIconBackground : iconBackground, rectangle);
            n1.j_2 center = n1.c_2.k;
            k2.r0_2 iconBoxPolicy = x.o_2.d(center, false);
            int iconBoxHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap iconBoxLocals = composer.m();
            n1.r_2 iconBoxMaterialized = n1.a_2.c(iconBoxModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(iconBoxPolicy, setPolicy, composer);
            y0.q_2.M(iconBoxLocals, setLocals, composer);
            r.o_2.t(iconBoxHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(iconBoxMaterialized, setModifier, composer);
            // dirty >> 12 & 0x1c00 passes titleColor's bits to the icon call. Example: 8388608 >>
            // 12 is 2048, inside 0x1c00, and 0x30 is OR-ed on.
            v0.k_2.a(dirty >> 12 & 0x1c00 | 0x30, titleColor, AppIcons.named(iconName), null,
                    x.u1_2.m(base, IconSizeKt.size(17, AppIcons.named(iconName))), composer);
            composer.r(true);
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // The guard above can never fire because the weight is the literal 1.0. r.o_2.s then
            // adds the spacer with weight 1.0.
            r.o_2.s(1.0F, true, composer);
            float indicatorSize = 24;
            n1.r_2 indicatorModifier = x.u1_2.m(base, indicatorSize);
            k2.r0_2 indicatorPolicy = x.o_2.d(center, false);
            int indicatorHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap indicatorLocals = composer.m();
            n1.r_2 indicatorMaterialized = n1.a_2.c(indicatorModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(indicatorPolicy, setPolicy, composer);
            y0.q_2.M(indicatorLocals, setLocals, composer);
            r.o_2.t(indicatorHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(indicatorMaterialized, setModifier, composer);
            // The 24-unit indicator is clipped with f0.f_2.a and filled with indicatorColor when
            // selected, or u1.u_2.g when not.
            x.o_2.a(r.p_2.f(r1.h_2.c(x.u1_2.m(base, indicatorSize), f0.f_2.a),
                    selected ? indicatorColor : u1.u_2.g, rectangle), composer, 0);
            // An unselected card draws a ring over the fill, using subtitleColor at 0.22, width 1
            // and radius 12. A selected card draws the check icon instead. Each branch keeps its
            // own f0 and r(false) pair.
            if (!selected) {
                composer.f0(-1571477110);
                x.o_2.a(BorderModifiers.border(x.u1_2.m(base, indicatorSize), u1.u_2.c(0.22F, subtitleColor), 1,
                        spacing), composer, 0);
                composer.r(false);
            } else {
                composer.f0(-1571251275);
                composer.r(false);
            }
            if (selected) {
                composer.f0(-1571188190);
                // dirty1 << 6 & 0x1c00 moves checkColor's bits into the icon call. Example: 32 <<
                // 6 is 2048 and 16 << 6 is 1024, both inside 0x1c00.
                v0.k_2.a(dirty1 << 6 & 0x1c00 | 0x30, checkColor, AppIcons.check(), null, r.o_2.r(11, base),
                        composer);
                composer.r(false);
            } else {
                composer.f0(-1570906059);
                composer.r(false);
            }
            // Closes the indicator box, then the top row.
            composer.r(true);
            composer.r(true);
            // The text column uses 5-unit spacing between the title and the subtitle.
            x.v_2 textPolicy = x.u_2.a(x.i_2.g(5), start, composer, 6);
            int textHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap textLocals = composer.m();
            n1.r_2 textMaterialized = n1.a_2.c(base, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(textPolicy, setPolicy, composer);
            y0.q_2.M(textLocals, setLocals, composer);
            r.o_2.t(textHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(textMaterialized, setModifier, composer);
            // The flags combine title's own bits (dirty & 0xe), 0x186000, and titleColor's bits
            // moved by 15. Example: 8388608 >> 15 is 256, inside 0x380.
            v0.k1.a(title, null, titleColor, TextSizes.sp(15), b3.k_2.l, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, null, composer, dirty & 0xe | 0x186000 | dirty >> 15 & 0x380, 24960, 241578);
            // dirty >> 3 & 0xe moves subtitle's bits into the first slot, for example 32 becomes
            // 4. dirty >> 18 & 0x380 moves subtitleColor's bits, for example 67108864 becomes 256.
            v0.k1.a(subtitle, null, subtitleColor, TextSizes.sp(12), null, null, 0L, null, null, 0L, 2, false, 2, 0,
                    null, null, composer, dirty >> 3 & 0xe | 0x6000 | dirty >> 18 & 0x380, 24960, 241642);
            // Closes the text column, then the card column.
            composer.r(true);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // All 15 arguments and the original changed value are handed on.
            scope.d = new CardRestartLambda(title, subtitle, iconName, selected, flat, background, selectedBackground,
                    titleColor, subtitleColor, selectedBorder, indicatorColor, checkColor, iconBackground,
                    selectedIconBackground, onClick, changed);
        }
    }

    /** Lays out {@code count} items in rows of two equally weighted cells. */
    public static final void scenarioRows(int count, g1.e_2 item, y0.p_2 composer, int changed) {
        // Each cell is a box with weight 1.0 and is always created, even past count. An odd last
        // item therefore keeps the same half width as the others instead of stretching.
        composer.g0(1907642499);
        // Only count adds dirty bits. The item lambda is not compared, so the check on the next
        // line depends on count and on changed.
        int dirty = (composer.e(count) ? 4 : 2) | changed;
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            // Rounds up so an odd count still gets its own final row. Example: count 5 gives 3
            // rows and count 4 gives 2. Count 0 gives no rows, and Java integer division also
            // sends -1 and -2 to 0.
            int rowCount = (count + 1) / 2;
            float spacing = 12;
            x.v_2 columnPolicy = x.u_2.a(x.i_2.g(spacing), n1.c_2.s, composer, 6);
            int columnHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();
            n1.o_2 base = n1.o_2.b;
            n1.r_2 columnMaterialized = n1.a_2.c(base, composer);
            m2.g_2.c.getClass();
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(columnPolicy, m2.f_2.f, composer);
            y0.q_2.M(columnLocals, m2.f_2.e, composer);
            y0.q_2.y(composer, columnHash, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(columnMaterialized, m2.f_2.d, composer);
            // The row loop sits inside one f0 group closed by composer.r(false) after it. Each
            // row's cell loop is wrapped the same way.
            composer.f0(1406537732);
            for (int row = 0; row < rowCount; row++) {
                n1.r_2 rowFill = x.u1_2.e(base, 1.0F);
                x.p1_2 rowPolicy = x.n1_2.a(x.i_2.g(spacing), n1.c_2.p, composer, 6);
                int rowHash = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap rowLocals = composer.m();
                n1.r_2 rowMaterialized = n1.a_2.c(rowFill, composer);
                m2.g_2.c.getClass();
                m2.e_2 rowConstructor = m2.f_2.b;
                composer.i0();
                if (composer.S) {
                    composer.l(rowConstructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(rowPolicy, m2.f_2.f, composer);
                y0.q_2.M(rowLocals, m2.f_2.e, composer);
                y0.q_2.y(composer, rowHash, m2.f_2.g);
                y0.q_2.I(composer, m2.f_2.h);
                y0.q_2.M(rowMaterialized, m2.f_2.d, composer);
                composer.f0(396494369);
                for (int column = 0; column < 2; column++) {
                    // Cells are numbered row by row. Example: row 2, column 1 is index 5.
                    int index = row * 2 + column;
                    if (!(1.0F > 0.0)) {
                        y.a_2.a("invalid weight; must be greater than zero");
                    }
                    x.b1_2 weight = new x.b1_2(1.0F, true);
                    k2.r0_2 cellPolicy = x.o_2.d(n1.c_2.g, false);
                    int cellHash = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap cellLocals = composer.m();
                    n1.r_2 cellMaterialized = n1.a_2.c(weight, composer);
                    m2.g_2.c.getClass();
                    m2.e_2 cellConstructor = m2.f_2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(cellConstructor);
                    } else {
                        composer.r0();
                    }
                    y0.q_2.M(cellPolicy, m2.f_2.f, composer);
                    y0.q_2.M(cellLocals, m2.f_2.e, composer);
                    y0.q_2.y(composer, cellHash, m2.f_2.g);
                    y0.q_2.I(composer, m2.f_2.h);
                    y0.q_2.M(cellMaterialized, m2.f_2.d, composer);
                    // A cell is filled only when its index is below count. Example: with count 5,
                    // index 5 falls in the last row's second cell, which stays an empty weighted
                    // box. item.b receives the index and 48.
                    if (index < count) {
                        composer.f0(725309898);
                        item.b(index, composer, 48);
                    } else {
                        composer.f0(1009780931);
                    }
                    // composer.r(false) ends the cell's f0 group and composer.r(true) closes the
                    // cell box, for every cell whether filled or not.
                    composer.r(false);
                    composer.r(true);
                }
                composer.r(false);
                composer.r(true);
            }
            // Ends the row-loop group, then closes the outer column.
            composer.r(false);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new GridRestartLambda(count, item, changed);
        }
    }

    /**
     * Full-screen picker listing system scenarios and the user's custom scenarios as two grids of
     * cards. Cards are drawn by WordItemRenderer and WordMatchRenderer, which receive onSelect,
     * onDismiss and the current selection. The add icon and the empty state both build a
     * BooleanAction over canCreate and sheetState.
     */
    public static final void scenarioPickerScreen(String selectedId, String selectedTitle, ub.p_2 onSelect,
            ub.a_2 onDismiss, n1.r_2 modifier, y0.p_2 composer, int changed) {
        composer.g0(-1204514228);
        // Only selectedId and selectedTitle add dirty bits: 4 or 2, and 32 or 16. onSelect,
        // onDismiss and modifier are not compared.
        int dirty = changed | (composer.g(selectedId) ? 4 : 2) | (composer.g(selectedTitle) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            // darkTheme is read through composer.k from ThemeLocals.isDark and only forwarded to
            // the two renderers.
            boolean darkTheme = (Boolean) composer.k(ThemeLocals.isDark);
            ScenarioRepository repository = ScenarioRepository.INSTANCE;
            // Each collected state is read during the pass. When a new value arrives, the sections
            // below reflect it.
            y0.u0_2 systemScenarios = FlowStates.collect(ScenarioRepository.scenarios, composer);
            y0.u0_2 loadingState = FlowStates.collect(ScenarioRepository.isLoading, composer);
            Object store = app.demo.AppStore.INSTANCE;
            androidx.compose.runtime.State customScenariosState = FlowStates.collect(AppStoreKt.customScenarios, composer);
            androidx.compose.runtime.State wordBooksState = FlowStates.collect(AppStoreKt.wordBooks, composer);
            y0.u0_2 selectionState = FlowStates.collect(AppStoreKt.userSettings, composer);
            Object sheetValue = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (sheetValue == empty) {
                sheetValue = y0.q_2.E(null);
                composer.o0(sheetValue);
            }
            y0.u0_2 sheetState = (y0.u0_2) sheetValue;
            // The sorted list is recomputed when composer.g reports a different custom list, or on
            // the first pass. Otherwise the stored result from gb.l_2.U with
            // HintLengthComparator(2) is reused.
            boolean customChanged = composer.g((List) customScenariosState.getValue());
            Object sortedValue = composer.R();
            if (customChanged || sortedValue == empty) {
                sortedValue = gb.l_2.U((List) customScenariosState.getValue(), new HintLengthComparator(2));
                composer.o0(sortedValue);
            }
            List customScenarios = (List) sortedValue;
            boolean wordBooksChanged = composer.g((List) wordBooksState.getValue());
            Object keysValue = composer.R();
            // Keys are rebuilt only when the word-book list changes. Each non-null scenarioId is
            // lowercased with Locale.ROOT, the same way matchesFilter lowercases, so the two
            // always compare like with like. Null ids are skipped, and the list is passed to
            // gb.l_2.f0, whose result is used as a Set.
            if (wordBooksChanged || keysValue == empty) {
                Iterable wordBooks = (List) wordBooksState.getValue();
                ArrayList keys = new ArrayList<>();
                for (WordBook wordBook : (Iterable<WordBook>) wordBooks) {
                    String key = wordBook.scenarioId;
                    String lowerKey;
                    if (key != null) {
                        Locale locale = Locale.ROOT;
                        lowerKey = key.toLowerCase(locale);
                    } else {
                        lowerKey = null;
                    }
                    if (lowerKey != null) {
                        keys.add(lowerKey);
                    }
                }
                keysValue = gb.l_2.f0(keys);
                composer.o0(keysValue);
            }
            Set usedKeys = (Set) keysValue;
            // Every color here is chosen by AnimationUtils.themed from two candidates given in the
            // same order each time. Changing one pair does not affect the others.
            long pageBackground = AnimationUtils.themed(AnimationUtils.hex("F0F0F0"), AnimationUtils.hex("000000"),
                    composer);
            long cardBackground = AnimationUtils.themed(AnimationUtils.hex("FEFEFE"), AnimationUtils.hex("141414"),
                    composer);
            long white = u1.u_2.d;
            long selectedCardBackground = AnimationUtils.themed(white, AnimationUtils.hex("1C1C1E"), composer);
            long titleColor = AnimationUtils.themed(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
            long secondaryColor = AnimationUtils.themed(u1.u_2.c(0.6F, u1.e0_2.d(4282137667L)),
                    u1.u_2.c(0.6F, u1.e0_2.d(4293651445L)), composer);
            long black = u1.u_2.b;
            long selectedBorder = AnimationUtils.themed(u1.u_2.c(0.68F, black), u1.u_2.c(0.72F, white), composer);
            long indicatorColor = AnimationUtils.themed(black, white, composer);
            long checkColor = AnimationUtils.themed(white, black, composer);
            long iconBackground = AnimationUtils.themed(u1.u_2.c(0.045F, black), u1.u_2.c(0.08F, white), composer);
            long selectedIconBackground = AnimationUtils.themed(u1.u_2.c(0.075F, black), u1.u_2.c(0.14F, white),
                    composer);
            SessionManager session = SessionManager.INSTANCE;
            boolean canCreate;
            // A subscriber can always create. Otherwise the count below decides.
            if (SessionManager.hasActiveSubscription()) {
                canCreate = true;
            } else {
                // Custom scenarios not backed by a word book count toward the free limit.
                int countedScenarios;
                // An empty list counts as zero without iterating. Otherwise each scenario that
                // matchesFilter rejects adds one.
                if (customScenarios != null && customScenarios.isEmpty()) {
                    countedScenarios = 0;
                } else {
                    Iterator iterator = customScenarios.iterator();
                    countedScenarios = 0;
                    while (iterator.hasNext()) {
                        // The extra test fires only if the counter wraps below zero, in which case
                        // gb.m_2.m() is called and throw null raises a NullPointerException.
                        if (!matchesFilter(usedKeys, (CustomScenario) iterator.next()) && ++countedScenarios < 0) {
                            gb.m_2.m();
                            throw null;
                        }
                    }
                }
                // A free user may create only while no unmatched custom scenario exists. Example:
                // three custom scenarios with two matching word-book keys give a count of 1, so
                // canCreate is false; if all three match, the count is 0 and creation is allowed.
                canCreate = countedScenarios < 1;
            }
            Object effectValue = composer.R();
            if (effectValue == empty) {
                // This is built once and reused on later passes. It is passed to y0.q_2.i with the
                // static key kotlin.Unit.INSTANCE.
                effectValue = new CoroutineJob(2, null, 1);
                composer.o0(effectValue);
            }
            ub.p_2 effect = (ub.p_2) effectValue;
            y0.q_2.i(kotlin.Unit.INSTANCE, effect, composer);
            x.b0_2 fillMax = x.u1_2.c;
            n1.r_2 filledModifier = modifier.g(fillMax);
            androidx.compose.ui.graphics.Shape rectangle = u1.e0_2.b;
            // The root box fills the screen over pageBackground and carries the
            // "scenario_picker_root" tag. The modal sheets are added inside it after the content
            // column.
            n1.r_2 rootModifier = n2.g0_2.q(r.p_2.f(filledModifier, pageBackground, rectangle),
                    "scenario_picker_root");
            n1.j_2 topStart = n1.c_2.g;
            k2.r0_2 rootPolicy = x.o_2.d(topStart, false);
            int rootHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap rootLocals = composer.m();
            n1.r_2 rootMaterialized = n1.a_2.c(rootModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            m2.d_2 setPolicy = m2.f_2.f;
            y0.q_2.M(rootPolicy, setPolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(rootLocals, setLocals, composer);
            Integer rootHashBoxed = rootHash;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, rootHashBoxed, setKeyHash);
            m2.c_2 applyKeyHash = m2.f_2.h;
            y0.q_2.I(composer, applyKeyHash);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(rootMaterialized, setModifier, composer);
            androidx.compose.foundation.layout.Arrangement.Vertical top = x.i_2.c;
            n1.h_2 start = n1.c_2.s;
            // The outer column uses x.i_2.c with no spacing, holding the 44-unit header above the
            // weighted content column.
            x.v_2 columnPolicy = x.u_2.a(top, start, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.m();
            n1.r_2 columnMaterialized = n1.a_2.c(fillMax, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(columnPolicy, setPolicy, composer);
            y0.q_2.M(columnLocals, setLocals, composer);
            r.o_2.t(columnHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(columnMaterialized, setModifier, composer);
            n1.o_2 base = n1.o_2.b;
            n1.r_2 headerModifier = x.u1_2.g(x.u1_2.e(base, 1.0F), 44);
            k2.r0_2 headerPolicy = x.o_2.d(topStart, false);
            int headerHash = Long.hashCode(composer.T);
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
            r.o_2.t(headerHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(headerMaterialized, setModifier, composer);
            String cancelText = LocalizedStrings.get("common.cancel");
            long cancelSize = TextSizes.sp(17);
            n1.j_2 centerStart = n1.c_2.j;
            x.s_2 boxScope = x.s_2.a;
            n1.r_2 cancelAligned = boxScope.a(base, centerStart);
            float edgePadding = 16;
            n1.r_2 cancelModifier = x.c_2.A(cancelAligned, edgePadding, 0.0F, 0.0F, 0.0F, 14);
            // Built once from the first pass's onDismiss with tag 25, the same way the create form
            // builds its cancel handler.
            Object cancelClick = composer.R();
            if (cancelClick == empty) {
                cancelClick = new AnalyticsCallbackLambda((app.functions.Action) onDismiss, 25);
                composer.o0(cancelClick);
            }
            v0.k1.a(cancelText, BackgroundKt.tappable(cancelModifier, 0.0F, false, (ub.a_2) cancelClick, 3),
                    secondaryColor, cancelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    24576, 0, 262120);
            String titleText = LocalizedStrings.get("scenario.select");
            long titleSize = TextSizes.sp(17);
            b3.k_2 semiBold = b3.k_2.l;
            n1.j_2 center = n1.c_2.k;
            v0.k1.a(titleText, boxScope.a(base, center), titleColor, titleSize, semiBold, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597440, 0, 262056);
            androidx.compose.ui.graphics.vector.ImageVector addIcon = AppIcons.add();
            // The add icon is placed with n1.c_2.l, padded 16 on the same edge as the create
            // form's action, and sized from 16.
            n1.r_2 addModifier = x.u1_2.m(x.c_2.A(boxScope.a(base, n1.c_2.l), 0.0F, 0.0F, edgePadding, 0.0F, 11),
                    IconSizeKt.size(16, AppIcons.add()));
            // BooleanAction captures canCreate as a plain value, so it must be rebuilt whenever
            // composer.h reports a flip. Otherwise a stale stored handler would keep acting on the
            // old limit result.
            boolean canCreateChanged = composer.h(canCreate);
            Object addClick = composer.R();
            if (canCreateChanged || addClick == empty) {
                addClick = new BooleanAction(canCreate, sheetState, 0);
                composer.o0(addClick);
            }
            v0.k_2.a(48, titleColor, addIcon, null, BackgroundKt.tappable(addModifier, 0.0F, false, (ub.a_2) addClick, 3),
                    composer);
            composer.r(true);
            n1.r_2 contentFill = x.u1_2.e(base, 1.0F);
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // The content column carries weight 1.0 and goes through r.p_2.u with
            // r.p_2.q(composer). It then receives edgePadding through x.c_2.y and 18 and 28
            // through x.c_2.A.
            n1.r_2 contentModifier = x.c_2.A(x.c_2.y(
                    r.p_2.u(contentFill.g(new x.b1_2(1.0F, true)), r.p_2.q(composer), false, 14), edgePadding, 0.0F,
                    2), 0.0F, 18, 0.0F, 28, 5);
            // Sections are 22 units apart. Inside each section, header and grid are 12 apart.
            x.v_2 contentPolicy = x.u_2.a(x.i_2.g(22), start, composer, 6);
            int contentHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap contentLocals = composer.m();
            n1.r_2 contentMaterialized = n1.a_2.c(contentModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(contentPolicy, setPolicy, composer);
            y0.q_2.M(contentLocals, setLocals, composer);
            r.o_2.t(contentHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(contentMaterialized, setModifier, composer);
            float sectionSpacing = 12;
            x.v_2 systemPolicy = x.u_2.a(x.i_2.g(sectionSpacing), start, composer, 6);
            int systemHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap systemLocals = composer.m();
            n1.r_2 systemMaterialized = n1.a_2.c(base, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(systemPolicy, setPolicy, composer);
            y0.q_2.M(systemLocals, setLocals, composer);
            r.o_2.t(systemHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(systemMaterialized, setModifier, composer);
            // The system header's trailing content gets secondaryColor and loadingState, so it can
            // react to loading independently of the grid.
            sectionHeader(LocalizedStrings.get("scenario.system"), titleColor,
                    g1.k_2.d(1811065961, new SectionContentLambda(secondaryColor, loadingState), composer), composer,
                    384);
            // The loading box appears only when the list is empty and loading is true. An empty
            // list after loading ends falls to the else branch and calls scenarioRows with 0,
            // which draws an empty column.
            if (((List) systemScenarios.getValue()).isEmpty() && (Boolean) loadingState.getValue()) {
                composer.f0(-1423117791);
                n1.r_2 loadingModifier = x.c_2.y(
                        r.o_2.p(edgePadding, x.u1_2.e(base, 1.0F), cardBackground, rectangle), 0.0F, 40, 1);
                k2.r0_2 loadingPolicy = x.o_2.d(center, false);
                int loadingHash = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap loadingLocals = composer.m();
                n1.r_2 loadingMaterialized = n1.a_2.c(loadingModifier, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(loadingPolicy, setPolicy, composer);
                y0.q_2.M(loadingLocals, setLocals, composer);
                r.o_2.t(loadingHash, composer, setKeyHash, composer, applyKeyHash);
                y0.q_2.M(loadingMaterialized, setModifier, composer);
                v0.a0_2.a(x.u1_2.m(base, 24), secondaryColor, 2, 0L, 0, 0.0F, composer, 390, 56);
                composer.r(true);
                composer.r(false);
            } else {
                composer.f0(-1422342574);
                int size = ((List) systemScenarios.getValue()).size();
                // The renderer receives the collected state object itself rather than the list, so
                // it indexes into whatever value the state holds when each cell is drawn.
                WordItemRenderer systemItem = new WordItemRenderer(selectedId, selectedTitle, darkTheme,
                        cardBackground, selectedCardBackground, titleColor, secondaryColor, selectedBorder,
                        indicatorColor, checkColor, iconBackground, selectedIconBackground, onSelect, onDismiss,
                        systemScenarios);
                scenarioRows(size, g1.k_2.d(-1540510333, systemItem, composer), composer, 48);
                composer.r(false);
            }
            composer.r(true);
            x.v_2 customPolicy = x.u_2.a(x.i_2.g(sectionSpacing), start, composer, 6);
            int customHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap customLocals = composer.m();
            n1.r_2 customMaterialized = n1.a_2.c(base, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(customPolicy, setPolicy, composer);
            y0.q_2.M(customLocals, setLocals, composer);
            r.o_2.t(customHash, composer, setKeyHash, composer, applyKeyHash);
            y0.q_2.M(customMaterialized, setModifier, composer);
            sectionHeader(LocalizedStrings.get("scenario.my"), titleColor,
                    g1.k_2.d(-2098137056, new SectionContentLambda(customScenarios, secondaryColor), composer),
                    composer, 384);
            // The empty state receives a BooleanAction tagged 1, rebuilt under the same canCreate
            // check as the header's add icon, which uses tag 0.
            if (customScenarios.isEmpty()) {
                composer.f0(-951004190);
                boolean emptyChanged = composer.h(canCreate);
                Object emptyClick = composer.R();
                if (emptyChanged || emptyClick == empty) {
                    emptyClick = new BooleanAction(canCreate, sheetState, 1);
                    composer.o0(emptyClick);
                }
                // Positionally, cardBackground becomes the container color, titleColor the button
                // accent, and secondaryColor the text and icon tint. The final 0 passes no changed
                // bits.
                emptyScenarioState(cardBackground, titleColor, secondaryColor, (ub.a_2) emptyClick, composer, 0);
                composer.r(false);
            } else {
                composer.f0(-950534912);
                // This renderer gets the sorted list, the word-book keys and the collected user
                // settings, in addition to the color and callback set the system renderer
                // receives.
                scenarioRows(customScenarios.size(),
                        g1.k_2.d(-1737483590,
                        new WordMatchRenderer(customScenarios, usedKeys, darkTheme, cardBackground,
                                selectedCardBackground, titleColor, secondaryColor, selectedBorder, indicatorColor,
                                checkColor, iconBackground, selectedIconBackground, onSelect, onDismiss, selectedId,
                                selectedTitle, selectionState),
                        composer), composer, 48);
                composer.r(false);
            }
            // Closes the custom section column, the content column and the outer column, leaving
            // only the root box open for the sheets.
            composer.r(true);
            composer.r(true);
            composer.r(true);
            // Both sheets test the same sheetState. It starts as null, which matches neither
            // constant, so no sheet shows until a BooleanAction or a sheet's own code sets it.
            boolean showCreate = (ScenarioSheet) sheetState.getValue() == ScenarioSheet.createScenario;
            Object hideCreateValue = composer.R();
            if (hideCreateValue == empty) {
                // Built once and bound to sheetState with tag 25; the paywall's dismiss uses tag
                // 22.
                hideCreateValue = new StateSetterLambda((app.compose.state.u0_2) sheetState, 25);
                composer.o0(hideCreateValue);
            }
            ub.a_2 hideCreate = (ub.a_2) hideCreateValue;
            SwitchDefaults sheetStyle = SwitchDefaults.standard;
            // The create sheet's content gets onSelect and sheetState, so a scenario made there
            // can be both selected and used to change the sheet.
            PatternComposables.modalSheet(showCreate, hideCreate, null, sheetStyle, false,
                    g1.k_2.d(-1618679397, new ComposeLambda2(5, onSelect, sheetState), composer), composer, 224304, 4);
            boolean showPaywall = (ScenarioSheet) sheetState.getValue() == ScenarioSheet.limitPaywall;
            Object hidePaywallValue = composer.R();
            if (hidePaywallValue == empty) {
                hidePaywallValue = new StateSetterLambda((app.compose.state.u0_2) sheetState, 22);
                composer.o0(hidePaywallValue);
            }
            PatternComposables.modalSheet(showPaywall, (ub.a_2) hidePaywallValue, null, sheetStyle, false,
                    g1.k_2.d(-977936174, new app.ui.ScreenContent(sheetState, 5), composer), composer, 224304, 4);
            // Closes the root box once both sheets are in place.
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // Only selectedId and selectedTitle were compared, but all five arguments and the
            // original changed value are stored.
            scope.d = new PickerRestartLambda(selectedId, selectedTitle, onSelect, onDismiss, modifier, changed);
        }
    }

    /**
     * The event is tracked before sheetState changes, so it is logged whether the outcome is the
     * create sheet or the paywall. The "allowed" parameter records that outcome, and "source" is
     * always "picker".
     */
    public static final void onCreateScenarioTapped(y0.u0_2 sheetState, boolean allowed) {
        okhttp3.MediaType client = AnalyticsTracker.client;
        fb.j_2[] params = new fb.j_2[2];
        params[0] = new fb.j_2("source", "picker");
        Boolean allowedValue = allowed;
        params[1] = new fb.j_2("allowed", allowedValue);
        AnalyticsTracker.track("custom_scenario_create_tapped", gb.v_2.c(params));
        // allowed true shows the create sheet and false shows the limit paywall. Either value
        // replaces whatever sheet was open.
        sheetState.setValue(allowed ? ScenarioSheet.createScenario : ScenarioSheet.limitPaywall);
    }

    /** Whether the scenario's title or id, lowercased and non-empty, is one of {@code keys}. */
    public static final boolean matchesFilter(Set keys, CustomScenario scenario) {
        // The first value tried is serverId, held in a local named title. Null or an empty
        // lowercased result counts as no match. Example: serverId "Travel" with keys {"travel"}
        // matches on this first test.
        String title = scenario.serverId;
        boolean titleMatches;
        if (title != null) {
            CharSequence lowerTitle = title.toLowerCase(Locale.ROOT);
            if (lowerTitle.length() != 0) {
                titleMatches = keys.contains(lowerTitle);
            } else {
                titleMatches = false;
            }
        } else {
            titleMatches = false;
        }
        // The id is tried only when serverId fails. Example: serverId "" and id "ABC" with keys
        // {"abc"} still returns true. The result is false only when both are null, empty or absent
        // from keys.
        if (!titleMatches) {
            String id = scenario.id;
            boolean idMatches;
            if (id != null) {
                CharSequence lowerId = id.toLowerCase(Locale.ROOT);
                if (lowerId.length() != 0) {
                    idMatches = keys.contains(lowerId);
                } else {
                    idMatches = false;
                }
            } else {
                idMatches = false;
            }
            if (!idMatches) {
                return false;
            }
        }
        return true;
    }

    /**
     * Draws a full-width row: a title in the given color on the left, a weighted 1.0 spacer, then
     * content invoked with 6. content is not compared, so only title and color add dirty bits.
     */
    public static final void sectionHeader(String title, long color, g1.e_2 content, y0.p_2 composer, int changed) {
        composer.g0(158254387);
        int dirty = changed | (composer.g(title) ? 4 : 2) | (composer.f(color) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            // The row fills the width, receives 2 through x.c_2.y, and centers its children with
            // n1.c_2.q.
            n1.r_2 rowModifier = x.c_2.y(x.u1_2.e(n1.o_2.b, 1.0F), 2, 0.0F, 2);
            n1.i_2 centerVertically = n1.c_2.q;
            x.p1_2 rowPolicy = x.n1_2.a(x.i_2.a, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap locals = composer.m();
            n1.r_2 materialized = n1.a_2.c(rowModifier, composer);
            m2.g_2.c.getClass();
            m2.e_2 constructor = m2.f_2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(rowPolicy, m2.f_2.f, composer);
            y0.q_2.M(locals, m2.f_2.e, composer);
            y0.q_2.y(composer, hashCode, m2.f_2.g);
            y0.q_2.I(composer, m2.f_2.h);
            y0.q_2.M(materialized, m2.f_2.d, composer);
            // dirty & 0xe passes title's bits through. dirty << 3 & 0x380 moves color's bits into
            // the text call's color slot. Example: 32 becomes 256, inside 0x380.
            v0.k1.a(title, null, color, TextSizes.sp(17), b3.k_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0x186000 | dirty & 0xe | dirty << 3 & 0x380, 0, 262058);
            if (!(1.0F > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            // The guard above never fires for the literal 1.0. The spacer takes the free width,
            // pushing content to the row's far side.
            x.c_2.f(new x.b1_2(1.0F, true), composer);
            content.invoke(composer, 6);
            composer.r(true);
        } else {
            composer.Z();
        }
        y0.n1_2 scope = composer.v();
        if (scope != null) {
            // DispatchLambda5 receives title, color, content and the original changed value, with
            // tag 2.
            scope.d = new DispatchLambda5(title, color, content, changed, 2);
        }
    }
}

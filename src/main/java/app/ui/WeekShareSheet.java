/*
 * Lays out the week share sheet: a header row with a title between two equal side slots, one of
 * them a clickable close label, then a body with a paged preview passed to
 * ModalBottomSheetKt.show, two indicator dots, a direction text, an optional goal switch and a
 * clickable generate label. All inputs arrive through the constructor and are read in one pass of
 * b. directionIndex picks the highlighted dot, the direction string and whether the switch can
 * appear. The close and generate handlers are kept in composer slots and rebuilt only when the
 * values they capture are reported as changed.
 */
package app.ui;

import android.content.Context;

import app.compat.AnimationUtils;
import app.compat.ClickModifiers;
import app.compat.ColorSchemesKt;
import app.compat.LocalizedStrings;
import app.compat.ModalBottomSheetKt;
import app.share.StateUpdateHandler;
import app.theme.ButtonColorsKt;

/** Content of the week share sheet: header, page preview, page dots, direction text and generate button. */
public final class WeekShareSheet implements ub.q_2 {
    /**
     * Compared with the two dot positions 0 and 1; 0 selects the dir.a text and any other value
     * dir.b, and only 1 can show the goal switch, so a value outside 0 and 1 highlights no dot.
     */
    public final int directionIndex;
    public final ub.a_2 onClose;
    /**
     * Passed as the first argument of ModalBottomSheetKt.show for the paged preview.
     */
    public final c0.c_2 sheetState;
    /**
     * A null or empty goal hides the switch; the goal also goes to the preview and to the generate
     * handler.
     */
    public final String goal;
    public final Context context;
    public final fc.y_2 coroutineScope;
    /**
     * Feeds the preview and the generate handler, and is part of that handler's change check.
     */
    public final WeekReport report;
    public final CharacterKind characterKind;
    /**
     * Captured by the preview and the generate handler; a reported change to it rebuilds the
     * handler.
     */
    public final boolean enabled;
    public final String message;
    /**
     * Passed to the preview and the generate handler, and part of that handler's change check.
     */
    public final y0.u0_2 resultState;
    public final String note;
    /**
     * Read for the switch's checked value, updated through the StateUpdateHandler built for the
     * switch, and captured by the preview and the generate handler.
     */
    public final y0.u0_2 includeGoal;

    public WeekShareSheet(int directionIndex, ub.a_2 onClose, c0.c_2 sheetState, String goal, Context context,
            fc.y_2 coroutineScope, WeekReport report, CharacterKind characterKind, boolean enabled, String message,
            y0.u0_2 resultState, String note, y0.u0_2 includeGoal) {
        this.directionIndex = directionIndex;
        this.onClose = onClose;
        this.sheetState = sheetState;
        this.goal = goal;
        this.context = context;
        this.coroutineScope = coroutineScope;
        this.report = report;
        this.characterKind = characterKind;
        this.enabled = enabled;
        this.message = message;
        this.resultState = resultState;
        this.note = note;
        this.includeGoal = includeGoal;
    }

    /**
     * changedObject must be a non-null Integer; W gets its bit 0 and whether bits 0x11 differ from
     * 16, so 16 gives false while 17 or 0 give true. When W returns false only Z is called, and
     * scope is never read.
     */
    @Override
    public final Object b(Object scope, Object composerObject, Object changedObject) {
        y0.p_2 composer = (y0.p_2) composerObject;
        int changed = (Integer) changedObject;
        // Shared by the header row and the goal switch row.
        n1.i_2 verticalAlignment = n1.c_2.q;
        // Size 17 is shared by the title and close label styles.
        Integer textSize = 17;
        if (composer.W(changed & 1, (changed & 0x11) != 16)) {
            n1.o_2 modifier = n1.o_2.b;

            // Header row: spacer, title and close button
            n1.r_2 fillWidth = x.u1_2.e(modifier, 1.0F);
            // Reused twice by the generate button's modifier chain, in x.c_2.A and as the f0.f_2.b
            // argument.
            float padding = 12;
            n1.r_2 headerModifier = x.c_2.x(fillWidth, 16, padding);
            x.p1_2 headerPolicy = x.n1_2.a(x.i_2.a, verticalAlignment, composer, 48);
            int headerHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap headerLocals = composer.m();
            n1.r_2 headerMaterialized = n1.a_2.c(headerModifier, composer);
            m2.e_2 constructor = m2.f_2.b;
            // Every node below repeats this order: i0, then l(constructor) when S is true or r0
            // otherwise, then the measure policy, locals, key hash, update and modifier setters,
            // and finally r(true) to close it.
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(headerPolicy, setMeasurePolicy, composer);
            m2.d_2 setLocals = m2.f_2.e;
            y0.q_2.M(headerLocals, setLocals, composer);
            m2.d_2 setCompositeKeyHash = m2.f_2.g;
            y0.q_2.y(composer, headerHash, setCompositeKeyHash);
            m2.c_2 updateNode = m2.f_2.h;
            y0.q_2.I(composer, updateNode);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(headerMaterialized, setModifier, composer);
            // The leading spacer and the close box both use this width, so the two slots beside
            // the weighted title match.
            float sideWidth = 60;
            x.c_2.f(x.u1_2.p(modifier, sideWidth), composer);
            String title = LocalizedStrings.get("weekshare.sheet.title");
            x2.o0_2 titleStyle = ButtonColorsKt.titleStyle(textSize);
            long titleColor = AnimationUtils.lightOrDark(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
            double weight = 1.0F;
            // With weight fixed at 1.0 this guard does not reach the error call.
            if (!(weight > 0.0)) {
                y.a_2.a("invalid weight; must be greater than zero");
            }
            v0.k1.a(title, new x.b1_2(1.0F, true), titleColor, 0L, null, null, 0L, null, new i3.k_2(3), 0L, 0, false,
                    0, 0, null, titleStyle, composer, 0, 0, 130040);
            n1.r_2 closeBoxModifier = x.u1_2.p(modifier, sideWidth);
            k2.r0_2 closeBoxPolicy = x.o_2.d(n1.c_2.l, false);
            int closeBoxHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap closeBoxLocals = composer.m();
            n1.r_2 closeBoxMaterialized = n1.a_2.c(closeBoxModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(closeBoxPolicy, setMeasurePolicy, composer);
            y0.q_2.M(closeBoxLocals, setLocals, composer);
            r.o_2.t(closeBoxHash, composer, setCompositeKeyHash, composer, updateNode);
            y0.q_2.M(closeBoxMaterialized, setModifier, composer);
            String closeText = LocalizedStrings.get("common.close");
            x2.o0_2 closeStyle = ButtonColorsKt.buttonLabelStyle(textSize);
            long closeColor = AnimationUtils.lightOrDark(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
            int index = this.directionIndex;
            // The close handler is keyed on index and onClose; it is rebuilt when either is
            // reported as changed or when R returns the empty sentinel y0.l_2.a.
            boolean indexChanged = composer.e(index);
            ub.a_2 onClose = this.onClose;
            boolean closeInvalid = indexChanged | composer.g(onClose);
            Object closeAction = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (closeInvalid || closeAction == empty) {
                closeAction = new TrackedClickAction(index, 0, onClose);
                composer.o0(closeAction);
            }
            v0.k1.a(closeText, ClickModifiers.clickable(modifier, true, (ub.a_2) closeAction), closeColor, 0L, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, closeStyle, composer, 0, 0, 131064);
            // The first r(true) closes the close box node and the second closes the header row.
            composer.r(true);
            composer.r(true);

            // Body column
            n1.r_2 bodyModifier = x.u1_2.e(modifier, 1.0F);
            n1.h_2 centerHorizontally = n1.c_2.t;
            float spacing = 14;
            x.v_2 bodyPolicy = x.u_2.a(x.i_2.g(spacing), centerHorizontally, composer, 54);
            int bodyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap bodyLocals = composer.m();
            n1.r_2 bodyMaterialized = n1.a_2.c(bodyModifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(bodyPolicy, setMeasurePolicy, composer);
            y0.q_2.M(bodyLocals, setLocals, composer);
            r.o_2.t(bodyHash, composer, setCompositeKeyHash, composer, updateNode);
            y0.q_2.M(bodyMaterialized, setModifier, composer);
            // The second argument evaluates to 515.55554 + 46 = 561.55554.
            n1.r_2 pagesSize = x.u1_2.g(x.u1_2.e(modifier, 1.0F), 515.55554F + 46);
            float dotGap = 6;
            // dotGap 6 is used here in x.c_2.A and again in x.i_2.g for the dots row.
            n1.r_2 pagesModifier = x.c_2.A(pagesSize, 0.0F, dotGap, 0.0F, 0.0F, 13);
            WeekReport report = this.report;
            boolean enabled = this.enabled;
            String message = this.message;
            String goal = this.goal;
            String note = this.note;
            y0.u0_2 includeGoal = this.includeGoal;
            y0.u0_2 resultState = this.resultState;
            // The preview content is wrapped under a fixed key with a SearchPanel holding the
            // report, flag, texts and both state holders.
            g1.e_2 pageContent = g1.k_2.d(-1003877893,
                    new SearchPanel(report, enabled, message, goal, note, includeGoal, resultState), composer);
            ModalBottomSheetKt.show(this.sheetState, pagesModifier, null, null, 0.0F, null, null, false, null, null,
                    null, pageContent, composer, 48);

            // Page indicator dots
            x.p1_2 dotsPolicy = x.n1_2.a(x.i_2.g(dotGap), n1.c_2.p, composer, 6);
            int dotsHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap dotsLocals = composer.m();
            n1.r_2 dotsMaterialized = n1.a_2.c(modifier, composer);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            y0.q_2.M(dotsPolicy, setMeasurePolicy, composer);
            y0.q_2.M(dotsLocals, setLocals, composer);
            r.o_2.t(dotsHash, composer, setCompositeKeyHash, composer, updateNode);
            y0.q_2.M(dotsMaterialized, setModifier, composer);
            // Group -1371874618 wraps the dot loop and is closed by the r(false) after it; the
            // r(true) that follows closes the dots node.
            composer.f0(-1371874618);
            // Exactly two dots are drawn; the one whose position equals index gets the first color
            // pair and the other the pair built with 0.3F, and each branch ends with one r(false).
            for (int dot = 0; dot < 2; dot++) {
                n1.r_2 dotModifier = r1.h_2.c(x.u1_2.m(modifier, 7), f0.f_2.a);
                long dotColor;
                if (dot == index) {
                    composer.f0(-177908259);
                    dotColor = AnimationUtils.lightOrDark(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
                    composer.r(false);
                } else {
                    dotColor = AnimationUtils.lightOrDark(a2.g0_2.e(0.3F, -177810020, 4282137667L, composer),
                            u1.u_2.c(0.3F, u1.e0_2.d(4293651445L)), composer);
                    composer.r(false);
                }
                x.o_2.a(r.p_2.f(dotModifier, dotColor, u1.e0_2.b), composer, 0);
            }
            composer.r(false);
            composer.r(true);

            String directionText = LocalizedStrings.get(index == 0 ? "weekshare.dir.a" : "weekshare.dir.b");
            b3.k_2 fontWeight = b3.k_2.l;
            x2.o0_2 directionStyle = ForecastRepository.j0(13.0, fontWeight, 0.0, 0.0, 28);
            v0.k1.a(directionText, null, ColorSchemesKt.secondaryTextColor(composer), 0L, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, directionStyle, composer, 0, 0, 131066);

            // Goal toggle, only for the second direction when a goal is set
            if (index == 1 && (goal != null && goal.length() != 0)) {
                // Reached only for index 1 with a non-empty goal; index 1 with goal "" or index 0
                // with any goal takes the else branch.
                composer.f0(1284601735);
                n1.r_2 toggleModifier = x.c_2.y(x.u1_2.e(modifier, 1.0F), 32, 0.0F, 2);
                x.p1_2 togglePolicy = x.n1_2.a(x.i_2.a, verticalAlignment, composer, 48);
                int toggleHash = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap toggleLocals = composer.m();
                n1.r_2 toggleMaterialized = n1.a_2.c(toggleModifier, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                y0.q_2.M(togglePolicy, setMeasurePolicy, composer);
                y0.q_2.M(toggleLocals, setLocals, composer);
                y0.q_2.y(composer, toggleHash, setCompositeKeyHash);
                y0.q_2.I(composer, updateNode);
                y0.q_2.M(toggleMaterialized, setModifier, composer);
                String goalLabel = LocalizedStrings.get("weekshare.toggle.goal");
                x2.o0_2 goalStyle = ButtonColorsKt.labelStyle();
                v0.k1.a(goalLabel, null, ColorSchemesKt.accentColor(composer), 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, goalStyle, composer, 0, 0, 131066);
                if (!(weight > 0.0)) {
                    y.a_2.a("invalid weight; must be greater than zero");
                }
                x.c_2.f(new x.b1_2(1.0F, true), composer);
                // Read from includeGoal on each pass and handed to SwitchRow, so the switch shows
                // the current state value.
                boolean includeGoalChecked = (Boolean) includeGoal.getValue();
                // Unlike the close and generate handlers, this one is built only when the slot
                // holds the empty sentinel and is not rebuilt on later changes; it captures the
                // includeGoal holder rather than its value.
                Object onToggle = composer.R();
                if (onToggle == empty) {
                    onToggle = new StateUpdateHandler(includeGoal, 13);
                    composer.o0(onToggle);
                }
                AppTheme.SwitchRow(includeGoalChecked, (ub.l_2) onToggle, composer, 48);
                composer.r(true);
                composer.r(false);
            } else {
                // Each branch opens its own group key and closes it with r(false), so the group
                // nesting matches whichever branch runs.
                composer.f0(1285431078);
                composer.r(false);
            }

            // Generate button
            String generateText = LocalizedStrings.get("weekshare.button.generate");
            x2.o0_2 generateStyle = ForecastRepository.j0(17.0, fontWeight, 0.0, 0.0, 28);
            long generateColor = ColorSchemesKt.onAccentColor(composer);
            n1.r_2 generateBackground = r.p_2.f(
                    r1.h_2.c(x.c_2.A(x.c_2.y(x.u1_2.e(modifier, 1.0F), 24, 0.0F, 2), 0.0F, 0.0F, 0.0F, padding, 7),
                            f0.f_2.b(padding)),
                    ColorSchemesKt.accentColor(composer), u1.e0_2.b);
            Context context = this.context;
            boolean contextChanged = composer.i(context);
            fc.y_2 coroutineScope = this.coroutineScope;
            // The generate handler is rebuilt when any of context, coroutineScope, report,
            // characterKind's ordinal, enabled, message, goal, resultState or note is reported as
            // changed, or when the slot is empty.
            boolean scopeChanged = contextChanged | composer.i(coroutineScope) | composer.i(report);
            CharacterKind characterKind = this.characterKind;
            // characterKind must be non-null, since its ordinal is read here.
            boolean generateInvalid = scopeChanged | composer.e(characterKind.ordinal()) | composer.h(enabled)
                    | composer.g(message) | composer.g(goal) | composer.g(resultState) | composer.g(note);
            Object onGenerate = composer.R();
            if (generateInvalid || onGenerate == empty) {
                onGenerate = new ClickActionLambda(context, coroutineScope, report, characterKind, enabled, message,
                        goal, note, includeGoal, resultState);
                composer.o0(onGenerate);
            }
            // x.c_2.y with spacing 14 wraps the clickable modifier that sits on the colored
            // background.
            v0.k1.a(generateText,
                    x.c_2.y(ClickModifiers.clickable(generateBackground, true, (ub.a_2) onGenerate), 0.0F, spacing, 1),
                    generateColor, 0L, null, null, 0L, null, new i3.k_2(3), 0L, 0, false, 0, 0, null, generateStyle,
                    composer, 0, 0, 130040);
            composer.r(true);
        } else {
            // Reached when W returns false; none of the content calls run and no handler is
            // created.
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}

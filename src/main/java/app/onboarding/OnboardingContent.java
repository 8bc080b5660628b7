/*
 * Lays out the onboarding screen from the maxWidth and maxHeight read off the scope on each pass.
 * It merges system-bar and cutout insets, picks an example set that follows languageTag, and sorts
 * the size into DeviceLayout Phone, Portrait or Landscape. Each layout branch computes a
 * WindowFrame of scale, column bounds and strip width and hands it to one shared
 * SectionContentLambda content. It then places bottomBar in a box, either beside a side panel or
 * floating at the bottom. A dialog driven by showDialog is hosted last, and the body is given
 * enabled=false while that same state is true.
 */
package app.onboarding;

import app.common.StateContentLambda;
import app.error.ComposeCache;
import app.ui.ScreenContent;
import app.util.HashUtils;

public final class OnboardingContent implements ub.q_2 {
    public final j3.c_2 density;
    public final n1.r_2 modifier;
    /**
     * Read as a String. A change reselects the example set here and rekeys the body in
     * SectionContentLambda.
     */
    public final androidx.compose.runtime.State languageTag;
    public final boolean showHints;
    /**
     * Its Boolean value sets the dialog's visibility and is also negated into the body's enabled
     * flag.
     */
    public final y0.u0_2 showDialog;
    public final y0.u0_2 toggleState;
    /**
     * Read as a Number in the ordinal 0 and 1 layouts and subtracted from the text area's bottom.
     * It is also handed to the ScreenContent positioning callback.
     */
    public final y0.u0_2 bottomBarHeight;
    /**
     * Called once per pass inside the layout's box with a placement argument: Docked,
     * WordBookCallback.INSTANCE or Floating.
     */
    public final g1.e_2 bottomBar;

    public OnboardingContent(j3.c_2 density, n1.r_2 modifier, y0.u0_2 languageTag, boolean showHints, y0.u0_2 showDialog, y0.u0_2 toggleState, y0.u0_2 bottomBarHeight, g1.e_2 bottomBar) {
        this.density = density;
        this.modifier = modifier;
        this.languageTag = languageTag;
        this.showHints = showHints;
        this.showDialog = showDialog;
        this.toggleState = toggleState;
        this.bottomBarHeight = bottomBarHeight;
        this.bottomBar = bottomBar;
    }

    /**
     * All placement values are recomputed on each pass from the scope size and insets. Only the
     * example set, the positioning callback and the dismiss action are reused across passes, and
     * each of those is rebuilt only under its own condition.
     */
    @Override
    public final Object b(Object object, Object object2, Object object3) {
        x.t_2 scope = (x.t_2)object;
        y0.p_2 composer = (y0.p_2)object2;
        int changed = (Integer)object3;
        n1.j_2 contentAlignment = n1.c_2.n;
        n1.j_2 boxAlignment = n1.c_2.g;
        Integer lambdaChanged = 48;
        if ((changed & 6) == 0) {
            changed |= composer.g(scope) ? 4 : 2;
        }
        if (composer.W(changed & 1, (changed & 0x13) != 18)) {
            float maxWidth = scope.c();
            float maxHeight = scope.b();
            // Size2 carries the raw scope size into the content lambda and into the panelBounds
            // and contentWidth helpers.
            Size2 size = new Size2(maxWidth, maxHeight);
            androidx.compose.foundation.layout.AndroidWindowInsets barsInsets = x.m0_2.e(composer).g;
            androidx.compose.foundation.layout.AndroidWindowInsets cutoutInsets = x.m0_2.e(composer).b;
            // Each side takes the larger of the system-bar and cutout values and is then divided
            // by density.b(). For example, bars 72 and cutout 96 on the left with a divisor of 2.4
            // give left = 40.
            float leftPx = Math.max(barsInsets.e().a, cutoutInsets.e().a);
            j3.c_2 density = this.density;
            float left = leftPx / density.b();
            float top = Math.max(barsInsets.e().b, cutoutInsets.e().b) / density.b();
            float right = Math.max(barsInsets.e().c, cutoutInsets.e().c) / density.b();
            float bottom = Math.max(barsInsets.e().d, cutoutInsets.e().d) / density.b();
            Insets insets = new Insets(left, top, right, bottom);
            androidx.compose.runtime.State languageTag = this.languageTag;
            // The example set is rebuilt only when the language tag reports a change or when
            // examples is still the empty sentinel. Otherwise the earlier set is cast and reused.
            boolean languageChanged = composer.g((String)languageTag.getValue());
            Object examples = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (languageChanged || examples == empty) {
                String language = (String)languageTag.getValue();
                // Picks the example set that matches the language tag.
                if (cc.q_2.o(language, "zh-Hant", false)) {
                    // The zh-Hant test runs before zh, and the first test that passes wins.
                    // zh-Hant, zh and es merge the shared examples with their own under the string
                    // "air", while the other languages use only their own set.
                    examples = OnboardingScreens.exampleSetWith("air", SenseExampleSet.sharedExamples, SenseExampleSet.zhHantExamples);
                } else if (cc.q_2.o(language, "zh", false)) {
                    examples = OnboardingScreens.exampleSetWith("air", SenseExampleSet.sharedExamples, SenseExampleSet.zhExamples);
                } else if (cc.q_2.o(language, "es", false)) {
                    examples = OnboardingScreens.exampleSetWith("air", SenseExampleSet.sharedExamples, SenseExampleSet.esExamples);
                } else if (cc.q_2.o(language, "ja", false)) {
                    examples = OnboardingScreens.exampleSetOf(SenseExampleSet.jaExamples);
                } else if (cc.q_2.o(language, "ko", false)) {
                    examples = OnboardingScreens.exampleSetOf(SenseExampleSet.koExamples);
                } else if (cc.q_2.o(language, "fr", false)) {
                    examples = OnboardingScreens.exampleSetOf(SenseExampleSet.frExamples);
                } else if (cc.q_2.o(language, "de", false)) {
                    examples = OnboardingScreens.exampleSetOf(SenseExampleSet.deExamples);
                } else if (cc.q_2.o(language, "vi", false)) {
                    examples = OnboardingScreens.exampleSetOf(SenseExampleSet.viExamples);
                } else {
                    // A tag that passes none of the tests falls back to defaultExamples.
                    examples = OnboardingScreens.exampleSetOf(SenseExampleSet.defaultExamples);
                }
                composer.o0(examples);
            }
            SenseExampleSet senseExampleSet = (SenseExampleSet)examples;
            boolean showHints = this.showHints;
            y0.u0_2 showDialog = this.showDialog;
            y0.u0_2 toggleState = this.toggleState;
            // The content lambda captures size, examples, hints and the three states. Each layout
            // branch below invokes it once with its own WindowFrame.
            g1.e_2 content = g1.k_2.d(1293265781, new SectionContentLambda(size, senseExampleSet, showHints, languageTag, showDialog, toggleState), composer);
            boolean densityChanged = composer.g(density);
            Object onPositioned = composer.R();
            y0.u0_2 bottomBarHeight = this.bottomBarHeight;
            // The positioning callback is rebuilt only when density changes. It is attached to the
            // bar box in the ordinal 0 and 1 branches but not in the ordinal 2 branch.
            if (densityChanged || onPositioned == empty) {
                onPositioned = new ScreenContent(density, bottomBarHeight, 4);
                composer.o0(onPositioned);
            }
            ub.l_2 onPositionedCallback = (ub.l_2)onPositioned;
            n1.o_2 modifierCompanion = n1.o_2.b;
            n1.r_2 measuredModifier = k2.z_2.m(modifierCompanion, onPositionedCallback);
            boolean wide = maxWidth >= 600.0F;
            // Chooses the layout from the available width and height.
            DeviceLayout deviceLayout = DeviceLayout.Phone;
            // Worked cases: 800x400 is short (under 480) and 800 ≥ 560, so it is Landscape.
            // 500x400 is short but under 560, so it stays Phone. 700x1000 is wide but taller than
            // wide, so it is Portrait. 700x600 is wide and wider than tall, so it is Landscape.
            if (maxHeight < 480.0F || wide && maxWidth > maxHeight) {
                if (maxWidth >= 560.0F) {
                    deviceLayout = DeviceLayout.Landscape;
                }
            } else if (wide) {
                deviceLayout = DeviceLayout.Portrait;
            }
            // Dispatch is by ordinal. 0 builds a Phone frame with a floating bar, 1 builds a Wide
            // frame with a bar as wide as contentWidth, and 2 builds a Wide frame beside a panel.
            // Any other ordinal throws through HashUtils.unmatchedBranch.
            int ordinal = deviceLayout.ordinal();
            n1.r_2 modifier = this.modifier;
            g1.e_2 bottomBar = this.bottomBar;
            x.s_2 boxScope = x.s_2.a;
            if (ordinal != 0) {
                FormFactor wideFactor = FormFactor.Wide;
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw HashUtils.unmatchedBranch(composer, -42321784, false);
                    }
                    composer.f0(-1310431285);
                    PanelBounds bounds = OnboardingScreens.panelBounds(size, insets);
                    float panelWidth = bounds.width;
                    // panelLeft sits 14 left of the panel's left edge, and available is the room
                    // between the left inset and that point, clamped at 0.
                    float panelLeft = OnboardingScreens.panelBounds(size, insets).left - 14.0F;
                    float available = Math.max(0.0F, panelLeft - left);
                    // scale is the smaller of maxHeight/834 and available/760, clamped to [0.78,
                    // 1]. For example, maxHeight 700 and available 500 give min(0.84, 0.66), which
                    // clamps up to 0.78.
                    float scale = Math.min(Math.max(Math.min(maxHeight / 834.0F, available / 760.0F), 0.78F), 1.0F);
                    float contentWidth = 680.0F * scale;
                    // Continuing that case with left 0 and panelLeft 500: contentWidth is 530.4,
                    // contentStart = max(62.4, -15.2) = 62.4, remaining is 437.6, textWidth is
                    // 437.6, and stripWidth = min(468, 421.6) = 421.6.
                    float contentStart = Math.max(80.0F * scale, (available - contentWidth) / 2.0F) + left;
                    float remaining = panelLeft - contentStart;
                    float textWidth = Math.max(0.0F, Math.min(contentWidth, remaining));
                    float stripWidth = Math.min(scale * 600.0F, Math.max(0.0F, remaining - 16.0F));
                    // This frame runs from contentStart to panelLeft and uses the full maxHeight
                    // as its bottom, with no center value.
                    content.b(new WindowFrame(wideFactor, scale, contentStart, panelLeft, textWidth, stripWidth, top, maxHeight, scale * 400.0F, null), composer, lambdaChanged);
                    // The panel box is built from bounds.left, 16, panelWidth and bounds.height
                    // plus the caller's modifier. Because it lacks the positioning callback,
                    // bottomBarHeight plays no part in this layout.
                    n1.r_2 panelModifier = x.u1_2.n(x.c_2.u(modifierCompanion, bounds.left, 16.0F), panelWidth, bounds.height).g(modifier);
                    k2.r0_2 measurePolicy = x.o_2.d(boxAlignment, false);
                    int compoundKey = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap locals = composer.m();
                    n1.r_2 materialized = n1.a_2.c(panelModifier, composer);
                    m2.e_2 nodeFactory = m2.f_2.b;
                    // Emits the box node that holds the bottom bar.
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                    y0.q_2.M(locals, m2.f_2.e, composer);
                    y0.q_2.y(composer, compoundKey, m2.f_2.g);
                    y0.q_2.I(composer, m2.f_2.h);
                    y0.q_2.M(materialized, m2.f_2.d, composer);
                    bottomBar.b(new Docked(panelWidth), composer, lambdaChanged);
                    composer.r(true);
                    composer.r(false);
                } else {
                    composer.f0(-1311037986);
                    float barHeight = ((Number)bottomBarHeight.getValue()).floatValue();
                    float width = OnboardingScreens.contentWidth(size, insets);
                    // scale is width/658 clamped to [0.78, 1]. For example, width 600 gives 0.912,
                    // so stripWidth = min(565.4, 600) = 565.4.
                    float scale = Math.min(Math.max(width / 658.0F, 0.78F), 1.0F);
                    float stripWidth = Math.min(620.0F * scale, width);
                    // The text area ends above the bar height and a bottom margin of at least 40.
                    // For example, maxHeight 1000, bottom 20 (margin 40) and barHeight 64 give
                    // 896.
                    float textBottom = maxHeight - Math.max(40.0F, bottom + 16.0F) - barHeight;
                    // The column is centered: it starts at (maxWidth - width)/2, so 900 and 600
                    // give 150, and it ends at maxWidth - right.
                    content.b(new WindowFrame(wideFactor, scale, (maxWidth - width) / 2.0F, maxWidth - right, width, stripWidth, top, textBottom, scale * 440.0F, null), composer, lambdaChanged);
                    // The bar box reuses the margin max(40, bottom + 16) and contentWidth, so it
                    // matches the text column's width and the space left below the text.
                    n1.r_2 barModifier = x.u1_2.p(x.c_2.A(boxScope.a(modifierCompanion, contentAlignment), 0.0F, 0.0F, 0.0F, Math.max(40.0F, bottom + 16.0F), 7),
                            OnboardingScreens.contentWidth(size, insets)).g(measuredModifier).g(modifier);
                    k2.r0_2 measurePolicy = x.o_2.d(boxAlignment, false);
                    int compoundKey = Long.hashCode(composer.T);
                    androidx.compose.runtime.CompositionLocalMap locals = composer.m();
                    n1.r_2 materialized = n1.a_2.c(barModifier, composer);
                    m2.e_2 nodeFactory = m2.f_2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                    y0.q_2.M(locals, m2.f_2.e, composer);
                    y0.q_2.y(composer, compoundKey, m2.f_2.g);
                    y0.q_2.I(composer, m2.f_2.h);
                    y0.q_2.M(materialized, m2.f_2.d, composer);
                    bottomBar.b(WordBookCallback.INSTANCE, composer, 54);
                    composer.r(true);
                    composer.r(false);
                }
            } else {
                composer.f0(-1311857533);
                float barHeight = ((Number)bottomBarHeight.getValue()).floatValue();
                // Phone columns start 24 past the left inset. For example, maxWidth 400 with no
                // insets gives start 24, end 400, stripWidth min(352, 560) = 352 and text width
                // 400 - 37 = 363.
                float start = left + 24.0F;
                float end = maxWidth - right;
                float stripWidth = Math.max(0.0F, Math.min(end - 24.0F - start, 560.0F));
                // Only the phone frame carries a horizontal center value; the wide frames pass
                // null.
                Float centerX = maxWidth / 2.0F;
                FormFactor formFactor = FormFactor.Phone;
                // The text bottom leaves 8 plus the bar height, e.g. 800 - 8 - 64 = 728.
                content.b(new WindowFrame(formFactor, 1.0F, start, end, maxWidth - left - right - 37.0F, stripWidth, top, maxHeight - 8.0F - barHeight, 280.0F, centerX), composer,
                        lambdaChanged);
                // The horizontal value given to the bar box is max(left, right) + 8, so it is the
                // same on both sides even when only one side has an inset.
                n1.r_2 barModifier = x.u1_2.e(x.u1_2.r(x.c_2.A(x.c_2.y(boxScope.a(modifierCompanion, contentAlignment), Math.max(left, right) + 8.0F, 0.0F, 2), 0.0F,
                        0.0F, 0.0F, 8.0F, 7), 0.0F, 520, 1), 1.0F).g(measuredModifier).g(modifier);
                k2.r0_2 measurePolicy = x.o_2.d(boxAlignment, false);
                int compoundKey = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap locals = composer.m();
                n1.r_2 materialized = n1.a_2.c(barModifier, composer);
                m2.e_2 nodeFactory = m2.f_2.b;
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                y0.q_2.M(measurePolicy, m2.f_2.f, composer);
                y0.q_2.M(locals, m2.f_2.e, composer);
                y0.q_2.y(composer, compoundKey, m2.f_2.g);
                y0.q_2.I(composer, m2.f_2.h);
                y0.q_2.M(materialized, m2.f_2.d, composer);
                // The floating bar's value is bottom - 2 but at least 30. For example, bottom 48
                // gives 46 and bottom 20 gives 30.
                float bottomPadding = Math.max(30.0F, bottom + 6.0F - 8.0F);
                bottomBar.b(new Floating(bottomPadding), composer, lambdaChanged);
                composer.r(true);
                composer.r(false);
            }
            // The dialog is hosted after the layout branch on every pass that is not skipped, and
            // its visibility follows showDialog.
            boolean dialogVisible = (Boolean)showDialog.getValue();
            Object onDismiss = composer.R();
            // The dismiss action is created on the first pass and, unlike the other reused values,
            // nothing ever rebuilds it.
            if (onDismiss == empty) {
                onDismiss = new OnboardingStepAction(showDialog, 11);
                composer.o0(onDismiss);
            }
            ComposeCache.DialogHost(dialogVisible, (ub.a_2)onDismiss, null, g1.k_2.d(1142808401, new StateContentLambda(showDialog, 20), composer), composer, 3120);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Draws the onboarding screen inside one container node that fills its space and is tagged
 * "onboarding.container". The current OnboardingStep goes to o.j_2.a together with a ScreenContent
 * that gets the shared step, page, words, tutorial, finished, counter, scroll and dialog state
 * objects. A PreviewComposable layer follows, and its visibility follows the finishedState flag. A
 * close button is added only on the welcome step when showWelcome is set, and
 * ComposeCache.cachedVisibility shows a dialog driven by dialogState.
 */
package app.onboarding;

import app.actions.ClickAction;
import app.common.ActionLambda;
import app.compat.AnimationUtils;
import app.compat.IconSizeKt;
import app.compat.ClickModifiers;
import app.ui.SectionLambda;
import app.error.ComposeCache;
import app.nav.FeedbackAndShuffleTask;
import app.theme.DialogTheme;

/**
 * Fields are set once in the constructor and read on every invoke; pageIndex and scope go only to
 * PreviewComposable, while pageState, wordsState, counterState and scrollState go only to
 * ScreenContent.
 */
public final class OnboardingScreen implements ub.p_2 {
    public final n1.r_2 modifier;
    public final boolean showWelcome;
    public final ub.a_2 onDismiss;
    public final y0.u0_2 stepState;
    public final y0.u0_2 pageState;
    public final y0.u0_2 wordsState;
    public final y0.u0_2 tutorialState;
    public final y0.u0_2 finishedState;
    public final y0.u0_2 counterState;
    public final y0.u0_2 scrollState;
    public final y0.u0_2 dialogState;
    public final int pageIndex;
    public final fc.y_2 scope;

    public OnboardingScreen(n1.r_2 modifier, boolean showWelcome, ub.a_2 onDismiss, y0.u0_2 stepState, y0.u0_2 pageState, y0.u0_2 wordsState, y0.u0_2 tutorialState, y0.u0_2 finishedState, y0.u0_2 counterState, y0.u0_2 scrollState, y0.u0_2 dialogState, int pageIndex, fc.y_2 scope) {
        this.modifier = modifier;
        this.showWelcome = showWelcome;
        this.onDismiss = onDismiss;
        this.stepState = stepState;
        this.pageState = pageState;
        this.wordsState = wordsState;
        this.tutorialState = tutorialState;
        this.finishedState = finishedState;
        this.counterState = counterState;
        this.scrollState = scrollState;
        this.dialogState = dialogState;
        this.pageIndex = pageIndex;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        int intValue = (Integer) obj2;
        // All drawing happens only when composer.W accepts the two tests built from the low bits
        // of the int argument; otherwise the else branch calls composer.Z() and nothing below
        // runs.
        if (composer.W(intValue & 1, (intValue & 3) != 2)) {
            x.b0_2 fillMaxSize = x.u1_2.c;
            n1.r_2 filled = this.modifier.g(fillMaxSize);
            long animateColor = AnimationUtils.animateColor(u1.e0_2.d(4294967295L), u1.e0_2.d(4278190080L), composer);
            androidx.compose.ui.graphics.Shape backgroundShape = u1.e0_2.b;
            // Container modifier chain: the caller's modifier, then the fill-size modifier, then a
            // background whose colour AnimationUtils.animateColor picks from two fixed colours,
            // then the test tag.
            n1.r_2 testTag = n2.g0_2.q(r.p_2.f(filled, animateColor, backgroundShape), "onboarding.container");
            k2.r0_2 measurePolicy = x.o_2.d(n1.c_2.g, false);
            int keyHash = Long.hashCode(composer.T);
            androidx.compose.runtime.CompositionLocalMap localMap = composer.m();
            n1.r_2 materialized = n1.a_2.c(testTag, composer);
            m2.g_2.c.getClass();
            m2.e_2 nodeConstructor = m2.f_2.b;
            // Node emission order: start the node, create it with nodeConstructor when composer.S
            // is true or call r0 otherwise, then apply measure policy, local map, key hash and
            // modifier through the setters read here; the close button repeats this sequence with
            // the same setter variables, so they must stay declared before it.
            composer.i0();
            if (composer.S) {
                composer.l(nodeConstructor);
            } else {
                composer.r0();
            }
            m2.d_2 setMeasurePolicy = m2.f_2.f;
            y0.q_2.M(measurePolicy, setMeasurePolicy, composer);
            m2.d_2 setLocalMap = m2.f_2.e;
            y0.q_2.M(localMap, setLocalMap, composer);
            Integer keyHashValue = keyHash;
            m2.d_2 setKeyHash = m2.f_2.g;
            y0.q_2.y(composer, keyHashValue, setKeyHash);
            m2.c_2 applyKeyHash = m2.f_2.h;
            y0.q_2.I(composer, applyKeyHash);
            m2.d_2 setModifier = m2.f_2.d;
            y0.q_2.M(materialized, setModifier, composer);
            y0.u0_2 stepState = this.stepState;
            OnboardingStep onboardingStep = (OnboardingStep) stepState.getValue();
            // The transition spec has no change keys: a new ActionLambda(14) is made only when
            // composer.R() returns the empty marker, and a stored value is used otherwise.
            Object transitionSpec = composer.R();
            y0.e_2 empty = y0.l_2.a;
            if (transitionSpec == empty) {
                transitionSpec = new ActionLambda(14);
                composer.o0(transitionSpec);
            }
            boolean showWelcome = this.showWelcome;
            ub.a_2 onDismiss = this.onDismiss;
            y0.u0_2 tutorialState = this.tutorialState;
            y0.u0_2 finishedState = this.finishedState;
            y0.u0_2 dialogState = this.dialogState;
            // The animated content is keyed on the current OnboardingStep and labelled
            // "onboardingStep"; ScreenContent receives the state objects themselves rather than
            // their values, so it reads the current values on its own.
            o.j_2.a(onboardingStep, null, (ub.l_2) transitionSpec, null, "onboardingStep", null,
                    (kotlin.jvm.functions.Function4) g1.k_2.d(-287423540,
                            new ScreenContent(showWelcome, onDismiss, stepState, pageState, wordsState, tutorialState,
                                    finishedState, counterState, scrollState, dialogState),
                            composer),
                    composer, 1597824);
            // Second layer, shown while finishedState holds true, with both its enter and exit
            // transitions built from p.d_2.p(250, 0, null, 6).
            o.z_2.d((Boolean) finishedState.getValue(), null, o.q0_2.b(p.d_2.p(250, 0, null, 6), 2),
                    o.q0_2.c(p.d_2.p(250, 0, null, 6), 2), null,
                    (kotlin.jvm.functions.Function3) g1.k_2.d(1326017044, new PreviewComposable(this.pageIndex, this.scope, tutorialState, finishedState, stepState), composer),
                    composer, 200064, 18);
            // The close button needs both conditions: showWelcome from the constructor and a step
            // equal to OnboardingStep.welcome, read again here from stepState. Each branch opens a
            // group with its own key and closes it with composer.r(false), so both paths stay
            // balanced.
            if (showWelcome && (OnboardingStep) stepState.getValue() == OnboardingStep.welcome) {
                composer.f0(-202898629);
                n1.j_2 topAlignment = n1.c_2.i;
                x.s_2 boxScope = x.s_2.a;
                n1.r_2 baseModifier = n1.o_2.b;
                // Close button modifier: placed with topAlignment in the box scope, with 20 and 12
                // passed through x.c_2.y and x.c_2.A, sized 32 through x.u1_2.m, and given a
                // background from colorOf("F2F2F7") in the container's shape.
                n1.r_2 closeButton = r.p_2.f(r1.h_2.c(x.u1_2.m(x.c_2.A(x.c_2.y(boxScope.a(baseModifier, topAlignment), 20, 0.0F, 2), 0.0F, 12, 0.0F, 0.0F,
                        13), 32), f0.f_2.a), AnimationUtils.colorOf("F2F2F7"), backgroundShape);
                // The click action is rebuilt only when onDismiss changes or nothing is stored
                // yet.
                boolean dismissChanged = composer.g(onDismiss);
                Object clickAction = composer.R();
                if (dismissChanged || clickAction == empty) {
                    clickAction = new ClickAction(onDismiss, stepState, 10);
                    composer.o0(clickAction);
                }
                // The click is always enabled, and the node is tagged "onboarding.tutorialClose".
                n1.r_2 closeModifier = n2.g0_2.q(ClickModifiers.clickable(closeButton, true, (ub.a_2) clickAction), "onboarding.tutorialClose");
                k2.r0_2 measurePolicy2 = x.o_2.d(n1.c_2.k, false);
                int keyHash2 = Long.hashCode(composer.T);
                androidx.compose.runtime.CompositionLocalMap localMap2 = composer.m();
                n1.r_2 materialized2 = n1.a_2.c(closeModifier, composer);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeConstructor);
                } else {
                    composer.r0();
                }
                // Same emission sequence as the container, reusing its setters; r.o_2.t replaces
                // the separate key-hash steps used there.
                y0.q_2.M(measurePolicy2, setMeasurePolicy, composer);
                y0.q_2.M(localMap2, setLocalMap, composer);
                r.o_2.t(keyHash2, composer, setKeyHash, composer, applyKeyHash);
                y0.q_2.M(materialized2, setModifier, composer);
                // The icon is drawn at IconSizeKt.size(15, ...) with a tint that
                // AnimationUtils.animateColor picks from two colours made with u1.u_2.c(0.6F,
                // ...).
                androidx.compose.ui.graphics.vector.ImageVector closeIcon = DialogTheme.closeIcon();
                v0.k_2.a(48, AnimationUtils.animateColor(u1.u_2.c(0.6F, u1.e0_2.d(4282137667L)), u1.u_2.c(0.6F, u1.e0_2.d(4293651445L)), composer),
                        closeIcon, null, x.u1_2.m(baseModifier, IconSizeKt.size(15, DialogTheme.closeIcon())), composer);
                // r(true) closes the close-button node opened by i0 above, and r(false) closes the
                // group opened with key -202898629.
                composer.r(true);
                composer.r(false);
            } else {
                composer.f0(-201796362);
                composer.r(false);
            }
            boolean showDialog = (Boolean) dialogState.getValue();
            // The dialog's dismiss lambda has no change keys: FeedbackAndShuffleTask is built only
            // when composer.R() gives the empty marker, capturing dialogState, stepState and
            // tutorialState.
            Object lambdaValue = composer.R();
            if (lambdaValue == empty) {
                lambdaValue = new FeedbackAndShuffleTask(dialogState, stepState, tutorialState, 3);
                composer.o0(lambdaValue);
            }
            ComposeCache.cachedVisibility(showDialog, (ub.a_2) lambdaValue, null,
                    g1.k_2.d(-938438795, new SectionLambda(dialogState, stepState, tutorialState, 3), composer), composer, 3120);
            // Closes the container node opened before the step content.
            composer.r(true);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Implements the three-argument b of ub.q_2 for four dialog pieces, chosen by kind. Kinds 0 and 2
 * emit tappable text in a row scope, labelled with LocalizedStrings.getString("common.close") or
 * ("common.cancel"). Kind 1 turns a receiver modifier into one with press-driven scale and alpha
 * animation plus a click handler. Any other kind builds an overlay modifier from tintedBackground
 * and makes it tappable. Each branch wraps the one stored action in a listener object that is kept
 * between calls and rebuilt only when g reports the action as changed.
 */
package app.share;

import app.compat.LocalizedStrings;
import app.compat.AnimationUtils;
import app.compat.TextSizes;
import app.compat.BackgroundKt;

import app.tasks.AnimatedContentProvider;

import app.error.AnalyticsAction;

import app.study.TrackingAction;
import app.study.TransformAction;

import app.theme.Dimens;
import app.theme.ButtonColorsKt;

/**
 * 功能：按 kind 生成关闭按钮、带按压动画的 Modifier、取消按钮或半透明遮罩。
 */
public final class DialogContentLambda implements ub.q_2 {
    public final int kind;
    public final ub.a_2 action;

    public DialogContentLambda(ub.a_2 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object b(Object p1, Object p2, Object p3) {
        // Kind 1 returns a modifier built from the receiver. Every other kind emits UI and returns
        // kotlin.Unit.INSTANCE, so the result type depends on kind.
        switch (this.kind) {
            case 0:
                x.q1_2 rowScope = (x.q1_2) p1;
                y0.p_2 composer = (y0.p_2) p2;
                int changed = ((Number) p3).intValue();
                // getClass() on the scope serves only as a null check; the scope is otherwise
                // unused.
                rowScope.getClass();
                // The second argument to W is false only when bit 16 of changed is set and bit 0
                // is clear. So changed 16 gives false, while 0 or 17 give true. When W returns
                // false the label is not emitted and Z is called instead.
                if (composer.W(changed & 1, (changed & 17) != 16)) {
                    String string = LocalizedStrings.getString("common.close");
                    long fontSize = TextSizes.fontSize(17);
                    long color = AnimationUtils.lightOrDark(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer);
                    // Dimens.spacing is the only nonzero float handed to x.c_2.A for this label.
                    n1.r_2 modifier = x.c_2.A(n1.o_2.b, 0.0f, 0.0f, Dimens.spacing, 0.0f, 11);
                    ub.a_2 action = this.action;
                    boolean invalid = composer.g(action);
                    Object remembered = composer.R();
                    // A new AnalyticsCallbackLambda is made and stored with o0 only when g(action)
                    // is true or R() returned y0.l_2.a. Otherwise the object from R() is reused,
                    // so the tap target keeps its identity while the action is unchanged.
                    if (invalid || remembered == y0.l_2.a) {
                        // The action is cast to functions.Action. An action of another type throws
                        // ClassCastException here.
                        Object closeCallback = new AnalyticsCallbackLambda((functions.Action) this.action, 2);
                        composer.o0(closeCallback);
                        remembered = closeCallback;
                    }
                    // The font size from TextSizes.fontSize(17) fills the fourth slot. Kind 2
                    // instead passes 0L there and supplies a text style near the end.
                    v0.k1.a(string, BackgroundKt.tappable(modifier, 0.0f, false, (ub.a_2) remembered, 3), color, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262120);
                } else {
                    composer.Z();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                n1.r_2 receiverModifier = (n1.r_2) p1;
                y0.p_2 composer2 = (y0.p_2) p2;
                ((Number) p3).intValue();
                receiverModifier.getClass();
                // f0(1112327670) at the start is matched by r(false) just before the return. An
                // early return added between them would skip r(false).
                composer2.f0(1112327670);
                Object interaction = composer2.R();
                // The v.i_2 interaction object is created only when R() returns y0.l_2.a and is
                // reused on later calls, because no input forces it to be rebuilt.
                if (interaction == y0.l_2.a) {
                    interaction = new v.i_2();
                    composer2.o0(interaction);
                }
                androidx.compose.runtime.State pressedState = x5.g_2.a((v.i_2) interaction, composer2, 6);
                boolean pressed = ((Boolean) pressedState.getValue()).booleanValue();
                // The scale target is 0.97 while pressed and 1.0 otherwise, and alpha below uses
                // 0.92 and 1.0. Both animations share the same p.d_2.o(0.7f, 631.7f) spec and
                // differ only in label.
                androidx.compose.runtime.State scaleState = p.e_2.b(pressed ? 0.97f : 1.0f, p.d_2.o(0.7f, 631.7f, null, 4), "ratedContinueScale", composer2, 3120);
                boolean pressed2 = ((Boolean) pressedState.getValue()).booleanValue();
                androidx.compose.runtime.State alphaState = p.e_2.b(pressed2 ? 0.92f : 1.0f, p.d_2.o(0.7f, 631.7f, null, 4), "ratedContinueAlpha", composer2, 3120);
                boolean invalid2 = composer2.g(scaleState) | composer2.g(alphaState);
                Object layerBlock = composer2.R();
                // TransformAction is rebuilt when g reports either State object as changed, or on
                // first use. Otherwise the stored layer block is reused.
                if (invalid2 || layerBlock == y0.l_2.a) {
                    Object transform = new TransformAction(scaleState, alphaState, 0);
                    composer2.o0(transform);
                    layerBlock = transform;
                }
                // The layer transform is applied to the receiver first, then pressClickable adds
                // the same interaction object and the action. This modifier, not Unit, is the
                // branch's result.
                n1.r_2 result = AnimatedContentProvider.pressClickable(u1.e0_2.t(receiverModifier, (ub.l_2) layerBlock), (v.i_2) interaction, false, this.action, 28);
                composer2.r(false);
                return result;
            case 2:
                x.q1_2 rowScope2 = (x.q1_2) p1;
                y0.p_2 composer3 = (y0.p_2) p2;
                int changed2 = ((Number) p3).intValue();
                rowScope2.getClass();
                // Same rule as kind 0: changed 16 skips the label and calls Z, while 0 or 17 emit
                // it.
                if (composer3.W(changed2 & 1, (changed2 & 17) != 16)) {
                    String string2 = LocalizedStrings.getString("common.cancel");
                    // Unlike kind 0, the text size comes from ButtonColorsKt.buttonTextStyle(),
                    // and the modifier gets no end padding.
                    x2.o0_2 style = ButtonColorsKt.buttonTextStyle();
                    long color2 = AnimationUtils.lightOrDark(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer3);
                    n1.r_2 modifier2 = n1.o_2.b;
                    ub.a_2 action2 = this.action;
                    boolean invalid3 = composer3.g(action2);
                    Object remembered3 = composer3.R();
                    if (invalid3 || remembered3 == y0.l_2.a) {
                        // The action is wrapped in a TrackingAction with tag 13 and kept under the
                        // same g/R/o0 rule as kind 0.
                        Object cancelCallback = new TrackingAction((ub.Function0) this.action, 13);
                        composer3.o0(cancelCallback);
                        remembered3 = cancelCallback;
                    }
                    ub.a_2 onClick = (ub.a_2) remembered3;
                    v0.k1.a(string2, BackgroundKt.tappable(modifier2, 0.0f, false, onClick, 3), color2, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer3, 0, 0, 131064);
                } else {
                    composer3.Z();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // p1 must be an AnimatedVisibilityScope. This branch has no W check, so it emits
                // on every call.
                androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) p1;
                y0.p_2 composer4 = (y0.p_2) p2;
                ((Number) p3).intValue();
                visibilityScope.getClass();
                // The overlay modifier is built by tintedBackground with a color that u1.u_2.c
                // produces from 0.4f.
                n1.r_2 overlayModifier = AnimatedContentProvider.tintedBackground(x.u1_2.c, u1.u_2.c(0.4f, u1.u_2.b), u1.e0_2.b);
                ub.a_2 action3 = this.action;
                boolean invalid4 = composer4.g(action3);
                Object remembered4 = composer4.R();
                if (invalid4 || remembered4 == y0.l_2.a) {
                    // AnalyticsAction wraps the action with tag 1 and is reused while g(action)
                    // stays false.
                    Object dismissCallback = new AnalyticsAction(this.action, 1);
                    composer4.o0(dismissCallback);
                    remembered4 = dismissCallback;
                }
                // tappableOverlay receives true as its second argument, and x.o_2.a gets only the
                // overlay modifier and composer.
                x.o_2.a(BackgroundKt.tappableOverlay(overlayModifier, true, (ub.a_2) remembered4), composer4, 0);
                return kotlin.Unit.INSTANCE;
        }
    }
}

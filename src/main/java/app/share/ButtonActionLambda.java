/*
 * Holds one string, one callback, one modifier and an int, and on invoke passes them to one of
 * three composables picked by kind. Kind 0 goes to ImportComposables.ImportSharedWordbookScreen,
 * kind 1 to QrLoginKt.QrLoginPanel, and any other kind to VocabResultScreen.showVocabResult.
 */
package app.share;

import app.lessons.QrLoginKt;

import app.plan.VocabResultScreen;

/**
 * 功能：按 kind 分派到带文本、回调和 Modifier 的 Composable。
 */
public final class ButtonActionLambda implements ub.p_2 {
    public final int flags;
    public final int kind;
    public final String value;
    public final ub.a_2 action;
    public final n1.r_2 modifier;

    /**
     * This constructor fixes kind at 2, so objects built with it always reach showVocabResult. The
     * trailing int is ignored.
     */
    public ButtonActionLambda(String value, int flags, ub.a_2 action, n1.r_2 modifier, int unused) {
        this.kind = 2;
        this.value = value;
        this.flags = flags;
        this.action = action;
        this.modifier = modifier;
    }

    /**
     * kind is stored as given. Any value other than 0 or 1 falls to the default branch.
     */
    public ButtonActionLambda(String value, ub.a_2 action, n1.r_2 modifier, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.action = action;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // p2 is cast to Number and unboxed, but the value is not used. A p2 that is not a
                // Number throws ClassCastException.
                y0.p_2 composer = (y0.p_2) p1;
                ((Number) p2).intValue();
                // flags is sent through y0.q_2.P with its lowest bit forced on, so 4 becomes 5 and
                // 5 stays 5.
                ImportComposables.ImportSharedWordbookScreen(this.value, this.action, this.modifier, composer, y0.q_2.P(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                y0.p_2 composer2 = (y0.p_2) p1;
                ((Number) p2).intValue();
                QrLoginKt.QrLoginPanel(this.value, this.action, this.modifier, composer2, y0.q_2.P(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                y0.p_2 composer3 = (y0.p_2) p1;
                ((Number) p2).intValue();
                // This branch passes flags raw as the first argument and gives P the constant 1.
                // It also orders the rest as value, modifier, action.
                VocabResultScreen.showVocabResult(this.flags, y0.q_2.P(1), this.value, this.modifier, this.action, composer3);
                return kotlin.Unit.INSTANCE;
        }
    }
}

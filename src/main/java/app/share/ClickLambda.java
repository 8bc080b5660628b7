/*
 * Holds a string and a click callback and, on invoke, passes both to one of four composables
 * chosen by kind. Kind 0 goes to ImportComposables.Header, 1 to ContentComposables.CloseButtonRow,
 * 2 to PatternsUi.showPatternLibrary, and any other value to AccountDeletionKt.showActionButton.
 */
package app.share;

import app.ui.PatternsUi;

import app.ui3.AccountDeletionKt;

/**
 * 功能：按 kind 分派到只带文本和点击回调的 Composable。
 */
public final class ClickLambda implements ub.p_2 {
    public final int kind;
    public final String value;
    public final ub.a_2 action;

    /**
     * changed is accepted but never stored, so every branch passes y0.q_2.P(1) instead of a caller
     * value.
     */
    public ClickLambda(String value, ub.a_2 action, int changed, int kind) {
        this.kind = kind;
        this.value = value;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                // p2 is only cast and unboxed. A non-Number p2 throws ClassCastException before
                // any composable is called.
                y0.p_2 composer = (y0.p_2) p1;
                ((Number) p2).intValue();
                ImportComposables.Header(this.value, this.action, composer, y0.q_2.P(1));
                return kotlin.Unit.INSTANCE;
            case 1:
                y0.p_2 composer2 = (y0.p_2) p1;
                ((Number) p2).intValue();
                ContentComposables.CloseButtonRow(this.value, this.action, composer2, y0.q_2.P(1));
                return kotlin.Unit.INSTANCE;
            case 2:
                y0.p_2 composer3 = (y0.p_2) p1;
                ((Number) p2).intValue();
                PatternsUi.showPatternLibrary(this.value, this.action, composer3, y0.q_2.P(1));
                return kotlin.Unit.INSTANCE;
            default:
                y0.p_2 composer4 = (y0.p_2) p1;
                ((Number) p2).intValue();
                // Only this branch casts the composer to app.compose.state.Composer, so a composer
                // of another type fails here alone.
                AccountDeletionKt.showActionButton(this.value, this.action, (app.compose.state.Composer) composer4, y0.q_2.P(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * A no-argument action that either clears a pending flag or pops the navigation stack. Variants 0
 * and 1 clear the pending state and reset the second state when StatusComponents.isSelectionMode
 * accepts the pending state, and otherwise pop the stack. Other variants always set the pending
 * state to false, then pop only while the second state holds true.
 */
package app.dictionary;

import app.nav.NavStack;

/**
 * 保留状態に応じて状態を戻すか、画面を戻す。
 */
public final class ConditionalAction implements ub.a_2 {
    public final int variant;
    public final NavStack $onAction;
    public final y0.u0_2 $pending$delegate;
    public final y0.u0_2 $enabled$delegate;

    public ConditionalAction(NavStack navStack, y0.u0_2 mutableState2, y0.u0_2 mutableState22, int i) {
        this.variant = i;
        this.$onAction = navStack;
        this.$pending$delegate = mutableState2;
        this.$enabled$delegate = mutableState22;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
            case 1: {
                if (StatusComponents.isSelectionMode($pending$delegate)) {
                    $pending$delegate.setValue(Boolean.FALSE);
                    $enabled$delegate.setValue(gb.s_2.g);
                } else {
                    $onAction.pop();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                $pending$delegate.setValue(Boolean.FALSE);
                if ((Boolean) $enabled$delegate.getValue()) $onAction.pop();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

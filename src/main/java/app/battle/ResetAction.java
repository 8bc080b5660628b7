package app.battle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final int variant;
    public final BattleViewModel viewModel;

    public ResetAction(BattleViewModel battleViewModel, int variant) {
        this.variant = variant;
        this.viewModel = battleViewModel;
    }

    @Override
    public final Object invoke() {
        // Nothing constructs these variants on a live path (ComposeLambda2 kind 13, the only
        // builder of variant 3, is built by no caller): the view model's sheet flag (variants 0
        // and 1), reload (2) and selected item (the rest), which they hid, reloaded or cleared,
        // left no other trace.
        return Unit.INSTANCE;
    }
}

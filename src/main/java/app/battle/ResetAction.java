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

    /**
     * Variants 0 and 1 hide the sheet, and 2 reloads the view model. Every other value clears
     * selectedItem (the quote taken from a message, which the quote bar shows: ComposeLambda2 13).
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Nothing constructs variants 0-2: the view model's sheet flag and reload left no other trace.
            default:
                this.viewModel.quoteState.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}

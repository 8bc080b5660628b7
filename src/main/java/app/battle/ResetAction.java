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
     * selectedItem.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.viewModel.sheetVisible.setValue(Boolean.FALSE);
                break;
            case 1:
                this.viewModel.sheetVisible.setValue(Boolean.FALSE);
                break;
            case 2:
                this.viewModel.reload();
                break;
            default:
                this.viewModel.selectedItem.setValue(null);
                break;
        }
        return Unit.INSTANCE;
    }
}

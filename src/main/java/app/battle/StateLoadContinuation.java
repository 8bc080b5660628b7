package app.battle;

import app.service.BattleJudge;

/**
 * Continuation that saves the resume value in result and calls BattleViewModel.loadState again
 * with itself and a null second argument. k returns whatever that call returns.
 */
public final class StateLoadContinuation extends lb.c_2 {
    public BattleJudge plan;
    public String key;
    public Object result;
    public int label;
    public final BattleViewModel viewModel;

    public StateLoadContinuation(BattleViewModel viewModel, lb.c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Marks this continuation as resumed
        this.label |= 0x80000000;
        return BattleViewModel.loadState(this.viewModel, null, this);
    }
}

/*
 * A SettleState case that wraps a BattleResultModel, taking its equality, hash and text form from
 * that model alone.
 */
package app.battle;

public final class ResultState extends SettleState {
    public final BattleResultModel model;

    public ResultState(BattleResultModel model) {
        this.model = model;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ResultState) {
            // A different ResultState instance is equal when its model is equal.
            return this.model.equals(((ResultState) obj).model);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.model.hashCode();
    }

    @Override
    public final String toString() {
        return "Result(model=" + this.model + ")";
    }
}

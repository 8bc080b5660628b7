/*
 * Built once at class load: an array indexed by StageStatus ordinal that maps completed to 1,
 * active to 2 and every other status to 0. Each NoSuchFieldError catch leaves that slot at 0
 * instead of failing the load.
 */
package app.plan;

import com.evvetec.app.model.StageStatus;

/** Maps stage statuses to switch cases. */
public abstract class StageStatusSwitchMap {
    public static final int[] $SwitchMap$com$evvetec$app$model$StageStatus;

    static {
        int[] cases = new int[StageStatus.values().length];
        try {
            cases[StageStatus.completed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[StageStatus.active.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$evvetec$app$model$StageStatus = cases;
    }
}

/*
 * Collector whose c ignores both the emitted value and the continuation and calls loadStageCounts
 * with the stored stage and the two counter holders. Both switch branches make the same call, so
 * kind does not change the outcome, and c returns Unit.
 */
package app.plan;

import app.model.LearningStage;

/** Flow collector that reloads the stage counters on every emission. */
public final class ScheduleEffect implements ic.f_2 {
    public final int kind;
    public final LearningStage model;
    public final y0.b1_2 stageTotal;
    public final y0.b1_2 stageMastered;

    public ScheduleEffect(LearningStage model, y0.b1_2 stageTotal, y0.b1_2 stageMastered, int kind) {
        this.kind = kind;
        this.model = model;
        this.stageTotal = stageTotal;
        this.stageMastered = stageMastered;
    }

    @Override
    public final Object c(Object value, jb.c_2 continuation) {
        switch (kind) {
            case 0:
                {
                    y0.b1_2 stageTotal = this.stageTotal;
                    y0.b1_2 stageMastered = this.stageMastered;
                    PlanScreensKt.loadStageCounts(model, stageTotal, stageMastered);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    y0.b1_2 stageTotal = this.stageTotal;
                    y0.b1_2 stageMastered = this.stageMastered;
                    PlanScreensKt.loadStageCounts(model, stageTotal, stageMastered);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

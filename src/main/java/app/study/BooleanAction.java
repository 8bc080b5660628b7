/*
 * Wraps a flag and a state holder as a no-argument callback that, when invoked, passes both to
 * ScenarioScreensKt.onCreateScenarioTapped and returns Unit.
 */
package app.study;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanAction implements Function0 {
    public final int kind;
    public final boolean enabled;
    public final y0.u0_2 state;

    public BooleanAction(boolean z, y0.u0_2 mutableState2, int i) {
        this.kind = i;
        this.enabled = z;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call with the same fields, so the result does not depend on
        // kind.
        switch (this.kind) {
            case 0:
                boolean z = this.enabled;
                ScenarioScreensKt.onCreateScenarioTapped(this.state, z);
                return Unit.INSTANCE;
            default:
                boolean z2 = this.enabled;
                ScenarioScreensKt.onCreateScenarioTapped(this.state, z2);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Function0 that updates a captured y0.u0_2 state when invoked, with the branch fixed by variant.
 * Variants 0 to 2 store the int and variant 3 toggles it. Every other variant logs a share event
 * with the int as score and then stores Boolean.TRUE, so that state must accept a Boolean.
 */
package app.ui;

import app.service.AnalyticsTracker;
import java.util.Collections;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScoreStateAction implements Function0 {
    public final int variant;
    public final int value;
    public final y0.u0_2 state;

    /**
     * The int comes first and the variant last.
     */
    public ScoreStateAction(int i, y0.u0_2 state, int i2) {
        this.variant = i2;
        this.value = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(Integer.valueOf(this.value));
                break;
            case 1:
                this.state.setValue(Integer.valueOf(this.value));
                break;
            case 2:
                this.state.setValue(Integer.valueOf(this.value));
                break;
            case 3:
                int i = this.value;
                y0.u0_2 mutableState = this.state;
                Integer num = (Integer) mutableState.getValue();
                // A null current value counts as different: with value 4, a state of 4 becomes
                // null, while a state of null or 2 becomes 4.
                mutableState.setValue(num != null && num.intValue() == i ? null : Integer.valueOf(i));
                break;
            default:
                Map map = Collections.singletonMap("score", Integer.valueOf(this.value));
                AnalyticsTracker.track("favorites_practice_share_tapped", map);
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}

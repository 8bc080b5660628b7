/*
 * Replays one of three rendering calls on a captured modifier, chosen by kind. Kind 0 goes to
 * StudyScreens.finalTestScreen, 1 to TaskRunner.run, and anything else to BoxInsets.Render. The
 * three-argument constructor always sets kind 1. The four-argument one takes kind from its third
 * parameter and flags from its second.
 */
package app.study;

import app.task.TaskRunner;
import app.ui.compose.BoxInsets;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThreeWayContent implements Function2 {
    public final int kind;
    public final n1.r_2 content;
    public final int flags;

    public ThreeWayContent(n1.r_2 modifier, int i, int flags) {
        this.kind = 1;
        this.content = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                y0.p_2 composer = (y0.p_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = y0.q_2.P(flags | 1);
                StudyScreens.finalTestScreen(content, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                y0.p_2 composer2 = (y0.p_2) obj;
                ((Number) obj2).intValue();
                // Unlike the other branches, this one passes a fixed 1 to P and hands the raw
                // flags to TaskRunner.run as a separate argument.
                int updateChangedFlags2 = y0.q_2.P(1);
                TaskRunner.run(content, composer2, updateChangedFlags2, flags);
                return Unit.INSTANCE;
            }
            default: {
                y0.p_2 composer3 = (y0.p_2) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags = y0.q_2.P(flags | 1);
                BoxInsets.Render(content, composer3, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The trailing byte only tells this signature apart from the three-argument one; its value is
     * not read.
     */
    public ThreeWayContent(n1.r_2 modifier, int i, int i2, byte b) {
        this.kind = i2;
        this.content = modifier;
        this.flags = i;
    }
}

/*
 * Callback that calls BattleMonitorScreenKt.showTranslateMark with the stored enabled, duration,
 * visible and action values.
 */
package app.battle;

public final class ToggleLambda implements ub.p_2 {

    public final boolean enabled;
    public final ub.a_2 action;
    public final long duration;
    public final boolean visible;

    /**
     * The trailing int is not stored.
     */
    public ToggleLambda(boolean enabled, long duration, boolean visible, ub.a_2 action, int i) {
        this.enabled = enabled;
        this.duration = duration;
        this.visible = visible;
        this.action = action;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        y0.p_2 composer3 = (y0.p_2) composer;
        ((Integer) flags).intValue();
        // The incoming flags value is ignored; y0.q_2.P(1) is always passed instead.
        int updateChangedFlags = y0.q_2.P(1);
        BattleMonitorScreenKt.showTranslateMark(enabled, duration, visible, action, composer3, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}

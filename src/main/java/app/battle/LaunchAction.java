package app.battle;

public final class LaunchAction implements ub.p_2 {
    public final String key;
    public final double ratio;
    public final long timestamp;
    public final boolean enabled;
    public final int count;

    public LaunchAction(String str, double d, long j, boolean z, int i) {
        this.key = str;
        this.ratio = d;
        this.timestamp = j;
        this.enabled = z;
        this.count = i;
    }

    /**
     * Sets the lowest bit of count before y0.q_2.P. The other captured fields reach
     * showPercentageBar unchanged, and kotlin.Unit.INSTANCE is returned.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        y0.p_2 composer = (y0.p_2) o;
        int changed = y0.q_2.P(this.count | 1);
        BattleCards.showPercentageBar(this.key, this.ratio, this.timestamp, this.enabled, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}

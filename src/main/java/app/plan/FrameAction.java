/*
 * Holds the arguments of one otherOptionCard call and replays that call with the composer given to
 * invoke, returning Unit.
 */
package app.plan;

public final class FrameAction implements ub.p_2 {
    public final int code;
    public final boolean enabled;
    public final boolean visible;
    public final String label;
    public final boolean selected;
    public final long minValue;
    public final long maxValue;
    public final ub.a_2 onClick;
    public final ub.l_2 onChange;

    public FrameAction(int code, boolean enabled, boolean visible, String label, boolean selected, long minValue, long maxValue, ub.a_2 onClick, ub.l_2 onChange, int changedFlags) {
        this.code = code;
        this.enabled = enabled;
        this.visible = visible;
        this.label = label;
        this.selected = selected;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.onClick = onClick;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        ((Integer) obj2).getClass();
        // The incoming Integer is only null-checked on the line above, and the mask comes from a
        // fixed constant rather than from that argument.
        int changed = y0.q_2.P(113246209);
        // onClick, onChange and the composer are cast to the narrower types otherOptionCard takes,
        // so stored objects of any other type fail with a ClassCastException here.
        AssessmentContent.otherOptionCard(this.code, this.enabled, this.visible, this.label, this.selected, this.minValue, this.maxValue, (app.functions.Function0) this.onClick, (app.functions.Function1) this.onChange, (app.compose.state.Composer) composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Captures the arguments of one dialog card call and, when invoked, passes them unchanged to
 * AppTheme.DialogCard, then returns kotlin.Unit.INSTANCE.
 */
package app.ui;

public final class DialogContent implements ub.p_2 {
    public final DialogSource source;
    public final DialogState state;
    public final boolean enabled;
    public final String title;
    public final boolean expanded;
    public final String label;
    public final u1.f_2 style;
    public final String description;
    public final n1.r_2 modifier;

    public DialogContent(DialogSource source, DialogState state, boolean enabled, String title, boolean expanded, String label, u1.f_2 style, String description, n1.r_2 modifier, int mask) {
        this.source = source;
        this.state = state;
        this.enabled = enabled;
        this.title = title;
        this.expanded = expanded;
        this.label = label;
        this.style = style;
        this.description = description;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a y0.p_2 and obj2 an Integer: a wrong type throws ClassCastException, and a
        // null obj2 makes getClass throw NullPointerException.
        y0.p_2 composer = (y0.p_2) obj;
        ((Integer) obj2).getClass();
        // The value passed on is computed from the constant 1, not from obj2.
        int changed = y0.q_2.P(1);
        AppTheme.DialogCard(this.source, this.state, this.enabled, this.title, this.expanded, this.label, this.style, this.description, this.modifier, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}

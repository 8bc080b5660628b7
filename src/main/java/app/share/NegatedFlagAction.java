/*
 * Click callback that reports the opposite of a captured checked flag to onChange.
 */
package app.share;

public final class NegatedFlagAction implements ub.a_2 {
    public final int variant;
    public final ub.l_2 onChange;
    /**
     * checked is fixed at construction, so repeated invokes on one instance send the same value; a
     * new instance is needed once the flag changes.
     */
    public final boolean checked;

    public NegatedFlagAction(ub.l_2 onChange, boolean checked, int variant) {
        this.variant = variant;
        this.onChange = onChange;
        this.checked = checked;
    }

    @Override
    public final Object invoke() {
        // All five branches do the same work, so variant has no effect on the result: checked true
        // sends false, and checked false sends true.
        switch (this.variant) {
            case 0:
                {
                    Boolean toggled = !checked;
                    onChange.invoke(toggled);
                    break;
                }
            case 1:
                {
                    Boolean toggled = !checked;
                    onChange.invoke(toggled);
                    break;
                }
            case 2:
                {
                    Boolean toggled = !checked;
                    onChange.invoke(toggled);
                    break;
                }
            case 3:
                {
                    Boolean toggled = !checked;
                    onChange.invoke(toggled);
                    break;
                }
            default:
                {
                    Boolean toggled = !checked;
                    onChange.invoke(toggled);
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}

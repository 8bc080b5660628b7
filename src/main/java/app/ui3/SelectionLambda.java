/*
 * Disposable effect body that returns a SelectionEffectResult carrying the stored position and
 * selection state. Mode 0 yields a result built with 0, and every other mode yields one built with
 * 1.
 */
package app.ui3;

public final class SelectionLambda implements ub.l_2 {
    public final int mode;
    public final int position;
    public final y0.u0_2 selectedState;

    /**
     * Parameter order differs from field order: position comes first and mode last.
     */
    public SelectionLambda(int i, y0.u0_2 selectedState, int mode) {
        this.mode = mode;
        this.position = i;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object scope) {
        int mode = this.mode;
        androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) scope;
        switch (mode) {
            case 0:
                {
                    effectScope.getClass();
                    return new SelectionEffectResult(this.position, this.selectedState, 0);
                }
            default:
                {
                    effectScope.getClass();
                    return new SelectionEffectResult(this.position, this.selectedState, 1);
                }
        }
    }
}

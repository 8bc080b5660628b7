/*
 * Invoked with a composer and change flags, it draws ScenarioDetail for the key held in keyState,
 * cast to String.
 */
package app.ui3;

/** The detail sheet's content in ScenarioSettingsScreen (kind 1): ScenarioDetail of the key in the state. */
public final class DetailSheetContent implements ub.p_2 {
    public final y0.u0_2 keyState;
    public final int kind;

    public DetailSheetContent(y0.u0_2 keyState, int kind) {
        this.keyState = keyState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            // The key is read from keyState on every call, so a new value there shows on the next
            // invocation.
            ScenarioDetailKt.ScenarioDetail((String) this.keyState.getValue(), composer, 0);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}

package app.sheets;

/** R8's merged sheet contents over a state and an owner; kind 6 is the study screen's sheet: the content it loaded, as text. */
public final class StateSheetContent implements ub.q_2 {
    public final int kind;
    public final y0.u0_2 state;
    public final Object owner;

    public StateSheetContent(int kind, y0.u0_2 state, Object owner) {
        this.kind = kind;
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final Object b(Object scope, Object composerArg, Object changedArg) {
        if (this.kind != 6) {
            throw new IllegalArgumentException("kind " + this.kind);
        }
        Object content = this.state.getValue();
        v0.k1.a(content == null ? "" : content.toString(), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                (y0.p_2) composerArg, 0, 0, 262142);
        return kotlin.Unit.INSTANCE;
    }
}

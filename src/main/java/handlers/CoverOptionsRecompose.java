/*
 * Captures the slot count, three callbacks and changed flags of one ShuffleCoverOptions call.
 * Invoking it calls WordbookScreensKt.ShuffleCoverOptions again with them and the given composer,
 * ignores the second argument and returns Unit.
 */
package handlers;

import app.dictionary.WordbookScreensKt;

/** R8's restart lambda of WordbookScreensKt.ShuffleCoverOptions: recomposes it with the arguments it was skipped with. */
public final class CoverOptionsRecompose implements ub.p_2 {
    public final int slotCount;
    public final ub.a_2 onShuffleCover;
    public final ub.a_2 onClearCover;
    public final ub.a_2 onPickCover;
    public final int changed;

    public CoverOptionsRecompose(int slotCount, ub.a_2 onShuffleCover, ub.a_2 onClearCover, ub.a_2 onPickCover, int changed) {
        this.slotCount = slotCount;
        this.onShuffleCover = onShuffleCover;
        this.onClearCover = onClearCover;
        this.onPickCover = onPickCover;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        // The stored flags are never altered. Each invocation ORs in the lowest bit afresh, so
        // repeated calls pass identical flags.
        WordbookScreensKt.ShuffleCoverOptions(slotCount, onShuffleCover, onClearCover, onPickCover, (y0.p_2) composer, y0.q_2.P(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

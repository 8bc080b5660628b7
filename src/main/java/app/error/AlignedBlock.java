/*
 * Deferred call to PatternComposables.ChipGroup. The constructor keeps the alignment, both
 * spacings, the item list, the modifier, the content and the two flag words. invoke repeats the
 * call with the composer it gets as its first argument. The ArrayList is stored by reference, so
 * later changes to it show up in the repeated call.
 */
package app.error;

import java.util.ArrayList;

public final class AlignedBlock implements ub.p_2 {
    public final Alignment $alignment;
    public final int $changed;
    public final int $default;
    public final g1.e_2 $content;
    public final float $horizontalSpacing;
    public final ArrayList $items;
    public final n1.r_2 $modifier;
    public final float $verticalSpacing;

    public AlignedBlock(Alignment alignment, float horizontalSpacing, float verticalSpacing, ArrayList items, n1.r_2 modifier, g1.e_2 content, int changed, int defaults) {
        this.$alignment = alignment;
        this.$horizontalSpacing = horizontalSpacing;
        this.$verticalSpacing = verticalSpacing;
        this.$items = items;
        this.$modifier = modifier;
        this.$content = content;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Bit 0 is forced on before the changed word goes through y0.q_2.P. The second invoke
        // argument is ignored, and the defaults word is passed as stored.
        int changedFlags = y0.q_2.P(this.$changed | 1);
        PatternComposables.ChipGroup(this.$alignment, this.$horizontalSpacing, this.$verticalSpacing, this.$items, this.$modifier, this.$content, (y0.p_2) composerObj, changedFlags, this.$default);
        return kotlin.Unit.INSTANCE;
    }
}

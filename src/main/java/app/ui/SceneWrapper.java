/*
 * Forwards a composer, the stored snapshot and the visible flag to PatternsUi.showTierBreakdown
 * when kind is 0, or to showLibraryCard for any other kind. The incoming Integer is unboxed and
 * discarded.
 */
package app.ui;

import app.service.PatternLibrarySnapshot;

public final class SceneWrapper implements ub.p_2 {
    public final int changed;
    public final int kind;
    public final PatternLibrarySnapshot content;
    public final boolean visible;

    public SceneWrapper(PatternLibrarySnapshot patternLibrarySnapshot, boolean visible, int changed, int kind) {
        this.kind = kind;
        this.content = patternLibrarySnapshot;
        this.visible = visible;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        y0.p_2 composer = (y0.p_2) composerArg;
        ((Integer) flagsArg).intValue();
        switch (this.kind) {
            case 0: {
                // Both branches set bit 0 of changed before P, so 4 becomes 5 and 5 stays 5.
                int updateChangedFlags = y0.q_2.P(this.changed | 1);
                PatternsUi.showTierBreakdown(this.content, this.visible, composer, updateChangedFlags);
                break;
            }
            default: {
                int updateChangedFlags = y0.q_2.P(this.changed | 1);
                PatternsUi.showLibraryCard(this.content, this.visible, composer, updateChangedFlags);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

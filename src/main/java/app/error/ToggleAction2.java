/*
 * Zero-argument callback that calls PatternComposables.onPatternsCtaClicked. It passes the
 * captured What's New and update flags, the PatternLibrarySnapshot, the context and the browse
 * callback.
 */
package app.error;

import android.content.Context;

import app.service.PatternLibrarySnapshot;

public final class ToggleAction2 implements ub.a_2 {
    public final int variant;
    public final Context $context;
    public final boolean $isUpdate;
    public final boolean $isWhatsNew;
    public final ub.a_2 $onPatternBrowse;
    public final PatternLibrarySnapshot $pack;

    /**
     * The two boolean arguments are the same type, so swapping isWhatsNew and isUpdate at a call
     * site would compile without error.
     */
    public ToggleAction2(boolean isWhatsNew, boolean isUpdate, PatternLibrarySnapshot pack, Context context, ub.a_2 onPatternBrowse, int variant) {
        this.variant = variant;
        this.$isWhatsNew = isWhatsNew;
        this.$isUpdate = isUpdate;
        this.$pack = pack;
        this.$context = context;
        this.$onPatternBrowse = onPatternBrowse;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                PatternComposables.onPatternsCtaClicked(this.$isWhatsNew, this.$isUpdate, this.$pack, this.$context, this.$onPatternBrowse);
                return kotlin.Unit.INSTANCE;
            case 1:
                PatternComposables.onPatternsCtaClicked(this.$isWhatsNew, this.$isUpdate, this.$pack, this.$context, this.$onPatternBrowse);
                return kotlin.Unit.INSTANCE;
            default:
                PatternComposables.onPatternsCtaClicked(this.$isWhatsNew, this.$isUpdate, this.$pack, this.$context, this.$onPatternBrowse);
                return kotlin.Unit.INSTANCE;
        }
    }
}

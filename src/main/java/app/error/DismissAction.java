/*
 * Zero-argument callback that calls PatternComposables.markWhatsNewSeen with the captured update
 * flag, context and dismissal callback and the reason "dismiss".
 */
package app.error;

import android.content.Context;

public final class DismissAction implements ub.a_2 {
    public final int variant;
    public final Context $context;
    public final boolean $isUpdate;
    public final ub.a_2 $onWhatsNewDismissed;

    /**
     * The variant comes last here but is only read by invoke.
     */
    public DismissAction(boolean isUpdate, Context context, ub.a_2 onWhatsNewDismissed, int variant) {
        this.variant = variant;
        this.$isUpdate = isUpdate;
        this.$context = context;
        this.$onWhatsNewDismissed = onWhatsNewDismissed;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                PatternComposables.markWhatsNewSeen(this.$isUpdate, this.$context, this.$onWhatsNewDismissed, "dismiss");
                return kotlin.Unit.INSTANCE;
            case 1:
                PatternComposables.markWhatsNewSeen(this.$isUpdate, this.$context, this.$onWhatsNewDismissed, "dismiss");
                return kotlin.Unit.INSTANCE;
            case 2:
                PatternComposables.markWhatsNewSeen(this.$isUpdate, this.$context, this.$onWhatsNewDismissed, "dismiss");
                return kotlin.Unit.INSTANCE;
            default:
                PatternComposables.markWhatsNewSeen(this.$isUpdate, this.$context, this.$onWhatsNewDismissed, "dismiss");
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Launches a DeferredBlock in the captured coroutine scope each time it is invoked, handing the
 * captured animatable to the block. Variant 0 builds the block with code 1 and any other variant
 * with code 11. The call returns Unit right after launching, without waiting for the block.
 */
package app.study;

public final class DeferredLaunchAction implements ub.a_2 {
    public final int variant;
    public final fc.y_2 $scope;
    public final p.c_2 $focusSlotToClear;

    /**
     * The arguments arrive as scope, animatable, variant, which is not the order the fields are
     * declared in.
     */
    public DeferredLaunchAction(fc.y_2 coroutineScope, p.c_2 animatable, int i) {
        this.variant = i;
        this.$scope = coroutineScope;
        this.$focusSlotToClear = animatable;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (i) {
            case 0:
                DeferredBlock deferredBlock = new DeferredBlock(1, null, this.$focusSlotToClear);
                fc.y_2 coroutineScope = this.$scope;
                fc.a0_2.u(coroutineScope, null, deferredBlock, 3);
                return unit;
            default:
                DeferredBlock deferredBlock2 = new DeferredBlock(11, null, this.$focusSlotToClear);
                fc.y_2 coroutineScope2 = this.$scope;
                fc.a0_2.u(coroutineScope2, null, deferredBlock2, 3);
                return unit;
        }
    }
}

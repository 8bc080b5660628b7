/*
 * Coroutine body that starts a word prefetch once its conditions hold. It reads an enabled flag
 * and a session flag and checks the plan state through RootScreensKt.readPlanState. Only when both
 * flags are true and that check is false does it call RootScreensKt.prefetchWordsOnce with the
 * scope, the plan state and five delegate states. create copies every captured reference into a
 * new instance, and invoke runs that instance immediately.
 */
package app.nav;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlanStartEffect extends SuspendLambda implements Function2 {
    public final y0.u0_2 $enabledFlag;
    public final y0.u0_2 $sessionFlag;
    public final y0.u0_2 $planState;
    public final CoroutineScope $wl;
    public final y0.u0_2 $pointsState$delegate;
    public final y0.u0_2 $limitState$delegate;
    public final y0.u0_2 $usedState$delegate;
    public final y0.u0_2 $leftState$delegate;
    public final y0.u0_2 $isMember$delegate;

    public PlanStartEffect(y0.u0_2 enabledFlag, y0.u0_2 sessionFlag, y0.u0_2 planState, CoroutineScope coroutineScope, y0.u0_2 pointsState, y0.u0_2 limitState, y0.u0_2 usedState, y0.u0_2 leftState, y0.u0_2 isMember, Continuation continuation) {
        super(2, continuation);
        this.$enabledFlag = enabledFlag;
        this.$sessionFlag = sessionFlag;
        this.$planState = planState;
        this.$wl = coroutineScope;
        this.$pointsState$delegate = pointsState;
        this.$limitState$delegate = limitState;
        this.$usedState$delegate = usedState;
        this.$leftState$delegate = leftState;
        this.$isMember$delegate = isMember;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        PlanStartEffect effect = new PlanStartEffect(this.$enabledFlag, this.$sessionFlag, this.$planState, this.$wl, this.$pointsState$delegate, this.$limitState$delegate, this.$usedState$delegate, this.$leftState$delegate, this.$isMember$delegate, completion);
        return effect;
    }

    @Override
    public final Object invoke(Object p1, Object continuation) {
        PlanStartEffect effect = (PlanStartEffect) create((CoroutineScope) p1, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        fb.a_2.e($result);
        boolean enabled = (Boolean) this.$enabledFlag.getValue();
        Unit unit = Unit.INSTANCE;
        // && short-circuits, so the session flag and plan state are read only when enabled is
        // true; each getValue here must hold a non-null Boolean to unbox.
        if (enabled && (Boolean) this.$sessionFlag.getValue() && !RootScreensKt.readPlanState(this.$planState)) {
            RootScreensKt.prefetchWordsOnce(this.$wl, this.$planState, this.$pointsState$delegate, this.$limitState$delegate, this.$usedState$delegate, this.$leftState$delegate, this.$isMember$delegate);
        }
        return unit;
    }
}

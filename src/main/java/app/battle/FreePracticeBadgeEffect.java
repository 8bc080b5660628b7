/*
 * Runs as a coroutine body that, when the badge is enabled and not yet shown, calls the onShown
 * callback and then tracks the free_practice_badge_shown event with gb.r_2.g as the second
 * argument. create copies the three captured values into a fresh instance for each continuation,
 * and invoke runs that copy at once.
 */
package app.battle;

import app.service.AnalyticsTracker;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FreePracticeBadgeEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $alreadyShown;
    public final boolean $enabled;
    public final Function0 $onShown;

    public FreePracticeBadgeEffect(boolean z, boolean z2, Function0 action, Continuation continuation) {
        super(2, continuation);
        this.$enabled = z;
        this.$alreadyShown = z2;
        this.$onShown = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FreePracticeBadgeEffect(this.$enabled, this.$alreadyShown, this.$onShown, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FreePracticeBadgeEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the flags are checked.
        ResultKt.throwOnFailure(obj);
        if (this.$enabled && !this.$alreadyShown) {
            // onShown runs before tracking, so if it throws no event is recorded.
            this.$onShown.invoke();
            okhttp3.MediaType analyticsKeys2 = AnalyticsTracker.jsonMediaType;
            AnalyticsTracker.track("free_practice_badge_shown", gb.r_2.g);
        }
        return Unit.INSTANCE;
    }
}

package c0;

import app.demo.UserPrefs;
import app.onboarding.NotifPrimeScreenKt;
import app.onboarding.PermissionState;

/**
 * R8's merged click lambdas; kind 2: the notification prime's skip link. It reports the prime as
 * finished without a grant (with the seconds it was shown), marks it done so it is not shown
 * again, and hands on to onFinish.
 */
public final class NotifPrimeSkipAction implements ub.a_2 {
    public final ub.a_2 onFinish;
    public final y0.u0_2 permissionState;
    public final y0.u0_2 shownAt;
    public final int kind;

    public NotifPrimeSkipAction(ub.a_2 onFinish, y0.u0_2 permissionState, y0.u0_2 shownAt, int kind) {
        this.onFinish = onFinish;
        this.permissionState = permissionState;
        this.shownAt = shownAt;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        java.util.Map properties = new java.util.LinkedHashMap();
        properties.put("granted", this.permissionState.getValue() == PermissionState.granted);
        properties.put("via", "skip");
        properties.put("seconds_shown", NotifPrimeScreenKt.secondsSince(this.shownAt));
        NotifPrimeScreenKt.trackEvent(false, "notification_prime_finished", properties);
        UserPrefs.writeBoolean("notification_prime_done", true);
        this.onFinish.invoke();
        return kotlin.Unit.INSTANCE;
    }
}

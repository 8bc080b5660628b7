/*
 * Applies a Double step to the daily target. When isLocked is true, every captured argument goes
 * to PlanScreensKt.onLockedTapped with the tag "daily_target". Otherwise the step is added to
 * dailyTarget.g() and clamped. On a real change the result is passed to dailyTarget.h(), reported
 * to AnalyticsTracker, and saved as dailyGoal in the static AppStoreKt.userSettings under
 * AppStoreKt.lock.
 */
package app.plan;

import android.view.View;

import java.util.Collections;
import java.util.Map;

import app.service.AnalyticsTracker;
import app.model.UserSettings;
import app.demo.AppStoreKt;

public final class DailyTargetChange implements ub.l_2 {
    public final boolean isLocked;
    public final View view;
    public final String source;
    public final fc.y_2 navigator;
    public final y0.u0_2 sheetState;
    public final y0.b1_2 scope;
    public final y0.u0_2 dismissState;
    public final y0.z0_2 dailyTarget;

    public DailyTargetChange(
            boolean isLocked,
            View view,
            String source,
            fc.y_2 navigator,
            y0.u0_2 sheetState,
            y0.b1_2 scope,
            y0.u0_2 dismissState,
            y0.z0_2 dailyTarget
    ) {
        this.isLocked = isLocked;
        this.view = view;
        this.source = source;
        this.navigator = navigator;
        this.sheetState = sheetState;
        this.scope = scope;
        this.dismissState = dismissState;
        this.dailyTarget = dailyTarget;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Double argument throws ClassCastException here.
        double delta = ((Double) obj).doubleValue();
        if (isLocked) {
            PlanScreensKt.onLockedTapped(view, source, navigator, sheetState,
                    scope, dismissState, "daily_target", null);
        } else {
            // The daily target is kept between 5 and 200.
            double newTarget = Math.min(Math.max(dailyTarget.g() + delta, 5.0), 200.0);
            // At a bound the clamp returns the old value (e.g. 200 + 5 gives 200), so nothing is
            // written, tracked or persisted.
            if (newTarget != dailyTarget.g()) {
                dailyTarget.h(newTarget);
                // The int cast truncates: 12.7 is logged and stored as 12.
                Map metadata = Collections.singletonMap("target", (int) newTarget);
                AnalyticsTracker.track("plan_daily_target_changed", metadata);

                // Reading, updating, replacing and persisting under one lock stops any other
                // writer that also holds AppStoreKt.lock from overwriting this change between the
                // read and the write.
                synchronized (AppStoreKt.lock) {
                    ic.c0_2 stateFlow = (ic.c0_2) AppStoreKt.userSettings;
                    UserSettings updatedSettings = UserSettings.copy((UserSettings) stateFlow.getValue());
                    updatedSettings.dailyGoal = (int) newTarget;
                    stateFlow.i(null, updatedSettings);
                    AppStoreKt.persistUserSettings();
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

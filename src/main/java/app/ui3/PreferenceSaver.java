/*
 * Runs one of three actions when a() is called, chosen by kind. Kind 0 saves a float state's value
 * as dailyGoal, kind 1 saves it as wordsPerSession, and kind 2 removes an integer from a
 * SampleCounter's state. Both save kinds change the result of UserSettings.copy under
 * AppStoreKt.lock, publish it and persist it. Then, if the new value differs from the one given at
 * construction, they send an analytics event and launch a DelayedIdLambda in
 * ProfileScreenKt.scope.
 */
package app.ui3;

import app.demo.AppStoreKt;
import app.error.SampleCounter;
import app.model.UserSettings;
import app.service.AnalyticsTracker;

import java.util.Collections;
import java.util.Map;

public final class PreferenceSaver implements y0.e0_2 {
    public final int kind;
    public final int initialValue;
    public final Object source;

    /**
     * Only 0 and 1 select a save branch. Any other value falls to the default branch, which
     * expects a SampleCounter as source.
     */
    public PreferenceSaver(int initialValue, y0.u0_2 mutableState2, int kind) {
        this.kind = kind;
        this.initialValue = initialValue;
        this.source = mutableState2;
    }

    /**
     * Always kind 2, so a() removes i from the counter's state.
     */
    public PreferenceSaver(SampleCounter sampleCounter, int i) {
        this.kind = 2;
        this.source = sampleCounter;
        this.initialValue = i;
    }

    @Override 
    public final void a() {
        switch (kind) {
            case 0:
                int i = this.initialValue;
                Object state = ((y0.u0_2) this.source).getValue();
                // The int cast truncates toward zero, so 7.9 becomes 7 and -0.5 becomes 0.
                int intValue = (int) ((Number) state).floatValue();
                // Persist the new goal, then report it when it differs from the initial value
                synchronized (AppStoreKt.lock) {
                    ic.c0_2 mutableStateFlow = (ic.c0_2) AppStoreKt.userSettings;
                    UserSettings userSettings = (UserSettings) mutableStateFlow.getValue();


                    // Read, change, publish with i, and persist all run while holding
                    // AppStoreKt.lock, so saves made through this lock cannot interleave.
                    UserSettings copy = UserSettings.copy(userSettings);

                    copy.dailyGoal = intValue;
                    mutableStateFlow.i(null, copy);

                    AppStoreKt.persistUserSettings();
                }
                // The report and the launch happen outside the lock, and only when the truncated
                // value differs. For example, initialValue 10 and a state of 10.6 save 10 but send
                // nothing.
                if (intValue != i) {
                    Map map = Collections.singletonMap("goal", Integer.valueOf(intValue));
                    AnalyticsTracker.track("daily_goal_changed", map);
                    // DelayedIdLambda gets 0 here and 1 in the words-per-session branch.
                    fc.a0_2.u(ProfileScreenKt.scope, null, new DelayedIdLambda(intValue, null, 0), 3);
                }
            break;

            case 1:
                int savedValue = this.initialValue;
                Object currentRef = ((y0.u0_2) this.source).getValue();
                int rawValue = (int) ((Number) currentRef).floatValue();
                synchronized (AppStoreKt.lock) {
                    ic.c0_2 flowState = (ic.c0_2) AppStoreKt.userSettings;
                    UserSettings currentSettings = (UserSettings) flowState.getValue();
                    UserSettings newSettings = UserSettings.copy(currentSettings);

                    newSettings.wordsPerSession = rawValue;
                    flowState.i(null, newSettings);
                    AppStoreKt.persistUserSettings();
                }
                if (rawValue != savedValue) {
                    // Same pattern as kind 0, but the event key is value rather than goal.
                    Map m = Collections.singletonMap("value", Integer.valueOf(rawValue));
                    AnalyticsTracker.track("words_per_session_changed", m);
                    fc.a0_2.u(ProfileScreenKt.scope, null, new app.ui3.DelayedIdLambda(rawValue, null, 1), 3);
                }
            break;

            default: {
                SampleCounter transition = (SampleCounter) this.source;
                // The number is passed to remove boxed as an Integer object.
                transition.state.remove(Integer.valueOf(this.initialValue));
                break;
            }
        }
    }
}

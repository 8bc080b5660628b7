/*
 * Zero-argument action whose kind picks one small operation on the single captured state. Most
 * kinds write true, false or null into it, and a few also track an analytics event or store a
 * preference. Kinds 12 to 16 read the state instead and return its value. The kind is fixed at
 * construction, and any kind above 28 falls to the default branch.
 */
package app.dictionary;

import android.content.SharedPreferences;
import app.plan.PlanComposablesKt;
import app.demo.UserPrefs;
import app.service.AnalyticsTracker;
import app.service.AppUpdateEntry;
import app.service.AppUpdater;
import app.service.SessionManager;
import java.util.List;

public final class UiStateSetter implements ub.a_2 {
    public final int kind;
    public final y0.u0_2 state;

    public UiStateSetter(y0.u0_2 mutableState2, int kind) {
        this.kind = kind;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object result = null;
        switch (kind) {
            // Kind 0 sets the state true before tracking "wordbook_search_opened" with gb.r_2.g as
            // second argument.
            case 0:
                this.state.setValue(Boolean.TRUE);
                AnalyticsTracker.track("wordbook_search_opened", gb.r_2.g);
                return kotlin.Unit.INSTANCE;
            case 1:
                {
                    y0.u0_2 state = this.state;
                    // The call with the three strings runs before the state turns true.
                    m.f0_2.x("source", "menu", "wordbook_edit_tapped");
                    state.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }
            // Kinds 2 and 3 write true. Kinds 4, 6 to 11, 17 to 19, 21 to 24, 27 and 28 write
            // false. Kind 5 writes null.
            case 2:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 10:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 12:
                {
                    // Kind 12 returns the state's value cast to List. result is still null here,
                    // so a null state yields null.
                    androidx.compose.runtime.State state = this.state;
                    return state != null ? (List) state.getValue() : result;
                }
            case 13:
                // Kind 13 returns the stored value as a Boolean; a value of another type fails the
                // cast.
                return (Boolean) this.state.getValue();
            case 14:
                {
                    // Kinds 14 to 16 each return the stored k2.w_2. On null they call w.a_2.d with
                    // "Required value was null." and then a9.m_2.m; result stays null in that
                    // branch.
                    k2.w_2 value = (k2.w_2) this.state.getValue();
                    if (value != null) {
                        result = value;
                    } else {
                        w.a_2.d("Required value was null.");
                        a9.m_2.m();
                    }
                    return result;
                }
            case 15:
                {
                    k2.w_2 value = (k2.w_2) this.state.getValue();
                    if (value != null) {
                        result = value;
                    } else {
                        w.a_2.d("Required value was null.");
                        a9.m_2.m();
                    }
                    return result;
                }
            case 16:
                {
                    k2.w_2 value = (k2.w_2) this.state.getValue();
                    if (value != null) {
                        result = value;
                    } else {
                        w.a_2.d("Required value was null.");
                        a9.m_2.m();
                    }
                    return result;
                }
            case 17:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 20:
                {
                    this.state.setValue(Boolean.FALSE);
                    // Kind 20 writes false first. It then stores the version code of any available
                    // update under "appUpdate.promptedVersionCode"; for example, an update with
                    // version code 42 leaves 42 there.
                    AppUpdateEntry update = AppUpdater.INSTANCE.getAvailableUpdate().getValue();
                    if (update != null) {
                        long versionCode = update.getVersionCode();
                        SharedPreferences prefs = UserPrefs.prefs;
                        // A null prefs, editor or putLong result skips the write without error.
                        // apply queues the write rather than waiting for it.
                        if (prefs != null) {
                            SharedPreferences.Editor editor = prefs.edit();
                            if (editor != null) {
                                SharedPreferences.Editor updated = editor.putLong("appUpdate.promptedVersionCode", versionCode);
                                if (updated != null) {
                                    updated.apply();
                                }
                            }
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 21:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 25:
                {
                    y0.u0_2 state = this.state;
                    Boolean off = Boolean.FALSE;
                    state.setValue(off);
                    ic.c0_2 promptFlow = (ic.c0_2) SessionManager.deletionRestored;
                    // The restored-account flag gets the same false value that the state was just set to.
                    promptFlow.i(null, off);
                    return kotlin.Unit.INSTANCE;
                }
            case 26:
                // Kind 26 goes through PlanComposablesKt.setFlag with false instead of writing the
                // state directly.
                PlanComposablesKt.setFlag(this.state, false);
                return kotlin.Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                {
                    // This branch serves every kind not listed above.
                    y0.u0_2 state = this.state;
                    // The last login error is cleared first (as the Google button does), then the
                    // event is tracked, and the state turns true last.
                    SessionManager.clearLoginError();
                    AnalyticsTracker.track("login_email_button_tapped", gb.r_2.g);
                    state.setValue(Boolean.TRUE);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}

/*
 * Writes true, false or null into one shared state, with the branch fixed by the id given at
 * construction; several branches first make a tracking call. Ids 6, 17 and 19 call
 * AnalyticsTracker.track, and id 18 calls HashUtils.trackEvent. Id 23 also calls
 * SessionManager.signOut(). Because one state object takes these writes, the value types it
 * receives depend on which id the caller picked.
 */
package app.ui3;

import app.service.AnalyticsTracker;
import app.service.SessionManager;
import app.util.HashUtils;

/** Click callbacks that flip or clear a state; the variant is chosen by {@code lambdaId}. */
public final class ProfileClickAction implements ub.a_2 {
    public final int lambdaId;
    public final y0.u0_2 state;

    /**
     * The state comes first and the id second, the reverse of field order. The id never changes
     * afterwards, so each instance always runs the same branch.
     */
    public ProfileClickAction(y0.u0_2 mutableState2, int lambdaId) {
        this.lambdaId = lambdaId;
        this.state = mutableState2;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        gb.r_2 defaultTag = gb.r_2.g;
        y0.u0_2 mutableState2 = this.state;
        // Ids 6, 14, 17, 18 and 19 write true, and 27 and 28 write null. Every other value writes
        // false, including ids outside 0 to 28, which reach the default branch.
        switch (this.lambdaId) {
            case 0:
                mutableState2.setValue(false);
                break;
            case 1:
                mutableState2.setValue(false);
                break;
            case 2:
                mutableState2.setValue(false);
                break;
            case 3:
                mutableState2.setValue(false);
                break;
            case 4:
                mutableState2.setValue(false);
                break;
            case 5:
                mutableState2.setValue(false);
                break;
            case 6:
                okhttp3.MediaType analyticsKeys = AnalyticsTracker.jsonMediaType;
                // defaultTag (gb.r_2.g) is the second argument to each AnalyticsTracker.track
                // call, and the event is sent before the state changes.
                AnalyticsTracker.track("apple_account_row_tapped", defaultTag);
                mutableState2.setValue(true);
                break;
            case 7:
                mutableState2.setValue(false);
                break;
            case 8:
                mutableState2.setValue(false);
                break;
            case 9:
                mutableState2.setValue(false);
                break;
            case 10:
                mutableState2.setValue(false);
                break;
            case 11:
                mutableState2.setValue(false);
                break;
            case 12:
                mutableState2.setValue(false);
                break;
            case 13:
                mutableState2.setValue(false);
                break;
            case 14:
                mutableState2.setValue(true);
                break;
            case 15:
                mutableState2.setValue(false);
                break;
            case 16:
                mutableState2.setValue(false);
                break;
            case 17:
                okhttp3.MediaType analyticsKeys2 = AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("sign_out_tapped", defaultTag);
                mutableState2.setValue(true);
                break;
            case 18:
                okhttp3.MediaType analyticsKeys3 = AnalyticsTracker.jsonMediaType;
                // Id 18 logs through HashUtils.trackEvent with three strings rather than through
                // AnalyticsTracker.track.
                HashUtils.trackEvent("source", "settings", "tutorial_opened");
                mutableState2.setValue(true);
                break;
            case 19:
                okhttp3.MediaType analyticsKeys4 = AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("app_update_row_tapped", defaultTag);
                mutableState2.setValue(true);
                break;
            case 20:
                mutableState2.setValue(false);
                break;
            case 21:
                mutableState2.setValue(false);
                break;
            case 22:
                mutableState2.setValue(false);
                break;
            case 23:
                // The state is set to false before tracking and before SessionManager.signOut(),
                // so it is already false even if either call throws.
                mutableState2.setValue(false);
                okhttp3.MediaType analyticsKeys5 = AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("sign_out_confirmed", defaultTag);
                SessionManager sessionManager = SessionManager.INSTANCE;
                SessionManager.signOut();
                break;
            case 24:
                mutableState2.setValue(false);
                break;
            case 25:
                okhttp3.MediaType analyticsKeys6 = AnalyticsTracker.jsonMediaType;
                // Id 25 tracks first and writes false afterwards, the reverse of the order used by
                // id 23.
                AnalyticsTracker.track("custom_scenario_create_cancelled", defaultTag);
                mutableState2.setValue(false);
                break;
            case 26:
                mutableState2.setValue(false);
                break;
            case 27:
                // Ids 27 and 28 write null, so the state paired with them must accept null.
                mutableState2.setValue(null);
                break;
            case 28:
                mutableState2.setValue(null);
                break;
            default:
                mutableState2.setValue(false);
                break;
        }
        return unit;
    }
}

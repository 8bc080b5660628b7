/*
 * Coroutine body that writes a string into a y0.u0_2 holder with setValue; the mode fixed at
 * construction picks which body k runs. invoke never resumes the receiver. It calls h to build a
 * fresh copy with the same value, state and mode plus the new continuation, then runs k on that
 * copy with Unit. The default body also records profile_edit_viewed and launches a CoroutineJob on
 * AccountDeletionRepo.scope when flowConfig or survey is null.
 */
package app.battle;

import app.service.AccountDeletionRepo;
import app.service.AnalyticsTracker;
import app.ui.CoroutineJob;
import app.ui3.ProfileScreens;

/**
 * Coroutine body chosen by mode. Modes 0 and 1 copy value into state. Any other mode also tracks a
 * view and may start the account deletion load. k always returns kotlin.Unit.INSTANCE.
 */
public final class ProfileEditCoroutine extends lb.i_2 implements ub.p_2 {
    public final int mode;
    public final String value;
    public final y0.u0_2 state;

    public ProfileEditCoroutine(String str, y0.u0_2 state, jb.c_2 continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.value = str;
        this.state = state;
    }

    @Override
    public final jb.c_2 h(Object obj, jb.c_2 continuation) {
        jb.c_2 created;
        switch (this.mode) {
            case 0:
                // h keeps the receiver's mode, except that any mode other than 0 or 1 is rebuilt
                // as mode 2; its Object argument is not read.
                created = new ProfileEditCoroutine(this.value, this.state, continuation, 0);
                break;
            case 1:
                created = new ProfileEditCoroutine(this.value, this.state, continuation, 1);
                break;
            default:
                created = new ProfileEditCoroutine(this.value, this.state, continuation, 2);
                break;
        }
        return created;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.mode) {
            case 0:
                // All modes take the same path: build the copy through h, then resume it with
                // Unit.
                return ((ProfileEditCoroutine) h(o, (jb.c_2) o1)).k(kotlin.Unit.INSTANCE);
            case 1:
                return ((ProfileEditCoroutine) h(o, (jb.c_2) o1)).k(kotlin.Unit.INSTANCE);
            default:
                return ((ProfileEditCoroutine) h(o, (jb.c_2) o1)).k(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object k(Object obj) {
        switch (this.mode) {
            case 0:
                fb.a_2.e(obj);
                String str = this.value;
                // A null value leaves the state as it was in modes 0 and 1, so an earlier string
                // stays.
                if (str != null) {
                    y0.u0_2 state = this.state;
                    androidx.compose.animation.core.TweenSpec spec = BattleAnimations.spec;
                    state.setValue(str);
                    break;
                }
                break;
            case 1:
                fb.a_2.e(obj);
                String str2 = this.value;
                if (str2 != null) {
                    y0.u0_2 state2 = this.state;
                    androidx.compose.animation.core.TweenSpec spec2 = BattleAnimations.spec;
                    state2.setValue(str2);
                    break;
                }
                break;
            default:
                fb.a_2.e(obj);
                okhttp3.MediaType client = AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("profile_edit_viewed", gb.r_2.g);
                int i = ProfileScreens.defaultIndex;
                // Unlike modes 0 and 1, this branch writes value even when it is null.
                this.state.setValue(this.value);
                // Loads the account deletion data once if it is not there yet
                if (AccountDeletionRepo.flowConfig == null || AccountDeletionRepo.survey == null) {
                    // Both fields are checked on every view, so a new job starts on each view
                    // until both are non-null; the call passes null, the job and 3.
                    fc.a0_2.u(AccountDeletionRepo.scope, null, new CoroutineJob(2, null, 20), 3);
                    break;
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Produces a new value for sessionId on each invoke: mode 0 passes SetUtils.lookup(sessionId) to
 * y0.q_2.E, and any other mode builds a y0.b1_2 from sessionId.
 */
package app.nav;

import app.compat.SetUtils;
import kotlin.jvm.functions.Function0;

public final class SessionLazyFactory implements Function0 {
    public final /* synthetic */ int mode;
    public final int sessionId;

    /**
     * The first argument is the id and the second the mode: (5, 0) gives mode 0 and sessionId 5.
     */
    public /* synthetic */ SessionLazyFactory(int i7, int i8) {
        this.mode = i8;
        this.sessionId = i7;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return y0.q_2.E(SetUtils.lookup(this.sessionId));
            default:
                return new y0.b1_2(this.sessionId);
        }
    }
}

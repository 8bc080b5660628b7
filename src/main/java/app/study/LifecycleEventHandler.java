/*
 * Handles lifecycle events for one of three targets, chosen by kind. Kind 0 runs a StudySession2's
 * study timer, kind 1 sets flag h on an h5.a_2, and other kinds store event.a() in an r4.a_2 and
 * then call its a().
 */
package app.study;

public final class LifecycleEventHandler implements androidx.lifecycle.r_2 {
    public final int kind;
    public final Object target;

    public LifecycleEventHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void h(androidx.lifecycle.t_2 source, androidx.lifecycle.n_2 event) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                StudySession2 studySession2 = (StudySession2) obj;
                switch ((androidx.lifecycle.Lifecycle.Event) event) {
                    case ON_PAUSE:
                        // Adds the seconds since the last resume to the running total
                        Number number = studySession2.lastSavedTime;
                        // With no prior resume there is no timestamp, so nothing is added.
                        // Clearing it afterwards stops a second pause from counting the same span
                        // twice. Example: a resume at 1000 ms and a pause at 4500 ms add 3.5; a
                        // clock that moved backwards adds 0 through Math.max.
                        if (number != null) {
                            long longValue = number.longValue();
                            double d = studySession2.progress;
                            studySession2.progress = Math.max(0.0d, (System.currentTimeMillis() - longValue) / 1000.0d) + d;
                            studySession2.lastSavedTime = null;
                        }
                        // Runs on every pause, whether or not time was added.
                        studySession2.flushPendingRequests();
                        return;
                    case ON_RESUME:
                        studySession2.lastSavedTime = Long.valueOf(System.currentTimeMillis());
                        return;
                    default:
                        return;
                }
            case 1:
                h5.a_2 lifecycleFlag = (h5.a_2) obj;
                if (event == androidx.lifecycle.n_2.ON_START) {
                    lifecycleFlag.h = true;
                    return;
                } else if (event == androidx.lifecycle.n_2.ON_STOP) {
                    lifecycleFlag.h = false;
                    return;
                } else {
                    return;
                }
            default:
                r4.a_2 stateHolder = (r4.a_2) obj;
                stateHolder.getClass();
                stateHolder.h = event.a();
                stateHolder.a();
                return;
        }
    }
}

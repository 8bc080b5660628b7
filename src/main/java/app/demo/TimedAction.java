/*
 * Pairs a counter value with a pending action; JsonStore caches one per key.
 */
package app.demo;

import app.task.u1_2;

public final class TimedAction {
    public final long timestamp;
    public final u1_2 action;

    public TimedAction(long ts, u1_2 action) {
        this.timestamp = ts;
        this.action = action;
    }
}

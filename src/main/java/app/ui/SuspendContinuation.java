/*
 * Acts as the continuation for StatsCache.loadCumulativeHours, holding its fields between calls
 * and calling back into it with itself on each resume.
 */
package app.ui;

import app.service.ApiClient;

public final class SuspendContinuation extends lb.c_2 {
    public kotlinx.coroutines.sync.Mutex source;
    public ApiClient state;
    public String name;
    public int index;
    public Object result;
    public int resultFlags;
    public final StatsCache owner;

    /**
     * The caller's continuation goes to the superclass; owner is the cache whose load method this
     * continuation calls back into.
     */
    public SuspendContinuation(StatsCache statsCache, lb.c_2 continuation) {
        super(continuation);
        this.owner = statsCache;
    }

    @Override
    public final Object k(Object obj) {
        // The resumed value is stored before the flag is set, so the load method finds both when
        // it is called again.
        this.result = obj;
        // Sign bit marks the continuation as resumed
        this.resultFlags |= 0x80000000;
        return this.owner.loadCumulativeHours(this);
    }
}

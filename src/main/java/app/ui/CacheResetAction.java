/*
 * Callback that clears the three cached statistics values in StatsCache, so later reads of them
 * find null, and always returns Unit.
 */
package app.ui;

public final class CacheResetAction implements ic.f_2 {
    public static final CacheResetAction INSTANCE = new CacheResetAction();

    @Override
    public final Object c(Object obj, jb.c_2 continuation) {
        kotlin.Unit unit = (kotlin.Unit) obj;
        StatsCache.cachedWeekStudy = null;
        StatsCache.cachedWeekStudyTime = null;
        StatsCache.cachedHoursTime = null;
        return kotlin.Unit.INSTANCE;
    }
}

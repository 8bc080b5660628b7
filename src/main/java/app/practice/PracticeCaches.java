package app.practice;

import java.util.LinkedHashMap;

/**
 * Process-wide static maps that live as long as the app and iterate in insertion order.
 */
public abstract class PracticeCaches {
    public static final LinkedHashMap sessionCache = new LinkedHashMap();
    public static final LinkedHashMap pendingCache = new LinkedHashMap();
    public static final LinkedHashMap resultCache = new LinkedHashMap();
    /** A favourites row's detail (RecentItemsUpdater): the list and the row's index, by the id the route carries. */
    public static final LinkedHashMap detailTargets = new LinkedHashMap();
}

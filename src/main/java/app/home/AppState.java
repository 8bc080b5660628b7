/*
 * Static fields shared across the process: a URL, three flags, a cached id and insertion-ordered
 * pending keys.
 */
package app.home;

import java.util.LinkedHashSet;

public abstract class AppState {
    public static String lastUrl;
    public static boolean isLoading;
    public static boolean hasError;
    public static Long cachedId;
    public static boolean isReady;
    public static final LinkedHashSet pendingKeys = new LinkedHashSet();
}

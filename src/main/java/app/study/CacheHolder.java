/*
 * Holds one shared access-ordered FloatLruCache, created once when the class loads.
 */
package app.study;

public final class CacheHolder {
    public static final CacheHolder INSTANCE = new CacheHolder();
    public static final FloatLruCache cache;

    static {
        cache = new FloatLruCache(512, 0.75f, true);
    }
}

/*
 * Provides five static LinkedHashMaps, each created once at class load and shared by all code that
 * uses this class; each map keeps its keys in insertion order.
 */
package app.study;

import java.util.LinkedHashMap;

public abstract class ShardRegistry {
    public static final LinkedHashMap byId = new LinkedHashMap();
    public static final LinkedHashMap byName = new LinkedHashMap();
    public static final LinkedHashMap byKey = new LinkedHashMap();
    public static final LinkedHashMap byTag = new LinkedHashMap();
    public static final LinkedHashMap byColor = new LinkedHashMap();
}

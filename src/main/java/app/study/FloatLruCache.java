/*
 * Map of String keys to Float values with a size cap. Lookups and removals given a key or value of
 * another type answer false, null or the given default instead of reaching the base map. When
 * built with access order, each get moves its entry to the end, so eviction drops the least
 * recently used entry.
 */
package app.study;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FloatLruCache extends LinkedHashMap {
    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof String)) {
            return false;
        }
        return super.containsKey((String) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof Float)) {
            return false;
        }
        return super.containsValue((Float) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return (Float) super.get((String) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object obj2) {
        if (!(obj instanceof String)) {
            return obj2;
        }
        // With a String key, the default must be a Float or null, or the cast throws
        // ClassCastException. With a non-String key, the default comes back uncast.
        return (Float) super.getOrDefault((String) obj, (Float) obj2);
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        if (!(obj instanceof String)) {
            return false;
        }
        if (!(obj2 instanceof Float)) {
            return false;
        }
        return super.remove((String) obj, (Float) obj2);
    }

    // Evicts the eldest entry once more than 4096 are stored
    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // Called after each insertion. The 4097th distinct key pushes the size to 4097, so the
        // eldest entry is dropped and the size returns to 4096.
        return super.size() > 4096;
    }

    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return (Float) super.remove((String) obj);
    }

    public FloatLruCache(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, loadFactor, accessOrder);
    }
}

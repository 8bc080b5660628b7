/*
 * Holds one static, public, insertion-ordered map that every caller shares.
 */
package app.study;

import java.util.LinkedHashMap;

public abstract class CacheRegistry {
    public static final LinkedHashMap entries = new LinkedHashMap();
}

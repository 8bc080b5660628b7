/*
 * Holds one shared static HashMap with no accessor or eviction logic.
 */
package app.battle;

import java.util.HashMap;

public abstract class Cache {

    public static final HashMap entries = new HashMap();

    public Cache() {
    }
}

/*
 * Keeps a set of string keys that callers query and remove under one shared lock; null keys are
 * rejected.
 */
package app.service;

import java.util.HashSet;
import java.util.Objects;

public abstract class PendingKeyRegistry {
    public static final HashSet registered = new HashSet();
    public static final Object lock = new Object();

    public static boolean isRegistered(String str) {
        boolean contains;
        Objects.requireNonNull(str);
        synchronized (lock) {
            contains = registered.contains(str);
        }
        return contains;
    }

    public static void unregister(String str) {
        Objects.requireNonNull(str);
        synchronized (lock) {
            // Removing a key that is not present leaves the set unchanged.
            registered.remove(str);
        }
    }
}

/*
 * Keeps one shared LinkedHashMap, so its entries iterate in insertion order.
 */
package app.study;

import java.util.LinkedHashMap;

public abstract class ScenarioRegistry {
    public static final LinkedHashMap registry = new LinkedHashMap();
}

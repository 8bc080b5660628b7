/*
 * Four distinct MapKind instances with no fields, held in hashMapKind, linkedHashMapKind,
 * mapEntryKind and sharedMapKind.
 */
package app.schema;

import app.lessons.we;

public final class MapKind extends we {
    public static final MapKind hashMapKind = new MapKind();
    public static final MapKind linkedHashMapKind = new MapKind();
    public static final MapKind mapEntryKind = new MapKind();
    public static final MapKind sharedMapKind = new MapKind();
}

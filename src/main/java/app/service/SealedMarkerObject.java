/*
 * Single shared SealedMarker2 value, reached through INSTANCE, carrying no state.
 */
package app.service;

public final class SealedMarkerObject extends SealedMarker2 {
    public static final SealedMarkerObject INSTANCE = new SealedMarkerObject();
}

/*
 * A single shared SealedMarker variant with no data, reached through INSTANCE.
 */
package app.service;

public final class SingletonMarker extends SealedMarker {
    public static final SingletonMarker INSTANCE = new SingletonMarker();
}

/*
 * GestureResult with no data, shared through INSTANCE.
 */
package app.common;

public final class ScrollInterrupted extends GestureResult {
    public static final ScrollInterrupted INSTANCE = new ScrollInterrupted();
}

/*
 * GestureResult with no data, shared through INSTANCE.
 */
package app.common;

public final class FlingFinished extends GestureResult {
    public static final FlingFinished INSTANCE = new FlingFinished();
}

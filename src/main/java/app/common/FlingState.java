/*
 * State holding only a timeMillis value; DragTracker keeps one as pressState.
 */
package app.common;

public final class FlingState extends UserSettingsCompanion {
    public long timeMillis;
}

/*
 * State that DragTracker.startFling fills with the change and time, then reuses.
 */
package app.common;

public final class DragStartState extends UserSettingsCompanion {
    public e2.b_2 position;
    public long timeMillis;
}

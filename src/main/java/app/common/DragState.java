/*
 * State that DragTracker.startDrag fills with the change, time and consumed flag, then reuses.
 */
package app.common;

public final class DragState extends UserSettingsCompanion {
    public e2.b_2 position;
    public long timeMillis;
    public boolean consumed;
}

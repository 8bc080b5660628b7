package app.progress;

/** The progress screen's state that its day picker reads (TaskLambda kind 2): while locked, a tap changes nothing. */
public final class ProgressScreenState {
    public boolean locked;
}

/*
 * Two kinds of recording: a session or a replay.
 */
package app.battle;

public enum RecordingKind {
    Session,
    Replay,
}

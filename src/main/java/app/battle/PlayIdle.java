/*
 * LoadState case with no fields, reached through its shared INSTANCE.
 */
package app.battle;

public final class PlayIdle extends LoadState {
    public static final PlayIdle INSTANCE = new PlayIdle();
}

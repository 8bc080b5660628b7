/*
 * LoadState2 case with no data, reached through its shared INSTANCE.
 */
package app.battle;

public final class LoadingState extends LoadState2 {
    public static final LoadingState INSTANCE = new LoadingState();
}

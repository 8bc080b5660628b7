/*
 * LoadState2 case with no fields, reached through its shared INSTANCE.
 */
package app.battle;

public final class LoadEmpty extends LoadState2 {
    public static final LoadEmpty INSTANCE = new LoadEmpty();
}

/*
 * LoadState with no data, held as one shared instance so an identity check is enough.
 */
package app.battle;

public final class IdleResult extends LoadState {
    public static final IdleResult INSTANCE = new IdleResult();
}

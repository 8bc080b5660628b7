/*
 * WordState case with no data, reached through INSTANCE; SyncSubscriptionCoroutine mode 0 stores
 * it.
 */
package app.battle;

public final class WordEmpty extends WordState {
    public static final WordEmpty INSTANCE = new WordEmpty();
}

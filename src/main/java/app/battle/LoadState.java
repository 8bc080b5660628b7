/*
 * Common parent of IdleResult, LoadedResult and FailedResult; it declares no members.
 */
package app.battle;

public abstract class LoadState {
}

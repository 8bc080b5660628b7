/*
 * Abstract base with no members; WordEmpty and WordDetailState extend it.
 */
package app.battle;

public abstract class WordState {
}

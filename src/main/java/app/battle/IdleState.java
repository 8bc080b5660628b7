/*
 * Singleton settle state with no data; use the shared instance field.
 */
package app.battle;

public final class IdleState extends SettleState {

    public static final IdleState instance = new IdleState();
}

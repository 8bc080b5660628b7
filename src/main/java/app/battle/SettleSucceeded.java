/*
 * SettleState case with no data, reached through its shared INSTANCE.
 */
package app.battle;

public final class SettleSucceeded extends SettleState {
    public static final SettleSucceeded INSTANCE = new SettleSucceeded();
}

/*
 * Two route values, path then battle, in that ordinal order.
 */
package app.battle;

public enum BattleRoute {
    path,
    battle;
}

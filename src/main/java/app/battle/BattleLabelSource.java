/*
 * Base for objects that produce a display string through describe().
 */
package app.battle;

public abstract class BattleLabelSource {
    public abstract String describe();
}

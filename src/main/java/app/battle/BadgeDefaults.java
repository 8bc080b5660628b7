/*
 * Exposes one shared BadgeDefaults object that takes every setting from BadgeStyle.
 */
package app.battle;

public final class BadgeDefaults extends BadgeStyle {
    public static final BadgeDefaults instance = new BadgeDefaults();
}

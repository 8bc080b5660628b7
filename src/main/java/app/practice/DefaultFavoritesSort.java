/*
 * Single shared StateValue instance, INSTANCE, with no fields of its own.
 */
package app.practice;

public final class DefaultFavoritesSort extends StateValue {
    public static final DefaultFavoritesSort INSTANCE = new DefaultFavoritesSort();
}

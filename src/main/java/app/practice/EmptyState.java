/*
 * Summary subclass with no members of its own, used through its single instance.
 */
package app.practice;

public final class EmptyState extends Summary {
    public static final EmptyState instance = new EmptyState();
}

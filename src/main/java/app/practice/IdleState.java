/*
 * Summary subclass with no members of its own, used through its single instance.
 */
package app.practice;

public final class IdleState extends Summary {
    public static final IdleState instance = new IdleState();
}

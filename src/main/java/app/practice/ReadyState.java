/*
 * Summary subclass with no members of its own, used through its single instance.
 */
package app.practice;

public final class ReadyState extends Summary {
    public static final ReadyState instance = new ReadyState();
}

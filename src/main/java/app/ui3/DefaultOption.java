/*
 * Two distinct ContentState singletons, exposed as the constants first and second.
 */
package app.ui3;

public final class DefaultOption extends ContentState {
    public static final DefaultOption first = new DefaultOption();
    public static final DefaultOption second = new DefaultOption();
}

/*
 * A shared no-argument callable whose invoke does nothing and returns Unit.
 */
package app.study;

public final class EmptyAction implements ub.a_2 {

    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public final Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Looks up executors in a container and wraps each in a new w0_2. Each of the four shared
 * instances carries an index, and o uses that index to pick the qualifier class whose Executor it
 * fetches, creating a fresh wrapper on every call.
 */
package executors;

import fc.w0_2;

import g1.c_2;

import java.util.concurrent.Executor;

import y8.b_2;

import z8.d_2;
import z8.q_2;

public final class ExecutorFactory implements d_2 {
    public static final ExecutorFactory BLOCKING = new ExecutorFactory(0);
    public static final ExecutorFactory LIGHTWEIGHT = new ExecutorFactory(1);
    public static final ExecutorFactory BACKGROUND = new ExecutorFactory(2);
    public static final ExecutorFactory UI = new ExecutorFactory(3);
    public final int index;

    public ExecutorFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object o(c_2 container) {
        switch (this.index) {
            case 0:
                Object f = container.f(new q_2(y8.a_2.class, Executor.class));
                return new w0_2((Executor) f);
            case 1:
                Object f2 = container.f(new q_2(y8.c_2.class, Executor.class));
                return new w0_2((Executor) f2);
            case 2:
                Object f3 = container.f(new q_2(b_2.class, Executor.class));
                return new w0_2((Executor) f3);
            // Index 3 and any value outside 0–2 take this branch, so any unexpected index gets the
            // same y8.d_2 lookup as UI.
            default:
                Object f4 = container.f(new q_2(y8.d_2.class, Executor.class));
                return new w0_2((Executor) f4);
        }
    }
}

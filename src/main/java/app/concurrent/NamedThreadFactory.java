/*
 * Thread factory that gives every thread it makes the same fixed name. Each runnable is wrapped in
 * a ThreadRunnable with mode 2 and then handed to the platform default factory.
 */
package app.concurrent;

import a9.ThreadRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String name;

    public NamedThreadFactory(String threadName) {
        this.name = threadName;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        ThreadFactory target = this.defaultFactory;
        ThreadRunnable tagged = new ThreadRunnable(runnable, 2);
        Thread thread = target.newThread(tagged);
        String targetName = this.name;
        // Replaces the default factory's pool-numbered name, so all threads from one factory share
        // one name.
        thread.setName(targetName);
        return thread;
    }
}

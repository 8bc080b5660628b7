/*
 * Builds the store's worker thread, named JsonStore, non-daemon and at priority 4, one below
 * normal.
 */
package app.demo;

import java.util.concurrent.ThreadFactory;

public final class JsonStoreThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable r) {
        Thread thread = new Thread(r, "JsonStore");
        thread.setDaemon(false);
        thread.setPriority(4);
        return thread;
    }
}

/*
 * Holds a closed flag, a ResourceLock, an insertion-ordered map and an insertion-ordered set. Its
 * static helper closes an AutoCloseable, ignores null, and rethrows any Exception wrapped in a
 * RuntimeException.
 */
package app.resource;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import app.cyredor.ResourceLock;
import app.tasks.OverscrollUtils;

public final class CloseableRegistry {
    public volatile boolean closed;
    public final ResourceLock lock = new ResourceLock(14);
    public final LinkedHashMap entries = new LinkedHashMap();
    public final LinkedHashSet keys = new LinkedHashSet();

    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            OverscrollUtils.closeResource(closeable);
        } catch (Exception rethrown) {
            throw new RuntimeException(rethrown);
        }
    }
}

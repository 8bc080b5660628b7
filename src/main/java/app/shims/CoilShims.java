package app.shims;

import coil3.disk.DiskLruCache;
import java.lang.reflect.Field;

/** coil members in R8's shapes (REAL types). */
public final class CoilShims {
    private CoilShims() {}

    /** cache.p: the private operationsSinceRewrite that R8's inlined journalRewriteRequired() reads. */
    public static int operationsSinceRewrite(DiskLruCache cache) {
        try {
            Field field = DiskLruCache.class.getDeclaredField("operationsSinceRewrite");
            field.setAccessible(true);
            return field.getInt(cache);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

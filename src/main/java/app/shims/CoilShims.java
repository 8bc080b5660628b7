package app.shims;

import coil3.disk.DiskLruCache;

/** coil members in R8's shapes (REAL types). */
public final class CoilShims {
    private CoilShims() {}

    /** cache.p: the private operationsSinceRewrite that R8's inlined journalRewriteRequired() reads. */
    public static int operationsSinceRewrite(DiskLruCache cache) {
        return (Integer) PrivateFields.get(DiskLruCache.class, cache, "operationsSinceRewrite");
    }

    /** builder.components = registry (AssetImages): R8 wrote ImageLoader.Builder's field; components is overloaded. */
    public static void components(coil3.ImageLoader.Builder builder, coil3.ComponentRegistry registry) {
        builder.components(registry);
    }

    /**
     * lessons.LessonImageLoader.load(model, description, loader, modifier, contentScale, colorFilter, composer, changed,
     * defaults): coil's AsyncImage with the arguments R8 made constant put back (centred; the others come from the
     * defaults mask: no transform or state listener, full alpha, default filter quality, clipped).
     */
    public static void asyncImage(coil3.request.ImageRequest model, String contentDescription, coil3.ImageLoader imageLoader,
                                  androidx.compose.ui.Modifier modifier, androidx.compose.ui.layout.ContentScale contentScale,
                                  androidx.compose.ui.graphics.ColorFilter colorFilter, androidx.compose.runtime.Composer composer,
                                  int changed, int defaults) {
        lessons.LessonImageLoader.AsyncImage(model, contentDescription, imageLoader, modifier, null, null,
                androidx.compose.ui.Alignment.Companion.getCenter(), contentScale, 1f, colorFilter, 0, true, composer,
                changed, 0, defaults);
    }

    /** new r5.f_2(maxSize, fileSystem, directory): the image disk cache (RealDiskCache, its arguments reordered by R8). */
    public static coil3.disk.RealDiskCache diskCache(long maxSize, okio.FileSystem fileSystem, okio.Path directory) {
        return (coil3.disk.RealDiskCache) new coil3.disk.DiskCache.Builder().directory(directory).fileSystem(fileSystem).maxSizeBytes(maxSize).build();
    }

    /**
     * images.RemoteCover.show(request, loader, modifier, onLoading, onSuccess, onError, contentDescription, composer,
     * changed) (WordbookScreensKt.CoverFromName): coil's AsyncImage with its state callbacks, cropped to its box; the
     * painters, alignment, alpha, filter quality and clipping are coil's defaults.
     */
    public static void remoteCover(coil3.request.ImageRequest model, coil3.ImageLoader imageLoader,
                                   androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onLoading,
                                   kotlin.jvm.functions.Function1 onSuccess, kotlin.jvm.functions.Function1 onError,
                                   String contentDescription, androidx.compose.runtime.Composer composer, int changed) {
        images.RemoteCover.AsyncImage(model, contentDescription, imageLoader, modifier, null, null, null, onLoading, onSuccess,
                onError, androidx.compose.ui.Alignment.Companion.getCenter(), androidx.compose.ui.layout.ContentScale.Companion.getCrop(),
                1f, null, 0, true, composer, 0, 0, 0xc000);
    }
}

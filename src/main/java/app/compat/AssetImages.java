/*
 * Compose-style composables that show images from the app's assets or from a given path. Each one
 * reads the current Android context, gets a loader from rememberImageLoader, and builds an
 * ImageRequest whose data is the asset URI or path. It keeps that request in the composer until
 * the context or source changes, then hands it to LessonImageLoader.load. toAssetUri and
 * appendExtensionIfMissing turn a bare name such as "cat" into a full asset URI. Remembered values
 * are positional, so the loader is remembered before the request in every composable, and that
 * order must stay the same.
 */
package app.compat;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;

import cache.ImageCache;
import callbacks.RestartCallback;
import kotlin.collections.ArraysKt;
import graphics.AlphaKt;
import graphics.TintFilter;
import imaging.ImageLoaderBuilder;
import lessons.LessonImageLoader;
import loader.ImageComponents;
import loader.ImageInterceptor;
import loader.ImageLoader;
import request.ImageRequest;
import request.ImageRequestBuilder;
import app.dictionary.DeferredCall;
import app.compose.state.Composer;
import app.compose.state.ComposerEmpty;
import app.compose.state.ScopeUpdate;
import androidx.compose.ui.layout.ContentScale;
import scale.ContentScales;
import svg.SvgImage_Restart;
import text.StringsKt;
import androidx.compose.ui.Alignment;
import ui.Alignments;
import ui.Modifier;
import app.util.HashUtils;

public abstract class AssetImages {
    /**
     * Shows a JPEG from the assets' paintings folder, adding ".jpg" when the last name segment has
     * no extension. Only name and modifier are compared through composer.changed; the bits for the
     * other parameters are ORed in as a constant.
     */
    public static final void PaintingImage(String name, Modifier modifier, ContentScale contentScale, Alignment alignment, Composer composer, int changed) {
        composer.startRestartGroup(-1366412001);
        int i = changed | (composer.changed(name) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | 0x6c00;
        Alignment measurePolicy;
        // The dirty bits decide whether the body runs; when it is skipped, skipToGroupEnd keeps
        // the previous output.
        if (composer.shouldExecute(i & 1, (i & 0x2493) != 9362)) {
            Alignment center = Alignments.Center;
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ImageLoader loader = AssetImages.rememberImageLoader(composer);
            String uri = AssetImages.toAssetUri("paintings/" + AssetImages.appendExtensionIfMissing(name, "jpg"));
            // The non-short-circuit | makes both changed calls run on every pass, so the
            // composer's comparison slots advance the same way each time. The request is rebuilt
            // only for a new context or URI, or when nothing was stored yet.
            boolean invalid = composer.changed(context) | composer.changed(uri);
            Object request = composer.rememberedValue();
            if (invalid || request == ComposerEmpty.EMPTY) {
                ImageRequestBuilder builder = new ImageRequestBuilder(context);
                builder.data = uri;
                request = builder.build();
                composer.updateRememberedValue(request);
            }
            LessonImageLoader.load((ImageRequest) request, null, loader, modifier, contentScale, null, composer, i << 6 & 0x1c00 | 0xd80030, 3888);
            // When the body ran, the restart callback gets Center rather than the alignment
            // argument; when it was skipped, the caller's alignment is kept.
            measurePolicy = center;
        } else {
            composer.skipToGroupEnd();
            measurePolicy = alignment;
        }
        y0.n1_2 endRestartGroup = composer.endRestartGroup();
        // A non-null group gets a callback that holds the arguments and changed bits, so this call
        // can be re-run on its own.
        if (endRestartGroup != null) {
            endRestartGroup.block = new RestartCallback(name, modifier, contentScale, measurePolicy, changed, 4);
        }
    }

    /**
     * Shows an SVG from the assets' images folder, adding ".svg" when the last name segment has no
     * extension. Bits 4, 8 and 16 of changed1 mark colorFilter, contentDescription and
     * contentScale as omitted. Each omitted one gets a constant dirty slot and is replaced by
     * null, null or ContentScales.defaultScale inside the body.
     */
    public static final void SvgImage(String name, Modifier modifier, AlphaKt colorFilter, String contentDescription, ContentScale contentScale, Alignment alignment, Composer composer, int changed, int changed1) {
        int i;
        AlphaKt alphaKt = colorFilter;
        String str = contentDescription;
        ContentScale contentScaleHolder = contentScale;
        composer.startRestartGroup(1981354642);
        // A zero slot in changed means the caller does not already know whether name changed, so
        // the composer is asked; a non-zero slot is used as given.
        if ((changed & 6) == 0) {
            i = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer.changed(modifier) ? 32 : 16;
        }
        int noColorFilter = changed1 & 4;
        if (noColorFilter != 0) {
            i |= 384;
        } else if ((changed & 384) == 0) {
            i |= composer.changed(colorFilter) ? 256 : 128;
        }
        int noDescription = changed1 & 8;
        if (noDescription != 0) {
            i |= 3072;
        } else if ((changed & 3072) == 0) {
            i |= composer.changed(contentDescription) ? 2048 : 1024;
        }
        int noScale = changed1 & 16;
        if (noScale != 0) {
            i |= 24576;
        } else if ((changed & 24576) == 0) {
            i |= composer.changed(contentScale) ? 16384 : 8192;
        }
        int dirty = i | 0x30000;
        Alignment measurePolicy;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            TintFilter tintFilter = null;
            if (noColorFilter != 0) {
                alphaKt = null;
            }
            if (noDescription != 0) {
                str = null;
            }
            if (noScale != 0) {
                contentScaleHolder = ContentScales.defaultScale;
            }
            Alignment center = Alignments.Center;
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ImageLoader loader = AssetImages.rememberImageLoader(composer);
            String uri = AssetImages.toAssetUri("images/" + AssetImages.appendExtensionIfMissing(name, "svg"));
            boolean invalid = composer.changed(context) | composer.changed(uri);
            Object request = composer.rememberedValue();
            if (invalid || request == ComposerEmpty.EMPTY) {
                ImageRequestBuilder builder = new ImageRequestBuilder(context);
                builder.data = uri;
                request = builder.build();
                composer.updateRememberedValue(request);
            }
            ImageRequest imageRequest = (ImageRequest) request;
            // A supplied colour's packed value becomes a TintFilter; with no colour, the image is
            // drawn with no tint filter.
            if (alphaKt != null) {
                long color = alphaKt.value;
                tintFilter = new TintFilter(5, color);
            }
            LessonImageLoader.load(imageRequest, str, loader, modifier, contentScaleHolder, tintFilter, composer, dirty >> 6 & 0x70 | dirty << 6 & 0x1c00 | 0x180000 | dirty << 9 & 0x1c00000, 3376);
            measurePolicy = center;
        } else {
            composer.skipToGroupEnd();
            measurePolicy = alignment;
        }
        y0.n1_2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // After the body ran, the restart replays with the substituted defaults; after a skip,
            // it replays with the original arguments.
            endRestartGroup.block = new SvgImage_Restart(name, modifier, alphaKt, str, contentScaleHolder, measurePolicy, changed, changed1);
        }
    }

    /**
     * Loads an image from a path string, which is used as request data unchanged, with no asset
     * prefix or extension added. Bit 4 of changed1 marks contentScale as omitted, and then
     * ContentScales.fileDefaultScale is used.
     */
    public static final void FileImage(String path, Modifier modifier, ContentScale contentScale, Alignment alignment, Composer composer, int changed, int changed1) {
        ContentScale contentScaleHolder;
        int i;
        Alignment measurePolicy;
        composer.startRestartGroup(-1787698944);
        if ((changed & 6) == 0) {
            i = (composer.changed(path) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 0x30) == 0) {
            i |= composer.changed(modifier) ? 32 : 16;
        }
        int noScale = changed1 & 4;
        if (noScale != 0) {
            i |= 384;
        } else if ((changed & 384) == 0) {
            i |= composer.changed(contentScale) ? 256 : 128;
        }
        int dirty = i | 0x6c00;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (noScale != 0) {
                contentScaleHolder = ContentScales.fileDefaultScale;
            } else {
                contentScaleHolder = contentScale;
            }
            Alignment center = Alignments.Center;
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            ImageLoader loader = AssetImages.rememberImageLoader(composer);
            // This reuses the path slot of the dirty bits instead of asking the composer again.
            // (dirty & 0xe) == 4 holds when that slot recorded a change, so a new path or context
            // rebuilds the request.
            boolean invalid = composer.changed(context) | (dirty & 0xe) == 4;
            Object request = composer.rememberedValue();
            if (invalid || request == ComposerEmpty.EMPTY) {
                ImageRequestBuilder builder = new ImageRequestBuilder(context);
                builder.data = path;
                request = builder.build();
                composer.updateRememberedValue(request);
            }
            ImageRequest imageRequest = (ImageRequest) request;
            int shifted = dirty << 6;
            LessonImageLoader.load(imageRequest, null, loader, modifier, contentScaleHolder, null, composer, dirty >> 6 & 0x70 | shifted & 0x1c00 | shifted & 0x380000 | dirty << 15 & 0x1c00000, 3888);
            measurePolicy = center;
        } else {
            composer.skipToGroupEnd();
            // On a skip, the restart callback keeps the given contentScale, not the default.
            contentScaleHolder = contentScale;
            measurePolicy = alignment;
        }
        y0.n1_2 endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DeferredCall(path, modifier, contentScaleHolder, measurePolicy, changed, changed1, 2);
        }
    }

    /**
     * Skips every leading '/' and passes the asset URI prefix and the remainder to
     * HashUtils.concat. For "/images/a.svg" the loop stops at index 1, leaving "images/a.svg". An
     * empty string or one made only of slashes leaves an empty remainder.
     */
    public static final String toAssetUri(String str) {
        CharSequence charSequenceSubSequence;
        char[] separators = {'/'};
        int i = 0;
        int length = str.length() - 1;
        // Strips leading slashes before prefixing the asset scheme.
        while (true) {
            if (i <= length) {
                if (ArraysKt.contains(separators, str.charAt(i))) {
                    i++;
                    continue;
                }
                charSequenceSubSequence = str.subSequence(i, str.length());
            } else {
                charSequenceSubSequence = "";
            }
            return HashUtils.concat("file:///android_asset/", charSequenceSubSequence.toString());
        }
    }

    /**
     * Creates an ImageLoader once per context and keeps it in the composer's remembered slot; a
     * new context rebuilds it. Of the five component lists given to ImageComponents, only the last
     * is filled: it holds one ImageInterceptor over its own new ImageCache. Since remembered slots
     * are positional, call this at the same point in a composable on every pass.
     */
    public static final ImageLoader rememberImageLoader(Composer composer) {
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean changed = composer.changed(context);
        Object obj = composer.rememberedValue();
        if (changed || obj == ComposerEmpty.EMPTY) {
            ImageLoaderBuilder builder = new ImageLoaderBuilder(context);
            ArrayList firstEntries = new ArrayList<>();
            ArrayList secondEntries = new ArrayList<>();
            ArrayList thirdEntries = new ArrayList<>();
            ArrayList fourthEntries = new ArrayList<>();
            ArrayList lastEntries = new ArrayList<>();
            ImageCache memoryCache = new ImageCache();
            lastEntries.add(new ImageInterceptor(memoryCache, 1));
            builder.components = new ImageComponents(ListUtils.toImmutableList(firstEntries), ListUtils.toImmutableList(secondEntries), ListUtils.toImmutableList(thirdEntries), ListUtils.toImmutableList(fourthEntries), ListUtils.toImmutableList(lastEntries));
            obj = builder.build();
            composer.updateRememberedValue(obj);
        }
        return (ImageLoader) obj;
    }

    /**
     * Only the text after the last '/' is checked for a '.', or the whole string when there is no
     * '/'. So "v1.2/cat" gets "." and the extension joined on through HashUtils.join, while
     * "cat.png" is returned unchanged.
     */
    public static final String appendExtensionIfMissing(String str, String extension) {
        String name = StringsKt.substringAfterLast(str, '/', str);
        if (!StringsKt.contains(name, '.')) {
            return HashUtils.join(str, ".", extension);
        }
        return str;
    }
}

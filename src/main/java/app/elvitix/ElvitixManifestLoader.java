/*
 * Loads the elvitix manifest from app assets, caches the parsed result for the process, and maps
 * manifest icon paths to part asset paths. For the common case, loadManifest reads its volatile
 * fields without locking. It then checks them again under the lock before opening the asset, so
 * concurrent first calls parse at most once. A read or parse failure sets manifestFailed, and from
 * then on every call returns null.
 */
package app.elvitix;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import app.config.ConfigFactory;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import app.multi.LazyFactory;
import app.service.AppHelper;
import kotlin.text.Charsets;

public abstract class ElvitixManifestLoader {
   public static volatile Context appContext;
   public static final vc.s_2 json;
   public static volatile ElvitixManifest manifest;
   public static final Object lock;
   public static volatile boolean manifestFailed;
   public static final ConcurrentHashMap partCache;

   static {
      json = LazyFactory.create(vc.c_2.d, new ConfigFactory(29));
      partCache = new ConcurrentHashMap();
      lock = new Object();
   }

   // Any failure while reading or parsing is remembered so the asset is not retried.
   public static ElvitixManifest loadManifest() {
      ElvitixManifest cached = manifest;
      if (cached != null) {
         return cached;
      }
      if (manifestFailed) {
         return null;
      }
      synchronized (lock) {
         ElvitixManifest current = manifest;
         if (current != null) {
            return current;
         }
         if (manifestFailed) {
            return null;
         }
         // The context comes from appContext and falls back to AppHelper.appContext. The
         // application context is stored so later calls skip the fallback.
         Context context = appContext;
         if (context == null) {
            context = AppHelper.appContext;
            if (context != null) {
               appContext = context.getApplicationContext();
            }
         }
         // A missing context returns null without setting manifestFailed, so a later call can
         // still load the manifest once a context is available.
         if (context == null) {
            return null;
         }
         try {
            InputStream stream = context.getAssets().open("elvitix/manifest.json");
            String text;
            try {
               text = new String(ByteStreamsKt.readBytes(stream), Charsets.UTF_8);
            } catch (Throwable readError) {
               // On a read error the stream is closed here before the error is rethrown, and the
               // outer catch then records the failure.
               CloseableKt.closeFinally(stream, readError);
               throw readError;
            }
            stream.close();
            ElvitixManifest parsed = (ElvitixManifest)json.b(text, ElvitixManifest.Companion.serializer());
            manifest = parsed;
            return parsed;
         } catch (Throwable error) {
            manifestFailed = true;
            return null;
         }
      }
   }

   /**
    * Builds the asset path from the last two non-empty segments under elvitix/parts/. With fewer
    * than two non-empty segments, the input is appended unchanged.
    */
   public static final String partAssetPath(String manifestIconPath) {
      Iterable segments = cc.j_2.O(cc.j_2.W(manifestIconPath, '/'), new char[]{'/'});
      ArrayList nonEmpty = new ArrayList();

      for (Object segment : segments) {
         if (((String)segment).length() > 0) {
            nonEmpty.add(segment);
         }
      }

      // With segments a, b, c the result is elvitix/parts/b/c; with only c it is elvitix/parts/
      // followed by the whole input.
      return nonEmpty.size() < 2 ? "elvitix/parts/" + manifestIconPath : ("elvitix/parts/" + nonEmpty.get(nonEmpty.size() - 2) + "/" + nonEmpty.get(nonEmpty.size() - 1));
   }
}

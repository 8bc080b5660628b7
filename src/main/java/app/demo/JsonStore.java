/*
 * Keeps small text blobs as one file per key under storeDir, named key plus .json, and hands
 * queued values to a single background worker. store records a TimedAction in the shared cache,
 * replacing any earlier entry for that key, then schedules a task for the key on the executor.
 * read and write work on disk directly and share one lock, so a read through these methods never
 * overlaps a write's temp-file swap. Until storeDir is set, read returns null and write only logs
 * a warning.
 */
package app.demo;

import android.util.Log;

import androidx.lifecycle.e0_2;

import app.task.u1_2;

import vc.s_2;

import java.io.File;
import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public abstract class JsonStore {
    public static final ExecutorService executor;
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static final AtomicLong counter = new AtomicLong(0L);
    public static volatile File storeDir;
    public static final s_2 codec = x9.a_2.a(vc.c_2.d, new dc.f_2(23));
    public static final Object lock = new Object();

    public JsonStore() {
    }

    public static void store(String key, kotlinx.serialization.KSerializer factory, Object value) {
        // Fails fast with a NullPointerException if factory is null.
        factory.getClass();
        // Stamps the entry with the counter's current value; nothing here advances the counter.
        TimedAction entry = new TimedAction(counter.get(), new u1_2(1, factory, value));
        ConcurrentHashMap cache = JsonStore.cache;
        cache.put(key, entry);
        e0_2 operationTask = new e0_2(5, key);
        executor.execute(operationTask);
    }

    public static String read(String key) {
        File directory = storeDir;
        File file;
        if (directory == null) {
            file = null;
        } else {
            file = new File(directory, key.concat(".json"));
        }

        if (file == null) {
            return null;
        } else {
            synchronized (lock) {
                String result;
                try {
                    result = null;
                    // A missing file, a read error, or text for which cc.j_2.D returns true all
                    // come back as null.
                    if (file.exists()) {
                        String text = qb.j_2.d(file, kotlin.text.Charsets.UTF_8);
                        if (!cc.j_2.D(text)) {
                            result = text;
                        }
                    }
                } catch (Throwable e) {
                    Log.w("JsonStore", "read failed: " + key, e);
                    result = null;
                }

                return result;
            }
        }
    }

    public static void write(String key, String json) {
        json.getClass();
        File file = storeDir;
        File file1;
        if (file == null) {
            file1 = null;
        } else {
            file1 = new File(file, key.concat(".json"));
        }

        if (file1 == null) {
            Log.w("JsonStore", "write before init(): ".concat(key));
        } else {
            synchronized (lock) {
                try {
                    File parent = file1.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }

                    // Write to a temp file first, then move it over the target.
                    File tmpFile = new File(file1.getParentFile(), file1.getName() + ".tmp");
                    Charset encoding = kotlin.text.Charsets.UTF_8;
                    qb.j_2.f(tmpFile, json, encoding);
                    // Replaces the target by deleting it and renaming the temp file; if either
                    // step fails, the text is written straight to the target and the temp file
                    // removed, so the target still ends up with the new content.
                    if (!file1.exists() || file1.delete()) {
                        if (!tmpFile.renameTo(file1)) {
                            qb.j_2.f(file1, json, encoding);
                            tmpFile.delete();
                        }
                    } else {
                        qb.j_2.f(file1, json, encoding);
                        tmpFile.delete();
                    }
                } catch (Throwable e) {
                    Log.w("JsonStore", "write failed: " + key, e);
                }
            }
        }
    }

    static {
        // One worker thread runs queued store tasks one at a time in submission order.
        executor = Executors.newSingleThreadExecutor(new JsonStoreThreadFactory());
    }
}

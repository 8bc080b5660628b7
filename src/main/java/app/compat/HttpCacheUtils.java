/*
 * Builds a response cache configuration and reads and writes cached response entries as
 * newline-separated text. writeResponseHeaders emits the code, the sent and received times, a
 * header line count and one name:value line per value. readResponseHeaders parses the same layout
 * back, grouping values under trimmed, lower-cased names in the order they are read. The two must
 * stay in step: the count line has to equal the number of header lines that follow, or the reader
 * consumes the wrong lines.
 */
package app.compat;

import android.content.Context;
import android.os.Build;
import app.collections.MapBuilder;
import app.config.CacheConfig;
import app.config.SizeLimit;
import app.config.VersionHelper;
import app.check.CoroutineErrors;
import app.http.CachedResponse;
import app.http.Headers;
import app.io.BufferedSink;
import app.io.BufferedSource;
import app.store.CacheStore;
import app.text.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class HttpCacheUtils {

    /**
     * Creates the [CacheConfig]; the size limit is only queried on API 31 and above.
     */
    public static final CacheConfig createResponseCache(Context context) {
        CacheStore cacheStore = new CacheStore(2);
        context.getApplicationContext();
        // Below API 31 the size limit is built from zero instead of querying the storage size.
        int storageSize = Build.VERSION.SDK_INT >= 31 ? VersionHelper.INSTANCE.getStorageSize(context) : 0;
        SizeLimit sizeLimit = new SizeLimit(storageSize);
        return new CacheConfig(cacheStore, sizeLimit);
    }

    /**
     * Reads a cached response entry.
     *
     * Format, one value per line:
     * ```
     * code
     * sent-at millis
     * received-at millis
     * number of header lines
     * name:value          (repeated)
     * ```
     *
     * Header names are trimmed and lower-cased. Returns null on a malformed header line.
     */
    public static CachedResponse readResponseHeaders(BufferedSource source) {
        // Each of these lines is parsed as a number, so a non-numeric line throws
        // NumberFormatException instead of returning null.
        int code = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE));
        long sentAtMillis = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));
        long receivedAtMillis = Long.parseLong(source.readUtf8LineStrict(Long.MAX_VALUE));
        LinkedHashMap<String, List<String>> headers = new LinkedHashMap<>();
        int headerCount = Integer.parseInt(source.readUtf8LineStrict(Long.MAX_VALUE));
        // Reads exactly headerCount lines; for example, a count of 2 followed by "A: x" and "a:y"
        // yields one key "a" with the values " x" and "y".
        for (int i = 0; i < headerCount; i++) {
            String headerLine = source.readUtf8LineStrict(Long.MAX_VALUE);
            int colonIndex = StringUtils.indexOf(headerLine, ':', 0, 6);
            // A line without a colon abandons the whole entry and returns null after the warning,
            // even when earlier headers parsed.
            if (colonIndex == -1) {
                CoroutineErrors.warn("Unexpected header: ".concat(headerLine));
                return null;
            }
            String name = StringUtils.trim(headerLine.substring(0, colonIndex)).toString();
            // Only the name is trimmed; the value keeps any space that follows the colon.
            String value = headerLine.substring(colonIndex + 1);
            String key = name.toLowerCase(Locale.ROOT);
            // Names that match after lower-casing share one list, so their values keep the order
            // they were read in.
            List<String> values = headers.get(key);
            if (values == null) {
                values = new ArrayList<>();
                headers.put(key, values);
            }
            values.add(value);
        }
        return new CachedResponse(code, sentAtMillis, receivedAtMillis, new Headers(MapBuilder.toMap(headers)), null, null);
    }

    /**
     * Writes a cached response entry in the format read by [readResponseHeaders].
     */
    public static void writeResponseHeaders(CachedResponse response, BufferedSink sink) {
        // Every field ends with a newline byte (10), so the reader's line-by-line parsing lines up
        // with what is written here.
        sink.writeDecimalLong(response.code);
        sink.writeByte(10);
        sink.writeDecimalLong(response.sentAtMillis);
        sink.writeByte(10);
        sink.writeDecimalLong(response.receivedAtMillis);
        sink.writeByte(10);
        Set entries = response.headers.map.entrySet();
        // The count is the number of name:value lines, not the number of distinct names.
        int headerLineCount = 0;
        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            headerLineCount += ((List) entry.getValue()).size();
        }
        sink.writeDecimalLong(headerLineCount);
        sink.writeByte(10);
        // Walks the same entry set as the counting loop, writing one line per value, so the number
        // of lines written equals the count written above.
        for (Map.Entry entry : (Set<Map.Entry>) entries) {
            for (String value : (List<String>) entry.getValue()) {
                sink.writeUtf8((String) entry.getKey());
                sink.writeUtf8(":");
                sink.writeUtf8(value);
                sink.writeByte(10);
            }
        }
    }
}

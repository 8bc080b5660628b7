/*
 * Six suspend-lambda bodies share this class, and variant picks the body. h makes a fresh instance
 * bound to a continuation and stores the call argument in input; invoke runs h and then k, and k
 * holds each body. Variant 0 loads the share image bitmap, 1 and 5 test a flow sharing command and
 * a Recomposer state, 2 flushes analytics, 3 builds per-book summaries, and 4 reports whether its
 * argument is non-null. Only variant 3 keeps a list captured at construction rather than taking
 * the call argument.
 */
package app.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.model.BookEntry;
import app.model.BookHeader;
import app.service.AnalyticsTracker;
import app.service.BookSummary;
import app.service.EntryMapper;
import app.service.ShareImageConfig;
import app.service.SummarySelector;
import app.storage.ShareImageCache;
import app.util.SelectorComparator;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ScreenLoadCoroutine extends lb.i_2 implements ub.p_2 {
    public final int variant;
    /**
     * Holds the call argument for every variant except 3, where it holds the list passed to the
     * list constructor.
     */
    public Object input;

    /**
     * This constructor always builds variant 3.
     */
    public ScreenLoadCoroutine(List list, jb.c_2 continuation) {
        super(2, continuation);
        this.variant = 3;
        this.input = list;
    }

    @Override
    public final jb.c_2 h(Object obj, jb.c_2 continuation) {
        switch (this.variant) {
            case 0:
                {
                    ScreenLoadCoroutine coroutine = new ScreenLoadCoroutine(2, continuation, 0);
                    coroutine.input = obj;
                    return coroutine;
                }
            case 1:
                {
                    ScreenLoadCoroutine coroutine = new ScreenLoadCoroutine(2, continuation, 1);
                    coroutine.input = obj;
                    return coroutine;
                }
            case 2:
                {
                    ScreenLoadCoroutine coroutine = new ScreenLoadCoroutine(2, continuation, 2);
                    coroutine.input = obj;
                    return coroutine;
                }
            case 3:
                // Variant 3 ignores obj and copies this.input, so every run reuses the same list.
                return new ScreenLoadCoroutine((List) this.input, continuation);
            case 4:
                {
                    ScreenLoadCoroutine coroutine = new ScreenLoadCoroutine(2, continuation, 4);
                    coroutine.input = obj;
                    return coroutine;
                }
            default:
                {
                    ScreenLoadCoroutine coroutine = new ScreenLoadCoroutine(2, continuation, 5);
                    coroutine.input = obj;
                    return coroutine;
                }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((ScreenLoadCoroutine) h((fc.y_2) obj, (jb.c_2) obj2)).k(kotlin.Unit.INSTANCE);
            case 1:
                return ((ScreenLoadCoroutine) h((kotlinx.coroutines.flow.SharingCommand) obj, (jb.c_2) obj2)).k(kotlin.Unit.INSTANCE);
            case 2:
                {
                    // Unlike the other variants, this one runs k but returns Unit whatever k gives
                    // back.
                    ScreenLoadCoroutine coroutine = (ScreenLoadCoroutine) h((fc.y_2) obj, (jb.c_2) obj2);
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    coroutine.k(unit);
                    return unit;
                }
            case 3:
                return ((ScreenLoadCoroutine) h((fc.y_2) obj, (jb.c_2) obj2)).k(kotlin.Unit.INSTANCE);
            case 4:
                return ((ScreenLoadCoroutine) h((u1.f_2) obj, (jb.c_2) obj2)).k(kotlin.Unit.INSTANCE);
            default:
                return ((ScreenLoadCoroutine) h((androidx.compose.runtime.Recomposer.State) obj, (jb.c_2) obj2)).k(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Object k(Object obj) {
        int variant = this.variant;
        switch (variant) {
            case 0:
                {
                    // Downloads the configured share image; falls back to the cached image bytes
                    fc.y_2 scope = (fc.y_2) this.input;
                    fb.a_2.e(obj);
                    String value = (String) ShareImageConfig.INSTANCE.shareImageUrl.getValue();
                    Bitmap bitmap = null;
                    String url;
                    // A null configured URL leaves url null, which skips the download.
                    if (value != null) {
                        url = cc.j_2.V(value).toString();
                    } else {
                        url = null;
                    }
                    // A null or empty url skips the network entirely and goes straight to the
                    // cache.
                    if (url != null && url.length() != 0) {
                        try {
                            URLConnection urlConnection = new URL(url).openConnection();
                            HttpURLConnection connection = (HttpURLConnection) urlConnection;
                            connection.setRequestMethod("GET");
                            // Connect and read each time out after 15 seconds, so a stalled
                            // request waits at most about 30 seconds before the cache fallback.
                            connection.setConnectTimeout(15000);
                            connection.setReadTimeout(15000);
                            Bitmap downloaded = null;
                            try {
                                int responseCode = connection.getResponseCode();
                                // Only 2xx responses are read; a 304 or 404, for example, leaves
                                // downloaded null, which leads to the cache.
                                if (200 <= responseCode && responseCode < 300) {
                                    InputStream inputStream = connection.getInputStream();
                                    byte[] bytes;
                                    try {
                                        bytes = n8.u1_2.b(inputStream);
                                    } catch (Throwable e) {
                                        // Closes the stream while keeping the read failure as the cause
                                        n8.v1_2.a(inputStream, e);
                                        throw e;
                                    }
                                    inputStream.close();
                                    // BitmapFactory.decodeByteArray returns null for bytes it
                                    // cannot decode, which also leads to the cache fallback.
                                    downloaded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                                }
                            } catch (Throwable e) {
                                try {
                                    connection.disconnect();
                                } catch (Throwable ignored) {}
                                throw e;
                            }
                            // On success, a failing disconnect is ignored so it cannot throw away
                            // the decoded bitmap.
                            if (downloaded != null) {
                                try {
                                    connection.disconnect();
                                } catch (Throwable ignored) {}
                                return downloaded;
                            }
                            connection.disconnect();
                        } catch (Throwable e) {}
                    }
                    Object cache = ShareImageCache.INSTANCE;
                    // Null or empty cached bytes leave bitmap null, and decode failures are
                    // swallowed, so the result is null when neither source gives an image.
                    byte[] cached = ShareImageCache.current().imageBytes;
                    if (cached != null && cached.length != 0) {
                        try {
                            bitmap = BitmapFactory.decodeByteArray(cached, 0, cached.length);
                        } catch (Throwable e) {}
                    }
                    return bitmap;
                }
            case 1:
                fb.a_2.e(obj);
                // True for every command except START, e.g. STOP and STOP_AND_RESET_REPLAY_CACHE.
                return (kotlinx.coroutines.flow.SharingCommand) this.input != kotlinx.coroutines.flow.SharingCommand.START;
            case 2:
                {
                    fc.y_2 scope = (fc.y_2) this.input;
                    fb.a_2.e(obj);
                    try {
                        // Flush failures are swallowed, so the calling coroutine carries on.
                        AnalyticsTracker.flush();
                    } catch (Throwable e) {}
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    // Groups the included entries by book id and counts them per book
                    fb.a_2.e(obj);
                    Object items = this.input;
                    // The entries are built from input through bc.m_2 and EntryMapper(2) and are
                    // read one at a time through iterator.
                    bc.m_2 sequence = new bc.m_2(1, items);
                    EntryMapper mapper = new EntryMapper(2);
                    bc.o_2 marker = bc.o_2.g;
                    bc.h_2 entries = new bc.h_2(sequence, mapper);
                    LinkedHashMap map = new LinkedHashMap<>();
                    bc.f_2 iterator = new bc.f_2(entries);
                    while (iterator.hasNext()) {
                        BookEntry entry = (BookEntry) iterator.next();
                        // An entry counts only when it is included and both bookId and bookTitle
                        // are non-null; other entries are skipped without notice.
                        if (entry.included) {
                            String bookId = entry.bookId;
                            if (bookId == null) {
                                continue;
                            }
                            String bookTitle = entry.bookTitle;
                            if (bookTitle == null) {
                                continue;
                            }
                            fb.j_2 existing = (fb.j_2) map.get(bookId);
                            fb.j_2 updated;
                            // The first entry for a book fixes its header, with a null subtitle or
                            // label becoming ""; later entries only raise the count. With included
                            // ids "a", "b", "a", the map ends as a→(header, 2) and b→(header, 1).
                            if (existing == null) {
                                String subtitle = entry.bookSubtitle;
                                if (subtitle == null) {
                                    subtitle = "";
                                }
                                String label = entry.bookLabel;
                                String labelText = label == null ? "" : label;
                                gb.q_2 emptyList = gb.q_2.g;
                                BookHeader header = new BookHeader(bookId, bookTitle, subtitle, labelText, emptyList);
                                Integer count = 1;
                                updated = new fb.j_2(header, count);
                            } else {
                                Object header = existing.g;
                                Integer count = ((Number) existing.h).intValue() + 1;
                                updated = new fb.j_2(header, count);
                            }
                            map.put(bookId, updated);
                        }
                    }
                    // LinkedHashMap keeps book ids in first-seen order, and each pair becomes a
                    // BookSummary with its id, header and count.
                    int size = map.size();
                    ArrayList list = new ArrayList<>(size);
                    for (Map.Entry mapEntry : (Set<Map.Entry>) map.entrySet()) {
                        String key = (String) mapEntry.getKey();
                        fb.j_2 value = (fb.j_2) mapEntry.getValue();
                        BookHeader header = (BookHeader) value.g;
                        int count = ((Number) value.h).intValue();
                        list.add(new BookSummary(key, header, count));
                    }
                    SummarySelector selector = new SummarySelector(8);
                    // The result is gb.l_2.U called on the summaries with a SelectorComparator
                    // built over SummarySelector(8).
                    return gb.l_2.U(list, new SelectorComparator(13, selector));
                }
            case 4:
                {
                    u1.f_2 value = (u1.f_2) this.input;
                    fb.a_2.e(obj);
                    // True when input is non-null.
                    return value != null;
                }
            default:
                fb.a_2.e(obj);
                // True only when the recomposer state is ShutDown.
                return (androidx.compose.runtime.Recomposer.State) this.input == androidx.compose.runtime.Recomposer.State.ShutDown;
        }
    }

    /**
     * Used by h; input stays null until h assigns the call argument.
     */
    public ScreenLoadCoroutine(int i, jb.c_2 continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }
}

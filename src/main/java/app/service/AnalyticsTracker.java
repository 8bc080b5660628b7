/*
 * Collects analytics events in a bounded in-memory queue and sends them in batches. track builds
 * each event from shared user, app and install properties plus the caller's props, appends it
 * under queueLock, and calls sendBatch once 20 or more events are waiting. restoreQueue puts
 * events saved by persistQueue under "analytics_queue" back at the front, and flush forces a
 * batch. sendBatch reads queue and sets sending without taking a lock, so it runs with queueLock
 * held, as all three of its callers here do. The queue never holds more than 500 events, and the
 * oldest are dropped first.
 */
package app.service;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import app.demo.JsonStore;
import app.demo.UserPrefs;
import app.language.LanguageManager;
import app.lessons.IdGenerator;
import app.nav.ValueMapper;
import app.study.BackgroundTask2;
import app.ui.CoroutineJob;

import java.net.URI;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AnalyticsTracker {
    /**
     * Generated when the class loads and put on each event by track as session_id.
     */
    public static String sessionId = IdGenerator.newId();
    /**
     * Pending event maps, oldest first; this class reads and changes it only while holding
     * queueLock.
     */
    public static final ArrayList queue = new ArrayList();
    public static final Object queueLock = new Object();
    public static Long cachedInstallTime = null;
    public static final kc.d_2 scope = fc.a0_2.b(m8.b8_2.c(fc.a0_2.c(), mc.d_2.i));
    /**
     * Flips to true on the first track call, so the job launched in track starts once per process.
     */
    public static final AtomicBoolean flushScheduled = new AtomicBoolean(false);
    /**
     * Set by sendBatch before it hands off a batch; while it is true, sendBatch returns without
     * copying anything.
     */
    public static boolean sending = false;
    public static boolean paused = false;
    // Set by EvveTecApplication once its two analytics start-up jobs are launched.
    public static boolean initialized = false;
    public static final okhttp3.MediaType jsonMediaType = okhttp3.MediaType.get("application/json");
    /** jsonMediaType as the study intro's launch reads it. */
    public static final okhttp3.MediaType client = jsonMediaType;
    /** jsonMediaType as the study's tracked taps read it. */
    public static final okhttp3.MediaType json = jsonMediaType;

    public static final void flush() {
        // Taking queueLock here is what lets sendBatch read queue and sending without a lock of
        // its own.
        synchronized (queueLock) {
            sendBatch();
        }
    }

    public static final void restoreQueue() {
        String stringRead = JsonStore.read("analytics_queue");
        // Nothing was saved, so nothing is restored.
        if (stringRead == null) {
            return;
        }
        ArrayList arrayList;
        try {
            JSONArray array = new JSONArray(stringRead);
            zb.d_2 rangeUntil = m8.y5_2.h(0, array.length());
            arrayList = new ArrayList();
            Iterator it = rangeUntil.iterator();
            while (true) {
                zb.c_2 indexIterator = (zb.c_2) it;
                if (!indexIterator.hasNext()) {
                    break;
                }
                Object objOpt = array.opt(indexIterator.nextInt());
                // Elements that are not JSON objects are skipped, so one bad entry does not lose
                // the rest.
                JSONObject jSONObject = objOpt instanceof JSONObject ? (JSONObject) objOpt : null;
                LinkedHashMap map = jSONObject != null ? toMap(jSONObject) : null;
                if (map != null) {
                    arrayList.add(map);
                }
            }
        } catch (Throwable th) {
            // Stored text that cannot be parsed restores nothing, and the queue is left as it was.
            return;
        }
        if (arrayList.isEmpty()) {
            return;
        }
        synchronized (queueLock) {
            // Inserting at index 0 keeps restored events ahead of any tracked since start-up, so
            // they are the first trimmed: 480 restored plus 30 live events make 510, and the 10
            // oldest restored events are removed.
            queue.addAll(0, arrayList);
            while (queue.size() > 500) {
                queue.remove(0);
            }
            // Uses the same threshold of 20 as track, so a large restored backlog starts sending
            // at once.
            if (queue.size() >= 20) {
                sendBatch();
            }
        }
    }

    /**
     * Each lookup falls back on failure. A missing context, a package lookup error or a null
     * versionName gives "unknown". Null Build fields also give "unknown", and a throw from
     * LanguageManager.getLocale gives an empty locale.
     */
    public static Map baseProperties() {
        Context context = AppHelper.appContext;
        String versionName;
        if (context != null) {
            try {
                versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                if (versionName == null) {
                    versionName = "unknown";
                }
            } catch (Throwable th) {
                versionName = "unknown";
            }
        } else {
            versionName = "unknown";
        }
        String release = Build.VERSION.RELEASE;
        String model = Build.MODEL;
        Object locale;
        try {
            locale = LanguageManager.getLocale();
        } catch (Throwable th) {
            locale = new fb.k_2(th);
        }
        Object localeValue = locale instanceof fb.k_2 ? "" : locale;
        return gb.v_2.c(
                new fb.j_2("app_version", versionName),
                new fb.j_2("platform", "android"),
                new fb.j_2("os_version", release == null ? "unknown" : release),
                new fb.j_2("device_model", model != null ? model : "unknown"),
                new fb.j_2("locale", localeValue));
    }

    // Sends at most 100 queued events; only one batch is in flight at a time.
    public static void sendBatch() {
        if (!sending) {
            // An empty queue or a true AppHelper.checkingBooks skips sending, and the events stay
            // queued for a later call.
            if (!queue.isEmpty() && !AppHelper.checkingBooks) {
                // Copies the leading events and removes nothing from queue here; with 250 queued,
                // events 0 to 99 are copied.
                ArrayList batch = new ArrayList(queue.subList(0, Math.min(100, queue.size())));
                // Set before the hand-off, so a call made before this batch finishes sees it and
                // returns.
                sending = true;
                fc.a0_2.u(scope, null, new BackgroundTask2(batch, null, 3), 3);
            }
        }
    }

    /**
     * Converts org.json values to plain Java values. JSONObject.NULL and null become null, objects
     * become LinkedHashMaps through toMap, and arrays become ArrayLists converted element by
     * element. Anything else is returned unchanged. Together with toMap it recurses to any depth.
     */
    public static Object toPlainValue(Object value) {
        if (value == null || value.equals(JSONObject.NULL)) {
            return null;
        }
        if (value instanceof JSONObject) {
            return toMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            zb.d_2 rangeUntil = m8.y5_2.h(0, array.length());
            ArrayList list = new ArrayList(gb.m_2.d(rangeUntil, 10));
            Iterator it = rangeUntil.iterator();
            while (true) {
                zb.c_2 indexIterator = (zb.c_2) it;
                if (!indexIterator.hasNext()) {
                    return list;
                }
                list.add(toPlainValue(array.opt(indexIterator.nextInt())));
            }
        }
        return value;
    }

    /**
     * Copies the queue under queueLock, then serializes and writes outside the lock so that track
     * is not held up by storage. A failure is only logged.
     */
    public static void persistQueue() {
        ArrayList snapshot;
        synchronized (queueLock) {
            snapshot = new ArrayList(queue);
        }
        try {
            String json = new JSONArray(snapshot).toString();
            JsonStore.write("analytics_queue", json);
        } catch (Throwable th) {
            Log.w("Analytics", "persist failed", th);
        }
    }

    /**
     * Keys follow the JSONObject's iteration order, and each value passes through toPlainValue.
     */
    public static LinkedHashMap toMap(JSONObject jSONObject) {
        LinkedHashMap map = new LinkedHashMap();
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, toPlainValue(jSONObject.opt(key)));
        }
        return map;
    }

    /**
     * Caller props are merged after the defaults, so any key the caller passes replaces the
     * default of the same name.
     */
    public static void track(String name, Map props) {
        Map base = new LinkedHashMap();
        String learningLanguage = UserPrefs.readString("user_target_language_code");
        base.put("learning_language", learningLanguage == null ? "" : learningLanguage);
        String nativeLanguage = UserPrefs.readString("user_native_language_code");
        base.put("native_language", nativeLanguage == null ? "" : nativeLanguage);
        base.put("is_member", SessionManager.hasActiveSubscription());
        // Any error or a null versionName keeps "unknown".
        String appVersion = "unknown";
        Context context = AppHelper.appContext;
        if (context != null) {
            try {
                String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                if (versionName != null) {
                    appVersion = versionName;
                }
            } catch (Throwable th) {
            }
        }
        base.put("app_version", appVersion);
        Object host;
        try {
            host = new URI(AppHelper.INSTANCE.getBaseUrl()).getHost();
        } catch (Throwable th) {
            host = new fb.k_2(th);
        }
        // A malformed base URL, or one with no host, gives an empty api_host instead of failing
        // the event.
        String apiHost = (String) (host instanceof fb.k_2 ? null : host);
        base.put("api_host", apiHost != null ? apiHost : "");
        double installDate = UserPrefs.readDouble(0.0, "analytics_install_date");
        // installDate is in seconds, and 0 means it is unset, so the key is left out. Elapsed days
        // are truncated: 90,000 s after install gives 1.04, which is stored as 1.
        if (installDate > 0.0) {
            base.put("days_since_install", (int) ((System.currentTimeMillis() / 1000.0 - installDate) / 86400.0));
        }
        LinkedHashMap merged = new LinkedHashMap(base);
        merged.putAll(props);
        Map event = gb.v_2.c(
                new fb.j_2("event_id", IdGenerator.newId()),
                new fb.j_2("name", name),
                new fb.j_2("client_ts", AppHelper.formatIsoTime(System.currentTimeMillis())),
                new fb.j_2("session_id", sessionId),
                new fb.j_2("props", merged));
        synchronized (queueLock) {
            queue.add(event);
            // Past 500 events, the oldest are removed from the front.
            while (queue.size() > 500) {
                queue.remove(0);
            }
            Set entries = merged.entrySet();
            // Logs the event name and the merged props, with each entry formatted by
            // ValueMapper(8).
            Log.d("Analytics", name + " " + gb.l_2.G((Iterable) entries, ", ", null, null, new ValueMapper(8), 30));
            // The periodic job is started once, with the first tracked event.
            if (flushScheduled.compareAndSet(false, true)) {
                fc.a0_2.u(scope, null, new CoroutineJob(2, null, 11), 3);
            }
            // Reaching 20 queued events starts a send at once; a smaller queue waits for flush or
            // a later trigger.
            if (queue.size() >= 20) {
                sendBatch();
            }
        }
    }

    /**
     * Counts calendar days, not elapsed time, because both instants are cut to local midnight
     * before subtracting. With no saved install date, install is taken as now, which gives 0 and
     * is_day0 true.
     */
    public static void trackAppOpen() {
        double installDate = UserPrefs.readDouble(0.0, "analytics_install_date");
        long installMillis = installDate > 0.0d ? (long) (installDate * 1000) : System.currentTimeMillis();
        long nowMillis = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(installMillis);
        // Calendar fields 11 to 14 are hour of day, minute, second and millisecond; zeroing them
        // moves the time to the start of the local day.
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        long timeInMillis = calendar.getTimeInMillis();
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTimeInMillis(nowMillis);
        calendar2.set(11, 0);
        calendar2.set(12, 0);
        calendar2.set(13, 0);
        calendar2.set(14, 0);
        // Rounding absorbs 23- or 25-hour days around clock changes. Installed at 23:00 and opened
        // at 01:00 the next day, the two midnights are 86,400,000 ms apart, so the result is 1 day
        // though only 2 hours passed.
        int daysSinceInstall = (int) Math.round((calendar2.getTimeInMillis() - timeInMillis) / 86400000.0d);
        // This days_since_install replaces the elapsed-time value that track adds, because caller
        // props win.
        track("app_open", gb.v_2.c(new fb.j_2("days_since_install", Integer.valueOf(daysSinceInstall)), new fb.j_2("is_day0", Boolean.valueOf(daysSinceInstall == 0)), new fb.j_2("source", "icon")));
    }

    public AnalyticsTracker() {
    }
}

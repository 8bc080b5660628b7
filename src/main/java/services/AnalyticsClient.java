package services;

import java.util.HashMap;
import java.util.Map;

import app.service.AnalyticsTracker;

/**
 * The app's analytics under the name that PreferenceCoroutine kind 18 (the acquisition intake's answer) reports through,
 * in the suspend form R8 left it (the continuation last; it never suspends): the event joins AnalyticsTracker's queue
 * with its fields and its category.
 */
public final class AnalyticsClient {
    public static final AnalyticsClient shared = new AnalyticsClient();

    private AnalyticsClient() {
    }

    public Object logEvent(String name, Map fields, String category, kotlin.coroutines.Continuation<?> continuation) {
        Map<Object, Object> props = new HashMap<>(fields);
        props.put("category", category);
        AnalyticsTracker.track(name, props);
        return kotlin.Unit.INSTANCE;
    }
}

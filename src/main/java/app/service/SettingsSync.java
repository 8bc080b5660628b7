package app.service;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * ApiClient2.pushSettings as the decompiled Kotlin of PreferenceCoroutine calls it, with the
 * coroutine's own continuation passed in (a Kotlin caller can't hand it to a suspend fun).
 */
public final class SettingsSync {
    private SettingsSync() {
    }

    /** Sends the changed settings (kinds 23-25: swipe preference, target word style, theme). */
    public static Object save(Map<String, ?> fields, Continuation<? super Unit> continuation) {
        return ApiClient2.cachedClient.pushSettings(fields, continuation);
    }
}

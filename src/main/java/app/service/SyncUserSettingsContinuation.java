/*
 * Frame for SessionManager.syncUserSettings that keeps an ApiClient, the fetched
 * UserSettingsAPIResponse and the resumed value across suspensions. On resume it re-enters
 * syncUserSettings with itself.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncUserSettingsContinuation extends ContinuationImpl {


    public ApiClient apiClient;
    public Object result;
    public int label;
    public final SessionManager sessionManager;


    public SyncUserSettingsContinuation(app.service.SessionManager sessionManager,
                                        ContinuationImpl $completion) {
        super($completion);
        this.sessionManager = sessionManager;
    }


    @Override
    public final Object invokeSuspend(
            Object $result
    ) {
        this.result = $result;
        // Setting the sign bit separates a resume from a first call.
        label = (this.label |
                Integer.MIN_VALUE);
        return sessionManager.syncUserSettings(this);
    }


    public app.service.UserSettingsAPIResponse settings;
}

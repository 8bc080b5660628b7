/*
 * Carries the state of ChallengeApi.saveRecovery between suspensions: the URL, the cached file,
 * the absolute path and the progress. On resume it stores the result, sets the high bit of label
 * and calls saveRecovery again with this frame.
 */
package app.service;

import java.io.File;
import lb.ContinuationImpl;

public final class FileContinuation extends ContinuationImpl {
    public String absolutePath;
    public File cached;
    public final ChallengeApi api;
    public int label;
    public int progress;
    public Object result;
    public String url;

    public FileContinuation(ChallengeApi challengeApi, ContinuationImpl continuation) {
        super(continuation);
        this.api = challengeApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.saveRecovery(null, null, 0, null, this);
    }
}

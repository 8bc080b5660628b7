/*
 * k saves the incoming object in result, sets the sign bit of label and calls
 * ChallengeApi.uploadAudio again with null and zero arguments and this object, so uploadAudio can
 * read the saved fields.
 */
package app.service;

import java.io.File;

public final class ContinuationD extends lb.c_2 {
    public int label;
    public Object result;
    public final ChallengeApi owner;
    public String stringArg;
    public File file;
    public int total;
    public int count;
    public int index;

    public ContinuationD(ChallengeApi challengeApi, lb.c_2 continuation2) {
        super(continuation2);
        this.owner = challengeApi;
    }

    @Override
    public final Object k(Object obj) throws NetworkFailure {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadAudio(null, 0, null, this);
    }
}

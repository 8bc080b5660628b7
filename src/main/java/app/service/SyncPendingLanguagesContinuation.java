/*
 * Continuation for TextToSpeechManager.syncPendingLanguages. The iterator field keeps the loop
 * position between suspensions. On resume, invokeSuspend saves the result, sets the sign bit of
 * resultFlags and calls syncPendingLanguages again with this object.
 */
package app.service;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncPendingLanguagesContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public Iterator iterator;
    public final TextToSpeechManager owner;

    public SyncPendingLanguagesContinuation(TextToSpeechManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.syncPendingLanguages(this);
    }
}

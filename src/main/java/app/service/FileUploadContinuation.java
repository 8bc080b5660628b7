/*
 * Holds the state of ChallengeApi.processRecovery across a suspension, including a String and a
 * File, and resumes that method.
 */
package app.service;

import java.io.File;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for ChallengeApi.processRecovery.
public final class FileUploadContinuation extends ContinuationImpl {
    public final ChallengeApi owner;

    public String stateHolder;
    public File file;
    public Object result;
    public int resultFlags;

    public FileUploadContinuation(final ChallengeApi owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object rawResult) {
        // Saves the resumed value and sets the sign bit of resultFlags to mark a resumption before
        // calling processRecovery again with this continuation.
        this.result = rawResult;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.processRecovery(null, this);
    }
}

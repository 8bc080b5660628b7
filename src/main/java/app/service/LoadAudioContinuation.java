/*
 * Holds the state of AudioCache.loadAudio across a suspension, keeping two strings and a byte
 * array, and resumes that method.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for AudioCache.loadAudio.
public final class LoadAudioContinuation extends ContinuationImpl {
    public final AudioCache owner;

    public String stateHolder;
    public String phone;
    public byte[] bytes;
    public Object result;
    public int resultFlags;

    public LoadAudioContinuation(final AudioCache owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object rawResult) {
        // Records the resumed value and sets the sign bit of resultFlags, marking a resumption,
        // before re-entering loadAudio with this continuation.
        this.result = rawResult;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.loadAudio(null, null, this);
    }
}

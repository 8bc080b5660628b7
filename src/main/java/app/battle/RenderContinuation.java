/*
 * Holds the suspended state of SpeechRepository.assessSpeech. On resume it stores the result, sets
 * the top bit of state and calls assessSpeech again with three null arguments and itself as the
 * continuation.
 */
package app.battle;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RenderContinuation extends ContinuationImpl {
    public Object result;
    public final SpeechRepository controller;
    public int state;

    public RenderContinuation(SpeechRepository speechRepository, ContinuationImpl continuation) {
        super(continuation);
        this.controller = speechRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.controller.assessSpeech(null, null, null, this);
    }
}

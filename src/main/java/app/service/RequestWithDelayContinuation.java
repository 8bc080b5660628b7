/*
 * Frame for SentenceRepository.requestWithDelay. It keeps the key, name, language, total, attempt,
 * batch size and delay in milliseconds so each survives a suspension, and re-enters
 * requestWithDelay with itself when resumed.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestWithDelayContinuation extends ContinuationImpl {


    public String key;
    public String name;
    public String language;
    public int total;
    public int attempt;
    public int batchSize;
    public long delayMs;
    public Object result;
    public int label;
    public final SentenceRepository sentenceRepository;


    public RequestWithDelayContinuation(app.service.SentenceRepository sentenceRepository,
                                        ContinuationImpl continuation) {
        super(continuation);
        this.sentenceRepository = sentenceRepository;
    }

    @Override
    public final Object invokeSuspend(
            Object $result
    ) {
        this.result = $result;
        // The sign bit separates this resume from a first call.
        label = (this.label |
                Integer.MIN_VALUE);
        return sentenceRepository.requestWithDelay(null, 0, null, null,
                0L, 0, this);
    }
}

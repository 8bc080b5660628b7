/*
 * Frame for SentenceRepository.prefetchSentences that keeps the current Word and the resumed value
 * across suspensions. On resume it passes itself back to prefetchSentences.
 */
package app.service;

import app.model.Word;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrefetchSentencesContinuation extends ContinuationImpl {


    public final SentenceRepository sentenceRepository;


    public Word word;


    public PrefetchSentencesContinuation(app.service.SentenceRepository sentenceRepository,
                                         ContinuationImpl continuation) {
        super(continuation);
        this.sentenceRepository = sentenceRepository;
    }


    @Override
    public final Object invokeSuspend(
            Object $result
    ) {
        this.result = $result;
        // Setting the sign bit marks a resumed frame rather than a fresh call.
        label = (this.label |
                Integer.MIN_VALUE);
        return sentenceRepository.prefetchSentences(null, this);
    }


    public Object result;


    public int label;
}

/*
 * Keeps the suspended state of DictionaryRepository.cacheWords, including the user text. On resume
 * it stores the result, sets the sign bit of label and calls cacheWords again with this frame.
 */
package app.service;

import lb.ContinuationImpl;

public final class StringContinuation extends ContinuationImpl {
    public final DictionaryRepository repository;
    public String userText;
    public int label;
    public Object result;

    public StringContinuation(DictionaryRepository dictionaryRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = dictionaryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.cacheWords(null, null, null, null, this);
    }
}

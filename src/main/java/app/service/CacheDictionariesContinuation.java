/*
 * Keeps the suspended state of DictionaryRepository.cacheDictionaries. On resume it stores the
 * result, sets the sign bit of label and calls that method again with itself as the frame.
 */
package app.service;

import lb.ContinuationImpl;

public final class CacheDictionariesContinuation extends ContinuationImpl {
    public final DictionaryRepository repository;
    public int label;
    public Object result;

    public CacheDictionariesContinuation(DictionaryRepository dictionaryRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = dictionaryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.cacheDictionaries(null, null, this);
    }
}

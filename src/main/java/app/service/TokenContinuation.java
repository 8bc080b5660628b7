/*
 * Holds a saved String while DictionaryRepository.loadDictionaries is suspended and resumes that
 * static method.
 */
package app.service;

import app.service.DictionaryRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for DictionaryRepository.loadDictionaries.
public final class TokenContinuation extends ContinuationImpl {
    public String stateHolder;
    public Object result;
    public int resultFlags;

    public TokenContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object rawResult) {
        // Stores the resumed value and sets the sign bit of resultFlags so loadDictionaries sees a
        // resumption, then calls it statically with this continuation.
        this.result = rawResult;
        this.resultFlags |= Integer.MIN_VALUE;
        final DictionaryRepository repo = DictionaryRepository.INSTANCE;
        return DictionaryRepository.loadDictionaries(null, this);
    }

}

/*
 * Suspended state for LanguageRepository.fetchSupportedLanguages, keeping an ApiClient across
 * suspension; invokeSuspend stores the result, sets the sign bit of label to mark a resumption and
 * re-enters that method with this object.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SupportedLanguagesContinuation extends ContinuationImpl {

    public ApiClient outerState;
    public final LanguageRepository owner;
    public Object result;
    public int label;

    public SupportedLanguagesContinuation(LanguageRepository languageRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = languageRepository;
    }

    @Override
    public final Object invokeSuspend(Object output) {
        this.result = output;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchSupportedLanguages(this);
    }
}

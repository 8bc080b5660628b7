/*
 * Holds the state of PatternRepository.refreshRemoteConfig while suspended and resumes it.
 */
package app.service;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for PatternRepository.refreshRemoteConfig.
public final class RefreshRemoteConfigContinuation extends ContinuationImpl {
    public final PatternRepository owner;

    public Object result;
    public int resultFlags;

    public RefreshRemoteConfigContinuation(final PatternRepository owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object rawResult) {
        // Keeps the resumed value and sets the sign bit of resultFlags to mark a resumption, then
        // re-enters refreshRemoteConfig with this continuation as its only argument.
        this.result = rawResult;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.refreshRemoteConfig(this);
    }
}

/*
 * Holds the coroutine state of PatternRepository.fetchSentences, with the dependency field
 * available to keep an ApiClient between suspensions. On resume, invokeSuspend stores the result,
 * sets the sign bit of resultFlags and calls fetchSentences again with this continuation. Every
 * checked exception in its throws clause comes from that call.
 */
package app.service;

import java.io.UnsupportedEncodingException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSentencesContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;
    public ApiClient dependency;
    public final PatternRepository owner;

    public FetchSentencesContinuation(PatternRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws UnsupportedEncodingException, DecodingException, ImportInProgressException, InvalidUrlException, NetworkErrorException, NoInternetException, RateLimitException, ServerErrorException, SubscriptionRequiredException, AuthenticationRequiredException {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.fetchSentences((String) null, (String) null, (String) null, (String) null, false, 0, 0, this);
    }
}

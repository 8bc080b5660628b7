/*
 * A continuation for AudioCache.prefetchWords with public fields for two strings, two iterators
 * and an OnboardingCard. invokeSuspend saves the result, sets label's top bit without clearing its
 * other bits, and calls prefetchWords with two nulls and itself.
 */
package app.service;

import app.model.OnboardingCard;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendSharerContinuation extends ContinuationImpl {

    public String token;
    public String nickname;
    public Iterator iterator;
    public OnboardingCard page;
    public Iterator pageIterator;
    public final AudioCache owner;
    public int label;
    public Object result;

    public SuspendSharerContinuation(AudioCache owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.owner.prefetchWords(null, null, this);
    }
}

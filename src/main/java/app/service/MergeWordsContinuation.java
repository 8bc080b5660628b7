/*
 * State holder for SentenceRepository.backfillHistory: k stores its argument in result, sets the
 * sign bit of state and calls repository.backfillHistory with null for the first three arguments
 * and this object last. Apart from repository, result and state, this class assigns none of its
 * fields.
 */
package app.service;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public final class MergeWordsContinuation extends lb.c_2 {
    public String languageCode;
    public String scenarioName;
    public String scenarioKey;
    public LinkedHashMap usedPairs;
    public HashSet usedSet;
    public List sentences;
    public ApiClient3 client;
    public int phase;
    public int index;
    public int count;
    public Object result;
    public int state;
    public final SentenceRepository repository;

    public MergeWordsContinuation(SentenceRepository repository, lb.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.repository.backfillHistory(null, null, null, this);
    }
}

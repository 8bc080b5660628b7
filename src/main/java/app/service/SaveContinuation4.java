/*
 * Continuation for PatternRepository.syncPatternTags, with public fields for the strings, version,
 * timestamp, tag map, tag set, ApiClient and integer counters that the call works with.
 * invokeSuspend stores the resumed value, sets the sign bit of state and calls syncPatternTags
 * again with null and zero arguments and this object as its continuation.
 */
package app.service;

import java.util.HashMap;
import java.util.HashSet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation4 extends ContinuationImpl {
    public String key;
    public String name;
    public String text;
    public String label;
    public Long version;
    public long timestamp;
    public HashMap tagMap;
    public HashSet tagSet;
    public ApiClient api;
    public Object result;
    public int state;
    public int index;
    public int count;
    public int retries;
    public final PatternRepository owner;

    public SaveContinuation4(PatternRepository patternRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = patternRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.syncPatternTags(null, null, null, null, 0, null, 0, this);
    }
}

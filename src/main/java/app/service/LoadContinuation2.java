/*
 * Holds the suspension state for DictionaryRepository.fetchAllWords: slots for ints, strings, a
 * list, a map and ApiClient values, plus label and result. None of these slots are written here.
 * On resume it saves the value, sets the sign bit of label and calls fetchAllWords on this$0 with
 * null arguments and itself.
 */
package app.service;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation2 extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public String L$0;
    public String L$1;
    public ArrayList L$2;
    public String L$3;
    public LinkedHashMap L$4;
    public ApiClient L$5;
    public ApiClient L$6;
    public int label;
    public final DictionaryRepository this$0;
    public Object result;

    public LoadContinuation2(DictionaryRepository dictionaryRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dictionaryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAllWords(null, null, this);
    }
}

/*
 * Its fields hold the intermediate values of CompletionScreens.saveStudyResults between
 * suspensions, such as two batches, a seen-id set and a score. Each resume stores the incoming
 * result in pendingInput, sets the sign bit of labelBits, and calls saveStudyResults again with
 * false, seven nulls and this object.
 */
package app.study;

import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Продолжение приостанавливаемой функции CompletionScreens.saveStudyResults.
public final class ShareFetchContinuation extends ContinuationImpl {
    public StudySource requestMode;
    public boolean isLoading;
    public MutableState stateSource;
    public Double scoreValue;
    public List itemList;
    public ArrayList firstBatch;
    public HashSet seenIds;
    public ArrayList secondBatch;
    public Object pendingInput;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object input) {
        pendingInput = input;
        labelBits |= Integer.MIN_VALUE;
        return CompletionScreens.saveStudyResults(false, null, null, null, null, null, null, null, this);
    }

    public ShareFetchContinuation(Continuation continuation) {
        super(continuation);
    }
}

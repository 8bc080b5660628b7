/*
 * Two-argument suspend lambda that captures a flag, a list, a string and a long, and when run
 * passes a WordEntryMerger built from them to AppStoreKt.updatePatterns. create makes a fresh copy
 * bound to a new continuation, invoke runs that copy, and invokeSuspend does the work in a single
 * step with no suspension point.
 */
package app.service;

import app.demo.AppStoreKt;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Suspend lambda that applies a WordEntryMerger through AppStoreKt.updatePatterns.
public final class SendStepRunnable extends SuspendLambda implements Function2 {
    public final boolean flag;
    public final ArrayList items;
    public final String text;
    public final long timeout;

    public SendStepRunnable(boolean flag, ArrayList items, String str, long j, Continuation continuation) {
        super(2, continuation);
        this.flag = flag;
        this.items = items;
        this.text = str;
        this.timeout = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance carrying the same four captured values, so the lambda can
        // be started more than once.
        long j = this.timeout;
        return new SendStepRunnable(this.flag, this.items, this.text, j, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, and the copy is started with Unit as its
        // resume value.
        return ((SendStepRunnable) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result holds a failure, before any pattern update happens.
        ResultKt.throwOnFailure(obj);
        Object obj2 = AppStoreKt.lock;
        // Returns whatever updatePatterns returns as the lambda's result.
        return AppStoreKt.updatePatterns(new WordEntryMerger(this.flag, this.items, this.text, this.timeout));
    }
}

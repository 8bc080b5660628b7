/*
 * Coroutine body that builds a practice session once it is launched. It carries a state list, the
 * session config, the items, a completion callback and four Compose states, and invokeSuspend
 * passes all of them to PracticeScreens.buildSession. create copies the captured values into a
 * fresh instance for a new continuation, and invoke runs that copy straight away.
 */
package app.practice;

import java.util.List;

import app.practice2.PracticeScreens;
import kotlin.ResultKt;
import kotlin.Unit;
import fc.CoroutineScope;
import jb.Continuation;
import lb.SuspendLambda;
import ub.Function0;
import ub.Function2;
import app.compose.state.MutableState;

public final class PracticeLoader extends SuspendLambda implements Function2 {
    public final androidx.compose.runtime.snapshots.SnapshotStateList context;
    public final PracticeSessionConfig session;
    public final List items;
    public final Function0 onDone;
    public final MutableState scopeState;
    public final MutableState answerState;
    public final MutableState loadedState;
    public final MutableState countState;

    public PracticeLoader(androidx.compose.runtime.snapshots.SnapshotStateList context, PracticeSessionConfig session, List itemsList, Function0 action, MutableState scope, MutableState answerState, MutableState loadedState, MutableState countState, Continuation $completion) {
        // Arity 2 matches Function2: a coroutine scope plus a continuation.
        super(2, $completion);
        this.context = context;
        this.session = session;
        this.items = itemsList;
        this.onDone = action;
        this.scopeState = scope;
        this.answerState = answerState;
        this.loadedState = loadedState;
        this.countState = countState;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        androidx.compose.runtime.snapshots.SnapshotStateList context = this.context;
        PracticeSessionConfig session = this.session;
        List items = this.items;
        return new PracticeLoader(context, session, items, this.onDone, this.scopeState, this.answerState, this.loadedState, this.countState, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        Object rawPractice = create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        ((PracticeLoader) rawPractice).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object raw) {
        // Rethrows if the incoming result holds a failure, before any state is touched.
        ResultKt.throwOnFailure(raw);
        MutableState loadedState = this.loadedState;
        MutableState countState = this.countState;
        PracticeScreens.buildSession(this.context, this.session, this.items, this.onDone, this.scopeState, this.answerState, loadedState, countState);
        return Unit.INSTANCE;
    }
}

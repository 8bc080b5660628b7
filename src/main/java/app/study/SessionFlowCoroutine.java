/*
 * Coroutine body that runs only when the enabled state holds true at start. It first updates the
 * card's display states through updateLabel and then restarts the session job through restartJob,
 * passing several of the same states to both calls. When enabled is false it does nothing. create
 * copies every captured value into a fresh instance, and invoke runs that copy at once with Unit
 * and returns Unit.
 */
package app.study;

import core.ResultUtils;
import kotlin.Unit;
import jobs.CoroutineScope;
import coroutines.Continuation;
import suspension.SuspendLambda;
import functions.Function2;
import app.compose.state.MutableIntState;
import app.compose.state.MutableState2;
import androidx.compose.runtime.State;

public final class SessionFlowCoroutine extends SuspendLambda implements Function2 {
    /**
     * Fields are named by position, and the constructor shows their roles: firstState holds the
     * card content, sixthState the flip progress, and listA and listB the drag offset and swipe
     * progress.
     */
    public final ViewHost host;
    public final MutableState2 eighthState;
    public final MutableIntState listA;
    public final MutableIntState listB;
    public final MutableState2 ninthState;
    public final State indexState;
    public final MutableState2 tenthState;
    public final MutableState2 eleventhState;
    public final boolean forceRefresh;
    public final CoroutineScope scope;
    public final MutableState2 secondState;
    public final MutableState2 thirdState;
    public final MutableState2 fourthState;
    public final MutableState2 firstState;
    public final MutableState2 enabledState;
    public final MutableState2 fifthState;
    public final MutableState2 sixthState;
    public final MutableState2 seventhState;

    /**
     * create passes the fields back in this same argument order, so a change here must be matched
     * there or values land in the wrong fields.
     */
    public SessionFlowCoroutine(MutableState2 $enabled, MutableState2 $cardContent, MutableState2 $isFlipped, MutableState2 $autoplayTrigger, MutableState2 $controlsVisible, MutableState2 $rotation, MutableState2 $flipProgress, MutableState2 $exitProgress, ViewHost host, boolean $forceRefresh, CoroutineScope $scope, MutableState2 $prevIndex, MutableIntState $dragX, MutableIntState $swipeProgress, MutableState2 $actionInProgress, State $currentIndex, MutableState2 $dictionaryEntry, MutableState2 $dictionarySearchStatus, Continuation continuation) {
        super(2, continuation);
        this.enabledState = $enabled;
        this.firstState = $cardContent;
        this.secondState = $isFlipped;
        this.thirdState = $autoplayTrigger;
        this.fourthState = $controlsVisible;
        this.fifthState = $rotation;
        this.sixthState = $flipProgress;
        this.seventhState = $exitProgress;
        this.host = host;
        this.forceRefresh = $forceRefresh;
        this.scope = $scope;
        this.eighthState = $prevIndex;
        this.listA = $dragX;
        this.listB = $swipeProgress;
        this.ninthState = $actionInProgress;
        this.indexState = $currentIndex;
        this.tenthState = $dictionaryEntry;
        this.eleventhState = $dictionarySearchStatus;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionFlowCoroutine(this.enabledState, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.host, this.forceRefresh, this.scope, this.eighthState, this.listA, this.listB, this.ninthState, this.indexState, this.tenthState, this.eleventhState, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        SessionFlowCoroutine sessionFlowCoroutine = (SessionFlowCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        sessionFlowCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure, before any state is touched.
        ResultUtils.throwOnFailure(obj);
        // Enabled is read once at start, so a later change does not rerun this body.
        if (((Boolean) this.enabledState.getValue()).booleanValue()) {
            StudyScreens.updateLabel(this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState);
            // Runs after updateLabel, so it reads the shared card, flip, flip-progress and
            // exit-progress states as updateLabel leaves them; the literal false goes in as its
            // seventh argument.
            StudyScreens.restartJob(this.host, this.forceRefresh, this.scope, this.eighthState, this.listA, this.listB, false, this.ninthState, this.indexState, this.firstState, this.secondState, this.sixthState, this.tenthState, this.seventhState, this.eleventhState);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Sets up drag handling for a pointer input region by passing two state holders, onDragStart and
 * onDragEnd, each wrapped in an action object, to TaskUtils.launchTask along with the pointer
 * scope and the continuation. The kind field only picks which wrapper classes and tag numbers are
 * used. The call and the way its result is handled are the same in every branch.
 */
package app.study;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import app.share.StateAction;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.battle.ActionLambda;
import app.common.TaskUtils;
import app.compose.state.MutableState;

public final class DragGestureHandler2 implements PointerInputEventHandler {

    /**
     * Kind 0 wraps both states in StateAction with tags 17 and 18. Kinds 1 and 2, and any other
     * value, use ActionLambda with the tag pairs 1/2, 3/4 and 5/6.
     */
    public final int kind;
    public final MutableState onDragStart;
    public final MutableState onDragEnd;

    public DragGestureHandler2(MutableState onDragStart,MutableState onDragEnd,int kind){
        this.kind=kind;
        this.onDragStart=onDragStart;
        this.onDragEnd=onDragEnd;
    }

    @Override
    public final Object invoke(PointerInputScope scope,Continuation continuation){
        switch(this.kind)
        {
            case 0:
                Object task1=TaskUtils.launchTask(scope,null,new StateAction(this.onDragStart,17),null,new StateAction(this.onDragEnd,18),continuation,5);
                // A suspended marker is passed straight back so the caller suspends too. Any other
                // result counts as finished, and Unit is returned.
                return task1==CoroutineSingletons.COROUTINE_SUSPENDED?task1:Unit.INSTANCE;
            case 1:
                Object task2=TaskUtils.launchTask(scope,null,new ActionLambda(this.onDragStart,1),null,new ActionLambda(this.onDragEnd,2),continuation,5);
                return task2==CoroutineSingletons.COROUTINE_SUSPENDED?task2:Unit.INSTANCE;
            case 2:
                Object task3=TaskUtils.launchTask(scope,null,new ActionLambda(this.onDragStart,3),null,new ActionLambda(this.onDragEnd,4),continuation,5);
                return task3==CoroutineSingletons.COROUTINE_SUSPENDED?task3:Unit.INSTANCE;
            default:
                Object task4=TaskUtils.launchTask(scope,null,new ActionLambda(this.onDragStart,5),null,new ActionLambda(this.onDragEnd,6),continuation,5);
                return task4==CoroutineSingletons.COROUTINE_SUSPENDED?task4:Unit.INSTANCE;
        }
    }


}

/*
 * Reacts to a learning plan callback in one of two ways, chosen by kind. Each way updates shared
 * state and then launches a PlanSyncSuspend job on the captured scope with the captured
 * Animatable. Kind 0 records the plan id in nameState and clears countState to null. Any other
 * kind sets nameState to false and increments the counter in countState.
 */
package app.plan;

import app.animation.Animatable;
import app.model.LearningPlan;
import app.study.PlanSyncSuspend;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScope;

import functions.Function1;

import runtime.MutableState;

import kotlin.Unit;

// Classes: StateUpdateLambda
public final class StateUpdateLambda implements Function1 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState nameState;
    public final MutableState countState;
    public final Animatable navigator;

    public StateUpdateLambda(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, Animatable animatable, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.nameState = mutableState;
        this.countState = mutableState2;
        this.navigator = animatable;
    }

    @Override
    public final Object invoke(Object first) {
        // The argument is cast to LearningPlan before the switch, so every kind must receive a
        // LearningPlan, even though only kind 0 reads it.
        LearningPlan learningPlan = (LearningPlan) first;
        switch (this.kind) {
            case 0: {
                String id = learningPlan.id;
                this.nameState.setValue(id);
                this.countState.setValue(null);
                PlanSyncSuspend sync = new PlanSyncSuspend(7, null, this.navigator);
                CoroutineLauncher.launch(this.scope, null, sync, 3);
                break;
            }
            default: {
                this.nameState.setValue(Boolean.FALSE);
                MutableState countState = this.countState;
                // countState must hold a non-null Number here, or the read throws. A value of 2,
                // for example, becomes 3.
                countState.setValue(((Number) countState.getValue()).intValue() + 1);
                PlanSyncSuspend sync = new PlanSyncSuspend(8, null, this.navigator);
                CoroutineLauncher.launch(this.scope, null, sync, 3);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Shows one step of EmailBindScreens chosen by the ContentState argument: email entry for
 * DefaultOption.second, code entry for DefaultOption.first, a conflict step for Conflict and a
 * success step for SuccessState. Any other state throws. Callbacks are created through R/o0 and
 * rebuilt only when their listed inputs report a change. The steps share state objects: stateT is
 * shown as busy, stateU as the error, and stateX as the code slots. A CodeInputHandler created
 * here writes into the same states, so what is typed flows back into the slots and error that this
 * class renders.
 */
package app.ui3;

import app.onboarding.ToggleUpdater;
import app.plan.PlanActionHandler;
import app.service.BindInventory;
import app.share.StateUpdateAction;
import java.util.List;
import java.util.Set;
import m.HashUtils;

public final class VoiceStateContent implements ub.q_2 {

    public final boolean isPlaying;
    public final boolean isLocked;
    public final long startTime;
    public final long duration;
    public final boolean showHints;
    public final fc.y_2 scope;
    public final String label;
    public final androidx.compose.runtime.State textState;
    public final String voiceId;
    public final p.c_2 speedParam;
    public final ub.a_2 callback;
    public final long seed;
    public final y0.u0_2 stateS;
    public final y0.u0_2 stateT;
    public final y0.u0_2 stateU;
    public final y0.b1_2 listV;
    public final y0.b1_2 listW;
    public final y0.u0_2 stateX;
    public final y0.u0_2 stateY;
    public final y0.u0_2 stateZ;
    public final y0.u0_2 stateA2;
    public final y0.u0_2 stateB2;

    public VoiceStateContent(
        boolean isPlaying,
        boolean isLocked,
        long startTime,
        long duration,
        boolean showHints,
        fc.y_2 scope,
        String label,
        androidx.compose.runtime.State textState,
        String voiceId,
        p.c_2 speedParam,
        ub.a_2 callback,
        long seed,
        y0.u0_2 stateS,
        y0.u0_2 stateT,
        y0.u0_2 stateU,
        y0.b1_2 listV,
        y0.b1_2 listW,
        y0.u0_2 stateX,
        y0.u0_2 stateY,
        y0.u0_2 stateZ,
        y0.u0_2 stateA2,
        y0.u0_2 stateB2
    ) {
        this.isPlaying = isPlaying;
        this.isLocked = isLocked;
        this.startTime = startTime;
        this.duration = duration;
        this.showHints = showHints;
        this.scope = scope;
        this.label = label;
        this.textState = textState;
        this.voiceId = voiceId;
        this.speedParam = speedParam;
        this.callback = callback;
        this.seed = seed;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.listV = listV;
        this.listW = listW;
        this.stateX = stateX;
        this.stateY = stateY;
        this.stateZ = stateZ;
        this.stateA2 = stateA2;
        this.stateB2 = stateB2;
    }

    @Override
    public Object b(Object obj, Object obj2, Object obj3) {
        final ContentState state = (ContentState) obj;
        y0.p_2 composer = (y0.p_2) obj2;
        int i = (Integer) obj3;

        state.getClass();
        // If the low bits under mask 6 are zero, 4 or 2 is added based on g(state). For example, i
        // = 0 with g false gives i = 2, and 2 & 19 = 2 ≠ 18, so W gets true. An incoming 18 keeps
        // its bits, and 18 & 19 = 18 gives false.
        if ((i & 6) == 0) {
            i |= composer.g(state) ? 4 : 2;
        }
        if (composer.W(i & 1, (i & 19) != 18)) {
            // The second step is tested before the first. Conflict and SuccessState are reached
            // only when neither default option matches.
            final boolean isSecond = state.equals(DefaultOption.second);
            final boolean playing = this.isPlaying;
            final long start = this.startTime;
            final long length = this.duration;
            final boolean hints = this.showHints;
            final fc.y_2 coroutineScope = this.scope;
            final String label = this.label;
            final androidx.compose.runtime.State textState = this.textState;
            final y0.u0_2 stateT = this.stateT;
            final y0.u0_2 stateU = this.stateU;
            final y0.b1_2 listV = this.listV;
            final y0.b1_2 listW = this.listW;
            final y0.u0_2 stateX = this.stateX;
            final y0.u0_2 stateY = this.stateY;
            final y0.e_2 empty = y0.l_2.a;
            if (isSecond) {
                composer.f0(-97256696);
                final y0.u0_2 stateS = this.stateS;
                String value = (String) stateS.getValue();
                Object remembered = composer.R();

                // With no change keys, this ToggleUpdater for stateS is built only when R returns
                // the y0.l_2.a marker.
                if (remembered == empty) {
                    remembered = new ToggleUpdater(stateS, 10);
                    composer.o0(remembered);
                }

                ub.l_2 onValueChange = (ub.l_2) remembered;

                // True whenever textState holds any non-null String, including an empty one.
                boolean hasText = ((String) textState.getValue()) != null;
                boolean busy = ((Boolean) stateT.getValue()).booleanValue();
                String error = (String) stateU.getValue();

                boolean changed = composer.i(coroutineScope) | composer.g(label) | composer.g(textState);
                Object onSubmit = composer.R();

                if (changed || onSubmit == empty) {
                    // Kind 0 selects the email-step behaviour. The code step builds the same
                    // action with kind 1 and the same state arguments.
                    onSubmit = new ProfileSaveAction(coroutineScope, label, textState, stateU, stateT, listV, listW, stateX, stateY, 0);
                    composer.o0(onSubmit);
                }

                EmailBindScreens.emailStep(value, onValueChange, hasText, playing, busy, error, this.isLocked, start, length, hints, (ub.a_2) onSubmit, composer, 48);
                composer.r(false);
            } else {
                boolean isFirst = state.equals(DefaultOption.first);
                ub.a_2 callback = this.callback;
                y0.u0_2 stateZ = this.stateZ;
                y0.u0_2 stateA2 = this.stateA2;
                if (isFirst) {
                    composer.f0(-97234018);
                    // stateX must hold a List. CodeInputHandler receives the same state as
                    // slotsState and fills it with six strings.
                    List slots = (List) stateX.getValue();
                    boolean busy = ((Boolean) stateT.getValue()).booleanValue();
                    String error = (String) stateU.getValue();
                    int count = listV.g();
                    p.c_2 speed = this.speedParam;
                    float floatValue = ((Number) speed.d()).floatValue();
                    boolean scopeChanged = composer.i(coroutineScope);
                    String voiceId = this.voiceId;
                    // The six keys cover scope, voiceId, label, playing, callback and speed. The
                    // states passed to the handler are not keys, so swapping one of them alone
                    // keeps the object returned by R.
                    boolean changed = scopeChanged | composer.g(voiceId) | composer.g(label) | composer.h(playing) | composer.g(callback) | composer.i(speed);
                    Object onInput = composer.R();

                    if (changed || onInput == empty) {
                        // Argument mapping: stateT gates input as digitsState, stateU is cleared
                        // as errorState, and voiceId and label become code and expected. playing
                        // becomes autoSubmit, and stateZ and stateA2 become loadingState and
                        // onDone.
                        onInput = new CodeInputHandler(coroutineScope, stateT, stateU, stateX, voiceId, label, playing, callback, stateY, speed, stateZ, stateA2);
                        composer.o0(onInput);
                    }

                    ub.l_2 onCodeChange = (ub.l_2) onInput;
                    boolean submitChanged = composer.i(coroutineScope) | composer.g(label) | composer.g(textState);
                    Object onSubmit = composer.R();

                    if (submitChanged || onSubmit == empty) {
                        onSubmit = new ProfileSaveAction(coroutineScope, label, textState, stateU, stateT, listV, listW, stateX, stateY, 1);
                        composer.o0(onSubmit);
                    }

                    EmailBindScreens.codeStep(slots, voiceId, busy, error, count, floatValue, start, length, onCodeChange, (ub.a_2) onSubmit, composer, 0);
                    composer.r(false);
                } else if (state instanceof Conflict) {
                    composer.f0(-97209911);
                    BindInventory inventory = ((Conflict) state).inventory;
                    // stateZ and stateA2 must hold Sets here, yet the code step hands the same
                    // states to CodeInputHandler.
                    Set set = (Set) stateZ.getValue();
                    Set set2 = (Set) stateA2.getValue();
                    boolean busy = ((Boolean) stateT.getValue()).booleanValue();
                    String error = (String) stateU.getValue();

                    Object remembered = composer.R();
                    if (remembered == empty) {
                        // Kinds 11 and 12 give each set its own ToggleUpdater. Both are built once
                        // and carry no change keys.
                        remembered = new ToggleUpdater(stateZ, 11);
                        composer.o0(remembered);
                    }
                    ub.l_2 onToggleFirst = (ub.l_2) remembered;

                    Object remembered2 = composer.R();
                    if (remembered2 == empty) {
                        remembered2 = new ToggleUpdater(stateA2, 12);
                        composer.o0(remembered2);
                    }
                    ub.l_2 onToggleSecond = (ub.l_2) remembered2;

                    Object remembered3 = composer.R();
                    if (remembered3 == empty) {
                        // Built once, with kind 29, for stateB2, which only this step reads.
                        remembered3 = new PlanActionHandler(this.stateB2, 29);
                        composer.o0(remembered3);
                    }
                    ub.a_2 onPlanAction = (ub.a_2) remembered3;

                    boolean callbackChanged = composer.g(callback);
                    Object remembered4 = composer.R();
                    // Rebuilt when callback changes, because the action captures callback together
                    // with stateY.
                    if (callbackChanged || remembered4 == empty) {
                        remembered4 = new StateUpdateAction(callback, stateY, 13);
                        composer.o0(remembered4);
                    }
                    ub.a_2 onUpdate = (ub.a_2) remembered4;

                    EmailBindScreens.conflictStep(inventory, label, set, set2, busy, error, this.seed, start, hints, onToggleFirst, onToggleSecond, onPlanAction, onUpdate, composer, 805306368);
                    composer.r(false);
                } else {
                    // Only SuccessState remains valid. Anything else throws through
                    // HashUtils.unreachableBranch instead of rendering.
                    if (!(state instanceof SuccessState)) {
                        throw HashUtils.unreachableBranch(composer, -97255437, false);
                    }
                    composer.f0(-97140883);
                    // The success step gets no state objects, only the info, start, hints and the
                    // shared callback.
                    EmailBindScreens.successStep(((SuccessState) state).info, start, hints, callback, composer, 0);
                    composer.r(false);
                }
            }
        } else {
            composer.Z();
        }

        return kotlin.Unit.INSTANCE;
    }
}

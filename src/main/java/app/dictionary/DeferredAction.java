/*
 * Holds up to eighteen captured values and picks a zero-argument click action by kind. The first
 * constructor stores a String in arg11 and a state holder in arg17, and serves kinds 0 to 2. Those
 * kinds flip Boolean states in arg0 and arg1, then call StatusComponents.save unless arg2 holds
 * true. The second constructor stores a SnapshotStateList in arg11 and a scope in arg17, and fixes
 * kind 3. Kind 3 starts a WordExtractionJob and keeps its handle in arg0.
 */
package app.dictionary;

import app.service.AiTask;

/**
 * Click handlers chosen by kind: kinds 0 to 2 update the flag states and save when nothing
 * blocks it; kind 3 launches word extraction when it may run and keeps the job.
 */
public final class DeferredAction implements ub.a_2 {
    /**
     * Selects the branch in invoke. Any value other than 0, 1 or 2 takes the extraction path,
     * which casts arg11 and arg17 to the types the second constructor stores.
     */
    public final int kind;
    public final y0.u0_2 arg0;
    public final y0.u0_2 arg1;
    public final y0.u0_2 arg2;
    public final y0.u0_2 arg3;
    public final y0.u0_2 arg4;
    public final y0.u0_2 arg5;
    public final y0.u0_2 arg6;
    public final y0.u0_2 arg7;
    public final y0.u0_2 arg8;
    public final y0.u0_2 arg9;
    public final y0.u0_2 arg10;
    /**
     * Typed as Object because it holds a String for kinds 0 to 2 and a SnapshotStateList for kind
     * 3. Since invoke casts it back by kind, the constructor used must match the kind.
     */
    public final Object arg11;
    public final y0.u0_2 arg12;
    public final y0.u0_2 arg13;
    public final y0.u0_2 arg14;
    public final y0.u0_2 arg15;
    public final y0.u0_2 arg16;
    public final Object arg17;

    public DeferredAction(y0.u0_2 arg0, y0.u0_2 arg1, y0.u0_2 arg2, y0.u0_2 arg3, y0.u0_2 arg4, y0.u0_2 arg5, y0.u0_2 arg6, y0.u0_2 arg7, y0.u0_2 arg8, y0.u0_2 arg9, y0.u0_2 arg10, String arg11, y0.u0_2 arg12, y0.u0_2 arg13, y0.u0_2 arg14, y0.u0_2 arg15, y0.u0_2 arg16, y0.u0_2 arg17, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.arg10 = arg10;
        this.arg11 = arg11;
        this.arg12 = arg12;
        this.arg13 = arg13;
        this.arg14 = arg14;
        this.arg15 = arg15;
        this.arg16 = arg16;
        this.arg17 = arg17;
    }

    /**
     * Kind 3 only. Here arg11 holds the androidx.compose.runtime.snapshots.SnapshotStateList value and arg17 the scope, unlike in the other
     * constructor.
     */
    public DeferredAction(y0.u0_2 arg0, fc.y_2 arg17, y0.u0_2 arg1, y0.u0_2 arg2, androidx.compose.runtime.snapshots.SnapshotStateList arg11, y0.u0_2 arg3, y0.u0_2 arg4, y0.u0_2 arg5, y0.u0_2 arg6, y0.u0_2 arg7, y0.u0_2 arg8, y0.u0_2 arg9, y0.u0_2 arg10, y0.u0_2 arg12, y0.u0_2 arg13, y0.u0_2 arg14, y0.u0_2 arg15, y0.u0_2 arg16) {
        this.kind = 3;
        this.arg0 = arg0;
        this.arg17 = arg17;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg11 = arg11;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
        this.arg7 = arg7;
        this.arg8 = arg8;
        this.arg9 = arg9;
        this.arg10 = arg10;
        this.arg12 = arg12;
        this.arg13 = arg13;
        this.arg14 = arg14;
        this.arg15 = arg15;
        this.arg16 = arg16;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                String titleKey = (String) arg11;
                y0.u0_2 scopeState = (y0.u0_2) arg17;
                // Kind 0 sets arg0 true and arg1 false unconditionally. It saves only when arg2 is
                // false; with arg2 true the flags still change but nothing is saved.
                arg0.setValue(Boolean.TRUE);
                arg1.setValue(Boolean.FALSE);
                if (!(Boolean) arg2.getValue()) {
                    StatusComponents.save(arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, titleKey, arg12, arg13, arg14, arg15, arg16, scopeState);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                String titleKey = (String) arg11;
                y0.u0_2 scopeState = (y0.u0_2) arg17;
                y0.u0_2 loadingState = arg0;
                // Kind 1 does nothing unless arg0 is true, so a repeat call after arg0 has been
                // cleared is a no-op. Otherwise it clears both flags before the save check.
                if ((Boolean) loadingState.getValue()) {
                    loadingState.setValue(Boolean.FALSE);
                    arg1.setValue(Boolean.FALSE);
                    y0.u0_2 statsState = arg2;
                    if (!(Boolean) statsState.getValue()) {
                        StatusComponents.save(statsState, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, titleKey, arg12, arg13, arg14, arg15, arg16, scopeState);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                String titleKey = (String) arg11;
                y0.u0_2 scopeState = (y0.u0_2) arg17;
                // Kind 2 always clears arg0, but clears arg1 only together with a save. Example:
                // arg1 true and arg2 true leaves arg1 true and saves nothing.
                arg0.setValue(Boolean.FALSE);
                y0.u0_2 itemsState = arg1;
                if ((Boolean) itemsState.getValue()) {
                    y0.u0_2 statsState = arg2;
                    if (!(Boolean) statsState.getValue()) {
                        itemsState.setValue(Boolean.FALSE);
                        StatusComponents.save(statsState, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, titleKey, arg12, arg13, arg14, arg15, arg16, scopeState);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }

        // Extraction path, reached by kind 3 and by any kind not handled in the switch.
        fc.y_2 targetScope = (fc.y_2) arg17;
        androidx.compose.runtime.snapshots.SnapshotStateList changeList = (androidx.compose.runtime.snapshots.SnapshotStateList) arg11;
        // When AddWordsContent.canRun rejects arg1, arg2 and the extractWordsFromText task,
        // nothing is launched and arg0 keeps its old value.
        if (AddWordsContent.canRun(arg1, arg2, AiTask.extractWordsFromText)) {
            // The job receives the change list, arg3 to arg10, the scope, arg12 to arg16, then
            // null and 0. The handle returned by fc.a0_2.u is what replaces arg0's value.
            fc.t1_2 deferred = fc.a0_2.u(targetScope, null, new WordExtractionJob(changeList, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, targetScope, arg12, arg13, arg14, arg15, arg16, null, 0), 3);
            arg0.setValue(deferred);
        }
        return kotlin.Unit.INSTANCE;
    }
}

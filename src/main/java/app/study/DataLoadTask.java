/*
 * Stores the arguments of one CompletionScreens.memoryBreakdown call and replays that call with
 * the same values each time invoke supplies a Composer.
 */
package app.study;

import kotlin.Unit;
import functions.Function2;
import runtime.Composer;
import app.compose.state.ComposerUtils;

public final class DataLoadTask implements Function2 {
    public final FinalTestResult loader;
    public final long startId;
    public final long endId;
    public final long offset;
    public final long limit;
    public final int flags;

    public DataLoadTask(FinalTestResult graph, long j, long j2, long j3, long j4, int i) {
        this.loader = graph;
        this.startId = j;
        this.endId = j2;
        this.offset = j3;
        this.limit = j4;
        this.flags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The low bit is always set on flags before updateChangedFlags sees it, so a stored flags
        // value of 0 arrives as 1 and 6 arrives as 7.
        CompletionScreens.memoryBreakdown(this.loader, this.startId, this.endId, this.offset, this.limit, (Composer) obj, ComposerUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}

package app.shims;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/** kotlinx-coroutines members whose signature R8 changed (remap.map points the obfuscated names here). */
public final class CoroutineShims {
    private CoroutineShims() {}

    /** fc.a0_2.c(): R8 dropped the parent argument of Job(parent). */
    public static CompletableJob job() {
        return JobKt.Job(null);
    }
}

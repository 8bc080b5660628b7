/*
 * Suspend-style block that sends one "whatsnew_shown" analytics event, but only when analytics is
 * enabled. invoke builds a fresh copy through h with the given continuation and runs its body at
 * once, so each call works on its own instance.
 */
package app.error;

import app.service.AnalyticsTracker;
import app.service.PatternLibrarySnapshot;

public final class WhatsNewAnalyticsTask extends lb.i_2 implements ub.p_2 {
    public final boolean $analyticsEnabled;
    public final boolean $locked;
    public final PatternLibrarySnapshot $patternLibrary;
    public final SampleState $mode;

    public WhatsNewAnalyticsTask(boolean z, PatternLibrarySnapshot patternLibrarySnapshot, boolean z2,
                                 SampleState sampleState, jb.c_2 continuation) {
        super(2, continuation);
        $analyticsEnabled = z;
        $patternLibrary = patternLibrarySnapshot;
        $locked = z2;
        $mode = sampleState;
    }

    @Override
    public final Object k(Object result) {
        // Applied to the incoming result before any other work in the body.
        fb.a_2.e(result);
        if ($analyticsEnabled) {
            // The event carries a fixed release string, the size of the snapshot's getStats(), the
            // locked flag, and whether the mode is exactly Samples.
            AnalyticsTracker.track("whatsnew_shown", gb.v_2.c(new fb.j_2[]{
                    new fb.j_2("release_version", "1.1.0"),
                    new fb.j_2("pattern_count", new Integer($patternLibrary.getStats().size())),
                    new fb.j_2("locked", Boolean.valueOf($locked)),
                    new fb.j_2("sample", Boolean.valueOf($mode == SampleState.Samples))
            }));
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final jb.c_2 h(Object value, jb.c_2 continuation) {
        return new WhatsNewAnalyticsTask($analyticsEnabled, $patternLibrary, $locked,
                $mode, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        WhatsNewAnalyticsTask task = (WhatsNewAnalyticsTask) h((fc.y_2) p1, (jb.c_2) p2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        task.k(unit);
        return unit;
    }
}

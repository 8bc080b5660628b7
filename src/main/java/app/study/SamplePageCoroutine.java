/*
 * Suspendable block with two variants chosen by constructor argument order. Variant 0 (scenario
 * first) sends a sample_page_shown analytics event carrying the scenario and the number of words.
 * Variant 1 (word list first) runs the words through a chain of bc stages built from
 * DispatchFunction, StateMutator and FieldComparator steps and returns the chain's result.
 */
package app.study;

import java.util.List;

import app.service.DispatchFunction;

public final class SamplePageCoroutine extends lb.SuspendLambda implements ub.Function2 {
    public final int variant;
    public final String scenario;
    public final List words;

    public SamplePageCoroutine(String str, List list, jb.Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.scenario = str;
        this.words = list;
    }

    @Override // ub.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Variant 0 discards what invokeSuspend returns and always yields Unit; variant 1
                // passes that result back to the caller.
                SamplePageCoroutine samplePageCoroutine = (SamplePageCoroutine) create((fc.CoroutineScope) obj, (jb.Continuation) obj2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                samplePageCoroutine.invokeSuspend(unit);
                return unit;
            default:
                return ((SamplePageCoroutine) create((fc.CoroutineScope) obj, (jb.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final jb.Continuation create(Object obj, jb.Continuation continuation) {
        // Each variant rebuilds itself through its own constructor, so swapping the argument order
        // here would flip the variant.
        switch (this.variant) {
            case 0:
                return new SamplePageCoroutine(this.scenario, this.words, continuation);
            default:
                return new SamplePageCoroutine(this.words, this.scenario, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // Both variants pass the incoming result to fb.a_2.e before doing any work.
                fb.a_2.e(obj);
                okhttp3.MediaType json = app.service.AnalyticsTracker.json;
                // word_count is the list size at the moment this runs, not when the block was
                // built.
                app.service.AnalyticsTracker.track("sample_page_shown", gb.v_2.c(new fb.j_2[] {new fb.j_2("scenario", this.scenario), new fb.j_2("word_count", new Integer(this.words.size()))}));
                return kotlin.Unit.INSTANCE;
            default:
                fb.a_2.e(obj);
                bc.m_2 sequence = gb.l_2.r(this.words);
                DispatchFunction firstStep = new DispatchFunction(3);
                bc.o_2 g = bc.o_2.g;
                bc.h_2 mapped = new bc.h_2(sequence, firstStep);
                // The scenario enters the chain only through this stage.
                app.ui.StateMutator mutator = new app.ui.StateMutator(this.scenario, 11);
                bc.g_2 filtered = new bc.g_2(mapped, true, mutator);
                app.service.FieldComparator comparator = new app.service.FieldComparator(9);
                bc.h_2 sorted = new bc.h_2(2, filtered, comparator);
                DispatchFunction lastStep = new DispatchFunction(4);
                return bc.l_2.c(new bc.h_2(3, sorted, lastStep));
        }
    }

    public SamplePageCoroutine(List list, String str, jb.Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.words = list;
        this.scenario = str;
    }
}

/*
 * Acts as a one-argument callback with two modes chosen by variant. Mode 0 turns a picked index
 * into the selection over items and reports "pattern_detail_filtered" through HashUtils.logEvent.
 * Any other variant fills a lazy list scope with one entry per item. Both modes share the same
 * items list and selection, so the list content reads the value the filter writes.
 */
package app.ui;

import app.analytics.AnalyticsKeys;
import app.dictionary.PatternListContent;
import app.service.AnalyticsTracker;
import app.share.ListIndexLambda;
import app.study.MappingFunction;
import app.util.HashUtils;
import kotlin.Unit;
import ub.Function1;

import java.util.List;

public final class PatternFilterHandler implements Function1 {
    public final int variant;
    public final List items;
    public final y0.u0_2 selection;

    public PatternFilterHandler(List items, y0.u0_2 selection, int variant) {
        this.variant = variant;
        this.items = items;
        this.selection = selection;
    }

@Override
public final Object invoke(Object obj) {
    switch (this.variant) {
        case 0:
            int index = ((Integer) obj).intValue();
            // Index 0 clears the selection, and index n picks items[n-1]: index 3 stores
            // items.get(2).id. An index above items.size() throws IndexOutOfBoundsException, and
            // an element that is not a PatternBookOption throws ClassCastException.
            this.selection.setValue(index == 0 ? null : ((PatternBookOption) this.items.get(index - 1)).id);
            AnalyticsKeys keys = AnalyticsTracker.keys;
            HashUtils.logEvent("by", "wordbook", "pattern_detail_filtered");
            return Unit.INSTANCE;
        default:
            z.e_2 lazyListScope = (z.e_2) obj;
            lazyListScope.getClass();
            MappingFunction mappingFunction = new MappingFunction(20);
            List list = this.items;
            int size = list.size();
            a6.ItemKeyLambda keyedListLambda = new a6.ItemKeyLambda(6, mappingFunction, list);
            ListIndexLambda listIndexLambda = new ListIndexLambda(5, list);
            PatternListContent patternListContent = new PatternListContent(this.items, this.selection, 2);
            // The key lambda, the index lambda and the content all wrap this.items, so each of the
            // size entries is keyed and drawn from the same list the filter indexes into.
            lazyListScope.q(size, keyedListLambda, listIndexLambda, new g1.e_2(802480018, true, patternListContent));
            return Unit.INSTANCE;
    }
}
}

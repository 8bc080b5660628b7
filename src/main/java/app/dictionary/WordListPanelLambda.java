/*
 * Recomposition lambda that calls DictionaryScreens.renderWordListPanel again with the fourteen
 * captured arguments. The composer comes from the first argument. The changed mask comes from
 * y0.q_2.P applied to a fixed constant, and the second argument plays no part.
 */
package app.dictionary;

import java.util.List;
import java.util.Set;

public final class WordListPanelLambda implements ub.p_2 {
    public final AppLog log;
    public final ub.l_2 onBack;
    public final int wordCount;
    public final int selectedCount;
    public final String title;
    public final ub.l_2 onTitleClick;
    public final List words;
    public final List tags;
    public final String subtitle;
    public final ub.l_2 onSubtitleClick;
    public final Set selectedIds;
    public final ub.l_2 onSelect;
    public final ub.p_2 footer;
    public final Set expandedIds;

    public WordListPanelLambda(AppLog appLog, ub.l_2 function1, int i, int i2, String str, ub.l_2 function12,
                        List list, List list2, String str2, ub.l_2 function13, Set set,
                        ub.l_2 function14, ub.p_2 function2, Set set2, int i3) {
        this.log = appLog;
        this.onBack = function1;
        this.wordCount = i;
        this.selectedCount = i2;
        this.title = str;
        this.onTitleClick = function12;
        this.words = list;
        this.tags = list2;
        this.subtitle = str2;
        this.onSubtitleClick = function13;
        this.selectedIds = set;
        this.onSelect = function14;
        this.footer = function2;
        this.expandedIds = set2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        // The mask depends only on the constant 805503025, so each call passes renderWordListPanel
        // the same flags whatever state the caller holds.
        int changed = y0.q_2.P(805503025);
        // The arguments are passed in constructor order; reordering either side would pass a value
        // to the wrong parameter, since several share a type.
        DictionaryScreens.renderWordListPanel(this.log, this.onBack, this.wordCount, this.selectedCount, this.title, this.onTitleClick, this.words, this.tags, this.subtitle, this.onSubtitleClick, this.selectedIds, this.onSelect, this.footer, this.expandedIds, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}

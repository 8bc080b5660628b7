/*
 * Fills a lazy list scope, in order, with an optional practice-entry section, a search bar, a
 * filter row and then the word rows. Each section is a ContentLambda, PracticeScreenLambda,
 * ComposeLambda or FavoriteRowRenderer wrapped in g1.e_2. The sections go in through z.e_2.p with
 * a fixed label, except the rows, which go through lazyListScope.q. Apart from practiceEntries and
 * words, the state holders given to the constructor are only handed on to those lambdas, not read
 * here.
 */
package app.practice;

import java.util.List;

import app.common.ActionLambda;
import app.nav.NavStack;
import app.network.ItemLambda;
import app.share.ComposeLambda;
import app.share.ListIndexLambda;
import app.ui.ContentLambda;
import app.ui.PracticeScreenLambda;


public final class PracticeListBuilder implements ub.l_2 {
    public final androidx.compose.runtime.snapshots.SnapshotStateList practiceEntries;
    public final List words;
    public final PracticeEntryState state;
    public final y0.u0_2 query;
    public final ThemeColors callbacks;
    public final y0.u0_2 searchText;
    public final y0.u0_2 filters;
    public final List filterOptions;
    public final y0.u0_2 selectedLevel;
    public final y0.u0_2 selectedType;
    public final y0.u0_2 selectedSort;
    public final androidx.compose.runtime.snapshots.SnapshotStateList rightWords;
    public final androidx.compose.runtime.snapshots.SnapshotStateList wrongWords;
    public final NavStack wordStats;
    public final androidx.compose.runtime.State listState;
    public final y0.u0_2 expanded;

    /**
     * Arguments map in order onto the fields. The ThemeColors goes into callbacks and the last
     * y0.u0_2 goes into expanded.
     */
    public PracticeListBuilder(androidx.compose.runtime.snapshots.SnapshotStateList snapshotList, List list, PracticeEntryState entryState, y0.u0_2 mutableState2,
            ThemeColors themeColors, y0.u0_2 mutableState22, y0.u0_2 mutableState23, List list2,
            y0.u0_2 mutableState24, y0.u0_2 mutableState25, y0.u0_2 mutableState26, androidx.compose.runtime.snapshots.SnapshotStateList snapshotList2,
            androidx.compose.runtime.snapshots.SnapshotStateList snapshotList3, NavStack navStack, y0.u0_2 state, y0.u0_2 mutableState27) {
        this.practiceEntries = snapshotList;
        this.words = list;
        this.state = entryState;
        this.query = mutableState2;
        this.callbacks = themeColors;
        this.searchText = mutableState22;
        this.filters = mutableState23;
        this.filterOptions = list2;
        this.selectedLevel = mutableState24;
        this.selectedType = mutableState25;
        this.selectedSort = mutableState26;
        this.rightWords = snapshotList2;
        this.wrongWords = snapshotList3;
        this.wordStats = navStack;
        this.listState = state;
        this.expanded = mutableState27;
    }

    @Override
    public final Object invoke(Object obj) {
        z.e_2 lazyListScope = (z.e_2) obj;
        androidx.compose.runtime.snapshots.SnapshotStateList entries = this.practiceEntries;
        // The practice-entry section is added only while practiceEntries has items. Its
        // ContentLambda is variant 8, built over state, the entries and query.
        if (!entries.isEmpty()) {
            ContentLambda entryContent = new ContentLambda(this.state, entries, this.query, 8);
            z.e_2.p(lazyListScope, "practiceEntry", new g1.e_2(827464702, true, entryContent));
        }
        ThemeColors themeColors = this.callbacks;
        ContentLambda searchContent = new ContentLambda((Object) themeColors, (Object) this.searchText,
                (Object) this.filters, 9);
        // The search bar and filter row are always added, even when words is empty.
        z.e_2.p(lazyListScope, "searchBar", new g1.e_2(-1584894877, true, searchContent));
        PracticeScreenLambda filterContent = new PracticeScreenLambda(themeColors, this.filterOptions,
                this.selectedLevel, this.selectedType, this.selectedSort, 1);
        z.e_2.p(lazyListScope, "filterRow", new g1.e_2(-238498086, true, filterContent));
        List list = this.words;
        // An empty words list yields a single "empty" section, drawn with ComposeLambda variant
        // 17, instead of rows.
        if (list.isEmpty()) {
            ComposeLambda emptyContent = new ComposeLambda(17, themeColors);
            z.e_2.p(lazyListScope, "empty", new g1.e_2(-1243282507, true, emptyContent));
        } else {
            ActionLambda keyFactory = new ActionLambda(4);
            int size = list.size();
            // Keys come from ItemLambda variant 14, built on ActionLambda variant 4 and words.
            // Content types come from ListIndexLambda variant 10 on the same list.
            ItemLambda keys = new ItemLambda(14, keyFactory, list);
            ListIndexLambda contentTypes = new ListIndexLambda(10, list);
            FavoriteRowRenderer itemRenderer = new FavoriteRowRenderer(list, themeColors, (androidx.compose.runtime.snapshots.SnapshotStateList) this.rightWords,
                    (androidx.compose.runtime.snapshots.SnapshotStateList) this.wrongWords, list, this.wordStats, (androidx.compose.runtime.State) this.listState, (app.compose.state.MutableState2) this.expanded);
            // size fixes the row count at words.size() for this pass.
            lazyListScope.q(size, keys, contentTypes, new g1.e_2(802480018, true, itemRenderer));
        }
        return kotlin.Unit.INSTANCE;
    }
}

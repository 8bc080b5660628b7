/*
 * Adjusts the set of selected card ids held in selected each time invoke runs, choosing one of
 * three outcomes from the selection size, the cards list and targetCount. An empty selection is
 * filled from the front of the cards list. A selection that already reaches the smaller of
 * targetCount and the card count is replaced by gb.s_2.g. Otherwise the selection is topped up,
 * taking cards in the Unselected, NeedsReview or UrgentReview states first. After the first and
 * third outcomes, StudyScreens.restartJob is called with false and every field except targetCount.
 */
package app.study;

import app.error.WordStatus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class CardSelector implements ub.a_2 {
    /**
     * Holds the Set of selected card ids; every branch of invoke reads it and then writes a new
     * value into it.
     */
    public final y0.u0_2 selected;
    /**
     * Holds the list of WordDisplayItem cards, which is only read here; its order decides which
     * cards are picked first.
     */
    public final androidx.compose.runtime.State cards;
    /**
     * Read both through StudyScreens.getInt and by unboxing its Number value; the top-up branch
     * aims for this many ids.
     */
    public final androidx.compose.runtime.State targetCount;
    public final ElevationTokens filter;
    public final boolean shuffled;
    public final fc.y_2 scope;
    public final y0.u0_2 pending;
    public final y0.b1_2 onSelect;
    public final y0.b1_2 onDone;
    public final y0.u0_2 loading;
    public final y0.u0_2 errorState;
    public final y0.u0_2 progress;
    public final y0.u0_2 ready;
    public final y0.u0_2 hasMore;
    public final y0.u0_2 cancelled;

    @Override
    public final Object invoke() {
        // The branches are tested in order, so an empty selection always takes this first branch,
        // even when cards is empty or targetCount is zero. A non-empty selection with an empty
        // cards list lands in the clearing branch, since the minimum is then 0.
        if (((Set) this.selected.getValue()).isEmpty()) {
            // Nothing selected yet: take the first cards up to the target count.
            Iterable<WordDisplayItem> firstCards = gb.l_2.W((List) this.cards.getValue(), StudyScreens.getInt(this.targetCount));
            y0.u0_2 state = this.selected;
            Collection arrayList = new ArrayList(gb.m_2.d(firstCards, 10));

            for (WordDisplayItem item : firstCards) {
                arrayList.add(item.id);
            }
            // The selection is stored before restartJob runs, and restartJob is handed the same
            // selected state.
            state.setValue(gb.l_2.f0((List) arrayList));
            StudyScreens.restartJob(
                    this.filter,
                    this.shuffled,
                    this.scope,
                    this.pending,
                    this.onSelect,
                    this.onDone,
                    false,
                    this.selected,
                    this.cards,
                    this.loading,
                    this.errorState,
                    this.progress,
                    this.ready,
                    this.hasMore,
                    this.cancelled
            );
        } else if (((Set) this.selected.getValue()).size() >= Math.min(
                StudyScreens.getInt(this.targetCount),
                ((List) this.cards.getValue()).size()
        )) {
            // Already as many selected as possible: clear the selection.
            this.selected.setValue(gb.s_2.g);
        } else {
            // Reaching here means the selection is non-empty and smaller than both targetCount and
            // the card count; intValue is how many ids are still missing. Example: targetCount 5,
            // 2 selected and 10 cards give 3.
            int intValue = ((Number) this.targetCount.getValue()).intValue() - ((Set) this.selected.getValue()).size();
            if (intValue > 0) {
                // gb.l_2.e0 builds set from the current selection, and both passes fill it; the
                // state is written only once, after both passes.
                Set set = gb.l_2.e0((Iterable) ((Set) this.selected.getValue()));

                // First fill up with cards that still need study.
                for (WordDisplayItem item : (List<WordDisplayItem>) this.cards.getValue()) {
                    if (intValue <= 0) {
                        break;
                    }

                    // Ids already in the set are skipped, so duplicate cards never count twice.
                    // Example: with 3 missing and only 1 qualifying card, this pass adds 1 and
                    // leaves intValue at 2.
                    if (!set.contains(item.id) &&
                            (item.baseState == WordStatus.Unselected
                                    || item.baseState == WordStatus.NeedsReview
                                    || item.baseState == WordStatus.UrgentReview)) {
                        set.add(item.id);
                        --intValue;
                    }
                }

                // Then with any other cards.
                if (((Number) this.targetCount.getValue()).intValue() - set.size() > 0) {

                    // This pass compares set.size() with targetCount directly instead of reusing
                    // intValue, and adds cards in list order whatever their state. Continuing the
                    // example, the next two unused ids bring the set to 5. If cards holds fewer
                    // distinct ids than targetCount, the set ends smaller.
                    for (WordDisplayItem item : (List<WordDisplayItem>) this.cards.getValue()) {
                        if (set.size() >=
                                ((Number) this.targetCount.getValue()).intValue()) {
                            break;
                        }

                        if (!set.contains(item.id)) {
                            set.add(item.id);
                        }
                    }
                }

                this.selected.setValue(set);
                StudyScreens.restartJob(
                        this.filter,
                        this.shuffled,
                        this.scope,
                        this.pending,
                        this.onSelect,
                        this.onDone,
                        false,
                        this.selected,
                        this.cards,
                        this.loading,
                        this.errorState,
                        this.progress,
                        this.ready,
                        this.hasMore,
                        this.cancelled
                );
            }
        }

        return kotlin.Unit.INSTANCE;
    }


    /**
     * Each argument goes to the field at the same position; serviceScope is stored as filter and
     * coroutineScope as scope.
     */
    public CardSelector(
            y0.u0_2 selected, androidx.compose.runtime.State cards,
            androidx.compose.runtime.State targetCount,
            ElevationTokens serviceScope,
            boolean shuffled,
            fc.y_2 coroutineScope,
            y0.u0_2 pending, y0.b1_2 onSelect, y0.b1_2 onDone, y0.u0_2 loading,
            y0.u0_2 errorState,
            y0.u0_2 progress,
            y0.u0_2 ready,
            y0.u0_2 hasMore,
            y0.u0_2 cancelled
    ) {
        this.selected = selected;
        this.cards = cards;
        this.targetCount = targetCount;
        this.filter = serviceScope;
        this.shuffled = shuffled;
        this.scope = coroutineScope;
        this.pending = pending;
        this.onSelect = onSelect;
        this.onDone = onDone;
        this.loading = loading;
        this.errorState = errorState;
        this.progress = progress;
        this.ready = ready;
        this.hasMore = hasMore;
        this.cancelled = cancelled;
    }
}

/*
 * Changes study data in place, chosen by variant. Variant 1 takes a Word and swaps each example
 * sentence whose id is in the set for a copy made with false. Any other variant takes a WordBook
 * and drops those ids from its word list and from every unit's word list. Remaining entries keep
 * their order, and the receiver's lists are replaced with new lists.
 */
package app.study;

import app.model.ExampleSentence;
import app.model.StudyUnit;
import app.model.Word;
import app.model.WordBook;
import java.util.ArrayList;
import java.util.Set;

// Resets or removes entries whose ids are in the given set.
public final class WordFilter implements ub.l_2 {
  public final int variant;
  public final Set $wordsToRemove;

  public WordFilter(final Set $wordsToRemove, final int variant) {
    this.variant = variant;
    this.$wordsToRemove = $wordsToRemove;
  }

  @Override
  public final Object invoke(final Object o) {
    switch (variant) {
        case 1: {
            final Word word = (Word) o;
            final Iterable sentences = word.sentences;
            final ArrayList list2 = new ArrayList<>(gb.m_2.d(sentences, 10));
            // Every sentence stays at its position, changed or not, so the sentence count never
            // changes.
            for (ExampleSentence next2 : (Iterable<ExampleSentence>) sentences) {
                if (this.$wordsToRemove.contains(next2.id)) {
                    next2 = ExampleSentence.copy(next2, false, 65471);
                }
                list2.add(next2);
            }
            word.sentences = list2;
            return kotlin.Unit.INSTANCE;
        }
        default: {
            final WordBook book = (WordBook) o;
            final Iterable wordsIds = book.wordIds;
            final ArrayList keptIds = new ArrayList<>();
            for (final Object id : wordsIds) {
                // Example: ids [1, 2, 3] with the set {2} leave [1, 3], and an empty set keeps
                // every id.
                if (!this.$wordsToRemove.contains(id)) {
                    keptIds.add(id);
                }
            }
            book.wordIds = keptIds;
            final Iterable units = book.units;
            final ArrayList list = new ArrayList<>(gb.m_2.d(units, 10));
            for (final StudyUnit next : (Iterable<StudyUnit>) units) {
                final Iterable unitWordsIds = next.getWordIds();
                final ArrayList keptUnitIds = new ArrayList<>();
                for (final Object id : unitWordsIds) {
                    if (!this.$wordsToRemove.contains(id)) {
                        keptUnitIds.add(id);
                    }
                }
                // Each unit is replaced by a copy holding its filtered ids, so a unit remains even
                // when all of its words are removed.
                list.add(StudyUnit.copy(next, keptUnitIds, 1019));
            }
            book.units = list;
            return kotlin.Unit.INSTANCE;
        }
    }
  }
}

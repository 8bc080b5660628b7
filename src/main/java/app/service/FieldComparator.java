/*
 * Orders model objects, with the ordering fixed by the mode chosen at construction. compare casts
 * both arguments to that mode's type and passes one field from each to m8.n7_2.b, in one argument
 * order or the other. Modes 13 and 14 behave the same, as do 17 and 18, so either number in a pair
 * gives the same result.
 */
package app.service;

import app.model.CustomScenario;
import app.model.ExampleSentence;
import app.model.FavoriteSentence;
import app.model.LearningStage;
import app.model.SentencePracticeRecord;
import app.model.Word;
import app.model.WordBook;

import java.util.Comparator;

public final class FieldComparator implements Comparator {
    /**
     * Fixed at construction; it picks both the type the arguments are cast to and the field read
     * from each.
     */
    public final int mode;

    public FieldComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Arguments of a type other than the one the mode expects fail with a ClassCastException,
        // so a mode must be used only on lists of its own type.
        switch (this.mode) {
            case 0:
                return m8.n7_2.b(((Word) obj).text, ((Word) obj2).text);
            case 2:
                // Cases 2, 3, 4, 6, 7, 8, 9, 10, 15 and 19 pass the second argument first, the
                // reverse order of the other cases.
                return m8.n7_2.b(((SentencePracticeRecord) obj2).getPracticedAt(), ((SentencePracticeRecord) obj).getPracticedAt());
            case 3:
                return m8.n7_2.b(((FavoriteSentence) obj2).getCreatedAt(), ((FavoriteSentence) obj).getCreatedAt());
            case 4:
                return m8.n7_2.b(((Word) obj2).getOverdueDays(), ((Word) obj).getOverdueDays());
            case 5:
                // Mode 5 passes the stage indexes with obj first.
                return m8.n7_2.b(((LearningStage) obj).getStageIndex(), ((LearningStage) obj2).getStageIndex());
            case 6:
                return m8.n7_2.b(((WordBook) obj2).updatedAt, ((WordBook) obj).updatedAt);
            case 7:
                return m8.n7_2.b(((PatternRoundItem) obj2).getRoundCount(), ((PatternRoundItem) obj).getRoundCount());
            case 8:
                return m8.n7_2.b(((PatternBookItem) obj2).count, ((PatternBookItem) obj).count);
            case 9:
                // Mode 9 takes fb.j_2 objects and reads their g field as an ExampleSentence, then
                // passes createdAt with obj2 first.
                return m8.n7_2.b(((ExampleSentence) ((fb.j_2) obj2).g).createdAt, ((ExampleSentence) ((fb.j_2) obj).g).createdAt);
            case 10:
                return m8.n7_2.b(((PatternStat) obj2).count, ((PatternStat) obj).count);
            case 11:
                // Mode 11 passes obj first, the opposite order from mode 3, which reads the same
                // getter on FavoriteSentence.
                return m8.n7_2.b(((FavoriteSentenceItem) obj).getCreatedAt(), ((FavoriteSentenceItem) obj2).getCreatedAt());
            case 13: {
                // Words never reviewed sort first.
                Long lastReview = ((Word) obj).lastReviewDate;
                Long otherLastReview = ((Word) obj2).lastReviewDate;
                // A null lastReviewDate is passed as Long.MIN_VALUE, below any real date.
                return m8.n7_2.b(lastReview != null ? lastReview.longValue() : Long.MIN_VALUE, otherLastReview != null ? otherLastReview.longValue() : Long.MIN_VALUE);
            }
            case 14: {
                // The same as mode 13, including Long.MIN_VALUE for a missing date.
                Long lastReview = ((Word) obj).lastReviewDate;
                Long otherLastReview = ((Word) obj2).lastReviewDate;
                return m8.n7_2.b(lastReview != null ? lastReview.longValue() : Long.MIN_VALUE, otherLastReview != null ? otherLastReview.longValue() : Long.MIN_VALUE);
            }
            case 15: {
                CustomScenario customScenario = (CustomScenario) obj2;
                CharSequence charSequence = customScenario.serverId;
                // A null or empty serverId counts as no ID. obj2's flag goes first, so the result
                // for a mixed pair is the reverse of what passing obj first would give.
                boolean hasServerId = !(charSequence == null || charSequence.length() == 0);
                CustomScenario customScenario2 = (CustomScenario) obj;
                CharSequence charSequence2 = customScenario2.serverId;
                return m8.n7_2.b(hasServerId, !(charSequence2 == null || charSequence2.length() == 0));
            }
            case 17:
                // Modes 17 and 18 both pass createdAt with obj first; mode 19 passes the same
                // field in the reverse order.
                return m8.n7_2.b(((ExampleSentence) obj).createdAt, ((ExampleSentence) obj2).createdAt);
            case 18:
                return m8.n7_2.b(((ExampleSentence) obj).createdAt, ((ExampleSentence) obj2).createdAt);
            case 19:
                return m8.n7_2.b(((ExampleSentence) obj2).createdAt, ((ExampleSentence) obj).createdAt);
            default:
                // Any unknown mode falls back to mode 0's text comparison. Modes 1 (endpoints by
                // latency), 12 (example sentences by usage), 16 (cached scenarios by update) and 20
                // (store products by sort order), which nothing constructs, read members that left
                // no trace: their lines were dropped.
                return m8.n7_2.b(((Word) obj).text, ((Word) obj2).text);
        }
    }
}

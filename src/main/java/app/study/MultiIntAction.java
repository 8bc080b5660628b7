/*
 * Uses one integer fixed at construction in the way kind selects: it returns the integer,
 * subtracts it from a word book's cached count, throws an index error that names it, or sets a
 * plan's stage to the integer plus one.
 */
package app.study;

public final class MultiIntAction implements ub.l_2 {
    public final int value;
    public final int kind;

    public MultiIntAction(int i, int i2) {
        this.kind = i2;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Integer) obj).intValue();
                return Integer.valueOf(this.value);
            case 1:
                app.model.WordBook wordBook = (app.model.WordBook) obj;
                // Clamps at zero, so removing 5 from a count of 3 leaves 0; the update time is
                // stamped either way.
                wordBook.cachedWordCount = Math.max(0, wordBook.cachedWordCount - this.value);
                wordBook.updatedAt = System.currentTimeMillis();
                return kotlin.Unit.INSTANCE;
            case 2:
                ((Integer) obj).intValue();
                throw new IndexOutOfBoundsException(
                        "Collection doesn't contain element at index "
                                + this.value
                                + ".");
            case 3:
                app.model.LearningPlan learningPlan = (app.model.LearningPlan) obj;
                // Stores value + 1, so a value of 0 sets stage 1.
                learningPlan.setCurrentStageIndex(this.value + 1);
                return kotlin.Unit.INSTANCE;
            default:
                // Kind 4 was foundation's lazy-layout prefetch, which the library builds itself.
                return kotlin.Unit.INSTANCE;
        }
    }
}

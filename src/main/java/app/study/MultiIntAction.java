package app.study;

/**
 * A single callback whose behaviour is chosen by kind, with value used differently in each branch.
 */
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
                // The count is reduced by value but never goes below zero. For example, count 3
                // with value 5 gives 0.
                wordBook.count = Math.max(0, wordBook.count - this.value);
                wordBook.updatedAt = System.currentTimeMillis();
                return fb.z_2.a;
            case 2:
                ((Integer) obj).intValue();
                // Kind 2 always throws, reporting value as the missing index.
                throw new IndexOutOfBoundsException(
                        "Collection doesn't contain element at index "
                                + this.value
                                + ".");
            case 3:
                app.model.LearningPlan learningPlan = (app.model.LearningPlan) obj;
                // The stored position is one past value. For example, value 4 gives 5.
                learningPlan.position = this.value + 1;
                return fb.z_2.a;
            default:
                b0.p0_2 prefetchScope = (b0.p0_2) obj;
                l1.g_2 snapshot =
                        l1.t_2.e();
                ub.l_2 observer =
                        snapshot != null
                                ? snapshot.e()
                                : null;
                l1.t_2.k(
                        snapshot,
                        l1.t_2.h(snapshot),
                        observer);
                int i = prefetchScope.a;
                // -1 falls back to two items. For example, value 10 then calls a(10) and a(11).
                if (i == -1) {
                    i = 2;
                }
                for (int i2 = 0; i2 < i; i2++) {
                    prefetchScope.a(this.value + i2);
                }
                return fb.z_2.a;
        }
    }

    /**
     * This constructor always selects the default branch. scopedState is not stored.
     */
    public MultiIntAction(z.m_2 scopedState, int i) {
        this.kind = 4;
        this.value = i;
    }
}

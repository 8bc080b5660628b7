/*
 * Zero-argument action whose invoke picks between two reads on the shared z.m_2 object, by the
 * class id fixed at construction.
 */
package app.ui;

public final class DelegateAction implements ub.a_2 {
    public final int $r8$classId;
    public final z.m_2 this$0;

    public DelegateAction(z.m_2 state, int classId) {
        this.$r8$classId = classId;
        this.this$0 = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return this.this$0.i.c();
            case 1:
                return this.this$0.i.c();
            case 2:
                return this.this$0.i.c();
            // Ids 0, 1 and 2 read through the i field; any other id calls i() and returns its n
            // value.
            default:
                return this.this$0.i().n;
        }
    }
}

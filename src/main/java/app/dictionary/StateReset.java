/*
 * Clears up to two values of type fc.c1_2 held in y0.u0_2 states, choosing the steps by kind. a()
 * reads each state before it writes to it.
 */
package app.dictionary;

public final class StateReset implements y0.e0_2 {
    public final int kind;
    public final y0.u0_2 stateA;
    public final y0.u0_2 stateB;

    public StateReset(y0.u0_2 stateA, y0.u0_2 stateB, int kind) {
        this.kind = kind;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    // Cancels the jobs held in the states and, depending on kind, resets the states
    @Override // y0.e0_2
    public final void a() {
        // Kinds 0 and 2 run identical steps, and kind 1 treats stateB as a Long. Any other kind,
        // for example 3, leaves both states holding their values.
        switch (this.kind) {
            case 0: {
                y0.u0_2 stateA = this.stateA;
                // The state must hold an fc.c1_2 or null; anything else throws ClassCastException
                // before any state is changed.
                fc.c1_2 job = (fc.c1_2) stateA.getValue();
                if (job != null) job.d(null);
                stateA.setValue(null);
                y0.u0_2 stateB = this.stateB;
                fc.c1_2 otherJob = (fc.c1_2) stateB.getValue();
                if (otherJob != null) otherJob.d(null);
                stateB.setValue(null);
                return;
            }
            case 1: {
                y0.u0_2 stateA = this.stateA;
                fc.c1_2 job = (fc.c1_2) stateA.getValue();
                if (job != null) job.d(null);
                stateA.setValue(null);
                // For kind 1, stateB is set to 0L rather than null and its old value is never
                // read, so it holds a Long and not a job.
                Long zero = 0L;
                this.stateB.setValue(zero);
                return;
            }
            case 2: {
                y0.u0_2 stateA = this.stateA;
                fc.c1_2 job = (fc.c1_2) stateA.getValue();
                if (job != null) job.d(null);
                stateA.setValue(null);
                y0.u0_2 stateB = this.stateB;
                fc.c1_2 otherJob = (fc.c1_2) stateB.getValue();
                if (otherJob != null) otherJob.d(null);
                stateB.setValue(null);
                return;
            }
            // This case calls d(null) on both values but never resets the states, so later reads
            // still return the same objects.
            default: {
                fc.c1_2 job = (fc.c1_2) this.stateA.getValue();
                if (job != null) job.d(null);
                fc.c1_2 otherJob = (fc.c1_2) this.stateB.getValue();
                if (otherJob != null) otherJob.d(null);
                return;
            }
        }
    }
}

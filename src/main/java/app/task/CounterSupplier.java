/*
 * Hands out the next value of the AtomicLong in holder.d, skipping zero. kind selects a case, but
 * both cases run identical code.
 */
package app.task;

import java.util.concurrent.atomic.AtomicLong;

public final class CounterSupplier implements ub.a_2 {
    public final int kind;
    public final r0.c1_2 holder;

    public CounterSupplier(r0.c1_2 c1_2Var, int i) {
        this.kind = i;
        this.holder = c1_2Var;
    }

    @Override
    public final Object invoke() {
        long j;
        switch (this.kind) {
            case 0:
                AtomicLong atomicLong = this.holder.d;
                // Zero is never handed out
                for (j = atomicLong.getAndIncrement(); j == 0L; j = atomicLong.getAndIncrement()) {}
                return j;
            default:
                AtomicLong atomicLong2 = this.holder.d;
                for (j = atomicLong2.getAndIncrement(); j == 0L; j = atomicLong2.getAndIncrement()) {}
                return j;
        }
    }
}

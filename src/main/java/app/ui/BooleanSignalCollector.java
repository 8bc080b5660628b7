/*
 * Reacts to Boolean values passed to c. A true value makes it call b(true) on the stored
 * FocusManager after casting it to s1.o_2, and a false value does nothing. Tags 0 to 3 and the
 * default branch run identical steps, so the tag does not change behaviour, and each branch
 * returns kotlin.Unit directly.
 */
package app.ui;

public final class BooleanSignalCollector implements ic.f_2 {
    /**
     * Chooses the switch branch in c. Every branch acts the same, including default, which takes
     * any value above 3 or below 0.
     */
    public final int $tag;
    public final androidx.compose.ui.focus.FocusManager $soundPool;
    public BooleanSignalCollector(androidx.compose.ui.focus.FocusManager soundPool, int tag) {
        $tag = tag;
        this.$soundPool = soundPool;
    }
    @Override
    public final Object c(Object value, jb.c_2 continuation) {
        switch (this.$tag) {
            case 0: {
                // The value must be a non-null Boolean. Null fails on unboxing with
                // NullPointerException, and any other type fails with ClassCastException.
                boolean active = ((Boolean)(value)).booleanValue();
                // The FocusManager must also be an s1.o_2, but that cast is only tried once a true
                // value arrives.
                if(active) {
                    ((s1.o_2)this.$soundPool).b(true);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                boolean active = ((Boolean)(value)).booleanValue();
                if(active) {
                    ((s1.o_2)this.$soundPool).b(true);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                boolean active = ((Boolean)(value)).booleanValue();
                if(active) {
                    ((s1.o_2)this.$soundPool).b(true);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                boolean active = ((Boolean)(value)).booleanValue();
                if(active) {
                    ((s1.o_2)this.$soundPool).b(true);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                boolean active = ((Boolean)(value)).booleanValue();
                if(active) {
                    ((s1.o_2)this.$soundPool).b(true);
                    return kotlin.Unit.INSTANCE;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

package app.dictionary;

import app.compat.AssetImages;

/**
 * Calls one of several composables with the captured arguments, chosen by kind.
 */
public final class DeferredCall implements ub.p_2 {
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int flags;
    public final int count;

    /**
     * Fixes kind 1 (AddCoverPanel). Here flags is passed as a plain argument and count is the value
     * sent through P(count | 1).
     */
    public DeferredCall(f0.e_2 arg0, int flags, ub.a_2 arg1, ub.a_2 arg2, ub.a_2 arg3, int count) {
        this.kind = 1;
        this.arg0 = arg0;
        this.flags = flags;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.count = count;
    }

    /**
     * Kind 2: AssetImages.FileImage's restart. arg1 and arg2 must fit the casts in that case.
     */
    public DeferredCall(String arg0, n1.r_2 arg3, Object arg1, Object arg2, int flags, int count, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        switch (kind) {
            case 1: {
                WordbookScreensKt.AddCoverPanel((f0.e_2) arg0, flags, (ub.a_2) arg1, (ub.a_2) arg2, (ub.a_2) arg3, (y0.p_2) value0, y0.q_2.P(count | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                AssetImages.FileImage((String) arg0, (ui.Modifier) arg3, (androidx.compose.ui.layout.ContentScale) arg1, (androidx.compose.ui.Alignment) arg2, (app.compose.state.Composer) value0, y0.q_2.P(flags | 1), count);
                return kotlin.Unit.INSTANCE;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}

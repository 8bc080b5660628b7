package foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * R8's outline class under the name FinalTestScreen gives it (r.o_2 and app.tasks.OverscrollUtils
 * are the same outlines): the two members that screen calls.
 */
public final class FoundationHelpers {
    private FoundationHelpers() {}

    /** Composite key hash to the node, then the deactivated-node check. */
    public static void updateKeyHash(int hash, Composer composer, Function2 setter, Composer actionComposer, Function1 action) {
        y0.q_2.y(composer, hash, setter);
        y0.q_2.I(actionComposer, action);
    }

    /** Background with the shape, clipped to corners of the given radius first. */
    public static modifier.Modifier roundedBackground(float radius, Modifier modifier, long color, Shape shape) {
        return r.p_2.f(r1.h_2.c(modifier, f0.f_2.b(radius)), color, shape);
    }
}

package r;

/** R8's merged hash and string-building helpers, with the members the project calls. */
public final class o_2 {
    private o_2() {}

    /** A new icon path that starts at (x, y). */
    public static j7.g_2 c(float x, float y) {
        j7.g_2 path = new j7.g_2(1);
        path.I(x, y);
        return path;
    }

    /** An icon path's moveTo(x, y) then lineTo(toX, toY) (WordbookScreenContent2's Filled.Assignment: M14,17 H7). */
    public static void w(j7.g_2 path, float x, float y, float toX, float toY) {
        path.I(x, y);
        path.G(toX, toY);
    }

    /** One step of a data class hashCode: (hash of value + hash) * multiplier. */
    public static int a(double value, int hash, int multiplier) {
        return (Double.hashCode(value) + hash) * multiplier;
    }

    public static String i(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static void y(StringBuilder builder, int first, String middle, int second, String suffix) {
        builder.append(first).append(middle).append(second).append(suffix);
    }

    /** Trimmed length, as Kotlin's trim counts it (app.tasks.OverscrollUtils.trimmedLength). */
    public static int b(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text).toString().length();
    }

    /** Measure policy to the node, then its composition locals; result unchanged (OverscrollUtils.applyMeasurePolicy). */
    public static Integer e(y0.p_2 composer, k2.r0_2 policy, y0.p_2 localsComposer, androidx.compose.runtime.CompositionLocalMap locals, int result) {
        y0.q_2.M(policy, m2.f_2.f, composer);
        y0.q_2.M(locals, m2.f_2.e, localsComposer);
        return result;
    }

    /** The same for a column policy (OverscrollUtils.applyLinearPolicy). */
    public static Integer f(y0.p_2 composer, x.v_2 policy, y0.p_2 localsComposer, androidx.compose.runtime.CompositionLocalMap locals, int result) {
        y0.q_2.M(policy, m2.f_2.f, composer);
        y0.q_2.M(locals, m2.f_2.e, localsComposer);
        return result;
    }

    /** The same for a row policy (OverscrollUtils.applyArrangementPolicy). */
    public static Integer g(y0.p_2 composer, x.p1_2 policy, y0.p_2 localsComposer, androidx.compose.runtime.CompositionLocalMap locals, int result) {
        y0.q_2.M(policy, m2.f_2.f, composer);
        y0.q_2.M(locals, m2.f_2.e, localsComposer);
        return result;
    }

    public static String h(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /** Background with the shape, clipped to corners of the given radius first (OverscrollUtils.clippedBackgroundWithShape). */
    public static n1.r_2 p(float radius, androidx.compose.ui.Modifier modifier, long color, androidx.compose.ui.graphics.Shape shape) {
        return r.p_2.f(r1.h_2.c((n1.r_2) modifier, f0.f_2.b(radius)), color, shape);
    }

    /** Clipped to corners of the given radius, then filled with the colour (the study button, the completion stats). */
    public static n1.r_2 o(float radius, androidx.compose.ui.Modifier modifier, long color) {
        return r.p_2.g(color, r1.h_2.c((n1.r_2) modifier, f0.f_2.b(radius)));
    }

    /** A square of the given size in dp (an icon's modifier). */
    public static n1.r_2 r(float size, androidx.compose.ui.Modifier modifier) {
        return x.u1_2.m((n1.r_2) modifier, size);
    }

    /** Composite key hash to the node, then the deactivated-node check (OverscrollUtils.updateKeyHashAndApply). */
    public static void t(int hash, y0.p_2 composer, m2.d_2 setter, y0.p_2 actionComposer, m2.c_2 action) {
        y0.q_2.y(composer, hash, setter);
        y0.q_2.I(actionComposer, action);
    }

    /** Key hash, check and modifier to the node (OverscrollUtils.updateNode). */
    public static void z(y0.p_2 composer, Integer hash, y0.p_2 actionComposer, y0.p_2 modifierComposer, n1.r_2 modifier) {
        y0.q_2.y(composer, hash, m2.f_2.g);
        y0.q_2.I(actionComposer, m2.f_2.h);
        y0.q_2.M(modifier, m2.f_2.d, modifierComposer);
    }

    /** An icon's square of the given size in dp (IconSizes.iconSize(size, icon)): ChatFlow's round buttons. */
    public static n1.r_2 q(int size, androidx.compose.ui.graphics.vector.ImageVector icon, androidx.compose.ui.Modifier modifier) {
        return x.u1_2.m((n1.r_2) modifier, app.compat.IconSizes.iconSize(size, icon));
    }

    /** A square of the given whole size in dp (a row's trailing icon). */
    public static n1.r_2 A(int size, androidx.compose.ui.Modifier modifier) {
        return x.u1_2.m((n1.r_2) modifier, size);
    }

    /** Spacer(Modifier.weight(weight, fill)): a row's flexible gap. */
    public static void s(float weight, boolean fill, y0.p_2 composer) {
        androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.ui.Modifier.Companion.then(
                new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill)), composer, 0);
    }

    /** Starts a layout node and gives its factory (n(ComposeUiNode.Companion, composer), before `if (inserting) createNode else useNode`). */
    public static m2.e_2 n(androidx.compose.ui.node.ComposeUiNode.Companion companion, y0.p_2 composer) {
        companion.getClass();
        composer.i0();
        return m2.f_2.b;
    }

    /** Modifier to the node, then a replace group around a forEach over items (Row { items.forEach { .. } }): the caller ends it with r(false). */
    public static java.util.Iterator l(y0.p_2 composer, n1.r_2 modifier, m2.d_2 setter, int key, java.util.List items) {
        y0.q_2.M(modifier, setter, composer);
        composer.f0(key);
        return items.iterator();
    }

    /** Ends a data class toString that a2.g0_2.m began: appends the four parts and builds the string. */
    public static String k(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /** The end of DrawScope.withTransform: restores the canvas and the size saved before the transform. */
    public static void v(b0.m1_2 drawContext, long savedSize) {
        drawContext.i().restore();
        drawContext.setSize(savedSize);
    }
}

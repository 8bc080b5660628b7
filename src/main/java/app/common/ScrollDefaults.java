/*
 * Shared scroll constants, built once when the class loads.
 */
package app.common;

public final class ScrollDefaults {
    public static final ScrollDefaults instance = new ScrollDefaults();
    public static final androidx.compose.animation.core.FiniteAnimationSpec zeroOffset = p.d_2.o(0.0f, 0.0f, null, 7);
    public static final ApiExceptionsKt defaultState = new ApiExceptionsKt();
}

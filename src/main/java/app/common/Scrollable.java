/*
 * Contract for a scrollable target; canScrollForward and canScrollBackward default to true for
 * implementors that don't override them.
 */
package app.common;

public interface Scrollable {
    float dispatchScrollDelta(float f);

    boolean isScrollInProgress();

    Object scroll(r.f1_2 priority, ub.p_2 block, jb.c_2 continuation);

    default boolean canScrollForward() { return true; }

    default boolean canScrollBackward() { return true; }
}

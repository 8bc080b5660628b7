/*
 * Renders a message bubble from tag, hintData and id when both tag and hintData are non-null, and
 * nothing otherwise. The first argument is cast to an AnimatedVisibilityScope and the second to
 * the composer.
 */
package app.study;

public final class ConditionalHint implements ub.q_2 {
    public final String tag;
    public final Translation hintData;
    public final long id;

    @Override
    public final Object b(Object o1, Object o2, Object o3) {
        androidx.compose.animation.AnimatedVisibilityScope boxScope = (androidx.compose.animation.AnimatedVisibilityScope) o1;
        y0.p_2 composer = (y0.p_2) o2;
        ((Integer) o3).intValue();
        boxScope.getClass();
        String tag = this.tag;
        Translation translation = this.hintData;
        // If either value is missing, the bubble is skipped. Both branches still make one
        // composer.f0 call and one composer.r(false) call, differing only in the constant.
        if (tag == null || translation == null) {
            composer.f0(-131962386);
            composer.r(false);
        } else {
            composer.f0(-132070018);
            ChatFlowKt.MessageBubble(tag, translation, id, composer, 0);
            composer.r(false);
        }
        return kotlin.Unit.INSTANCE;
    }

    public ConditionalHint(String tag, Translation translation, long id) {
        this.tag = tag;
        this.hintData = translation;
        this.id = id;
    }
}

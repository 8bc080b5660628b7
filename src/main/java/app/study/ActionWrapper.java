package app.study;

import ub.Function2;

/**
 * The final test's word scale (switchId 0, set by the constructor): a word shrinks with its
 * distance from the current sentence.
 */
public final class ActionWrapper implements Function2 {
    public final int switchId;
    public final Object first;
    public final Object second;
    public final float scale;
    public final int limit;

    /**
     * Takes limit before scale.
     */
    public ActionWrapper(y0.u0_2 first, y0.b1_2 second, int limit, float scale) {
        switchId = 0;
        this.first = first;
        this.second = second;
        this.limit = limit;
        this.scale = scale;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch(switchId){
            default: {
                // Unselected items shrink towards scale the farther they are, reaching it at limit.
                y0.u0_2 first = (y0.u0_2) this.first;
                y0.b1_2 second = (y0.b1_2) this.second;
                WordToken item = (WordToken) o1;
                boolean selected = (Boolean) o2;
                int distance = ArticleKt.distanceToCurrentSentence(item.index, first, second);
                float result = 1.0F;
                if (!selected) {
                    // E.g. scale 0.8, limit 3, distance 1: progress 0.33, result 0.93; from
                    // distance 3 on, result stays 0.8.
                    float progress = Math.min((float) distance / this.limit, 1.0F);
                    float scale = this.scale;
                    result = Math.max(scale, 1.0F - (1.0F - scale) * progress);
                }
                return result;
            }
            // Modes 1 and 2 (the restarts of BattleCards.renderLabel and ElvitixViews.ResolvedElvitixView,
            // composables that exist nowhere), which nothing constructs, kept no lines.
        }
    }
}

/*
 * Stores a list, a callback and a modifier and, when invoked, renders them with one of two
 * composables chosen by type.
 */
package app.plan;

import java.util.List;

public final class PlanItemContent implements ub.p_2 {
    public final int type;
    public final List items;
    public final kotlin.Function onAction;
    public final n1.r_2 modifier;

    public PlanItemContent(List list, kotlin.Function function1, n1.r_2 modifier, int i, int i2) {
        this.type = i2;
        this.items = list;
        this.onAction = function1;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // type 0 calls PlanComposablesKt.followupQuestions. Every other value calls
        // AssessmentContent.questionPage, which needs onAction, modifier and the first argument to
        // be the app.* types cast below, or a ClassCastException is thrown.
        switch (this.type) {
            case 0:
                PlanComposablesKt.followupQuestions(this.items, (ub.l_2) this.onAction, this.modifier, (y0.p_2) obj, y0.q_2.P(1), 0);
                break;
            default:
                AssessmentContent.questionPage(this.items, (app.functions.Function1) this.onAction, (app.ui.compose.Modifier) this.modifier, (app.compose.state.Composer) obj, y0.q_2.P(1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

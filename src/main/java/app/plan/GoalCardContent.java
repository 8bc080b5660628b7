/*
 * Composable lambda that builds or reuses a WordbookScreenContent2 body and passes it to
 * PlanScreen along with goalId, onDismiss, title and duration. The body captures the two menu
 * states, updateError, scope, goalId, showUpdateCard, pendingAuthAction and onClick. Only scope,
 * goalId, showUpdateCard, pendingAuthAction and onClick are compared before reuse. A new instance
 * that differs only in the three y0.u0_2 fields therefore keeps the stored body and the states it
 * captured earlier.
 */
package app.plan;

import app.dictionary.WordbookScreenContent2;

import com.evvetec.app.model.PlanDuration;

import androidx.compose.runtime.State;

/** Composable content that shows a goal's plan screen together with its card body. */
public final class GoalCardContent implements ub.p_2 {
    public final String goalId;
    public final fc.y_2 scope;
    public final State showUpdateCard;
    public final boolean pendingAuthAction;
    public final ub.a_2 onClick;
    public final ub.a_2 onDismiss;
    public final String title;
    public final PlanDuration duration;
    /**
     * These three states go into the body but are not among the inputs compared before rebuilding
     * it.
     */
    public final y0.u0_2 contextMenuVisible;
    public final y0.u0_2 shutDownMenuOpen;
    public final y0.u0_2 updateError;

    public GoalCardContent(String goalId, fc.y_2 scope, y0.u0_2 showUpdateCard, boolean pendingAuthAction, ub.a_2 onClick,
            ub.a_2 onDismiss, String title, PlanDuration duration, y0.u0_2 contextMenuVisible,
            y0.u0_2 shutDownMenuOpen, y0.u0_2 updateError) {
        this.goalId = goalId;
        this.scope = scope;
        this.showUpdateCard = showUpdateCard;
        this.pendingAuthAction = pendingAuthAction;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.title = title;
        this.duration = duration;
        this.contextMenuVisible = contextMenuVisible;
        this.shutDownMenuOpen = shutDownMenuOpen;
        this.updateError = updateError;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        y0.p_2 composer = (y0.p_2) composerArg;
        int changed = (Integer) changedArg;
        // Skips the body when the composer has nothing to recompose.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            fc.y_2 scope = this.scope;
            // The non-short-circuiting | makes every comparison call run on each pass, in the same
            // fixed order.
            boolean invalid = composer.i(scope);
            String goalId = this.goalId;
            invalid = invalid | composer.g(goalId);
            State showUpdateCard = this.showUpdateCard;
            invalid = invalid | composer.g(showUpdateCard);
            boolean pendingAuthAction = this.pendingAuthAction;
            // The boolean is compared through its own call, h, rather than g.
            invalid = invalid | composer.h(pendingAuthAction);
            ub.a_2 onClick = this.onClick;
            invalid = invalid | composer.g(onClick);
            // The remembered body is rebuilt only when one of its inputs changed.
            Object body = composer.R();
            if (invalid || body == y0.l_2.a) {
                WordbookScreenContent2 created = new WordbookScreenContent2(this.contextMenuVisible, shutDownMenuOpen, scope,
                        goalId, showUpdateCard, updateError, pendingAuthAction, onClick);
                composer.o0(created);
                body = created;
            }
            // body is cast to ub.p_2 here, so WordbookScreenContent2 has to implement that type. A
            // null goes in the third position.
            PlanScreenKt.PlanScreen(goalId, (ub.p_2) body, null, onDismiss, title, duration, composer, 0, 4);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}

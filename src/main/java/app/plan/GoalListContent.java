/*
 * Composable lambda that reads the current goal list and hands it to followupQuestions with a
 * selection callback. The callback is a GeneratePlanAction capturing scope, goalGeneralTags,
 * onDone and nine y0.u0_2 states, and it is stored through o0 for reuse. Only scope,
 * goalGeneralTags and onDone are compared before reuse. A new instance that differs only in its
 * states keeps the earlier callback with the earlier states.
 */
package app.plan;

import java.util.List;

import androidx.compose.runtime.State;

/** Composable content that lists the follow-up questions for a goal. */
public final class GoalListContent implements ub.p_2 {
    public final fc.y_2 scope;
    public final String goalGeneralTags;
    public final ub.a_2 onDone;
    /**
     * Declared as State but assigned a y0.u0_2 by the constructor; only getValue is used on it.
     */
    public final State goals;
    public final y0.u0_2 topFill;
    public final y0.u0_2 sourcePath;
    public final y0.u0_2 learningSystem;
    public final y0.u0_2 carousel;
    public final y0.u0_2 frontPath;
    public final y0.u0_2 animator;
    public final y0.u0_2 animateCurve;
    public final y0.u0_2 selectedTags;
    public final y0.u0_2 generating;

    public GoalListContent(fc.y_2 scope, String goalGeneralTags, ub.a_2 onDone, y0.u0_2 goals, y0.u0_2 topFill,
            y0.u0_2 sourcePath, y0.u0_2 learningSystem, y0.u0_2 carousel, y0.u0_2 frontPath, y0.u0_2 animator,
            y0.u0_2 animateCurve, y0.u0_2 selectedTags, y0.u0_2 generating) {
        this.scope = scope;
        this.goalGeneralTags = goalGeneralTags;
        this.onDone = onDone;
        this.goals = goals;
        this.topFill = topFill;
        this.sourcePath = sourcePath;
        this.learningSystem = learningSystem;
        this.carousel = carousel;
        this.frontPath = frontPath;
        this.animator = animator;
        this.animateCurve = animateCurve;
        this.selectedTags = selectedTags;
        this.generating = generating;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        y0.p_2 composer = (y0.p_2) composerArg;
        int changed = (Integer) changedArg;
        // Skips the body when the composer has nothing to recompose.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            // The value is cast to List with no null check and passed straight to
            // followupQuestions.
            List goalList = (List) goals.getValue();
            fc.y_2 scope = this.scope;
            // The non-short-circuiting | makes all three comparison calls run on every pass.
            boolean invalid = composer.i(scope);
            String goalGeneralTags = this.goalGeneralTags;
            invalid = invalid | composer.g(goalGeneralTags);
            ub.a_2 onDone = this.onDone;
            invalid = invalid | composer.g(onDone);
            // The remembered callback is rebuilt only when one of its inputs changed.
            Object onSelect = composer.R();
            if (invalid || onSelect == y0.l_2.a) {
                onSelect = new GeneratePlanAction(scope, topFill, sourcePath, learningSystem, carousel, this.frontPath,
                        animator, onDone, animateCurve, goalGeneralTags, selectedTags, generating);
                composer.o0(onSelect);
            }
            // onSelect is cast to ub.l_2, so GeneratePlanAction has to implement that type. A null
            // goes in the third position.
            PlanComposablesKt.followupQuestions(goalList, (ub.l_2) onSelect, null, composer, 0, 4);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }
}

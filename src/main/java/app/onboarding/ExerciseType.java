/*
 * Exercise constants in declaration order, each tagged with a code equal to its position, from 0
 * up to completed at 10.
 */
package app.onboarding;

public enum ExerciseType {
    tapBlankToToggle(0),
    tapBoldWord(1),
    stateFuzzy(2),
    stateForgotten(3),
    stateRemembered(4),
    longPressToSpeak(5),
    swipeSidewaysExamples(6),
    swipeToNext(7),
    tapAnyWord(8),
    freeExplore(9),
    completed(10);

    public final int code;

    ExerciseType(int i) {
        this.code = i;
    }
}

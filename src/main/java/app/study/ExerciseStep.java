package app.study;

/**
 * code equals the ordinal, running 0 to 10 in step order, and completed is last.
 */
public enum ExerciseStep {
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

   ExerciseStep(int code) {
      this.code = code;
   }
}

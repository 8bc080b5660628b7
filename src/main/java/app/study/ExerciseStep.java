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

   /** The step's number in the guide's order, as the study screen's pieces name code. */
   public final int stepNumber;

   public final int order;

   ExerciseStep(int code) {
      this.code = code;
      this.stepNumber = code;
      this.order = code;
   }
}

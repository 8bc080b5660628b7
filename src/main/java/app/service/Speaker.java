/*
 * Three speaker values, me, other and end, plus an ApiClient2 Companion.
 */
package app.service;

public enum Speaker {
   me,
   other,
   end;

   public static final ApiClient2 Companion = new ApiClient2();
}

/*
 * Two enum constants, each carrying a text label equal to its own name.
 */
package app.practice;

public enum HintLevel {
   source("source"),
   level("level");

   public final String label;

   private HintLevel(String label) {
      this.label = label;
   }
}

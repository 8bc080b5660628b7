/*
 * Maps each incoming ExampleSentence to an fb.j_2 built from that sentence and the Word given at
 * construction. The variant value changes nothing: case 0 and every other value build the same
 * result.
 */
package app.service;

import app.model.ExampleSentence;
import app.model.Word;

public final class FlowMapper implements ub.l_2 {
   public final int variant;
   public final Word word;

   public FlowMapper(Word word, int variant) {
      this.variant = variant;
      this.word = word;
   }

   @Override
   public final Object invoke(Object item) {
      int variant = this.variant;
      ExampleSentence sentence = (ExampleSentence) item;
      switch (variant) {
         case 0:
            return new fb.j_2(sentence, this.word);
         default:
            return new fb.j_2(sentence, this.word);
      }
   }
}

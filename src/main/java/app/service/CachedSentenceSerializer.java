/*
 * Converts CachedSentence values to and from an encoder's element stream, using one seven-element
 * descriptor built in the static block. Encoding writes the elements in index order 0 to 6.
 * Decoding accepts them in any order, records each one it meets in a bit mask and passes the mask
 * and the values to the CachedSentence constructor. The indices stand for id, sentence,
 * translation, target_word, word_usage_explanation, word_definition and pattern, and pattern is
 * carried as a JSON element.
 */
package app.service;

public final class CachedSentenceSerializer implements uc.z_2 {
   public static final CachedSentenceSerializer INSTANCE;
   private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

   @Override
   public final void a(tc.d_2 encoder, Object value) {
      CachedSentence sentence = (CachedSentence) value;
      String id = sentence.id;
      kotlinx.serialization.descriptors.SerialDescriptor descriptor = CachedSentenceSerializer.descriptor;
      tc.b_2 output = encoder.b(descriptor);
      // Optional fields are written only when they differ from their defaults.
      if (output.h(descriptor) || id != null) {
         output.s(descriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, id);
      }
      String text = sentence.sentence;
      vc.m_2 pattern = sentence.pattern;
      String wordDefinition = sentence.wordDefinition;
      String wordUsageExplanation = sentence.wordUsageExplanation;
      String targetWord = sentence.targetWord;
      // Elements 1 and 2 are written with y and have no null check, so the sentence text and the
      // translation go out on every call.
      output.y(descriptor, 1, text);
      output.y(descriptor, 2, sentence.translation);
      if (output.h(descriptor) || targetWord != null) {
         output.s(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, targetWord);
      }
      if (output.h(descriptor) || wordUsageExplanation != null) {
         output.s(descriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, wordUsageExplanation);
      }
      if (output.h(descriptor) || wordDefinition != null) {
         output.s(descriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, wordDefinition);
      }
      if (output.h(descriptor) || pattern != null) {
         output.s(descriptor, 6, kotlinx.serialization.json.JsonElementSerializer.INSTANCE, pattern);
      }
      output.a(descriptor);
   }

   @Override
   public final qc.a_2[] b() {
      kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
      return new qc.a_2[]{
         n8.ia_2.b(stringSerializer),
         stringSerializer,
         stringSerializer,
         n8.ia_2.b(stringSerializer),
         n8.ia_2.b(stringSerializer),
         n8.ia_2.b(stringSerializer),
         n8.ia_2.b(kotlinx.serialization.json.JsonElementSerializer.INSTANCE)
      };
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor d() {
      return descriptor;
   }

   @Override
   public final Object e(tc.c_2 decoder) {
      kotlinx.serialization.descriptors.SerialDescriptor descriptor = CachedSentenceSerializer.descriptor;
      tc.a_2 input = decoder.b(descriptor);
      // Bit i is set once element i has been read. Reading only sentence and translation gives 2 |
      // 4 = 6, and a full record gives 127.
      int seen = 0;
      boolean running = true;
      String id = null;
      String text = null;
      String translation = null;
      String targetWord = null;
      String wordUsageExplanation = null;
      String wordDefinition = null;
      vc.m_2 pattern = null;

      while (running) {
         int index = input.m(descriptor);
         switch (index) {
            case -1:
               running = false;
               break;
            case 0:
               id = (String) input.h(descriptor, 0, kotlinx.serialization.internal.StringSerializer.INSTANCE, id);
               seen |= 1;
               break;
            case 1:
               text = input.t(descriptor, 1);
               seen |= 2;
               break;
            case 2:
               translation = input.t(descriptor, 2);
               seen |= 4;
               break;
            case 3:
               targetWord = (String) input.h(descriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, targetWord);
               seen |= 8;
               break;
            case 4:
               wordUsageExplanation = (String) input.h(descriptor, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, wordUsageExplanation);
               seen |= 16;
               break;
            case 5:
               wordDefinition = (String) input.h(descriptor, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, wordDefinition);
               seen |= 32;
               break;
            case 6:
               pattern = (vc.m_2) input.h(descriptor, 6, kotlinx.serialization.json.JsonElementSerializer.INSTANCE, pattern);
               seen |= 64;
               break;
            // An index that is neither -1 nor 0 to 6 goes to oc.a_2.d, and no object is built.
            default:
               oc.a_2.d(index);
               return null;
         }
      }

      input.a(descriptor);
      return new CachedSentence(seen, id, text, translation, targetWord, wordUsageExplanation, wordDefinition, pattern);
   }

   static {
      CachedSentenceSerializer serializer = new CachedSentenceSerializer();
      INSTANCE = serializer;
      // The seven names follow in the same order as the indices used by a and e.
      uc.s0 serialDescriptor = new uc.s0("com.evvetec.app.service.CachedSentence", serializer, 7);
      serialDescriptor.k("id", true);
      // The flag is false only for sentence and translation, the two elements that a writes
      // without a condition.
      serialDescriptor.k("sentence", false);
      serialDescriptor.k("translation", false);
      serialDescriptor.k("target_word", true);
      serialDescriptor.k("word_usage_explanation", true);
      serialDescriptor.k("word_definition", true);
      serialDescriptor.k("pattern", true);
      descriptor = serialDescriptor;
   }
}

/*
 * Converts ImportResponse to and from a four-element structure: success, imported_count,
 * skipped_count and a nullable target_wordbook, all marked optional. The static block creates the
 * shared instance and descriptor once. serialize reads the four values through getters and writes
 * each one when it differs from its start value or the h check on the descriptor returns true.
 * deserialize takes elements in whatever order the decoder reports them until it gets -1.
 */
package app.service;

public final class ImportResponseSerializer implements uc.GeneratedSerializer {
   public static final ImportResponseSerializer INSTANCE;
   private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

   @Override
   public final qc.KSerializer[] childSerializers() {
      // The wordbook serializer is wrapped as nullable because target_wordbook may be null. The
      // array order must match element indices 0 to 3: boolean, int, int, then wordbook.
      qc.KSerializer targetSerializer = app.lessons.JsonSerializerFactory.nullable(ImportTargetWordbookSerializer.INSTANCE);
      return new qc.KSerializer[]{uc.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE, targetSerializer};
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(tc.Encoder encoder, Object obj) {
      ImportResponse value = (ImportResponse)obj;
      // Throws NullPointerException on a null value before any structure is opened.
      value.getClass();
      ImportTargetWordbook targetWordbook = value.getTargetWordbook();
      int skippedCount = value.getSkippedCount();
      int importedCount = value.getImportedCount();
      boolean success = value.getSuccess();
      tc.CompositeEncoder output = encoder.beginStructure(descriptor);
      // The start values are false, 0, 0 and null, so a response holding exactly those can encode
      // as an empty structure when h returns false.
      if (output.h(descriptor) || success) {
         output.encodeBooleanElement(descriptor, 0, success);
      }

      if (output.h(descriptor) || importedCount != 0) {
         output.D(1, importedCount, descriptor);
      }

      if (output.h(descriptor) || skippedCount != 0) {
         output.D(2, skippedCount, descriptor);
      }

      if (output.h(descriptor) || targetWordbook != null) {
         // The nullable encoder accepts null, which this branch reaches only when the h check
         // returns true.
         output.encodeNullableSerializableElement(descriptor, 3, ImportTargetWordbookSerializer.INSTANCE, targetWordbook);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(tc.Decoder decoder) {
      tc.CompositeDecoder input = decoder.beginStructure(descriptor);
      // bit mask of the fields that were present in the input
      int mask = 0;
      boolean success = false;
      int importedCount = 0;
      int skippedCount = 0;
      ImportTargetWordbook targetWordbook = null;

      boolean reading = true;
      while (reading) {
         int index = input.decodeElementIndex(descriptor);
         // Elements are accepted in any order, and a repeated index overwrites the earlier value.
         switch(index) {
         case -1:
            reading = false;
            break;
         case 0:
            success = input.decodeBooleanElement(descriptor, 0);
            mask |= 1;
            break;
         case 1:
            importedCount = input.decodeIntElement(descriptor, 1);
            mask |= 2;
            break;
         case 2:
            skippedCount = input.decodeIntElement(descriptor, 2);
            mask |= 4;
            break;
         case 3:
            targetWordbook = (ImportTargetWordbook)input.decodeNullableSerializableElement(descriptor, 3, ImportTargetWordbookSerializer.INSTANCE, targetWordbook);
            mask |= 8;
            break;
         default:
            app.check.AssertionLogger.unknownIndex(index);
            return null;
         }
      }

      input.endStructure(descriptor);
      // Element index n sets bit 1 << n; for example, success plus imported_count gives mask 3. An absent
      // element keeps its local's start value, the data class's default.
      return new ImportResponse(success, importedCount, skippedCount, targetWordbook);
   }

   static {
      ImportResponseSerializer instance = new ImportResponseSerializer();
      INSTANCE = instance;
      uc.PluginGeneratedSerialDescriptor serialDescriptor = new uc.PluginGeneratedSerialDescriptor("com.evvetec.app.service.ImportResponse", instance, 4);
      // The second argument true marks each element optional, so input missing any of them still
      // decodes.
      serialDescriptor.addElement("success", true);
      serialDescriptor.addElement("imported_count", true);
      serialDescriptor.addElement("skipped_count", true);
      serialDescriptor.addElement("target_wordbook", true);
      descriptor = serialDescriptor;
   }
}

/*
 * Converts EmailCheckResponse to and from a structure with one optional boolean element,
 * registered, at index 0. The static block builds the shared instance and its descriptor once.
 * serialize and deserialize both open and close a structure on that descriptor, and deserialize
 * loops over element indices until the decoder reports -1.
 */
package app.service;

public final class EmailCheckResponseSerializer implements uc.GeneratedSerializer {
   public static final EmailCheckResponseSerializer INSTANCE;
   private static final kotlinx.serialization.descriptors.SerialDescriptor descriptor;

   @Override
   public final qc.KSerializer[] childSerializers() {
      // One serializer per element in index order, so index 0 maps to the boolean serializer.
      return new qc.KSerializer[]{uc.BooleanSerializer.INSTANCE};
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
      EmailCheckResponse value = (EmailCheckResponse)obj;
      value.getClass();
      boolean registered = value.registered;
      tc.CompositeEncoder output = (tc.CompositeEncoder) encoder.beginStructure(descriptor);
      // True is always written; false is written only when the h check on the descriptor returns
      // true.
      if (output.h(descriptor) || registered) {
         output.encodeBooleanElement(descriptor, 0, registered);
      }

      output.endStructure(descriptor);
   }

   @Override
   public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
      tc.CompositeDecoder input = (tc.CompositeDecoder) decoder.beginStructure(descriptor);
      // bit mask of the fields that were present in the input
      int mask = 0;
      // Stays false when the element is absent, which matches the optional flag set in the static
      // block.
      boolean registered = false;

      boolean reading = true;
      while (reading) {
         // -1 ends the loop; 0 is the only element index this descriptor has.
         int index = input.decodeElementIndex(descriptor);
         if (index != -1) {
            if (index != 0) {
               app.check.AssertionLogger.unknownIndex(index);
               return null;
            }

            registered = input.decodeBooleanElement(descriptor, 0);
            mask |= 1;
         } else {
            reading = false;
         }
      }

      input.endStructure(descriptor);
      // The mask tells the constructor whether registered was read: 1 when present, 0 when absent.
      return new EmailCheckResponse(mask, registered);
   }

   static {
      EmailCheckResponseSerializer instance = new EmailCheckResponseSerializer();
      INSTANCE = instance;
      uc.PluginGeneratedSerialDescriptor serialDescriptor = new uc.PluginGeneratedSerialDescriptor("com.evvetec.app.service.EmailCheckResponse", instance, 1);
      // true marks registered as optional, so input without it still decodes.
      serialDescriptor.addElement("registered", true);
      descriptor = serialDescriptor;
   }
}

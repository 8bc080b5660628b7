/*
 * Hands out MeasurementRecordSerializer's shared instance as this type's serializer.
 */
package app.service;

public final class EventSerializerHolder {
   public final qc.a_2 serializer() {
      return MeasurementRecordSerializer.INSTANCE;
   }
}

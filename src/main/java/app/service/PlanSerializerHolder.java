/*
 * Hands out ApiSentenceSerializer's shared instance as this type's serializer.
 */
package app.service;

public final class PlanSerializerHolder {
   public final qc.a_2 serializer() {
      return ApiSentenceSerializer.INSTANCE;
   }
}

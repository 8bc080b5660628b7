/*
 * Hands out SystemDictionaryWordSerializer's shared instance as this type's serializer.
 */
package app.service;

public final class ProfileSerializerHolder {
   public final qc.a_2 serializer() {
      return SystemDictionaryWordSerializer.INSTANCE;
   }
}

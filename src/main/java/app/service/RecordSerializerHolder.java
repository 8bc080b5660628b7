/*
 * Hands out RemoteEndpointSerializer's shared instance as this type's serializer.
 */
package app.service;

public final class RecordSerializerHolder {
   public final qc.a_2 serializer() {
      return RemoteEndpointSerializer.INSTANCE;
   }
}

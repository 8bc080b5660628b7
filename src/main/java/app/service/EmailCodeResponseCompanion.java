package app.service;

public final class EmailCodeResponseCompanion {
   /**
    * Returns EmailCodeResponseSerializer.INSTANCE, so no serializer is built per call.
    */
   public final qc.a_2 serializer() {
      return EmailCodeResponseSerializer.INSTANCE;
   }
}

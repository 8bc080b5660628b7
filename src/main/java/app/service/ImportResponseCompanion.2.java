package app.service;

public final class ImportResponseCompanion {
   public final qc.KSerializer serializer() {
      // Returns the shared ExtractWordsResponseSerializer instance on every call.
      return ExtractWordsResponseSerializer.INSTANCE;
   }
}

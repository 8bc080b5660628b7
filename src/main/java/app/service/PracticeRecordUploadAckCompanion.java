/*
 * Returns the shared PracticeRecordUploadAckSerializer.INSTANCE from serializer().
 */
package app.service;

public final class PracticeRecordUploadAckCompanion {
   public final qc.a_2 serializer() {
      return PracticeRecordUploadAckSerializer.INSTANCE;
   }
}

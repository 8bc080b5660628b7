/*
 * Suspension frame for ApiClient2.gradeTranslation that keeps request state across suspensions:
 * three ApiClient3 references, a request body, source and target text, a token, attempt and
 * maxAttempts counters, and startedAt and timeoutMillis values. invokeSuspend stores the resumed
 * value, sets the sign bit of label to flag a resumption, and re-enters gradeTranslation with this
 * frame.
 */
package app.service;

public final class UploadContinuation3 extends lb.ContinuationImpl {
   public ApiClient3 apiClient;
   public ApiClient3 fallbackClient;
   public ApiClient3 primaryClient;
   public vc.RequestBody body;
   public int label;
   public int maxAttempts;
   public int attempt;
   public long startedAt;
   public long timeoutMillis;
   public String sourceText;
   public String targetText;
   public String token;
   public Object result;
   public final ApiClient2 owner;

   public UploadContinuation3(ApiClient2 owner, lb.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.gradeTranslation(null, null, null, this);
   }
}

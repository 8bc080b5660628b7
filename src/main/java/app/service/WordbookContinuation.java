/*
 * Suspension frame for ApiClient2.uploadPracticeRecords that holds an ApiClient3, a list and the
 * step label between suspensions. Resuming re-enters uploadPracticeRecords with this frame.
 */
package app.service;

import java.util.List;

public final class WordbookContinuation extends lb.ContinuationImpl {
   public ApiClient3 apiClient;
   public int label;
   public List list;
   public Object result;
   public final ApiClient2 owner;

   public WordbookContinuation(ApiClient2 owner, lb.ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.uploadPracticeRecords(this);
   }
}

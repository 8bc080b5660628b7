/*
 * Carries AuthRepository.mergeAccounts's suspended progress (L$0, label, result) and re-enters it
 * with this object when resumed.
 */
package app.service;

public final class SuspendingInvokeContinuation extends lb.c_2 {
   public MergeAccountsState L$0;
   public int label;
   public Object result;
   public final AuthRepository this$0;

   public SuspendingInvokeContinuation(AuthRepository repository, lb.c_2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object k(Object result) throws MergeAccountsException {
      this.result = result;
      // The sign bit of label is set before the call, so mergeAccounts receives this object as a
      // continuation already in progress, carrying the stored result.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.mergeAccounts((String)null, (String)null, (String)null, this);
   }
}

/*
 * Keeps the incoming value and label for ApiClient.uploadCoverImage. k stores that value in result
 * and sets the top bit of label, which turns 1 into -2147483647, then calls uploadCoverImage with
 * null and this.
 */
package app.service;

public final class ExecuteContinuation extends lb.c_2 {
   public Object result;
   public int label;
   public final ApiClient owner;

   public ExecuteContinuation(ApiClient owner, lb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object k(Object result) throws DecodingException, InvalidUrlException, NoInternetException, ServerErrorException, SubscriptionRequiredException2, AuthenticationRequiredException2 {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.uploadCoverImage(null, this);
   }
}

/*
 * Keeps a Context, the incoming value and label for ApiClient2.shareImage. k stores the value in
 * result, sets the top bit of label and calls shareImage with two nulls and this.
 */
package app.service;

import android.content.Context;

public final class LoadContextContinuation extends lb.c_2 {
   public Context context;
   public Object result;
   public int label;
   public final ApiClient2 owner;

   public LoadContextContinuation(ApiClient2 owner, lb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object k(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.shareImage(null, null, this);
   }
}

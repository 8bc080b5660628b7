/*
 * Keeps request state for ChallengeApi.fetchPlan: the api, url, method, params and content, plus
 * the delay, attempt and retries values. k stores the incoming value in result, sets the top bit
 * of label and calls fetchPlan with this object alone.
 */
package app.service;

import java.util.Map;

public final class SubmitContinuation extends lb.c_2 {
   public ChallengeApi api;
   public String url;
   public String method;
   public Map params;
   public String content;
   public long delay;
   public int attempt;
   public int retries;
   public Object result;
   public int label;
   public final ChallengeApi owner;

   public SubmitContinuation(ChallengeApi owner, lb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object k(Object result) throws MessageException, HttpErrorException, NetworkFailure, UnauthorizedError {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchPlan(this);
   }
}

/*
 * Keeps request state for ChallengeApi.fetchHistory: the api, url, method, params and content, the
 * attempt and retries values, a status and a delay. k stores the incoming value in result, sets
 * the top bit of label and calls fetchHistory with null and this.
 */
package app.service;

import java.util.Map;

public final class UploadContinuation extends lb.c_2 {
   public ChallengeApi api;
   public String url;
   public String method;
   public Map params;
   public String content;
   public int attempt;
   public int retries;
   public int status;
   public long delay;
   public Object result;
   public int label;
   public final ChallengeApi owner;

   public UploadContinuation(ChallengeApi owner, lb.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object k(Object result) throws MessageException, HttpErrorException, NetworkFailure, UnauthorizedError {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.fetchHistory(null, this);
   }
}

/*
 * Continuation for ApiClient2.signInWithGoogle; k keeps the resumed value in result and calls
 * signInWithGoogle again with this object.
 */
package app.service;

public final class SignInWithGoogleContinuation extends lb.c_2 {
    public String L$0;
    public Object result;
    public int label;
    public final ApiClient2 this$0;

    public SignInWithGoogleContinuation(ApiClient2 apiClient2, lb.c_2 continuation2) {
        super(continuation2);
        this.this$0 = apiClient2;
    }

    /**
     * The OR sets the top bit of label and keeps the rest.
     */
    @Override
    public final Object k(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.signInWithGoogle(null, this);
    }
}

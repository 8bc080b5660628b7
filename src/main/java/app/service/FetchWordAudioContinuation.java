/*
 * Continuation for ApiClient2.fetchWordAudio that keeps only result and label; k re-enters
 * fetchWordAudio with this object.
 */
package app.service;

public final class FetchWordAudioContinuation extends lb.c_2 {
    public Object result;
    public int label;
    public final ApiClient2 this$0;

    public FetchWordAudioContinuation(ApiClient2 apiClient2, lb.c_2 continuation2) {
        super(continuation2);
        this.this$0 = apiClient2;
    }

    /**
     * EmptyAudioException, TtsHttpException and NotAuthenticatedException from the re-entered call
     * propagate out of k.
     */
    @Override
    public final Object k(Object object) throws EmptyAudioException, TtsHttpException, NotAuthenticatedException {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchWordAudio(null, null, null, this);
    }
}

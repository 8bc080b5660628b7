/*
 * State holder for TextToSpeechManager.fetchVoicesForLanguage: k saves its argument in result,
 * sets the sign bit of state and calls manager.fetchVoicesForLanguage with null and this object.
 * languageCode and apiClient are not set here.
 */
package app.service;

public final class PlaybackContinuation extends lb.c_2 {
    public String languageCode;
    public ApiClient3 apiClient;
    public Object result;
    public int state;
    public final TextToSpeechManager manager;

    public PlaybackContinuation(TextToSpeechManager manager, lb.c_2 continuation) {
        super(continuation);
        this.manager = manager;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.manager.fetchVoicesForLanguage(null, this);
    }
}

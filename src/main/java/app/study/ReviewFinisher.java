package app.study;

import app.service.TextToSpeechManager;

public final class ReviewFinisher implements y0.e0_2 {
    /**
     * The final test's dispose (DispatchFunction kind 19): speech stops when the screen leaves
     * composition, as ArticleKt.FinalTestScreen's DisposableEffect does (R8 named the facade
     * HistoryScreen and its stopSpeaking call releaseResources).
     */
    @Override
    public final void a() {
        TextToSpeechManager.stopSpeaking();
    }
}

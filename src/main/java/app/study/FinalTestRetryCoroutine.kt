package app.study

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.service.AnalyticsTracker
import app.cache.BitmapCache

/** Action run when the final test is retried: logs the tap, then starts the test again. */
fun FinalTestRetryCoroutine(
    hours: BitmapCache,
    words: List<String>,
    completed: MutableState<List<QuizResult?>>,
    sentencesLoaded: MutableState<Boolean>,
    answered: MutableIntState,
    isCorrect: MutableState<Boolean?>,
    snackbarMessage: MutableState<String?>,
    isPlaying: MutableState<Boolean>,
    playingWordId: MutableState<String?>,
    isListening: MutableState<Boolean>,
    activeListeningIndex: MutableState<Int>,
    dontKnowCount: MutableState<Int>,
    wrongCount: MutableIntState,
    sessionId: MutableState<String>,
    deckId: MutableState<String>,
    sourceLang: String,
    targetLang: String,
    pronunciationScore: MutableState<Int?>,
    azureToken: MutableState<String?>
): suspend () -> Unit = {
    AnalyticsTracker.track("final_test_retry_tapped", emptyMap())
    startFinalTest(
        hours,
        words,
        completed,
        sentencesLoaded,
        answered,
        isCorrect,
        snackbarMessage,
        isPlaying,
        playingWordId,
        isListening,
        activeListeningIndex,
        dontKnowCount,
        wrongCount,
        sessionId,
        deckId,
        sourceLang,
        targetLang,
        pronunciationScore,
        azureToken
    )
}

package app.audio

import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.service.TextToSpeechManager
import kotlinx.coroutines.CoroutineScope

/**
 * Reads [text] aloud: a tap's haptic on [view], one more in [playCount], the last error cleared,
 * and the speech handed to TextToSpeechManager; [onDone] runs once it is handed on.
 */
@Suppress("UNCHECKED_CAST")
fun playWordAudio(
    view: View,
    text: String,
    scope: CoroutineScope,
    playingState: MutableState<*>,
    playCount: MutableIntState,
    errorState: MutableState<*>,
    source: String,
    onDone: (() -> Unit)?
) {
    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    playCount.intValue += 1
    (errorState as MutableState<Any?>).value = null
    TextToSpeechManager.speak(text)
    onDone?.invoke()
}

package data

import app.service.TextToSpeechManager

/** The study's sounds (StudyViewAction): everything it plays is speech, which stops when the study hands on. */
object Sounds {
    @JvmStatic
    fun stopAll() = TextToSpeechManager.stopSpeaking()
}

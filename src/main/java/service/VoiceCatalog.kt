package service

import app.service.TTSVoiceOption
import app.service.TextToSpeechManager

/** The voices a user may pick for a language: the free ones the server allowed, else every loaded voice. */
object VoiceCatalog {
    fun availableVoiceNames(language: String, voices: List<TTSVoiceOption>): Set<String> =
        (TextToSpeechManager.freeVoiceIds(language) ?: voices.map { it.id }).toSet()
}

/*
 * The round runs in a fixed order: a zero duration first takes the voice metadata's duration, then
 * a multi round flips its started and visible flags a single time. Audio is handled only when
 * voice loading is on and no local file exists. In that case the bytes come from the shared voice
 * cache under cacheKey, or they are fetched on the IO dispatcher and stored there.
 */
package app.battle

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Prepares the round: sets the duration, marks the round as started and loads the voice audio once per key.
class BattleAssessRunner(
    val voiceMeta: BattleVoiceMeta,
    val isMulti: Boolean,
    val loadVoice: Boolean,
    val cacheKey: String,
    val durationState: MutableState<Double>,
    val startedState: MutableState<Boolean>,
    val visibleState: MutableState<Boolean>,
    val lang: String,
    val text: String,
    val voice: BattleVoice?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val currentTimerSeconds = BattleCards.unwrapDouble(durationState)
        // Zero means no duration yet; a nonzero value already in the state is kept.
        if (currentTimerSeconds == 0.0) {
            durationState.value = voiceMeta.duration
        }
        if (isMulti) {
            if (!startedState.value) {
                startedState.value = true
                visibleState.value = true
            }
        }
        if (!loadVoice || voiceMeta.localFile != null) {
            return
        }
        val cached = BattleVoicePlayer.voiceCache[cacheKey]
        if (cached != null) {
            if (durationState.value == 0.0) {
                durationState.value = BattleVoicePlayer.getAudioDuration(cacheKey, cached)
            }
            return
        }
        val voiceBytes = withContext(
            Dispatchers.IO,
            BattleSessionLoader(isMulti, voiceMeta, lang, text, voice)
        ) as ByteArray?
        if (voiceBytes != null) {
            BattleVoicePlayer.voiceCache[cacheKey] = voiceBytes
            // The measured audio duration only fills a duration that is still zero, so a nonzero
            // metadata duration set above wins over the measured one.
            if (BattleCards.unwrapDouble(durationState) == 0.0) {
                durationState.value = BattleVoicePlayer.getAudioDuration(cacheKey, voiceBytes)
            }
        }
    }
}

/*
 * Loads the audio bytes for one clip from three sources in turn: the shared in-memory map, then a
 * bundled asset, then a network fetch. Whichever source succeeds first stores its bytes in the map
 * under cacheKey, so later calls stop at the first step. The bytes then go through
 * checkAudioBytes, which writes its Boolean result into `cached`. `loading` is set to true only
 * around the network fetch, and it is cleared whether the fetch succeeds or fails.
 */
package app.ui3

import app.compose.state.MutableState2
import app.service.ApiClient2
import app.service.AppHelper
import app.ui.TaskCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadAudioCoroutine(
    private val cache: MutableMap<String, ByteArray>,
    private val cacheKey: String,
    private val useAssets: Boolean,
    private val audioId: String,
    private val speed: Double,
    private val voice: String,
    private val cached: MutableState2<Boolean>,
    private val loading: MutableState2<Boolean>
) {
    suspend fun invokeSuspend() {
        val cachedValue = cache[cacheKey]
        if (cachedValue != null) {
            checkAudioBytes(cached, cachedValue)
            return
        }

        if (useAssets) {
            // A missing asset file makes runCatching return null instead of throwing, so control
            // falls through to the network fetch.
            val assetBytes = runCatching {
                AppHelper.appContext?.assets
                    ?.open("SpeedDemoAudio/${LocalizedStrings.audioFileName(speed, audioId)}")
                    ?.use { it.readBytes() }
            }.getOrNull()
            if (assetBytes != null) {
                cache[cacheKey] = assetBytes
                checkAudioBytes(cached, assetBytes)
                return
            }
        }

        loading.setValue(true)
        try {
            val text = LocalizedStrings.localize(audioId)
            val bytes = ApiClient2.fetchAudio(text, audioId, speed, null, voice) as ByteArray
            cache[cacheKey] = bytes
            loading.setValue(false)
            checkAudioBytes(cached, bytes)
        } catch (_: Throwable) {
            loading.setValue(false)
        }
    }

    companion object {
        /**
         * Runs TaskCoroutine with the bytes and a TtsLockedOptionAction on the IO dispatcher, then
         * casts the result to Boolean and stores it in the given state.
         */
        suspend fun checkAudioBytes(
            state: MutableState2<Boolean>,
            bytes: ByteArray
        ) {
            val checker = TtsLockedOptionAction(state, 2)
            val caught = withContext(Dispatchers.IO, TaskCoroutine(bytes, checker, null, 12))
            state.setValue(caught as Boolean)
        }
    }
}

/*
 * Maps an integer task id to one fixed action, so a single invoker class can serve many callbacks
 * and factories. Ids 0 to 7 only change shared state, such as the language setup flags, the
 * paywall state, and pending deep links or checkout returns, and then return Unit. Ids from 8
 * upward create and return an object instead: a route serializer, a collection serializer, a
 * scroll state or a configured OkHttp client. Any id above 28 falls through to a list-of-strings
 * serializer.
 */
package app.nav

import androidx.compose.foundation.ScrollState
import app.nav.DeepLinkHandler.mutableCheckoutReturn
import app.nav.DeepLinkHandler.mutableDeepLink
import app.nav.DeepLinkHandler.mutableDeepLinkState
import app.service.ApiClient
import app.service.ArticleTargetSpan
import app.service.LanguageRepository
import app.service.LocalizedDto
import app.service.PaywallManager
import java.net.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import okhttp3.OkHttpClient

class StartupTaskInvoker(@JvmField val taskId: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Branches without a return fall out of the when and reach the final Unit return.
        when (taskId) {
            0 -> {
                // Marks language setup as not done and sends onboarding back to step 1; ids 0 and
                // 1 do the same.
                LanguageRepository.setHasCompletedLanguageSetup(false)
                LanguageRepository.setLanguageOnboardingStep(1)
            }
            1 -> {
                LanguageRepository.setHasCompletedLanguageSetup(false)
                LanguageRepository.setLanguageOnboardingStep(1)
            }
            2 -> PaywallManager.paywallState.value = null
            3 -> {
                // Ids 3 and 5 clear the checkout return and drop the pending deep link only when
                // it is a Share, so other deep link kinds stay queued.
                mutableCheckoutReturn.value = null
                if (mutableDeepLink.value is Share) {
                    mutableDeepLink.value = null
                }
            }
            4 -> {
                // Ids 4 and 6 clear the deep link state and drop the pending deep link only when
                // it is a QRLogin.
                mutableDeepLinkState.value = null
                if (mutableDeepLink.value is QRLogin) {
                    mutableDeepLink.value = null
                }
            }
            5 -> {
                mutableCheckoutReturn.value = null
                if (mutableDeepLink.value is Share) {
                    mutableDeepLink.value = null
                }
            }
            6 -> {
                mutableDeepLinkState.value = null
                if (mutableDeepLink.value is QRLogin) {
                    mutableDeepLink.value = null
                }
            }
            7 -> PaywallManager.paywallState.value = null
            8 -> return ScenarioSetting.initSerializer()
            9 -> return SwipePreferenceSetting.newSerializer()
            10 -> return SystemDictionaryListObject.createSerializer()
            11 -> return TTSSpeedSetting.initSerializer()
            12 -> return NoOpCallback.INSTANCE
            // Each call creates a new scroll state starting at offset 0, so no scroll position is
            // shared between callers.
            13 -> return ScrollState(0)
            14 -> return TargetWordStyleSetting.provideSerializer()
            15 -> return ThemeSetting.`access$_init_$lambda$0`()
            16 -> return Tutorial.`access$_init_$lambda$0`()
            17 -> return WhatsNew.createSerializer()
            18 -> return WordsPerSessionSettingRoute.createSerializer()
            19, 25 -> return ListSerializer(String.serializer())
            20 -> {
                // Connect, read and write each get 180 s, and callTimeout caps the whole call at
                // 360 s, so a slow server that waits 170 s before answering and then streams its
                // body for 200 s is still cut off at 360 s.
                val builder = OkHttpClient.Builder()
                builder.connectTimeout(180L, TimeUnit.SECONDS)
                builder.readTimeout(180L, TimeUnit.SECONDS)
                builder.writeTimeout(180L, TimeUnit.SECONDS)
                builder.callTimeout(360L, TimeUnit.SECONDS)
                builder.retryOnConnectionFailure(true)
                return builder.build()
            }
            // newBuilder keeps the shared client's settings, connection pool and dispatcher, and
            // only disables any proxy.
            21 -> {
                return ApiClient.httpClient
                    .newBuilder()
                    .proxy(Proxy.NO_PROXY)
                    .build()
            }
            22 -> return SetSerializer(String.serializer())
            23 -> return SetSerializer(ListSerializer(String.serializer()))
            24 -> {
                val builder = OkHttpClient.Builder()
                // Only connect (15 s) and read (60 s) are set here; the write and call timeouts
                // keep OkHttp's defaults.
                builder.connectTimeout(15L, TimeUnit.SECONDS)
                builder.readTimeout(60L, TimeUnit.SECONDS)
                return builder.build()
            }
            26 -> return SetSerializer(LocalizedDto.serializer())
            27 -> return SetSerializer(String.serializer())
            28 -> return ListSerializer(ArticleTargetSpan.serializer())
            else -> return ListSerializer(String.serializer())
        }
        // Reached only by the state-changing ids 0 to 7.
        return Unit
    }
}

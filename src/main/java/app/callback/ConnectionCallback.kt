package app.callback

import app.service.InstallReferrerInfo
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * The install-referrer connection's listener (R8 merged callbacks; kind 16 only): once connected, the
 * Play Store's referrer details resume the waiting attribution read; any other answer (no Play Store
 * here, an old one, a developer error) or a lost connection resumes it with null, once.
 */
class ConnectionCallback(
    private val kind: Int,
    private val client: InstallReferrerClient,
    private val continuation: CancellableContinuation<Any?>,
) : InstallReferrerStateListener {
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val info = if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) null else runCatching {
            client.installReferrer.let { details ->
                details.installReferrer?.let {
                    InstallReferrerInfo(it, details.referrerClickTimestampSeconds, details.installBeginTimestampSeconds, details.installVersion)
                }
            }
        }.getOrNull()
        client.endConnection()
        if (continuation.isActive) continuation.resume(info)
    }

    override fun onInstallReferrerServiceDisconnected() {
        if (continuation.isActive) continuation.resume(null)
    }
}

package app.client

import android.content.Context
import app.callback.ConnectionCallback

/**
 * Stand-in for the Play Install Referrer client (ad attribution is not rebuilt): this host has no
 * Play Store to connect to, so every connection finishes as unavailable and no referrer is read.
 */
class ConnectionClient(private val context: Context) {
    fun start(callback: ConnectionCallback) = callback.onSetupFinished(SERVICE_UNAVAILABLE)

    fun close() {}

    companion object {
        const val SERVICE_UNAVAILABLE = 1
    }
}

package app.dictionary

import com.android.installreferrer.api.InstallReferrerClient

/** Cancellation handler of the install-referrer wait (R8 merged handlers; kind 3 only): ends the client's connection. */
internal class ClientCloser(private val kind: Int, private val client: InstallReferrerClient) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = client.endConnection()
}

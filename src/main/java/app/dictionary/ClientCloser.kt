package app.dictionary

import app.client.ConnectionClient

/** Cancellation handler of the install-referrer wait (R8 merged handlers; kind 3 only): closes the client. */
internal class ClientCloser(private val kind: Int, private val client: ConnectionClient) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) = client.close()
}

package app.error

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException
import java.net.UnknownHostException

class FailureKindTest {
    @Test
    fun connectivityCausesAreNetworkAndTheRestServer() {
        // The dictionary screens pick their retry art from this: a wrapped offline error is still Network.
        assertEquals(FailureKind.Network, FailureKind.from(IOException("wrapped", UnknownHostException("api"))))
        assertEquals(FailureKind.Server, FailureKind.from(IllegalStateException("HTTP 500")))
        assertEquals(FailureKind.Server, FailureKind.from(null))
    }
}

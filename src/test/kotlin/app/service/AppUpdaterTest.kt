package app.service

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The update check's manifest fetch (AppStartupCoroutine kind 3) against a local manifest address. */
@RunWith(RobolectricTestRunner::class)
class AppUpdaterTest {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    private fun serve(status: Int, body: String): String {
        server.createContext("/version") { exchange ->
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        return "http://127.0.0.1:" + server.address.port + "/version"
    }

    @After fun stop() { server.stop(0); AppUpdater.updateManifestUrl = null }

    @Test fun fetchesTheManifestFromTheGivenAddressIgnoringUnknownKeys() {
        AppUpdater.updateManifestUrl = serve(200, """{"web":{"versionCode":42,"versionName":"4.2","channelNote":"x"}}""")
        val manifest = AppUpdater.fetchManifest()
        assertEquals(42L, manifest?.web?.versionCode)
        assertNull(manifest?.play)
    }

    @Test fun aFailedResponseGivesNoManifest() {
        AppUpdater.updateManifestUrl = serve(500, """{"web":{"versionCode":42,"versionName":"4.2"}}""")
        assertNull(AppUpdater.fetchManifest())
    }
}

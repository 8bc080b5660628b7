/*
 * Tests AppUpdater against a JDK HttpServer on the loopback address. The manifest fetch reads the
 * web entry and skips keys it does not know, and a 500 response gives no manifest. checkForUpdate
 * sets or clears the offered update and the forced flag by comparing versionCode and
 * minSupportedVersionCode with the installed build. Each test gets its own server, and the @After
 * method stops it and clears the manifest URL.
 */
package app.service

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The update check against a local manifest address: its fetch (AppStartupCoroutine kind 3) and the offer's rules. */
@RunWith(RobolectricTestRunner::class)
class AppUpdaterTest {
    /**
     * Port 0 binds a free port, which is read back from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /**
     * Registers /version to answer every request with the given status and body, then starts the
     * server and returns its URL.
     */
    private fun serve(status: Int, body: String): String {
        server.createContext("/version") { exchange ->
            val bytes = body.toByteArray()
            // The declared length is the byte count of the encoded body, not its character count.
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
        // The manifest has only a web entry, so play stays null.
        assertNull(manifest?.play)
    }

    @Test fun aFailedResponseGivesNoManifest() {
        AppUpdater.updateManifestUrl = serve(500, """{"web":{"versionCode":42,"versionName":"4.2"}}""")
        assertNull(AppUpdater.fetchManifest())
    }

    @Test fun aFloorAboveTheInstalledBuildForcesTheOfferAndANotNewerEntryClearsIt() {
        // body is a var that the handler reads on each request, so the second check below gets the
        // new manifest without a new context.
        var body = """{"web":{"versionCode":42,"versionName":"4.2","minSupportedVersionCode":40}}"""
        server.createContext("/manifest") { exchange ->
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        AppHelper.checkingBooks = false // a former test's --skip-external-requests
        AppUpdater.updateManifestUrl = "http://127.0.0.1:" + server.address.port + "/manifest"
        // Robolectric's build has version code 0: 42 is offered, and its floor of 40 forces it.
        runBlocking { AppUpdater.checkForUpdate(true) }
        assertEquals(42L, AppUpdater.availableUpdate.value?.versionCode)
        assertTrue(AppUpdater.isUpdateRequired())
        // Only a strictly higher version counts: an entry at the installed version clears the offer.
        body = """{"web":{"versionCode":0,"versionName":"0"}}"""
        runBlocking { AppUpdater.checkForUpdate(true) }
        assertNull(AppUpdater.availableUpdate.value)
        assertFalse(AppUpdater.isUpdateRequired())
    }
}

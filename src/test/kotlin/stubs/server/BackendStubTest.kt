package stubs.server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

class BackendStubTest {
    private val stub = BackendStub()
    private val base = stub.start(0)

    @After fun tearDown() = stub.stop()

    private fun call(method: String, path: String, body: String? = null, token: String? = null): Pair<Int, JsonObject> {
        val connection = URL(base + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Content-Type", "application/json")
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) { connection.doOutput = true; connection.outputStream.use { it.write(body.toByteArray()) } }
        val status = connection.responseCode
        val text = (if (status < 400) connection.inputStream else connection.errorStream).bufferedReader().readText()
        return status to Json.parseToJsonElement(text).jsonObject
    }

    @Test fun signInWithEmailCodeThenRefresh() {
        assertEquals(200, call("POST", "/api/v1/auth/email/send-code", """{"email":"Ann@Example.com"}""").first)
        assertEquals(429, call("POST", "/api/v1/auth/email/send-code", """{"email":"ann@example.com"}""").first)
        val code = stub.lastCode("ann@example.com")!!
        assertEquals("invalid_verification_code",
            call("POST", "/api/v1/auth/email/login", """{"email":"ann@example.com","code":"x$code"}""").second.s("detail"))

        val (status, tokens) = call("POST", "/api/v1/auth/email/login", """{"email":"ann@example.com","code":"$code"}""")
        assertEquals(200, status)
        assertEquals("true", tokens["is_new"].toString())
        val (meStatus, me) = call("GET", "/api/v1/users/me", token = tokens.s("access_token"))
        assertEquals(200, meStatus)
        assertEquals("ann@example.com", me.s("login_email"))
        assertEquals(401, call("GET", "/api/v1/users/me").first)

        stub.expireTokens("ann@example.com")
        assertEquals(401, call("GET", "/api/v1/users/me", token = tokens.s("access_token")).first)
        val (refreshStatus, fresh) = call("POST", "/api/v1/refresh", """{"refresh_token":"${tokens.s("refresh_token")}"}""")
        assertEquals(200, refreshStatus)
        assertNotEquals(tokens.s("access_token"), fresh.s("access_token"))
        assertEquals(me.s("id"), call("GET", "/api/v1/users/me", token = fresh.s("access_token")).second.s("id"))
        assertEquals(401, call("POST", "/api/v1/refresh", """{"refresh_token":"${tokens.s("refresh_token")}"}""").first)
    }
}

package app.study

import app.service.ApiClient
import okhttp3.Request

/** The images the completion share card downloads (a word book's cover, the profile avatar). */
object MediaCache {
    /** The bytes at [url], or null when the download fails or answers an error. */
    fun fetchBytes(url: String): ByteArray? = try {
        ApiClient.httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (response.isSuccessful) response.body.bytes() else null
        }
    } catch (e: Exception) {
        null
    }
}

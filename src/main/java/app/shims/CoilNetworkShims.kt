package app.shims

import coil3.decode.ImageSource
import coil3.network.NetworkClient
import coil3.network.NetworkFetcher
import coil3.network.NetworkHeaders
import coil3.network.NetworkResponseBody
import coil3.util.MimeTypeMap
import okio.Buffer
import okio.FileSystem

/** coil network steps in R8's static shapes (SuspendTaskLambda kinds 22/23), through coil's public API (REAL types). */
object CoilNetworkShims {
    /** NetworkFetcher's private toImageSource(body): the response body read into memory. */
    @JvmStatic
    suspend fun toImageSource(fetcher: NetworkFetcher, body: NetworkResponseBody): ImageSource {
        val buffer = Buffer()
        body.writeTo(buffer)
        return ImageSource(buffer, FileSystem.SYSTEM)
    }

    /** NetworkFetcher.getMimeType: a plain-text or missing content type defers to the URL's extension. */
    @JvmStatic
    @OptIn(coil3.annotation.InternalCoilApi::class)
    fun mimeType(url: String, contentType: String?): String? {
        if (contentType == null || contentType.startsWith("text/plain")) {
            MimeTypeMap.getMimeTypeFromUrl(url)?.let { return it }
        }
        return contentType?.substringBefore(';')
    }

    /** headers.a(): the response's content type. */
    @JvmStatic
    fun contentType(headers: NetworkHeaders): String? = headers["Content-Type"]

    /** new x5.j_2(client) (PlanImages' cover loader): the network fetcher factory, its other arguments at their defaults. */
    @JvmStatic
    fun networkFetcherFactory(networkClient: () -> NetworkClient): NetworkFetcher.Factory = NetworkFetcher.Factory(networkClient)
}

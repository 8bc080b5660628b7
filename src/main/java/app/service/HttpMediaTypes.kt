/*
 * Holds one shared OkHttp media type for UTF-8 JSON request bodies.
 */
package app.service

import okhttp3.MediaType.Companion.toMediaType

object HttpMediaTypes {
    @JvmField
    val JSON = "application/json; charset=utf-8".toMediaType()
}

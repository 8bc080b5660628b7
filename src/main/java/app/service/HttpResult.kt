/*
 * Carries an HTTP status, body and content type; success means 2xx.
 */
package app.service

data class HttpResult(@JvmField val code: Int, @JvmField val body: String, val contentType: String?) {
    val isSuccess: Boolean get() = code in 200..299
}

package app.service

/** Status code, body text and Content-Type of one HTTP exchange. */
data class ApiResponse(@JvmField val code: Int, @JvmField val body: String, @JvmField val contentType: String? = null)

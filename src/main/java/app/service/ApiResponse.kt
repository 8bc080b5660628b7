package app.service

/** Status code, body text and Content-Type of one HTTP exchange. */
data class ApiResponse(@JvmField val code: Int, @JvmField val body: String, @JvmField val contentType: String? = null) {
    /** A 2xx status; callers name it either way. */
    val isSuccess: Boolean get() = code in 200..299
    val isSuccessful: Boolean get() = isSuccess
}

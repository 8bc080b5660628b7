/*
 * Sends JSON requests to the app's REST API and handles its session tokens, image uploads and
 * multipart posts. sendWithRetry is the retrying path: each attempt calls the low-level
 * executeRequest, which builds the OkHttp call, attaches a bearer token (refreshing it first if
 * needed) and maps HTTP statuses to exceptions. request makes one attempt with optional custom
 * timeouts, and the named endpoint methods sit on top of one of these two and decode the JSON
 * answer. Tokens are cached in AppHelper fields guarded by AppHelper.tokenLock, loaded lazily from
 * UserPrefs. Concurrent refreshes are merged through refreshMutex and refreshTask.
 */
package app.service

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.graphics.scale
import app.demo.UserPrefs
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlin.math.pow
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Singleton holding the shared HTTP client, the JSON codec and the token-refresh state used by
 * every request below.
 */
internal object ApiClient {
    /**
     * Set to true while refreshAccessToken is running and back to false when it succeeds or
     * throws.
     */
    private val _isLoading = MutableStateFlow(false)
    /**
     * Unknown keys in server answers are skipped instead of failing decoding; every decode in this
     * object goes through this instance.
     */
    @JvmField
    internal val json: vc.c_2 = Json { ignoreUnknownKeys = true } as vc.c_2

    /** The JSON reads of the event-stream handler (SseEventHandler), over [json]. */
    object retrofit {
        /**
         * Each helper casts json back to Json, so these reads use the same ignoreUnknownKeys
         * settings as the rest of the client.
         */
        fun <T> decode(text: String, serializer: kotlinx.serialization.KSerializer<T>): T = (json as Json).decodeFromString(serializer, text)
        fun parseTree(text: String): kotlinx.serialization.json.JsonElement = (json as Json).parseToJsonElement(text)
        fun <T> decodeElement(serializer: kotlinx.serialization.KSerializer<T>, element: kotlinx.serialization.json.JsonElement): T =
            (json as Json).decodeFromJsonElement(serializer, element)
    }
    /**
     * The media type given to every JSON request body, including the empty bodies sent for POST,
     * PUT and PATCH.
     */
    private val jsonMediaType = "application/json; charset=utf-8".toMediaType()
    /**
     * Built on first use and shared. Per-request timeout clients are derived from it with
     * newBuilder, which in OkHttp shares its connection pool and dispatcher.
     */
    @JvmStatic
    val httpClient: OkHttpClient by lazy { OkHttpClient() }
    /**
     * Guards refreshTask, so that checking for a running refresh and starting a new one cannot
     * interleave between coroutines.
     */
    private val refreshMutex = Mutex()
    /**
     * The refresh currently in progress, or null when none is running. It is cleared only by the
     * coroutine that started it.
     */
    private var refreshTask: Deferred<Unit>? = null

    // Up to three attempts: connectivity failures switch to a fallback host, an expired
    // session triggers one token refresh, and network/5xx/429 errors back off and retry.
    internal suspend fun sendWithRetry(path: String, method: HttpMethod, body: Map<String, Any?>?, queryParams: Map<String, String?>?, requiresAuth: Boolean): String {
        // Fails at once when offline, before any attempt or delay is spent.
        if (AppHelper.noInternet) throw NoInternetException.noInternet
        var attempts = 3
        var lastError: Throwable? = null
        var baseUrlOverride: String? = null
        while (attempts > 0) {
            // Starts on AppHelper's base URL and keeps the fallback host chosen below for the
            // remaining attempts.
            val baseUrl = baseUrlOverride ?: AppHelper.getBaseUrl()
            val failure = try {
                // The shared client is used, so retried calls keep its default timeouts.
                val raw = executeRequest(baseUrl, path, method, body, queryParams, requiresAuth, httpClient)
                EndpointManager.reportSuccess(baseUrl)
                // A success reports the host that served it, so EndpointManager can prefer it
                // again.
                return raw
            } catch (e: AppFailure) {
                e
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Any other exception spends an attempt and waits before the next one. When no
                // attempts are left it is wrapped in NetworkErrorException.
                attempts -= 1
                if (attempts <= 0) {
                    throw NetworkErrorException(e)
                }
                retryDelay(attempts)
                lastError = e
                continue
            }
            lastError = failure
            // A host switch needs at least one attempt left after this one and an existing next
            // endpoint. It spends an attempt but skips the back-off delay.
            if (failure is NetworkErrorException && EndpointManager.isNetworkError(failure.cause) &&
                attempts > 1 && EndpointManager.nextEndpoint(baseUrl) != null
            ) {
                EndpointManager.reportFailure(baseUrl)
                baseUrlOverride = EndpointManager.nextEndpoint(baseUrl)
                attempts -= 1
                continue
            }
            // A 401 is retried only for authenticated calls that have a stored refresh token and
            // an attempt to spare. Otherwise it is rethrown unchanged.
            if (failure is AuthenticationRequiredException2) {
                if (requiresAuth) {
                    // The refresh token is read lazily: the first read loads api_refresh_token
                    // from UserPrefs into AppHelper.lastError and sets AppHelper.ready, and later
                    // reads use that cached value, even when it is null.
                    val refreshToken = synchronized(AppHelper.tokenLock) {
                        if (AppHelper.ready) AppHelper.lastError
                        else {
                            val stored = UserPrefs.readString("api_refresh_token")
                            AppHelper.lastError = stored
                            AppHelper.ready = true
                            stored
                        }
                    }
                    // After the refresh the loop resends at once with the new token, without a
                    // back-off delay.
                    if (refreshToken != null && attempts > 1) {
                        ensureTokenRefresh()
                        attempts -= 1
                        continue
                    }
                }
                throw failure
            }
            // A subscription error is final and never retried.
            if (failure is SubscriptionRequiredException2) throw failure
            // Only network errors, server errors with status 500 or higher, and 429 are retried.
            // For example, a 403 or 404 ServerErrorException is thrown at once.
            val retryable = failure is NetworkErrorException ||
                (if (failure is ServerErrorException) failure.code >= 500 else failure is RateLimitException)
            if (!retryable || attempts <= 1) throw failure
            attempts -= 1
            retryDelay(attempts)
        }
        // The last recorded failure is rethrown when it is an AppFailure. Anything else is wrapped
        // in NetworkErrorException.
        throw lastError as? AppFailure ?: NetworkErrorException(lastError ?: IOException("unknown"))
    }

    private suspend fun retryDelay(attempt: Int) {
        // The delay grows as attempts run out: with 2 attempts left it is 2^1 = 2 s, and with 1
        // left it is 2^2 = 4 s. A count of 4 or more would give 0 s before the 1 s floor applies.
        val seconds = 2.0.pow(3 - attempt).toLong()
        delay(seconds.coerceAtLeast(1L) * 1000L)
    }

    // The names other callers use for the object and for request() and the token refresh.
    @JvmField
    val instance: ApiClient = this

    /**
     * Returns the same singleton as instance.
     */
    fun getInstance(): ApiClient = this

    suspend fun refresh() = ensureTokenRefresh()

    /** ApiClient3's call with one token refresh after a 401, as the repositories call it. */
    suspend fun execute(timeout: Long, isGuest: Boolean, isRetry: Boolean, request: ApiRequest): ApiResponse =
        ApiClient3.retryWithTokenRefresh(timeout, isGuest, isRetry, request)

    fun toApiError(response: ApiResponse): AppException = with(ApiClient3) { response.toApiError() }

    /** A failure that may pass when sent again: no connection, or 429. */
    fun isRetryable(e: Throwable): Boolean = e is NetworkException || e is TooManyRequestsException

    /**
     * The methods in this group all go through request: one attempt with no retry, no host switch
     * and no refresh after a 401.
     */
    suspend fun sendRequest(path: String, method: HttpMethod, body: Map<String, Any?>?, queryParams: Map<String, String?>?, requiresAuth: Boolean, requestTimeoutSeconds: Long? = null): String =
        request(path, method, body, queryParams, requiresAuth, requestTimeoutSeconds)

    suspend fun requestRaw(path: String, method: HttpMethod, body: Map<String, Any?>?, queryParams: Map<String, String?>?, requiresAuth: Boolean): String =
        request(path, method, body, queryParams, requiresAuth)

    suspend fun requestWithTimeout(path: String, method: HttpMethod, body: Map<String, Any?>?, queryParams: Map<String, String?>?, requiresAuth: Boolean, requestTimeoutSeconds: Long): String =
        request(path, method, body, queryParams, requiresAuth, requestTimeoutSeconds)

    /**
     * This overload sends no body and no bearer token, and its params become query parameters.
     */
    suspend fun executeRequest(path: String, method: HttpMethod, params: Map<String, String?>? = null, timeoutSecs: Long? = null): String =
        request(path, method, null, params, requiresAuth = false, requestTimeoutSeconds = timeoutSecs)

    /**
     * Unlike the wrappers above, this uses the retrying path and drops the response text.
     */
    suspend fun sendDiscardingResponse(path: String, method: HttpMethod, body: Map<String, Any?>? = null, queryParams: Map<String, String?>? = null, requiresAuth: Boolean = true) {
        sendWithRetry(path, method, body, queryParams, requiresAuth)
    }

    suspend fun sendEmailCode(email: String, locale: String?): EmailCodeResponse {
        if (AppHelper.noInternet) throw NoInternetException.noInternet
        val body: MutableMap<String, Any?> = mutableMapOf("email" to email)
        // The locale key is added only when a locale is given, so the server sees no null field.
        locale?.let { body["locale"] = it }
        val raw = sendWithRetry("/api/v1/auth/email/send-code", HttpMethod.POST, body, null, requiresAuth = false)
        // A blank answer decodes as an empty object, and any decoding failure becomes
        // DecodingException. The same pattern is used in the methods below.
        return try { json.decodeFromString(EmailCodeResponse.Companion.serializer(), raw.ifBlank { "{}" }) as EmailCodeResponse } catch (e: Throwable) { throw DecodingException(e) }
    }

    suspend fun checkEmail(email: String): EmailCheckResponse {
        if (AppHelper.noInternet) throw NoInternetException.noInternet
        val raw = sendWithRetry("/api/v1/auth/email/check", HttpMethod.POST, mapOf("email" to email), null, requiresAuth = false)
        return try { json.decodeFromString(EmailCheckResponse.Companion.serializer(), raw.ifBlank { "{}" }) as EmailCheckResponse } catch (e: Throwable) { throw DecodingException(e) }
    }

    /**
     * The wordbook id is lowercased once and used in both the path and the body.
     */
    suspend fun addWords(wordbookId: String, words: ArrayList<WordToAddPayload>): AddWordsToBookResponse {
        val id = wordbookId.lowercase()
        // Each word is encoded with its own serializer first, so the body map already holds JSON
        // elements when JsonElementMapper converts it.
        val encoded = words.map { json.encodeToJsonElement(WordToAddPayload.serializer(), it) }
        val body = mapOf<String, Any?>("words" to JsonArray(encoded), "wordbook_id" to id)
        val raw = sendWithRetry("/api/v1/wordbooks/$id/words", HttpMethod.POST, body, null, requiresAuth = true)
        return try { json.decodeFromString(AddWordsToBookResponse.Companion.serializer(), raw.ifBlank { "{}" }) as AddWordsToBookResponse } catch (e: Throwable) { throw DecodingException(e) }
    }

    /**
     * The wordbook id and every word id are lowercased before sending. The reason is sent as its
     * value string.
     */
    suspend fun deleteWords(wordbookId: String, wordIds: List<String>, reason: CancelReason): WordDeleteSyncResponse {
        val id = wordbookId.lowercase()
        val path = "/api/v1/wordbooks/$id/words/delete"
        val ids = wordIds.map { it.lowercase() }
        val body = mapOf<String, Any?>("word_ids" to ids, "reason" to reason.value)
        val raw = sendWithRetry(path, HttpMethod.POST, body, null, requiresAuth = true)
        return try { json.decodeFromString(WordDeleteSyncResponse.Companion.serializer(), raw.ifBlank { "{}" }) as WordDeleteSyncResponse } catch (e: Throwable) { throw DecodingException(e) }
    }

    // Fetches the system cover list and caches it in UserPrefs.
    suspend fun fetchSystemCovers(): List<String> {
        val raw = sendWithRetry("/api/v1/system-covers", HttpMethod.GET, null, null, requiresAuth = true)
        val decoded: List<String> = try {
            // A blank answer becomes an empty list.
            json.decodeFromString(ListSerializer(String.serializer()), raw.ifBlank { "[]" })
        } catch (e: Throwable) {
            throw DecodingException(e)
        }
        // The cache is written only after decoding succeeds, so a failed fetch leaves the previous
        // cached list in place.
        UserPrefs.writeStringList("cached_system_covers", decoded)
        return decoded
    }

    suspend fun loginWithEmail(email: String, code: String): TokenResponse {
        if (AppHelper.noInternet) throw NoInternetException.noInternet
        val body = mapOf<String, Any?>("email" to email, "code" to code)
        val raw = sendWithRetry("/api/v1/auth/email/login", HttpMethod.POST, body, null, requiresAuth = false)
        // Tokens are saved only when decoding succeeds, because also runs after the try/catch
        // expression.
        return try { json.decodeFromString(TokenResponse.serializer(), raw.ifBlank { "{}" }) } catch (e: Throwable) { throw DecodingException(e) }.also { saveTokens(it) }
    }

    // Exchanges a Google ID token and nonce for API tokens.
    suspend fun loginWithGoogle(idToken: String, nonce: String): TokenResponse {
        if (AppHelper.noInternet) throw NoInternetException.noInternet
        val body = mapOf<String, Any?>("id_token" to idToken, "nonce" to nonce)
        // This login uses request, so it makes one attempt on the current base URL with no retry
        // and no fallback host.
        val raw = request("/api/v1/auth/google/login", HttpMethod.POST, body, requiresAuth = false)
        return try { json.decodeFromString(TokenResponse.serializer(), raw.ifBlank { "{}" }) } catch (e: Throwable) { throw DecodingException(e) }.also { saveTokens(it) }
    }

    @JvmStatic
    fun hasAccessToken(): Boolean =
        synchronized(AppHelper.tokenLock) {
            if (AppHelper.apiTokenLoaded) AppHelper.apiToken
            else {
                val stored = UserPrefs.readString("api_access_token")
                AppHelper.apiToken = stored
                AppHelper.apiTokenLoaded = true
                stored
            }
        } != null

    /**
     * Clears the cached tokens in memory first and then the stored copies.
     */
    internal fun clearTokens() {
        synchronized(AppHelper.tokenLock) {
            AppHelper.apiToken = null
            // The loaded flags are set to true with null values, so later reads see "no token"
            // without going back to UserPrefs.
            AppHelper.apiTokenLoaded = true
            AppHelper.lastError = null
            AppHelper.ready = true
        }
        UserPrefs.remove("api_access_token")
        UserPrefs.remove("api_refresh_token")
        UserPrefs.remove("api_token_expires_at")
    }

    /**
     * Updates each token in memory under the lock and then in UserPrefs. writeString takes the
     * value first and the key second.
     */
    private fun saveTokens(tokens: TokenResponse) {
        val access = tokens.accessToken
        synchronized(AppHelper.tokenLock) {
            AppHelper.apiToken = access
            AppHelper.apiTokenLoaded = true
        }
        UserPrefs.writeString(access, "api_access_token")
        val refresh = tokens.refreshToken
        synchronized(AppHelper.tokenLock) {
            AppHelper.lastError = refresh
            AppHelper.ready = true
        }
        UserPrefs.writeString(refresh, "api_refresh_token")
        // The expiry is stored in epoch seconds as a double. For example, a current time of 5000
        // ms with expiresIn 3600 stores 3605.0.
        val expiresAt = System.currentTimeMillis() / 1000.0 + tokens.expiresIn
        UserPrefs.writeDouble(expiresAt, "api_token_expires_at")
    }

    // Single-flight refresh: callers join a refresh already in progress, otherwise
    // start one and clear it once it has finished.
    private suspend fun ensureTokenRefresh() {
        // First check: a caller that finds a refresh already running only waits for it.
        val inFlight = refreshMutex.withLock { refreshTask }
        if (inFlight != null) {
            // join waits for the refresh to finish but does not rethrow its exception. The caller
            // then goes on and reads whatever token is cached.
            inFlight.join()
            return
        }
        val owned = refreshMutex.withLock {
            // The second check under the lock covers a refresh started between the two locked
            // sections. The refresh itself runs in JsonElementMapper.scope, not in the caller's
            // coroutine.
            refreshTask ?: JsonElementMapper.scope.async { refreshAccessToken() }.also { refreshTask = it }
        }
        try {
            owned.join()
        } finally {
            refreshMutex.withLock {
                // The task is cleared only if it is still the one awaited here, so a newer refresh
                // started later is not erased.
                if (refreshTask === owned) refreshTask = null
            }
        }
    }

    /**
     * Exchanges the stored refresh token for new tokens and saves them, emitting on
     * TokenEvents.refreshed once they are stored.
     */
    internal suspend fun refreshAccessToken() {
        val fromCache = synchronized(AppHelper.tokenLock) {
            if (AppHelper.ready) AppHelper.lastError
            else {
                val stored = UserPrefs.readString("api_refresh_token")
                AppHelper.lastError = stored
                AppHelper.ready = true
                stored
            }
        }
        // Without a refresh token there is nothing to exchange, so the method fails with
        // AUTHENTICATION_REQUIRED.
        val refreshToken = fromCache ?: throw AuthenticationRequiredException2.AUTHENTICATION_REQUIRED
        _isLoading.value = true
        try {
            // Sent with requiresAuth false, so a 401 here cannot start another refresh from inside
            // sendWithRetry.
            val raw = sendWithRetry("/api/v1/refresh", HttpMethod.POST, mapOf("refresh_token" to refreshToken), null, requiresAuth = false)
            val tokens = try { json.decodeFromString(TokenResponse.serializer(), raw.ifBlank { "{}" }) } catch (e: Throwable) { throw DecodingException(e) }
            saveTokens(tokens)
            // tryEmit does not suspend, so the refresh never waits on listeners.
            TokenEvents.refreshed.tryEmit(Unit)
            _isLoading.value = false
        } catch (e: Throwable) {
            _isLoading.value = false
            throw e
        }
    }

    /**
     * Performs one call against the given base URL and returns the body text of a 2xx answer.
     * Every other outcome becomes an exception.
     */
    internal suspend fun executeRequest(
        baseUrl: String,
        path: String,
        method: HttpMethod,
        body: Map<String, Any?>?,
        queryParams: Map<String, String?>?,
        requiresAuth: Boolean,
        client: OkHttpClient
    ): String {
        val fullUrl = "$baseUrl$path"
        // A base URL and path that do not form a valid HTTP URL fail with INVALID_URL before any
        // network work.
        val url = fullUrl.toHttpUrlOrNull() ?: throw InvalidUrlException.INVALID_URL

        val urlBuilder = url.newBuilder()
        // In OkHttp a null value adds the parameter name with no value.
        queryParams?.forEach { (k, v) -> urlBuilder.addQueryParameter(k, v) }
        val request = Request.Builder().url(urlBuilder.build())
        request.header("Content-Type", "application/json")

        if (requiresAuth) {
            // An access token that is not valid is refreshed first, but only if a refresh token is
            // cached. The token read below then picks up the result.
            if (!AppHelper.hasValidToken()) {
                val refreshToken = synchronized(AppHelper.tokenLock) {
                    if (AppHelper.ready) AppHelper.lastError
                    else {
                        val stored = UserPrefs.readString("api_refresh_token")
                        AppHelper.lastError = stored
                        AppHelper.ready = true
                        stored
                    }
                }
                if (refreshToken != null) ensureTokenRefresh()
            }
            val accessToken = synchronized(AppHelper.tokenLock) {
                if (AppHelper.apiTokenLoaded) AppHelper.apiToken
                else {
                    val stored = UserPrefs.readString("api_access_token")
                    AppHelper.apiToken = stored
                    AppHelper.apiTokenLoaded = true
                    stored
                }
            }
            // No access token at all, even after an attempted refresh, fails with
            // AUTHENTICATION_REQUIRED without sending anything.
            val token = accessToken ?: throw AuthenticationRequiredException2.AUTHENTICATION_REQUIRED
            request.header("Authorization", "Bearer $token")
        }
        // Each map value is turned into a JsonElement by JsonElementMapper.toJsonElement, and the
        // resulting object is sent as the body text.
        val bodyString = body?.let { m ->
            JsonObject(m.mapValues { JsonElementMapper.toJsonElement(it.value) }).toString()
        }
        val httpBody = bodyString?.let { it.toRequestBody(jsonMediaType) }
        when (method) {
            HttpMethod.GET -> request.get()
            // OkHttp needs a body for POST, PUT and PATCH, so a missing body map sends an empty
            // JSON-typed body. DELETE may go without one.
            HttpMethod.POST -> request.post(httpBody ?: "".toRequestBody(jsonMediaType))
            HttpMethod.PUT -> request.put(httpBody ?: "".toRequestBody(jsonMediaType))
            HttpMethod.DELETE -> if (httpBody != null) request.delete(httpBody) else request.delete()
            HttpMethod.PATCH -> request.patch(httpBody ?: "".toRequestBody(jsonMediaType))
        }

        // The blocking call runs on the IO dispatcher. Only IOException is wrapped as
        // NetworkErrorException, which is what the retry logic and EndpointManager check.
        val (httpCode, responseText, retryAfterHeader) = try { withContext(Dispatchers.IO) {
            client.newCall(request.build()).execute().use { response ->
                Triple(response.code, response.body?.string() ?: "", response.header("Retry-After"))
            }
        } } catch (e: IOException) { throw NetworkErrorException(e) }

        // A 204 answer becomes "{}" so the decoders above get an empty object instead of blank
        // text.
        val text: String = when (httpCode) {
            in 200..299 -> if (httpCode == 204) "{}" else responseText
            401 -> throw AuthenticationRequiredException2.AUTHENTICATION_REQUIRED
            402 -> throw SubscriptionRequiredException2.SUBSCRIPTION_REQUIRED
            403 -> {
                val detail = parseErrorMessage(responseText)
                if (detail == "subscription_required") {
                    // The quota update is launched in the background, so the subscription
                    // exception is thrown without waiting for it.
                    JsonElementMapper.scope.launch { QuotaStatus.markExceeded() }
                    throw SubscriptionRequiredException2.SUBSCRIPTION_REQUIRED
                }
                else throw ServerErrorException(403, "Forbidden")
            }
            409 -> throw ImportInProgressException.IMPORT_IN_PROGRESS
            429 -> {
                // Retry-After is read as a number of seconds and truncated: "120" gives 120 and
                // "1.5" gives 1. A value that is not a number gives null.
                val retryAfter = retryAfterHeader?.trim()?.toDoubleOrNull()?.toInt()
                throw RateLimitException(retryAfter, parseErrorMessage(responseText))
            }
            else -> throw ServerErrorException(httpCode, parseErrorMessage(responseText))
        }
        return text
    }

    /** One built request whose answer may be binary (TTS audio): status, body bytes and Content-Type, whatever the status. */
    internal suspend fun executeRequest(request: Request, readTimeoutSec: Long): Triple<Int, ByteArray, String?> = withContext(Dispatchers.IO) {
        // Statuses are not checked here, so the caller must handle non-2xx answers from the
        // returned status.
        try {
            ApiClient3.getClient(readTimeoutSec, true).newCall(request).execute().use { response ->
                Triple(response.code, response.body.bytes(), response.header("Content-Type"))
            }
        } catch (e: IOException) { throw NetworkErrorException(e) }
    }

    /**
     * One attempt, through a client with the given timeouts when requestTimeoutSeconds is set.
     */
    internal suspend fun request(path: String, method: HttpMethod, body: Map<String, Any?>? = null, queryParams: Map<String, String?>? = null, requiresAuth: Boolean, requestTimeoutSeconds: Long? = null): String {
        if (AppHelper.noInternet) throw NoInternetException.noInternet
        val client = if (requestTimeoutSeconds == null) {
            httpClient
        } else {
            // Connect, read and write each get the given timeout, and the whole call gets twice
            // that. For example, 30 gives a 60 s call limit.
            httpClient.newBuilder()
                .connectTimeout(requestTimeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(requestTimeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(requestTimeoutSeconds, TimeUnit.SECONDS)
                .callTimeout(requestTimeoutSeconds * 2, TimeUnit.SECONDS)
                .build()
        }
        val resolvedBaseUrl = AppHelper.getBaseUrl()
        return try {
            val raw = executeRequest(resolvedBaseUrl, path, method, body, queryParams, requiresAuth, client)
            EndpointManager.reportSuccess(resolvedBaseUrl)
            raw
        } catch (e: NetworkErrorException) {
            // Only connectivity failures count against the host. The error is still rethrown, and
            // no other host is tried.
            if (EndpointManager.isNetworkError(e.cause)) {
                EndpointManager.reportFailure(resolvedBaseUrl)
            }
            throw e
        }
    }

    suspend fun uploadAvatar(imageData: ByteArray): String {
        // Avatars of 300000 bytes or less are sent as they are. Larger ones are cut to 512 px on
        // the longest side and aimed at 250000 bytes.
        val data = if (imageData.size > 300000) compressImage(imageData, 512, 250000) else imageData
        return uploadMultipart("/api/v1/uploads/avatar", "avatar.jpg", data).url
    }

    suspend fun uploadCoverImage(imageData: ByteArray): String {
        // Covers are always re-encoded, to at most 1024 px and aimed at 1000000 bytes.
        val data = compressImage(imageData, 1024, 1000000)
        return uploadMultipart("/api/v1/uploads/cover-image", "cover.jpg", data).url
    }

    /**
     * A random boundary and a single form part named "file" typed image/jpeg. There is no timeout
     * override, so the shared client is used.
     */
    private suspend fun uploadMultipart(path: String, filename: String, imageData: ByteArray): UploadResponse =
        postMultipart(path, MultipartBody.Builder("Boundary-${UUID.randomUUID()}").setType(MultipartBody.FORM)
            .addFormDataPart("file", filename, imageData.toRequestBody("image/jpeg".toMediaType())).build(), null, UploadResponse.serializer())

    /**
     * Posts a multipart [body] (an upload, or a file whose words are extracted) and decodes the answer; [timeoutSeconds]
     * replaces the client's call timeout. Uploads make no retry and no token refresh, so an expired session surfaces as
     * AuthenticationRequiredException.
     */
    suspend fun <T> postMultipart(path: String, body: MultipartBody, timeoutSeconds: Long?, serializer: kotlinx.serialization.KSerializer<T>): T {
        // The access token must already be cached or stored, because no refresh is tried here.
        if (AppHelper.noInternet) throw NoInternetException.noInternet
        val accessToken = synchronized(AppHelper.tokenLock) {
            if (AppHelper.apiTokenLoaded) AppHelper.apiToken
            else {
                val stored = UserPrefs.readString("api_access_token")
                AppHelper.apiToken = stored
                AppHelper.apiTokenLoaded = true
                stored
            }
        } ?: throw AuthenticationRequiredException2.AUTHENTICATION_REQUIRED

        // Always uses AppHelper's base URL, and reports nothing to EndpointManager.
        val fullUrl = "${AppHelper.getBaseUrl()}$path"
        val url = fullUrl.toHttpUrlOrNull() ?: throw InvalidUrlException.INVALID_URL

        val request = Request.Builder()
            .url(url)
            .header("Authorization", "Bearer $accessToken")
            .post(body)
            .build()

        // Only the call timeout changes; the other timeouts come from the shared client.
        val client = if (timeoutSeconds == null) httpClient else httpClient.newBuilder().callTimeout(timeoutSeconds, TimeUnit.SECONDS).build()
        // An IOException from this call is not wrapped, so it reaches the caller as it is.
        val (statusCode, responseText) = withContext(Dispatchers.IO) {
            client.newCall(request).execute().use { response ->
                response.code to (response.body?.string() ?: "")
            }
        }

        // A blank 2xx body decodes as an empty object.
        if (statusCode in 200..299) {
            return try {
                json.decodeFromString(serializer, responseText.ifBlank { "{}" })
            } catch (e: Throwable) { throw DecodingException(e) }
        }

        // 401 and 402 map as in the JSON path. Every other status becomes ServerErrorException
        // with the server's detail text, if one can be read.
        when (statusCode) {
            401 -> throw AuthenticationRequiredException2.AUTHENTICATION_REQUIRED
            402 -> throw SubscriptionRequiredException2.SUBSCRIPTION_REQUIRED
            else -> throw ServerErrorException(statusCode, parseErrorMessage(responseText))
        }
    }

    // Downscales to maxDim, then steps JPEG quality down from 80 until the result fits
    // maxBytes. Returns the input as-is if it cannot be decoded.
    private fun compressImage(bytes: ByteArray, maxDim: Int, maxBytes: Int): ByteArray {
        // Bytes that Android cannot decode give null or an exception here, and the original bytes
        // are then returned unchanged.
        val bitmap = runCatching { BitmapFactory.decodeByteArray(bytes, 0, bytes.size) }.getOrNull()
            ?: return bytes
        val largest = max(bitmap.width, bitmap.height)
        val scaled = if (largest > maxDim && largest > 0) {
            // The scale keeps the aspect ratio. For example, 4000x3000 with a 1024 limit gives a
            // factor of 0.256 and a 1024x768 image, and each side is at least 1 px.
            val scale = maxDim.toDouble() / largest
            bitmap.scale(max(1, (bitmap.width * scale).toInt()), max(1, (bitmap.height * scale).toInt()))
        } else bitmap

        var quality = 80
        var output = ByteArray(0)
        // Tries quality 80, 70 and so on down to 10, at most 8 encodes. If even quality 10 is too
        // large, that last output is returned anyway.
        while (quality >= 10) {
            val out = ByteArrayOutputStream()
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out)
            output = out.toByteArray()
            if (output.size <= maxBytes) break
            quality -= 10
        }
        // Only the scaled copy made here is recycled. The decoded bitmap is left alone.
        if (scaled !== bitmap) scaled.recycle()
        // An empty encoding falls back to the original bytes.
        return if (output.isNotEmpty()) output else bytes
    }

    /**
     * Returns the detail field of an error body. Any text that does not decode as APIErrorResponse
     * gives null.
     */
    private fun parseErrorMessage(raw: String): String? = runCatching { json.decodeFromString(APIErrorResponse.serializer(), raw).detail }.getOrNull()
}

/*
 * Builds HTTP requests from an endpoint, method, JSON data and query map, then runs them on the IO
 * dispatcher and returns status code plus body text as ApiResponse. Client instances come from
 * getClient, which caches one per timeout and proxy choice, all derived from clientFactory's
 * builder. Any IOException during a call becomes NetworkException, while toApiError and
 * extractDetail turn error statuses and the body's "detail" field into app exceptions.
 * retryWithTokenRefresh adds the token step: it may call tokenProvider before sending and, after a
 * 401, once more before sending a second request.
 */
package app.service

import java.io.IOException
import java.net.Proxy
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

object ApiClient3 {

    /**
     * Every body buildRequest makes uses this type, including the empty body it sends for methods
     * other than GET and DELETE.
     */
    val JSON_MEDIA_TYPE: okhttp3.MediaType = "application/json; charset=utf-8".toMediaType() as okhttp3.MediaType
    /**
     * ignoreUnknownKeys lets extra server fields pass without failing a parse; extractDetail
     * parses error bodies with this instance.
     */
    val json: vc.s_2 = Json(Json.Default) { ignoreUnknownKeys = true } as vc.s_2

    /**
     * Built once, on the first getClient miss; every cached client starts from its newBuilder.
     */
    val clientFactory: yc.t_2 by lazy { yc.t_2() }
    /**
     * getClient locks on this map around each lookup and insert, so two threads asking for the
     * same key get one shared client.
     */
    val clientCache = HashMap<String, yc.t_2>()

    @JvmStatic
    fun getClient(connectTimeout: Long, proxy: Boolean): yc.t_2 {
        // For example, timeout 180 with proxy true gives key "180-true".
        val key = "$connectTimeout-$proxy"
        synchronized(clientCache) {
            return clientCache.getOrPut(key) {
                val builder = clientFactory.newBuilder()
                // 按秒设置超时，其中一项为两倍时长
                builder.readTimeout(connectTimeout, TimeUnit.SECONDS)
                builder.writeTimeout(connectTimeout, TimeUnit.SECONDS)
                // The whole-call limit is twice the per-read and per-write limit, so 180 gives 360
                // seconds.
                builder.callTimeout(connectTimeout * 2, TimeUnit.SECONDS)
                // With proxy true the builder keeps whatever proxy clientFactory already had.
                if (!proxy) {
                    // 不走代理
                    val noProxy = Proxy.NO_PROXY
                    builder.proxy(noProxy)
                }
                builder.build() as yc.t_2
            }
        }
    }

    /**
     * A 403 becomes subscription-required only when the detail text contains "subscription"; other
     * unlisted codes carry the detail, which is null when the body has none.
     */
    fun ApiResponse.toApiError(): AppException = when (code) {
        401 -> AuthenticationRequiredException.AUTH_REQUIRED
        402 -> SubscriptionRequiredException.SUBSCRIPTION_REQUIRED
        403 -> if (extractDetail(body)?.contains("subscription") == true) SubscriptionRequiredException.SUBSCRIPTION_REQUIRED else ServerErrorException2(403, "Forbidden")
        429 -> TooManyRequestsException.TOO_MANY_REQUESTS
        else -> ServerErrorException2(code, extractDetail(body))
    }

    /**
     * Checks the exception and at most five causes below it; the depth cap also ends the walk on a
     * chain that loops back on itself.
     */
    fun isSslHandshakeFailure(e: NetworkException): Boolean {
        var t: Throwable? = e
        var depth = 0
        while (t != null && depth < 6) {
            if (t is SSLHandshakeException) return true
            t = t.cause
            depth++
        }
        return false
    }

    @JvmStatic
    suspend fun executeWithTimeout(
        request: Request,
        timeout: Long = DEFAULT_API_TIMEOUT
    ): ApiResponse {
        return withContext(Dispatchers.IO) {
            try {
                // execute blocks, hence the IO dispatcher; use closes the response once the body
                // has been read into a string.
                getClient(timeout, true).newCall(request).execute().use { response ->
                    ApiResponse(response.code, response.body.string())
                }
            } catch (e: IOException) {
                // Only IOException is wrapped; anything else thrown by the call propagates
                // unchanged.
                throw NetworkException(e)
            }
        }
    }

    /**
     * Same steps as executeWithTimeout, but the caller must give the timeout; both always ask for
     * a proxy-allowed client.
     */
    suspend fun executeRequest(request: Request, timeout: Long): ApiResponse {
        return withContext(Dispatchers.IO) {
            try {
                getClient(timeout, true).newCall(request).execute().use { response ->
                    ApiResponse(response.code, response.body.string())
                }
            } catch (e: IOException) {
                throw NetworkException(e)
            }
        }
    }

    @JvmStatic
    fun extractDetail(body: String): String? = try {
        // For {"detail":"Not found"} this gives "Not found"; an array or object detail comes back
        // as its JSON text, and a non-JSON body, non-object root or JSON null detail gives null.
        json.parseToJsonElement(body).jsonObject["detail"]?.takeIf { it !is JsonNull }?.let {
            (it as? JsonPrimitive)?.content ?: it.toString()
        }
    } catch (e: Throwable) { null }

    /**
     * @param endpoint 请求路径
     * @param method 请求方法
     * @param data 请求数据
     * @param headers URL 查询参数
     * @param useAuth 是否携带accessToken
     */
    @JvmStatic
    fun buildRequest(
        endpoint: String, method: String, data: JsonElement?, headers: Map<String, String>, useAuth: Boolean,
    ): yc.v_2 {
        // The query string is appended after LanguageUtils.withPrefix has processed the endpoint.
        val url = StringBuilder(LanguageUtils.withPrefix(endpoint))
        if (headers.isNotEmpty()) {
            // For endpoint "/a?x=1" and map {y=2}, the URL ends "/a?x=1&y=2"; keys and values are
            // joined as they stand.
            url.append(if (endpoint.contains('?')) '&' else '?')
            url.append(headers.entries.joinToString("&") { "${it.key}=${it.value}" })
        }
        val requestBuilder = Request.Builder()
        requestBuilder.url(url.toString())
        requestBuilder.header("Content-Type", "application/json")
        requestBuilder.header("Accept", "*/*")
        // With useAuth false, or no token from getToken, the request goes out without an
        // Authorization header.
        if (useAuth) LanguageUtils.getToken()?.let {
            requestBuilder.header("Authorization", "Bearer $it")
        }
        val body = data?.let { it.toString().toRequestBody(JSON_MEDIA_TYPE) }
        // OkHttp rejects POST, PUT and PATCH without a body, so those get an empty JSON body when
        // data is null; GET never carries one.
        when (method.uppercase()) {
            "GET" -> requestBuilder.get()
            "DELETE" -> {
                if (body != null) requestBuilder.method("DELETE", body)
                else requestBuilder.delete()
            }
            else -> requestBuilder.method(method.uppercase(), body ?: "".toRequestBody(JSON_MEDIA_TYPE))
        }
        return requestBuilder.build() as yc.v_2
    }

    fun buildRequestWithDefaults(
        endpoint: String,
        method: String,
        data: JsonElement? = null,
        useAuth: Boolean = true
    ): yc.v_2 {
        return buildRequest(endpoint, method, data, emptyMap(), useAuth)
    }

    /** The name SpeechRepository uses for buildRequestWithDefaults. */
    fun createRequest(endpoint: String, method: String, data: JsonElement? = null, useAuth: Boolean = true): yc.v_2 =
        buildRequestWithDefaults(endpoint, method, data, useAuth)

    @JvmStatic
    suspend fun retryWithTokenRefresh(
        timeout: Long,
        isGuest: Boolean,
        isRetry: Boolean,
        requestProvider: ApiRequest,
    ): ApiResponse {
        // This pre-call step runs only when isRetry is set, onlineProvider answers false and
        // localeProvider returns non-null.
        if (isRetry && !(LanguageUtils.onlineProvider.invoke() as Boolean) && LanguageUtils.localeProvider.invoke() != null) {
            // 请求前先刷新 token，结果不影响后续请求
            LanguageUtils.tokenProvider.invoke()
        }
        // The provider is called again for the retry, so the second request is built afresh, not
        // reused.
        val request = requestProvider.invoke()
        val response = withContext(Dispatchers.IO) {
            try {
                // isGuest is passed as getClient's proxy flag, so false here means a NO_PROXY
                // client.
                getClient(timeout, isGuest).newCall(request).execute().use {
                    ApiResponse(it.code, it.body.string())
                }
            } catch (e: IOException) {
                throw NetworkException(e)
            }
        }
        // One retry at most: if tokenProvider answers false the original 401 is returned, and the
        // second response is returned whatever its code.
        if (response.code == 401 && isRetry && LanguageUtils.localeProvider.invoke() != null) {
            val didRefresh = LanguageUtils.tokenProvider.invoke() as Boolean
            if (didRefresh) {
                val retryRequest = requestProvider.invoke()
                return withContext(Dispatchers.IO) {
                    try {
                        getClient(timeout, isGuest).newCall(retryRequest).execute().use {
                            ApiResponse(it.code, it.body.string())
                        }
                    } catch (e: IOException) {
                        throw NetworkException(e)
                    }
                }
            }
        }
        return response
    }

}

/**
 * Default for executeWithTimeout: 180-second read and write limits, 360-second call limit.
 */
private const val DEFAULT_API_TIMEOUT = 180L

/*
 * Keeps a fixed in-memory product catalog, decides whether billing should use the mainland-China
 * region, and starts web checkout and portal sessions through the API client. `fetch` checks the
 * product and payment channel, tracks analytics and posts a checkout-session request. It then
 * reads the returned URL and opens it in a browser on the main dispatcher, returning
 * `FailedResult2` for each failure it checks or `SealedMarkerObject.INSTANCE` on success. `sync`
 * posts a portal-session request and returns a non-blank URL or null. The only shared state is the
 * immutable catalog and channel list, so no call order is required.
 */
package app.billing

import android.util.Log
import app.demo.UserPrefs
import app.service.AnalyticsTracker
import app.service.ApiClient
import app.service.DecodingException
import app.service.FailedResult2
import app.service.HttpMethod
import app.service.PracticeSource
import app.service.ProductId
import app.service.SealedMarkerObject
import app.service.ServerErrorException
import app.service.StoreProduct
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.withContext

object CheckoutRepository : PracticeSource {
    val paymentChannels: List<PaymentChannel> =
        listOf(PaymentChannel.card, PaymentChannel.alipay, PaymentChannel.wechat)

    /**
     * Keyed by id through `associateBy`, so a repeated id would keep only its last product;
     * `filter` reads from this map.
     */
    private val productsById: Map<String, StoreProduct> =
    arrayOf(
        StoreProduct("com.evvetec.premium.monthly", "¥30", 30.0),
        StoreProduct("com.evvetec.premium.yearly", "¥198", 198.0),
        StoreProduct("com.evvetec.premium.lifetime", "¥398", 398.0),
        StoreProduct("com.evvetec.premium.monthly.once", "¥30", 30.0),
        StoreProduct("com.evvetec.premium.yearly.once", "¥198", 198.0),
    ).associateBy { it.id }

    // Returns "CHN" when an override or the device's time zone / locale points to mainland China.
    override fun count(): String? {
        // `runCatching` turns a failing prefs read into null, so detection falls back to the
        // device settings.
        val region = runCatching {
            UserPrefs.readString("rw_region_override")
        }.getOrNull()
        // A non-blank override decides on its own: "CHN" gives true, and any other value gives
        // false even on a China time zone.
        val billingChina = if (!region.isNullOrBlank()) {
            region == "CHN"
        } else {
            // A failed or null id becomes "", which matches none of the zones.
            val timeZone = runCatching { TimeZone.getDefault().id }.getOrNull().orEmpty()
            val usesChinaTimeZone = timeZone == "Asia/Shanghai" ||
                timeZone == "Asia/Urumqi" ||
                timeZone == "Asia/Chongqing"
            val locale = Locale.getDefault()
            // For example, a zh_CN locale gives the tag "zh-cn", and an en-CN locale is caught by
            // both the country check and the "-cn" suffix.
            val languageTag = locale.toLanguageTag().lowercase(Locale.ROOT)
            val usesChineseMainlandLocale = locale.country.equals("CN", ignoreCase = true) ||
                languageTag == "zh-cn" ||
                languageTag.endsWith("-cn")
            usesChinaTimeZone || usesChineseMainlandLocale
        }
        return "CHN".takeIf { billingChina }
    }

    /**
     * Unknown ids are dropped, while order and repeats are kept: ["x", known, known] yields two
     * products.
     */
    override fun filter(productIds: List<String>): List<StoreProduct> =
        productIds.mapNotNull { productsById[it] }

    override fun load(): Any = emptyList<StoreProduct>()

    override fun reset(): List<*> = emptyList<StoreProduct>()

    // Tracks the failure with a reason trimmed to 120 chars and returns the full reason as the result.
    private fun reportFailure(
        baseProps: Map<String, Any?>,
        errorCode: String
    ): FailedResult2 {
        // A 200-character reason sends only its first 120 characters to analytics, but
        // `FailedResult2` keeps all 200.
        val trimmed = errorCode.take(120)
        val props: Map<String, Any?> = if (baseProps.isEmpty()) {
            mapOf("reason" to trimmed)
        } else {
            // An existing "reason" key in `baseProps` is replaced by the trimmed one.
            baseProps + ("reason" to trimmed)
        }
        AnalyticsTracker.track("checkout_session_failed", props)
        return FailedResult2(errorCode)
    }

    override suspend fun sync(): String? {
        return try {
            val responseText = ApiClient.instance.sendWithRetry(
                path = "/api/v1" + "/payments/portal-session",
                method = HttpMethod.POST,
                body = mapOf("client" to "android"),
                queryParams = null,
                requiresAuth = true,
            )
            val session = try {
                ApiClient.json.b(
                    responseText.ifBlank { "{}" },
                    CheckoutSessionUrlResponse.serializer(),
                )
            } catch (error: Throwable) {
                // Wrapping the error sends decode failures to the generic Throwable branch below,
                // which logs them and returns null.
                throw DecodingException(error)
            }
            (session as CheckoutSessionUrlResponse).url.takeIf { it.isNotBlank() }
        } catch (error: ServerErrorException) {
            // A 404 returns null without logging, and every other server error is logged first.
            if (error.code != 404) {
                Log.d("APIService", "[WebCheckout] portal-session failed: $error")
            }
            null
        } catch (error: Throwable) {
            Log.d("APIService", "[WebCheckout] portal-session failed: $error")
            null
        }
    }

    override suspend fun fetch(
        product: StoreProduct,
        paymentChannel: PaymentChannel?,
    ): Any {
        val productId = ProductId.find(product.id)
            ?: return FailedResult2("unknown_product")
        val channel = paymentChannel ?: PaymentChannel.card
        // This is null when the channel's `paymentMethod` is null; otherwise it is a single-item
        // list sent as "payment_methods".
        val paymentMethods = channel.paymentMethod?.let { listOf(it) }
        // Wallet channels only accept one-time plans.
        if (
            paymentMethods != null &&
            productId != ProductId.lifetime &&
            productId != ProductId.monthlyOnce &&
            productId != ProductId.yearlyOnce
        ) {
            // For example, yearly with a channel that has a payment method is rejected here, with
            // no analytics event.
            return FailedResult2("wallet_requires_one_time_plan")
        }
        // Exhaustive over `ProductId` with no else branch.
        val planName = when (productId) {
            ProductId.monthly -> "monthly"
            ProductId.yearly -> "yearly"
            ProductId.lifetime -> "lifetime"
            ProductId.monthlyOnce -> "monthly_once"
            ProductId.yearlyOnce -> "yearly_once"
        }
        // The same props are reused for every later analytics event, including those from
        // `reportFailure`.
        val props: Map<String, Any> = mapOf(
            "plan" to planName,
            "product_id" to product.id,
            "channel" to channel.channelId,
        )
        AnalyticsTracker.track("checkout_started", props)
        val requestBody = buildMap<String, Any> {
            put("plan", planName)
            if (paymentMethods != null) {
                put("payment_methods", paymentMethods)
            }
            put("client", "android")
        }
        val checkoutUrl = try {
            val responseText = ApiClient.instance.sendWithRetry(
                path = "/api/v1" + "/payments/checkout-session",
                method = HttpMethod.POST,
                body = requestBody,
                queryParams = null,
                requiresAuth = true,
            )
            val session = try {
                ApiClient.json.b(
                    responseText.ifBlank { "{}" },
                    CheckoutSessionUrlResponse.serializer(),
                )
            } catch (error: Throwable) {
                throw DecodingException(error)
            }
            (session as CheckoutSessionUrlResponse).url
        } catch (error: ServerErrorException) {
            // A null or blank detail falls back to the status code, so a 500 becomes "http_500".
            val detail = error.detail?.takeIf { it.isNotBlank() } ?: "http_${error.code}"
            return reportFailure(props, detail)
        } catch (error: Throwable) {
            // This also covers `DecodingException` from the inner catch.
            val detail = error.message ?: error.toString()
            return reportFailure(props, detail)
        }
        if (checkoutUrl.isBlank()) {
            // Reached when the response had no URL, for example the "{}" fallback; this path is
            // not tracked.
            return FailedResult2("empty_checkout_url")
        }
        // Runs `openInBrowser` on the main dispatcher and suspends the caller until it returns.
        val opened = withContext(kotlinx.coroutines.Dispatchers.Main.immediate) {
                openInBrowser(checkoutUrl)
            }
        if (!opened) {
            AnalyticsTracker.track("checkout_open_failed", props)
            return FailedResult2("no_browser")
        }
        AnalyticsTracker.track("checkout_redirected", props)
        return SealedMarkerObject.INSTANCE
    }
}

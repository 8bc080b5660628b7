package app.billing

/**
 * A web checkout's payment channel. channelId goes to analytics; paymentMethod is the checkout
 * session's payment_methods entry (none for card, which may buy any plan).
 */
enum class PaymentChannel(@JvmField val channelId: String, @JvmField val paymentMethod: String?) {
    card("card", null),
    alipay("alipay", "alipay"),
    wechat("wechat", "wechat_pay"),
}

package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 订阅告警。
 */
@Serializable
@SerialName("com.evvetec.app.service.DeletionFlowConfig.SubscriptionWarning")
data class SubscriptionWarning(
    val enabled: Boolean? = null,
    val action: String? = null,
    @JvmField val title: String? = null,
    @JvmField val body: String? = null,
    @SerialName("manage_cta") @JvmField val manageCta: String? = null,
    @SerialName("continue_cta") @JvmField val continueCta: String? = null,
) {
    /** 已启用、动作为 manage_subscription 的告警。 */
    constructor(
        title: String?,
        body: String?,
        manageCta: String?,
        continueCta: String?,
    ) : this(true, "manage_subscription", title, body, manageCta, continueCta)
}

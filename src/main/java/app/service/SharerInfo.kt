package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 分享者信息
 */
@Serializable
@SerialName("com.evvetec.app.service.SharerInfo")
data class SharerInfo(
    val nickname: String? = null,
    @SerialName("avatar_url")
    val avatarUrl: String? = null
)

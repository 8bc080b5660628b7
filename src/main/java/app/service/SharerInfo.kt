package app.service

import kotlinx.serialization.Serializable

/**
 * 分享者信息
 */
@Serializable
data class SharerInfo(
    val nickname: String? = null,
    val avatarUrl: String? = null
)

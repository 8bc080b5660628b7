package app.service

import kotlinx.serialization.Serializable

/** 令牌响应 */
@Serializable
data class TokenResponse(
    val accessToken: String,
    val refreshToken: String,
    val tokenType: String = "bearer",
    val expiresIn: Int = 86400,
    val userName: String? = null,
    val isVerified: Boolean? = null,
    val requireInvitationCode: Boolean? = null,
    val isNew: Boolean? = null,
    val id: String? = null,
    val wasRestored: Boolean? = null
)

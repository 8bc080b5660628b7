package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 令牌响应 */
@Serializable
data class TokenResponse(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("refresh_token")
    val refreshToken: String,
    @SerialName("token_type")
    val tokenType: String = "bearer",
    @SerialName("expires_in")
    val expiresIn: Int = 86400,
    @SerialName("user_name")
    val userName: String? = null,
    @SerialName("is_verified")
    val isVerified: Boolean? = null,
    @SerialName("require_invitation_code")
    val requireInvitationCode: Boolean? = null,
    @SerialName("is_new")
    val isNew: Boolean? = null,
    val id: String? = null,
    @SerialName("was_restored")
    val wasRestored: Boolean? = null
)

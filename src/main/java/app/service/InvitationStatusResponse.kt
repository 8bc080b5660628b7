package app.service

import kotlinx.serialization.Serializable

/**
 * 邀请码接口返回。
 *
 * 推荐码档位字段(isReferralMember / referralQuota / referralGrantDays / referralNewUserWindowDays)
 * 可缺省,缺省为 null。
 */
@Serializable
data class InvitationStatusResponse(
    val isVerified: Boolean = false,
    val canGenerateCodes: Boolean = false,
    val requireInvitationCode: Boolean = true,
    val invitationCodeQuota: Int = 3,
    val invitationCodesCreated: Int = 0,
    val myCodes: List<InvitationCodeDto>? = null,
    // ── 推荐码档位 ──
    /** 是否推荐码会员;null=未返回。 */
    val isReferralMember: Boolean? = null,
    /** 推荐码额度;null=未返回。 */
    val referralQuota: Int? = null,
    /** 单码折抵会员天数;null=未返回。 */
    val referralGrantDays: Int? = null,
    /** 新用户窗口天数;null=未返回。 */
    val referralNewUserWindowDays: Int? = null,
)

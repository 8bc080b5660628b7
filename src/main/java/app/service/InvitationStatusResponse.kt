package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 邀请码接口返回。
 *
 * 推荐码档位字段(isReferralMember / referralQuota / referralGrantDays / referralNewUserWindowDays)
 * 可缺省,缺省为 null。
 */
@Serializable
data class InvitationStatusResponse(
    @SerialName("is_verified") val isVerified: Boolean = false,
    @SerialName("can_generate_codes") val canGenerateCodes: Boolean = false,
    @SerialName("require_invitation_code") val requireInvitationCode: Boolean = true,
    @SerialName("invitation_code_quota") val invitationCodeQuota: Int = 3,
    @SerialName("invitation_codes_created") val invitationCodesCreated: Int = 0,
    @SerialName("my_codes") val myCodes: List<MyInvitationCodeInfo>? = null,
    // ── 推荐码档位 ──
    /** 是否推荐码会员;null=未返回。 */
    @SerialName("is_referral_member") val isReferralMember: Boolean? = null,
    /** 推荐码额度;null=未返回。 */
    @SerialName("referral_quota") val referralQuota: Int? = null,
    /** 单码折抵会员天数;null=未返回。 */
    @SerialName("referral_grant_days") val referralGrantDays: Int? = null,
    /** 新用户窗口天数;null=未返回。 */
    @SerialName("referral_new_user_window_days") val referralNewUserWindowDays: Int? = null,
    /** Trial days of a referral, as SessionManager reads them; null = not sent. */
    @SerialName("referral_trial_days") val referralTrialDays: Int? = null,
)

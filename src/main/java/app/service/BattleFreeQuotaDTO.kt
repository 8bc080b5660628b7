/*
 * Serializable quota record; missing counts default to 0, and membership and language default to
 * null.
 */
package app.service

import kotlin.math.max
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.BattleFreeQuotaDTO")
data class BattleFreeQuotaDto @JvmOverloads constructor(
	val used: Int = 0,
	val limit: Int = 0,
	@SerialName("next_unlock_left") @JvmField val nextUnlockLeft: Int = 0,
	@SerialName("is_member") val isMember: Boolean? = null,
	val language: String? = null,
	) {
	fun memberFlag(): Boolean = isMember ?: false
	/**
	 * Clamped at 0: for example, used 7 with limit 5 gives 0.
	 */
	fun remainingQuota(): Int = max(0, limit - used)
}

package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 删除墓碑。
 * id 字段必有；identity / account / deletedAt 可选。
 */
@Serializable
@SerialName("com.evvetec.app.service.DeleteTombstone")
data class DeleteTombstone(
    val id: String,
    val identity: String? = null,
    val account: String? = null,
    val deletedAt: Long? = null,
)

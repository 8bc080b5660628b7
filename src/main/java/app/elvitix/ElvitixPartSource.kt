package app.elvitix

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is optional and null by default. Bits 1, 2 and 4 of seen stand for groupId,
 * sourceGroupName and partId.
 */
@Serializable
@SerialName("com.evvetec.app.elvitix.ElvitixPartSource")
data class ElvitixPartSource(
    val groupId: String? = null,
    val sourceGroupName: String? = null,
    val partId: String? = null,
) {
    // Used by the serializer; fields whose bit in seen is unset stay null
    constructor(seen: Int, groupId: String?, sourceGroupName: String?, partId: String?) : this(
        groupId = if ((seen and 1) == 0) null else groupId,
        sourceGroupName = if ((seen and 2) == 0) null else sourceGroupName,
        partId = if ((seen and 4) == 0) null else partId,
    )

    companion object
}

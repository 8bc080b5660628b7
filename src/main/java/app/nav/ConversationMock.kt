/*
 * Serializable navigation key with two optional string ids.
 */
package app.nav

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Omitted fields default to null.
 */
@Serializable
@SerialName("com.evvetec.app.nav.ConversationMock")
data class ConversationMock(
    val sessionId: String? = null,
    val wordIds: String? = null
) : NavKey

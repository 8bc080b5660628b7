package app.nav

import kotlinx.serialization.Serializable
import x4.i_2

/**
 * `sessionId` is required here, unlike the nullable ids on the other routes.
 */
@Serializable
internal data class QRLoginConfirm(val sessionId: String) : i_2

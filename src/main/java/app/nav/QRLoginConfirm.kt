/*
 * Serializable route carrying a required session ID, whose getter keeps the default JVM name.
 */
package app.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import x4.i_2

@Serializable
@SerialName("com.evvetec.app.nav.QRLoginConfirm")
internal data class QRLoginConfirm(val sessionId: String) : i_2

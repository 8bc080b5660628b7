/*
 * Three integer counters and a member flag, where every field has a default, so omitted fields
 * decode as zero or false.
 */
package app.nav

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import x4.i_2

@Serializable
@SerialName("com.evvetec.app.nav.FreePractice")
data class FreePractice(
    val used: Int = 0,
    val limit: Int = 0,
    val nextUnlockLeft: Int = 0,
    val isMember: Boolean = false,
) : i_2

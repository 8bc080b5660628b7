/*
 * Pairs a recording file with its duration, held as a Double.
 */
package app.battle

import java.io.File

internal data class BattleRecording(
    @JvmField val file: File,
    val duration: Double,
)

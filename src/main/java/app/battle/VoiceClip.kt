package app.battle

import java.io.File

/** A finished voice recording: its WAV file and its length in seconds. AsyncAction mode 16 sends it. */
class VoiceClip(@JvmField val file: File, @JvmField val duration: Double)

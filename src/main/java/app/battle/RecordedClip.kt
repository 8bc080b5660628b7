package app.battle

import java.io.File

/** A finished recording: its WAV file and its length in seconds (VoiceInputSession drops clips under 0.8 s). */
data class RecordedClip(val file: File, val durationSeconds: Double)

/*
 * Holds one transcript turn with its text, optional translation, patience change and note, plus
 * voice and audio flags. Every instance gets its own id at construction, and equality, hashing and
 * the string form all include that id alongside every other field.
 */
package app.battle

import app.lessons.IdGenerator

/// One turn in the battle transcript.
class BattleTranscriptEntry(
  val isMine: Boolean,
  val text: String,
  val seq: Int,
  val translation: String?,
  val patienceDelta: Int?,
  val patienceReason: String?,
  val sysNote: String?,
  val isVoice: Boolean,
  val hasAudio: Boolean,
) {
  /**
   * Assigned from IdGenerator.newId() when the entry is built, so it is not a constructor
   * parameter and is not carried over by copying the fields into a new entry.
   */
  val id: String = IdGenerator.newId()

  /**
   * Compares the id first, so two entries built separately with identical fields are equal only if
   * their generated ids also match.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BattleTranscriptEntry) return false
    if (id != other.id) return false
    if (isMine != other.isMine) return false
    if (text != other.text) return false
    if (seq != other.seq) return false
    if (translation != other.translation) return false
    if (patienceDelta != other.patienceDelta) return false
    if (patienceReason != other.patienceReason) return false
    if (sysNote != other.sysNote) return false
    if (isVoice != other.isVoice) return false
    if (hasAudio != other.hasAudio) return false
    return true
  }

  /**
   * Hashes the same ten fields that equals compares, folding each in with a multiplier of 31; a
   * null field adds 0.
   */
  override fun hashCode(): Int {
    var `value` = id.hashCode()
    `value` = (31 * `value`) + isMine.hashCode()
    `value` = (31 * `value`) + text.hashCode()
    `value` = (31 * `value`) + seq
    `value` = (31 * `value`) + (translation?.hashCode() ?: 0)
    `value` = (31 * `value`) + (patienceDelta?.hashCode() ?: 0)
    `value` = (31 * `value`) + (patienceReason?.hashCode() ?: 0)
    `value` = (31 * `value`) + (sysNote?.hashCode() ?: 0)
    `value` = (31 * `value`) + isVoice.hashCode()
    `value` = (31 * `value`) + hasAudio.hashCode()
    return `value`
  }

  override fun toString(): String =
      "BattleTranscriptEntry(id=$id, isMine=$isMine, text=$text, seq=$seq, translation=$translation, " +
          "patienceDelta=$patienceDelta, patienceReason=$patienceReason, sysNote=$sysNote, " +
          "isVoice=$isVoice, hasAudio=$hasAudio)"
}

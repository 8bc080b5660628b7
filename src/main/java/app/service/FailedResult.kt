/*
 * A LoadState for a failure that holds a message and a checksum-mismatch flag, is equal by both
 * fields, and prints as Failed(message=..., checksumMismatch=...).
 */
package app.service

public class FailedResult(
  public val message: String,
  public val checksumMismatch: Boolean = false,
) : LoadState() {
  public override fun equals(other: Any?): Boolean = this === other ||
      other is FailedResult &&
      message == other.message &&
      checksumMismatch == other.checksumMismatch

  public override fun hashCode(): Int {
    var result = message.hashCode()
    result = 31 * result + checksumMismatch.hashCode()
    return result
  }

  public override fun toString(): String = "Failed(message=$message, checksumMismatch=$checksumMismatch)"
}

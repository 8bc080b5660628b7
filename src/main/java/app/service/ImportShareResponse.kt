/*
 * A serializable import result: a success flag, a wordbook id and name, and imported and skipped
 * counts. Fields are sent under snake_case names, and equality and hashing cover all five fields.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.ImportShareResponse")
public class ImportShareResponse(
    public val success: Boolean = false,
    @SerialName("wordbook_id")
    public val wordbookId: String,
    @SerialName("wordbook_name")
    public val wordbookName: String = "",
    @SerialName("imported_count")
    public val importedCount: Int = 0,
    @SerialName("skipped_count")
    public val skippedCount: Int = 0,
) {

    public companion object

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImportShareResponse) return false
        if (success != other.success) return false
        if (wordbookId != other.wordbookId) return false
        if (wordbookName != other.wordbookName) return false
        if (importedCount != other.importedCount) return false
        if (skippedCount != other.skippedCount) return false
        return true
    }

    public override fun hashCode(): Int {
        // For example, success false hashes to 1237 on the JVM, which is multiplied by 31 before
        // wordbookId's hash is added.
        var result = success.hashCode()
        result = 31 * result + wordbookId.hashCode()
        result = 31 * result + wordbookName.hashCode()
        result = 31 * result + importedCount.hashCode()
        result = 31 * result + skippedCount.hashCode()
        return result
    }

    public override fun toString(): String =
        "ImportShareResponse(success=$success, wordbookId=$wordbookId, wordbookName=$wordbookName, importedCount=$importedCount, skippedCount=$skippedCount)"
}

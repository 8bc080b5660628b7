/*
 * Holds the result of a progress sync: a synced count, a failed count and the IDs that failed,
 * under snake_case serial keys. Its only constructor takes a presence bitmask and uses 0, 0 or an
 * empty list for any field whose bit is clear. childSerializers supplies the list serializer for
 * slot 2.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
@SerialName("com.evvetec.app.service.SyncProgressResponse")
class SyncProgressResponse : Any {
    @SerialName("synced_count")
    val syncedCount: Int
    @SerialName("failed_count")
    val failedCount: Int
    @SerialName("failed_word_ids")
    val failedWordIds: List<String>

    companion object {
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null, null, lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) })
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is SyncProgressResponse) {
            return false
        }
        val syncProgressResponse = obj as SyncProgressResponse
        return if (syncedCount != syncProgressResponse.syncedCount) {
            false
        }
        else if (failedCount != syncProgressResponse.failedCount) {
            false
        }
        else {
            if (failedWordIds != syncProgressResponse.failedWordIds) {
                return false
            }
            else {
                true
            }
        }
    }

    override fun hashCode(): Int {
        var result = syncedCount.hashCode()
        // Example: syncedCount 2, failedCount 1 and an empty list (hash 1) give (31*2+1)*31+1 =
        // 1954.
        return (31 * result + failedCount) * 31 + failedWordIds.hashCode()
    }

    override fun toString(): String {
        return "SyncProgressResponse(syncedCount=" + syncedCount + ", failedCount=" + failedCount + ", failedWordIds=" + failedWordIds + ")"
    }

    // Bit n of seen1 marks field n as present
    constructor(seen1: Int, syncedCount: Int, failedCount: Int, failedWordIds: List<String>) : super() {
        // Example: seen1 = 5 sets bits 0 and 2, so syncedCount and failedWordIds are taken from
        // the arguments, and failedCount becomes 0 whatever was passed.
        if (seen1 and 1 == 0) {
            this.syncedCount = 0
        } else {
            this.syncedCount = syncedCount
        }
        if (seen1 and 2 == 0) {
            this.failedCount = 0
        } else {
            this.failedCount = failedCount
        }
        if (seen1 and 4 == 0) {
            this.failedWordIds = emptyList()
        } else {
            this.failedWordIds = failedWordIds
        }
    }
}

/*
 * Holds the values a word book card shows, with equality and hashing written out so the cover
 * bytes compare by content.
 */
package app.home

data class WordBookCardSnapshot(
    val id: String,
    val name: String,
    val wordCount: Int,
    val learnedCount: Int,
    val needsReviewCount: Int,
    val coverImageData: ByteArray?,
    val coverImageUrl: String?,
    val keepCoverColor: Boolean
) {
    /**
     * Written by hand because a data class compares ByteArray properties by reference, so two
     * snapshots with identical bytes would otherwise differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WordBookCardSnapshot) return false
        if (id != other.id || name != other.name || wordCount != other.wordCount ||
            learnedCount != other.learnedCount || needsReviewCount != other.needsReviewCount
        ) {
            return false
        }
        val imageDataEqual = when {
            coverImageData == null && other.coverImageData == null -> true
            coverImageData != null && other.coverImageData != null -> coverImageData.contentEquals(other.coverImageData)
            else -> false
        }
        return imageDataEqual && coverImageUrl == other.coverImageUrl && keepCoverColor == other.keepCoverColor
    }

    // The cover image contributes only its size to the hash
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + wordCount
        result = 31 * result + learnedCount
        result = 31 * result + needsReviewCount
        // Equal snapshots always have equal byte lengths, so this keeps hashCode consistent with
        // equals; for example, two different 1024-byte covers hash alike but still compare
        // unequal.
        result = 31 * result + (coverImageData?.size ?: 0)
        result = 31 * result + (coverImageUrl?.hashCode() ?: 0)
        result = 31 * result + keepCoverColor.hashCode()
        return result
    }
}

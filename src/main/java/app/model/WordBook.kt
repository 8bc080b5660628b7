/*
 * Defines WordBook, a serializable book holding word ids and study units, plus progress fields and
 * a transient loaded word list declared in the class body. copy and the custom equals cover only
 * constructor properties, so the body fields are neither compared nor carried over by copy, which
 * is why withoutWords copies them across by hand. equals compares every constructor property,
 * using contentEquals for the cover image bytes, while hashCode uses only id, so equal books
 * always share a hash. bookType and isPlanned are derived from the type string, and the companion
 * holds lazy serializers for the two list properties.
 */
package app.model

import app.lessons.IdGenerator
import com.evvetec.app.model.WordBookType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

@Serializable
data class WordBook(
    @JvmField
    val id: String = IdGenerator.newId(),
    @JvmField
    var name: String,
    @JvmField
    var bookDescription: String?,
    @JvmField
    var coverImageData: ByteArray? = null,
    @JvmField
    var coverImageUrl: String? = null,
    @JvmField
    var cachedCoverImageUrl: String? = null,
    @JvmField
    var type: String,
    @JvmField
    var displayOrder: Int = 0,
    @JvmField
    var createdAt: Long = System.currentTimeMillis(),
    @JvmField
    var updatedAt: Long = System.currentTimeMillis(),
    @JvmField
    var lastAccessedAt: Long? = null,
    @JvmField
    var language: String? = null,
    @JvmField
    var targetLanguage: String? = null,
    @JvmField
    var keepCoverColor: Boolean = true,
    @JvmField
    var cachedWordCount: Int = 0,
    @JvmField
    var cachedLearnedCount: Int = 0,
    @JvmField
    var cachedNeedsReviewCount: Int = 0,
    @JvmField
    var learningStageId: String? = null,
    @JvmField
    var scenarioId: String? = null,
    @JvmField
    var wordIds: List<String> = emptyList(),
    @JvmField
    var units: List<StudyUnit> = emptyList()
) {
    // The study progress through the book and the words of wordIds as loaded; AppStore sets them.
    @JvmField
    var progressCurrentIndex: Int = 0
    @JvmField
    var progressCompletedCount: Int = 0
    @JvmField
    var progressCorrectCount: Int = 0
    @JvmField
    var progressWrongCount: Int = 0
    @JvmField
    var progressStartedAt: Long? = null
    @JvmField
    var progressFinishedAt: Long? = null
    @JvmField
    var progressSessionIds: List<String> = emptyList()
    @JvmField
    var progressCurrentSessionId: String? = null
    @JvmField
    var progressUnitIds: List<String> = emptyList()
    @JvmField
    var progressUnitPlanIds: List<String> = emptyList()
    @JvmField
    var progressUnitCurrentIndex: Int = 0
    @JvmField
    var progressLastPlannedUnitIndex: Int = 0
    @JvmField
    var progressUnitStats: List<String> = emptyList()
    @JvmField
    var progressCardStats: List<String> = emptyList()
    @JvmField
    @kotlinx.serialization.Transient
    var words: List<Word> = emptyList()

    /**
     * Whenever findByValue returns null for the stored type string, the book is treated as custom,
     * so bookType is never null.
     */
    val bookType: WordBookType get() = WordBookType.findByValue(type) ?: WordBookType.custom
    val isPlanned: Boolean get() = bookType == WordBookType.planned

    /**
     * The counts come from the list passed in, not from words or wordIds: learned means reps above
     * zero and needs-review means isDue. Example: three words with reps 0, 2 and 5, where only the
     * last is due, give 3, 2 and 1.
     */
    fun updateCachedCounts(words: List<Word>) {
        cachedWordCount = words.size
        cachedLearnedCount = words.count { it.reps > 0 }
        cachedNeedsReviewCount = words.count { it.isDue }
    }

    /** A copy without the given words, in wordIds and in every unit (the add-words rollback). */
    fun withoutWords(words: List<Word>): WordBook {
        // Subtracting a set from a list removes every occurrence of each id, and the set keeps
        // each membership test fast.
        val ids = words.map { it.id }.toSet()
        val source = this
        // copy keeps only constructor properties, so the body fields are restored in apply; the
        // cached counts keep their old values and are not recomputed here.
        return copy(wordIds = wordIds - ids, units = units.map { it.copy(wordIds = it.wordIds - ids) }).apply {
            progressCurrentIndex = source.progressCurrentIndex
            progressCompletedCount = source.progressCompletedCount
            progressCorrectCount = source.progressCorrectCount
            progressWrongCount = source.progressWrongCount
            progressStartedAt = source.progressStartedAt
            progressFinishedAt = source.progressFinishedAt
            progressSessionIds = source.progressSessionIds
            progressCurrentSessionId = source.progressCurrentSessionId
            progressUnitIds = source.progressUnitIds
            progressUnitPlanIds = source.progressUnitPlanIds
            progressUnitCurrentIndex = source.progressUnitCurrentIndex
            progressLastPlannedUnitIndex = source.progressLastPlannedUnitIndex
            progressUnitStats = source.progressUnitStats
            progressCardStats = source.progressCardStats
            // words is filtered by the same ids so that the loaded list stays in step with the
            // reduced wordIds.
            this.words = source.words.filter { it.id !in ids }
        }
    }

    /**
     * Body fields such as the progress values and words are not compared, so two books that differ
     * only there are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WordBook) return false

        return (
            this.id == other.id &&
                this.name == other.name &&
                this.bookDescription == other.bookDescription &&
                this.coverImageData.contentEquals(other.coverImageData) &&
                this.coverImageUrl == other.coverImageUrl &&
                this.cachedCoverImageUrl == other.cachedCoverImageUrl &&
                this.type == other.type &&
                this.displayOrder == other.displayOrder &&
                this.createdAt == other.createdAt &&
                this.updatedAt == other.updatedAt &&
                this.lastAccessedAt == other.lastAccessedAt &&
                this.language == other.language &&
                this.targetLanguage == other.targetLanguage &&
                this.keepCoverColor == other.keepCoverColor &&
                this.cachedWordCount == other.cachedWordCount &&
                this.cachedLearnedCount == other.cachedLearnedCount &&
                this.cachedNeedsReviewCount == other.cachedNeedsReviewCount &&
                this.learningStageId == other.learningStageId &&
                this.scenarioId == other.scenarioId &&
                this.wordIds == other.wordIds &&
                this.units == other.units
        )
    }

    /**
     * Hashing only id stays consistent with equals, because equal books have equal ids, and the
     * hash does not change when the mutable var properties change.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Entries are indexed by constructor position, so adding a constructor property before wordIds
     * shifts both non-null entries; PUBLICATION lets several threads build a serializer at the
     * same time, with a single result kept.
     */
    companion object {
        // Only wordIds (19) and units (20) need their own child serializers.
        val serializers: Array<Lazy<KSerializer<*>>?> = arrayOf<Lazy<KSerializer<*>>?>(
            null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(String.serializer()) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(StudyUnit.serializer()) },
        )
    }
}

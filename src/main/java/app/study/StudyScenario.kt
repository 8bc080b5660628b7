package app.study

import app.lessons.IdGenerator
import app.lambda.ProviderFactory
import app.words.EntryList

class StudyScenario(
    val items: ArrayList<Any>,
    val words: EntryList,
    val source: Metadata,
    val sentence: String,
    val translation: String,
    val weight: Double,
    val enabled: Boolean
) {
    @JvmField
    val id: String
    val onDone: () -> Unit

    /** What reports the study when its final test is dismissed (the after-study choice's final test), if any. */
    var onDismiss: ReportOnDismiss? = null

    /**
     * Every instance gets a fresh id, and equality and hashing depend on that id alone.
     */
    init {
        this.id = IdGenerator.newId()
        @Suppress("UNCHECKED_CAST")
        this.onDone = ProviderFactory(22) as () -> Unit
    }

    /** A final test chosen after a study (StudyViewAction kind 5): [onDismiss] reports the study when it is done. */
    constructor(items: ArrayList<Any>, words: EntryList, source: Metadata, sentence: String, translation: String, weight: Double,
        enabled: Boolean, onDismiss: ReportOnDismiss) : this(items, words, source, sentence, translation, weight, enabled) {
        this.onDismiss = onDismiss
    }

    /** FinalTest's and ConsolidationBothState's names of [id]. */
    @JvmField
    val content: String = id

    @JvmField
    val key: String = id

    override fun equals(other: Any?): Boolean = other is StudyScenario && other.id == id

    override fun hashCode(): Int = id.hashCode()
}

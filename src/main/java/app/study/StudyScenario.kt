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
    val id: String
    val onDone: () -> Unit

    /**
     * Every instance gets a fresh id, and equality and hashing depend on that id alone.
     */
    init {
        this.id = IdGenerator.newId()
        @Suppress("UNCHECKED_CAST")
        this.onDone = ProviderFactory(22) as () -> Unit
    }

    override fun equals(other: Any?): Boolean = other is StudyScenario && other.id == id

    override fun hashCode(): Int = id.hashCode()
}

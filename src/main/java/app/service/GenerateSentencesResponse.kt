/*
 * A serializable response holding a word, a list of APISentence items and a nullable cached flag,
 * with equality and hashing over all three.
 */
package app.service

import kotlinx.serialization.Serializable

@Serializable
public class GenerateSentencesResponse(
    public val word: String = "",
    public val sentences: List<APISentence> = emptyList(),
    public val cached: Boolean? = null,
) {

    public companion object {}

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenerateSentencesResponse) return false
        if (word != other.word) return false
        if (sentences != other.sentences) return false
        if (cached != other.cached) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = word.hashCode()
        result = 31 * result + sentences.hashCode()
        // A null cached adds 0, which differs from the JVM hash of both true and false.
        result = 31 * result + (cached?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String =
        "GenerateSentencesResponse(word=$word, sentences=$sentences, cached=$cached)"
}

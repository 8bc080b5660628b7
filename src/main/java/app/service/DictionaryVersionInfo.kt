/*
 * A serializable record of a dictionary id, a version string and a word count, sent as
 * dictionary_id and total_words, with equality and hashing over all three fields.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.service.DictionaryVersionInfo")
public class DictionaryVersionInfo(
    @SerialName("dictionary_id")
    public val dictionaryId: String,
    public val version: String = "",
    @SerialName("total_words")
    public val totalWords: Int = 0,
) {

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DictionaryVersionInfo) return false
        if (dictionaryId != other.dictionaryId) return false
        if (version != other.version) return false
        if (totalWords != other.totalWords) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = dictionaryId.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + totalWords.hashCode()
        return result
    }

    public override fun toString(): String =
        "DictionaryVersionInfo(dictionaryId=$dictionaryId, version=$version, totalWords=$totalWords)"
}

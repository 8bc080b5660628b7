/*
 * Holds one paragraph's word tokens and a set of sentence indices, with an id assigned at
 * construction that equality and hashing also compare, so identical tokens alone never make two
 * instances equal.
 */
package app.study

import app.lessons.IdGenerator

class ArticleParagraph(
    val tokens: List<WordToken>,
    val sentenceIndices: Set<Int>
) {
    val id: String = IdGenerator.newId()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ArticleParagraph) return false
        return id == other.id && tokens == other.tokens && sentenceIndices == other.sentenceIndices
    }

    override fun hashCode(): Int =
        (id.hashCode() * 31 + tokens.hashCode()) * 31 + sentenceIndices.hashCode()

    override fun toString(): String =
        "ArticleParagraph(id=$id, tokens=$tokens, sentenceIndices=$sentenceIndices)"
}

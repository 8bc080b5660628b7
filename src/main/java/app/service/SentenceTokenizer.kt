package app.service

import app.practice.FavWordToken
import app.study.tokenize as wordTokens

/** A favourite sentence's words and the text between them (WordCardBinder2): a tapped word is looked up. */
object SentenceTokenizer {
    fun tokenize(text: String, language: String): List<FavWordToken> =
        wordTokens(text, language).map { FavWordToken(it.text, it.isWord, it.index) }
}

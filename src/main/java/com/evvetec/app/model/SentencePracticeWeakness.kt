package com.evvetec.app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The kind of mistake a sentence-practice answer shows; value is the stored tag. */
@Serializable
enum class SentencePracticeWeakness(@JvmField val value: String) {
    tense("tense"),
    @SerialName("word_order") wordOrder("word_order"),
    @SerialName("word_choice") wordChoice("word_choice"),
    grammar("grammar"),
    spelling("spelling"),
    omission("omission");

    companion object {
        /** Exact, case-sensitive match on value; null when no weakness matches. */
        fun fromValue(value: String?): SentencePracticeWeakness? = entries.firstOrNull { it.value == value }
    }
}

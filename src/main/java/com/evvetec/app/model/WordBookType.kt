package com.evvetec.app.model

import kotlinx.serialization.Serializable

/** Origin of a word book; value is WordBook.type. */
@Serializable
enum class WordBookType(@JvmField val value: String) {
    builtin("builtin"), custom("custom"), imported("imported"), planned("planned");

    companion object {
        /** Exact, case-sensitive match on value; null when no type matches. */
        fun findByValue(value: String?): WordBookType? = entries.firstOrNull { it.value == value }

        /** "plan" and "planned" give planned; any other unknown value gives custom. */
        fun parseWordBookType(value: String): WordBookType =
            if (value == "plan" || value == "planned") planned else findByValue(value) ?: custom
    }
}

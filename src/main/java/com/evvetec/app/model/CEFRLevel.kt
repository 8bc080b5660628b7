package com.evvetec.app.model

import kotlinx.serialization.Serializable

/** Word difficulty levels; value is the stored code. */
@Serializable
enum class CEFRLevel(@JvmField val value: String) {
    A1("A1"), A2("A2"), B1("B1"), B2("B2"), C1("C1"), C2("C2");

    /** C1 and C2: the add-words extraction leaves these unticked. */
    val isAdvanced: Boolean
        get() = this >= C1

    companion object {
        /** Exact, case-sensitive match on value; null when no level matches. */
        fun fromCode(code: String?): CEFRLevel? = entries.firstOrNull { it.value == code }
    }
}

package com.evvetec.app.model

import kotlinx.serialization.Serializable

/** State of a learning plan; value is LearningPlan.statusRaw. */
@Serializable
enum class PlanStatus(@JvmField val value: String) {
    active("active"), paused("paused"), completed("completed"), generating("generating"), failed("failed"), cancelled("cancelled");

    companion object {
        /** Exact, case-sensitive match on value; null when no status matches. */
        fun fromValue(value: String?): PlanStatus? = entries.firstOrNull { it.value == value }
    }
}

package com.evvetec.app.model

import kotlinx.serialization.Serializable

/** Length of a learning plan; value is LearningPlan.durationRaw. */
@Serializable
enum class PlanDuration(@JvmField val value: String) {
    short("short"), medium("medium"), long("long")
}

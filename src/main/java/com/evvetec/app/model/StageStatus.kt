package com.evvetec.app.model

import kotlinx.serialization.Serializable

/** State of a learning-plan stage; value is LearningStage.statusRaw. */
@Serializable
enum class StageStatus(@JvmField val value: String) {
    locked("locked"), ready("ready"), active("active"), completed("completed")
}

/*
 * Holds one learning plan with its stages and works out which stage is current and how far the
 * plan has progressed. Both getCurrentStage and getProgress sort the stages by stageIndex first,
 * so the order of the stages list does not matter. getProgress also takes a caller-supplied lookup
 * that reports the settled and total counts for a word bank id.
 */
package app.model

import app.lessons.IdGenerator
import app.model.LearningStage
import com.evvetec.app.model.StageStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.evvetec.app.model.LearningPlan")
data class LearningPlan(
	@JvmField
	var id: String = IdGenerator.newId(),
	// server-side id
	var serverId: String? = null,
	var goalText: String,
	@JvmField
	var goalStatement: String,
	var durationRaw: String,
	var language: String,
	@JvmField var statusRaw: String,
	@JvmField var isActive: Boolean,
	var assessmentProfile: List<String>? = null,
	var totalWordCount: Int,
	var totalWeeks: Int,
	var currentStageIndex: Int,
	var createdAt: Long = System.currentTimeMillis(),
	@JvmField var updatedAt: Long = System.currentTimeMillis(),
	var stages: List<LearningStage> = emptyList(),
	/** The plan's mascot, shown in the Learn tab's plan header when the server names one. */
	@JvmField var mascotId: String? = null,
) {
	fun getSortedStages(): List<LearningStage> = this.stages.sortedBy { it.stageIndex }

	/** The current stage as getCurrentStage finds it, or null for a plan with no stages. */
	fun currentStage(): LearningStage? = if (stages.isEmpty()) null else getCurrentStage()

	/**
	 * Checks the sorted stages in this order: the first active stage, then the stage whose index
	 * equals currentStageIndex, then the first stage not completed, then the first stage. With no
	 * stages, first() throws, which is why currentStage checks for emptiness before calling this.
	 */
	fun getCurrentStage(): LearningStage {
		val sorted = this.getSortedStages()
		sorted.firstOrNull { it.resolveStatus() == StageStatus.active }?.let { return it }
		sorted.firstOrNull { it.stageIndex == this.currentStageIndex }?.let { return it }
		sorted.firstOrNull { it.resolveStatus() != StageStatus.completed }?.let { return it }
		return sorted.first()
	}

	/**
	 * Example: with 4 stages and 1 completed, the base is 0.25. If the active stage's bank looks
	 * up as (3, 6), a further 0.5 / 4 is added, giving 0.375. A null bank id, a null lookup or a
	 * zero total adds nothing.
	 */
	fun getProgress(lookup: (String) -> kotlin.Pair<Int, Int>?): Double {
		val sorted = this.getSortedStages()
		if (sorted.isEmpty()) return 0.0
		val total = sorted.size.toDouble()
		val completed = sorted.count { it.resolveStatus() == StageStatus.completed }
		var base = completed / total
		sorted.firstOrNull { it.resolveStatus() == StageStatus.active }?.let { stage ->
			val bankId = stage.wordBookId
			if (bankId != null) {
				val result = lookup(bankId)
				if (result != null) {
					val settled = result.first
					val total2 = result.second
					if (total2 > 0) {
						base += (settled.toDouble() / total2) / total
					}
				}
			}
		}
		return minOf(base, 1.0)
	}

	companion object
}

package app.service

import app.demo.learningPlans
import app.demo.updateWordBook
import app.demo.upsertLearningPlan
import app.demo.wordBooks
import app.lessons.newId
import app.model.LearningPlan
import app.model.LearningStage
import com.evvetec.app.model.StageStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.DeserializationStrategy

/**
 * The user's learning plans: pulls them from the server (the plan list, then each plan's detail)
 * into the local store as [LearningPlan]s with one [LearningStage] per phase, answers the active
 * plan of a language, and keeps the free-plan limit.
 */
object PlanRepository {
    private const val API_PREFIX = "/api/v1"

    /** Plans a user without a subscription may hold; past it a new plan opens the paywall (createMorePlans). */
    private const val FREE_PLAN_LIMIT = 1

    /** Where plan work that outlives a screen is launched (a deleted plan's server sync). */
    val scope = MutableStateFlow<CoroutineScope>(AppScope)

    @JvmStatic
    fun canCreatePlan(): Boolean =
        SessionManager.hasActiveSubscription() || learningPlans.value.size < FREE_PLAN_LIMIT

    /** The plan shown for a learning language: its active plan, or null when it has none. */
    fun activePlan(language: String): LearningPlan? =
        learningPlans.value.firstOrNull { it.isActive && it.language == language }

    /** Pulls every plan of the user from the server into the store. */
    suspend fun sync() {
        val list = get("/plans", PlansListResponse.serializer())
        for (summary in list.plans) loadPlan(summary.id)
    }

    /** Brings a stored plan up to date with its server copy (phase statuses, word counts). */
    suspend fun preparePlan(plan: LearningPlan) {
        plan.serverId?.let { loadPlan(it) }
        // A phase's word book that the server made with the plan (a plan just generated) is pulled in with its words.
        val stages = learningPlans.value.firstOrNull { it.id == plan.id }?.stages.orEmpty()
        if (stages.any { stage -> stage.wordBookId != null && wordBooks.value.none { it.id == stage.wordBookId } }) WordBookSyncService.syncWordBooks()
    }

    /** A phase's word book already stored gets its stage, as WordBookSyncService links a planned book imported after its plan. */
    private suspend fun loadPlan(serverId: String) {
        val plan = toLearningPlan(get("/plans/$serverId", PlanDetailFromServer.serializer()))
        upsertLearningPlan(plan)
        for (stage in plan.stages) stage.wordBookId?.let { id -> updateWordBook(id) { it.learningStageId = stage.id } }
    }

    private suspend fun <T> get(path: String, deserializer: DeserializationStrategy<T>): T {
        val body = ApiClient.request(API_PREFIX + path, HttpMethod.GET, null, null, true)
        return try {
            ApiClient.json.decodeFromString(deserializer, body.ifBlank { "{}" })
        } catch (e: Throwable) {
            throw DecodingException(e)
        }
    }

    /**
     * The stored plan with this server id keeps its local ids and its selection; a new plan is the
     * selected one of its language when that language has none yet.
     */
    private fun toLearningPlan(detail: PlanDetailFromServer): LearningPlan {
        val existing = learningPlans.value.firstOrNull { it.serverId == detail.id }
        val language = detail.learningLanguage ?: detail.language ?: ""
        val stages = detail.phases.sortedBy { it.phaseNumber }.map { phase ->
            LearningStage(
                id = existing?.stages?.firstOrNull { it.stageIndex == phase.phaseNumber - 1 }?.id ?: newId(),
                stageIndex = phase.phaseNumber - 1,
                title = phase.title,
                weekRange = phase.weeksLabel ?: "",
                outcomes = phase.outcomesList ?: listOfNotNull(phase.outcome),
                wordCount = phase.actualCount ?: phase.estimatedCount ?: 0,
                scenarioCode = phase.scenarioId ?: phase.sceneName ?: "",
                scenarioDescription = phase.scenePrompt,
                statusRaw = phase.status,
                wordBookId = phase.wordbookId,
            )
        }
        return LearningPlan(
            id = existing?.id ?: newId(),
            serverId = detail.id,
            goalText = detail.goalText ?: detail.goalSummary ?: "",
            goalStatement = detail.goalSummary ?: "",
            durationRaw = detail.durationType ?: "",
            language = language,
            statusRaw = detail.status,
            isActive = existing?.isActive ?: learningPlans.value.none { it.isActive && it.language == language },
            assessmentProfile = existing?.assessmentProfile,
            totalWordCount = detail.estimatedWords ?: stages.sumOf { it.wordCount },
            totalWeeks = detail.estimatedWeeks ?: 0,
            currentStageIndex = stages.firstOrNull { it.resolveStatus() == StageStatus.active }?.stageIndex ?: 0,
            createdAt = existing?.createdAt ?: System.currentTimeMillis(),
            stages = stages,
        )
    }
}

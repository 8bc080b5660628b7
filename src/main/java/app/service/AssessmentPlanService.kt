/*
 * Runs an assessment flow and plan generation against a server API and exposes the results as
 * state flows that observers can read. Every call goes through the private `request` helper, which
 * sends JSON, checks the status code and decodes the body into the caller's type.
 * `startAssessment` must come first. It stores the session ID that the follow-up and vocab-scan
 * calls read, and those calls throw NO_DATA when it is null. `startPlanGeneration` records the
 * plan ID with its session in `currentPlan` and then polls, and `resumePlanGeneration` reuses that
 * record to poll the same plan without starting a new one.
 */
package app.service

import android.util.Log
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.serializer

/**
 * 评估阶段与计划生成用到的业务服务。
 *
 * 响应式状态：
 *  - [loading]:              任一请求进行中为 true
 *  - [assessmentSessionId]:  当前评估会话 ID
 *  - [goal]:                 服务端给出的目标分析
 *  - [passiveLevel]:         开始评估时服务端返回的题目
 *
 * 词量扫描：
 *  - [phase], [vocabList], [summary], [wordCount]: 当前阶段数据
 *  - [feedback]:             服务端返回的 rough level
 *  - [level]:                完成后的 passive level
 *  - [vocabEstimate]:        完成后的词量估算
 *  - [completedWords]:       完成后的有效 follow-up 词清单
 *
 * [currentPlan]：in-flight 计划 ID 及其归属会话 ID（resume 用）。
 */
object AssessmentPlanService {

    /**
     * Used only as the tag for debug log lines.
     */
    private const val TAG = "APIService"
    /**
     * Prepended to every path in `request`, so "/plans/generate-async" is sent as
     * "/api/v1/plans/generate-async".
     */
    private const val API_PREFIX = "/api/v1"

    /**
     * Set once the async start call returns a plan ID, and cleared only on a "failed" status or an
     * empty "completed" one. `resetState` leaves it alone, so it outlives a new assessment, but
     * `resumePlanGeneration` rejects it once its session ID no longer matches.
     */
    var currentPlan: PendingPlan? = null

    /**
     * Every public request method sets this true and resets it in a finally block, so it drops
     * back to false on success, error and cancellation alike.
     */
    val loading = MutableStateFlow(false)
    val assessmentSessionId = MutableStateFlow<String?>(null)
    /**
     * The mutable flows are public as well; these read-only views are what observers should
     * collect.
     */
    val assessmentSessionIdFlow = assessmentSessionId.asStateFlow()
    val goal = MutableStateFlow<GoalAnalysis?>(null)
    val passiveLevel = MutableStateFlow<List<AssessmentQuestion>>(emptyList())
    val passiveLevelFlow = passiveLevel.asStateFlow()

    /**
     * Starts at 0 and is replaced by the phase number from each vocab-scan response.
     */
    val phase = MutableStateFlow(0)
    val phaseFlow = phase.asStateFlow()
    val vocabList = MutableStateFlow<List<VocabScanWord>>(emptyList())
    val vocabListFlow = vocabList.asStateFlow()
    val summary = MutableStateFlow("")
    val summaryFlow = summary.asStateFlow()
    /**
     * Holds the batch's `total` from the server; unlike its neighbours it has no read-only view.
     */
    val wordCount = MutableStateFlow(0)
    /** 服务端在词量扫描中返回的 rough_level，不是最终评估结果。 */
    val feedback = MutableStateFlow<String?>(null)
    val feedbackFlow = feedback.asStateFlow()

    // 扫描完成后注入：passive level / 词量估算 / follow-up 词清单
    val level = MutableStateFlow<String?>(null)
    val levelFlow = level.asStateFlow()
    val vocabEstimate = MutableStateFlow<Int?>(null)
    val vocabEstimateFlow = vocabEstimate.asStateFlow()
    val completedWords = MutableStateFlow<List<FollowupQuestion>>(emptyList())
    val completedWordsFlow = completedWords.asStateFlow()

    /** 清空评估会话状态；内存中的在途计划 [currentPlan] 保留。 */
    @JvmStatic
    fun resetState() {
        // Puts every session flow back to the initial value declared above; `startAssessment`
        // calls this before each new session.
        loading.value = false
        assessmentSessionId.value = null
        goal.value = null
        passiveLevel.value = emptyList()
        phase.value = 0
        vocabList.value = emptyList()
        summary.value = ""
        wordCount.value = 0
        feedback.value = null
        level.value = null
        vocabEstimate.value = null
        completedWords.value = emptyList()
    }

    // ── Helper：把 AnswerInput 列表转成 JSON 数组 ──

    /**
     * - `question_id` 始终发
     * - `selected_index` / `selected_indices` 仅在非 null 时发
     * - `free_text` 仅在非空时发
     */
    fun toAnswersPayload(answers: List<AnswerInput>): JsonArray =
        buildJsonArray {
            // Builds one object per answer in input order. For example, an answer with
            // selectedIndices [0,2], a null selectedIndex and freeText "" becomes just question_id
            // plus "selected_indices":[0,2].
            for (a in answers) {
                add(buildJsonObject {
                    put("question_id", a.questionId)
                    a.selectedIndex?.let { put("selected_index", it) }
                    a.selectedIndices?.let { indices ->
                        put("selected_indices", buildJsonArray { indices.forEach { idx -> add(idx) } })
                    }
                    // An empty string is dropped the same way as null, so the server never
                    // receives a blank free_text.
                    a.freeText?.takeIf { it.isNotEmpty() }?.let { put("free_text", it) }
                })
            }
        }

    /**
     * 发请求（180s 超时）、检查状态码并解码响应体；204 或空响应体按 "{}" 解码，
     * 解码失败包装成 [ServerErrorException]。
     */
    private suspend inline fun <reified T> request(path: String, method: String, body: JsonObject?): T {
        // The 180 passed here is the request timeout, and every call sends an empty extra header
        // map.
        val res = ApiClient.execute(180L, true, true, ApiRequest(API_PREFIX + path, method, body, emptyMap<String, String>(), true))
        // Non-success responses are turned into an API error and thrown before any decoding is
        // attempted.
        if (!res.isSuccess) throw ApiClient.toApiError(res)
        // Substituting "{}" lets types whose fields all have defaults decode from a 204 or empty
        // body. A list type such as `List<String>` cannot decode from "{}", so that case ends up
        // in the catch below.
        val text = if (res.code == 204 || res.body.isBlank()) "{}" else res.body
        return try {
            ApiClient.json.decodeFromString(serializer<T>(), text)
        } catch (e: Throwable) {
            // Any decoding failure, including a missing required field, is rethrown wrapped, so
            // callers never see the raw serialization exception.
            throw ServerErrorException2(e)
        }
    }

    // ==================================================================================
    // Plan Generation (Async Pattern)
    // ==================================================================================

    /**
     * 启动异步计划生成并轮询结果。
     *
     * 流程：
     * 1. POST /plans/generate-async 返回 plan_id
     * 2. 轮询 /plans/{plan_id}/generation-status 直到 completed/failed 或 5 分钟超时
     */
    @Throws(ApiException::class)
    suspend fun startPlanGeneration(sessionId: String, durationType: String): PlanGenerateResponse {
        loading.value = true
        try {
            // Falls back to an empty string when no goal analysis has been stored yet.
            val goalType = goal.value?.category ?: ""
            AnalyticsTracker.track("plan_generation_started", mapOf("goal_type" to goalType))

            // Step 1：发起异步计划生成（后端立即返回 planId）
            val asyncPayload = try {
                request<PlanGenerateAsyncResponse>(
                    "/plans/generate-async",
                    "POST",
                    jsonObjectOf(
                        "assessment_session_id" to sessionId,
                        "duration_type" to durationType,
                    ),
                )
            } catch (e: Throwable) {
                // Only failures of the start call are tagged paywall_402 or request_failed. The
                // exception is rethrown unchanged, and `currentPlan` is not touched.
                val reason = if (e is SubscriptionRequiredException2) "paywall_402" else "request_failed"
                AnalyticsTracker.track("plan_generation_failed", mapOf("reason" to reason))
                throw e
            }
            val planId = asyncPayload.planId
            // Recorded before polling starts, so that if polling throws or is cancelled,
            // `resumePlanGeneration` can pick up the same plan ID.
            currentPlan = PendingPlan(planId, sessionId)

            Log.d(TAG, "[PlanGen] ✅ 获得 planId=$planId, status=${asyncPayload.status}")

            // Step 2：轮询计划生成进度
            return pollPlanStatus(planId)
        } finally {
            loading.value = false
        }
    }

    /** 轮询计划生成状态，直到完成、失败或超时。 */
    @Throws(ApiException::class)
    suspend fun pollPlanStatus(planId: String): PlanGenerateResponse {
        // The five-minute limit (300,000 ms) is measured from the start of this call, so each
        // resume gets a fresh window.
        val maxWaitMs = 5 * 60_000L
        val startTime = System.currentTimeMillis()

        while (true) {
            // 协程已取消时不再轮询
            if (!currentCoroutineContext().isActive) throw NoDataException.NO_DATA

            val elapsed = System.currentTimeMillis() - startTime
            // The elapsed time is checked only before each request; a request already in flight
            // when the limit passes still completes. A timeout is reported as a 504.
            if (elapsed > maxWaitMs) {
                AnalyticsTracker.track("plan_generation_failed", mapOf("reason" to "timeout"))
                throw ServerErrorException(504, "Plan generation timed out")
            }

            // 阶梯式轮询间隔
            val interval = when {
                // The interval steps up with elapsed time: 10 s elapsed waits 2 s, 60 s waits 5 s,
                // and 200 s waits 10 s. It is chosen before the request is sent.
                elapsed < 30_000L -> 2_000L
                elapsed < 120_000L -> 5_000L
                else -> 10_000L
            }

            val status = request<PlanGenerationStatusResponse>(
                "/plans/$planId/generation-status",
                "GET",
                null,
            )

            // Any status other than completed or failed just waits for the chosen interval and
            // loops.
            when (status.status) {
                "completed" -> {
                    val phases = status.phases
                    val totalPhases = status.totalPhases
                    // A "completed" status counts only when phases is non-empty and totalPhases is
                    // above zero; anything else falls to the empty branch below.
                    if (phases != null && phases.isNotEmpty() && totalPhases != null && totalPhases > 0) {
                        val goalSummary = status.goalSummary
                        val goalType = status.goalType
                        val resultPlanId = status.planId
                        if (goalSummary == null || goalType == null || resultPlanId == null) {
                            // Missing summary, type or plan ID throws NO_DATA but, unlike the
                            // empty case, keeps `currentPlan`, so a resume can still poll this
                            // plan.
                            throw NoDataException.NO_DATA
                        }
                        AnalyticsTracker.track(
                            "plan_generation_completed",
                            mapOf(
                                "total_phases" to totalPhases,
                                "estimated_words" to (status.estimatedWords ?: 0),
                                "wait_ms" to (System.currentTimeMillis() - startTime).toInt(),
                            ),
                        )
                        return PlanGenerateResponse(
                            planId = resultPlanId,
                            goalSummary = goalSummary,
                            goalType = goalType,
                            totalPhases = totalPhases,
                            estimatedWeeks = status.estimatedWeeks,
                            estimatedWords = status.estimatedWords,
                            phases = phases,
                        )
                    } else {
                        // completed 但无有效阶段：丢弃内存中的在途计划
                        Log.d(TAG, "[PlanGen] ❌ completed 但无有效阶段（多半是已被取代的 cancelled 计划）")
                        AnalyticsTracker.track("plan_generation_failed", mapOf("reason" to "empty_completed"))
                        // Cleared so that a later `resumePlanGeneration` throws NO_DATA instead of
                        // polling this plan again.
                        currentPlan = null
                        throw NoDataException.NO_DATA
                    }
                }
                "failed" -> {
                    AnalyticsTracker.track("plan_generation_failed", mapOf("reason" to "server_failed"))
                    currentPlan = null
                    // The server's error text becomes the message, with code 500.
                    throw ServerErrorException(500, status.error)
                }
                else -> delay(interval)
            }
        }
    }

    // ==================================================================================
    // Assessment v3
    // ==================================================================================

    @Throws(ApiException::class)
    suspend fun startAssessment(
        goalText: String,
        language: String,
        targetLanguage: String,
    ): AssessmentStartResponse {
        // State is cleared before the request, so a failed start still leaves no previous session
        // ID behind.
        resetState()
        loading.value = true
        try {
            val r = request<AssessmentStartResponse>(
                "/assessment/start",
                "POST",
                jsonObjectOf(
                    "goal_text" to goalText,
                    "language" to language,
                    "target_language" to targetLanguage,
                ),
            )
            // This session ID is what `submitFollowup`, `startVocabScan` and
            // `submitVocabScanBatch` read later.
            assessmentSessionId.value = r.sessionId
            goal.value = r.goalAnalysis
            passiveLevel.value = r.questions

            AnalyticsTracker.track("assessment_started", mapOf("goal_type" to r.goalAnalysis.category))
            return r
        } finally {
            loading.value = false
        }
    }

    @Throws(ApiException::class)
    suspend fun submitFollowup(answers: List<AnswerInput>): List<String> {
        // Returns the decoded list of strings as-is and changes no stored state.
        val sessionId = assessmentSessionId.value ?: throw NoDataException.NO_DATA
        loading.value = true
        try {
            return request<List<String>>(
                "/assessment/$sessionId/followup-submit",
                "POST",
                buildJsonObject { put("answers", toAnswersPayload(answers)) },
            )
        } finally {
            loading.value = false
        }
    }

    @Throws(ApiException::class)
    suspend fun startVocabScan(answers: List<AnswerInput>): VocabScanResponse {
        val sessionId = assessmentSessionId.value ?: throw NoDataException.NO_DATA
        loading.value = true
        try {
            val r = request<VocabScanResponse>(
                "/assessment/$sessionId/vocab-scan",
                "POST",
                buildJsonObject { put("answers", toAnswersPayload(answers)) },
            )
            // Loads the first batch into the phase flows; `level`, `vocabEstimate` and
            // `completedWords` are left untouched.
            phase.value = r.phase
            vocabList.value = r.words
            summary.value = r.instruction
            wordCount.value = r.total
            feedback.value = r.roughLevel
            return r
        } finally {
            loading.value = false
        }
    }

    /**
     * 提交本批次认识的词。返回值语义：
     *  - true：扫描完成（结果注入到 `level` / `vocabEstimate` / `completedWords`）
     *  - false：进入下一阶段（新批次写入 `phase` / `vocabList` / `summary` / `wordCount` / `feedback`）
     *
     * 若 follow-up 词全部被过滤为无效，重新提交一次（最多 2 次请求）。
     */
    @Throws(ApiException::class)
    suspend fun submitVocabScanBatch(phase: Int, knownIds: List<String>): Boolean {
        val sessionId = assessmentSessionId.value ?: throw NoDataException.NO_DATA
        loading.value = true
        try {
            // Allows one resubmission. The first all-filtered response sets attempt to 1 and
            // loops; the second response is accepted even if its valid list is empty.
            var attempt = 0
            do {
                // Tracked once per request, so a resubmission reports the same phase twice.
                AnalyticsTracker.track(
                    "assessment_vocab_scan_submitted",
                    mapOf("phase" to phase, "known_count" to knownIds.size),
                )
                val r = request<VocabScanSubmitRawResponse>(
                    "/assessment/$sessionId/vocab-scan-submit",
                    "POST",
                    buildJsonObject {
                        put("phase", phase)
                        put("known_ids", buildJsonArray { knownIds.forEach { add(it) } })
                    },
                )

                if (r.type == "vocab_scan_done") {
                    // Written on every done response, so on a resubmission the second response's
                    // values replace the first's.
                    level.value = r.passiveLevel
                    vocabEstimate.value = r.estimatedVocabSize

                    val followups = r.followupQuestions ?: emptyList()
                    val validWords = FollowupQuestion.validOnly(followups)
                    // True only when the server sent follow-ups and none survived filtering. A
                    // null or empty list is accepted at once, leaving `completedWords` empty.
                    val allFilteredOut = validWords.isEmpty() && followups.isNotEmpty()

                    // 所有 follow-up 词都无效时重新提交一次
                    if (allFilteredOut && attempt < 1) {
                        attempt += 1
                        // `continue` goes to the always-true `while` condition, which sends the
                        // same phase and known IDs again.
                        continue
                    }

                    completedWords.value = validWords

                    AnalyticsTracker.track(
                        "assessment_completed",
                        mapOf(
                            "passive_level" to (r.passiveLevel ?: ""),
                            "est_vocab_size" to (r.estimatedVocabSize ?: 0),
                        ),
                    )
                    return true
                }

                // 下一阶段：写入新批次
                this.phase.value = r.phase ?: 2
                vocabList.value = r.words ?: emptyList()
                summary.value = r.instruction ?: ""
                wordCount.value = r.total ?: 0
                feedback.value = r.roughLevel
                return false
            } while (true)
        } finally {
            loading.value = false
        }
    }

    // ==================================================================================
    // 计划生成恢复
    // ==================================================================================

    /**
     * 接回当前在途计划的生成轮询：[currentPlan] 属于当前会话时复用同一 planId，
     * 不再发起新的生成请求。
     */
    @Throws(ApiException::class)
    suspend fun resumePlanGeneration(): PlanGenerateResponse {
        // Throws NO_DATA when no plan is in flight.
        val planId = (currentPlan ?: throw NoDataException.NO_DATA).planId
        // 会话已变或无会话 → NO_DATA
        if (currentPlan?.sessionId != assessmentSessionId.value) throw NoDataException.NO_DATA
        loading.value = true
        try {
            Log.d(TAG, "[PlanGen] ♻️ 接回在途计划 planId=$planId（不新建）")
            // Tracked before polling, so it is counted whatever result the poll ends with.
            AnalyticsTracker.track("plan_generation_resumed", emptyMap<String, Any>())
            return pollPlanStatus(planId)
        } finally {
            loading.value = false
        }
    }
}

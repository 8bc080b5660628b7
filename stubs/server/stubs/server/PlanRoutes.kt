// Stand-in for the backend's study-plan service: goal assessment, vocabulary scan, plan generation (done at once,
// reported "generating" until the first status poll), plan list/detail, phases with their own "planned" word
// books, phase completion, pause and resume. Goals are classed by keywords and levels by the share of scan words
// known; the scan's and the plan's words come from the system dictionaries of the language (the scan's also from the user's
// own words), else from a small graded English list.
// An unpaid user's second plan answers 402 subscription_required.
// Paths designed here (PlanRepository.fetchPlans/loadPlan/updatePlan, PlansListResponse, PlanDetailFromServer,
// PhaseCompleteResponse): GET /api/v1/plans, GET /api/v1/plans/{id}, POST /api/v1/plans/{id}/phases/{n}/complete,
// DELETE /api/v1/plans/{id}; /plans/{id}/pause|resume are served under /api/v1.
package stubs.server

import kotlinx.serialization.json.*
import stubs.server.BackendStub.Companion.iso
import stubs.server.BackendStub.Companion.newId
import stubs.server.BackendStub.Companion.obj

private val LEVELS = listOf("A1", "A2", "B1", "B2", "C1")
private val GRADED = mapOf(
    "A1" to listOf("house", "water", "friend", "happy", "eat", "book"),
    "A2" to listOf("journey", "borrow", "careful", "invite", "weather", "market"),
    "B1" to listOf("improve", "opinion", "equipment", "realise", "survey", "budget"),
    "B2" to listOf("negotiate", "reluctant", "assumption", "consistent", "outcome", "feasible"),
    "C1" to listOf("ambiguous", "scrutinise", "notwithstanding", "pervasive", "mitigate", "tenuous"))
private val GOALS = listOf("travel" to listOf("travel", "trip", "holiday"), "work" to listOf("work", "job", "business", "career"),
    "exam" to listOf("exam", "test", "ielts", "toefl"), "daily" to emptyList())
private val SITUATIONS = mapOf("travel" to listOf("Airports and hotels", "Ordering food", "Asking the way", "Small talk"),
    "work" to listOf("Meetings", "Emails", "Presentations", "Phone calls"), "exam" to listOf("Reading", "Listening", "Writing", "Speaking"),
    "daily" to listOf("Conversations", "Reading", "Writing", "Listening"))
private val PHASES_BY_DURATION = mapOf("short" to 2, "medium" to 3, "long" to 4)   // PlanDuration values

/** The scan's words in the learning language, as (CEFR level, text): its system dictionaries' and the user's own; English has the graded list too. */
private fun BackendStub.scanPool(u: User, language: String): List<Pair<String, String>> {
    val books = u.table("wordbooks").values.filter { it.s("language") == language }.mapNotNull { it.s("id") }.toSet()
    val held = shared("dictionaries").values.filter { it.s("language") == language }.flatMap { it["words"]!!.jsonArray.map { w -> w.jsonObject } } +
        u.table("words").values.filter { it.s("word_book_id") in books }
    val graded = if (language == "en") GRADED.flatMap { (level, words) -> words.map { level to it } } else emptyList()
    return (held.mapNotNull { w -> w.s("text")?.let { (w.s("cefr_level") ?: "B1") to it } } + graded).distinctBy { it.second.lowercase() }
}

/** Up to [count] words of the pool nearest to [levels], with ids of the scan's [phase]. */
private fun scanWords(pool: List<Pair<String, String>>, levels: List<String>, count: Int, phase: Int) =
    pool.sortedBy { (level, _) -> levels.minOf { Math.abs(LEVELS.indexOf(it) - LEVELS.indexOf(level)) } }.take(count)
        .mapIndexed { n, (level, w) -> obj("id" to "scan-$phase-$n", "word" to w, "cefr_level" to level, "index" to n) }

private fun Call.assessment(): JsonObject = user.table("assessments")[params[0]] ?: throw HttpError(404, "assessment_not_found")

private fun Call.plan(): JsonObject = user.table("plans")[params[0]] ?: throw HttpError(404, "plan_not_found")

private fun BackendStub.phaseOut(u: User, phase: JsonObject): JsonObject {
    val words = u.table("words").values.filter { it.s("word_book_id") == phase.s("wordbook_id") }
    return phase.with("actual_count" to words.size)
}

private fun BackendStub.planOut(u: User, plan: JsonObject) = plan.with("phases" to plan["phases"]!!.jsonArray.map { phaseOut(u, it.jsonObject) })

private fun BackendStub.savePhases(u: User, plan: JsonObject, change: (Int, JsonObject) -> JsonObject): JsonObject {
    val updated = plan.with("phases" to plan["phases"]!!.jsonArray.mapIndexed { n, p -> change(n + 1, p.jsonObject) }, "updated_at" to iso(now()))
    u.table("plans")[plan.s("id")!!] = updated
    return updated
}

internal fun BackendStub.planRoutes() {
    route("POST", "/api/v1/assessment/start") { c ->
        val goal = c.need("goal_text")
        val category = GOALS.first { (_, keys) -> keys.isEmpty() || keys.any { goal.lowercase().contains(it) } }.first
        val id = newId()
        c.user.table("assessments")[id] = obj("id" to id, "goal_text" to goal, "category" to category, "language" to (c.str("language") ?: "en"),
            "target_language" to c.str("target_language"), "level" to "A2")
        val code = c.str("language") ?: "en" // the language learned (target_language is the user's own)
        val language = BackendStub.LANGUAGES.firstOrNull { it.first == code }?.second ?: code
        obj("session_id" to id, "goal_analysis" to obj("category" to category, "domain" to category, "target_cefr" to "B2",
            "summary" to "Learn ${c.str("language") ?: "en"} for $category: $goal"),
            // The questions follow the goal's category and name the goal and the language.
            "questions" to listOf(
                obj("id" to 1, "stem" to "How much time can you give to your $language for \"$goal\" each day?", "options" to listOf("10 minutes", "20 minutes", "30 minutes or more"), "allow_multiple" to false),
                obj("id" to 2, "stem" to "Which $category situations in $language matter most to you?", "options" to SITUATIONS[category]!!, "allow_multiple" to true)))
    }
    route("POST", "/api/v1/assessment/{sid}/followup-submit") { c ->
        val session = c.assessment()
        c.user.table("assessments")[session.s("id")!!] = session.with("followup" to c.body["answers"])
        JsonArray(c.list("answers").map { a -> JsonPrimitive("Question ${a.i("question_id")}: " +
            (a.s("free_text") ?: (a.jsonObject["selected_indices"] as? JsonArray)?.joinToString { it.jsonPrimitive.content } ?: a.s("selected_index") ?: "-")) })
    }
    route("POST", "/api/v1/assessment/{sid}/vocab-scan") { c ->
        val session = c.assessment()
        val words = scanWords(scanPool(c.user, session.s("language")!!), listOf("A2", "B1"), 12, 1)
        c.user.table("assessments")[session.s("id")!!] = session.with("answers" to c.body["answers"], "shown" to words.map { it.s("id") })
        obj("type" to "vocab_scan", "phase" to 1, "rough_level" to "A2", "words" to words, "total" to words.size,
            "instruction" to "Tap the words you know.")
    }
    route("POST", "/api/v1/assessment/{sid}/vocab-scan-submit") { c ->
        val session = c.assessment()
        val phase = c.int("phase") ?: 1
        val known = c.strings("known_ids")
        val shown = session["shown"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty()
        val ratio = if (shown.isEmpty()) 0.0 else known.count { it in shown }.toDouble() / shown.size
        val index = LEVELS.indexOf(if (phase == 1) "B1" else session.s("level")!!) + when { ratio >= 0.8 -> 1; ratio < 0.4 -> -1; else -> 0 }
        val level = LEVELS[index.coerceIn(0, LEVELS.size - 1)]
        val words = scanWords(scanPool(c.user, session.s("language")!!), listOf(level), 6, 2)
        c.user.table("assessments")[session.s("id")!!] = session.with("level" to level, "known" to known, "shown" to words.map { it.s("id") })
        if (phase == 1) obj("type" to "vocab_scan", "phase" to 2, "rough_level" to level, "words" to words, "total" to words.size,
            "instruction" to "Tap the words you know.")
        else obj("type" to "vocab_scan_done", "phase" to phase, "rough_level" to level, "passive_level" to level,
            "estimated_vocab_size" to (LEVELS.indexOf(level) + 1) * 1000 + (ratio * 500).toInt(), "followup_questions" to emptyList<Any>())
    }
    route("POST", "/api/v1/plans/generate-async") { c ->
        val u = c.user
        val session = u.table("assessments")[c.need("assessment_session_id")] ?: throw HttpError(404, "assessment_not_found")
        if (!u.paid && u.table("plans").isNotEmpty()) throw HttpError(402, "subscription_required")
        val language = session.s("language")!!
        val duration = c.str("duration_type") ?: "medium"
        val count = PHASES_BY_DURATION[duration] ?: 3
        val level = LEVELS.indexOf(session.s("level"))
        val pool = shared("dictionaries").values.filter { it.s("language") == language }.flatMap { it["words"]!!.jsonArray.map { w -> w.jsonObject } }
            .ifEmpty { LEVELS.drop(level).flatMap { l -> GRADED[l]!!.map { obj("text" to it, "cefr_level" to l, "definitions" to listOf("($it)")) } } }
        val id = newId()
        val phases = (1..count).map { n ->
            val bookId = newId()
            val title = "Phase $n: ${session.s("category")} ${LEVELS[(level + n - 1).coerceIn(0, LEVELS.size - 1)]}"
            u.table("wordbooks")[bookId] = obj("id" to bookId, "user_id" to u.id, "name" to title, "book_type" to "planned", "language" to language,
                "target_language" to session.s("target_language"), "tags" to emptyList<String>(), "is_public" to false, "plan_id" to id,
                "created_at" to iso(now()), "updated_at" to iso(now()))
            val share = pool.filterIndexed { i, _ -> i % count == n - 1 }
            share.forEach { storeWord(u, bookId, it.with("id" to newId())) }
            obj("phase_number" to n, "title" to title, "weeks_label" to "Weeks ${n * 2 - 1}-${n * 2}", "estimated_count" to share.size,
                "outcome" to "Use ${share.size} new words about ${session.s("category")}", "outcomes_list" to share.take(3).map { "Use \"${it.s("text")}\"" },
                "status" to if (n == 1) "active" else "locked", "wordbook_id" to bookId, "scene_name" to session.s("category"),
                "activated_at" to if (n == 1) iso(now()) else null)
        }
        u.table("plans")[id] = obj("id" to id, "goal_text" to session.s("goal_text"), "goal_summary" to session.s("goal_text")!!.take(80),
            "goal_type" to session.s("category"), "status" to "generating", "total_phases" to count, "estimated_weeks" to count * 2,
            "estimated_words" to pool.size, "duration_type" to duration, "learning_language" to language, "language" to language,
            "native_language" to session.s("target_language"), "phases" to phases, "created_at" to iso(now()), "updated_at" to iso(now()))
        obj("plan_id" to id, "status" to "generating")
    }
    route("GET", "/api/v1/plans/{id}/generation-status") { c ->
        val plan = c.plan()
        if (plan.s("status") == "generating") c.user.table("plans")[plan.s("id")!!] = plan.with("status" to "active")
        val out = planOut(c.user, plan)
        obj("status" to if (plan.s("status") == "generating") "generating" else "completed", "plan_id" to plan.s("id"),
            "goal_summary" to plan.s("goal_summary"), "goal_type" to plan.s("goal_type"), "total_phases" to plan.i("total_phases"),
            "estimated_weeks" to plan.i("estimated_weeks"), "estimated_words" to plan.i("estimated_words"), "phases" to out["phases"])
    }
    route("GET", "/api/v1/plans") { c ->
        obj("plans" to c.user.table("plans").values.map { p -> obj("id" to p.s("id"), "goal_summary" to p.s("goal_summary"),
            "goal_type" to p.s("goal_type"), "status" to p.s("status"), "total_phases" to p.i("total_phases"),
            "completed_phases" to p["phases"]!!.jsonArray.count { it.s("status") == "completed" }, "estimated_weeks" to p.i("estimated_weeks"),
            "learning_language" to p.s("learning_language"), "native_language" to p.s("native_language")) })
    }
    route("GET", "/api/v1/plans/{id}") { c -> planOut(c.user, c.plan()) }
    route("DELETE", "/api/v1/plans/{id}") { c ->
        val plan = c.plan()
        c.user.table("plans").remove(plan.s("id"))
        obj("success" to true)
    }
    for ((action, status) in listOf("pause" to "paused", "resume" to "active")) route("PUT", "/api/v1/plans/{id}/$action") { c ->
        if (c.plan().s("status") !in listOf("active", "paused")) throw HttpError(409, "plan_${c.plan().s("status")}")
        c.user.table("plans")[c.plan().s("id")!!] = c.plan().with("status" to status, "updated_at" to iso(now()))
        obj("id" to c.params[0], "status" to status)
    }
    route("GET", "/api/v1/plans/{id}/phases/{n}") { c ->
        val plan = c.plan()
        val phase = plan["phases"]!!.jsonArray.getOrNull((c.params[1].toIntOrNull() ?: 0) - 1)?.jsonObject ?: throw HttpError(404, "phase_not_found")
        val words = c.user.table("words").values.filter { it.s("word_book_id") == phase.s("wordbook_id") }
        phaseOut(c.user, phase).with("id" to "${plan.s("id")}-${phase.i("phase_number")}", "plan_id" to plan.s("id"),
            "progress" to obj("total" to words.size, "mastered" to words.count { it.i("state") == 2 }, "learning" to words.count { it.i("state") in listOf(1, 3) },
                "new" to words.count { it.i("state") == 0 }),
            "words_preview" to words.take(10).map { obj("word" to it.s("text"), "phonetic" to it.s("phonetic"), "cefr_level" to it.s("cefr_level"),
                "definitions" to it["definitions"]) })
    }
    route("POST", "/api/v1/plans/{id}/phases/{n}/complete") { c ->
        val plan = c.plan()
        val number = c.params[1].toIntOrNull() ?: 0
        if (number !in 1..plan.i("total_phases")) throw HttpError(404, "phase_not_found")
        var updated = savePhases(c.user, plan) { n, p ->
            when (n) {
                number -> p.with("status" to "completed", "completed_at" to iso(now()))
                number + 1 -> if (p.s("status") == "locked") p.with("status" to "active", "activated_at" to iso(now())) else p
                else -> p
            }
        }
        val done = updated["phases"]!!.jsonArray.all { it.s("status") == "completed" }
        if (done) { updated = updated.with("status" to "completed"); c.user.table("plans")[plan.s("id")!!] = updated }
        obj("next_phase" to updated["phases"]!!.jsonArray.getOrNull(number)?.let { phaseOut(c.user, it.jsonObject) }, "plan_completed" to done)
    }
}

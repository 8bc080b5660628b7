// Stand-in for the backend's conversation "battle" service (ChallengeApi and the message stream). No model runs
// here: challenges are three slots per phase of the user's plan, unlocked by words learned in that phase's book;
// the partner's reply and the judge's verdict are computed from the user's text (objectives are the phase words,
// hit when used; very short turns cost patience). Free practice and challenge sessions are limited per day for
// unpaid users (429); free-scene regenerations are limited per day (409).
// Only POST /api/v1/challenge-sessions/{id}/messages is in the app's code. Designed here from ChallengeApi's
// member names and the Battle*DTOs: GET /api/v1/battle/plan, /battle/free-quota, /battle/history,
// /battle/challenges/{id}/prep, /battle/challenges/{id}/sessions, POST /battle/free-scenes, POST /challenge-sessions,
// POST /challenge-sessions/free, GET /challenge-sessions/{id}, POST /challenge-sessions/{id}/recall|settle|abandon,
// PUT and GET /challenge-sessions/{id}/messages/{seq}/audio.
package stubs.server

import kotlinx.serialization.json.*
import stubs.server.BackendStub.Companion.iso
import stubs.server.BackendStub.Companion.newId
import stubs.server.BackendStub.Companion.obj
import java.time.Instant

private const val FREE_PER_DAY = 3
private const val CHALLENGES_PER_DAY = 1
private const val REGENERATIONS_PER_DAY = 3
private const val ROUND_MAX = 8
private val PATIENCE = mapOf("easy" to 5, "standard" to 4, "hard" to 3)

private fun today(stub: BackendStub) = iso(stub.now()).take(10)

private fun BackendStub.freeQuota(u: User): JsonObject {
    val used = u.table("battles").values.count { it.s("kind") == "free" && it.s("started_at")?.startsWith(today(this)) == true }
    val left = if (!u.paid && used >= FREE_PER_DAY) (86_400 - (now() / 1000) % 86_400).toInt() else 0
    return obj("used" to used, "limit" to FREE_PER_DAY, "next_unlock_left" to left, "is_member" to u.paid, "language" to u.learningLanguage)
}

/** The challenges of one plan phase: slot n needs 3 * (n + 1) words learned in the phase's book. */
private fun BackendStub.challenges(u: User, plan: JsonObject, phase: JsonObject): List<JsonObject> {
    val words = u.table("words").values.filter { it.s("word_book_id") == phase.s("wordbook_id") }
    val learned = words.count { it.i("reps") > 0 }
    return (0 until 3).map { slot ->
        val id = "${plan.s("id")}-${phase.i("phase_number")}-$slot"
        val sessions = u.table("battles").values.filter { it.s("challenge_id") == id && it.s("status") == "settled" }
        val best = sessions.minByOrNull { GRADES.indexOf(it.s("grade")) }
        val need = 3 * (slot + 1)
        obj("id" to id, "slot_index" to slot, "title" to "${phase.s("scene_name")} ${slot + 1}", "sub" to phase.s("title"),
            "state" to when { phase.s("status") == "locked" || learned < need -> "locked"; best != null -> "done"; else -> "open" },
            "grade" to best?.s("grade"), "need" to need, "left_words" to (need - learned).coerceAtLeast(0),
            "duration_seconds" to best?.i("duration_seconds"), "best_session_id" to best?.s("id"))
    }
}

private val GRADES = listOf("excellent", "good", "pass", "fail")

private fun BackendStub.findChallenge(u: User, id: String): Triple<JsonObject, JsonObject, JsonObject> {
    for (plan in u.table("plans").values) for (phase in plan["phases"]!!.jsonArray.map { it.jsonObject })
        challenges(u, plan, phase).firstOrNull { it.s("id") == id }?.let { return Triple(plan, phase, it) }
    throw HttpError(404, "challenge_not_found")
}

private val PARTNERS = listOf("Mia" to "female", "Leo" to "male", "Ana" to "female")

private fun persona(n: Int) = PARTNERS[n % PARTNERS.size].let { (name, gender) ->
    obj("name" to name, "role" to "conversation partner", "traits" to listOf("curious"), "gender" to gender) }

private fun BackendStub.openSession(u: User, challengeId: String?, kind: String, difficulty: String, title: String, scene: String,
                                    targets: List<String>, learning: String?, partner: JsonObject): JsonObject {
    val id = newId()
    val patience = PATIENCE[difficulty] ?: throw HttpError(422, "unknown difficulty $difficulty")
    val opening = "Welcome to $scene. What brings you here?"
    val session = obj("id" to id, "challenge_id" to challengeId, "kind" to kind, "difficulty" to difficulty, "title" to title,
        "scenario" to scene, "persona" to partner, "patience" to patience, "patience_init" to patience, "round" to 0,
        "round_max" to ROUND_MAX, "status" to "live", "objectives" to targets.map { obj("t" to "Use \"$it\"") }, "targets" to targets, "hit" to emptyList<String>(),
        "started_at" to iso(now()), "opening" to opening, "opening_translation" to "[${u.nativeLanguage ?: "en"}] $opening",
        "opening_messages" to listOf(obj("text" to opening, "translation" to "[${u.nativeLanguage ?: "en"}] $opening")), "opening_is_voice" to false, "learning_language" to learning,
        "messages" to listOf(obj("seq" to 0, "side" to "bot", "text" to opening, "created_at" to iso(now()))))
    u.table("battles")[id] = session
    return session
}

private fun sessionOut(s: JsonObject) = JsonObject(s - "targets" - "hit" - "messages" - "snapshots" - "learning_language")

private fun Call.battle(): JsonObject = user.table("battles")[params[0]] ?: throw HttpError(404, "session_not_found")

private fun objectives(s: JsonObject): List<JsonObject> {
    val hit = s["hit"]!!.jsonArray.map { it.jsonPrimitive.content }
    return s["targets"]!!.jsonArray.map { it.jsonPrimitive.content }.map { obj("t" to it, "desc" to "Use \"$it\"", "done" to (it in hit)) }
}

private fun BackendStub.detail(s: JsonObject) = JsonObject(s - "targets" - "hit" - "snapshots" - "scenario" - "opening_messages").with(
    "objectives" to objectives(s), "duration_seconds" to duration(s), "free_scene" to s["free_scene"])

private fun BackendStub.duration(s: JsonObject): Int =
    ((s.s("ended_at")?.let { Instant.parse(it).toEpochMilli() } ?: now()) - Instant.parse(s.s("started_at")).toEpochMilli()).div(1000).toInt()

internal fun BackendStub.battleRoutes() {
    route("GET", "/api/v1/battle/free-quota") { c -> freeQuota(c.user) }
    route("GET", "/api/v1/battle/plan") { c ->
        val u = c.user
        val plan = u.table("plans").values.lastOrNull { it.s("status") != "generating" }
            ?: return@route obj("has_plan" to false, "free_quota" to freeQuota(u))
        val phases = plan["phases"]!!.jsonArray.map { it.jsonObject }
        val stages = phases.map { phase ->
            val words = u.table("words").values.filter { it.s("word_book_id") == phase.s("wordbook_id") }
            val list = challenges(u, plan, phase)
            obj("stage_index" to phase.i("phase_number") - 1, "name" to phase.s("title"), "state" to phase.s("status"),
                "learned" to words.count { it.i("reps") > 0 }, "total" to words.size, "challenges" to list,
                "summary" to obj("done" to list.count { it.s("state") == "done" }, "total" to list.size,
                    "best_grade" to list.mapNotNull { it.s("grade") }.minByOrNull { GRADES.indexOf(it) }))
        }
        val current = stages.indexOfFirst { it.s("state") == "active" }.coerceAtLeast(0)
        obj("has_plan" to true, "plan_id" to plan.s("id"), "current_stage_index" to current, "stage_learned" to stages.getOrNull(current)?.i("learned"),
            "stage_total" to stages.getOrNull(current)?.i("total"), "stages" to stages, "free_quota" to freeQuota(u))
    }
    route("GET", "/api/v1/battle/challenges/{id}/prep") { c ->
        val (_, phase, challenge) = findChallenge(c.user, c.params[0])
        obj("id" to challenge.s("id"), "title" to challenge.s("title"), "sub" to challenge.s("sub"),
            "stage" to obj("index" to phase.i("phase_number") - 1, "name" to phase.s("title")), "persona" to persona(challenge.i("slot_index")),
            "best_grade" to challenge.s("grade"), "difficulties" to PATIENCE.mapValues { (key, patience) ->
                obj("label" to key, "reqs" to emptyList<Any>(), "note" to "$patience mistakes allowed", "patience" to patience) })
    }
    route("GET", "/api/v1/battle/challenges/{id}/sessions") { c ->
        obj("sessions" to c.user.table("battles").values.filter { it.s("challenge_id") == c.params[0] }.reversed().map {
            obj("id" to it.s("id"), "difficulty" to it.s("difficulty"), "status" to it.s("status"), "grade" to it.s("grade"),
                "round" to it.i("round"), "duration_seconds" to duration(it), "created_at" to it.s("started_at")) })
    }
    route("POST", "/api/v1/battle/free-scenes") { c ->
        val u = c.user
        val day = today(this)
        val made = u.table("scene_generations").values.count { it.s("day") == day }
        val quota = freeQuota(u)
        if (!u.paid && quota.i("used") >= quota.i("limit")) throw HttpError(429, "quota_exhausted")
        if (made >= REGENERATIONS_PER_DAY) throw HttpError(409, "regen_exhausted")
        val group = newId()
        u.table("scene_generations")[group] = obj("day" to day)
        val topic = c.str("input")?.takeIf { it.isNotBlank() } ?: "everyday talk"
        val scenes = PATIENCE.keys.mapIndexed { n, diff ->
            val opening = "Hi! Shall we talk about $topic?"
            obj("title" to "$topic ${n + 1}", "scenario" to topic, "goals" to listOf("Talk about $topic"), "goal" to "Talk about $topic",
                "persona" to persona(n), "persona_display" to PARTNERS[n].first, "diff" to diff,
                "diff_label" to diff, "opening" to opening, "opening_translation" to "[${u.nativeLanguage ?: "en"}] $opening",
                "opening_messages" to listOf(opening), "learning_language" to u.learningLanguage, "native_language" to u.nativeLanguage, "phone" to false)
        }
        obj("scenes" to scenes, "generation_group" to group, "regen_left" to REGENERATIONS_PER_DAY - made - 1, "free_quota" to freeQuota(u))
    }
    route("POST", "/api/v1/challenge-sessions") { c ->
        val (_, phase, challenge) = findChallenge(c.user, c.need("challenge_id"))
        if (challenge.s("state") == "locked") throw HttpError(403, "challenge_locked")
        val startedToday = c.user.table("battles").values.count { it.s("kind") == "challenge" && it.s("started_at")?.startsWith(today(this)) == true }
        if (!c.user.paid && startedToday >= CHALLENGES_PER_DAY) throw HttpError(429, "daily_limit")
        val targets = c.user.table("words").values.filter { it.s("word_book_id") == phase.s("wordbook_id") }.mapNotNull { it.s("text") }.take(3)
        sessionOut(openSession(c.user, challenge.s("id"), "challenge", c.str("difficulty") ?: "standard", challenge.s("title")!!,
            phase.s("scene_name") ?: "daily life", targets, c.user.learningLanguage, persona(challenge.i("slot_index"))))
    }
    route("POST", "/api/v1/challenge-sessions/free") { c ->
        val quota = freeQuota(c.user)
        if (!c.user.paid && quota.i("used") >= quota.i("limit")) throw HttpError(429, "quota_exhausted")
        val scene = (c.body["scene"] as? JsonObject) ?: c.body
        val topic = scene.s("scenario") ?: scene.s("title") ?: "everyday talk"
        val targets = (scene["goals"] as? JsonArray)?.mapNotNull { it.jsonPrimitive.contentOrNull?.split(' ')?.lastOrNull() }.orEmpty().ifEmpty { listOf(topic) }
        // The partner is the one of the scene chosen.
        val session = openSession(c.user, null, "free", scene.s("diff") ?: "standard", scene.s("title") ?: topic, topic, targets, scene.s("learning_language"),
            (scene["persona"] as? JsonObject)?.takeIf { it.s("name") != null } ?: persona(0))
        c.user.table("battles")[session.s("id")!!] = session.with("free_scene" to scene)
        sessionOut(session)
    }
    route("GET", "/api/v1/challenge-sessions/{id}") { c -> detail(c.battle()) }
    route("POST", "/api/v1/challenge-sessions/{id}/messages") { c ->
        var s = c.battle()
        if (s.s("status") != "live") throw HttpError(409, "session_${s.s("status")}")
        val text = c.need("text")
        val targets = s["targets"]!!.jsonArray.map { it.jsonPrimitive.content }
        val before = s["hit"]!!.jsonArray.map { it.jsonPrimitive.content }
        val newly = targets.filter { it !in before && text.lowercase().contains(it.lowercase()) }
        val hit = before + newly
        val (delta, reason) = when {
            newly.isNotEmpty() -> 1 to "used ${newly.joinToString()}"
            text.trim().split(Regex("\\s+")).size < 3 -> -1 to "too short"
            else -> 0 to null
        }
        val patience = (s.i("patience") + delta).coerceIn(0, s.i("patience_init"))
        val round = s.i("round") + 1
        val status = when { hit.size == targets.size -> "won"; patience == 0 -> "lost"; round >= ROUND_MAX -> "ended"; else -> "live" }
        val next = targets.firstOrNull { it !in hit }
        val reply = when { status != "live" -> "Thank you, that was a good talk."; newly.isNotEmpty() && next != null -> "Nice! And what about \"$next\"?"
            else -> "I see. Could you tell me more, maybe about \"$next\"?" }
        val messages = s["messages"]!!.jsonArray
        val userSeq = messages.size
        val judge = obj("patience" to patience, "patience_delta" to delta, "patience_reason" to reason,
            "objectives" to s["objectives"], "objectives_hit" to newly.map { "Use \"$it\"" }, "translation" to "[${c.user.nativeLanguage ?: "en"}] $reply",
            "round" to round, "round_max" to ROUND_MAX, "status" to status)
        s = s.with("patience" to patience, "round" to round, "status" to status, "hit" to hit,
            "snapshots" to ((s["snapshots"] as? JsonArray).orEmpty() + obj("seq" to userSeq, "patience" to s.i("patience"), "round" to s.i("round"), "hit" to before)),
            "messages" to messages + obj("seq" to userSeq, "side" to "user", "text" to text, "is_voice" to c.body["is_voice"], "patience_delta" to delta,
                "patience_reason" to reason, "objectives_hit" to newly, "created_at" to iso(now())) +
                obj("seq" to userSeq + 1, "side" to "bot", "text" to reply, "translation" to judge.s("translation"), "created_at" to iso(now())))
        c.user.table("battles")[s.s("id")!!] = s
        val isVoice = c.body["is_voice"]?.jsonPrimitive?.booleanOrNull ?: false
        Reply(200, "text/event-stream", events = listOf("meta" to obj("reply_is_voice" to isVoice, "user_seq" to userSeq)) +
            reply.split(" ").map { "delta" to obj("text" to "$it ") } + ("judge" to judge) + ("done" to obj()))
    }
    route("POST", "/api/v1/challenge-sessions/{id}/recall") { c ->
        val s = c.battle()
        val snapshot = (s["snapshots"] as? JsonArray)?.lastOrNull()?.jsonObject ?: throw HttpError(409, "nothing_to_recall")
        if (s.s("status") in listOf("settled", "abandoned")) throw HttpError(409, "session_${s.s("status")}")
        val restored = s.with("patience" to snapshot.i("patience"), "round" to snapshot.i("round"), "hit" to snapshot["hit"], "status" to "live",
            "snapshots" to s["snapshots"]!!.jsonArray.dropLast(1), "messages" to s["messages"]!!.jsonArray.filter { it.i("seq") < snapshot.i("seq") })
        c.user.table("battles")[s.s("id")!!] = restored
        obj("patience" to restored.i("patience"), "round" to restored.i("round"), "round_max" to ROUND_MAX, "status" to "live",
            "objectives" to objectives(restored).filter { it.b("done") }.map { it.s("desc") })
    }
    route("POST", "/api/v1/challenge-sessions/{id}/settle") { c ->
        val s = c.battle()
        if (s.s("status") == "abandoned") throw HttpError(409, "session_abandoned")
        val goals = objectives(s)
        val done = goals.count { it.b("done") }
        val turns = s["messages"]!!.jsonArray.filter { it.s("side") == "user" }.map { it.s("text")!! }
        val full = turns.count { it.trim().split(Regex("\\s+")).size >= 3 }
        val grade = when { goals.isNotEmpty() && done == goals.size && s.i("patience") * 2 >= s.i("patience_init") -> "excellent"
            goals.isNotEmpty() && done == goals.size -> "good"; done * 2 >= goals.size && turns.isNotEmpty() -> "pass"; else -> "fail" }
        val settled = s.with("status" to "settled", "grade" to grade, "ended_at" to (s.s("ended_at") ?: iso(now())),
            "headline" to "$done of ${goals.size} goals reached", "subline" to "${turns.size} turns",
            "dims" to listOf(obj("name" to "task", "score" to if (goals.isEmpty()) 0 else 100 * done / goals.size, "note" to "$done/${goals.size} goals"),
                obj("name" to "accuracy", "score" to if (turns.isEmpty()) 0 else 100 * full / turns.size, "note" to "$full full sentences"),
                obj("name" to "naturalness", "score" to (turns.sumOf { it.split(' ').size } * 10).coerceAtMost(100), "note" to "")),
            "review" to turns.filter { it.trim().split(Regex("\\s+")).size < 3 }.map { obj("you" to it, "better" to "$it, please.", "why" to "a full sentence sounds more natural") },
            "words_used" to goals.filter { it.b("done") }.map { it.s("t") })
        c.user.table("battles")[s.s("id")!!] = settled
        detail(settled).with("next_unlock_left" to freeQuota(c.user).i("next_unlock_left"), "free_quota" to freeQuota(c.user))
    }
    route("POST", "/api/v1/challenge-sessions/{id}/abandon") { c ->
        val s = c.battle()
        if (s.s("status") == "settled") throw HttpError(409, "session_settled")
        c.user.table("battles")[s.s("id")!!] = s.with("status" to "abandoned", "ended_at" to iso(now()))
        obj("id" to s.s("id"), "status" to "abandoned")
    }
    route("PUT", "/api/v1/challenge-sessions/{id}/messages/{seq}/audio") { c ->
        val s = c.battle()
        if (s["messages"]!!.jsonArray.none { it.s("seq") == c.params[1] }) throw HttpError(404, "message_not_found")
        files["${s.s("id")}/${c.params[1]}"] = "audio/wav" to c.raw
        c.user.table("battles")[s.s("id")!!] = s.with("messages" to s["messages"]!!.jsonArray.map {
            if (it.s("seq") == c.params[1]) it.jsonObject.with("has_audio" to true) else it })
        obj("success" to true)
    }
    route("GET", "/api/v1/challenge-sessions/{id}/messages/{seq}/audio") { c ->
        val (type, bytes) = files["${c.battle().s("id")}/${c.params[1]}"] ?: throw HttpError(404, "audio_not_found")
        Reply(200, type, bytes)
    }
    route("GET", "/api/v1/battle/history") { c ->
        val kind = c.query["kind"]?.takeIf { it != "all" }
        val all = c.user.table("battles").values.filter { kind == null || it.s("kind") == kind }.reversed()
        val weekAgo = iso(now() - 7 * 86_400_000L)
        obj("stats" to obj("total" to all.size, "best_grade" to all.mapNotNull { it.s("grade") }.minByOrNull { GRADES.indexOf(it) },
            "week_count" to all.count { it.s("started_at")!! >= weekAgo }),
            "days" to all.groupBy { it.s("started_at")!!.take(10) }.map { (day, list) -> obj("date" to day, "sessions" to list.map {
                obj("id" to it.s("id"), "kind" to it.s("kind"), "title" to it.s("title"), "grade" to (it.s("grade") ?: "fail"),
                    "difficulty" to it.s("difficulty"), "round" to it.i("round"), "duration_seconds" to duration(it), "status" to it.s("status"),
                    "created_at" to it.s("started_at")) }) })
    }
}

/*
 * Packs one of several UI actions into a single no-argument callable. A constructor stores a case
 * number and up to four captured values in the untyped fields subject, other, state and extra.
 * invoke() switches on that number, casts the fields back to the types the branch needs, and runs
 * the action. The actions include picking or deleting scenarios and learning plans, starting a
 * camera capture, onboarding goal and wordbook choices, swipe handling and style color edits. Most
 * branches write Compose state objects owned by the caller, and several read or change shared
 * stores such as user settings, word books, custom scenarios and learning plans.
 */
package app.share

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.content.FileProvider
import app.compat.VibratorHolder
import app.demo.customScenariosFlow
import app.demo.findCustomScenario
import app.demo.findWordBook
import app.demo.learningPlansFlow
import app.demo.lock
import app.demo.persistUserSettings
import app.demo.removeWordBook
import app.demo.removeCustomScenario
import app.demo.removeLearningPlan
import app.demo.updateCustomScenario
import app.demo.updateLearningPlan
import app.demo.userSettings
import app.demo.wordBooksFlow
import androidx.compose.ui.unit.Density
import app.elvitix.ElvitixPartOption
import app.lambda.DispatchFunction
import app.language.LanguageManager
import app.model.*
import app.nav.StateUpdater
import app.onboarding.OnboardingCompletionData
import app.onboarding.OnboardingSystemDictionaryItem
import app.plan.PresetGoal
import app.service.*
import app.study.*
import app.ui.backnav.LauncherHolder
import app.ui3.*
import app.util.HashUtils
import com.evvetec.app.model.PlanDuration
import com.evvetec.app.model.WordBookType
import java.io.File
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs one of several captured UI actions, selected by [caseId].
 */
class ActionDispatcher : () -> Unit {

    /**
     * Chooses the branch in invoke(). Values 1, 3 and 7 have no branch of their own, so they would
     * fall through to the final else branch.
     */
    @JvmField
    val caseId: Int

    /**
     * The four captured slots are untyped on purpose, so each constructor decides which argument
     * lands in which slot. A branch only works if it was built by the constructor whose slot order
     * matches its casts. Otherwise invoke() throws ClassCastException.
     */
    @JvmField
    val other: Any?

    @JvmField
    val state: Any?

    @JvmField
    val subject: Any?

    @JvmField
    val extra: Any?

    constructor(
        plan: LearningPlan?,
        dialogVisible: MutableState<*>,
        pendingPlan: MutableState<*>,
        refreshCounter: MutableState<*>,
    ) {
        // Fixed to case 13 (plan deletion). The slot layout here is exactly what that branch reads
        // back: subject is the plan, state is the dialog flag, other is the pending plan and extra
        // is the refresh counter.
        caseId = 13
        subject = plan
        state = dialogVisible
        other = pendingPlan
        extra = refreshCounter
    }

    /**
     * This and the next three constructors take the case number from the caller. They differ only
     * in which slot receives which argument, so callers must pick the overload whose layout
     * matches the branch's casts.
     */
    constructor(
        scope: CoroutineScope,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        value: Any?,
        caseId: Int,
    ) {
        this.caseId = caseId
        extra = scope
        state = firstState
        subject = secondState
        other = value
    }

    constructor(
        value: Any?,
        scope: CoroutineScope,
        firstState: MutableState<*>,
        otherValue: Any?,
        caseId: Int,
    ) {
        this.caseId = caseId
        subject = value
        extra = scope
        state = firstState
        other = otherValue
    }

    constructor(
        value: Any?,
        otherValue: Any?,
        extraValue: Any?,
        stateValue: Any?,
        caseId: Int,
    ) {
        this.caseId = caseId
        subject = value
        other = otherValue
        extra = extraValue
        state = stateValue
    }

    constructor(
        value: Any?,
        otherValue: Any?,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        caseId: Int,
    ) {
        this.caseId = caseId
        subject = value
        other = otherValue
        state = firstState
        extra = secondState
    }

    constructor(
        context: Context,
        captureFile: MutableState<*>,
        launcher: LauncherHolder<*, *>,
        onResult: (Any?) -> Unit,
    ) {
        // Fixed to case 4 (camera capture). other holds the Context, state holds the file state,
        // subject holds the launcher and extra holds the result callback.
        caseId = 4
        other = context
        state = captureFile
        subject = launcher
        extra = onResult
    }

    constructor(
        elvitix: ResolvedElvitix,
        target: StyleTarget,
        color: String,
        result: MutableState<*>,
    ) {
        // Fixed to case 15 (color edit). The color string goes into subject and the result state
        // into state.
        caseId = 15
        other = elvitix
        extra = target
        subject = color
        state = result
    }

    /**
     * Each branch casts the slots independently; nothing checks that the right constructor was
     * used before the casts run.
     */
    override fun invoke() {
        when (caseId) {
            0 -> {
                val shareText = subject as String
                val context = other as Context
                val scope = extra as CoroutineScope
                val copiedState = state as MutableState<*>
                m.f0_2.x("source", "created", "wordbook_share_link_copied")
                // The copy helper receives the coroutine scope and the copied-flag state along
                // with the text, so any later reset of that flag happens inside it.
                ContentComposables.copyToClipboard(context, scope as fc.y_2, copiedState as y0.u0_2<*>, shareText)
            }
            // Kinds 1 (a theme's scene and values), 3 (a word selection tab switch) and 7 (the language
            // onboarding's continue), which nothing constructs, kept no names that left a trace.
            2 -> {
                val scenario = subject as CustomScenario
                val onSelect = other as (String?, Any?) -> Unit
                val onDone = extra as () -> Unit
                val planScenarioIds = state as Set<*>
                val scenarioId = scenario.id
                // The scenario may have been deleted since the picker was drawn. If the lookup
                // fails, nothing happens at all, not even onDone.
                if (findCustomScenario(scenarioId) != null) {
                    val isPlanScenario = ScenarioScreensKt.matchesFilter(planScenarioIds, scenario)
                    AnalyticsTracker.track(
                        "scenario_selected",
                        mapOf(
                            Pair("type", "custom"),
                            Pair("source", "picker"),
                            Pair("is_plan_scenario", isPlanScenario),
                        ),
                    )
                    val serverId = scenario.serverId
                    if (isPlanScenario) {
                        // Plan scenarios report the server id and fall back to the local id, with
                        // no description. Other scenarios pass the server id (possibly null)
                        // together with their description.
                        onSelect.invoke(serverId ?: scenarioId, null)
                    } else {
                        onSelect.invoke(serverId, scenario.scenarioDescription)
                    }
                    updateCustomScenario(scenarioId, DispatchFunction(24) as (CustomScenario) -> Unit)
                    synchronized(lock) {
                        val settingsFlow = userSettings
                        // The settings object is copied and the copy is assigned back, rather than
                        // the stored object being mutated. Holding lock keeps this
                        // read-modify-write and the persist together, so other holders of the same
                        // lock cannot interleave.
                        val settings = (settingsFlow.value as UserSettings).copy()
                        settings.customScenarioId = scenario.id
                        settings.sentenceScenario = null
                        settingsFlow.value = settings
                        persistUserSettings()
                    }
                    // serverId is read again after the update and settings steps, and the
                    // background job starts only when a server id exists. A purely local scenario
                    // skips it.
                    val latestServerId = scenario.serverId
                    if (latestServerId != null) {
                        (ScenarioScreensKt.scenarioStyle as CoroutineScope).launch { ScenarioActionJob(latestServerId, 0).run() }
                    }
                    // onDone runs last, after selection, settings and the job launch, so the
                    // caller sees the finished state.
                    onDone.invoke()
                }
                return Unit
            }
            4 -> {
                val context = other as Context
                val captureFile = state as MutableState<File?>
                val launcher = subject as LauncherHolder<android.net.Uri, Boolean>
                val onResult = extra as (Any?) -> Unit
                // Photos go under the app cache in an "ocr" subfolder. mkdirs() is harmless when
                // the folder already exists.
                val ocrDir = File(context.cacheDir, "ocr")
                ocrDir.mkdirs()
                // The millisecond timestamp keeps successive captures from reusing a name, e.g.
                // capture_1700000000000.jpg.
                val photoFile = File(ocrDir, "capture_" + System.currentTimeMillis() + ".jpg")
                try {
                    // FileProvider.getUriForFile throws IllegalArgumentException when the file's
                    // path is not covered by that provider's configured paths. The catch below
                    // handles that case.
                    val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", photoFile)
                    // The file is stored before launching, so whoever handles the camera result
                    // can find the photo. If it were set afterwards, a fast result could see null.
                    captureFile.value = photoFile
                    launcher.launch(uri)
                } catch (e: Throwable) {
                    Log.w("AddWordsSheet", "camera launch failed", e)
                    captureFile.value = null
                    photoFile.delete()
                    onResult.invoke(null)
                }
                return Unit
            }
            6 -> {
                val questions = subject as SnapshotStateList<*>
                val answered = other as SnapshotStateList<*>
                val onExit = extra as () -> Unit
                val progress = state as MutableIntState
                // Progress, total question count and answered count are read at exit time, then
                // onExit runs. Tracking happens even when nothing was answered.
                AnalyticsTracker.track(
                    "favorites_practice_exited",
                    mapOf(
                        Pair("progress", progress.intValue),
                        Pair("total", questions.size),
                        Pair("answered", answered.size),
                    ),
                )
                onExit.invoke()
            }
            8 -> {
                val scope = extra as CoroutineScope
                val completionState = state as MutableState<OnboardingCompletionData?>
                val dialogVisible = subject as MutableState<Boolean>
                val nextState = other as MutableState<Any?>
                val current = completionState.value
                // acceptedChallenge is set on a copy so the state gets a new value. If no
                // completion data exists yet, the state stays null.
                val updated = if (current != null) {
                    current.copy(acceptedChallenge = true)
                } else {
                    null
                }
                completionState.value = updated
                dialogVisible.value = false
                // The dialog is hidden first, then the follow-up sequence is launched in the
                // caller's scope with the next-step state.
                scope.launch(block = DemoSequence(nextState, null, 7))
            }
            9 -> {
                val dragOffset = subject as Ref.FloatRef
                val dragState = other as Density
                val onSwipe = extra as (Int) -> Unit
                val setDragging = state as (Boolean) -> Unit
                // A swipe counts once the drag exceeds 60 density units.
                if (Math.abs(dragOffset.element) > dragState.density * 60) {
                    // A left drag (negative offset) reports 1 and a right drag reports -1. For
                    // example, with density 2.75 the threshold is 165 px, so an offset of -200
                    // reports 1 and an offset of 120 reports nothing.
                    onSwipe.invoke(if (dragOffset.element < 0.0f) 1 else -1)
                }
                // Dragging is turned off whether or not the swipe reached the threshold.
                setDragging.invoke(false)
            }
            10 -> {
                val item = subject as OnboardingSystemDictionaryItem
                val selectedIds = other as SnapshotStateList<String>
                val scope = extra as CoroutineScope
                val limitReached = state as MutableState<Boolean>
                val itemId = item.id
                // A tap toggles the item. Deselecting always clears the limit flag, and a new item
                // is accepted only while fewer than 3 are selected.
                if (selectedIds.contains(itemId)) {
                    selectedIds.remove(itemId)
                    limitReached.value = false
                } else if (selectedIds.size < 3) {
                    selectedIds.add(itemId)
                    // Only the analytics id is lowercased; the selection list keeps the original
                    // id.
                    val wordbookId = itemId.lowercase(Locale.ROOT)
                    val map = mapOf("wordbook_id" to wordbookId)
                    AnalyticsTracker.track("onboarding_wordbook_selected", map)
                    limitReached.value = false
                } else {
                    // A fourth selection is refused. The flag is raised, and that same flag state
                    // is handed to the launched sequence.
                    limitReached.value = true
                    scope.launch(block = DemoSequence(limitReached as MutableState<Any?>, null, 14))
                }
                return Unit
            }
            12 -> {
                val goals = subject as List<PresetGoal>
                val onSubmit = other as (String, PlanDuration) -> Unit
                val durationState = state as State<*>
                val goalTextState = extra as State<*>
                val customId = "custom"
                // Without a chosen duration, nothing happens: no haptic, no tracking and no
                // submit.
                val duration = durationState.value as PlanDuration?
                if (duration != null) {
                    val goalText = (goalTextState.value as String).trim()
                    val vibrator = VibratorHolder.vibrator
                    if (vibrator != null) {
                        try {
                            val sdkInt = Build.VERSION.SDK_INT
                            // Android Q and later use the predefined click effect. O through P use
                            // a 20 ms one-shot at amplitude 160. Older versions use the plain 20
                            // ms vibrate.
                            if (sdkInt >= Build.VERSION_CODES.Q) {
                                vibrator.vibrate(
                                    VibrationEffect.createPredefined(
                                        VibrationEffect.EFFECT_CLICK
                                    )
                                )
                            } else if (sdkInt >= Build.VERSION_CODES.O) {
                                vibrator.vibrate(VibrationEffect.createOneShot(20L, 160))
                            } else {
                                vibrator.vibrate(20L)
                            }
                        } catch (e: Exception) {
                            // Haptic feedback is optional.
                        }
                    }
                    var match: PresetGoal? = null
                    // A preset counts as chosen only if its detail text equals the trimmed input
                    // exactly. Any edit makes the goal custom.
                    for (candidate in goals) {
                        if (candidate.detail == goalText) {
                            match = candidate
                            break
                        }
                    }
                    val goal = match
                    // Maps the goal card id to its analytics category.
                    val goalType = if (goal == null) {
                        "custom"
                    } else if (goal.key == "exam" || goal.key.startsWith("exam_")) {
                        "exam"
                    } else {
                        // Any key other than exam or exam_* is bucketed by its last
                        // underscore-separated part. For example, "goal_kpop" gives "kpop", which
                        // maps to "media"; "travel" gives "daily"; and an unknown suffix gives
                        // "other".
                        val category = goal.key.split("_").lastOrNull() ?: goal.key
                        when (category) {
                            "literature", "jdrama", "kdrama", "heritage", "food", "kpop", "anime", "media", "culture" -> "media"
                            "abroad", "study" -> "study"
                            "growth" -> "growth"
                            "social", "travel" -> "daily"
                            "exam" -> "exam"
                            "tech", "work" -> "work"
                            else -> "other"
                        }
                    }
                    // Custom goals report the card id "custom". The submitted text is the trimmed
                    // input in both cases.
                    val cardId = goal?.key ?: customId
                    val isCustom = goal == null
                    AnalyticsTracker.track(
                        "onboarding_goal_submitted",
                        mapOf(
                            Pair("goal_type", goalType),
                            Pair("goal_card_id", cardId),
                            Pair("is_custom", isCustom),
                            Pair("goal_text_len", goalText.length),
                        ),
                    )
                    onSubmit.invoke(goalText, duration)
                }
                return Unit
            }
            13 -> {
                val plan = subject as LearningPlan?
                val pendingPlan = other as MutableState<Any?>
                val refreshCounter = extra as MutableState<Int>
                val dialogVisible = state as MutableState<Boolean>
                // The dialog closes before any deletion work starts, and it also closes when plan
                // is null.
                dialogVisible.value = false
                if (plan != null) {
                    val stages = plan.stages
                    val stageSourceIds = ArrayList<String>(stages.size)
                    for (stage in stages) {
                        stageSourceIds.add(stage.id)
                    }
                    // A book belongs to the plan if a stage names it directly, or if the book's
                    // learningStageId matches one of the plan's stage ids. The HashSet merges ids
                    // found both ways.
                    val sourceIds = stageSourceIds.toSet()
                    val wordBookIds = HashSet<String>()
                    for (stage in stages) {
                        val wordBookId = stage.wordBookId
                        if (wordBookId != null) {
                            wordBookIds.add(wordBookId)
                        }
                    }
                    for (book in wordBooksFlow.value) {
                        val bookSourceId = book.learningStageId
                        if (bookSourceId != null && sourceIds.contains(bookSourceId)) {
                            wordBookIds.add(book.id)
                        }
                    }
                    for (bookId in wordBookIds) {
                        val book = findWordBook(bookId)
                        // Only books whose type is planned are removed. Books that are missing or
                        // of another type stay, even if they are linked to the plan.
                        if (book == null || book.bookType != WordBookType.planned) {
                            continue
                        }
                        removeWordBook(bookId, true)
                    }
                    for (stage in stages) {
                        val scenarioKey = stage.scenarioCode
                        // Stages with an empty scenario code are skipped. Otherwise, the first
                        // custom scenario whose serverId equals the code is removed.
                        if (scenarioKey.length == 0) {
                            continue
                        }
                        val scenario = customScenariosFlow.value.firstOrNull { it.serverId == scenarioKey }
                        if (scenario != null) {
                            removeCustomScenario(scenario.id)
                        }
                    }
                    // These values are read before removeLearningPlan, because they are needed
                    // after the plan leaves the store.
                    val isActive = plan.isActive
                    val groupKey = plan.language
                    val serverId = plan.serverId
                    removeLearningPlan(plan.id)
                    val nextServerId = Ref.ObjectRef<String?>()
                    if (isActive) {
                        val plans = learningPlansFlow.value
                        val sameGroup = plans.filter { it.language == groupKey }
                        // When the deleted plan was active, the plan in the same language with the
                        // greatest updatedAt gets the update. If no other plan exists in that
                        // language, none does.
                        val nextPlan = sameGroup.maxByOrNull { it.updatedAt }
                        if (nextPlan != null) {
                            updateLearningPlan(nextPlan.id, StateUpdater(21) as (LearningPlan) -> Unit)
                            nextServerId.element = nextPlan.serverId
                        }
                    }
                    // The background job runs when either the deleted plan's server id or the next
                    // plan's server id is non-empty. Two local-only plans skip it.
                    if (!(serverId.isNullOrEmpty() && nextServerId.element.isNullOrEmpty())) {
                        PlanRepository.scope.value.launch(block = CoroutineBlock(serverId, nextServerId, null, 27))
                    }
                    AnalyticsTracker.track("plan_deleted", emptyMap<String, Any?>())
                }
                // Both updates run even when plan is null. Incrementing the counter gives a new
                // value each time, e.g. 4 becomes 5.
                pendingPlan.value = null
                refreshCounter.value = refreshCounter.value + 1
            }
            14 -> {
                val elvitix = subject as ResolvedElvitix
                val option = other as ElvitixPartOption
                val styleInput = state as State<*>
                (extra as MutableState<Any?>).value = elvitix.withSelection(styleInput.value as StyleInput, option.id)
            }
            15 -> {
                val elvitix = other as ResolvedElvitix
                val target = extra as StyleTarget
                val color = subject as String
                val result = state as MutableState<Any?>
                var normalized = "transparent"
                val updated: ResolvedElvitix
                if (target == StyleTarget.background) {
                    // "transparent" in any case is stored as lowercase "transparent". Any other
                    // value loses one leading "#" and is uppercased, e.g. "#ff00aa" becomes
                    // "FF00AA". The text is not otherwise checked.
                    if (!color.equals("transparent", ignoreCase = true)) {
                        val hex = color.removePrefix("#")
                        normalized = hex.uppercase(Locale.US)
                    }
                    // The background target changes only the background field, and the colors map
                    // stays untouched.
                    updated = elvitix.copy(background = normalized)
                } else {
                    val colors = elvitix.colors
                    // Other targets change a new map, so the elvitix's existing colors map is
                    // left as it was.
                    val map = LinkedHashMap(colors)
                    if (!color.equals("transparent", ignoreCase = true)) {
                        val hex = color.removePrefix("#")
                        normalized = hex.uppercase(Locale.US)
                    }
                    // Any target other than background is written as a key in the copied map,
                    // replacing an existing entry for that target.
                    map[target] = normalized
                    updated = elvitix.copy(colors = map)
                }
                result.value = updated
            }
            16 -> {
                val scenario = subject as CustomScenario
                val scenarios = other as List<CustomScenario>
                val filterIds = extra as Set<String>?
                val selectedId = state as MutableState<Any?>
                var allowed = false
                // Subscribers can always select. For others, only user-created scenarios outside
                // the filter set are limited. An unknown user-created list counts as user-created.
                if (!SessionManager.hasActiveSubscription()) {
                    val serverId = scenario.serverId
                    val userCreatedIds = ScenarioRepository.userCreatedServerIds
                    val isUserCreated: Boolean? = if (userCreatedIds == null) {
                        null
                    } else if (serverId == null) {
                        false
                    } else {
                        userCreatedIds.contains(serverId.lowercase(Locale.ROOT))
                    }
                    if ((isUserCreated == null || isUserCreated) && !ScenarioScreensKt.matchesFilter(filterIds, scenario)) {
                        // The free limit allows selection while at most one scenario lies outside
                        // the filter set. For example, with two such scenarios, the count is 2, so
                        // the paywall shows instead.
                        val customCount = scenarios.count { !ScenarioScreensKt.matchesFilter(filterIds, it) }
                        if (customCount <= 1) {
                            allowed = true
                        }
                    } else {
                        allowed = true
                    }
                } else {
                    allowed = true
                }
                if (allowed) {
                    selectedId.value = scenario.id
                } else {
                    PaywallManager.showPaywall(AnalyticsEvent.customScenarioLimit, true)
                }
                return Unit
            }
            17 -> {
                val scenario = subject as CustomScenario
                // Selection is handed off with the scope and two state slots. Case 17 passes a
                // custom scenario.
                ScenarioSettingsKt.selectCustomScenario(extra as fc.y_2, state as y0.u0_2<*>, other as y0.u0_2<*>, scenario)
            }
            else -> {
                val cached = subject as CachedScenario
                // Every case number without its own branch ends here, where subject must be a
                // CachedScenario for the preset selection.
                ScenarioSettingsKt.selectPresetScenario(extra as fc.y_2, state as y0.u0_2<*>, other as y0.u0_2<*>, cached)
            }
        }
        return Unit
    }
}

package app.share

import app.account.AccountInfo
import app.onboarding.CompletionScreenKt
import app.account.AccountScreens
import app.onboarding.OnboardingCompletionData as AccountState
import app.battle.BattleLambda
import app.battle.BattleScreens
import app.battle.BattleSessionLambda
import app.battle.BattleState
import app.common.StateActions
import app.lessons.EmailLoginScreens
import app.components.RemoteImages
import app.service.AnalyticsTracker as Analytics
import app.core.ListEntry
import app.core.PatternItem
import app.core.PatternStats
import app.favorites.FavoriteScreens
import app.theme.AppIcons
import app.onboarding.OnboardingScreens
import app.ui3.StyleInput as OnboardingState
import app.ui3.AvatarEditorUi
import app.patterns.OptionClickAction
import app.patterns.PatternClickAction
import app.ui.PatternGroup
import app.patterns.PatternScreens
import app.patterns.WeekRange
import app.patterns.WeekReportColors
import app.patterns.WeekReportScreens
import app.practice.PracticeColors
import app.practice.PracticeText
import app.screens.ActionScreens
import app.screens.BooleanStates
import app.screens.TextScreens
import app.study.LoadedStudyCard
import app.study.StudyCardState
import app.study.StudyCardStyle
import app.study.StudyCards
import app.study.StudyLambda
import app.study.StudyOptions
import app.study.StudyScreens
import app.compat.LocalizedStrings
import app.ui.PressModifiers
import app.ui.ThemeColors
import app.widgets.Widgets
import com.evvetec.app.model.SentencePracticeWeakness
import kotlin.jvm.internal.Ref

/**
 * Runs one of 29 bodies chosen by caseId and always returns Unit. The three captured values carry
 * no fixed type: each case casts them to what it expects, so a caseId paired with captures of the
 * wrong types fails with ClassCastException when invoked. arg1 and arg2 also change meaning per
 * case: (composer, changed) in most, (change, dragAmount) in 10, two Ints in 11, two Strings in
 * 16, and a Float in 20.
 */
class ComposeLambda3(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val caseId: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Stores style first, content second and modifier third, so case 13 must pass capturedThird as
     * the leading modifier argument. The flags parameter is dropped.
     */
    constructor(modifier: n1.r_2, style: r0.q1_2, content: g1.e_2, flags: Int) :
        this(style, content, modifier, 13)

    /**
     * flags is accepted only to tell this overload apart; it is never stored.
     */
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, caseId: Int) :
        this(first, second, third, caseId)

    /**
     * Swaps the last two parameters into (second, third) order before storing. flags is ignored.
     */
    constructor(first: Any?, third: Any?, second: fb.d_2<*>, flags: Int, caseId: Int) :
        this(first, second, third, caseId)

    constructor(modifier: n1.r_2, state: y0.u0_2<Any?>, content: g1.e_2) :
        this(state, content, modifier, 14)

    /**
     * Stores onClick second and style third; case 17 reads them back in that order.
     */
    constructor(card: StudyCardState, style: StudyCardStyle, onClick: () -> Any?) :
        this(card, onClick, style, 17)

    /**
     * Stores first, second, third in field order despite the parameter order; flags is ignored.
     */
    constructor(second: () -> Any?, third: n1.r_2, first: Any?, flags: Int, caseId: Int) :
        this(first, second, third, caseId)

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        val modifier = n1.o_2.b
        val rectangleShape = u1.e0_2.b
        // Every lazily built callback below compares what R() returns against this value by
        // identity (===). A match means a new callback is built and stored with o0.
        val empty = y0.l_2.a
        when (caseId) {
            0 -> {
                val composer = arg1 as y0.p_2
                ContentComposables.ShareCompletionContent(
                    capturedFirst as ShareCardModel,
                    capturedSecond as ub.a_2<*>,
                    capturedThird as n1.r_2,
                    composer,
                    y0.q_2.P(1),
                )
            }
            1 -> {
                val patternState = capturedFirst as y0.u0_2<Any?>
                val stats = capturedSecond as PatternStats
                val sheetState = capturedThird as y0.u0_2<Any?>
                val composer = arg1 as y0.p_2
                val changed = arg2 as Int
                // The second argument to W is false only when the low two bits of changed equal 2.
                // For example, changed = 6 (binary 110) gives false, while 7 or 4 gives true.
                // Every case that receives changed uses this same test.
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val value = patternState.value as PatternItem?
                    if (value == null) {
                        composer.f0(-274382313)
                        composer.r(false)
                    } else {
                        composer.f0(-274382312)
                        // Built only when R() returns `empty`. There is no g() check here, so
                        // later values of sheetState do not rebuild it.
                        var onDismiss = composer.R()
                        if (onDismiss === empty) {
                            onDismiss = StateActions(sheetState, 7)
                            composer.o0(onDismiss)
                        }
                        // Stats come straight from the capture here and are never null. Case 5
                        // reads them from a state instead.
                        PatternScreens.patternDetailSheet(value, stats, null, onDismiss as () -> Any?, composer, 3072, 4)
                        composer.r(false)
                    }
                } else {
                    composer.Z()
                }
            }
            2 -> {
                val composer = arg1 as y0.p_2
                PatternScreens.patternGroupRow(
                    capturedFirst as PatternGroup,
                    capturedThird as n1.r_2,
                    capturedSecond as (Any?) -> Any?,
                    composer,
                    y0.q_2.P(49),
                )
            }
            3 -> {
                val options = capturedFirst as List<*>
                val onOptionClick = capturedSecond as (Any?) -> Any?
                val onOptionChange = capturedThird as (Any?) -> Any?
                val composer = arg1 as y0.p_2
                val changed = arg2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // The panel background switches between the two packed ARGB colours through
                    // ThemeColors.adaptive.
                    val panelModifier = x.u1_2.q(
                        r.p_2.f(
                            r1.h_2.c(modifier, f0.f_2.b(12f)),
                            ThemeColors.adaptive(u1.e0_2.d(4294901502L), u1.e0_2.d(4280032286L), composer),
                            rectangleShape,
                        ),
                        160f,
                        260f,
                    )
                    val columnPolicy = x.u_2.a(x.i_2.c, n1.c_2.s, composer, 0)
                    val columnHash = composer.T.hashCode()
                    val columnLocals = composer.m()
                    val columnModifier = n1.a_2.c(panelModifier, composer)
                    val columnFactory = m2.f_2.b
                    // Emit the column node, then set its policy, locals and hash.
                    composer.i0()
                    if (composer.S) {
                        composer.l(columnFactory)
                    } else {
                        composer.r0()
                    }
                    y0.q_2.M(columnPolicy, m2.f_2.f, composer)
                    y0.q_2.M(columnLocals, m2.f_2.e, composer)
                    y0.q_2.y(composer, columnHash, m2.f_2.g)
                    y0.q_2.I(composer, m2.f_2.h)
                    // The returned iterator walks options, so every option must be a Pair<String,
                    // Boolean>. If options is empty, only the surrounding column is emitted.
                    val iterator = r.o_2.l(composer, columnModifier, m2.f_2.d, 30886942, options)
                    // The index counts options in list order and is captured by each row's click
                    // action. The first option gets 0.
                    var index = 0
                    while (iterator.hasNext()) {
                        val option = iterator.next() as Pair<*, *>
                        val label = option.first as String
                        val selected = option.second as Boolean
                        val rowBase = x.u1_2.e(modifier, 1.0f)
                        // The click action is rebuilt if either callback or the index reports a
                        // change, or if nothing is stored yet. Otherwise the stored
                        // OptionClickAction is reused.
                        val invalid = composer.g(onOptionClick) or composer.g(onOptionChange) or composer.e(index)
                        var onClick = composer.R()
                        if (invalid || onClick === empty) {
                            onClick = OptionClickAction(onOptionClick, onOptionChange, index)
                            composer.o0(onClick)
                        }
                        val clickableRow = PressModifiers.pressClickable(rowBase, 0.0f, false, onClick as () -> Any?, 3)
                        val padding = 14f
                        // The same 14f is used here and as the check-mark box size below, so the
                        // row padding and mark width stay equal.
                        val paddedRow = x.c_2.x(clickableRow, padding, 11)
                        val centerVertically = n1.c_2.q
                        val rowPolicy = x.n1_2.a(x.i_2.g(8f), centerVertically, composer, 54)
                        val rowHash = composer.T.hashCode()
                        val rowLocals = composer.m()
                        val rowModifier = n1.a_2.c(paddedRow, composer)
                        val nodeFactory = m2.f_2.b
                        composer.i0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.r0()
                        }
                        val setPolicy = m2.f_2.f
                        y0.q_2.M(rowPolicy, setPolicy, composer)
                        val setLocals = m2.f_2.e
                        y0.q_2.M(rowLocals, setLocals, composer)
                        val setHash = m2.f_2.g
                        y0.q_2.y(composer, rowHash, setHash)
                        val applyHash = m2.f_2.h
                        y0.q_2.I(composer, applyHash)
                        val setModifier = m2.f_2.d
                        y0.q_2.M(rowModifier, setModifier, composer)
                        val markModifier = x.u1_2.m(modifier, padding)
                        val boxPolicy = x.o_2.d(n1.c_2.k, false)
                        val boxHash = composer.T.hashCode()
                        val boxLocals = composer.m()
                        val boxModifier = n1.a_2.c(markModifier, composer)
                        composer.i0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.r0()
                        }
                        y0.q_2.M(boxPolicy, setPolicy, composer)
                        y0.q_2.M(boxLocals, setLocals, composer)
                        r.o_2.t(boxHash, composer, setHash, composer, applyHash)
                        y0.q_2.M(boxModifier, setModifier, composer)
                        // Only a selected option draws the check icon. The unselected branch still
                        // opens and closes its own keyed group, so the mark box keeps its 14f
                        // footprint either way.
                        if (selected) {
                            composer.f0(-1005592315)
                            val icon = AppIcons.check()
                            v0.k_2.a(
                                48,
                                ThemeColors.adaptive(u1.e0_2.d(4279900698L), u1.u_2.d, composer),
                                icon,
                                null,
                                r.o_2.r(13f, modifier),
                                composer,
                            )
                            composer.r(false)
                        } else {
                            composer.f0(-1005317376)
                            composer.r(false)
                        }
                        // Ends the check-mark box. The row itself ends after the label.
                        composer.r(true)
                        val labelStyle = PatternScreens.textStyle(15, b3.k_2.j)
                        v0.k1.a(
                            label, null, ThemeColors.adaptive(u1.e0_2.d(4279900698L), u1.u_2.d, composer), 0L, null,
                            null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer, 0, 24960, 110586,
                        )
                        composer.r(true)
                        index++
                    }
                    // These two calls match the iterator group and the column node opened before
                    // the loop.
                    composer.r(false)
                    composer.r(true)
                } else {
                    composer.Z()
                }
            }
            4 -> {
                val patterns = capturedFirst as List<*>
                val patternState = capturedSecond as y0.u0_2<Any?>
                val sheetState = capturedThird as y0.u0_2<Any?>
                val composer = arg1 as y0.p_2
                val changed = arg2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Emits one chip per pattern. A non-PatternItem entry fails the cast.
                    for (entry in patterns) {
                        val pattern = entry as PatternItem
                        // A new PatternClickAction is built when this pattern differs from the one
                        // stored, so each chip's action refers to its own pattern.
                        val invalid = composer.g(pattern)
                        var onClick = composer.R()
                        if (invalid || onClick === empty) {
                            onClick = PatternClickAction(pattern, patternState, sheetState, 1)
                            composer.o0(onClick)
                        }
                        val chipModifier = x.c_2.x(
                            r.p_2.f(
                                r1.h_2.c(
                                    PressModifiers.pressClickable(modifier, 0.0f, false, onClick as () -> Any?, 3),
                                    f0.f_2.a,
                                ),
                                ThemeColors.adaptive(u1.e0_2.d(4294901502L), u1.e0_2.d(4280032286L), composer),
                                rectangleShape,
                            ),
                            14f,
                            8,
                        )
                        val boxPolicy = x.o_2.d(n1.c_2.g, false)
                        val boxHash = composer.T.hashCode()
                        val boxLocals = composer.m()
                        val boxModifier = n1.a_2.c(chipModifier, composer)
                        val nodeFactory = m2.f_2.b
                        composer.i0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.r0()
                        }
                        y0.q_2.M(boxPolicy, m2.f_2.f, composer)
                        y0.q_2.M(boxLocals, m2.f_2.e, composer)
                        y0.q_2.y(composer, boxHash, m2.f_2.g)
                        y0.q_2.I(composer, m2.f_2.h)
                        y0.q_2.M(boxModifier, m2.f_2.d, composer)
                        Widgets.label(pattern.text, null, 14.0f, null, 0L, null, false, composer, 384, 122)
                        composer.r(true)
                    }
                } else {
                    composer.Z()
                }
            }
            5 -> {
                val patternState = capturedFirst as y0.u0_2<Any?>
                val statsState = capturedSecond as y0.u0_2<Any?>
                val sheetState = capturedThird as y0.u0_2<Any?>
                val composer = arg1 as y0.p_2
                val changed = arg2 as Int
                // Same flow as case 1, except stats are read from statsState on each call and may
                // be null when passed to the sheet.
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val value = patternState.value as PatternItem?
                    if (value == null) {
                        composer.f0(1803974327)
                        composer.r(false)
                    } else {
                        composer.f0(1803974328)
                        val stats = statsState.value as PatternStats?
                        var onDismiss = composer.R()
                        // Built only once, the first time R() returns `empty`.
                        if (onDismiss === empty) {
                            onDismiss = StateActions(sheetState, 10)
                            composer.o0(onDismiss)
                        }
                        PatternScreens.patternDetailSheet(value, stats, null, onDismiss as () -> Any?, composer, 3072, 4)
                        composer.r(false)
                    }
                } else {
                    composer.Z()
                }
            }
            6 -> {
                val composer = arg1 as y0.p_2
                WeekReportScreens.weekReportHeader(
                    capturedFirst as WeekReportColors,
                    capturedSecond as () -> Any?,
                    capturedThird as n1.r_2,
                    composer,
                    y0.q_2.P(49),
                )
            }
            7 -> {
                val colors = capturedFirst as WeekReportColors
                val range = capturedSecond as WeekRange
                val suffix = capturedThird as String
                val composer = arg1 as y0.p_2
                val changed = arg2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val builder = StringBuilder()
                    // Placeholders are filled in order: rangeLabel for %@ and number for %lld.
                    builder.append(LocalizedStrings.formatString("wr.weekRangeSub %@ %lld", range.rangeLabel, range.number))
                    // The " · " separator and suffix are appended only for a non-empty suffix. For
                    // example, "" yields just the range text, while "x" yields "<range> · x".
                    if (suffix.length > 0) {
                        builder.append(" \u00b7 ")
                        builder.append(suffix)
                    }
                    val text = builder.toString()
                    val style = WeekReportScreens.textStyle(12.5, null, 0.0, 0.0, 30)
                    v0.k1.a(
                        text, null, colors.subtitleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        style, composer, 0, 24960, 110586,
                    )
                } else {
                    composer.Z()
                }
            }
            8 -> {
                val composer = arg1 as y0.p_2
                TextScreens.textEntry(
                    capturedFirst as String,
                    capturedSecond as String,
                    capturedThird as (Any?) -> Any?,
                    composer,
                    y0.q_2.P(385),
                )
            }
            9 -> {
                val composer = arg1 as y0.p_2
                ActionScreens.actionPanel(
                    capturedFirst as (Any?) -> Any?,
                    capturedSecond as () -> Any?,
                    capturedThird as n1.r_2,
                    composer,
                    y0.q_2.P(433),
                )
            }
            10 -> {
                val scope = capturedFirst as fc.y_2
                val offset = capturedSecond as y0.a1_2
                val animatable = capturedThird as p.c_2<*, *>
                val change = arg1 as h2.v_2
                val dragAmount = arg2 as Float
                // change.a() runs before the offset is moved, on every drag event.
                change.a()
                offset.h(offset.g() + dragAmount)
                // The coroutine is launched only once the offset is below zero. For example,
                // offset 5 with dragAmount -8 becomes -3 and triggers a launch, while dragAmount
                // -3 leaves 2 and does not.
                if (offset.g() < 0.0f) {
                    fc.a0_2.u(scope, null, ShareCoroutineLambda(animatable, offset, null, 9), 3)
                }
            }
            11 -> {
                val currentState = capturedFirst as y0.b1_2
                val totalState = capturedSecond as y0.b1_2
                val doneState = capturedThird as y0.u0_2<Any?>
                val current = arg1 as Int
                val total = arg2 as Int
                currentState.h(current)
                totalState.h(total)
                // Both counters are written first, then done is cleared once current reaches
                // total. For example, 3 of 3 clears it, 2 of 3 does not, and 0 of 0 also clears
                // it.
                if (current >= total) {
                    BooleanStates.set(doneState, false)
                }
            }
            12 -> {
                val composer = arg1 as y0.p_2
                BattleScreens.battleContent(
                    capturedFirst as BattleState,
                    capturedSecond as (Any?) -> Any?,
                    capturedThird as n1.r_2,
                    composer,
                    y0.q_2.P(433),
                )
            }
            13 -> {
                val composer = arg1 as y0.p_2
                g0.u_2.h(
                    capturedThird as n1.r_2,
                    capturedFirst as r0.q1_2,
                    capturedSecond as g1.e_2,
                    composer,
                    y0.q_2.P(385),
                )
            }
            14 -> {
                val contentModifier = capturedThird as n1.r_2
                val state = capturedFirst as y0.u0_2<Any?>
                val content = capturedSecond as g1.e_2
                val composer = arg1 as y0.p_2
                val changed = arg2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    var callback = composer.R()
                    if (callback === empty) {
                        callback = BattleLambda(state, 19)
                        composer.o0(callback)
                    }
                    val measuredModifier = k2.z_2.l(contentModifier, callback as (Any?) -> Any?)
                    val boxPolicy = x.o_2.d(n1.c_2.g, true)
                    val boxHash = composer.T.hashCode()
                    val boxLocals = composer.m()
                    val boxModifier = n1.a_2.c(measuredModifier, composer)
                    val nodeFactory = m2.f_2.b
                    composer.i0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.r0()
                    }
                    y0.q_2.M(boxPolicy, m2.f_2.f, composer)
                    y0.q_2.M(boxLocals, m2.f_2.e, composer)
                    y0.q_2.y(composer, boxHash, m2.f_2.g)
                    y0.q_2.I(composer, m2.f_2.h)
                    y0.q_2.M(boxModifier, m2.f_2.d, composer)
                    content.invoke(composer, 0)
                    composer.r(true)
                } else {
                    composer.Z()
                }
            }
            15 -> {
                val composer = arg1 as y0.p_2
                EmailLoginScreens.emailLoginSheet(
                    capturedSecond as ub.a_2<*>,
                    capturedThird as n1.r_2,
                    capturedFirst as ub.a_2<*>,
                    composer,
                    y0.q_2.P(7),
                )
            }
            16 -> {
                val scope = capturedFirst as fc.y_2
                val onExit = capturedSecond as () -> Any?
                val startTimeState = capturedThird as y0.u0_2<Any?>
                val sessionId = arg1 as String
                val status = arg2 as String
                // A LinkedHashMap keeps the event keys in insertion order: session_id, status,
                // then duration_sec when present.
                val params = LinkedHashMap<String, Any>()
                params["session_id"] = sessionId
                params["status"] = status
                val startedAt = startTimeState.value as Long?
                if (startedAt != null) {
                    // Integer division drops partial seconds. For example, 2,500 ms elapsed gives
                    // 2.
                    params["duration_sec"] = ((System.currentTimeMillis() - startedAt) / 1000).toInt()
                }
                // The abandonment event is tracked before the session coroutine is launched and
                // before onExit runs.
                Analytics.track("battle_session_abandoned", params)
                fc.a0_2.u(scope, null, BattleSessionLambda(sessionId, null, 2), 3)
                onExit.invoke()
            }
            17 -> {
                val card = capturedFirst as StudyCardState
                val style = capturedThird as StudyCardStyle
                val onClick = capturedSecond as () -> Any?
                val composer = arg1 as y0.p_2
                val changed = arg2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // Precondition: card must be a LoadedStudyCard. Any other StudyCardState fails
                    // the cast.
                    StudyCards.studyCard((card as LoadedStudyCard).card, style, onClick, composer, 0)
                } else {
                    composer.Z()
                }
            }
            18 -> {
                val composer = arg1 as y0.p_2
                StudyScreens.sectionCard(
                    capturedFirst as String,
                    capturedThird as n1.r_2,
                    capturedSecond as g1.e_2,
                    composer,
                    y0.q_2.P(385),
                )
            }
            19 -> {
                val composer = arg1 as y0.p_2
                StudyScreens.optionList(
                    capturedFirst as StudyOptions,
                    capturedSecond as (Any?) -> Any?,
                    capturedThird as n1.r_2,
                    composer,
                    y0.q_2.P(49),
                )
            }
            20 -> {
                val consumed = capturedFirst as Ref.FloatRef
                val scrollScope = capturedSecond as t.n2_2
                val scrollable = capturedThird as t.l2_2
                val value = arg1 as Float
                // value - consumed.element is the part not yet consumed. For example, value 30
                // with 10 already consumed passes 20 into the d/h conversion.
                val delta = scrollScope.h(scrollScope.d(value - consumed.element))
                val innerScope = scrollable.a
                val used = scrollScope.d(scrollScope.g(innerScope.c(innerScope.k, delta, 1)))
                // Accumulating what was used makes the next call subtract it. Calling twice with
                // the same value therefore does not push the same distance twice.
                consumed.element += used
            }
            21 -> {
                val composer = arg1 as y0.p_2
                Widgets.entryRow(
                    capturedFirst as ListEntry,
                    capturedSecond as String,
                    capturedThird as String,
                    composer,
                    y0.q_2.P(1),
                )
            }
            22 -> {
                val weaknesses = capturedFirst as List<*>
                val tags = capturedSecond as List<*>
                val colors = capturedThird as PracticeColors
                val composer = arg1 as y0.p_2
                val changed = arg2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // This keyed group wraps only the weakness chips; the tag chips follow outside
                    // it.
                    composer.f0(-339944113)
                    var index = 0
                    for (entry in weaknesses) {
                        val weakness = entry as Pair<*, *>
                        // Label text is the localized string for the weakness key, followed by "
                        // ×" and the count. For example, a count of 3 gives "<label> ×3".
                        val text = LocalizedStrings.getString(
                            "favorites.practice.weakness.".plus((weakness.first as SentencePracticeWeakness).key),
                        ) + " \u00d7" + weakness.second
                        val style = PracticeText.style(12.0, b3.k_2.l, 0.0, 0.0, 28)
                        // Only the first weakness uses the highlight colours; the rest use the
                        // muted ones.
                        val textColor = if (index == 0) colors.highlightText() else colors.mutedText()
                        v0.k1.a(
                            text,
                            x.c_2.x(
                                r.p_2.f(
                                    r1.h_2.c(modifier, f0.f_2.a),
                                    if (index == 0) colors.highlightBackground() else colors.mutedBackground(),
                                    rectangleShape,
                                ),
                                12f,
                                6,
                            ),
                            textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                            131064,
                        )
                        index++
                    }
                    composer.r(false)
                    // At most the first 4 tags are shown. Fewer tags are all shown, and an empty
                    // list shows none.
                    for (tag in tags.take(4)) {
                        val style = PracticeText.style(12.0, b3.k_2.l, 0.0, 0.0, 28)
                        val textColor = colors.mutedText()
                        v0.k1.a(
                            tag as String,
                            x.c_2.x(
                                r.p_2.f(r1.h_2.c(modifier, f0.f_2.a), colors.mutedBackground(), rectangleShape),
                                12f,
                                6,
                            ),
                            textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0,
                            131064,
                        )
                    }
                } else {
                    composer.Z()
                }
            }
            23 -> {
                val composer = arg1 as y0.p_2
                FavoriteScreens.practiceHeader(
                    capturedFirst as String,
                    capturedThird as PracticeColors,
                    capturedSecond as () -> Any?,
                    composer,
                    y0.q_2.P(1),
                )
            }
            24 -> {
                val request = capturedFirst as b6.h_2
                val loader = capturedSecond as n5.r_2
                val state = capturedThird as y0.u0_2<Any?>
                val composer = arg1 as y0.p_2
                val changed = arg2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val fillMaxSize = x.u1_2.c
                    // Both image callbacks capture the same state, with different ids. Each is
                    // rebuilt when g(state) reports a change or nothing is stored yet.
                    val invalid = composer.g(state)
                    var primaryCallback = composer.R()
                    if (invalid || primaryCallback === empty) {
                        primaryCallback = StudyLambda(state, 21)
                        composer.o0(primaryCallback)
                    }
                    val firstCallback = primaryCallback as (Any?) -> Any?
                    val invalidAgain = composer.g(state)
                    var secondaryCallback = composer.R()
                    if (invalidAgain || secondaryCallback === empty) {
                        secondaryCallback = StudyLambda(state, 22)
                        composer.o0(secondaryCallback)
                    }
                    // The first callback uses id 21 and the second id 22, and they are passed in
                    // that order.
                    RemoteImages.remoteImage(
                        request, loader, fillMaxSize, null, firstCallback, secondaryCallback as (Any?) -> Any?, null,
                        composer, 62704,
                    )
                } else {
                    composer.Z()
                }
            }
            25 -> {
                val composer = arg1 as y0.p_2
                CompletionScreenKt.OnboardingCompletionView(
                    capturedFirst as AccountState,
                    capturedSecond as ub.a_2<*>,
                    capturedThird as n1.r_2,
                    composer,
                    y0.q_2.P(1),
                )
            }
            26 -> {
                val composer = arg1 as y0.p_2
                AccountScreens.accountHeader(
                    capturedSecond as () -> Any?,
                    capturedThird as n1.r_2,
                    capturedFirst as AccountInfo,
                    composer,
                    y0.q_2.P(7),
                )
            }
            27 -> {
                val composer = arg1 as y0.p_2
                OnboardingScreens.completion(
                    capturedFirst as String,
                    capturedSecond as String,
                    capturedThird as String,
                    composer,
                    y0.q_2.P(7),
                )
            }
            else -> {
                val composer = arg1 as y0.p_2
                AvatarEditorUi.SlotTabs(
                    capturedFirst as List<*>,
                    capturedSecond as OnboardingState,
                    capturedThird as ub.l_2<*, *>,
                    composer,
                    y0.q_2.P(385),
                )
            }
        }
        return Unit
    }
}

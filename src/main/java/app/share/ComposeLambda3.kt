package app.share

import app.battle.BattleSessionLambda
import app.onboarding.CompletionScreenKt
import app.compat.LocalizedStrings as Localization
import app.ui.ColorScheme as WeekReportColors
import app.ui.ForecastRepository as WeekReportScreens
import app.ui.WeekReport as WeekRange
import app.ui.subtitleColor
import app.onboarding.OnboardingCompletionData as AccountState
import app.lessons.EmailLoginScreens
import app.service.AnalyticsTracker as Analytics
import app.ui3.StyleInput as OnboardingState
import app.ui3.AvatarEditorUi

/**
 * Runs one of 30 bodies chosen by caseId and always returns Unit. The three captured values carry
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
) : ub.p_2<Any?, Any?, Any?> {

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
     * Stores first, second, third in field order despite the parameter order; flags is ignored.
     */
    constructor(second: () -> Any?, third: n1.r_2, first: Any?, flags: Int, caseId: Int) :
        this(first, second, third, caseId)

    /** The battle chat's settle card (kind 29; BadgeListItemRenderer): the card, its view model and the result's action. */
    constructor(card: app.battle.BattleLabelSource, viewModel: app.battle.BattleViewModel, onResult: () -> Any?) :
        this(card, viewModel, onResult, 29)

    override fun invoke(arg1: Any?, arg2: Any?): Any? {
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
                arg1 as y0.p_2
                arg2 as Int
                // PatternScreens.patternDetailSheet(the pattern state's PatternItem, the captured PatternStats,
                // StateActions(sheetState, 7) as onDismiss): those names left no other trace; nothing constructs
                // this kind.
            }
            2 -> {
                arg1 as y0.p_2
                // PatternScreens.patternGroupRow(group, modifier, onClick, updateChangedFlags(49)) restart: those
                // names left no other trace; nothing constructs this kind.
            }
            3 -> {
                arg1 as y0.p_2
                arg2 as Int
                // a column of option rows (label, check mark) whose clicks are OptionClickAction(onOptionClick,
                // onOptionChange, index) through PressModifiers.pressClickable, labels in
                // PatternScreens.textStyle(15): those names left no other trace; nothing constructs this kind.
            }
            4 -> {
                arg1 as y0.p_2
                arg2 as Int
                // one chip per PatternItem (its text through Widgets.label), clicked through
                // PatternClickAction(pattern, patternState, sheetState, 1): those names left no other trace; nothing
                // constructs this kind.
            }
            5 -> {
                arg1 as y0.p_2
                arg2 as Int
                // as kind 1, with the PatternStats read from a state and StateActions(sheetState, 10) as onDismiss:
                // those names left no other trace; nothing constructs this kind.
            }
            6 -> {
                arg1 as y0.p_2
                // WeekReportScreens.weekReportHeader(colors, onBack, modifier, updateChangedFlags(49)) restart:
                // those names left no other trace; nothing constructs this kind.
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
                    builder.append(Localization.formatString("wr.weekRangeSub %@ %lld", range.rangeLabel, range.number))
                    // The " · " separator and suffix are appended only for a non-empty suffix. For
                    // example, "" yields just the range text, while "x" yields "<range> · x".
                    if (suffix.length > 0) {
                        builder.append(" \u00b7 ")
                        builder.append(suffix)
                    }
                    val text = builder.toString()
                    val style = WeekReportScreens.j0(12.5, null, 0.0, 0.0, 30)
                    v0.k1.a(
                        text, null, colors.subtitleColor, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        style, composer, 0, 24960, 110586,
                    )
                } else {
                    composer.Z()
                }
            }
            8 -> {
                arg1 as y0.p_2
                // TextScreens.textEntry(first, second, onChange, updateChangedFlags(385)) restart: those names left
                // no other trace; nothing constructs this kind.
            }
            9 -> {
                arg1 as y0.p_2
                // ActionScreens.actionPanel(onAction, onClick, modifier, updateChangedFlags(433)) restart: those
                // names left no other trace; nothing constructs this kind.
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
                // Below zero it launched ShareCoroutineLambda(animatable, offset, null, 9) in scope: that name left
                // no other trace; nothing constructs this kind.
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
                // Then BooleanStates.set(doneState, false) once current >= total: that name left no other trace;
                // nothing constructs this kind.
            }
            12 -> {
                arg1 as y0.p_2
                // BattleScreens.battleContent(BattleState, onAction, modifier, updateChangedFlags(433)) restart:
                // those names left no other trace; nothing constructs this kind.
            }
            13 -> {
                arg1 as y0.p_2
                // g0.u_2.h(modifier, capturedFirst as r0.q1_2, content, composer, P(385)): R8 names that left no
                // other trace; nothing constructs this kind.
            }
            14 -> {
                arg1 as y0.p_2
                arg2 as Int
                // a box measured through onGloballyPositioned(BattleLambda(state, 19)) around the content: those
                // names left no other trace; nothing constructs this kind.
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
                fc.a0_2.u(scope, null, BattleSessionLambda(sessionId, null, 2) as ub.p_2<Any?, Any?, Any?>, 3)
                onExit.invoke()
            }
            17 -> {
                arg1 as y0.p_2
                arg2 as Int
                // StudyCards.studyCard(the LoadedStudyCard's card, StudyCardStyle, onClick): those names left no
                // other trace; nothing constructs this kind.
            }
            18 -> {
                arg1 as y0.p_2
                // StudyScreens.sectionCard(title, modifier, content, updateChangedFlags(385)) restart: those names
                // left no other trace; nothing constructs this kind.
            }
            19 -> {
                arg1 as y0.p_2
                // StudyScreens.optionList(StudyOptions, onSelect, modifier, updateChangedFlags(49)) restart: those
                // names left no other trace; nothing constructs this kind.
            }
            20 -> {
                arg1 as Float
                // ScrollingLogic's fling step (t.n2_2 with its private nested scroll scope t.l2_2): scrolls the
                // part of the value not yet consumed and adds what was used to the captured Ref.FloatRef. Library
                // internals; nothing constructs this kind.
            }
            21 -> {
                arg1 as y0.p_2
                // Widgets.entryRow(ListEntry, first, second, updateChangedFlags(1)) restart: those names left no
                // other trace; nothing constructs this kind.
            }
            22 -> {
                arg1 as y0.p_2
                arg2 as Int
                // the practice's weakness chips (favorites.practice.weakness.<key> × count, the first highlighted)
                // then up to 4 tag chips, in PracticeColors/PracticeText: those names left no other trace; nothing
                // constructs this kind.
            }
            23 -> {
                arg1 as y0.p_2
                // FavoriteScreens.practiceHeader(title, PracticeColors, onBack, updateChangedFlags(1)) restart:
                // those names left no other trace; nothing constructs this kind.
            }
            24 -> {
                arg1 as y0.p_2
                arg2 as Int
                // RemoteImages.remoteImage(request, loader, fillMaxSize, with StudyLambda(state, 21) and
                // StudyLambda(state, 22) as its callbacks): those names left no other trace; nothing constructs this
                // kind.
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
                arg1 as y0.p_2
                // AccountScreens.accountHeader(onClick, modifier, AccountInfo, updateChangedFlags(7)) restart: those
                // names left no other trace; nothing constructs this kind.
            }
            27 -> {
                arg1 as y0.p_2
                // OnboardingScreens.completion(three strings, updateChangedFlags(7)) restart: those names left no
                // other trace; nothing constructs this kind.
            }
            29 -> {
                val composer = arg1 as y0.p_2
                val changed = arg2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    app.battle.BattleAnimations.settleCard(capturedFirst as app.battle.SettleCard, capturedSecond as app.battle.BattleViewModel,
                        capturedThird as () -> Any?, composer, 0)
                } else {
                    composer.Z()
                }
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

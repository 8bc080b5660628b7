/*
 * Implements ub.q_2 so that b draws one of several Compose scene bodies. The body is picked by a
 * sceneId fixed at construction and fed by four untyped fields whose meaning changes per scene.
 * Constructors either take sceneId from the caller or fix it at 10, 6 or 4, and b casts lesson,
 * showSheet, setShowSheet and scope to what the chosen branch expects. Every branch first asks the
 * composer's W whether to draw, and calls only Z when it declines. Callbacks are read back with R,
 * and are rebuilt and stored with o0 only when R yields y0.l_2.a or a g or i check on a captured
 * value returns true.
 */
package app.ui

import android.content.Context
import app.battle.BattleViewModel
import app.battle.Message
import app.battle.MessageMenu
import app.battle.MessageActionLambda
import app.compat.AdaptiveColors
import app.compat.AppColors
import app.compat.ClickModifiers
import app.compat.LocalizedStrings
import app.compat.TextSizes
import app.compose.lambda.ThunkAction
import app.controls.Toggles
import app.onboarding.ActionWrapper
import app.nav.NavStack
import app.plan.MilestoneCardModel
import app.plan.MilestoneScreenKt
import app.practice.DispatchAction
import app.practice.PracticeSessionConfig
import app.ui3.StateAction
import app.practice.ThemeColors
import app.practice2.PracticeScreens
import app.service.AppHelper
import app.share.ShareLambda
import app.onboarding.ToggleUpdater
import app.theme.AppTypography
import app.theme.Dimens
import app.theme.SymbolIconMap
import app.theme.SymbolIcons
import app.ui3.NavigationAction
import app.ui3.ProfileClickAction
import app.ui3.ProfileScreenKt
import app.ui3.ProfileScreens
import app.ui3.ScenarioSettingsKt

/**
 * Screen lambda for the app UI. Each [sceneId] selects one composable body;
 * captured values are kept in the fields.
 */
class ScreenLambda : ub.q_2<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of b. The values 0, 1 and 4 through 9 have their own branches, and every
     * other value, such as 2, 3 or the 10 set by the first constructor, takes the else branch. It
     * is a val, so an instance always draws the same scene.
     */
    @JvmField
    val sceneId: Int
    /**
     * Cast per scene in b: to PracticeSessionConfig? in scenes 0 and 6, a SnapshotStateList in
     * scene 5, Context in scene 4, NavStack in scene 9 and fc.y_2 in the else branch. A value of
     * the wrong type for the chosen scene throws ClassCastException when b runs, not at
     * construction.
     */
    @JvmField
    val lesson: Any?
    @JvmField
    val showSheet: Any?
    @JvmField
    val setShowSheet: Any?
    @JvmField
    val scope: Any?

    constructor(lesson: fc.y_2, showSheet: y0.u0_2<Any?>, setShowSheet: y0.u0_2<Any?>, scope: y0.u0_2<Any?>) {
        // No branch in b matches 10, so this constructor routes to the else branch. That branch's
        // casts, fc.y_2 and three y0.u0_2<Any?>, match these parameter types.
        sceneId = 10
        this.lesson = lesson
        this.showSheet = showSheet
        this.setShowSheet = setShowSheet
        this.scope = scope
    }

    /**
     * Returns Unit for every scene.
     */
    override fun b(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Only sceneId picks the branch; between calls, just the captured objects' contents and
        // the composer's state can differ.
        return when (sceneId) {
            0 -> {
                // Scene 0 shows PracticeScreens.resultSheet while lesson holds a session. Scope
                // must be a non-null String title, showSheet holds the list state and setShowSheet
                // holds the state the dismiss lambda closes over.
                val session = lesson as PracticeSessionConfig?
                val title = scope as String
                val itemsState = showSheet as y0.u0_2<Any?>
                val visibleState = setShowSheet as y0.u0_2<Any?>
                val composer = composerArg as y0.p_2
                val changed = changedArg as Int
                // W gets bit 0 of changed and whether bits 0 and 4 differ from the value 16. For
                // changed = 16 it gets 0 and false, for 17 it gets 1 and true, and for 0 it gets 0
                // and true. The same test guards every branch, and the body runs only when W
                // returns true.
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    if (session != null) {
                        // Each arm of the session test opens f0 with its own constant key and
                        // closes it with r(false); the no-session arm draws nothing in between.
                        composer.f0(1566459896)
                        // itemsState.value must be a non-null List here, or the cast throws before
                        // anything is drawn.
                        val items = itemsState.value as List<*>
                        var onDismiss = composer.R()
                        // No g or i check guards this lambda, so it is built on the first pass,
                        // when R yields y0.l_2.a, and the stored one is reused after that.
                        if (onDismiss === y0.l_2.a) {
                            onDismiss = a0.DismissSheetLambda(visibleState, 8)
                            composer.o0(onDismiss)
                        }
                        PracticeScreens.resultSheet(items, session, title, null, onDismiss as ub.a_2<*>, null, composer, 24576, 40)
                        composer.r(false)
                    } else {
                        composer.f0(1566708795)
                        composer.r(false)
                    }
                } else {
                    // When W returns false, Z is the branch's only call and nothing is drawn;
                    // every branch ends this way.
                    composer.Z()
                }
                Unit
            }
            1 -> {
                // Scene 1 never draws anything: when W returns true the branch does nothing, and
                // otherwise it only calls Z.
                val composer = composerArg as y0.p_2
                val changed = changedArg as Int
                // No caller builds this scene, and R8's form (its state, its field action over a
                // focus target and two states, and the form composable) left no other trace.
                if (!composer.W(changed and 1, (changed and 0x11) != 16)) {
                    composer.Z()
                }
                Unit
            }
            4 -> {
                // Scene 4 builds a message context menu: copy and quote entries always, then a
                // recall entry under the conditions worked out in isLastUserMessage. showSheet
                // holds the menu state, lesson the Context, scope the Message and setShowSheet the
                // BattleViewModel.
                val menuState = showSheet as y0.u0_2<Any?>
                val context = lesson as Context
                val message = scope as Message
                val viewModel = setShowSheet as BattleViewModel
                val composer = composerArg as y0.p_2
                val changed = changedArg as Int
                val empty = y0.l_2.a
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    val copyLabel = LocalizedStrings.get("battle.copy")
                    val copyIcon = SymbolIcons.copy()
                    // Kotlin's or on Booleans evaluates both sides, so g and both i calls run on
                    // every pass, even after one reports a change. Any true result, or R yielding
                    // y0.l_2.a, rebuilds the ThunkAction.
                    val copyChanged = composer.g(menuState) or composer.i(context) or composer.i(message)
                    var onCopy = composer.R()
                    if (copyChanged || onCopy === empty) {
                        // The trailing 17 is handed to ThunkAction unchanged; scene 5 builds the
                        // same class with 28 and other captures.
                        onCopy = ThunkAction(context, message, menuState, 17)
                        composer.o0(onCopy)
                    }
                    // Copy and quote pass false with flags 0 and 4, while the recall entry below
                    // passes true with 384 and 0.
                    MessageMenu.action(copyLabel, copyIcon, false, onCopy as ub.a_2<*>, composer, 0, 4)
                    MessageMenu.divider(0, composer)
                    val quoteLabel = LocalizedStrings.get("battle.quote")
                    val quoteIcon = SymbolIcons.quote()
                    // Same rebuild rule as copy, with viewModel checked in place of context.
                    val quoteChanged = composer.g(menuState) or composer.i(viewModel) or composer.i(message)
                    var onQuote = composer.R()
                    if (quoteChanged || onQuote === empty) {
                        // menuState is cast to MutableState2 here, so the y0.u0_2 in showSheet
                        // must also be one, or this cast throws whenever the quote action is
                        // built.
                        onQuote = MessageActionLambda(viewModel, message, menuState as app.compose.state.MutableState2<Any?>, 0)
                        composer.o0(onQuote)
                    }
                    MessageMenu.action(quoteLabel, quoteIcon, false, onQuote as ub.a_2<*>, composer, 0, 4)
                    // Messages not marked isMine skip the recall test and take the same empty
                    // f0(870352668) arm as a failed test.
                    if (message.isMine) {
                        // Read once and compared against the id of the newest user message the
                        // scan finds.
                        val messageId = message.id
                        // Recall is offered only for the latest user message while the battle is idle.
                        val isLastUserMessage = run {
                            // The guard is checked before the scan, so items() is read only when
                            // isBusy() and isRecalling are false and status.value is not "failed".
                            if (!viewModel.isBusy() && !viewModel.isRecalling && viewModel.status.value != "failed") {
                                val messages = viewModel.items()
                                // Scans messages from the end and stops at the first user Message it
                                // yields, skipping non-Message items and non-user messages. The
                                // result is true only if that message carries messageId. An empty
                                // list, no user message, or a busy, recalling or "failed" view
                                // model all give false.
                                for (item in messages.asReversed()) {
                                    if (item is Message && item.isMine) {
                                        // return@run leaves the run block with the comparison.
                                        // Example: items [mine m1, other m2, mine m3, other m4]
                                        // make the scan skip m4 and stop at m3, so m3's menu gets
                                        // true and m1's gets false.
                                        return@run item.id == messageId
                                    }
                                }
                            }
                            // Reached when the guard fails or the scan meets no user Message.
                            false
                        }
                        if (isLastUserMessage) {
                            composer.f0(869974034)
                            MessageMenu.divider(0, composer)
                            val recallLabel = LocalizedStrings.get("battle.recall")
                            val iconRegistry = SymbolIcons.registry
                            // Icon order: SymbolIconMap.lookup for the named symbol comes first,
                            // then the vector kept in n8.le.a. Only when both are null is the
                            // vector built below and stored there, so later passes and other
                            // instances reuse it.
                            var recallIcon = SymbolIconMap.lookup("arrow.uturn.backward")
                            if (recallIcon == null) {
                                recallIcon = n8.le.a
                                if (recallIcon == null) {
                                    // Builds and caches the Filled.Undo vector.
                                    val builder = a2.f_2("Filled.Undo", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                                    val defaultFillType = a2.j0_2.a
                                    val fill = u1.v0_2(u1.u_2.b)
                                    val path = r.o_2.c(12.5f, 8.0f)
                                    path.l(-2.65f, 0.0f, -5.05f, 0.99f, -6.9f, 2.6f)
                                    path.G(2.0f, 7.0f)
                                    path.P(9.0f)
                                    path.E(9.0f)
                                    path.H(-3.62f, -3.62f)
                                    path.l(1.39f, -1.16f, 3.16f, -1.88f, 5.12f, -1.88f)
                                    path.l(3.54f, 0.0f, 6.55f, 2.31f, 7.6f, 5.5f)
                                    path.H(2.37f, -0.78f)
                                    path.k(21.08f, 11.03f, 17.15f, 8.0f, 12.5f, 8.0f)
                                    path.j()
                                    a2.f_2.b(builder, path.g as ArrayList<*>, 0, fill, 1.0f, null, 1.0f, 0, 2, 1.0f, 14336)
                                    recallIcon = builder.c()
                                    n8.le.a = recallIcon
                                }
                            }
                            // Same three-input rule as quote; the MutableState2 cast on menuState
                            // applies here too.
                            val recallChanged = composer.g(menuState) or composer.i(viewModel) or composer.i(message)
                            var onRecall = composer.R()
                            if (recallChanged || onRecall === empty) {
                                onRecall = MessageActionLambda(viewModel, message, menuState as app.compose.state.MutableState2<Any?>, 1)
                                composer.o0(onRecall)
                            }
                            MessageMenu.action(recallLabel, recallIcon, true, onRecall as ub.a_2<*>, composer, 384, 0)
                            composer.r(false)
                        } else {
                            composer.f0(870352668)
                            composer.r(false)
                        }
                    } else {
                        composer.f0(870352668)
                        composer.r(false)
                    }
                } else {
                    composer.Z()
                }
                Unit
            }
            5 -> {
                // Scene 5 draws a tappable text label while the selected list in lesson is
                // non-empty. showSheet holds the selecting flag, setShowSheet the items list, and
                // scope the ThemeColors whose accentColor() colours the label.
                val selected = lesson as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
                val theme = scope as ThemeColors
                val selecting = showSheet as y0.u0_2<Any?>
                val items = setShowSheet as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
                val composer = composerArg as y0.p_2
                val changed = changedArg as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    // An empty selected list takes the empty f0(438546517) arm, so no label is
                    // shown.
                    if (!selected.isEmpty()) {
                        composer.f0(437651144)
                        // selecting.value must be a non-null Boolean: true shows common.cancel and
                        // false shows favorites.practice.select.enter.
                        val label = LocalizedStrings.get(
                            if (selecting.value as Boolean) "common.cancel" else "favorites.practice.select.enter"
                        )
                        val style = x2.o0_2(0L, TextSizes.sp(14), null, null, 0L, null, 0, 0L, null, 0, 16777181)
                        val color = theme.accentColor()
                        val base = n1.o_2.b
                        var onToggle = composer.R()
                        // Built once per call site with no g or i check, so the stored ThunkAction
                        // keeps the items, selected and selecting objects from the first pass.
                        if (onToggle === y0.l_2.a) {
                            onToggle = ThunkAction(items, selected, selecting, 28)
                            composer.o0(onToggle)
                        }
                        // The label's click handling comes from ClickModifiers.clickable over the
                        // base modifier n1.o_2.b with the stored action.
                        v0.k1.a(label, ClickModifiers.clickable(base, 0.0f, false, onToggle as ub.a_2<Unit>, 3), color, 0L, null,
                            null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, 0, 24576, 114680)
                        composer.r(false)
                    } else {
                        composer.f0(438546517)
                        composer.r(false)
                    }
                } else {
                    composer.Z()
                }
                Unit
            }
            6 -> {
                // Scene 6 follows scene 0 with other captures: setShowSheet holds the entries
                // list, scope the title, and showSheet the state given to
                // StateAction(visibleState, 9) for dismissal.
                val session = lesson as PracticeSessionConfig?
                val entries = setShowSheet as androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
                val title = scope as String
                val visibleState = showSheet as y0.u0_2<Any?>
                val composer = composerArg as y0.p_2
                val changed = changedArg as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    if (session != null) {
                        composer.f0(681362214)
                        // Scene 0 reads its list from a state value, whereas this scene passes
                        // the entries' current snapshot.
                        val snapshot = entries.toList()
                        var onDismiss = composer.R()
                        if (onDismiss === y0.l_2.a) {
                            onDismiss = StateAction(visibleState, 9)
                            composer.o0(onDismiss)
                        }
                        PracticeScreens.resultSheet(snapshot, session, title, null, onDismiss as ub.a_2<*>, null, composer, 24576, 40)
                        composer.r(false)
                    } else {
                        composer.f0(681620723)
                        composer.r(false)
                    }
                } else {
                    composer.Z()
                }
                Unit
            }
            7 -> {
                // Scene 7 lays out a completion screen: a header row with a title and close text,
                // then a body. The body holds a fixed-size frame around the card drawn by
                // MilestoneHeader, an optional goal toggle row and a share button. lesson is the
                // close action, showSheet the card state, scope the fc.y_2 and setShowSheet the
                // Context.
                val onClose = lesson as ub.a_2<*>
                val cardState = showSheet as y0.u0_2<Any?>
                val coroutineScope = scope as fc.y_2
                val context = setShowSheet as Context
                val composer = composerArg as y0.p_2
                val changed = changedArg as Int
                val empty = y0.l_2.a
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    val base = n1.o_2.b
                    val headerModifier = x.c_2.x(x.u1_2.e(base, 1.0f), Dimens.horizontalPadding, Dimens.verticalPadding)
                    val centerVertically = n1.c_2.q
                    val start = x.i_2.a
                    val headerPolicy = x.n1_2.a(start, centerVertically, composer, 48)
                    // Each node's key is java.lang.Long.hashCode of composer.T, read just before
                    // that node. For a long v this is (v xor (v ushr 32)).toInt(), so v = 1L gives
                    // 1.
                    val headerKey = java.lang.Long.hashCode(composer.T)
                    val headerLocals = composer.m()
                    val headerMaterialized = n1.a_2.c(headerModifier, composer)
                    val nodeConstructor = m2.f_2.b
                    // Every node here follows the same order: i0, then l(nodeConstructor) when S
                    // is true or r0 otherwise, then the policy, locals, key and modifier setters,
                    // then children, then r(true). There are six i0 calls with a goal row and five
                    // without, each paired with one r(true) for the most recent unclosed i0.
                    composer.i0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.r0()
                    }
                    val setMeasurePolicy = m2.f_2.f
                    y0.q_2.M(headerPolicy, setMeasurePolicy, composer)
                    val setLocals = m2.f_2.e
                    y0.q_2.M(headerLocals, setLocals, composer)
                    val setKey = m2.f_2.g
                    // The header sets the key with y0.q_2.y and then y0.q_2.I; later nodes pass
                    // the same key, setKey and keyUpdater to r.o_2.t in one call.
                    y0.q_2.y(composer, headerKey, setKey)
                    val keyUpdater = m2.f_2.h
                    y0.q_2.I(composer, keyUpdater)
                    val setModifier = m2.f_2.d
                    y0.q_2.M(headerMaterialized, setModifier, composer)
                    x.c_2.f(x.q1_2.a(1.0f), composer)
                    val title = LocalizedStrings.get("share.completion.title")
                    val titleStyle = AppTypography.title(17)
                    v0.k1.a(title, null, AppColors.primary(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, titleStyle, composer, 0, 0, 131066)
                    x.c_2.f(x.q1_2.a(1.0f), composer)
                    val closeLabel = LocalizedStrings.get("common.close")
                    val closeStyle = AppTypography.body()
                    val closeColor = AppColors.primary(composer)
                    // g on onClose means a caller passing a different close action gets a fresh
                    // ActionWrapper.
                    val closeChanged = composer.g(onClose)
                    var onCloseClick = composer.R()
                    if (closeChanged || onCloseClick === empty) {
                        onCloseClick = ActionWrapper(onClose, 9)
                        composer.o0(onCloseClick)
                    }
                    v0.k1.a(closeLabel, ClickModifiers.clickable(base, 0.0f, false, onCloseClick as ub.a_2<Unit>, 3), closeColor,
                        0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, closeStyle, composer, 0, 0, 131064)
                    // Closes the header row opened by the first i0.
                    composer.r(true)
                    val bodyModifier = r.p_2.u(x.u1_2.e(base, 1.0f), r.p_2.q(composer), false, 14)
                    val centerHorizontally = n1.c_2.t
                    val bodyPolicy = x.u_2.a(x.i_2.g(20f), centerHorizontally, composer, 54)
                    val bodyKey = java.lang.Long.hashCode(composer.T)
                    val bodyLocals = composer.m()
                    val bodyMaterialized = n1.a_2.c(bodyModifier, composer)
                    composer.i0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.r0()
                    }
                    y0.q_2.M(bodyPolicy, setMeasurePolicy, composer)
                    y0.q_2.M(bodyLocals, setLocals, composer)
                    r.o_2.t(bodyKey, composer, setKey, composer, keyUpdater)
                    y0.q_2.M(bodyMaterialized, setModifier, composer)
                    // Frame size is the card size times 8/9: 360 × 8/9 = 320 and 640 × 8/9 ≈
                    // 568.8889, so both keep the 9:16 shape.
                    val frameModifier = x.u1_2.n(x.c_2.A(base, 0.0f, 44f, 0.0f, 0.0f, 13), 320.0f, 568.8889f)
                    val center = n1.c_2.g
                    val framePolicy = x.o_2.d(center, false)
                    val frameKey = java.lang.Long.hashCode(composer.T)
                    val frameLocals = composer.m()
                    val frameMaterialized = n1.a_2.c(frameModifier, composer)
                    composer.i0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.r0()
                    }
                    y0.q_2.M(framePolicy, setMeasurePolicy, composer)
                    y0.q_2.M(frameLocals, setLocals, composer)
                    r.o_2.t(frameKey, composer, setKey, composer, keyUpdater)
                    y0.q_2.M(frameMaterialized, setModifier, composer)
                    val cardModifier = x.u1_2.n(base, 360.0f, 640.0f)
                    var scaleBlock = composer.R()
                    // No g or i check guards it, so x2.d0_2(7) is built once per call site and
                    // reused.
                    if (scaleBlock === empty) {
                        scaleBlock = x2.d0_2(7)
                        composer.o0(scaleBlock)
                    }
                    val scaledModifier = u1.e0_2.t(cardModifier, scaleBlock as ub.l_2<Any?, Unit>)
                    val cardPolicy = x.o_2.d(center, false)
                    val cardKey = java.lang.Long.hashCode(composer.T)
                    val cardLocals = composer.m()
                    val cardMaterialized = n1.a_2.c(scaledModifier, composer)
                    composer.i0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.r0()
                    }
                    y0.q_2.M(cardPolicy, setMeasurePolicy, composer)
                    y0.q_2.M(cardLocals, setLocals, composer)
                    r.o_2.t(cardKey, composer, setKey, composer, keyUpdater)
                    y0.q_2.M(cardMaterialized, setModifier, composer)
                    // cardState.value must be a non-null MilestoneCardModel. It is read three
                    // times in this scene, for the header, goalText and showGoal, each read taking
                    // the value current at that point.
                    MilestoneScreenKt.MilestoneHeader(cardState.value as MilestoneCardModel, null, composer, 0)
                    // Close the card node, then the frame node, in reverse order of their i0
                    // calls.
                    composer.r(true)
                    composer.r(true)
                    val goal = (cardState.value as MilestoneCardModel).goalText
                    // A null or empty goalText hides the toggle row through the empty
                    // f0(2041419595) arm.
                    if (!goal.isNullOrEmpty()) {
                        composer.f0(2040517216)
                        val goalRowModifier = x.c_2.y(x.u1_2.e(base, 1.0f), 32f, 0.0f, 2)
                        val goalPolicy = x.n1_2.a(start, centerVertically, composer, 48)
                        val goalKey = java.lang.Long.hashCode(composer.T)
                        val goalLocals = composer.m()
                        val goalMaterialized = n1.a_2.c(goalRowModifier, composer)
                        composer.i0()
                        if (composer.S) {
                            composer.l(nodeConstructor)
                        } else {
                            composer.r0()
                        }
                        y0.q_2.M(goalPolicy, setMeasurePolicy, composer)
                        y0.q_2.M(goalLocals, setLocals, composer)
                        r.o_2.t(goalKey, composer, setKey, composer, keyUpdater)
                        y0.q_2.M(goalMaterialized, setModifier, composer)
                        val showGoalLabel = LocalizedStrings.get("share.completion.showGoal")
                        val labelSize = TextSizes.sp(17)
                        val labelColor = AppColors.primary(composer)
                        v0.k1.a(showGoalLabel, x.q1_2.a(1.0f), labelColor, labelSize, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 24576, 0, 262120)
                        val showGoal = (cardState.value as MilestoneCardModel).showGoal
                        val toggleColor = u1.e0_2.d(4281648985L)
                        // Only cardState is checked, so a changed cardState object rebuilds the
                        // ToggleUpdater passed to Toggles.toggle along with showGoal.
                        val toggleChanged = composer.g(cardState)
                        var onToggle = composer.R()
                        if (toggleChanged || onToggle === empty) {
                            onToggle = ToggleUpdater(cardState, 4)
                            composer.o0(onToggle)
                        }
                        Toggles.toggle(showGoal, toggleColor, onToggle as ub.l_2<Any?, Any?>, null, 0L, composer, 0, 24)
                        // r(true) closes the goal row node first, then r(false) closes the f0
                        // group opened for this arm.
                        composer.r(true)
                        composer.r(false)
                    } else {
                        composer.f0(2041419595)
                        composer.r(false)
                    }
                    val buttonBackground = r.p_2.f(
                        r1.h_2.c(
                            x.c_2.A(x.c_2.y(x.u1_2.e(base, 1.0f), 24f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 16f, 7),
                            f0.f_2.b(12f)
                        ),
                        AppColors.primary(composer), u1.e0_2.b
                    )
                    // Rebuilds ShareLambda when cardState, the fc.y_2 or the Context changes; all
                    // three checks run on every pass.
                    val shareChanged = composer.g(cardState) or composer.i(coroutineScope) or composer.i(context)
                    var onShare = composer.R()
                    if (shareChanged || onShare === empty) {
                        onShare = ShareLambda(coroutineScope, cardState, context, 1)
                        composer.o0(onShare)
                    }
                    // The string "milestone.shareButton" is attached through n2.g0_2.q on top of
                    // the pressable background built above.
                    val buttonModifier = n2.g0_2.q(
                        x.c_2.y(ClickModifiers.pressable(buttonBackground, true, onShare as ub.a_2<Unit>), 0.0f, 14f, 1),
                        "milestone.shareButton"
                    )
                    val buttonPolicy = x.o_2.d(n1.c_2.k, false)
                    val buttonKey = java.lang.Long.hashCode(composer.T)
                    val buttonLocals = composer.m()
                    val buttonMaterialized = n1.a_2.c(buttonModifier, composer)
                    composer.i0()
                    if (composer.S) {
                        composer.l(nodeConstructor)
                    } else {
                        composer.r0()
                    }
                    y0.q_2.M(buttonPolicy, setMeasurePolicy, composer)
                    y0.q_2.M(buttonLocals, setLocals, composer)
                    r.o_2.t(buttonKey, composer, setKey, composer, keyUpdater)
                    y0.q_2.M(buttonMaterialized, setModifier, composer)
                    val shareLabel = LocalizedStrings.get("share.completion.shareButton")
                    val shareSize = TextSizes.sp(17)
                    val weight = b3.k_2.l
                    v0.k1.a(shareLabel, null, AppColors.onPrimary(composer), shareSize, weight, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 1597440, 0, 262058)
                    // Closes the button node, then the body node opened before the frame.
                    composer.r(true)
                    composer.r(true)
                } else {
                    composer.Z()
                }
                Unit
            }
            8 -> {
                // Scene 8 draws an email row and an Apple account row, separated by a line from
                // x.o_2.a. lesson and scope are read-only states, while showSheet and setShowSheet
                // are the dialog states the row actions capture.
                val emailState = lesson as androidx.compose.runtime.State<Any?>
                val emailDialogState = showSheet as y0.u0_2<Any?>
                val appleLinkedState = scope as androidx.compose.runtime.State<Any?>
                val appleDialogState = setShowSheet as y0.u0_2<Any?>
                val composer = composerArg as y0.p_2
                val changed = changedArg as Int
                val empty = y0.l_2.a
                // Same W test as the other scenes, with the operands of and swapped.
                if (composer.W(1 and changed, (changed and 0x11) != 16)) {
                    val emailLabel = LocalizedStrings.get("profile.emailRow")
                    val email = emailState.value as String?
                    val unboundEmail = email ?: LocalizedStrings.get("emailBind.entryValue.unbound")
                    // Only emailState is checked with g; the DispatchAction also captures
                    // emailDialogState from the first build or the latest rebuild.
                    val emailChanged = composer.g(emailState)
                    var onEmail = composer.R()
                    if (emailChanged || onEmail === empty) {
                        onEmail = DispatchAction(20, emailState, emailDialogState)
                        composer.o0(onEmail)
                    }
                    // composer is cast to app.compose.state.Composer for this call, so the y0.p_2
                    // passed in must also be one; the Apple row below passes it uncast.
                    ProfileScreens.settingsItem(384, emailLabel, unboundEmail, onEmail as app.functional.Action<*>, composer as app.compose.state.Composer, true)
                    x.o_2.a(
                        r.p_2.f(
                            x.u1_2.g(x.c_2.A(x.u1_2.e(n1.o_2.b, 1.0f), 16f, 0.0f, 0.0f, 0.0f, 14), 0.5f),
                            AdaptiveColors.of(
                                u1.u_2.c(0.29f, u1.e0_2.d(4282137667L)),
                                u1.u_2.c(0.6f, u1.e0_2.d(4283716696L)),
                                composer
                            ),
                            u1.e0_2.b
                        ),
                        composer, 0
                    )
                    val appleLabel = LocalizedStrings.get("profile.appleAccount")
                    // appleLinkedState.value must be a non-null Boolean: true picks the linked
                    // text and false the unlinked one.
                    val unboundText = if (appleLinkedState.value as Boolean) LocalizedStrings.get("profile.appleAccountLinked")
                    else LocalizedStrings.get("profile.appleAccountUnlinked")
                    var onApple = composer.R()
                    // Built once per call site; no g or i check guards it.
                    if (onApple === empty) {
                        onApple = ProfileClickAction(appleDialogState, 6)
                        composer.o0(onApple)
                    }
                    ProfileScreens.settingsItem(3456, appleLabel, unboundText, onApple as app.functional.Action<*>, composer, false)
                } else {
                    composer.Z()
                }
                Unit
            }
            9 -> {
                // Scene 9 lists tutorial, help and feedback, acknowledgements and version rows,
                // with a Divider after each of the first three. The help and acknowledgements
                // actions are NavigationAction objects over the NavStack in lesson, told apart by
                // 17 and 18.
                val onProfileClick = lesson as NavStack
                val tutorialState = showSheet as y0.u0_2<Any?>
                val updateState = scope as androidx.compose.runtime.State<Any?>
                val updateDialogState = setShowSheet as y0.u0_2<Any?>
                val composer = composerArg as y0.p_2
                val changed = changedArg as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    val navigate = LocalizedStrings.get("profile.tutorial")
                    var onTutorial = composer.R()
                    val empty = y0.l_2.a
                    if (onTutorial === empty) {
                        onTutorial = ProfileClickAction(tutorialState, 18)
                        composer.o0(onTutorial)
                    }
                    ProfileScreenKt.PromoCard("play.circle", navigate, null, null, false, false, onTutorial as ub.a_2<*>,
                        composer, 100663302, 252)
                    ProfileScreenKt.Divider(null, composer, 0)
                    val navigate2 = LocalizedStrings.get("profile.helpAndFeedback")
                    // i on the NavStack decides rebuilding for both the help and the
                    // acknowledgements actions.
                    val helpChanged = composer.i(onProfileClick)
                    var onHelp = composer.R()
                    if (helpChanged || onHelp === empty) {
                        onHelp = NavigationAction(onProfileClick, 17)
                        composer.o0(onHelp)
                    }
                    ProfileScreenKt.PromoCard("questionmark.circle", navigate2, null, null, false, false,
                        onHelp as ub.a_2<*>, composer, 6, 252)
                    ProfileScreenKt.Divider(null, composer, 0)
                    val text = LocalizedStrings.get("profile.acknowledgements")
                    val acknowledgementsChanged = composer.i(onProfileClick)
                    var onAcknowledgements = composer.R()
                    if (acknowledgementsChanged || onAcknowledgements === empty) {
                        onAcknowledgements = NavigationAction(onProfileClick, 18)
                        composer.o0(onAcknowledgements)
                    }
                    ProfileScreenKt.PromoCard("heart.text.square", text, null, null, false, false,
                        onAcknowledgements as ub.a_2<*>, composer, 6, 252)
                    ProfileScreenKt.Divider(null, composer, 0)
                    val versionLabel = LocalizedStrings.get("profile.version")
                    val appContext = AppHelper.appContext
                    // Falls back to "unknown" when AppHelper.appContext is null, when versionName
                    // is null, or when getPackageInfo throws, such as
                    // PackageManager.NameNotFoundException. Catching Throwable sends any error to
                    // the same text.
                    val versionName: String = if (appContext != null) {
                        try {
                            appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName ?: "unknown"
                        } catch (e: Throwable) {
                            "unknown"
                        }
                    } else {
                        "unknown"
                    }
                    // highlighted, showChevron and the version action all follow one test. A
                    // non-null updateState.value makes the row highlighted, shows a chevron and
                    // sets onVersion, while a null one leaves onVersion null.
                    val highlighted = updateState.value != null
                    val showChevron = updateState.value != null
                    var onVersion: ub.a_2<*>? = null
                    if (updateState.value != null) {
                        // The update action is built and stored only inside this group, so it
                        // exists only on passes where updateState.value is non-null; the other arm
                        // stores nothing.
                        composer.f0(-1993218420)
                        var onUpdate = composer.R()
                        if (onUpdate === empty) {
                            onUpdate = ProfileClickAction(updateDialogState, 19)
                            composer.o0(onUpdate)
                        }
                        onVersion = onUpdate as ub.a_2<*>
                        composer.r(false)
                    } else {
                        composer.f0(-1993016734)
                        composer.r(false)
                    }
                    // versionName fills the fourth slot, which the other rows leave null.
                    ProfileScreenKt.PromoCard("info.circle", versionLabel, null, versionName, highlighted, showChevron,
                        onVersion, composer, 6, 100)
                } else {
                    composer.Z()
                }
                Unit
            }
            else -> {
                // Reached by every sceneId without its own branch. It draws
                // ScenarioSettingsKt.ScenarioCreateForm with a dismiss action built once over the
                // sheet state, and a create callback rebuilt when i reports a change in the fc.y_2
                // from lesson.
                val coroutineScope = lesson as fc.y_2
                val showSheet = this.showSheet as y0.u0_2<Any?>
                val firstField = setShowSheet as y0.u0_2<Any?>
                val secondField = scope as y0.u0_2<Any?>
                val composer = composerArg as y0.p_2
                val changed = changedArg as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    var onDismiss = composer.R()
                    val empty = y0.l_2.a
                    if (onDismiss === empty) {
                        onDismiss = ProfileClickAction(showSheet, 25)
                        composer.o0(onDismiss)
                    }
                    val dismiss = onDismiss as ub.a_2<*>
                    val scopeChanged = composer.i(coroutineScope)
                    var onCreate = composer.R()
                    if (scopeChanged || onCreate === empty) {
                        // No caller builds this scene, and its create callback (R8's a0.k0_2 kind
                        // 12 over the sheet state, the scope and the two fields) left no other
                        // trace: creating only closes the sheet.
                        val create = { _: Any? -> dismiss.invoke() }
                        // The lambda is stored with o0 and then used, so the stored and passed
                        // callbacks are the same object.
                        composer.o0(create)
                        onCreate = create
                    }
                    ScenarioSettingsKt.ScenarioCreateForm(dismiss, onCreate as ub.l_2<Any?, Any?>, composer, 6)
                } else {
                    composer.Z()
                }
                Unit
            }
        }
    }

    /**
     * Takes sceneId from the caller, so any value is accepted, and values without a branch fall to
     * the else branch. Here scope comes second and showSheet third.
     */
    constructor(lesson: Any?, scope: Any?, showSheet: Any?, setShowSheet: Any?, sceneId: Int) {
        this.sceneId = sceneId
        this.lesson = lesson
        this.scope = scope
        this.showSheet = showSheet
        this.setShowSheet = setShowSheet
    }

    /**
     * Like the previous constructor, but with showSheet second and typed y0.u0_2<Any?>, and scope
     * third.
     */
    constructor(lesson: Any?, showSheet: y0.u0_2<Any?>, scope: Any?, setShowSheet: Any?, sceneId: Int) {
        this.sceneId = sceneId
        this.lesson = lesson
        this.showSheet = showSheet
        this.scope = scope
        this.setShowSheet = setShowSheet
    }

    /**
     * Fixes sceneId at 6. The typed parameters match scene 6's casts, so a wrong type fails at the
     * call rather than inside b.
     */
    constructor(lesson: PracticeSessionConfig?, setShowSheet: androidx.compose.runtime.snapshots.SnapshotStateList<Any?>, scope: String, showSheet: y0.u0_2<Any?>) {
        sceneId = 6
        this.lesson = lesson
        this.setShowSheet = setShowSheet
        this.scope = scope
        this.showSheet = showSheet
    }

    /**
     * Fixes sceneId at 4, taking the menu state, Context, Message and BattleViewModel that scene 4
     * casts its fields to.
     */
    constructor(showSheet: y0.u0_2<Any?>, lesson: Context, scope: Message, setShowSheet: BattleViewModel) {
        sceneId = 4
        this.showSheet = showSheet
        this.lesson = lesson
        this.scope = scope
        this.setShowSheet = setShowSheet
    }
}

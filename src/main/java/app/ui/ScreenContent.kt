/*
 * Renders one of twenty-nine Compose content blocks chosen by index, and a sign-out card for any
 * other index. All blocks share one state object, whose value each block casts to the type it
 * expects: String, nullable String, PaywallPresentation, List or Boolean. A caller builds a
 * ScreenContent with a state and an index, then calls b with an optional entry, the composer and a
 * changed-flags integer; b dispatches on index and returns Unit. Index 3 nests two more instances,
 * 1 and 2, over the same state, so one theme key drives both the large preview and the list
 * checkmark. Most blocks build their callback lazily and store it through composer.o0.
 */
package app.ui

import androidx.lifecycle.Lifecycle
import app.auth.ToggleAction
import app.onboarding.ToggleUpdater
import app.battle.ThemeColors
import app.compat.AnimationUtils
import app.compat.ClickableModifiers
import app.compat.LocalizedStrings
import app.compat.PaywallUi
import app.dictionary.UiStateSetter
import app.home.WordbookDialogs
import app.lambda.Thunk
import app.lessons.EmailLoginScreens
import app.lessons.LifecycleOwners
import app.nav.StartupTaskInvoker
import app.plan.ActionHandler
import app.plan.PlanActionHandler
import app.practice.PracticeSettingSetter
import app.practice.PreselectedScope
import app.practice2.PracticeScreens
import app.service.LanguageRepository
import app.service.PaywallPresentation
import app.service.AnalyticsEvent as PaywallReason
import app.share.ImportComposables
import app.study.ItemKey
import app.study.StateUpdateAction
import app.study.StudyScreens
import app.study.ThemeCatalog
import app.study.ThemePreviews
import app.theme.AppIcons
import app.theme.ThemeLocals
import app.ui3.EmailBindScreens
import app.ui3.ProfileClickAction
import app.ui3.ProfileScreenKt

/**
 * Composable content of the screen, selected by [index].
 */
class ScreenContent(
    val state: y0.u0_2<*>,
    val index: Int,
) : ub.q_2<Any?, Any?, Any?, Any?> {

    /**
     * Nickname text field with a localized placeholder while it is empty.
     */
    private fun nicknameField(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 is ignored here; p2 must be the composer and p3 the changed flags, as in the other
        // branches of b.
        val composer = p2 as y0.p_2
        val changed = p3 as Int
        // The second argument is false only when bits 0x11 of changed equal 16, e.g. changed=16
        // gives 16 and false, while 17 gives 17 and 0 gives 0, both true. When W returns false,
        // nothing is emitted and composer.Z() runs instead.
        if (composer.W(changed and 1, (changed and 0x11) != 16)) {
            val base = n1.o_2.b
            val boxModifier = x.c_2.x(x.u1_2.e(base, 1.0f), 16f, 12f)
            val measurePolicy = x.o_2.d(n1.c_2.g, false)
            // The key hash is taken from composer.T before the node opens and is written into the
            // node at 69–70, after the measure policy and locals.
            val compositeKeyHash = java.lang.Long.hashCode(composer.T)
            val localMap = composer.m()
            val materialized = n1.a_2.c(boxModifier, composer)
            val nodeFactory = m2.f_2.b
            // Emit the layout node, then set measure policy, locals, key hash and modifier
            composer.i0()
            // composer.S selects whether the node factory is passed to composer.l or composer.r0()
            // is called; both paths continue with the same five setter calls.
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.r0()
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer)
            y0.q_2.M(localMap, m2.f_2.e, composer)
            y0.q_2.y(composer, compositeKeyHash, m2.f_2.g)
            y0.q_2.I(composer, m2.f_2.h)
            y0.q_2.M(materialized, m2.f_2.d, composer)
            // state.value must be a non-null String here; a null or other type fails the cast
            // before the field is drawn.
            val value = state.value as String
            val fillMaxWidth = x.u1_2.e(base, 1.0f)
            // The keyboard options come from g0.t0 with the fixed arguments 2, 0, 0 and 124; 17 at
            // the next line is the font size for both the text and the placeholder.
            val keyboardOptions = g0.t0(2, 0, 0, 124)
            val fontSize = m8.w7_2.e(17)
            // The text color and the cursor brush at 78 use the same two color constants through
            // AnimationUtils.lightOrDark, so a change to one pair should be mirrored in the other.
            val nicknameColor = AnimationUtils.lightOrDark(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer)
            val textStyle = x2.o0_2(nicknameColor, fontSize, null, null, 0L, null, 0, 0L, null, 0, 16777212)
            val cursorBrush = u1.v0_2(AnimationUtils.lightOrDark(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer))
            var onValueChange = composer.R()
            // A new ToggleUpdater is built only when composer.R() returns the y0.l_2.a sentinel;
            // any other value is cast and used as the existing change handler.
            if (onValueChange === y0.l_2.a) {
                // The handler gets this same state object and tag 16; it is the only (String) ->
                // Unit passed to the field.
                onValueChange = ToggleUpdater(state, 16)
                composer.o0(onValueChange)
            }
            @Suppress("UNCHECKED_CAST")
            g0.j_2.b(value, onValueChange as (String) -> Unit, fillMaxWidth, false, textStyle, keyboardOptions, null, true, 0, 0, null, null, cursorBrush, null, composer, 102236592, 0, 48792)
            // The text is read again from state.value rather than reused from value. The
            // placeholder is drawn only while the length is 0, e.g. "" shows it and "a" hides it.
            if ((state.value as String).length == 0) {
                // Each branch opens its own group key, one apart from the other branch's key in no
                // pattern, and closes it with r(false), so the two branches stay balanced.
                composer.f0(-1536350582)
                val placeholder = LocalizedStrings.get("profile.nicknamePlaceholder")
                val placeholderSize = m8.w7_2.e(17)
                // The placeholder uses the same two-color scheme as the text, but each color
                // passes through u1.u_2.c with 0.3f first.
                v0.k1.a(placeholder, null,
                    AnimationUtils.lightOrDark(u1.u_2.c(0.3f, u1.e0_2.d(4282137667L)), u1.u_2.c(0.3f, u1.e0_2.d(4293651445L)), composer), placeholderSize,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
                composer.r(false)
            } else {
                composer.f0(-1536131753)
                composer.r(false)
            }
            // Closes the node opened by composer.i0() at 61; the placeholder group above must be
            // closed before this call.
            composer.r(true)
        } else {
            composer.Z()
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun b(p1: Any?, p2: Any?, p3: Any?): Any? {
        val base = n1.o_2.b
        // empty is the sentinel that composer.R() is compared against before each lazily created
        // callback is built.
        val empty = y0.l_2.a
        // done is the shared result; only index 28 returns earlier, also with Unit.
        val done = Unit
        when (index) {
            0 -> {
                val composer = p2 as y0.p_2
                var onClick = composer.R()
                if (onClick === empty) {
                    // UiStateSetter tag 11 is used only by this block; the tags across blocks pick
                    // different handlers over the same state.
                    onClick = UiStateSetter(state, 11)
                    composer.o0(onClick)
                }
                ScreenActions.actionButton(6, null, onClick as () -> Unit, composer)
            }
            1 -> {
                val composer = p2 as y0.p_2
                val changed = p3 as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    // x.c_2.w(base, 16f) builds the box modifier for the large theme preview.
                    val padded = x.c_2.w(base, 16f)
                    val measurePolicy = x.o_2.d(n1.c_2.g, false)
                    val compositeKeyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.m()
                    val materialized = n1.a_2.c(padded, composer)
                    val nodeFactory = m2.f_2.b
                    // Emit the layout node, then set measure policy, locals, key hash and modifier
                    composer.i0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.r0()
                    }
                    y0.q_2.M(measurePolicy, m2.f_2.f, composer)
                    y0.q_2.M(localMap, m2.f_2.e, composer)
                    y0.q_2.y(composer, compositeKeyHash, m2.f_2.g)
                    y0.q_2.I(composer, m2.f_2.h)
                    y0.q_2.M(materialized, m2.f_2.d, composer)
                    // state.value must be a non-null String naming a theme; ThemeCatalog.findTheme
                    // maps it, and true selects the preview variant that the list rows at 204 call
                    // with false.
                    ThemePreviews.preview(ThemeCatalog.findTheme(state.value as String), true, null, composer, 48)
                    composer.r(true)
                } else {
                    composer.Z()
                }
            }
            2 -> {
                val composer = p2 as y0.p_2
                val changed = p3 as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    // position is the element's index in ThemeCatalog.themes and decides below
                    // whether a divider follows the row. An empty catalog emits no rows at all.
                    ThemeCatalog.themes.forEachIndexed { position, item ->
                        val theme = item as ItemKey
                        val fullWidth = x.u1_2.e(base, 1.0f)
                        // onSelect is rebuilt when composer.g(theme) reports true or no callback
                        // is stored yet, so each row's Thunk holds its own theme rather than a
                        // previous row's.
                        val themeChanged = composer.g(theme)
                        var onSelect = composer.R()
                        if (themeChanged || onSelect === empty) {
                            // Thunk gets tag 7, the row's theme and the shared state; the same
                            // state is compared against theme.key at 215.
                            onSelect = Thunk(7, theme, state)
                            composer.o0(onSelect)
                        }
                        // The whole full-width row is clickable and enabled (true), so a tap
                        // anywhere on it calls onSelect.
                        val clickable = ClickableModifiers.clickable(fullWidth, true, onSelect as () -> Unit)
                        val spacing = 12f
                        val rowModifier = x.c_2.x(clickable, 16f, spacing)
                        // Row policy built from the 12f spacing also used as the second x.c_2.x
                        // argument at 165, with n1.c_2.q and flags 54.
                        val rowPolicy = x.n1_2.a(x.i_2.g(spacing), n1.c_2.q, composer, 54)
                        val rowKeyHash = java.lang.Long.hashCode(composer.T)
                        val rowLocals = composer.m()
                        val rowMaterialized = n1.a_2.c(rowModifier, composer)
                        val nodeFactory = m2.f_2.b
                        // Row node
                        composer.i0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.r0()
                        }
                        val setMeasurePolicy = m2.f_2.f
                        y0.q_2.M(rowPolicy, setMeasurePolicy, composer)
                        val setLocals = m2.f_2.e
                        y0.q_2.M(rowLocals, setLocals, composer)
                        val setKeyHash = m2.f_2.g
                        y0.q_2.y(composer, rowKeyHash, setKeyHash)
                        val applyKeyHash = m2.f_2.h
                        y0.q_2.I(composer, applyKeyHash)
                        val setModifier = m2.f_2.d
                        y0.q_2.M(rowMaterialized, setModifier, composer)
                        // Each thumbnail box gets the fixed values 56f and 34f through x.u1_2.n
                        // and holds a preview of the row's theme.
                        val thumbnailModifier = x.u1_2.n(base, 56f, 34f)
                        val boxPolicy = x.o_2.d(n1.c_2.g, false)
                        val boxKeyHash = java.lang.Long.hashCode(composer.T)
                        val boxLocals = composer.m()
                        val boxMaterialized = n1.a_2.c(thumbnailModifier, composer)
                        // Thumbnail box node
                        composer.i0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.r0()
                        }
                        y0.q_2.M(boxPolicy, setMeasurePolicy, composer)
                        y0.q_2.M(boxLocals, setLocals, composer)
                        // r.o_2.t takes the same key hash, setter and apply arguments that the row
                        // node passes to y0.q_2.y and y0.q_2.I at 183–185.
                        r.o_2.t(boxKeyHash, composer, setKeyHash, composer, applyKeyHash)
                        y0.q_2.M(boxMaterialized, setModifier, composer)
                        ThemePreviews.preview(theme, false, null, composer, 48)
                        // Closes the thumbnail box; the title, spacer and checkmark that follow
                        // belong to the row.
                        composer.r(true)
                        // theme.label is a key into LocalizedStrings, not display text.
                        val title = LocalizedStrings.get(theme.label)
                        val fontSize = m8.w7_2.e(17)
                        v0.k1.a(title, null, AnimationUtils.lightOrDark(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer), fontSize, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
                        // A layout weight must be positive
                        if (!(1.0f > 0.0)) {
                            y.a_2.a("invalid weight; must be greater than zero")
                        }
                        // A weighted element with weight 1.0f and true sits between the title and
                        // the checkmark.
                        x.c_2.f(x.b1_2(1.0f, true), composer)
                        // Only the row whose theme.key equals state.value gets a checkmark; a null
                        // state value marks no row whose key is non-null.
                        if ((state.value as String?) == theme.key) {
                            composer.f0(135833473)
                            val checkmark = AppIcons.checkmark()
                            v0.k_2.a(48, AnimationUtils.lightOrDark(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer), checkmark, null,
                                r.o_2.r(14f, base), composer)
                            composer.r(false)
                        } else {
                            composer.f0(136142636)
                            composer.r(false)
                        }
                        // Closes the row node opened at 172, after the checkmark group is closed.
                        composer.r(true)
                        // Divider after every row except the last, e.g. with 3 themes, positions 0
                        // and 1 get one and position 2 does not. Both branches share the closing
                        // r(false) at 232.
                        if (position < ThemeCatalog.themes.size - 1) {
                            composer.f0(4347278)
                            ProfileScreenKt.Divider(null, composer, 0)
                        } else {
                            composer.f0(134784840)
                        }
                        composer.r(false)
                    }
                } else {
                    composer.Z()
                }
            }
            3 -> {
                val composer = p2 as y0.p_2
                val changed = p3 as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    ProfileScreenKt.InfoRow(null, LocalizedStrings.get("conversationStyle.preview"), null,
                        g1.k_2.d(-65212400, ScreenContent(state, 1), composer), composer, 3072, 5)
                    ProfileScreenKt.InfoRow(null, null, LocalizedStrings.get("conversationStyle.footer"),
                        g1.k_2.d(972921145, ScreenContent(state, 2), composer), composer, 3072, 3)
                } else {
                    composer.Z()
                }
            }
            4 -> {
                val composer = p2 as y0.p_2
                val changed = p3 as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    var onDismiss = composer.R()
                    if (onDismiss === empty) {
                        // Blocks 4 and 5 differ only in the UiStateSetter tag (17 or 24) and the
                        // paywall reason passed with it.
                        onDismiss = UiStateSetter(state, 17)
                        composer.o0(onDismiss)
                    }
                    // PaywallReason is the import alias for app.service.AnalyticsEvent.
                    PaywallUi.paywall(PaywallReason.sampleGeneration, onDismiss as () -> Unit, x.u1_2.c, composer, 438, 0)
                } else {
                    composer.Z()
                }
            }
            5 -> {
                val composer = p2 as y0.p_2
                val changed = p3 as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    var onDismiss = composer.R()
                    if (onDismiss === empty) {
                        onDismiss = UiStateSetter(state, 24)
                        composer.o0(onDismiss)
                    }
                    PaywallUi.paywall(PaywallReason.customScenarioLimit, onDismiss as () -> Unit, x.u1_2.c, composer, 438, 0)
                } else {
                    composer.Z()
                }
            }
            6 -> {
                val composer = p2 as y0.p_2
                val changed = p3 as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    // The learning language code is read again on every pass through this block.
                    val language = LanguageRepository.getLearningLanguageCode()
                    // A new PreselectedScope is created on every pass, unlike onClose, which is
                    // created once and stored through composer.o0.
                    val preselectedScope = PreselectedScope()
                    var onClose = composer.R()
                    if (onClose === empty) {
                        onClose = UiStateSetter(state, 28)
                        composer.o0(onClose)
                    }
                    PracticeScreens.practiceScreen(language, preselectedScope, onClose as () -> Unit, x.u1_2.c, composer, 3456, 0)
                } else {
                    composer.Z()
                }
            }
            7 -> {
                val composer = p2 as y0.p_2
                val changed = p3 as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    var onClick = composer.R()
                    if (onClick === empty) {
                        onClick = StateUpdateAction(state, 12)
                        composer.o0(onClick)
                    }
                    // Block 16 calls the same screen with 54, 0 and x.u1_2.c and a
                    // PracticeSettingSetter, where this call passes 6, 2, null and a
                    // StateUpdateAction.
                    WordbookDialogs.WordbookCreateScreen(6, 2, null, onClick as () -> Unit, composer)
                } else {
                    composer.Z()
                }
            }
            8 -> {
                val composer = p2 as y0.p_2
                val changed = p3 as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    var onClick = composer.R()
                    if (onClick === empty) {
                        onClick = UiStateSetter(state, 18)
                        composer.o0(onClick)
                    }
                    StudyScreens.studyAction(null, onClick as () -> Unit, null, false, false, composer, 48, 61)
                } else {
                    composer.Z()
                }
            }
            9 -> {
                val composer = p2 as y0.p_2
                val changed = p3 as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    val presentation = state.value as PaywallPresentation?
                    val reason = presentation?.trigger ?: PaywallReason.generic
                    var onDismiss = composer.R()
                    if (onDismiss === empty) {
                        // StartupTaskInvoker takes only tag 7 and no state, so dismissing does not
                        // go through this block's state object.
                        onDismiss = StartupTaskInvoker(7)
                        composer.o0(onDismiss)
                    }
                    PaywallUi.paywall(reason, onDismiss as () -> Unit, null, composer, 48, 4)
                } else {
                    composer.Z()
                }
            }
            10 -> {
                val composer = p2 as y0.p_2
                val changed = p3 as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    val string = state.value as String?
                    if (string == null) {
                        composer.f0(1324148208)
                        composer.r(false)
                    } else {
                        composer.f0(1324148209)
                        var onDismiss = composer.R()
                        if (onDismiss === empty) {
                            onDismiss = StartupTaskInvoker(5)
                            composer.o0(onDismiss)
                        }
                        // The callback is cast to ub.a_2 here rather than to () -> Unit, to match
                        // this screen's parameter type.
                        ImportComposables.ImportSharedWordbookScreen(string, onDismiss as ub.a_2<*>, null, composer, 48)
                        composer.r(false)
                    }
                } else {
                    composer.Z()
                }
            }
            11 -> {
                val composer = p2 as y0.p_2
                val changed = p3 as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    val string = state.value as String?
                    if (string == null) {
                        composer.f0(-614383804)
                        composer.r(false)
                    } else {
                        composer.f0(-614383803)
                        var onDismiss = composer.R()
                        if (onDismiss === empty) {
                            onDismiss = StartupTaskInvoker(6)
                            composer.o0(onDismiss)
                        }
                        app.lessons.QrLoginKt.QrLoginPanel(string, onDismiss as ub.a_2<*>, null, composer, 48)
                        composer.r(false)
                    }
                } else {
                    composer.Z()
                }
            }
            12 -> {
                val composer = p2 as y0.p_2
                // A null value becomes "", so the text is still emitted, with no content.
                val string = state.value as String? ?: ""
                val fontSize = m8.w7_2.e(13)
                // The two color constants here are the same pair used by blocks 13, 17 and 19.
                val textColor = AnimationUtils.lightOrDark(u1.e0_2.d(4294916912L), u1.e0_2.d(4294919482L), composer)
                // The modifier is full width with 12f as the second argument of x.c_2.A, tagged
                // "login.email.errorText" through n2.g0_2.q, while blocks 13 and 19 use
                // "login.errorText".
                v0.k1.a(string, n2.g0_2.q(x.c_2.A(x.u1_2.e(base, 1.0f), 0.0f, 12f, 0.0f, 0.0f, 13), "login.email.errorText"),
                    textColor, fontSize, null, null, 0L, null, i3.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 24624, 0,
                    261096)
            }
            13 -> {
                val composer = p2 as y0.p_2
                val string = state.value as String? ?: ""
                // size is boxed as a Number and turned into 13f for m8.w7_2.f, so the font size
                // travels inside textStyle, and 0L is passed as the separate font size argument.
                val size: Number = 13
                val textStyle = x2.o0_2(0L, m8.w7_2.f(size.toFloat(), 4294967296L), b3.k_2.j, null, 0L, null, 0,
                    0L, null, 0, 16777177)
                // Chooses between the same two color constants used at 12, 17 and 19, but keys the
                // choice on ThemeLocals.darkTheme instead of calling AppTheme.adaptiveColor.
                // Keep the two in step if either pair changes.
                val textColor = if (composer.k(ThemeLocals.darkTheme) as Boolean) u1.e0_2.d(4294919482L) else u1.e0_2.d(4294916912L)
                v0.k1.a(string, n2.g0_2.q(x.u1_2.e(base, 1.0f), "login.errorText"), textColor, 0L, null, null, 0L, null,
                    i3.k_2(3), 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 130040)
            }
            14 -> {
                val composer = p2 as y0.p_2
                val changed = p3 as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    var onClick = composer.R()
                    if (onClick === empty) {
                        onClick = ProfileClickAction(state, 1)
                        composer.o0(onClick)
                    }
                    // Blocks 14, 18 and 20 call the same loginAction with flags 6 and differ only
                    // in the callback: ProfileClickAction tag 1, or ToggleAction tags 6 and 8.
                    EmailLoginScreens.loginAction(onClick as () -> Unit, null, null, composer, 6)
                } else {
                    composer.Z()
                }
            }
            15 -> {
                val composer = p2 as y0.p_2
                // Unlike 12, 17 and 19, there is no "" fallback, so state.value must be a non-null
                // String.
                val string = state.value as String
                val fontSize = m8.w7_2.e(13)
                val fontWeight = b3.k_2.l
                val textColor = ThemeColors.onAccentColor(composer)
                v0.k1.a(string,
                    x.c_2.x(r.p_2.f(r1.h_2.c(base, f0.f_2.a),
                        u1.u_2.c(0.85f, AnimationUtils.lightOrDark(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer)), u1.e0_2.b), 16f,
                        9f), textColor, fontSize, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056)
            }
            16 -> {
                val composer = p2 as y0.p_2
                val changed = p3 as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    var onClick = composer.R()
                    if (onClick === empty) {
                        onClick = PracticeSettingSetter(state, 23)
                        composer.o0(onClick)
                    }
                    WordbookDialogs.WordbookCreateScreen(54, 0, x.u1_2.c, onClick as () -> Unit, composer)
                } else {
                    composer.Z()
                }
            }
            17 -> {
                val composer = p2 as y0.p_2
                // Same null-to-"" rule and colors as block 12, but without a width or tag
                // modifier.
                val string = state.value as String? ?: ""
                val fontSize = m8.w7_2.e(13)
                v0.k1.a(string, null, AnimationUtils.lightOrDark(u1.e0_2.d(4294916912L), u1.e0_2.d(4294919482L), composer), fontSize, null, null, 0L,
                    null, i3.k_2(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261098)
            }
            18 -> {
                val composer = p2 as y0.p_2
                val changed = p3 as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    var onClick = composer.R()
                    if (onClick === empty) {
                        onClick = ToggleAction(state, 6)
                        composer.o0(onClick)
                    }
                    EmailLoginScreens.loginAction(onClick as () -> Unit, null, null, composer, 6)
                } else {
                    composer.Z()
                }
            }
            19 -> {
                val composer = p2 as y0.p_2
                val string = state.value as String? ?: ""
                val fontSize = m8.w7_2.e(13)
                val textColor = AnimationUtils.lightOrDark(u1.e0_2.d(4294916912L), u1.e0_2.d(4294919482L), composer)
                // The "login.errorText" tag is applied to base directly, so this text is not given
                // full width, unlike block 13.
                v0.k1.a(string, n2.g0_2.q(base, "login.errorText"), textColor, fontSize, null, null, 0L, null, i3.k_2(3), 0L, 0,
                    false, 0, 0, null, null, composer, 24624, 0, 261096)
            }
            20 -> {
                val composer = p2 as y0.p_2
                val changed = p3 as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    var onClick = composer.R()
                    if (onClick === empty) {
                        onClick = ToggleAction(state, 8)
                        composer.o0(onClick)
                    }
                    EmailLoginScreens.loginAction(onClick as () -> Unit, null, null, composer, 6)
                } else {
                    composer.Z()
                }
            }
            21 -> {
                val composer = p2 as y0.p_2
                val changed = p3 as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    var onClick = composer.R()
                    if (onClick === empty) {
                        onClick = PlanActionHandler(state, 2)
                        composer.o0(onClick)
                    }
                    // PlanActionHandler tags 2, 14 and 18 feed blocks 21, 23 and 24, each to a
                    // different toolbar or section action.
                    ScreenActions.planToolbarButton(6, null, onClick as () -> Unit, composer)
                } else {
                    composer.Z()
                }
            }
            22 -> {
                // This is the only block that reads p1; it must be an x4.g_2 entry.
                val entry = p1 as x4.g_2<*>
                val composer = p2 as y0.p_2
                var changed = p3 as Int
                // When bits 6 are clear, the entry's change state is folded in: 4 if
                // composer.g(entry) is true, else 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.g(entry)) 4 else 2
                }
                // Worked values for p3=16: g false gives 18, and 18 and 0x13 = 18, so the check is
                // false. g true gives 20, and 20 and 0x13 = 16, so the check is true.
                if (composer.W(changed and 1, (changed and 0x13) != 18)) {
                    val entries = state.value as List<*>
                    // Bits 0xe equal 4 only when the entry was flagged as changed, e.g. 20 and 0xe
                    // = 4 but 18 and 0xe = 2; only then is the predicate rebuilt for the new
                    // entry.
                    val entryChanged = (changed and 0xe) == 4
                    var predicate = composer.R()
                    if (entryChanged || predicate === empty) {
                        // ActionHandler gets tag 4 and the entry, and is then used as a (Any?) ->
                        // Boolean predicate over the state's list.
                        predicate = ActionHandler(4, entry)
                        composer.o0(predicate)
                    }
                    val matches = predicate as (Any?) -> Boolean
                    // RESUMED while a matching item is in the state's list, CREATED otherwise
                    val maxState = if (entries.any { matches(it) }) {
                        Lifecycle.State.RESUMED
                    } else {
                        Lifecycle.State.CREATED
                    }
                    // The owner is recreated around maxState, so a list change that adds or
                    // removes a match moves the content between RESUMED and CREATED.
                    val lifecycleOwner = LifecycleOwners.rememberLifecycleOwner(maxState, composer)
                    // The entry's content is composed with the owner provided through r4.g_2.a.a;
                    // x4.f_2 gets the entry, 2 and a zero byte, keyed -1713684244.
                    y0.q_2.a(r4.g_2.a.a(lifecycleOwner), g1.k_2.d(-1713684244, x4.f_2(entry, 2, 0.toByte()), composer) as (androidx.compose.runtime.Composer, Int) -> Unit, composer, 56)
                } else {
                    composer.Z()
                }
            }
            23 -> {
                val composer = p2 as y0.p_2
                val changed = p3 as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    var onClick = composer.R()
                    if (onClick === empty) {
                        onClick = PlanActionHandler(state, 14)
                        composer.o0(onClick)
                    }
                    ProfileScreenKt.toolbarAction(48, 1, null, onClick as () -> Unit, composer)
                } else {
                    composer.Z()
                }
            }
            24 -> {
                val composer = p2 as y0.p_2
                val changed = p3 as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    var onClick = composer.R()
                    if (onClick === empty) {
                        onClick = PlanActionHandler(state, 18)
                        composer.o0(onClick)
                    }
                    ProfileScreenKt.sectionAction(48, 1, null, onClick as () -> Unit, composer)
                } else {
                    composer.Z()
                }
            }
            25 -> {
                val composer = p2 as y0.p_2
                val changed = p3 as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    val label = LocalizedStrings.get("newWord.joinSession")
                    // state.value must be a non-null Boolean here, used as the toggle's checked
                    // value.
                    val checked = state.value as Boolean
                    var onCheckedChange = composer.R()
                    if (onCheckedChange === empty) {
                        // ToggleUpdater tag 14 is passed as the (Boolean) -> Unit handler, while
                        // the nickname field uses tag 16 as a (String) -> Unit.
                        onCheckedChange = ToggleUpdater(state, 14)
                        composer.o0(onCheckedChange)
                    }
                    // The first argument is an icon name string, like the one passed to PromoCard
                    // in the fallback branch.
                    ProfileScreenKt.SettingsToggleRow("plus.rectangle.on.rectangle", label, checked, onCheckedChange as (Boolean) -> Unit, null, null, composer, 3078, 48)
                } else {
                    composer.Z()
                }
            }
            26 -> {
                val composer = p2 as y0.p_2
                val changed = p3 as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    var onClick = composer.R()
                    if (onClick === empty) {
                        onClick = ProfileClickAction(state, 15)
                        composer.o0(onClick)
                    }
                    // Blocks 26, 27 and the fallback all build ProfileClickAction over the same
                    // state, with tags 15, 5 and 17.
                    EmailBindScreens.emailBindRow(432, 1, null, onClick as () -> Unit, composer, true)
                } else {
                    composer.Z()
                }
            }
            27 -> {
                val composer = p2 as y0.p_2
                val changed = p3 as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    var onClick = composer.R()
                    if (onClick === empty) {
                        onClick = ProfileClickAction(state, 5)
                        composer.o0(onClick)
                    }
                    // This screen takes its callback as ub.a_2 rather than () -> Unit, matching 10
                    // and 11.
                    app.ui3.accountDeletionFlowScreen(48, 1, null, onClick as ub.a_2<*>, composer)
                } else {
                    composer.Z()
                }
            }
            // Returns straight from the helper instead of reaching the shared return. Both paths
            // return Unit.
            28 -> {
                // Nickname text field
                return nicknameField(p1, p2, p3)
            }
            else -> {
                // Reached for every index outside 0–28, including negative ones, and draws the
                // sign-out card.
                val composer = p2 as y0.p_2
                val changed = p3 as Int
                if (composer.W(changed and 1, (changed and 0x11) != 16)) {
                    val label = LocalizedStrings.get("common.signOut")
                    var onClick = composer.R()
                    if (onClick === empty) {
                        onClick = ProfileClickAction(state, 17)
                        composer.o0(onClick)
                    }
                    // The icon name and label are fixed; the two trailing integers are call flags,
                    // like those in the other blocks.
                    ProfileScreenKt.PromoCard("rectangle.portrait.and.arrow.right", label, null, null, false, false, onClick as () -> Unit, composer,
                        100687878, 236)
                } else {
                    composer.Z()
                }
            }
        }
        // Every branch except 28 falls through to here, so b returns Unit for every index.
        return done
    }
}

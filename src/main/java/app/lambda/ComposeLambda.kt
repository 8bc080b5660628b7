package app.lambda

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.os.bundleOf
import app.battle.BattleAnimations
import app.battle.BattleCards
import app.battle.BattleLabelSource
import app.battle.BattleViewModel
import app.battle.RecallNotice
import app.compat.BackgroundKt
import app.compat.ClickableModifiers
import app.compat.LocalizedStrings
import app.compose.lambda.DispatchingLambda
import app.dictionary.DictionaryScreens
import app.dictionary.WordbookOnboardingKt
import app.icons.Animatable
import app.nav.RootScreenState
import app.nav.RootScreens
import app.nav.TabItem
import app.service.BattleChallengeSessionItemDTO
import app.service.BattleFreeSceneDTO
import app.service.BattleHistorySessionDTO
import app.service.DictionaryWord
import app.service.FavoriteSentenceItem
import app.share.ContentComposables
import app.share.ShareCardModel
import app.study.MessageRow
import app.study.WordChip
import app.study.phrases
import app.study.HexColor
import app.practice.ThemeColors
import app.theme.ThemeTypography
import app.ui.AppTheme
import app.ui.ColorScheme
import app.ui.ShareAction
import app.ui.WeekReport
import kotlin.jvm.internal.Ref

/**
 * Several two-argument lambdas merged into one class; [kind] selects which body runs,
 * [captorA] and [captorB] hold the captured values.
 */
class ComposeLambda(
    val kind: Int,
    val captorA: Any?,
    val captorB: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Captors come first and kind comes last here. The extra Int is never read.
     */
    constructor(
        captorA: Any?,
        captorB: Any?,
        @Suppress("UNUSED_PARAMETER") unused: Int,
        kind: Int
    ) : this(kind, captorA, captorB)

    /**
     * Every cast throws ClassCastException when the captors or arguments do not match the types
     * this kind expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any kind outside 0..28, negative ones included, runs the last branch. Kinds 0, 3, 8, 13
        // and 28 take p1 or p2 as data rather than as a composer.
        return when (kind) {
            0 -> {
                val gridParams = captorA as a0.b_2
                val spans = captorB as x.f_2
                val measureScope = p1 as j3.c_2
                val constraints = p2 as j3.a_2
                // Int.MAX_VALUE as the width means the parent left the width unbounded, and such a
                // width cannot be split into a fixed number of columns, so it is reported before
                // any division.
                if (j3.a_2.h(constraints.a) == Int.MAX_VALUE) {
                    w.a_2.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val width = j3.a_2.h(constraints.a)
                val gap = measureScope.N(spans.a())
                // Gaps only sit between columns, so n columns have n - 1 gaps. gridParams.a must
                // be at least 1, since zero would make the division and remainder below throw
                // ArithmeticException.
                val totalGaps = (gridParams.a - 1) * gap
                val avail = width - totalGaps
                val base = avail / gridParams.a
                // The remainder is spread one pixel at a time over the first columns so the sizes
                // add up to avail exactly. With width 100, 3 columns and gap 4, totalGaps is 8 and
                // avail is 92. That gives base 30 and extra 2, so the sizes are 31, 31, 30.
                val extra = avail % gridParams.a
                val sizesList = mutableListOf<Int>()
                repeat(gridParams.a) { i ->
                    sizesList.add(base + (if (i < extra) 1 else 0))
                }
                val sizes = sizesList.toIntArray()
                // positions starts zero-filled and has the same length as sizes; both arrays go
                // into the result below.
                val positions = IntArray(sizes.size)
                spans.c(
                    measureScope,
                    width,
                    sizes,
                    j3.m_2.Ltr,
                    positions
                )
                a0.d0_2(sizes, positions)
            }
            1 -> {
                val shareData = captorA as ShareCardModel
                val modifier = captorB as n1.r_2
                val composer = p1 as y0.p_2
                ContentComposables.ShareContent(shareData, modifier, composer, y0.q_2.P(49))
                Unit
            }
            2 -> {
                val contentFactory = captorA as b0.b0_2
                val cachedContent = captorB as b0.a0_2
                val composer = p1 as y0.p_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val itemProvider = contentFactory.b.invoke() as b0.c0_2
                    var i = cachedContent.c
                    val key = cachedContent.a
                    // The cached index is stale when the key moved; look it up again.
                    val needsUpdate = i >= itemProvider.a() || itemProvider.b(i) != key
                    if (needsUpdate) {
                        i = itemProvider.e(key)
                        // A lookup result of -1 leaves the cached index as it was, and the branch
                        // below then emits no item for this key.
                        if (i != -1) {
                            cachedContent.c = i
                        }
                    }
                    if (i != -1) {
                        composer.f0(-1664741271)
                        b0.n_2.d(itemProvider, contentFactory.a, i, cachedContent.a, composer, 0)
                    } else {
                        composer.f0(-1668376610)
                    }
                    composer.r(false)
                    val contentChanged = composer.i(cachedContent)
                    var disposeEffect = composer.R()
                    // The stored value is rebuilt when cachedContent changed or when the slot
                    // holds y0.l_2.a. Otherwise the one from the previous composition is reused.
                    if (contentChanged || disposeEffect === y0.l_2.a) {
                        disposeEffect = a0.u_2(4, cachedContent)
                        composer.o0(disposeEffect)
                    }
                    // The effect is keyed on key, so a different key for this slot gives a new
                    // effect.
                    y0.q_2.e(key, disposeEffect as Function1<*, *>, composer)
                } else {
                    composer.Z()
                }
                Unit
            }
            3 -> {
                val contentFactory = captorA as b0.b0_2
                val nestedProvider = captorB as b0.g0_2
                val subcomposeScope = p1 as k2.t1_2
                val constraints = p2 as j3.a_2
                nestedProvider.a(b0.h0_2(contentFactory, subcomposeScope), constraints.a)
            }
            4 -> {
                val content = captorA as g1.e_2
                val itemScope = captorB as b0.f1_2
                val composer = p1 as y0.p_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    content.b(itemScope, composer, 0)
                } else {
                    composer.Z()
                }
                Unit
            }
            5 -> {
                val frames = captorA as List<*>
                val modifier = captorB as n1.r_2
                val composer = p1 as y0.p_2
                AppTheme.AnimatedSpinner(frames, modifier, composer, y0.q_2.P(1))
                Unit
            }
            6 -> {
                val action = captorA as ColorScheme
                val showBottomSheet = captorB as y0.u0_2<*>
                val composer = p1 as y0.p_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val icon = Animatable.spec()
                    val tint = action.contentColor
                    val iconSize = BackgroundKt.sized(18, Animatable.spec())
                    val modifier = x.u1_2.m(n1.o_2.b, iconSize)
                    var onClick = composer.R()
                    // onClick is built once per slot and reused afterwards, even if
                    // showBottomSheet is a different object on a later composition.
                    if (onClick === y0.l_2.a) {
                        onClick = a0.p_2(showBottomSheet, 15)
                        composer.o0(onClick)
                    }
                    v0.k_2.a(
                        48,
                        tint,
                        icon,
                        null,
                        ClickableModifiers.clickable(modifier, true, onClick as Function0<*>),
                        composer
                    )
                } else {
                    composer.Z()
                }
                Unit
            }
            7 -> {
                val score = captorA as WeekReport
                val avgScore = score.avgScore
                val colors = captorB as ColorScheme
                val composer = p1 as y0.p_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // A score of exactly 60 still takes the noAccuracy paragraph, because only
                    // scores above 60 use the one with avgScore.
                    val hasAccuracy = avgScore > 60
                    val avgSpeech = score.avgSpeech
                    val studyTime = score.studyTime
                    val localizedString = AppTheme.highlightParagraph(
                        if (hasAccuracy) LocalizedStrings.formatString(
                            "wr.paragraph",
                            gb.l_2.V(studyTime),
                            avgScore,
                            avgSpeech,
                        ) else LocalizedStrings.formatString(
                            "wr.paragraph.noAccuracy",
                            gb.l_2.V(studyTime),
                            score.getAccuracy(),
                            avgSpeech,
                        ),
                        colors.contentColor,
                        colors.accentColor,
                        b3.k_2.m
                    )
                    val textStyle = AppTheme.textStyle(15.0, null, 0.0, 9.0, 22)
                    v0.k1.b(
                        localizedString,
                        x.c_2.A(n1.o_2.b, 0.0f, 16f, 0.0f, 0.0f, 13),
                        0L,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null, null,
                        textStyle, composer, 48, 0, 262140
                    )
                } else {
                    composer.Z()
                }
                Unit
            }
            8 -> {
                val accumulated = captorA as Ref.FloatRef
                val animation = captorB as c0.b0_2
                val target = p1 as Float
                // accumulated grows by what animation.b.a returns, not by delta. Any part not
                // returned is therefore asked for again in the next delta. With target 10 and
                // accumulated 4, delta is 6. If 5 comes back, accumulated becomes 9 and the next
                // call starts from there.
                val delta = target - accumulated.element
                val value = animation.b.a(delta)
                accumulated.element += value
                Unit
            }
            9 -> {
                var remaining = captorA as String
                val bubble = captorB as y0.u0_2<String>
                val composer = p1 as y0.p_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val tokens = mutableListOf<String>()
                    // Multi-word phrases are kept together as one token.
                    val multiWordMatches = phrases.filter { it.contains(" ") }
                    // With "good morning" in phrases, "Good morning everyone" yields the tokens
                    // "Good morning" and "everyone".
                    while (remaining.isNotEmpty()) {
                        var found = false
                        // Phrases are tried in list order and the first prefix match wins, even if
                        // a longer phrase later in the list would also match.
                        for (phrase in multiWordMatches) {
                            // Only remaining is lowercased, so a phrase matches only if it is
                            // stored in lowercase. The token keeps the original casing because it
                            // is taken from remaining, not from phrase.
                            if (remaining.lowercase().startsWith(phrase)) {
                                tokens.add(remaining.take(phrase.length))
                                remaining = remaining.drop(phrase.length)
                                if (remaining.firstOrNull() == ' ') {
                                    remaining = remaining.drop(1)
                                }
                                found = true
                                break
                            }
                        }
                        if (!found) {
                            // Single-word splitting is on one space at a time. Consecutive spaces
                            // therefore produce empty tokens: "a  b" gives "a", "", "b".
                            val spaceIdx = remaining.indexOf(' ')
                            if (spaceIdx >= 0) {
                                tokens.add(remaining.substring(0, spaceIdx))
                                remaining = remaining.substring(spaceIdx + 1)
                            } else {
                                tokens.add(remaining)
                                remaining = ""
                            }
                        }
                    }
                    for (word in tokens) {
                        val currentWord = bubble.value
                        var onSelect = composer.R()
                        // The callback is created only while the slot is empty, so one instance is
                        // reused for every chip and every later composition.
                        if (onSelect === y0.l_2.a) {
                            onSelect = { value: String -> bubble.value = value }
                            composer.o0(onSelect)
                        }
                        WordChip(word, currentWord, onSelect as Function1<*, *>, composer, 384)
                    }
                } else {
                    composer.Z()
                }
                Unit
            }
            10 -> {
                val message = captorA as HexColor
                val key = captorB as String
                val composer = p1 as y0.p_2
                MessageRow(message, key, composer, y0.q_2.P(1))
                Unit
            }
            11 -> {
                val dictionary = captorA as DictionaryWord
                val tts = captorB as Function0<*>
                val composer = p1 as y0.p_2
                WordbookOnboardingKt.WordCard(dictionary, tts, composer, y0.q_2.P(1))
                Unit
            }
            12 -> {
                val words = captorA as DictionaryWord
                val modifier = captorB as n1.r_2
                val composer = p1 as y0.p_2
                DictionaryScreens.WordDetails(words, modifier, composer, y0.q_2.P(1))
                Unit
            }
            13 -> {
                val serializer = captorA as g5.a_2
                val configuration = captorB as i5.d_2
                // Kind 13 ignores p1 and returns the bundle it creates here, not the result of the
                // call below.
                val bundle: Bundle = bundleOf()
                i5.g_2(bundle, configuration).o(serializer, p2)
                bundle
            }
            14 -> {
                val dataProvider = captorA as n0.e_2
                val session = captorB as j0.g_2
                val composer = p1 as y0.p_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    val providerChanged = composer.g(dataProvider)
                    var dataState = composer.R()
                    // dataState is recreated only when dataProvider changed or the slot holds
                    // y0.l_2.a, so a new provider is not read through a stale state.
                    if (providerChanged || dataState === y0.l_2.a) {
                        dataState = y0.q_2.s(
                            l0.m_2(
                                0,
                                dataProvider,
                                n0.e_2::class.java,
                                "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
                                0,
                                0
                            )
                        )
                        composer.o0(dataState)
                    }
                    l0.n_2.a(session, (dataState as y0.n2_2<*>).value as j0.c_2, composer, 0)
                } else {
                    composer.Z()
                }
                Unit
            }
            15 -> {
                val session = captorA as j0.g_2
                val data = captorB as j0.c_2
                val composer = p1 as y0.p_2
                l0.n_2.a(session, data, composer, y0.q_2.P(1))
                Unit
            }
            16 -> {
                val icon = captorA as l0.r_2
                val drawable = captorB as Drawable
                val composer = p1 as y0.p_2
                icon.a(drawable, composer, y0.q_2.P(49))
                Unit
            }
            17 -> {
                val state = captorA as RootScreenState
                val onBack = captorB as Function0<*>
                val composer = p1 as y0.p_2
                RootScreens.RootScaffold(state, onBack, composer, y0.q_2.P(49))
                Unit
            }
            18 -> {
                val stateHolder = captorA as j1.b_2
                val tab = captorB as TabItem
                val composer = p1 as y0.p_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    stateHolder.b(
                        tab.index,
                        g1.k_2.d(-1853907636, DispatchingLambda(18, tab), composer),
                        composer,
                        48
                    )
                } else {
                    composer.Z()
                }
                Unit
            }
            19 -> {
                val onConfirm = captorA as Function0<*>
                val onDismiss = captorB as Function0<*>
                val composer = p1 as y0.p_2
                RootScreens.ConfirmDialog(onConfirm, onDismiss, composer, y0.q_2.P(55))
                Unit
            }
            20 -> {
                val manager = captorA as r0.q1_2
                val scope = captorB as fc.y_2
                val menuScope = p1 as i0.a_2
                val context = p2 as Context
                val editable = manager.j()
                val text = manager.m()
                // msg is null whenever manager.m() returns null.
                val msg = text?.h
                val range = manager.v
                val selection = if (range != null) {
                    val packed = range.a
                    val offsetMapping = manager.b
                    // range.a packs the start offset into the upper 32 bits and the end offset
                    // into the lower 32 bits. For example 0x0000000300000007 gives start 3 and end
                    // 7.
                    val start = (packed shr 32).toInt()
                    offsetMapping.a(start)
                    val end = (packed and 0xffffffffL).toInt()
                    offsetMapping.a(end)
                    x2.n0_2(x2.e0_2.b(start, end))
                } else {
                    null
                }
                r0.t_2.a(
                    menuScope,
                    context,
                    editable,
                    msg,
                    selection,
                    manager.i,
                    ShareAction(manager, scope, context, 17)
                )
                Unit
            }
            21 -> {
                val transition = captorA as s.d_2
                val content = captorB as s.c_2
                val composer = p1 as y0.p_2
                transition.a(content, composer, y0.q_2.P(1))
                Unit
            }
            22 -> {
                val onBack = captorA as Function0<*>
                val content = captorB as g1.e_2
                val composer = p1 as y0.p_2
                BattleAnimations.BattleScaffold(onBack, content, composer, y0.q_2.P(55))
                Unit
            }
            23 -> {
                val recalled = captorA as BattleLabelSource
                val store = captorB as BattleViewModel
                val composer = p1 as y0.p_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    // recalled must be a RecallNotice; any other BattleLabelSource makes this cast
                    // throw ClassCastException.
                    BattleAnimations.SentenceCard((recalled as RecallNotice).recalledText, store, composer, 0)
                } else {
                    composer.Z()
                }
                Unit
            }
            24 -> {
                val polished = captorA as String
                val store = captorB as BattleViewModel
                val composer = p1 as y0.p_2
                BattleAnimations.SentenceCard(polished, store, composer, y0.q_2.P(1))
                Unit
            }
            25 -> {
                val session = captorA as BattleHistorySessionDTO
                val handler = captorB as Function0<*>
                val composer = p1 as y0.p_2
                BattleCards.HistorySessionCard(session, handler, composer, y0.q_2.P(1))
                Unit
            }
            26 -> {
                val session = captorA as BattleChallengeSessionItemDTO
                val handler = captorB as Function0<*>
                val composer = p1 as y0.p_2
                BattleCards.ChallengeSessionCard(session, handler, composer, y0.q_2.P(1))
                Unit
            }
            27 -> {
                val scene = captorA as BattleFreeSceneDTO
                val action = captorB as Function0<*>
                val composer = p1 as y0.p_2
                BattleCards.FreeSceneCard(scene, action, composer, y0.q_2.P(1))
                Unit
            }
            28 -> {
                val preScale = captorA as Ref.FloatRef
                val zoomPanScope = captorB as t.u1_2
                val zoomFactor = p1 as Float
                val previousScale = preScale.element
                // Only the change since the last call is passed on, and the stored scale advances
                // by what comes back. With zoomFactor 1.5 and previousScale 1.0, 0.5 is passed. If
                // 0.3 is returned, preScale becomes 1.3.
                val consumed = zoomPanScope.a(zoomFactor - previousScale)
                preScale.element = consumed + previousScale
                Unit
            }
            else -> {
                val words = captorA as List<FavoriteSentenceItem>
                val colors = captorB as ThemeColors
                val composer = p1 as y0.p_2
                val changed = p2 as Int
                if (composer.W(changed and 1, (changed and 3) != 2)) {
                    for (item in words) {
                        val response = item.translation?.trim()
                        var text = response
                        // The translation is trimmed before the check, so a blank translation also
                        // falls back to the sentence text. Only the fallback text is shortened.
                        if (text.isNullOrEmpty()) {
                            text = item.text.trim()
                            // Text longer than 12 characters keeps its first 12 and gains an
                            // ellipsis. A 15-character sentence is shown as 13 characters.
                            if (text.length > 12) {
                                text = text.take(12) + "\u2026"
                            }
                        }
                        val textStyle = ThemeTypography.textStyle(13.5, b3.k_2.l, 0.0, 0.0, 28)
                        val textColor = colors.chipTextColor()
                        v0.k1.a(
                            text,
                            x.c_2.x(
                                r.p_2.f(r1.h_2.c(n1.o_2.b, f0.f_2.a), colors.chipBackgroundColor(), u1.e0_2.b),
                                14f,
                                7f
                            ),
                            textColor,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L, 2, false, 1, 0, null,
                            textStyle, composer, 0, 24960, 110584
                        )
                    }
                } else {
                    composer.Z()
                }
                Unit
            }
        }
    }
}

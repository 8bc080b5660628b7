package app.study

import app.lambda.ScenarioActions
import app.share.RestartLambdas
import app.ui.ConversationLambdas
import app.demo.UserPrefs
import app.theme.AppIcons
import app.compat.AppColors
import app.compat.ClickModifiers
import app.compat.ColorUtils
import app.compat.IconSizes
import app.compat.LocalizedStrings
import app.compat.TextSizes
import app.nav.NavLocals
import app.nav.NavStack
import app.service.DialogueRequest
import app.service.LanguageRepository
import app.ui3.HeaderText

object ChatFlowKt : Any() {
    lateinit var itemSet: Set<*>

    @JvmStatic
    fun conversationBubble(changed: Int, scenarioId: String?, modifier: n1.r_2?, composer: y0.p_2) {
        composer.g0(-1474941740)
        // scenarioId sets 4 when its check reports a change and 2 otherwise, and 0x30 is always
        // set. Example: with an unchanged id and changed = 0, dirty = 0x32, and 0x32 and 0x13 =
        // 18, so the else branch runs. A changed id gives 0x34, which masks to 0x10, so the body
        // runs.
        val dirty = (if (composer.g(scenarioId)) 4 else 2) or changed or 0x30
        val resultModifier: n1.r_2?
        if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
            val navStack = composer.k(NavLocals.localNavStack) as NavStack
            // idBits == 4 means the id check above reported a change. The scenario lookup and the
            // counter both key on this.
            val idBits = dirty and 0xe
            val empty = y0.l_2.a
            // The scenario is looked up again only when the id changes.
            var scenarioValue = composer.R()
            // A null scenarioId, or an id missing from byId, leaves scenario null.
            if (idBits == 4 || scenarioValue === empty) {
                scenarioValue = if (scenarioId != null) {
                    ConversationScenarios.byId[scenarioId]
                } else {
                    null
                }
                composer.o0(scenarioValue)
            }
            val scenario = scenarioValue as ConversationScenario?
            val scenarioChanged = composer.g(scenario)
            var requestValue = composer.R()
            if (scenarioChanged || requestValue === empty) {
                // When scenario or its items are null, DialogueDefaults.turns is used instead.
                val turns = scenario?.items?.map { it.text } ?: DialogueDefaults.turns
                // The language codes are read only when the request is rebuilt. A change of
                // language alone, with the same scenario, keeps the earlier codes.
                val request = DialogueRequest(
                    8,
                    LanguageRepository.getLearningLanguageCode(),
                    LanguageRepository.getNativeLanguageCode(),
                    scenario?.title,
                    scenario?.subtitle,
                    turns
                )
                composer.o0(request)
                requestValue = request
            }
            val request = requestValue as DialogueRequest
            val instancesChanged = composer.i(scenario) or composer.i(navStack)
            var actionValue = composer.R()
            // onBack is recreated whenever scenario or navStack reports a change, so
            // ScenarioActions never keeps an earlier navStack.
            if (instancesChanged || actionValue === empty) {
                actionValue = ScenarioActions(12, scenario, navStack)
                composer.o0(actionValue)
            }
            val onBack = actionValue as ub.a_2
            var counterValue = composer.R()
            // counterValue is rebuilt from y0.q_2.E(0) on the same condition as the scenario
            // lookup, so a new id restarts it.
            if (idBits == 4 || counterValue === empty) {
                counterValue = y0.q_2.E(0)
                composer.o0(counterValue)
            }
            val counter = counterValue as y0.u0_2
            val themeId = UserPrefs.readString("conversation_bubble_theme")
            // A missing preference falls back to "classicBlue". The theme is read on every pass
            // that runs the body, not only when the id changes.
            val theme = ThemeCatalog.findTheme(themeId ?: "classicBlue")
            val block = g1.k_2.d(784881837, ConversationLambdas(scenario, counter, onBack, 3), composer)
            val defaultModifier = n1.o_2.b
            // On this path the incoming modifier is ignored. defaultModifier is both passed on and
            // captured for the restart.
            resultModifier = defaultModifier
            ConsolidationPager(theme, request, block, onBack, defaultModifier, composer, 24960)
        } else {
            composer.Z()
            resultModifier = modifier
        }
        val scope = composer.v()
        if (scope != null) {
            // The restart is given the caller's changed flags, not the computed dirty.
            scope.d = ConversationBubbleRestart(changed, 0, scenarioId, resultModifier)
        }
    }

    @JvmStatic
    fun bubbleContent(
        bubbleContent: ChatMessage,
        sentenceId: ChatItem,
        maxHeight: Float,
        damage: ChatSelection?,
        topicMap: Map<*, *>,
        topicStates: List<*>,
        phaseStates: Map<*, *>,
        phaseFilters: List<*>,
        activityIds: List<*>,
        onActivityClick: ub.l_2,
        onSentenceClick: ub.a_2,
        onActivityIndexClick: ub.l_2,
        composer: y0.p_2,
        changed: Int,
        changed1: Int
    ) {
        composer.g0(-1260310636)
        var dirty: Int
        // Each argument owns a three-bit slot, starting at bit 1 and stepping by 3. An argument is
        // compared here only when the caller left its slot at zero; otherwise the caller's bits
        // are kept.
        if ((changed and 6) == 0) {
            dirty = (if (composer.i(bubbleContent)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(sentenceId)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.d(maxHeight)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.g(damage)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.i(topicMap)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.i(topicStates)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composer.i(phaseStates)) 1048576 else 524288)
        }
        if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.i(phaseFilters)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.i(activityIds)) 67108864 else 33554432)
        }
        val dirtyFull = if ((changed and 0x30000000) == 0) {
            dirty or (if (composer.i(onActivityClick)) 536870912 else 268435456)
        } else {
            dirty
        }
        val dirty1: Int
        if ((changed1 and 6) == 0) {
            dirty1 = changed1 or (if (composer.i(onSentenceClick)) 4 else 2)
        } else {
            dirty1 = changed1
        }
        val dirty1Full = if ((changed1 and 0x30) == 0) {
            dirty1 or (if (composer.i(onActivityIndexClick)) 32 else 16)
        } else {
            dirty1
        }
        // 0x12492492 is the low bit of every three-bit argument slot. The body is skipped only
        // when all twelve arguments carry that bit and bit 0 is clear. For the second word, 18 is
        // that same pattern for its two slots.
        if (composer.W(dirtyFull and 1, (dirtyFull and 0x12492493) != 306783378 || (dirty1Full and 0x13) != 18)) {
            val shape = f0.f_2.b(20f)
            val columnModifier = x.u1_2.r(
                x.c_2.x(
                    ClickModifiers.onClick(
                        r.p_2.f(r1.h_2.c(n1.o_2.b, shape), sentenceId.background, u1.e0_2.b),
                        true,
                        onSentenceClick
                    ),
                    16f,
                    12f
                ),
                0.0f,
                maxHeight - 32,
                1
            )
            val measurePolicy = x.u_2.a(x.i_2.c, n1.c_2.s, composer, 0)
            val hash = composer.T.hashCode()
            val localMap = composer.m()
            val materialized = n1.a_2.c(columnModifier, composer)
            val factory = m2.f_2.b
            composer.i0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.r0()
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer)
            y0.q_2.M(localMap, m2.f_2.e, composer)
            y0.q_2.y(composer, hash, m2.f_2.g)
            y0.q_2.I(composer, m2.f_2.h)
            y0.q_2.M(materialized, m2.f_2.d, composer)
            renderPanel(
                null,
                4f,
                6f,
                g1.k_2.d(
                    -79207108,
                    BubbleContentBody(bubbleContent, damage, sentenceId, onSentenceClick, topicMap, topicStates, onActivityClick),
                    composer
                ),
                composer,
                3504
            )
            // MessageRow is emitted only for a non-null damage. The else branch still pairs its
            // own f0 key with r(false), so both branches keep the same open and close shape.
            if (damage != null) {
                composer.f0(480725467)
                // MessageRow's flags are moved from bubbleContent's bit slots into its own.
                // shifted carries damage 0xc00 to 0x6, phaseStates 0x180000 to 0xc00, phaseFilters
                // 0xc00000 to 0x6000 and activityIds 0x6000000 to 0x30000. left carries
                // bubbleContent 0x6 to 0x30 and sentenceId 0x30 to 0x180. dirty1Full shl 15
                // carries onActivityIndexClick 0x30 to 0x180000.
                val shifted = dirtyFull shr 9
                val left = dirtyFull shl 3
                MessageRow(
                    damage, bubbleContent, sentenceId, phaseStates, phaseFilters, activityIds, onActivityIndexClick, composer,
                    (shifted and 0x70000) or ((shifted and 0xe) or (left and 0x70) or (left and 0x380) or (shifted and 0x1c00) or (0xe000 and shifted))
                        or ((dirty1Full shl 15) and 0x380000)
                )
                composer.r(false)
            } else {
                composer.f0(481030104)
                composer.r(false)
            }
            composer.r(true)
        } else {
            composer.Z()
        }
        val scope = composer.v()
        if (scope != null) {
            scope.d = BubbleContentRestart(
                bubbleContent, sentenceId, maxHeight, damage, topicMap, topicStates, phaseStates, phaseFilters,
                activityIds, onActivityClick, onSentenceClick, onActivityIndexClick, changed, changed1
            )
        }
    }

    @JvmStatic
    fun chatContent(
        retain: Int,
        chatContent: ChatMessage,
        req: Boolean,
        chatHistory: ChatItem,
        space: Float,
        damage: ChatSelection?,
        topicMap: Map<*, *>,
        mimeType: List<*>,
        anonymous: Map<*, *>,
        options: List<*>,
        registered: List<*>,
        cardColor: Long,
        currentItem: String?,
        descriptor: Long,
        index: ub.l_2,
        bg: ub.a_2,
        onActivityIndexClick: ub.l_2,
        composer: y0.p_2,
        changed: Int
    ) {
        val isActive = chatContent.isActive
        composer.g0(156755162)
        // retain is never compared and keeps slot 0. chatContent through damage take slots 1 to 5.
        val dirtyBase = changed or (if (composer.i(chatContent)) 32 else 16) or (if (composer.h(req)) 256 else 128) or
            (if (composer.g(chatHistory)) 2048 else 1024)
        val dirtySpace = dirtyBase or (if (composer.d(space)) 16384 else 8192)
        val dirty = dirtySpace or (if (composer.g(damage)) 131072 else 65536)
        // Slots 0 and 2 of dirtyExtra are always set to both bits (0x186). cardColor, descriptor,
        // index, bg and onActivityIndexClick are compared into slots 1 and 3 to 6.
        val dirtyExtra = 0x186 or (if (composer.f(cardColor)) 32 else 16) or (if (composer.f(descriptor)) 2048 else 1024) or
            (if (composer.i(index)) 16384 else 8192) or (if (composer.i(bg)) 131072 else 65536) or
            (if (composer.i(onActivityIndexClick)) 1048576 else 524288)
        // Bit 1 is left out of the first mask because retain has no comparison. The body is
        // skipped only when every compared slot reports unchanged in both words.
        if (composer.W(dirty and 1, (dirty and 0x12492491) != 306783376 || (0x92493 and dirtyExtra) != 599186)) {
            val base = n1.o_2.b
            val columnModifier = x.u1_2.e(base, 1.0f)
            val alignment = n1.c_2.r
            val measurePolicy = x.n1_2.a(x.i_2.g(8f), alignment, composer, 54)
            val hash = composer.T.hashCode()
            val localMap = composer.m()
            val materialized = n1.a_2.c(columnModifier, composer)
            val factory = m2.f_2.b
            composer.i0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.r0()
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer)
            y0.q_2.M(localMap, m2.f_2.e, composer)
            y0.q_2.y(composer, hash, m2.f_2.g)
            y0.q_2.I(composer, m2.f_2.h)
            y0.q_2.M(materialized, m2.f_2.d, composer)
            // Exactly one leading element is emitted, and isActive takes precedence over req.
            // currentItem is used only when req is true and isActive is false.
            if (isActive) {
                composer.f0(-914827823)
                x.c_2.f(x.q1_2.a(1.0f), composer)
                composer.r(false)
            } else if (req) {
                composer.f0(-914745673)
                // descriptor's bits stay at 0x1c00, which is HeaderText's fourth slot. 0x36 fills
                // its first two slots.
                HeaderText.render(currentItem, 30, null, u1.u_2(descriptor), composer, 0x36 or (dirtyExtra and 0x1c00), 4)
                composer.r(false)
            } else {
                composer.f0(-914602577)
                x.c_2.f(x.u1_2.p(base, 30f), composer)
                composer.r(false)
            }
            // Each argument's flags are shifted into bubbleContent's slots. chatContent goes 0x30
            // to 0x6 (dirty shr 3), chatHistory 0xc00 to 0x30, space 0x6000 to 0x180 and damage
            // 0x30000 to 0xc00. index goes 0x6000 to 0x30000000 (shl 15). bg 0x30000 and
            // onActivityIndexClick 0x180000 land at 0x6 and 0x30 of the second word (shr 15).
            val shifted = dirty shr 6
            // 0x6db6000 fills both bits for topicMap through activityIds. Because those slots are
            // non-zero, bubbleContent uses them as given and never checks those five arguments
            // itself.
            bubbleContent(
                chatContent, chatHistory, space, damage, topicMap, mimeType, anonymous, options, registered, index, bg,
                onActivityIndexClick, composer,
                ((dirty shr 3) and 0xe) or (shifted and 0x70) or (shifted and 0x380) or (shifted and 0x1c00) or 0x6db6000 or
                    ((dirtyExtra shl 15) and 0x70000000),
                (dirtyExtra shr 15) and 0x7e
            )
            // The card and the trailing x.c_2.f call are mutually exclusive. An active message
            // gets the card, and an inactive one gets the trailing call instead.
            if (isActive) {
                composer.f0(-29485725)
                // cardColor's flags move from 0x30 down to 0x6.
                SentenceCard(cardColor, null, composer, (dirtyExtra shr 3) and 0xe)
            } else {
                composer.f0(-914021916)
            }
            composer.r(false)
            if (!isActive) {
                composer.f0(-29483687)
                x.c_2.f(x.q1_2.a(1.0f), composer)
            } else {
                composer.f0(-913968348)
            }
            composer.r(false)
            composer.r(true)
        } else {
            composer.Z()
        }
        val scope = composer.v()
        if (scope != null) {
            scope.d = ChatContentRestart(
                retain, chatContent, req, chatHistory, space, damage, topicMap, mimeType, anonymous, options, registered,
                cardColor, currentItem, descriptor, index, bg, onActivityIndexClick, changed
            )
        }
    }

    @JvmStatic
    fun messageBubble(icon: a2.g_2, isStatus: Boolean, customItem: ub.a_2, composer: y0.p_2, changed: Int) {
        composer.g0(-836657726)
        var dirty = (if (composer.g(icon)) 4 else 2) or changed or (if (composer.h(isStatus)) 32 else 16)
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.i(customItem)) 256 else 128)
        }
        // 146 is the unchanged pattern for icon, isStatus and customItem. Any reported change, or
        // bit 0 being set, runs the body.
        if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
            val base = n1.o_2.b
            val boxModifier = ClickModifiers.onClick(
                r.p_2.f(
                    r1.h_2.c(x.u1_2.m(base, 38f), f0.f_2.a),
                    if (isStatus) u1.u_2.c(0.1f, u1.u_2.d) else ColorUtils.parseHex("F0F0F2"),
                    u1.e0_2.b
                ),
                true,
                customItem
            )
            val measurePolicy = x.o_2.d(n1.c_2.k, false)
            val hash = composer.T.hashCode()
            val localMap = composer.m()
            val materialized = n1.a_2.c(boxModifier, composer)
            val factory = m2.f_2.b
            composer.i0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.r0()
            }
            y0.q_2.M(measurePolicy, m2.f_2.f, composer)
            y0.q_2.M(localMap, m2.f_2.e, composer)
            y0.q_2.y(composer, hash, m2.f_2.g)
            y0.q_2.I(composer, m2.f_2.h)
            y0.q_2.M(materialized, m2.f_2.d, composer)
            v0.k_2.a(
                (dirty and 0xe) or 0x30,
                ColorUtils.adaptive(u1.e0_2.d(4278190080L), u1.e0_2.d(4294967295L), composer),
                icon,
                null,
                r.o_2.q(15, icon, base),
                composer
            )
            composer.r(true)
        } else {
            composer.Z()
        }
        val scope = composer.v()
        if (scope != null) {
            scope.d = MessageBubbleRestart(icon, isStatus, customItem, changed)
        }
    }

    @JvmStatic
    fun messageFooter(label: String, isVisible: Boolean, onRetry: ub.a_2, onEdit: ub.a_2, composer: y0.p_2, changed: Int) {
        composer.g0(-1008780253)
        val dirty = changed or (if (composer.g(label)) 4 else 2) or (if (composer.h(isVisible)) 32 else 16) or
            (if (composer.i(onRetry)) 256 else 128) or (if (composer.i(onEdit)) 2048 else 1024)
        // 1170 is the unchanged pattern for all four arguments.
        if (composer.W(dirty and 1, (dirty and 0x493) != 1170)) {
            // Full-screen scrim behind the card
            val fillMaxSize = x.u1_2.c
            // The scrim alpha is 0.55 in both states; only its base colour follows isVisible.
            val scrimColor = u1.u_2.c(0.55f, if (isVisible) u1.u_2.b else u1.u_2.d)
            val rectangle = u1.e0_2.b
            val overlayModifier = r.p_2.f(fillMaxSize, scrimColor, rectangle)
            val overlayPolicy = x.o_2.d(n1.c_2.k, false)
            val hash = composer.T.hashCode()
            val localMap = composer.m()
            val materialized = n1.a_2.c(overlayModifier, composer)
            val factory = m2.f_2.b
            composer.i0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.r0()
            }
            val setMeasurePolicy = m2.f_2.f
            y0.q_2.M(overlayPolicy, setMeasurePolicy, composer)
            val setLocalMap = m2.f_2.e
            y0.q_2.M(localMap, setLocalMap, composer)
            val setHash = m2.f_2.g
            y0.q_2.y(composer, hash, setHash)
            val applyNode = m2.f_2.h
            y0.q_2.I(composer, applyNode)
            val setModifier = m2.f_2.d
            y0.q_2.M(materialized, setModifier, composer)
            val base = n1.o_2.b
            val cardModifier = x.c_2.w(
                r.p_2.f(
                    r1.h_2.c(x.c_2.w(base, 40f), f0.f_2.b(18f)),
                    if (isVisible) ColorUtils.parseHex("1A1A1C") else u1.u_2.d,
                    rectangle
                ),
                26f
            )
            val cardPolicy = x.u_2.a(x.i_2.g(14f), n1.c_2.t, composer, 54)
            val cardHash = composer.T.hashCode()
            val cardLocalMap = composer.m()
            val cardMaterialized = n1.a_2.c(cardModifier, composer)
            composer.i0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.r0()
            }
            y0.q_2.M(cardPolicy, setMeasurePolicy, composer)
            y0.q_2.M(cardLocalMap, setLocalMap, composer)
            r.o_2.t(cardHash, composer, setHash, composer, applyNode)
            y0.q_2.M(cardMaterialized, setModifier, composer)
            val icon = AppIcons.errorIcon()
            v0.k_2.a(48, AppColors.iconTint(composer), icon, null, x.u1_2.m(base, IconSizes.iconSize(26, AppIcons.errorIcon())), composer)
            val labelSize = TextSizes.sp(14)
            v0.k1.a(
                label, null, AppColors.contentColor(composer), labelSize, null, null, 0L, null, i3.k_2(3), 0L, 0, false, 0, 0, null, null,
                composer, (dirty and 0xe) or 0x6000, 0, 261098
            )
            // Row with the retry and preview buttons
            val rowPolicy = x.n1_2.a(x.i_2.g(12f), n1.c_2.p, composer, 6)
            val rowHash = composer.T.hashCode()
            val rowLocalMap = composer.m()
            val rowMaterialized = n1.a_2.c(base, composer)
            composer.i0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.r0()
            }
            y0.q_2.M(rowPolicy, setMeasurePolicy, composer)
            y0.q_2.M(rowLocalMap, setLocalMap, composer)
            r.o_2.t(rowHash, composer, setHash, composer, applyNode)
            y0.q_2.M(rowMaterialized, setModifier, composer)
            val circle = f0.f_2.a
            val retryClickable = ClickModifiers.onClick(r.p_2.f(r1.h_2.c(base, circle), AppColors.contentColor(composer), rectangle), true, onRetry)
            val verticalPadding = 10f
            val retryModifier = x.c_2.x(retryClickable, 20f, verticalPadding)
            val center = n1.c_2.g
            val retryPolicy = x.o_2.d(center, false)
            val retryHash = composer.T.hashCode()
            val retryLocalMap = composer.m()
            val retryMaterialized = n1.a_2.c(retryModifier, composer)
            composer.i0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.r0()
            }
            y0.q_2.M(retryPolicy, setMeasurePolicy, composer)
            y0.q_2.M(retryLocalMap, setLocalMap, composer)
            r.o_2.t(retryHash, composer, setHash, composer, applyNode)
            y0.q_2.M(retryMaterialized, setModifier, composer)
            val retryText = LocalizedStrings.get("conversation.retry")
            val retrySize = TextSizes.sp(14)
            v0.k1.a(
                retryText, null, if (isVisible) u1.u_2.b else u1.u_2.d, retrySize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 24576, 0, 262122
            )
            // This closes the retry box before the preview box opens, so the two boxes are
            // siblings in the row.
            composer.r(true)
            val previewModifier = x.c_2.x(
                ClickModifiers.onClick(r.p_2.h(r1.h_2.c(base, circle), 1f, u1.u_2.c(0.3f, AppColors.contentColor(composer)), circle), true, onEdit),
                16f,
                verticalPadding
            )
            val previewPolicy = x.o_2.d(center, false)
            val previewHash = composer.T.hashCode()
            val previewLocalMap = composer.m()
            val previewMaterialized = n1.a_2.c(previewModifier, composer)
            composer.i0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.r0()
            }
            y0.q_2.M(previewPolicy, setMeasurePolicy, composer)
            y0.q_2.M(previewLocalMap, setLocalMap, composer)
            r.o_2.t(previewHash, composer, setHash, composer, applyNode)
            y0.q_2.M(previewMaterialized, setModifier, composer)
            val previewSize = TextSizes.sp(14)
            val previewWeight = b3.k_2.l
            v0.k1.a(
                "\u79bb\u7ebf\u9884\u89c8", null, AppColors.contentColor(composer), previewSize, previewWeight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 1597446, 0, 262058
            )
            // These four, together with the one after the retry text, match the five i0 calls,
            // innermost first: preview box, row, card, scrim.
            composer.r(true)
            composer.r(true)
            composer.r(true)
            composer.r(true)
        } else {
            composer.Z()
        }
        val scope = composer.v()
        if (scope != null) {
            // Like the other restarts, this captures changed rather than dirty.
            scope.d = RestartLambdas(label, isVisible, onRetry, onEdit, changed, 3)
        }
    }
}

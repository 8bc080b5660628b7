package app.ui3

import app.share.ScenarioEditRestart
import app.ui.ModifierRestartLambdas
import app.study.EffectLambdas
import app.demo.ScenarioRepository
import app.theme.AppIcons
import la.DefaultIcons
import la.IconRegistry
import app.model.Scenario
import app.nav.NavigationLocals
import app.nav.Navigator
import app.nav.SingletonLambdas
import app.auth.RecomposeLambdas
import app.battle.ActionLambdas
import app.onboarding.CallbackLambdas
import app.onboarding.StateSetterLambdas
import app.plan.SaveScenarioAction

import app.compat.AppColors
import app.compat.IconSizes
import app.compat.ModifierExtensions
import app.compat.LocalizedStrings as Strings
import app.compat.ThemeColors
import app.compat.Units

import app.lessons.ba_2

abstract class AccountDeletionKt {
    companion object {
        @JvmField
        val lambda1: g1.e_2 = g1.e_2(1389867491, false, SingletonLambdas(26))

        @JvmField
        val lambda2: g1.e_2 = g1.e_2(1342144770, false, SingletonLambdas(27))

        @JvmField
        val lambda3: g1.e_2 = g1.e_2(1683394309, false, SingletonLambdas(28))

        @JvmField
        val lambda4: g1.e_2 = g1.e_2(-1688566468, false, SingletonLambdas(29))

        @JvmField
        val lambda5: g1.e_2 = g1.e_2(672194429, false, ContentLambdas(0))

        @JvmField
        val lambda6: g1.e_2 = g1.e_2(-1453015894, false, ContentLambdas(1))

        @JvmField
        val lambda7: g1.e_2 = g1.e_2(148817335, false, ContentLambdas(2))

        @JvmField
        val lambda8: g1.e_2 = g1.e_2(-1711964448, false, ContentLambdas(3))

        @JvmField
        val lambda9: g1.e_2 = g1.e_2(-1098948534, false, ContentLambdas(4))

        @JvmField
        val lambda10: g1.e_2 = g1.e_2(1831453695, false, ContentLambdas(5))

        @JvmField
        val lambda11: g1.e_2 = g1.e_2(2132591055, false, SlotLambdas(1))

        @JvmField
        val lambda12: g1.e_2 = g1.e_2(1170965840, false, SlotLambdas(2))

        @JvmField
        val lambda13: g1.e_2 = g1.e_2(1597200688, false, ContentLambdas(6))

        @JvmField
        val lambda14: g1.e_2 = g1.e_2(1511113954, false, ContentLambdas(7))

        @JvmStatic
        fun DualColorCanvas(
            color: Long,
            secondColor: Long,
            modifier: n1.r_2,
            lineWidth: Float,
            spacing: Float,
            composer: y0.p_2,
            changed: Int
        ) {
            composer.g0(-518229305)
            val dirty = changed or (if (composer.f(color)) 4 else 2) or (if (composer.f(secondColor)) 32 else 16) or 0x6d80
            var lineWidthValue = lineWidth
            var spacingValue = spacing
            val resultModifier: n1.r_2
            // When neither colour differs, the flags are 2 and 16, so dirty & 0x2493 is 0x6d92 &
            // 0x2493 = 0x2492 = 9362 and the second argument is false. A changed colour (4 or 32)
            // makes it differ from 9362.
            if (composer.W(dirty and 1, (dirty and 0x2493) != 9362)) {
                // This branch always draws with 4f and 24f, whatever the caller passed. The
                // restart lambda then receives these values.
                lineWidthValue = 4f
                spacingValue = 24f
                val fillModifier = x.u1_2.c
                // Only the colour bits matter here, since the width and spacing are fixed in this
                // branch. The drawer is rebuilt when either colour's flag shows a change, or when
                // the slot still holds y0.l_2.a.
                val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x70) != 32) 0 else 1)
                var drawer = composer.R()
                if (invalid != 0 || drawer === y0.l_2.a) {
                    // The constructor takes spacing before line width, which is the reverse of
                    // this function's parameter order.
                    drawer = DualColorDrawer(spacingValue, lineWidthValue, color, secondColor)
                    composer.o0(drawer)
                }
                r.p_2.a(fillModifier, drawer as DualColorDrawer, composer, 0)
                // When the body runs, the returned modifier is n1.o_2.b and not the caller's. Only
                // the skipped branch keeps the caller's modifier.
                resultModifier = n1.o_2.b
            } else {
                composer.Z()
                resultModifier = modifier
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = RecomposeLambdas(color, secondColor, resultModifier, lineWidthValue, spacingValue, changed, 1)
            }
        }

        @JvmStatic
        fun ScenarioEditScreen(
            changed: Int,
            defaults: Int,
            scenarioId: String,
            modifier: n1.r_2,
            onBack: ub.a_2<Unit>?,
            composer: y0.p_2
        ) {
            composer.g0(820975007)
            // The id flag is 4 when scenarioId differs and 2 when it doesn't. 0x30 marks the
            // modifier slot as settled without checking it.
            val changedWithId = (if (composer.g(scenarioId)) 4 else 2) or changed
            var dirty = changedWithId or 0x30
            val onBackDefaulted = defaults and 4
            var onBackValue: ub.a_2<Unit>?
            if (onBackDefaulted != 0) {
                // If onBack is defaulted, 0x180 marks its slot as settled, so composer.i(onBack)
                // is never queried.
                dirty = changedWithId or 0x1b0
                onBackValue = onBack
            } else if ((changed and 0x180) == 0) {
                onBackValue = onBack
                dirty = dirty or (if (composer.i(onBack)) 256 else 128)
            } else {
                onBackValue = onBack
            }
            val resultModifier: n1.r_2
            // With the id unchanged (2), the forced 0x30 and an unchanged onBack (128), dirty &
            // 0x93 is 0xB2 & 0x93 = 0x92 = 146, which makes the second argument false. A changed
            // id sets 4 instead of 2, and the result no longer equals 146.
            if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
                if (onBackDefaulted != 0) {
                    // The default for onBack is null, which routes closing through the navigator
                    // fallback below.
                    onBackValue = null
                }
                val navigator = composer.k(NavigationLocals.LocalNavigator) as Navigator?
                var scopeSlot = composer.R()
                val empty = y0.l_2.a
                if (scopeSlot === empty) {
                    // The coroutine scope is created only once, when the slot is still empty. It
                    // is then reused on every pass, so the save work launched on it keeps the same
                    // scope.
                    scopeSlot = y0.q_2.q(composer)
                    composer.o0(scopeSlot)
                }
                val coroutineScope = scopeSlot as fc.y_2
                val scenariosState = ba_2.a(ScenarioRepository.scenarios, composer)
                val scenariosChanged = composer.g(scenariosState.value as List<*>)
                val idFlags = dirty and 0xe
                val idChanged = idFlags == 4
                var foundSlot = composer.R()
                // The lookup runs again when the scenario list or the id changes. An id missing
                // from the list yields null, and that leads to the placeholder path.
                if ((scenariosChanged or idChanged) || foundSlot === empty) {
                    foundSlot = (scenariosState.value as List<*>).firstOrNull { (it as Scenario).id == scenarioId } as Scenario?
                    composer.o0(foundSlot)
                }
                val scenario = foundSlot as Scenario?
                val closeAction: ub.a_2<Unit>
                if (onBackValue == null) {
                    composer.f0(2123063190)
                    // The fallback close action captures the navigator, so it is rebuilt whenever
                    // the navigator changes. The navigator may be null here.
                    val navigatorChanged = composer.i(navigator)
                    var fallback = composer.R()
                    if (navigatorChanged || fallback === empty) {
                        fallback = ActionLambdas(navigator, 25)
                        composer.o0(fallback)
                    }
                    @Suppress("UNCHECKED_CAST")
                    closeAction = fallback as ub.a_2<Unit>
                    composer.r(false)
                } else {
                    composer.f0(-1316987815)
                    composer.r(false)
                    closeAction = onBackValue
                }
                val modifierCompanion = n1.o_2.b
                if (scenario == null) {
                    // No scenario with this id: render an empty placeholder only
                    composer.f0(2123104823)
                    x.o_2.a(modifierCompanion, composer, 6)
                    composer.r(false)
                    // This early return skips the final restart registration, so the restart
                    // lambda is set here instead.
                    val scope = composer.v()
                    if (scope != null) {
                        scope.d = ScenarioEditRestart(scenarioId, onBackValue, changed, defaults)
                        return
                    }
                    return
                }
                composer.f0(2123147107)
                composer.r(false)
                var nameSlot = composer.R()
                // The name and description drafts are rebuilt only when the id changes. Edits
                // survive list updates for the same scenario and are discarded when a different
                // scenario is shown.
                if (idChanged || nameSlot === empty) {
                    nameSlot = y0.q_2.E(scenario.name)
                    composer.o0(nameSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val nameState = nameSlot as y0.u0_2<String>
                var descriptionSlot = composer.R()
                if (idChanged || descriptionSlot === empty) {
                    descriptionSlot = y0.q_2.E(scenario.description)
                    composer.o0(descriptionSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val descriptionState = descriptionSlot as y0.u0_2<String>
                var savingSlot = composer.R()
                // The saving flag is keyed on nothing, so it is kept even when the id changes.
                if (savingSlot === empty) {
                    savingSlot = y0.q_2.E(java.lang.Boolean.FALSE)
                    composer.o0(savingSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val savingState = savingSlot as y0.u0_2<Boolean>
                var originalNameSlot = composer.R()
                // The originals are captured under the same key as the drafts, so canSave always
                // compares a draft against the baseline it started from.
                if (idChanged || originalNameSlot === empty) {
                    originalNameSlot = scenario.name
                    composer.o0(originalNameSlot)
                }
                val originalName = originalNameSlot as String
                var originalDescriptionSlot = composer.R()
                if (idChanged || originalDescriptionSlot === empty) {
                    originalDescriptionSlot = scenario.description
                    composer.o0(originalDescriptionSlot)
                }
                val originalDescription = originalDescriptionSlot as String
                var usageCountSlot = composer.R()
                // The usage count is frozen at the id change. Later changes to it in the list are
                // not shown until the id changes.
                if (idChanged || usageCountSlot === empty) {
                    usageCountSlot = scenario.usageCount
                    composer.o0(usageCountSlot)
                }
                val usageCount = (usageCountSlot as Number).toInt()
                val effectChanged = composer.g(nameState) or composer.g(originalName) or composer.g(descriptionState) or composer.g(originalDescription)
                var effect = composer.R()
                // The effect is rebuilt when either draft state or either original changes. It is
                // passed together with scenarioId.
                if (effectChanged || effect === empty) {
                    effect = EffectLambdas(originalName, originalDescription, nameState, descriptionState, null, 4)
                    composer.o0(effect)
                }
                y0.q_2.i(scenarioId, effect as EffectLambdas, composer)
                // Saving needs a non-empty name and description that differ from the stored ones
                val canSave: Boolean
                // If both texts equal the originals, saving stays disabled even when they are
                // filled in. Editing only the name to a new non-empty value is enough to enable
                // it.
                if (r.o_2.b(nameState.value) > 0 && r.o_2.b(descriptionState.value) > 0
                    && (nameState.value != originalName || descriptionState.value != originalDescription)
                ) {
                    canSave = true
                } else {
                    canSave = false
                }
                val fullWidth = x.u1_2.e(modifierCompanion, 1.0f)
                val background = ThemeColors.adaptive(u1.e0_2.d(4293980400L), u1.e0_2.d(4278190080L), composer)
                val rectangleShape = u1.e0_2.b
                val screenModifier = r.p_2.f(fullWidth, background, rectangleShape)
                val columnArrangement = x.i_2.c
                val start = n1.c_2.s
                val screenPolicy = x.u_2.a(columnArrangement, start, composer, 0)
                val screenHash = composer.T.hashCode()
                val screenLocals = composer.m()
                val screenMaterialized = n1.a_2.c(screenModifier, composer)
                val nodeConstructor = m2.f_2.b
                // Every layout block opened here is matched by a later r(true). The header row
                // closes at the first r(true), each field section closes after its input, and the
                // last four close the stats row, the stats section, the content column and the
                // screen column, in that order.
                composer.i0()
                if (composer.S) {
                    composer.l(nodeConstructor)
                } else {
                    composer.r0()
                }
                val setMeasurePolicy = m2.f_2.f
                y0.q_2.M(screenPolicy, setMeasurePolicy, composer)
                val setLocals = m2.f_2.e
                y0.q_2.M(screenLocals, setLocals, composer)
                val setHash = m2.f_2.g
                y0.q_2.y(composer, screenHash, setHash)
                val hashUpdate = m2.f_2.h
                y0.q_2.I(composer, hashUpdate)
                val setModifier = m2.f_2.d
                y0.q_2.M(screenMaterialized, setModifier, composer)
                val topBarHeight = x.u1_2.g(x.u1_2.e(modifierCompanion, 1.0f), 44f)
                val horizontalPadding = 16f
                val topBarModifier = x.c_2.y(topBarHeight, horizontalPadding, 0.0f, 2)
                val centerVertically = n1.c_2.q
                val topBarPolicy = x.n1_2.a(x.i_2.a, centerVertically, composer, 48)
                val topBarHash = composer.T.hashCode()
                val topBarLocals = composer.m()
                val topBarMaterialized = n1.a_2.c(topBarModifier, composer)
                composer.i0()
                if (composer.S) {
                    composer.l(nodeConstructor)
                } else {
                    composer.r0()
                }
                y0.q_2.M(topBarPolicy, setMeasurePolicy, composer)
                y0.q_2.M(topBarLocals, setLocals, composer)
                r.o_2.t(topBarHash, composer, setHash, composer, hashUpdate)
                y0.q_2.M(topBarMaterialized, setModifier, composer)
                val cancelLabel = Strings.get("common.cancel")
                val closeChanged = composer.g(closeAction)
                var cancelClick = composer.R()
                // Cancel is rebuilt whenever the close action changes, so it never calls a stale
                // navigator or callback.
                if (closeChanged || cancelClick === empty) {
                    cancelClick = CallbackLambdas(closeAction, 15)
                    composer.o0(cancelClick)
                }
                val cancelModifier = ModifierExtensions.pressable(modifierCompanion, 0.0f, false, cancelClick as CallbackLambdas, 3)
                val cancelSize = Units.sp(16)
                v0.k1.a(cancelLabel, cancelModifier, AppColors.textSecondary(composer), cancelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                    262120)
                x.c_2.f(x.q1_2.a(1.0f), composer)
                val titleLabel = Strings.get("profile.scenarioEditTitle")
                val titleSize = Units.sp(17)
                val titleWeight = b3.k_2.l
                v0.k1.a(titleLabel, null, AppColors.textPrimary(composer), titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                    262058)
                x.c_2.f(x.q1_2.a(1.0f), composer)
                // While saving, a progress indicator replaces the Save button, so no second save
                // can be started from the header.
                if (savingState.value) {
                    composer.f0(2031170880)
                    v0.a0_2.a(x.u1_2.m(modifierCompanion, 18f), AppColors.textSecondary(composer), 2f, 0L, 0, 0.0f, composer, 390, 56)
                    composer.r(false)
                } else {
                    composer.f0(2031402543)
                    val saveLabel = Strings.get("common.save")
                    // SaveScenarioAction captures canSave when it is built, so it must be rebuilt
                    // every time canSave flips. Otherwise a click could act on an outdated result.
                    val saveChanged = composer.h(canSave) or composer.g(nameState) or composer.g(descriptionState) or composer.i(scenario) or idChanged or composer.i(coroutineScope) or composer.g(closeAction)
                    var saveClick = composer.R()
                    if (saveChanged || saveClick === empty) {
                        saveClick = SaveScenarioAction(canSave, scenario, scenarioId, coroutineScope, nameState, descriptionState, savingState, closeAction)
                        composer.o0(saveClick)
                    }
                    // The pressable's enabled flag is canSave, so the click is also blocked while
                    // the texts are unchanged or empty.
                    val saveModifier = ModifierExtensions.pressable(modifierCompanion, 0.0f, canSave, saveClick as SaveScenarioAction, 1)
                    val saveSize = Units.sp(16)
                    val saveWeight = b3.k_2.k
                    val saveColor: Long
                    // The label colour follows canSave. The primary colour means enabled and the
                    // secondary colour means disabled.
                    if (canSave) {
                        composer.f0(896823600)
                        saveColor = AppColors.textPrimary(composer)
                    } else {
                        composer.f0(896824466)
                        saveColor = AppColors.textSecondary(composer)
                    }
                    composer.r(false)
                    v0.k1.a(saveLabel, saveModifier, saveColor, saveSize, saveWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                        262056)
                    composer.r(false)
                }
                composer.r(true)
                val contentModifier = x.c_2.w(r.p_2.u(x.u1_2.e(modifierCompanion, 1.0f), r.p_2.q(composer), false, 14), horizontalPadding)
                val contentPolicy = x.u_2.a(x.i_2.g(24f), start, composer, 6)
                val contentHash = composer.T.hashCode()
                val contentLocals = composer.m()
                val contentMaterialized = n1.a_2.c(contentModifier, composer)
                composer.i0()
                if (composer.S) {
                    composer.l(nodeConstructor)
                } else {
                    composer.r0()
                }
                y0.q_2.M(contentPolicy, setMeasurePolicy, composer)
                y0.q_2.M(contentLocals, setLocals, composer)
                r.o_2.t(contentHash, composer, setHash, composer, hashUpdate)
                y0.q_2.M(contentMaterialized, setModifier, composer)
                val fieldSpacing = 8f
                val nameSectionPolicy = x.u_2.a(x.i_2.g(fieldSpacing), start, composer, 6)
                val nameSectionHash = composer.T.hashCode()
                val nameSectionLocals = composer.m()
                val nameSectionMaterialized = n1.a_2.c(modifierCompanion, composer)
                composer.i0()
                if (composer.S) {
                    composer.l(nodeConstructor)
                } else {
                    composer.r0()
                }
                y0.q_2.M(nameSectionPolicy, setMeasurePolicy, composer)
                y0.q_2.M(nameSectionLocals, setLocals, composer)
                r.o_2.t(nameSectionHash, composer, setHash, composer, hashUpdate)
                y0.q_2.M(nameSectionMaterialized, setModifier, composer)
                val nameLabel = Strings.get("scenario.name")
                val labelSize = Units.sp(14)
                val labelWeight = b3.k_2.k
                v0.k1.a(nameLabel, null, AppColors.textSecondary(composer), labelSize, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                    262058)
                val nameValue = nameState.value
                val nameStateChanged = composer.g(nameState)
                var nameChange = composer.R()
                if (nameStateChanged || nameChange === empty) {
                    nameChange = StateSetterLambdas(nameState, 8)
                    composer.o0(nameChange)
                }
                TextInputs.TextInput(nameValue, nameChange as StateSetterLambdas, Strings.get("scenario.namePlaceholder"), null, false, 0.0f, 0.0f, 0.0f, 0L, composer, 0, 504)
                composer.r(true)
                val descriptionSectionPolicy = x.u_2.a(x.i_2.g(fieldSpacing), start, composer, 6)
                val descriptionSectionHash = composer.T.hashCode()
                val descriptionSectionLocals = composer.m()
                val descriptionSectionMaterialized = n1.a_2.c(modifierCompanion, composer)
                composer.i0()
                if (composer.S) {
                    composer.l(nodeConstructor)
                } else {
                    composer.r0()
                }
                y0.q_2.M(descriptionSectionPolicy, setMeasurePolicy, composer)
                y0.q_2.M(descriptionSectionLocals, setLocals, composer)
                r.o_2.t(descriptionSectionHash, composer, setHash, composer, hashUpdate)
                y0.q_2.M(descriptionSectionMaterialized, setModifier, composer)
                val descriptionLabel = Strings.get("scenario.descriptionLabel")
                val descriptionLabelSize = Units.sp(14)
                v0.k1.a(descriptionLabel, null, AppColors.textSecondary(composer), descriptionLabelSize, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                    262058)
                val descriptionValue = descriptionState.value
                val descriptionStateChanged = composer.g(descriptionState)
                var descriptionChange = composer.R()
                if (descriptionStateChanged || descriptionChange === empty) {
                    descriptionChange = StateSetterLambdas(descriptionState, 9)
                    composer.o0(descriptionChange)
                }
                TextInputs.TextInput(descriptionValue, descriptionChange as StateSetterLambdas, Strings.get("scenario.descriptionPlaceholder"), null, false, 100f, 4f, fieldSpacing, 0L, composer,
                    14376960, 264)
                composer.r(true)
                val statsSectionPolicy = x.u_2.a(x.i_2.g(fieldSpacing), start, composer, 6)
                val statsSectionHash = composer.T.hashCode()
                val statsSectionLocals = composer.m()
                val statsSectionMaterialized = n1.a_2.c(modifierCompanion, composer)
                composer.i0()
                if (composer.S) {
                    composer.l(nodeConstructor)
                } else {
                    composer.r0()
                }
                y0.q_2.M(statsSectionPolicy, setMeasurePolicy, composer)
                y0.q_2.M(statsSectionLocals, setLocals, composer)
                r.o_2.t(statsSectionHash, composer, setHash, composer, hashUpdate)
                y0.q_2.M(statsSectionMaterialized, setModifier, composer)
                val statsLabel = Strings.get("profile.scenarioUsageStats")
                val statsLabelSize = Units.sp(14)
                v0.k1.a(statsLabel, null, AppColors.textSecondary(composer), statsLabelSize, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                    262058)
                val statsCardModifier = x.c_2.w(r.p_2.f(r1.h_2.c(x.u1_2.e(modifierCompanion, 1.0f), f0.f_2.b(10f)), AppColors.cardBackground(composer), rectangleShape), 12f)
                val statsRowPolicy = x.n1_2.a(x.i_2.g(6f), centerVertically, composer, 54)
                val statsRowHash = composer.T.hashCode()
                val statsRowLocals = composer.m()
                val statsRowMaterialized = n1.a_2.c(statsCardModifier, composer)
                composer.i0()
                if (composer.S) {
                    composer.l(nodeConstructor)
                } else {
                    composer.r0()
                }
                y0.q_2.M(statsRowPolicy, setMeasurePolicy, composer)
                y0.q_2.M(statsRowLocals, setLocals, composer)
                r.o_2.t(statsRowHash, composer, setHash, composer, hashUpdate)
                y0.q_2.M(statsRowMaterialized, setModifier, composer)
                AppIcons.current
                val barIcon = IconRegistry.find("chart.bar")
                // If "chart.bar" is not registered, both the drawn icon and its size use
                // DefaultIcons.fallback.
                val icon = if (barIcon == null) DefaultIcons.fallback.value as a2.g_2 else barIcon
                val iconBaseSize = 16
                val sizingIcon = IconRegistry.find("chart.bar")
                val iconModifier = x.u1_2.m(modifierCompanion, IconSizes.scaled(iconBaseSize, if (sizingIcon == null) DefaultIcons.fallback.value as a2.g_2 else sizingIcon))
                v0.k_2.a(48, AppColors.textSecondary(composer), icon, null, iconModifier, composer)
                val usageLabel = Strings.get("profile.scenarioUsageCount")
                val usageLabelSize = Units.sp(15)
                v0.k1.a(usageLabel, null, AppColors.textSecondary(composer), usageLabelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                    262122)
                x.c_2.f(x.q1_2.a(1.0f), composer)
                // usageCount comes from the value captured at the id change, not from the live
                // list.
                val usageText = Strings.formatString("unit.times %lld", usageCount)
                val usageTextSize = Units.sp(15)
                v0.k1.a(usageText, null, AppColors.textPrimary(composer), usageTextSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                    262122)
                composer.r(true)
                composer.r(true)
                composer.r(true)
                composer.r(true)
                resultModifier = modifierCompanion
            } else {
                composer.Z()
                resultModifier = modifier
            }
            val scope = composer.v()
            if (scope != null) {
                // When the body ran, the restart lambda receives n1.o_2.b as the modifier, not the
                // caller's modifier.
                scope.d = b0.n0_2(scenarioId, resultModifier, onBackValue, changed, defaults, 6)
            }
        }

        @JvmStatic
        fun InvitationCodeEmpty(modifier: n1.r_2, composer: y0.p_2, changed: Int) {
            composer.g0(-409297652)
            val dirty = changed or (if (composer.g(modifier)) 4 else 2)
            // With the modifier unchanged (2) and bit 0 clear, dirty & 3 is 2 and the second
            // argument is false. A changed modifier sets 4, which gives 0.
            if (composer.W(dirty and 1, (dirty and 3) != 2)) {
                val emptyLabel = Strings.get("invitationCode.empty")
                val labelSize = Units.sp(16)
                v0.k1.a(emptyLabel, modifier, u1.e0_2.d(4288256409L), labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    ((dirty shl 3) and 0x70) or 0x6180, 0, 262120)
            } else {
                composer.Z()
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = ModifierRestartLambdas(modifier, changed, 27)
            }
        }
    }
}

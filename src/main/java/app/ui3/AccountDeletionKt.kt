/*
 * Composes the profile area's settings pages: the account-deletion flow with its built-in survey,
 * offers and routing rules, the custom-scenario editor, invitation-code pages, new-word book
 * settings, voice settings with cached previews, language pickers, avatars and shared rows. Each
 * screen keeps its state in remembered states or composer slots and passes them down to row and
 * step lambdas, reading shared data from app-wide singletons. The deletion flow runs
 * AccountDeletionScreen's states through setDeletionStep, handleDeleteConfirm and
 * resolveSubscriptionAction. Functions taking a composer and changed flags build nodes call by
 * call and end by handing their arguments to a restart object; the wrappers at the end route
 * through composeIn.
 */
@file:JvmName("AccountDeletionKt")

package app.ui3

import app.shims.asFunction
import app.share.ScenarioEditRestart
import app.ui.ModifierRestartLambdas
import app.study.EffectLambdas
import app.theme.AppIcons
import la.DefaultIcons
import la.IconRegistry
import app.model.CustomScenario as Scenario
import app.nav.NavStack as Navigator
import app.ui3.ScreenScaffold as drawScreen
import app.ui3.AvatarDefaults as AvatarStore
import app.ui3.ActionPair as CancelSheetBody
import app.ui3.GridDrawer as DualColorDrawer
import app.screens.NavActionLambda as NavigatorAction
import app.auth.RecomposeLambdas
import app.screens.NavActionLambda as ActionLambdas
import app.onboarding.CallbackLambdas
import app.onboarding.StateSetterLambdas
import app.plan.SaveScenarioAction
import app.compat.AppColors
import app.compat.IconSizes
import app.compat.PressableKt as ModifierExtensions
import app.compat.LocalizedStrings as Strings
import app.compat.ThemeColors
import app.plan.ChromeInstallPage
import app.compat.Units
import app.lessons.ba_2
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compat.AnimationUtils
import app.compat.LocalizedIconRenderer
import app.compat.LocalizedStrings
import app.compat.TextSizes
import app.elvitix.ElvitixManifestLoader.loadManifest as currentLoader
import app.elvitix.resolveElvitix as loadImage
import app.ui3.createStyle as manifestRootOf
import app.ui3.ResolvedElvitix as ManifestRoot
import app.ui3.ResolvedElvitix
import app.nav.LocalRootNavigator as LocalNavigator
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.scale
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import app.service.LanguageRepository
import app.model.SupportedLanguage
import app.error.AlertButton
import app.error.AppAlertDialog
import app.error.ButtonComponents
import app.language.AppLanguage
import app.error.ButtonStyle
import app.ui.textPrimaryColor
import app.language.LanguageManager
import app.nav.LocalRootNavigator as LocalNavStack
import app.theme.AppIcons as LucideIcons
import app.service.MyInvitationCodeInfo
import app.compat.LocalizedStrings as StringResources
import app.compat.pressClickable as bounceClick
import app.ui.iconSize
import androidx.compose.runtime.collectAsState as observeAsState
import android.content.Context
import app.ui.AppStartupCoroutine as LaunchTask
import base.ListStateContent
import base.ModifierRecompose
import base.StartupTask
import books.CustomBookCreation
import com.evvetec.app.model.SentenceScenario
import com.evvetec.app.model.WordBookType
import app.error.AlertButton as DialogButton
import app.error.ButtonStyle as DialogButtonStyle
import domain.BookComparator
import domain.ChangeNotifier
import domain.GroupManager
import domain.groupId
import app.service.MyInvitationCodeInfo as InvitationCode
import app.service.SessionManager as InvitationStore
import app.service.WordBookMode as NewWordBookMode
import app.service.OffsetLambda as SlideOffsets
import app.model.CustomScenario
import app.model.UserSettings
import app.model.WordBook
import app.compat.LocalizedStrings as Localizer
import app.nav.NavDefaults
import app.study.LoadCoroutine as BookSyncTask
import parts.TextRecompose
import app.lessons.StateLookup as StateCollector
import app.demo.AppStore as AppStoreKt
import app.demo.UserPrefs as Preferences
import app.dictionary.WordBookSideEffect as StateTask
import app.theme.ThemeLocals
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import com.evvetec.app.model.TargetWordStyle
import app.compat.localized as tr
import app.error.AppSheet as AppBottomSheet
import app.widgets.AppDialog
import components.ByteArrayImage
import app.error.SwitchDefaults as SheetSize
import app.demo.AppStore
import app.demo.UserPrefs
import app.language.LanguageManager as LocaleManager
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Job
import app.service.SessionManager
import app.service.TTSVoiceOption as Voice
import service.VoiceCatalog
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.CircularProgressIndicator
import kotlinx.coroutines.launch
import app.theme.AppIcons.Close as CloseIcon
import app.compat.adaptiveColor
import app.compat.iconSize
import app.compat.localized
import app.compat.pressClickable as scaleClickable
import app.nav.LocalRootNavigator as LocalRouter
import app.service.ConfirmConfig
import app.service.Consequence as ConfirmPoint
import app.service.AccountDeletionRepo
import app.service.DeletionFlowConfig
import app.service.Flow as DeletionSteps
import app.service.Offer
import app.service.RoutingRule as OfferRule
import app.service.ReasonOption
import app.service.ReasonQuestion
import app.service.SubscriptionWarning
import app.service.TitledEntry
import app.error.AlertButton as AlertAction
import app.error.ButtonStyle as AlertButtonRole
import app.error.AppAlertDialog as AppAlert
import app.error.AppSheet
import app.error.SwitchDefaults
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextAlign
import app.compat.NamedImage as AssetImage
import app.compat.accentColor as accentTextColor
import app.compat.bounceClickable
import app.compat.tertiaryTextColor
import app.compat.adaptiveColor as themedColor
import app.nav.NavStack
import app.nav.Acknowledgements
import app.nav.ChromeExtension
import app.nav.DailyGoalSetting
import app.nav.HelpAndFeedback
import app.nav.LanguageSettingsSerializer
import app.nav.LearningLanguageSettings
import app.nav.TargetWordStyleSetting
import app.nav.ThemeSetting
import app.nav.WordsPerSessionSettingRoute
import app.service.AnalyticsTracker
import app.service.ApiClient
import app.service.TextToSpeechManager
import app.theme.AppIcons.ExpandMore as ChevronDownIcon
import app.theme.AppIcons.Upgrade as ChevronUpIcon
import app.theme.AppIcons.Link as LinkIcon
import app.theme.LocalDarkTheme
import theme.bodyStyle
import theme.captionStyle
import theme.titleStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import app.compat.TableRowContent
import app.lessons.StateLookup
import app.theme.AppIcons.checked as selectedIcon
import app.widgets.TextView
import java.text.DateFormat
import java.util.Locale
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextOverflow
import app.compat.accentColor
import app.compat.localized as getString
import app.compat.pressClickable
import app.compat.secondaryTextColor
import app.service.TTSVoiceOption
import app.theme.LocalIsDarkTheme
import app.theme.AppIcons.speaker as playingIcon
import kotlin.math.roundToInt
import androidx.compose.foundation.border
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.AndroidPath
import app.theme.AppIcons.unchecked as unselectedIcon
import app.compat.Units.sp as scaled
import app.service.SubscriptionManager
import app.actions.ActionButtonBlock
import app.blocks.ShowOfferBlock
import app.chart.Unreachable
import app.compat.BackgroundKt
import app.compat.IconSizing
import app.compose.lambda.LambdaFactory
import app.compose.node.ComposeKeys
import app.compose.state.Composer
import app.compose.state.ComposerEmpty
import app.compose.state.ComposerUtils
import app.elvitix.ElvitixAvatarState
import app.lessons.IdGenerator
import app.panels.ShowTitleBlock
import app.sections.ShowReasonsBlock
import app.ui.compose.AlignmentModifier
import app.ui.compose.BoxAlignKt
import app.ui.compose.BoxPolicies
import x.h2_2 as DialogContentLambda
import app.ui.compose.InsetsHolder
import app.ui.compose.LayoutModifiers
import app.ui.compose.LayoutWeight
import app.ui.compose.RowFactory
import app.ui.compose.RowPolicies
import app.ui.compose.SystemInsets
import app.ui.core.Alignments
import app.ui.core.BoxKt
import app.ui.core.ModifierCompanion
import app.ui.draw.ClipModifiers
import app.ui.foundation.FoundationModifiers
import app.ui.foundation.NodeHelpers
import app.ui.graphics.Color2
import app.ui.graphics.ColorAlpha
import app.ui.helpers.NodeEnds
import app.ui.core.Icon
import app.ui.core.TextComponent
import app.ui.shape.CornerShapes
import app.ui.style.TextAlignment
import app.ui.text.FontWeights
import app.ui.util.Preconditions
import java.util.Arrays
import java.util.LinkedHashMap
import app.compat.pressFeedback as pressAlphaClickable
import app.theme.AppIcons.next as chevronRightIcon
import app.service.HttpMethod
import app.service.PatternRepository
import app.service.ServerErrorException
import com.evvetec.app.model.HorizontalSwipeMode

        /**
         * Draws the two-color pattern by handing a DualColorDrawer, built from spacing, line width
         * and both colors, to r.p_2.a together with the x.u1_2.c modifier; the drawer is kept in a
         * composer slot so that passes with the same colors reuse the same instance instead of
         * building a new one.
         */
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
            // Each argument owns a small group of bits: color adds 4 when composer.f reports it
            // changed and 2 otherwise, secondColor adds 32 or 16, and 0x6d80 fixes the bits of the
            // remaining slots. Example: with changed = 0 and neither color changed, dirty is 2 |
            // 16 | 0x6d80.
            val dirty = changed or (if (composer.f(color)) 4 else 2) or (if (composer.f(secondColor)) 32 else 16) or 0x6d80
            var lineWidthValue = lineWidth
            var spacingValue = spacing
            val resultModifier: n1.r_2
            // 0x2493 keeps bit 0 plus the low bit of each slot, and 9362 (0x2492) is reached only
            // when bit 0 is clear and every slot carries its "unchanged" bit. In the example above
            // the second argument is false; a changed color (4 instead of 2) clears bit 1 and
            // makes it true.
            if (composer.W(dirty and 1, (dirty and 0x2493) != 9362)) {
                // On this path the fixed 4f and 24f, not the lineWidth and spacing arguments, are
                // what the drawer and the restart lambda receive.
                lineWidthValue = 4f
                spacingValue = 24f
                val fillModifier = x.u1_2.c
                // invalid is 1 when either color's slot holds its "changed" value (4 for color, 32
                // for secondColor); otherwise the drawer stored on an earlier pass stays in use.
                val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x70) != 32) 0 else 1)
                var drawer = composer.R()
                // A new drawer is built when a color changed or when the slot still holds the
                // y0.l_2.a sentinel that the code treats as "nothing stored yet"; it is then
                // written back with o0 so the next pass finds it.
                if (invalid != 0 || drawer === y0.l_2.a) {
                    drawer = DualColorDrawer(spacingValue, lineWidthValue, color, secondColor)
                    composer.o0(drawer)
                }
                r.p_2.a(fillModifier, drawer as (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit, composer, 0)
                resultModifier = n1.o_2.b
            } else {
                // When the work is skipped, the caller's modifier and the lineWidth and spacing as
                // passed are kept for the restart lambda.
                composer.Z()
                resultModifier = modifier
            }
            val scope = composer.v()
            if (scope != null) {
                // RecomposeLambdas captures the values resolved in this pass together with the
                // caller's changed flags, so a restart calls back with the same inputs; the
                // trailing 1 is passed as it stands.
                scope.d = RecomposeLambdas(color, secondColor, resultModifier, lineWidthValue, spacingValue, changed, 1)
            }
        }

        /**
         * Edits a custom scenario's name and description: the scenario is looked up by id in
         * AppStoreKt.customScenariosFlow, drafts live in slot states, and saving is delegated to
         * SaveScenarioAction, which receives every draft, the flags and the close action. An
         * unknown id renders only a placeholder; a failed save raises the alert bound to
         * saveFailedState and saveErrorState.
         */
        fun ScenarioEditScreen(
            changed: Int,
            defaults: Int,
            scenarioId: String,
            modifier: n1.r_2,
            onBack: ub.a_2<Unit>?,
            composer: y0.p_2
        ) {
            composer.g0(820975007)
            // scenarioId's slot gets 4 when composer.g reports it changed and 2 otherwise; 0x30
            // then fixes the modifier's slot, so the modifier argument is never compared in this
            // function.
            val changedWithId = (if (composer.g(scenarioId)) 4 else 2) or changed
            var dirty = changedWithId or 0x30
            // Bit value 4 of defaults marks onBack as defaulted, and 0x1b0 (0x180 | 0x30) then
            // fixes onBack's slot. Otherwise, unless the caller already set bits under 0x180,
            // onBack is compared with composer.i, adding 256 when changed or 128 when not.
            val onBackDefaulted = defaults and 4
            var onBackValue: ub.a_2<Unit>?
            if (onBackDefaulted != 0) {
                dirty = changedWithId or 0x1b0
                onBackValue = onBack
            } else if ((changed and 0x180) == 0) {
                onBackValue = onBack
                dirty = dirty or (if (composer.i(onBack)) 256 else 128)
            } else {
                onBackValue = onBack
            }
            val resultModifier: n1.r_2
            // 0x93 keeps bit 0 and the low bits of the id, modifier and onBack slots; 146 (0x92)
            // means all three carry "unchanged". Example: id unchanged (2), 0x30 and onBack
            // unchanged (128) with bit 0 of changed clear mask to 146, so the second argument is
            // false.
            if (composer.W(dirty and 1, (dirty and 0x93) != 146)) {
                if (onBackDefaulted != 0) {
                    // A defaulted onBack becomes null here, which sends the close action down the
                    // navigator fallback below.
                    onBackValue = null
                }
                // The navigator is read through NavDefaults.navState and may be null; it only
                // feeds the fallback close action.
                val navigator = composer.k(NavDefaults.navState) as Navigator?
                var scopeSlot = composer.R()
                val empty = y0.l_2.a
                // The coroutine scope is created on the first pass and then reused from its slot;
                // SaveScenarioAction receives it, so every save is launched in the same scope
                // across recompositions.
                if (scopeSlot === empty) {
                    scopeSlot = y0.q_2.q(composer)
                    composer.o0(scopeSlot)
                }
                val coroutineScope = scopeSlot as fc.y_2
                val scenariosState = ba_2.a(AppStoreKt.customScenariosFlow, composer)
                // The lookup is redone when the collected list or the id changes; otherwise the
                // scenario found earlier is reused. firstOrNull yields null for an unknown id,
                // which leads to the placeholder branch.
                val scenariosChanged = composer.g(scenariosState.value as List<*>)
                val idFlags = dirty and 0xe
                val idChanged = idFlags == 4
                var foundSlot = composer.R()
                if ((scenariosChanged or idChanged) || foundSlot === empty) {
                    foundSlot = (scenariosState.value as List<*>).firstOrNull { (it as Scenario).id == scenarioId } as Scenario?
                    composer.o0(foundSlot)
                }
                val scenario = foundSlot as Scenario?
                val closeAction: ub.a_2<Unit>
                // Without an onBack the close action is ActionLambdas(navigator, 25), rebuilt only
                // when the navigator instance changes; cancel and a successful save both go
                // through closeAction.
                if (onBackValue == null) {
                    composer.f0(2123063190)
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
                    val scope = composer.v()
                    if (scope != null) {
                        // This exit happens before resultModifier is assigned, so the restart
                        // object here carries id, onBack, changed and defaults but no modifier;
                        // both returns leave whether or not a scope came back.
                        scope.d = ScenarioEditRestart(scenarioId, onBackValue, changed, defaults)
                        return
                    }
                    return
                }
                composer.f0(2123147107)
                composer.r(false)
                var nameSlot = composer.R()
                // Drafts start from the stored name and description and are reset only when
                // scenarioId changes, so typing survives recompositions and a later update of the
                // stored scenario does not overwrite what the user is editing.
                if (idChanged || nameSlot === empty) {
                    nameSlot = y0.q_2.E(scenario.name)
                    composer.o0(nameSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val nameState = nameSlot as y0.u0_2<String>
                var descriptionSlot = composer.R()
                if (idChanged || descriptionSlot === empty) {
                    descriptionSlot = y0.q_2.E(scenario.scenarioDescription)
                    composer.o0(descriptionSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val descriptionState = descriptionSlot as y0.u0_2<String>
                var savingSlot = composer.R()
                // savingState is created once and not keyed on the id, so a save still running
                // keeps the flag even if the id changes.
                if (savingSlot === empty) {
                    savingSlot = y0.q_2.E(java.lang.Boolean.FALSE)
                    composer.o0(savingSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val savingState = savingSlot as y0.u0_2<Boolean>
                // A failed save's message and the flag that shows it, as the profile's save alert.
                var saveErrorSlot = composer.R()
                if (saveErrorSlot === empty) {
                    saveErrorSlot = y0.q_2.E("")
                    composer.o0(saveErrorSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val saveErrorState = saveErrorSlot as y0.u0_2<String>
                var saveFailedSlot = composer.R()
                if (saveFailedSlot === empty) {
                    saveFailedSlot = y0.q_2.E(java.lang.Boolean.FALSE)
                    composer.o0(saveFailedSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val saveFailedState = saveFailedSlot as y0.u0_2<Boolean>
                // originalName and originalDescription are snapshots taken per id: canSave and
                // EffectLambdas compare the drafts with them, so a stored scenario changing under
                // the open editor does not move the baseline until the id changes.
                var originalNameSlot = composer.R()
                if (idChanged || originalNameSlot === empty) {
                    originalNameSlot = scenario.name
                    composer.o0(originalNameSlot)
                }
                val originalName = originalNameSlot as String
                var originalDescriptionSlot = composer.R()
                if (idChanged || originalDescriptionSlot === empty) {
                    originalDescriptionSlot = scenario.scenarioDescription
                    composer.o0(originalDescriptionSlot)
                }
                val originalDescription = originalDescriptionSlot as String
                var usageCountSlot = composer.R()
                if (idChanged || usageCountSlot === empty) {
                    usageCountSlot = scenario.usageCount
                    composer.o0(usageCountSlot)
                }
                // usageCount is stored boxed in the slot and read back through Number, so any
                // numeric type the scenario holds is accepted and narrowed to Int.
                val usageCount = (usageCountSlot as Number).toInt()
                // EffectLambdas is rebuilt whenever a draft state or one of the stored baselines
                // changes, and is passed to y0.q_2.i together with scenarioId.
                val effectChanged = composer.g(nameState) or composer.g(originalName) or composer.g(descriptionState) or composer.g(originalDescription)
                var effect = composer.R()
                if (effectChanged || effect === empty) {
                    effect = EffectLambdas(originalName, originalDescription, nameState, descriptionState, null, 4)
                    composer.o0(effect)
                }
                y0.q_2.i(scenarioId, effect as EffectLambdas, composer)
                // Saving needs a non-empty name and description that differ from the stored ones
                val canSave: Boolean
                // Example: baselines "Trip" and "Airport talk"; a draft name "Trips" with the
                // description untouched gives true, typing "Trip" back gives false, and clearing
                // either field gives false even if the other one differs.
                if (r.o_2.b(nameState.value) > 0 && r.o_2.b(descriptionState.value) > 0
                    && (nameState.value != originalName || descriptionState.value != originalDescription)
                ) {
                    canSave = true
                } else {
                    canSave = false
                }
                val fullWidth = x.u1_2.e(modifierCompanion, 1.0f)
                // The page background takes one fixed color per theme through ThemeColors.adaptive
                // and is drawn with the rectangle shape u1.e0_2.b over the full width.
                val background = ThemeColors.adaptive(u1.e0_2.d(4293980400L), u1.e0_2.d(4278190080L), composer)
                val rectangleShape = u1.e0_2.b
                val screenModifier = r.p_2.f(fullWidth, background, rectangleShape)
                val columnArrangement = x.i_2.c
                val start = n1.c_2.s
                val screenPolicy = x.u_2.a(columnArrangement, start, composer, 0)
                // Every container below is built with this sequence: hash, locals and materialized
                // modifier are read, the node is created when composer.S is true and reused
                // otherwise, then policy, locals, hash and modifier are set in this order. Each
                // container opened this way is matched later by one composer.r(true).
                val screenHash = composer.T.hashCode()
                val screenLocals = composer.m()
                val screenMaterialized = n1.a_2.c(screenModifier, composer)
                val nodeConstructor = m2.f_2.b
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
                // The top bar is 44f high over the full width with the 16f horizontal value;
                // cancel, title and save sit in one row centred vertically.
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
                if (closeChanged || cancelClick === empty) {
                    // CallbackLambdas wraps closeAction, so cancel leaves without saving and never
                    // writes the drafts; it is rebuilt only when closeAction changes.
                    cancelClick = CallbackLambdas(closeAction, 15)
                    composer.o0(cancelClick)
                }
                val cancelModifier = ModifierExtensions.pressable(modifierCompanion, 0.0f, false, cancelClick as CallbackLambdas, 3)
                val cancelSize = TextSizes.size(16)
                v0.k1.a(cancelLabel, cancelModifier, AppColors.textSecondary(composer), cancelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                    262120)
                // The same weight call with 1.0f on both sides of the title splits the free space
                // evenly, keeping the title between cancel and save.
                x.c_2.f(x.q1_2.a(1.0f), composer)
                val titleLabel = Strings.get("profile.scenarioEditTitle")
                val titleSize = TextSizes.size(17)
                val titleWeight = b3.k_2.l
                v0.k1.a(titleLabel, null, AppColors.textPrimary(composer), titleSize, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                    262058)
                x.c_2.f(x.q1_2.a(1.0f), composer)
                // While savingState is true the save label and its click handler are not composed
                // at all, so no second save can be started from the bar; an 18f-sized indicator
                // takes their place.
                if (savingState.value) {
                    composer.f0(2031170880)
                    v0.a0_2.a(x.u1_2.m(modifierCompanion, 18f), AppColors.textSecondary(composer), 2f, 0L, 0, 0.0f, composer, 390, 56)
                    composer.r(false)
                } else {
                    composer.f0(2031402543)
                    val saveLabel = Strings.get("common.save")
                    // The save handler is rebuilt when canSave, a draft state, the scenario, the
                    // id, the scope or closeAction changes, so it always captures the values of
                    // the current pass.
                    val saveChanged = composer.h(canSave) or composer.g(nameState) or composer.g(descriptionState) or composer.i(scenario) or idChanged or composer.i(coroutineScope) or composer.g(closeAction)
                    var saveClick = composer.R()
                    if (saveChanged || saveClick === empty) {
                        saveClick = SaveScenarioAction(canSave, scenario, scenarioId, coroutineScope, nameState, descriptionState, savingState, closeAction, saveErrorState, saveFailedState)
                        composer.o0(saveClick)
                    }
                    // canSave is handed to pressable next to the handler, and the label color
                    // below follows the same flag: primary text when saving is allowed, secondary
                    // otherwise.
                    val saveModifier = ModifierExtensions.pressable(modifierCompanion, 0.0f, canSave, saveClick as SaveScenarioAction, 1)
                    val saveSize = TextSizes.size(16)
                    val saveWeight = b3.k_2.k
                    val saveColor: Long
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
                // The content column receives the 16f horizontal value and 24f for its policy;
                // each of the three sections below uses fieldSpacing (8f) for its own policy
                // between label and field or card.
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
                val labelSize = TextSizes.size(14)
                val labelWeight = b3.k_2.k
                v0.k1.a(nameLabel, null, AppColors.textSecondary(composer), labelSize, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                    262058)
                val nameValue = nameState.value
                val nameStateChanged = composer.g(nameState)
                var nameChange = composer.R()
                if (nameStateChanged || nameChange === empty) {
                    // Each field gets a StateSetterLambdas bound to its own draft state (selector
                    // 8 for the name, 9 for the description), rebuilt only if that state object
                    // changes.
                    nameChange = StateSetterLambdas(nameState, 8)
                    composer.o0(nameChange)
                }
                ScenarioSettingsKt.ScenarioTextField(nameValue, nameChange as StateSetterLambdas, Strings.get("scenario.namePlaceholder"), null, false, 0.0f, 0.0f, 0.0f, 0L, composer, 0, 504)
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
                val descriptionLabelSize = TextSizes.size(14)
                v0.k1.a(descriptionLabel, null, AppColors.textSecondary(composer), descriptionLabelSize, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                    262058)
                val descriptionValue = descriptionState.value
                val descriptionStateChanged = composer.g(descriptionState)
                var descriptionChange = composer.R()
                if (descriptionStateChanged || descriptionChange === empty) {
                    descriptionChange = StateSetterLambdas(descriptionState, 9)
                    composer.o0(descriptionChange)
                }
                // The description field is the only one given 100f, 4f and fieldSpacing where the
                // name field passes zeros with the default mask 504.
                ScenarioSettingsKt.ScenarioTextField(descriptionValue, descriptionChange as StateSetterLambdas, Strings.get("scenario.descriptionPlaceholder"), null, false, 100f, 4f, fieldSpacing, 0L, composer,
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
                val statsLabelSize = TextSizes.size(14)
                v0.k1.a(statsLabel, null, AppColors.textSecondary(composer), statsLabelSize, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0,
                    262058)
                // The stats card spans the full width with the 10f corner value, the card
                // background color and the 12f value; its row holds the icon, the label, a weight
                // spacer and the count.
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
                // If the registry has no "chart.bar" icon, DefaultIcons.fallback is used both for
                // the icon drawn and for the size computed by IconSizes.scaled.
                val icon = if (barIcon == null) DefaultIcons.fallback.value as ImageVector else barIcon
                val iconBaseSize = 16f
                val sizingIcon = IconRegistry.find("chart.bar")
                val iconModifier = x.u1_2.m(modifierCompanion, IconSizes.scaled(iconBaseSize, if (sizingIcon == null) DefaultIcons.fallback.value as ImageVector else sizingIcon))
                v0.k_2.a(48, AppColors.textSecondary(composer), icon, null, iconModifier, composer)
                val usageLabel = Strings.get("profile.scenarioUsageCount")
                val usageLabelSize = TextSizes.size(15)
                v0.k1.a(usageLabel, null, AppColors.textSecondary(composer), usageLabelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                    262122)
                x.c_2.f(x.q1_2.a(1.0f), composer)
                // The count is formatted with the "unit.times %lld" key; usageCount is the per-id
                // snapshot, so it does not move while the editor stays on the same id.
                val usageText = Strings.formatString("unit.times %lld", usageCount)
                val usageTextSize = TextSizes.size(15)
                v0.k1.a(usageText, null, AppColors.textPrimary(composer), usageTextSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                    262122)
                composer.r(true)
                composer.r(true)
                composer.r(true)
                composer.r(true)
                // The failure alert stays up as long as saveFailedState is true.
                var onSaveFailedDismiss = composer.R()
                // Both handlers act on saveFailedState only, with selectors 2 (dismiss) and 1 (the
                // confirm button); each is created once because the state object never changes.
                if (onSaveFailedDismiss === empty) {
                    onSaveFailedDismiss = StateAction(saveFailedState, 2)
                    composer.o0(onSaveFailedDismiss)
                }
                var onSaveFailedOk = composer.R()
                if (onSaveFailedOk === empty) {
                    onSaveFailedOk = StateAction(saveFailedState, 1)
                    composer.o0(onSaveFailedOk)
                }
                // The alert uses "profile.saveFailed" as title and the stored error text as
                // message, with a single confirm button styled Cancel.
                ButtonComponents.ActionButtons(
                    saveFailedState.value, onSaveFailedDismiss as functions.Action<*>, Localizer.get("profile.saveFailed"), null, saveErrorState.value,
                    listOf(DialogButton(Localizer.get("common.confirm"), DialogButtonStyle.Cancel, onSaveFailedOk as () -> Unit)),
                    false, composer as Composer, 48, 72
                )
                resultModifier = modifierCompanion
            } else {
                composer.Z()
                resultModifier = modifier
            }
            val scope = composer.v()
            if (scope != null) {
                // b0.ScenarioEditScreenRestart receives the resolved modifier and selector 6,
                // unlike the placeholder exit above, which uses ScenarioEditRestart.
                scope.d = b0.ScenarioEditScreenRestart(scenarioId, resultModifier, onBackValue, changed, defaults, 6)
            }
        }

        /**
         * Shows the localized empty-list text in a fixed color; only the modifier is compared,
         * giving 4 when composer.g reports it changed and 2 otherwise.
         */
        fun InvitationCodeEmpty(modifier: n1.r_2, composer: y0.p_2, changed: Int) {
            composer.g0(-409297652)
            val dirty = changed or (if (composer.g(modifier)) 4 else 2)
            if (composer.W(dirty and 1, (dirty and 3) != 2)) {
                val emptyLabel = Strings.get("invitationCode.empty")
                val labelSize = TextSizes.size(16)
                // ((dirty shl 3) and 0x70) moves the modifier's bits into the text call's second
                // slot: 4 becomes 32 and 2 becomes 16.
                v0.k1.a(emptyLabel, modifier, u1.e0_2.d(4288256409L), labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    ((dirty shl 3) and 0x70) or 0x6180, 0, 262120)
            } else {
                composer.Z()
            }
            val scope = composer.v()
            if (scope != null) {
                // ModifierRestartLambdas gets the caller's changed flags, not dirty, with selector
                // 27.
                scope.d = ModifierRestartLambdas(modifier, changed, 27)
            }
        }

/**
 * Draws one icon-and-text row: the icon sits centred in a 32.dp box sized by iconSize(18, icon),
 * title and icon share the tint, and the subtitle uses the theme's 60% alpha secondary pair. The
 * text column takes the remaining width through weight(1.0F).
 */
@Composable
fun drawTitledItem(
    icon: ImageVector,
    title: String,
    subtitle: String,
    tint: Color,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Box(modifier = Modifier.size(32.dp), contentAlignment = Alignment.Center) {
            Icon(icon, null, Modifier.size(iconSize(18, icon)), tint)
        }
        Column(modifier = Modifier.weight(1.0F), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = title,
                color = tint,
                fontSize = Units.sp(15),
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = subtitle,
                color = adaptiveColor(
                    Color(0xFF3C3C43).copy(alpha = 0.6f),
                    Color(0xFFEBEBF5).copy(alpha = 0.6f)
                ),
                fontSize = Units.sp(13)
            )
        }
    }
}

/**
 * Draws a circular avatar for a named manifest: the Box clips to a circle filled with color or the
 * theme's neutral pair, draws the manifest through drawPainter and then a 1.dp ring over it.
 */
@Composable
fun drawLabel(
    label: String,
    size: Dp,
    modifier: Modifier = Modifier,
    color: Color?,
) {
    val neutral = color ?: adaptiveColor(Color(0xFFF2F2F7), Color(0xFF1C1C1E))
    val borderColor = adaptiveColor(
        Color(0xFF3C3C43).copy(alpha = 0.29f),
        Color(0xFF545458).copy(alpha = 0.6f)
    )
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(neutral),
        contentAlignment = Alignment.Center
    ) {
        // An empty label skips the manifest, leaving only the fill and the ring.
        if (label.length > 0) {
            // The root is built once per label; whatever background the manifest carries is
            // replaced with "transparent", so the circle's color comes only from the Box's neutral
            // fill.
            val root = remember(label) {
                // With no loader the root is a bare ResolvedElvitix with empty slot and color
                // maps; otherwise createStyle turns the loaded state into one.
                val loader = currentLoader()
                (if (loader == null) {
                    ManifestRoot(label, emptyMap(), emptyMap(), "transparent")
                } else {
                    manifestRootOf(label, loadImage(loader, label))
                }).copy(background = "transparent")
            }
            drawPainter(root, size)
        }
        // Thin ring drawn over the image
        Canvas(modifier = Modifier.size(size)) {
            drawCircle(color = borderColor, style = Stroke(width = 1.dp.toPx()))
        }
    }
}

/** The symbol named [name] (AppIcons.named) in drawTitledItem's 32dp icon box. */
@Composable
fun drawAvatar(name: String) {
    Box(modifier = Modifier.size(32.dp), contentAlignment = Alignment.Center) {
        val icon = AppIcons.named(name) as ImageVector
        Icon(icon, null, Modifier.size(iconSize(18, icon)), adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)))
    }
}

@Composable
fun drawTitledCard(
    avatar: String,
    title: String,
    subtitle: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        drawAvatar(avatar)
        Column(modifier = Modifier.weight(1.0F), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(
                text = title,
                color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)),
                fontSize = Units.sp(15),
                fontWeight = FontWeight.SemiBold
            )
            Text(
                text = subtitle,
                color = adaptiveColor(
                    Color(0xFF3C3C43).copy(alpha = 0.6f),
                    Color(0xFFEBEBF5).copy(alpha = 0.6f)
                ),
                fontSize = Units.sp(13)
            )
        }
    }
}

/**
 * Shows the help page inside ScreenScaffold titled "help.title" and tagged "help.root"; the back
 * action pops the navigator, and the body is HelpContentLambda with the current context and
 * selector 1.
 */
@Composable
fun drawHelpScreen(modifier: Modifier) {
    val navigator = LocalNavigator.current
    val context = LocalContext.current
    LaunchedEffect(Unit) {
    }
    drawScreen(
        LocalizedStrings.getString("help.title"),
        modifier,
        { navigator.pop() },
        "help.root"
    ) {
        HelpContentLambda(context, 1).invoke(this, currentComposer, 0)
    }
}

/**
 * Same circle, fill and ring as drawLabel, but for a manifest root the caller already built, so
 * nothing is loaded or remembered here.
 */
@Composable
@JvmName("drawPainterBox")
fun drawPainterBox(
    painter: ManifestRoot,
    size: Dp,
    modifier: Modifier = Modifier,
    color: Color?,
) {
    val neutral = color ?: adaptiveColor(Color(0xFFF2F2F7), Color(0xFF1C1C1E))
    val borderColor = adaptiveColor(
        Color(0xFF3C3C43).copy(alpha = 0.29f),
        Color(0xFF545458).copy(alpha = 0.6f)
    )
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .background(neutral),
        contentAlignment = Alignment.Center
    ) {
        drawPainter(painter, size)
        // Thin ring drawn over the image
        Canvas(modifier = Modifier.size(size)) {
            drawCircle(color = borderColor, style = Stroke(width = 1.dp.toPx()))
        }
    }
}

@Composable
fun drawPainter(
    painter: ManifestRoot,
    size: Dp,
    modifier: Modifier = Modifier,
) {
    // remember compares the key with equals, so an equal ResolvedElvitix reuses the converted
    // image and only a different painter runs toElvitix again.
    val image = remember(painter) { painter.toElvitix() }
    // The size goes over as size.value in dp units, and the transparent color is passed as its raw
    // Long value.
    LocalizedIconRenderer.renderLocalizedIcon(image, size.value, modifier as n1.r_2, Color.Transparent.value.toLong(), currentComposer as y0.p_2, 0)
}

/**
 * A pill with a 10.dp soft shadow, clipped to a circle shape and padded 20 by 12, showing the
 * localized "copied" text; a null modifier falls back to Modifier.
 */
@Composable
fun drawInviteCopiedMessage(modifier: Modifier?) {
    val background = adaptiveColor(Color(0xFFF2F2F7), Color(0xFF1C1C1E))
    Box(
        modifier = (modifier ?: Modifier)
            .shadow(
                10.dp,
                CircleShape,
                clip = false,
                ambientColor = Color.Black.copy(alpha = 0.1f),
                spotColor = Color.Black.copy(alpha = 0.1f)
            )
            .clip(CircleShape)
            .background(background)
            .padding(horizontal = 20.dp, vertical = 12.dp)
    ) {
        val root = LocalizedStrings.getString("invitationCode.copied")
        Text(
            text = root,
            color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)),
            fontSize = Units.sp(14),
            fontWeight = FontWeight.SemiBold
        )
    }
}

/**
 * One invitation ticket, 88 high at full width: a used ticket (usedCount above 0) is drawn by
 * showProgressItem, an unused one as a card with the code, its number and a copy button.
 */
@Composable
@JvmName("ticketCard")
fun TicketCard(
    ticket: MyInvitationCodeInfo,
    index: Int,
    enabled: Boolean,
    onCopy: () -> Unit,
    modifier: Modifier
) {
    val isDarkTheme = LocalIsDarkTheme.current
    // The scale target follows enabled: true animates towards 0.98 and false back to 1, through a
    // spring with damping 0.7 and stiffness 438.65.
    val pressed = enabled
    val isUsed = ticket.usedCount > 0
    val cardBg = if (isDarkTheme) Color(0xFF2C2C2E) else Color.White

    val pressDampingVal = 0.7f
    val pressStiffnessVal = 438.65f
    val pressScale by animateFloatAsState(
        targetValue = if (pressed) 0.98f else 1f,
        animationSpec = spring(dampingRatio = pressDampingVal, stiffness = pressStiffnessVal),
        label = "ticketPress"
    )

    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(88f.dp)
            .scale(pressScale)
    ) {
        if (isUsed) {
            showProgressItem(ticket, index, cardBg.value.toLong(), isDarkTheme)
        } else {
            // Unused ticket: code, number and a copy button
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .shadow(
                        elevation = 8f.dp,
                        shape = EdgeShape.ROUNDED_TOP,
                        clip = false,
                        ambientColor = Color.Black.copy(alpha = if (isDarkTheme) 0.3f else 0.06f),
                        spotColor = Color.Black.copy(alpha = if (isDarkTheme) 0.3f else 0.06f)
                    )
                    .clip(EdgeShape.ROUNDED_TOP)
                    .background(cardBg),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.padding(start = 20f.dp),
                    verticalArrangement = Arrangement.spacedBy(6f.dp)
                ) {
                    Text(ticket.code, fontSize = 22f.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace, color = textPrimaryColor(), letterSpacing = 2f.sp)
                    Row(horizontalArrangement = Arrangement.spacedBy(4f.dp)) {
                        // The number is the index as given, so a caller counting from 1 shows
                        // "No.1" for the first ticket.
                        Text("No.$index", fontSize = 13f.sp, color = tertiaryTextColor())
                        Text(StringResources.get("invitationCode.unused"), fontSize = 13f.sp, color = app.ui.ThemeColors.review)
                    }
                }
                Spacer(modifier = Modifier.weight(1f))
                // The copy button is a 44.dp square with 10 percent corners and a faint theme
                // tint; bounceClick with 0.94 calls onCopy.
                Box(
                    modifier = Modifier
                        .padding(end = 16f.dp)
                        .size(44f.dp)
                        .clip(RoundedCornerShape(10))
                        .background(if (isDarkTheme) Color.White.copy(alpha = 0.08f) else Color.Black.copy(alpha = 0.05f))
                        .bounceClick(0.94f, onClick = onCopy),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = LucideIcons.Archive,
                        tint = app.ui.ThemeColors.review,
                        modifier = Modifier.size(iconSize(16, LucideIcons.Archive)),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * A tappable row with the language's name and a 14.dp check when selected; pressAlphaClickable
 * comes before the padding, so the padded area responds too.
 */
@Composable
@JvmName("languageRow")
fun LanguageRow(
    language: SupportedLanguage,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .pressAlphaClickable(pressedAlpha = 0.6f, onClick = onClick)
            .padding(horizontal = 16f.dp, vertical = 12f.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(language.name, fontSize = 16f.sp, color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)))
        Spacer(modifier = Modifier.weight(1f))
        if (isSelected) {
            Icon(imageVector = LucideIcons.Check, contentDescription = null, modifier = (Modifier.size(14f.dp)), tint = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)))
        }
    }
}

/**
 * Like LanguageRow but for interface languages: AppLanguage.System shows the localized
 * follow-system text instead of a display name, and text and check are one size larger.
 */
@Composable
@JvmName("languageOption")
fun LanguageOption(
    language: AppLanguage,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .pressAlphaClickable(pressedAlpha = 0.6f, onClick = onClick)
            .padding(horizontal = 16f.dp, vertical = 12f.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            if (language == AppLanguage.System) {
                StringResources.get("language.followSystem")
            } else {
                language.displayName
            },
            fontSize = 17f.sp,
            color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF))
        )
        Spacer(modifier = Modifier.weight(1f))
        if (isSelected) {
            Icon(imageVector = LucideIcons.Check, contentDescription = null, modifier = (Modifier.size(17f.dp)), tint = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)))
        }
    }
}

/**
 * The settings row for the interface language: tapping pushes the language settings route, and the
 * trailing value shows the current setting through CurrentLanguageValue, recomposing when the
 * setting flow changes.
 */
@Composable
@JvmName("languageSetting")
fun LanguageSetting(modifier: Modifier) {
    val navStack = LocalNavStack.current
    val currentLanguage by LanguageManager.languageSettingFlow.observeAsState()
    SettingsNavRow(
        title = StringResources.get("settings.language"),
        modifier = modifier,
        onClick = { navStack.push(LanguageSettingsSerializer.INSTANCE) },
        testTag = "settings.language",
        content = { CurrentLanguageValue(currentLanguage) }
    )
}

/** The language row's trailing value: the chosen interface language's own name ("system" follows the device). */
@Composable
fun CurrentLanguageValue(tag: String) {
    // A tag matching no language falls back to System, so an unrecognised stored value shows the
    // follow-system text.
    val language = AppLanguage.all.firstOrNull { it.tag == tag } ?: AppLanguage.System
    Text(
        text = if (language == AppLanguage.System) StringResources.get("language.followSystem") else language.displayName,
        color = adaptiveColor(Color(0xFF3C3C43).copy(alpha = 0.6f), Color(0xFFEBEBF5).copy(alpha = 0.6f)),
        fontSize = Units.sp(15),
    )
}

/**
 * The learning-languages row: it shows the current languages through LearningLanguagesValue and
 * asks for confirmation before any change is written.
 */
@Composable
@JvmName("learningLanguagesSetting")
fun LearningLanguagesSetting(modifier: Modifier) {
    val navStack = LocalNavStack.current
    val userInfo by LanguageRepository.hasCompletedLanguageSetup.observeAsState()
    val nativeLanguage by LanguageRepository.nativeLanguageCode.observeAsState()
    val targetLanguages by LanguageRepository.targetLanguageCode.observeAsState()
    val allLanguages by LanguageRepository.supportedLanguages.observeAsState()
    // selectedLang and newNativeLang hold a requested change until the warning is answered;
    // pendingLang and showDialog track whether that question is open.
    var selectedLang by remember { mutableStateOf("") }
    var newNativeLang by remember { mutableStateOf("") }
    var showDialog by remember { mutableStateOf(false) }
    var pendingLang by remember { mutableStateOf(null as String?) }
    // Entering the composition clears both pending codes, so a request left from an earlier visit
    // is not applied.
    LaunchedEffect(Unit) {
        selectedLang = ""
        newNativeLang = ""
    }

    Box(modifier = modifier.fillMaxSize()) {
        // A change request stores both codes and opens the warning; nothing is written until
        // Confirm. Confirm turns an empty code into null through ifEmpty, so a request carrying
        // only one code passes null for the other; Cancel clears both codes and the pending flag.
        SettingsNavRow(
            title = StringResources.get("settings.learningLanguages"),
            onClick = { navStack.push(LearningLanguageSettings.INSTANCE) },
            testTag = "settings.learningLanguages",
            content = {
                LearningLanguagesValue(
                    userInfo = userInfo,
                    nativeLanguage = nativeLanguage,
                    targetLanguages = targetLanguages,
                    allLanguages = allLanguages,
                    onChangeRequested = { language, native ->
                        selectedLang = language
                        newNativeLang = native
                        pendingLang = language
                        showDialog = true
                    }
                )
            }
        )

        // Destructive warning dialog
        AppAlertDialog(
            visible = showDialog,
            onDismiss = { showDialog = false },
            title = StringResources.get("settings.changeLanguageTitle"),
            message = StringResources.get("settings.changeLanguageMessage"),
            buttons = listOf(
                AlertButton(StringResources.get("common.cancel"), ButtonStyle.Cancel, onClick = {
                    showDialog = false
                    pendingLang = null
                    selectedLang = ""
                    newNativeLang = ""
                }),
                AlertButton(StringResources.get("common.confirm"), ButtonStyle.Destructive, onClick = {
                    showDialog = false
                    pendingLang = null
                    LanguageRepository.updateLanguagePreference(newNativeLang.ifEmpty { null }, selectedLang.ifEmpty { null })
                })
            )
        )
    }
}

        /** The "copied" toast that slides in over the invitation screen (drawInviteCopiedMessage). */
        @JvmField
        val toastContent: g1.e_2 =
            (@Composable { _: androidx.compose.animation.AnimatedVisibilityScope -> drawInviteCopiedMessage(Modifier) } as Any) as g1.e_2

        /**
         * The learning settings page: it collects settings, custom scenarios, groups and
         * invitation states, works out the title and icon of the current scenario, and shows
         * PreferencesContent under CollapsingHeader with a back action.
         */
        fun profileLearningSection(modifier: n1.r_2?, composer: y0.p_2, changed: Int) {
            var restartModifier = modifier
            composer.g0(17830664)
            // or 6 fixes the modifier's slot, so the decision depends only on bit 0 of changed:
            // changed = 0 gives 6, and 6 and 3 is 2, a false second argument; changed = 1 gives 7
            // and true.
            val dirty = changed or 6
            if (composer.W(dirty and 1, (dirty and 3) != 2)) {
                val navController = composer.k(NavDefaults.navState) as Navigator
                val userSettings = StateCollector.collect(AppStoreKt.userSettingsFlow, composer)
                val customScenarios = StateCollector.collect(AppStoreKt.customScenariosFlow, composer)
                StateCollector.collect(GroupManager.groupsFlow, composer)
                StateCollector.collect(GroupManager.activeGroupFlow, composer)
                StateCollector.collect(InvitationStore.invitationPendingFlow, composer)
                StateCollector.collect(InvitationStore.canGenerateCodes, composer)
                // hasPendingInvitation is read from invitationPending's value directly rather than
                // from the state collected above.
                val hasPendingInvitation = InvitationStore.invitationPending.value
                var appearTask = composer.R()
                val empty = y0.l_2.a
                if (appearTask === empty) {
                    // LaunchTask(2, null, 15) is created once and passed with Unit as key to
                    // y0.q_2.i.
                    appearTask = LaunchTask(2, null, 15)
                    composer.o0(appearTask)
                }
                y0.q_2.i(Unit, appearTask as ub.p_2<*, *, *>, composer)

                // Custom scenarios show their own name; built-in ones use the localized scenario key.
                val customScenarioId = (userSettings.value as UserSettings).customScenarioId
                val title: String
                // Example: a customScenarioId with no matching scenario in the list falls back to
                // the localized "scenario." key of sentenceScenarioValue, the same title a
                // built-in scenario would show.
                if ((userSettings.value as UserSettings).customScenarioId != null && customScenarioId != null) {
                    val scenario = (customScenarios.value as List<CustomScenario>)
                        .firstOrNull { it.id == customScenarioId }
                    title = scenario?.name
                        ?: Localizer.get("scenario." + (userSettings.value as UserSettings).sentenceScenarioValue.value)
                } else {
                    title = Localizer.get("scenario." + (userSettings.value as UserSettings).sentenceScenarioValue.value)
                }

                // Any custom scenario id gives "sparkles", even when the name lookup above fell
                // back. The when covers every SentenceScenario constant without an else, so adding
                // a constant requires a branch here.
                val icon: String =
                    if ((userSettings.value as UserSettings).customScenarioId != null) {
                        "sparkles"
                    } else {
                        when ((userSettings.value as UserSettings).sentenceScenarioValue) {
                            SentenceScenario.general -> "globe"
                            SentenceScenario.business -> "briefcase"
                            SentenceScenario.academic -> "graduationcap"
                            SentenceScenario.travel -> "airplane"
                            SentenceScenario.technology -> "laptopcomputer"
                            SentenceScenario.social -> "person.2"
                            SentenceScenario.health -> "heart"
                            SentenceScenario.entertainment -> "gamecontroller"
                            SentenceScenario.ielts -> "doc.text"
                            SentenceScenario.toefl -> "doc.text.fill"
                            SentenceScenario.exam -> "pencil.and.list.clipboard"
                        }
                    }

                val groupTitle = Localizer.get("profile.learningGroup")
                val navigatorChanged = composer.i(navController)
                var onBack = composer.R()
                // NavigatorAction(navController, 3) is rebuilt only when the navigator changes and
                // serves as the header's back action.
                if (navigatorChanged || onBack === empty) {
                    onBack = NavigatorAction(navController, 3)
                    composer.o0(onBack)
                }
                // PreferencesContent receives the navigator, the settings state, icon, title and
                // the pending-invitation flag, wrapped under the key 1912727867.
                val content = g1.k_2.d(
                    1912727867,
                    PreferencesContent(navController, userSettings as y0.u0_2<*>, icon, title, hasPendingInvitation),
                    composer
                )
                val companion = n1.o_2.b
                ProfileScreenKt.CollapsingHeader(
                    groupTitle, companion, onBack as ub.a_2<*>, "profile.learning", content, composer, 27696, 0
                )
                // On this path the restart gets n1.o_2.b; on the skipped path it keeps the
                // caller's modifier.
                restartModifier = companion
            } else {
                composer.Z()
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = ModifierRecompose(restartModifier, changed, 25)
            }
        }

        /**
         * The invitation page: it collects codes, quota and two referral states, keeps the toast
         * states in slots, draws the backdrop and the scaffold with InvitationCodeContent, and
         * overlays the animated copied toast.
         */
        fun invitationCodeScreen(modifier: n1.r_2?, composer: y0.p_2, changed: Int) {
            composer.g0(-1407372474)
            val dirty = changed or 6
            val restartModifier: n1.r_2?
            if (composer.W(dirty and 1, (dirty and 3) != 2)) {
                val navController = composer.k(NavDefaults.navState) as Navigator
                val context = composer.k(LocalContext) as Context
                val darkTheme = composer.k(ThemeLocals.isDark) as Boolean
                var coroutineScope = composer.R()
                val empty = y0.l_2.a
                if (coroutineScope === empty) {
                    coroutineScope = y0.q_2.q(composer)
                    composer.o0(coroutineScope)
                }
                val scope = coroutineScope as fc.y_2
                // The four collected states go to InvitationCodeContent in this order after the
                // count: quota, isReferralMemberFlow's state, referralGrantDaysFlow's state, then
                // the codes.
                val invitationCodes = StateCollector.collect(InvitationStore.myInvitationCodesFlow, composer)
                val invitationQuota = StateCollector.collect(InvitationStore.invitationCodeQuotaFlow, composer)
                val invitationLoading = StateCollector.collect(InvitationStore.isReferralMemberFlow, composer)
                val invitationError = StateCollector.collect(InvitationStore.referralGrantDaysFlow, composer)
                var showToastState = composer.R()
                // showToast starts false and toastMessage null; both go to InvitationCodeContent,
                // and showToast's value drives the toast overlay below.
                if (showToastState === empty) {
                    showToastState = y0.q_2.E(false)
                    composer.o0(showToastState)
                }
                val showToast = showToastState as y0.u0_2<Any?>
                var toastMessageState = composer.R()
                if (toastMessageState === empty) {
                    toastMessageState = y0.q_2.E(null)
                    composer.o0(toastMessageState)
                }
                val toastMessage = toastMessageState as y0.u0_2<Any?>
                // Background and glow follow the theme: dark uses u1.u_2.d at alpha 0.08, light
                // u1.u_2.b at 0.06, combined through u1.u_2.c.
                val backgroundColor = u1.e0_2.d(if (darkTheme) 4278190080L else 4293980400L)
                val glowBase: Long
                val glowAlpha: Float
                if (darkTheme) {
                    glowBase = u1.u_2.d
                    glowAlpha = 0.08f
                } else {
                    glowBase = u1.u_2.b
                    glowAlpha = 0.06f
                }
                val glowColor = u1.u_2.c(glowAlpha, glowBase)
                // Number of invitation codes that have not been used yet.
                val availableCount = (invitationCodes.value as List<InvitationCode>).count { it.usedCount == 0 }
                // Example for availableCount above: codes with usedCount 0, 2 and 0 give 2; it is
                // recomputed from the collected list on every pass.
                var appearTask = composer.R()
                if (appearTask === empty) {
                    // StartupTask(2, null, 28) is created once and passed with Unit to y0.q_2.i.
                    appearTask = StartupTask(2, null, 28)
                    composer.o0(appearTask)
                }
                y0.q_2.i(Unit, appearTask as ub.p_2<*, *, *>, composer)

                val fillMaxSize = x.u1_2.c
                // The root fills the screen with the theme background and carries the
                // "invitationCode.root" test tag.
                val rootModifier = n2.g0_2.q(
                    r.p_2.f(fillMaxSize, backgroundColor, u1.e0_2.b), "invitationCode.root"
                )
                val measurePolicy = x.o_2.d(n1.c_2.g, false)
                val keyHash = composer.T.hashCode()
                val localMap = composer.m()
                val materializedModifier = n1.a_2.c(rootModifier, composer)
                val constructor = m2.f_2.b
                composer.i0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.r0()
                }
                val setMeasurePolicy = m2.f_2.f
                y0.q_2.M(measurePolicy, setMeasurePolicy, composer)
                val setLocalMap = m2.f_2.e
                y0.q_2.M(localMap, setLocalMap, composer)
                val setKeyHash = m2.f_2.g
                y0.q_2.y(composer, keyHash, setKeyHash)
                val applyDeferred = m2.f_2.h
                y0.q_2.I(composer, applyDeferred)
                val setModifier = m2.f_2.d
                y0.q_2.M(materializedModifier, setModifier, composer)

                // The glow is composed before the scaffold in the same root, with a null modifier
                // and zero offsets, so its centre stays at ambientGlow's base position.
                ambientGlow(glowColor, backgroundColor, null, 0.0f, 0.0f, composer, 0)
                val title = Localizer.get("invitationCode.title")
                val navigatorChanged = composer.i(navController)
                var onBack = composer.R()
                if (navigatorChanged || onBack === empty) {
                    onBack = NavigatorAction(navController, 8)
                    composer.o0(onBack)
                }
                val titleColor = u1.u_2.g
                // The scaffold's content lambda captures availableCount and the states; it is
                // built anew on each pass, so a change in the code list reaches it through the new
                // count.
                ProfileScreenKt.screenScaffold(
                    title, null, onBack as ub.a_2<*>, null, u1.u_2(titleColor), false, null, null,
                    g1.k_2.d(
                        -1158472323,
                        InvitationCodeContent(
                            availableCount, invitationQuota, invitationLoading, invitationError,
                            invitationCodes, context, scope, toastMessage, showToast
                        ),
                        composer
                    ),
                    composer, 805527552, 458
                )

                // The toast sits in its own full-size container, with 50f as the last padding
                // argument and n1.c_2.n as alignment.
                val toastBoxModifier = x.c_2.A(fillMaxSize, 0.0f, 0.0f, 0.0f, 50f, 7)
                val toastMeasurePolicy = x.o_2.d(n1.c_2.n, false)
                val toastKeyHash = composer.T.hashCode()
                val toastLocalMap = composer.m()
                val toastModifier = n1.a_2.c(toastBoxModifier, composer)
                composer.i0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.r0()
                }
                y0.q_2.M(toastMeasurePolicy, setMeasurePolicy, composer)
                y0.q_2.M(toastLocalMap, setLocalMap, composer)
                r.o_2.t(toastKeyHash, composer, setKeyHash, composer, applyDeferred)
                y0.q_2.M(toastModifier, setModifier, composer)
                val toastVisible = showToast.value as Boolean
                // The enter transition pairs the slide built from SlideOffsets(20) with a second
                // part; all three specs use the same 0.8f and 246.74f parameters.
                val spring = p.d_2.o(0.8f, 246.74f, null, 4)
                var slideOffset = composer.R()
                if (slideOffset === empty) {
                    slideOffset = SlideOffsets(20)
                    composer.o0(slideOffset)
                }
                o.z_2.d(
                    toastVisible, null,
                    o.q0_2.h(spring as androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>, slideOffset as (Int) -> Int).a(o.q0_2.b(p.d_2.o(0.8f, 246.74f, null, 4), 2)),
                    o.q0_2.c(p.d_2.o(0.8f, 246.74f, null, 4), 2), null, toastContent.asFunction<(androidx.compose.animation.AnimatedVisibilityScope, androidx.compose.runtime.Composer, Int) -> Unit>(), composer, 200064, 18
                )
                // The two closing calls match the toast container and the root.
                composer.r(true)
                composer.r(true)
                restartModifier = n1.o_2.b
            } else {
                composer.Z()
                restartModifier = modifier
            }
            val scope = composer.v()
            if (scope != null) {
                scope.d = ModifierRecompose(restartModifier, changed, 26)
            }
        }

        /**
         * Picks the book for new words: the group's custom books, sorted by BookComparator(6), are
         * listed with the stored selection under CollapsingHeader.
         */
        fun newWordBookPicker(changed: Int, groupId: String?, modifier: n1.r_2?, composer: y0.p_2) {
            composer.g0(1253652011)
            // groupId gets 4 or 2, and 0x30 fixes the modifier's slot; 0x13 keeps bit 0 and the
            // low bits of both slots, and 18 (0x12) means both unchanged with bit 0 clear.
            val dirty = (if (composer.g(groupId)) 4 else 2) or changed or 0x30
            val restartModifier: n1.r_2?
            if (composer.W(dirty and 1, (dirty and 0x13) != 18)) {
                val navController = composer.k(NavDefaults.navState) as Navigator
                val booksFlow = AppStoreKt.wordBooksFlow
                val allBooks = StateCollector.collect(booksFlow, composer)
                // A null groupId means the group that is current at composition time.
                val resolvedGroupId = groupId ?: GroupManager.currentGroupId()
                val booksChanged = composer.g(allBooks.value as List<*>) or composer.g(resolvedGroupId)
                var groupBooks = composer.R()
                val empty = y0.l_2.a
                if (booksChanged || groupBooks === empty) {
                    // Rebuilt when the collected books or the resolved group change. Example:
                    // books A (custom, g1), B (custom, g2) and C (another type, g1) with group g1
                    // leave only A.
                    groupBooks = (booksFlow.value as Iterable<WordBook>)
                        .filter { it.bookType == WordBookType.custom && it.groupId == resolvedGroupId }
                        .sortedWith(BookComparator(6))
                    composer.o0(groupBooks)
                }
                val books = groupBooks as List<*>
                var selectedBookIdState = composer.R()
                if (selectedBookIdState === empty) {
                    // The selected id is read from "new_word_custom_book_id" once, when the slot
                    // is first filled; it is null when nothing is stored.
                    selectedBookIdState = y0.q_2.E(Preferences.readString("new_word_custom_book_id"))
                    composer.o0(selectedBookIdState)
                }
                val selectedBookId = selectedBookIdState as y0.u0_2<Any?>
                var refreshTask = composer.R()
                if (refreshTask === empty) {
                    // StateTask receives the selection state with selector 6 and is passed with
                    // Unit as key.
                    refreshTask = StateTask(selectedBookId, null, 6)
                    composer.o0(refreshTask)
                }
                y0.q_2.i(Unit, refreshTask as ub.p_2<*, *, *>, composer)
                val title = Localizer.get("newWord.selectBook")
                val navigatorChanged = composer.i(navController)
                var onBack = composer.R()
                if (navigatorChanged || onBack === empty) {
                    onBack = NavigatorAction(navController, 9)
                    composer.o0(onBack)
                }
                // ListStateContent is a composable lambda already: it is handed on as it is.
                val content = ListStateContent(books, selectedBookId, 2).asFunction<(Any?, Any?, Any?) -> Any?>()
                restartModifier = n1.o_2.b
                ProfileScreenKt.CollapsingHeader(
                    title, restartModifier, onBack as ub.a_2<*>, "profile.newWordBookPicker", content, composer, 27696, 0
                )
            } else {
                composer.Z()
                restartModifier = modifier
            }
            val scope = composer.v()
            if (scope != null) {
                // TextRecompose gets the caller's changed, selector 22, the nullable groupId as
                // given and the resolved modifier.
                scope.d = TextRecompose(changed, 22, groupId, restartModifier)
            }
        }

        /**
         * The new-word settings page: it restores join-session, book mode and custom book id from
         * preferences, keeps the group's custom books in a state filled by BookSyncTask, and shows
         * NewWordPage with a failure alert for book creation.
         */
        fun newWordSettingsScreen(modifier: n1.r_2?, composer: y0.p_2, changed: Int) {
            composer.g0(-700229674)
            val dirty = changed or 6
            val restartModifier: n1.r_2?
            if (composer.W(dirty and 1, (dirty and 3) != 2)) {
                val navController = composer.k(NavDefaults.navState) as Navigator
                var coroutineScope = composer.R()
                val empty = y0.l_2.a
                if (coroutineScope === empty) {
                    coroutineScope = y0.q_2.q(composer)
                    composer.o0(coroutineScope)
                }
                val scope = coroutineScope as fc.y_2
                val wordBooks = StateCollector.collect(AppStoreKt.wordBooksFlow, composer)
                var joinSessionState = composer.R()
                if (joinSessionState === empty) {
                    // A missing "new_word_join_session" preference means true.
                    val storedJoinSession = Preferences.readBooleanOrNull("new_word_join_session")
                    joinSessionState = y0.q_2.E(storedJoinSession ?: true)
                    composer.o0(joinSessionState)
                }
                val joinSession = joinSessionState as y0.u0_2<Any?>
                var bookModeState = composer.R()
                if (bookModeState === empty) {
                    // Stored book mode, falling back to following the current session.
                    val storedMode = Preferences.readString("new_word_book_mode")
                    // A stored key matching no entry's key, or no stored key at all, gives follow.
                    val match = NewWordBookMode.entries.firstOrNull { it.key == storedMode }
                    bookModeState = y0.q_2.E(match ?: NewWordBookMode.follow)
                    composer.o0(bookModeState)
                }
                val bookMode = bookModeState as y0.u0_2<Any?>
                var customBooksState = composer.R()
                if (customBooksState === empty) {
                    // The custom book list starts empty and is filled by BookSyncTask or
                    // loadCustomBooks; until then the selected book resolves to null.
                    customBooksState = y0.q_2.E(emptyList<WordBook>())
                    composer.o0(customBooksState)
                }
                val customBooks = customBooksState as y0.u0_2<Any?>
                var creatingBookState = composer.R()
                if (creatingBookState === empty) {
                    // creatingBook stops a second creation while one runs, and createFailed drives
                    // the failure alert; both start false.
                    creatingBookState = y0.q_2.E(false)
                    composer.o0(creatingBookState)
                }
                val creatingBook = creatingBookState as y0.u0_2<Any?>
                var createFailedState = composer.R()
                if (createFailedState === empty) {
                    createFailedState = y0.q_2.E(false)
                    composer.o0(createFailedState)
                }
                val createFailed = createFailedState as y0.u0_2<Any?>
                var customBookIdState = composer.R()
                if (customBookIdState === empty) {
                    customBookIdState = y0.q_2.E(Preferences.readString("new_word_custom_book_id"))
                    composer.o0(customBookIdState)
                }
                val customBookId = customBookIdState as y0.u0_2<Any?>
                val currentGroupId = GroupManager.currentGroupId()
                val customBookList = customBooks.value as List<*>
                val customBookIdValue = customBookId.value as String?
                val selectionChanged = composer.g(customBookList) or composer.g(customBookIdValue)
                var selectedBook = composer.R()
                // Recomputed when the list or the id changes: an id that is null or names no
                // listed book gives null.
                if (selectionChanged || selectedBook === empty) {
                    val bookId = customBookId.value as String?
                    selectedBook = if (bookId != null) {
                        (customBooks.value as List<WordBook>).firstOrNull { it.id == bookId }
                    } else {
                        null
                    }
                    composer.o0(selectedBook)
                }
                val selected = selectedBook as WordBook?
                val allBooks = wordBooks.value as List<*>
                val groupChanged = composer.g(currentGroupId)
                var syncTask = composer.R()
                // BookSyncTask gets the current group id and four states, is rebuilt when the
                // group id changes, and is passed to y0.q_2.i with allBooks as the first argument.
                if (groupChanged || syncTask === empty) {
                    syncTask = BookSyncTask(currentGroupId, null, joinSession as app.compose.state.MutableState2<Any?>, bookMode as app.compose.state.MutableState2<Any?>, customBooks as app.compose.state.MutableState2<Any?>, customBookId as app.compose.state.MutableState2<Any?>)
                    composer.o0(syncTask)
                }
                y0.q_2.i(allBooks, syncTask as ub.p_2<*, *, *>, composer)
                var appearTask = composer.R()
                if (appearTask === empty) {
                    appearTask = LaunchTask(2, null, 16)
                    composer.o0(appearTask)
                }
                y0.q_2.i(Unit, appearTask as ub.p_2<*, *, *>, composer)

                val fillMaxSize = x.u1_2.c
                val measurePolicy = x.o_2.d(n1.c_2.g, false)
                val keyHash = composer.T.hashCode()
                val localMap = composer.m()
                val materializedModifier = n1.a_2.c(fillMaxSize, composer)
                val constructor = m2.f_2.b
                composer.i0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.r0()
                }
                y0.q_2.M(measurePolicy, m2.f_2.f, composer)
                y0.q_2.M(localMap, m2.f_2.e, composer)
                y0.q_2.y(composer, keyHash, m2.f_2.g)
                y0.q_2.I(composer, m2.f_2.h)
                y0.q_2.M(materializedModifier, m2.f_2.d, composer)

                val title = Localizer.get("profile.newWordSettings")
                val navigatorChanged = composer.i(navController)
                var onBack = composer.R()
                if (navigatorChanged || onBack === empty) {
                    onBack = NavigatorAction(navController, 10)
                    composer.o0(onBack)
                }
                // NewWordPage receives every state plus the selected book, the scope and the
                // navigator; the header's back action is NavigatorAction(navController, 10).
                ProfileScreenKt.CollapsingHeader(
                    title, null, onBack as ub.a_2<*>, "profile.newWordSettings",
                    g1.k_2.d(
                        -2135510449,
                        NewWordPage(
                            joinSession, currentGroupId, selected, scope, navController,
                            bookMode, creatingBook, customBooks, customBookId, createFailed
                        ),
                        composer
                    ),
                    composer, 27648, 2
                )
                // The alert shows while createFailed is true; dismiss and OK are StateAction
                // selectors 2 and 1 on that state, created once.
                val showFailure = createFailed.value as Boolean
                var onDismiss = composer.R()
                if (onDismiss === empty) {
                    onDismiss = StateAction(createFailed, 2)
                    composer.o0(onDismiss)
                }
                val failureMessage = Localizer.get("newWord.createBookFailed")
                val okTitle = Localizer.get("common.ok")
                var onOk = composer.R()
                if (onOk === empty) {
                    onOk = StateAction(createFailed, 1)
                    composer.o0(onOk)
                }
                ButtonComponents.ActionButtons(
                    showFailure, onDismiss as functions.Action<*>, failureMessage, null, null,
                    listOf(DialogButton(okTitle, DialogButtonStyle.Cancel, onOk as () -> Unit)),
                    false, composer as Composer, 48, 88
                )
                composer.r(true)
                restartModifier = n1.o_2.b
            } else {
                composer.Z()
                restartModifier = modifier
            }
            val scope = composer.v()
            if (scope != null) {
                // ModifierRestart receives the resolved modifier, the caller's changed and
                // selector 0.
                scope.d = ModifierRestart(restartModifier, changed, 0)
            }
        }

        /**
         * Reloads the group's custom books from the store's current value, sorted as in the
         * picker, and re-reads the stored book id; onBookModeSelected calls it right before
         * deciding, so the decision sees current data.
         */
        fun loadCustomBooks(groupId: String, customBooks: y0.u0_2<Any?>, customBookId: y0.u0_2<Any?>) {
            val groupBooks = (AppStoreKt.wordBooksFlow.value as Iterable<WordBook>)
                .filter { it.bookType == WordBookType.custom && it.groupId == groupId }
            customBooks.value = groupBooks.sortedWith(BookComparator(6))
            customBookId.value = Preferences.readString("new_word_custom_book_id")
        }

        /**
         * Applies a tap on a book mode. Follow is stored and announced only when the mode actually
         * changes. Custom needs a custom book in the group: with books present it switches and, if
         * no book is selected, stores the first one; with none it starts creating one.
         */
        fun onBookModeSelected(
            selectedBook: WordBook?,
            coroutineScope: fc.y_2,
            bookMode: y0.u0_2<Any?>,
            creatingBook: y0.u0_2<Any?>,
            groupId: String,
            customBooks: y0.u0_2<Any?>,
            customBookId: y0.u0_2<Any?>,
            createFailed: y0.u0_2<Any?>,
            mode: NewWordBookMode
        ) {
            when (mode) {
                NewWordBookMode.follow -> {
                    val current = bookMode.value as NewWordBookMode
                    // Tapping follow while already in follow does nothing: no preference write and
                    // no ChangeNotifier call.
                    if (current != NewWordBookMode.follow) {
                        bookMode.value = NewWordBookMode.follow
                        // writeString takes the value first and the key second, as in the other
                        // preference writes here.
                        Preferences.writeString("follow", "new_word_book_mode")
                        ChangeNotifier.notifyChanged()
                        m.f0_2.x("mode", "follow", "new_word_destination_changed")
                        return
                    }
                }
                NewWordBookMode.custom -> {
                    // While a creation is running, a custom tap is ignored entirely.
                    if (!(creatingBook.value as Boolean)) {
                        loadCustomBooks(groupId, customBooks, customBookId)
                        if (!(customBooks.value as List<*>).isEmpty()) {
                            val current = bookMode.value as NewWordBookMode
                            // Already custom with a valid selection means nothing to do; custom
                            // without a selection falls through and gets the first book.
                            if (current == NewWordBookMode.custom && selectedBook != null) {
                                return
                            }
                            bookMode.value = NewWordBookMode.custom
                            Preferences.writeString("custom", "new_word_book_mode")
                            if (selectedBook == null) {
                                // Example: books [A, B] after sorting and no selected book: A's id
                                // is written to "new_word_custom_book_id" and to customBookId, so
                                // the selection resolves to A on the next pass.
                                val firstBook = (customBooks.value as List<WordBook>).firstOrNull()
                                if (firstBook != null) {
                                    val bookId = firstBook.id
                                    Preferences.writeString(bookId, "new_word_custom_book_id")
                                    customBookId.value = bookId
                                }
                            }
                            ChangeNotifier.notifyChanged()
                            m.f0_2.x("mode", "custom", "new_word_destination_changed")
                            return
                        }
                        // The group has no custom book yet, so one is created first.
                        creatingBook.value = true
                        // creatingBook is set before CustomBookCreation is handed to fc.a0_2.u, so
                        // another tap meanwhile returns at the guard above; CustomBookCreation
                        // receives every state it may update, createFailed included.
                        fc.a0_2.u(
                            coroutineScope, null,
                            CustomBookCreation(creatingBook, groupId, customBooks, customBookId, bookMode, createFailed, null),
                            3
                        )
                        return
                    }
                }
            }
        }

/**
 * ProfileCard — 头像。
 * 显示优先级: Elvitix 头像 / 网络图片 / 本地图片字节 / 首字母。
 */
@Composable
@JvmName("ProfileCard")
public fun ProfileCard(
  nickname: String,
  size: Dp,
  subtitle: String,
  avatarUrl: String?,
  imageBytes: ByteArray?,
  modifier: Modifier,
  tint: Color?,
): Unit {
  // avatarMode and the stored avatar are both collected, so switching mode or editing the avatar
  // recomposes the card.
  val avatarMode by AvatarStore.avatarModeStore.collectAsState()
  val storedElvitix by AvatarStore.avatarImageStore.collectAsState()
  // The stored elvitix is used only in elvitix mode; if it does not resolve, the URL, bytes and
  // initials are tried in that order.
  val elvitix = if (avatarMode == AvatarMode.elvitix) (storedElvitix as StoredAvatar?)?.buildAvatar() else null
  if (elvitix != null) {
    // A resolved avatar is drawn on the tint or the theme's neutral fill, inside drawPainterBox's
    // circle and ring.
    drawPainterBox(elvitix, size, modifier, tint)
  } else if (!avatarUrl.isNullOrEmpty()) {
    // The initials fallback is passed as RemoteAvatarImage's last lambda with the subtitle as its
    // label; a non-empty subtitle makes avatar draw drawLabel instead of initials.
    RemoteAvatarImage(avatarUrl, size, modifier) {
      avatar(nickname, size.value, Modifier, subtitle, tint)
    }
  } else if (imageBytes != null && imageBytes.isNotEmpty()) {
    // Raw bytes are clipped to a circle of the given size; an empty array skips this branch and
    // goes to initials.
    Box(modifier.size(size).clip(CircleShape)) {
      ByteArrayImage(imageBytes, size, size, Modifier.size(size)) {
        avatar(nickname, size.value, Modifier, subtitle, tint)
      }
    }
  } else {
    avatar(nickname, size.value, modifier, subtitle, tint)
  }
}

/**
 * ReminderSettings — 每日提醒设置
 * - 未设置提醒时间时默认 20:00
 */
@Composable
public fun ReminderSettings(modifier: Modifier): Unit {
  // Shows the reminder card; settings are collected so toggling the reminder or changing its time
  // recomposes it, and ReminderRows gets the values, scope, formatter, context and locale.
  val navigator = LocalNavigator.current
  val context = LocalContext.current
  val scope = rememberCoroutineScope()
  val settings by AppStore.userSettingsFlow.collectAsState()
  // The locale comes from the resolved language's current value, read on each pass.
  val locale = LocaleManager.toLocale(LocaleManager.resolvedLanguage.value)
  val reminderEnabled = settings.reminderEnabled
  // The fallback timestamp is today's date at the hour set below, so its value changes from day to
  // day while no time is stored.
  val reminderTime = settings.reminderTime ?: Calendar.getInstance().run {
    set(Calendar.HOUR_OF_DAY, 20)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    timeInMillis
  }
  // Example: a locale whose short time pattern has no 'a' gets "HH:mm" (20:00), one with an AM/PM
  // marker gets "h:mm a" (8:00 PM); remember rebuilds the formatter only when the locale changes.
  val timeFormat = remember(locale) {
    SimpleDateFormat(if (is24HourFormat(locale)) "HH:mm" else "h:mm a", locale)
  }
  LaunchedEffect(Unit) {
    // refreshReminderState runs once when the card enters the composition.
    AppStore.refreshReminderState()
  }
  Box(modifier.fillMaxWidth().testTag("profile.reminderSettings")) {
    // The card's help icon opens the HelpAndFeedback route.
    SettingsCard(tr("profile.reminderSettings"), null, { navigator.push(HelpAndFeedback.INSTANCE) }, null) {
      ReminderRows(reminderEnabled, reminderTime, scope, timeFormat, context, locale)
    }
  }
}

/**
 * A settings row that opens something: the title, then [content] at the trailing edge; the whole
 * row is the tap target.
 */
@Composable
fun SettingsNavRow(title: String, modifier: Modifier = Modifier, onClick: () -> Unit, testTag: String, content: @Composable () -> Unit) {
  // Order matters: test tag and click come before the padding, so the whole padded row is the tap
  // area; the weighted Spacer pushes content to the trailing edge.
  Row(
    modifier.fillMaxWidth().testTag(testTag).pressAlphaClickable(pressedAlpha = 0.6f, onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Text(title, color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)), fontSize = 17.sp)
    Spacer(Modifier.weight(1f))
    content()
  }
}

/** A titled settings card whose title carries a help button ([onHelp]). */
@Composable
fun SettingsCard(title: String, modifier: Modifier?, onHelp: () -> Unit, testTag: String?, content: @Composable ColumnScope.() -> Unit) {
  // A null modifier becomes Modifier, and the test tag is added only when one is given.
  Column((modifier ?: Modifier).fillMaxWidth().let { if (testTag != null) it.testTag(testTag) else it }) {
    Row(Modifier.padding(start = 32.dp, end = 16.dp, top = 20.dp), verticalAlignment = Alignment.CenterVertically) {
      Text(title, color = secondaryTextColor(), fontSize = 13.sp)
      Spacer(Modifier.width(6.dp))
      // The help icon is a 14.dp image with its own click, separate from any click inside content.
      Icon(AppIcons.named("questionmark.circle"), contentDescription = null, modifier = Modifier.size(14.dp).pressAlphaClickable(pressedAlpha = 0.6f, onClick = onHelp), tint = secondaryTextColor())
    }
    // The content lambda goes to SettingsSection with null for its two middle arguments.
    SettingsSection(Modifier.padding(top = 0.dp), null, null, content)
  }
}

/**
 * 分隔线
 * - 0.5dp 高，左侧留出缩进
 */
@Composable
@JvmName("GradientDivider")
public fun SettingsDivider(startPadding: Dp = 16.dp): Unit {
  // The line color pair matches drawLabel's ring and showScrim, so dividers and rings look alike
  // across the profile.
  Box(
    Modifier
      .fillMaxWidth()
      .padding(start = startPadding)
      .height(0.5.dp)
      .background(
        adaptiveColor(Color(0xFF3C3C43).copy(alpha = 0.29f), Color(0xFF545458).copy(alpha = 0.6f)),
        RectangleShape,
      ),
  )
}

/**
 * 目标词样式预览
 */
@Composable
public fun TargetWordStylePreview(style: TargetWordStyle): Unit {
  // Renders the sample word "self-help" in the chosen style: bold text, or showSelfHelpLink's
  // underline in the theme text color or one of three fixed colors. The when covers every
  // TargetWordStyle without an else.
  when (style) {
    TargetWordStyle.bold -> Text(
      "self-help",
      color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)),
      fontSize = 16.sp,
      fontWeight = FontWeight.Bold,
    )
    TargetWordStyle.underlineBlack -> showSelfHelpLink(adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)))
    TargetWordStyle.underlineBlue -> showSelfHelpLink(Color(0xFF007AFF))
    TargetWordStyle.underlineGreen -> showSelfHelpLink(Color(0xFF34C759))
    TargetWordStyle.underlineRed -> showSelfHelpLink(Color(0xFFFF3B30))
  }
}

/**
 * 滑动方向设置
 */
@Composable
@JvmName("SwipeDirectionSection")
public fun SwipeDirectionSettings(modifier: Modifier): Unit {
  val navigator = LocalNavigator.current
  val settings by AppStore.userSettingsFlow.collectAsState()
  // swipeDirection is seeded from settings once; later settings changes do not reseed it, and
  // SwipeDirectionOptions works on this local state.
  val swipeDirection = remember { mutableStateOf(settings.swipePreferenceValue) }
  SettingsCard(
    tr("profile.swipeDirection"),
    modifier,
    { navigator.push(HelpAndFeedback.INSTANCE) },
    "profile.swipeDirection",
  ) {
    SwipeDirectionOptions(swipeDirection)
  }
}

/**
 * 关于区块
 */
@Composable
public fun AboutSection(modifier: Modifier): Unit {
  val navigator = LocalNavigator.current
  // showAbout starts false; AboutRows and AboutDialogContent both receive it, and the dialog's
  // dismiss sets it false.
  val showAbout = remember { mutableStateOf(false) }
  LaunchedEffect(Unit) {
    // loadAppInfo runs once on entry.
    AppStore.loadAppInfo()
  }
  Box(modifier.fillMaxWidth().testTag("profile.about")) {
    SettingsCard(tr("profile.about"), null, { navigator.push(HelpAndFeedback.INSTANCE) }, null) {
      AboutRows(navigator, showAbout)
    }
    AppDialog(showAbout.value, { showAbout.value = false }, null) {
      AboutDialogContent(showAbout)
    }
  }
}

/**
 * VoiceSettingsSection — 语音设置区块
 * - 语速选项
 * - 发音人选择
 * - 自动发音开关
 */
@Composable
public fun VoiceSettingsSection(modifier: Modifier): Unit {
  // The voice settings card: speed options, voice list and auto-pronounce switch are driven by
  // local states; two effects load preferences and voices, previews share one job and a byte
  // cache, and a sheet holds the voice picker.
  val navigator = LocalNavigator.current
  val scope = rememberCoroutineScope()
  // The target language code is read once and defaults to "en"; a later change of the stored code
  // is not seen until the card is composed anew.
  val languageCode = remember { UserPrefs.readString("user_target_language_code") ?: "en" }
  val speedOptions = listOf(
    TtsSpeedOption(0.8, tr("speed.slow"), tr("speed.slow.desc")),
    TtsSpeedOption(1.0, tr("speed.normal"), tr("speed.normal.desc")),
    TtsSpeedOption(1.15, tr("speed.slightlyFast"), tr("speed.slightlyFast.desc")),
    TtsSpeedOption(1.3, tr("speed.fast"), tr("speed.fast.desc")),
  )
  // Index 1 (speed 1.0) is the starting choice until loadVoicePreferences replaces it.
  val speedIndex = remember { mutableStateOf(1) }
  val prefsLoaded = remember { mutableStateOf(false) }
  val loadState = remember { mutableStateOf(LoadState.Loading) }
  val voices = remember { mutableStateOf<List<Voice>>(emptyList()) }
  val selectedVoice = remember { mutableStateOf<String?>(null) }
  val savedVoice = remember { mutableStateOf<String?>(null) }
  val isPreviewing = remember { mutableStateOf(false) }
  val isSaving = remember { mutableStateOf(false) }
  val showVoicePicker = remember { mutableStateOf(false) }
  // Any exception from the preference read, or a null prefs object, yields true.
  val autoPronounceEnabled = remember {
    mutableStateOf(
      try {
        UserPrefs.prefs?.getBoolean("tts_auto_pronounce_enabled", true) ?: true
      } catch (e: Throwable) {
        true
      },
    )
  }
  // The preview cache lives as long as this card and keeps byte arrays in insertion order; nothing
  // here limits its size.
  val previewCache = remember { LinkedHashMap<String, ByteArray>() }
  val previewJob = remember { mutableStateOf<Job?>(null) }
  // coerceIn guards against an index outside 0..3: 5 becomes 3 (1.3) and -1 becomes 0 (0.8).
  val currentSpeed = speedOptions[speedIndex.value.coerceIn(0, speedOptions.size - 1)]
  val loggedIn = SessionManager.isLoggedIn
  // SessionManager.isLoggedIn is read as a plain value each pass; logged out means system voices
  // filtered by VoiceCatalog, logged in means the ids of the loaded voices.
  val useSystemVoices = !loggedIn
  val displayedVoice = selectedVoice.value ?: savedVoice.value
  // isSaved is true when nothing was picked yet or the pick equals the saved voice; displayedVoice
  // prefers the pick over the saved one.
  val isSaved = selectedVoice.value == null || selectedVoice.value == savedVoice.value
  val availableVoiceNames = if (!loggedIn) {
    VoiceCatalog.availableVoiceNames(languageCode, voices.value)
  } else {
    voices.value.map { it.id }.toSet()
  }
  // The two effects start independently on entry; neither waits for the other.
  LaunchedEffect(Unit) {
    loadVoicePreferences(languageCode, speedIndex, selectedVoice, prefsLoaded)
  }
  LaunchedEffect(Unit) {
    loadVoices(languageCode, useSystemVoices, voices, loadState, savedVoice, selectedVoice)
  }
  DisposableEffect(Unit) {
    // Leaving the card cancels a running preview job, so loading or playback started by it stops
    // with the screen.
    onDispose { previewJob.value?.cancel() }
  }
  SettingsCard(
    tr("profile.voiceSettings"),
    modifier,
    { navigator.push(HelpAndFeedback.INSTANCE) },
    "profile.voiceSettings",
  ) {
    VoiceScreen(
      loadState as y0.u0_2<*>, scope as fc.y_2, useSystemVoices, languageCode, voices as y0.u0_2<*>, savedVoice as y0.u0_2<*>, selectedVoice as y0.u0_2<*>, displayedVoice,
      availableVoiceNames, currentSpeed, previewCache, isSaved, showVoicePicker as y0.u0_2<*>, isSaving as y0.u0_2<*>, previewJob as y0.u0_2<*>,
      isPreviewing as y0.u0_2<*>, speedOptions, speedIndex as y0.u0_2<*>, prefsLoaded as y0.u0_2<*>, autoPronounceEnabled as y0.u0_2<*>,
    ).invoke(this, currentComposer, 0)
  }
  // The large sheet shows the voice picker while showVoicePicker is true; dismissing sets it
  // false.
  AppBottomSheet(showVoicePicker.value, { showVoicePicker.value = false }, null, SheetSize.Large, false) {
    SettingsContent(showVoicePicker as y0.u0_2<*>, 4).invoke(null, currentComposer, 0)
  }
}

/**
 * The deletion flow's current step: DeleteScreenContent (R8's Crossfade content lambda of this
 * screen) draws it from the flow's states, which it names in another order.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun DeletionStepContent(
    target: PaywallStep,
    scope: CoroutineScope,
    dismiss: () -> Unit,
    context: Context,
    flowConfig: MutableState<DeletionFlowConfig>,
    reasonQuestion: MutableState<ReasonQuestion>,
    selectedReason: MutableState<String?>,
    selectedDetail: MutableState<String?>,
    selectedOffer: MutableState<Offer?>,
    step: MutableState<PaywallStep>,
    otherReasonText: MutableState<String?>,
    isDeleting: MutableState<Boolean>,
    deletionDone: MutableState<Boolean>,
    showSupportSheet: MutableState<Boolean>,
    showConfirmAlert: MutableState<Boolean>,
) {
    // Every state is passed as the same object, so a step that sets step, a selection or an
    // overlay flag changes what AccountDeletionScreen shows.
    DeleteScreenContent(
        scope as fc.y_2, dismiss as ub.a_2<Any?>, context, flowConfig as y0.u0_2<Any?>, reasonQuestion as y0.u0_2<Any?>,
        selectedReason as y0.u0_2<Any?>, selectedDetail as y0.u0_2<Any?>, otherReasonText as y0.u0_2<Any?>, step as y0.u0_2<Any?>,
        selectedOffer as y0.u0_2<Any?>, isDeleting as y0.u0_2<Any?>, deletionDone as y0.u0_2<Any?>, showSupportSheet as y0.u0_2<Any?>,
        showConfirmAlert as y0.u0_2<Any?>,
    ).invoke(target, currentComposer, 0)
}

/**
 * Loads the server's deletion flow and reason survey (AccountDeletionRepo) with the spinner up, and
 * puts each one that arrived in place of the built-in one; a failed load keeps the built-in flow.
 */
suspend fun refreshDeletionConfig(flowConfig: MutableState<DeletionFlowConfig>, reasonQuestion: MutableState<ReasonQuestion>, isLoading: MutableState<Boolean>) {
    // The spinner goes up before the request and comes down in finally, so a thrown refresh still
    // clears it; the exception itself is not caught here and reaches the caller.
    isLoading.value = true
    try {
        AccountDeletionRepo.refresh()
        // A null flowConfig or survey leaves the corresponding built-in value untouched; each one
        // that arrived is applied on its own.
        AccountDeletionRepo.flowConfig?.let { flowConfig.value = it }
        AccountDeletionRepo.survey?.let { reasonQuestion.value = it }
    } finally {
        isLoading.value = false
    }
}

/**
 * The deletion flow screen: it holds every state of the flow, refreshes the configuration, shows a
 * spinner while loading and otherwise crossfades between steps, and keeps a close button, the
 * support sheet, the confirm alert and the failure alert on top.
 */
@Composable
fun AccountDeletionScreen(modifier: Modifier = Modifier, onDismiss: (() -> Unit)? = null) {
    val router = LocalRouter.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Without onDismiss, closing pops the router; the lambda is remembered per router so it stays
    // the same object.
    val dismiss = onDismiss ?: remember(router) { { router.pop() } }

    // Built-in deletion flow used until a loaded configuration replaces it.
    val flowConfig = remember {
        // Built-in flow: steps reason, offer, subscription_warning, confirm; six offers, each with
        // id, action, icon and texts; routing rules read in order with the first match winning.
        // Example: reason product with detail notifications gives mute_notifications, product with
        // another detail contact_support, and a reason without a rule of its own falls to the last
        // one.
        mutableStateOf(
            DeletionFlowConfig(
                DeletionSteps(steps = listOf("reason", "offer", "subscription_warning", "confirm")),
                TitledEntry(localized("del.entry.title"), localized("del.entry.subtitle")),
                listOf(
                    Offer(
                        "discount_yearly",
                        "apple_promo_offer",
                        "tag",
                        localized("del.offer.discount.title"),
                        localized("del.offer.discount.body"),
                        localized("del.offer.discount.accept"),
                        localized("del.continueDelete"),
                        mapOf(
                            "product_id" to "com.evvetec.premium.yearly",
                            "offer_id" to "firstyear30off",
                        ),
                    ),
                    Offer(
                        "mute_notifications",
                        "open_notification_settings",
                        "bell.slash",
                        localized("del.offer.mute.title"),
                        localized("del.offer.mute.body"),
                        localized("del.offer.mute.accept"),
                        localized("del.continueDelete"),
                        null,
                    ),
                    Offer(
                        "lower_goal",
                        "open_daily_goal_settings",
                        "target",
                        localized("del.offer.goal.title"),
                        localized("del.offer.goal.body"),
                        localized("del.offer.goal.accept"),
                        localized("del.continueDelete"),
                        null,
                    ),
                    Offer(
                        "tell_us_whats_missing",
                        "contact_support",
                        "lightbulb",
                        localized("del.offer.feedback.title"),
                        localized("del.offer.feedback.body"),
                        localized("del.offer.feedback.accept"),
                        localized("del.continueDelete"),
                        null,
                    ),
                    Offer(
                        "contact_support",
                        "contact_support",
                        "bubble.left.and.bubble.right",
                        localized("del.offer.support.title"),
                        localized("del.offer.support.body"),
                        localized("del.offer.support.accept"),
                        localized("del.continueDelete"),
                        null,
                    ),
                    Offer(
                        "logout_keep_data",
                        "logout",
                        "rectangle.portrait.and.arrow.right",
                        localized("del.offer.logout.title"),
                        localized("del.offer.logout.body"),
                        localized("del.offer.logout.accept"),
                        localized("del.continueDelete"),
                        null,
                    ),
                ),
                // Which offers to show for a chosen reason; the last rule matches everything.
                listOf(
                    OfferRule(
                        mapOf("reason" to "product", "reason_detail" to "notifications"),
                        listOf("mute_notifications"),
                    ),
                    OfferRule(mapOf("reason" to "product"), listOf("contact_support")),
                    OfferRule(mapOf("reason" to "needs"), listOf("lower_goal")),
                    OfferRule(mapOf("reason" to "price"), listOf("discount_yearly")),
                    OfferRule(mapOf("reason" to "content"), listOf("tell_us_whats_missing", "contact_support")),
                    OfferRule(mapOf("reason" to "competitor"), listOf("discount_yearly")),
                    OfferRule(mapOf("reason" to "account"), listOf("logout_keep_data")),
                    OfferRule(emptyMap(), listOf("contact_support", "logout_keep_data")),
                ),
                SubscriptionWarning(
                    localized("del.subwarn.title"),
                    localized("del.subwarn.body"),
                    localized("del.subwarn.manage"),
                    localized("del.subwarn.continue"),
                ),
                ConfirmConfig(
                    title = localized("del.confirm.title"),
                    consequences = listOf(
                        ConfirmPoint("book", localized("del.confirm.c1")),
                        ConfirmPoint("chart.bar", localized("del.confirm.c2")),
                        ConfirmPoint("brain", localized("del.confirm.c3")),
                    ),
                    recoveryNote = localized("del.confirm.recovery"),
                    confirmCta = localized("del.confirm.confirm"),
                    cancelCta = localized("common.cancel"),
                ),
            )
        )
    }

    // Built-in survey: seven reasons, six of them with detail choices built by
    // ReasonOption.fromKey from a value and a localization key; "other" has no details and carries
    // the extra true flag.
    val reasonQuestion = remember {
        mutableStateOf(
            ReasonQuestion(
                localized("del.reason.title"),
                localized("del.reasonDetail.title"),
                listOf(
                    ReasonOption(
                        "price",
                        localized("del.reason.price"),
                        listOf(
                            ReasonOption.fromKey("too_expensive", "del.rd.too_expensive"),
                            ReasonOption.fromKey("dislike_subscription", "del.rd.dislike_subscription"),
                            ReasonOption.fromKey("found_free", "del.rd.found_free"),
                            ReasonOption.fromKey("no_budget", "del.rd.no_budget"),
                        ),
                    ),
                    ReasonOption(
                        "product",
                        localized("del.reason.product"),
                        listOf(
                            ReasonOption.fromKey("hard_to_use", "del.rd.hard_to_use"),
                            ReasonOption.fromKey("bugs", "del.rd.bugs"),
                            ReasonOption.fromKey("slow", "del.rd.slow"),
                            ReasonOption.fromKey("notifications", "del.rd.notifications"),
                            ReasonOption.fromKey("design", "del.rd.design"),
                        ),
                    ),
                    ReasonOption(
                        "content",
                        localized("del.reason.content"),
                        listOf(
                            ReasonOption.fromKey("sentence_quality", "del.rd.sentence_quality"),
                            ReasonOption.fromKey("vocab_coverage", "del.rd.vocab_coverage"),
                            ReasonOption.fromKey("ai_accuracy", "del.rd.ai_accuracy"),
                            ReasonOption.fromKey("translation", "del.rd.translation"),
                        ),
                    ),
                    ReasonOption(
                        "needs",
                        localized("del.reason.needs"),
                        listOf(
                            ReasonOption.fromKey("goal_achieved", "del.rd.goal_achieved"),
                            ReasonOption.fromKey("no_time", "del.rd.no_time"),
                            ReasonOption.fromKey("stopped_learning", "del.rd.stopped_learning"),
                            ReasonOption.fromKey("method_changed", "del.rd.method_changed"),
                        ),
                    ),
                    ReasonOption(
                        "competitor",
                        localized("del.reason.competitor"),
                        listOf(
                            ReasonOption.fromKey("duolingo", "del.rd.duolingo"),
                            ReasonOption.fromKey("maimemo", "del.rd.maimemo"),
                            ReasonOption.fromKey("baicizhan", "del.rd.baicizhan"),
                            ReasonOption.fromKey("other_app", "del.rd.other_app"),
                        ),
                    ),
                    ReasonOption(
                        "account",
                        localized("del.reason.account"),
                        listOf(
                            ReasonOption.fromKey("privacy", "del.rd.privacy"),
                            ReasonOption.fromKey("multiple_accounts", "del.rd.multiple_accounts"),
                            ReasonOption.fromKey("temporary", "del.rd.temporary"),
                        ),
                    ),
                    ReasonOption("other", localized("del.reason.other"), null, true),
                ),
            )
        )
    }

    // isLoading starts false, so the first pass composes the step before the effect runs and
    // raises the spinner.
    val isLoading = remember { mutableStateOf(false) }
    // The flow starts at the reason step with nothing chosen; the flags below drive the overlays
    // and the close button.
    val step = remember { mutableStateOf(PaywallStep.reason) }
    val selectedReason = remember { mutableStateOf<String?>(null) }
    val selectedDetail = remember { mutableStateOf<String?>(null) }
    val selectedOffer = remember { mutableStateOf<Offer?>(null) }
    val otherReasonText = remember { mutableStateOf<String?>(null) }
    // isDeleting disables the close button for the length of the deletion request.
    val isDeleting = remember { mutableStateOf(false) }
    val deletionDone = remember { mutableStateOf(false) }
    val showConfirmAlert = remember { mutableStateOf(false) }
    val showSupportSheet = remember { mutableStateOf(false) }
    // showDeleteFailed is set only by a failed deletion and cleared only by its alert.
    val showDeleteFailed = remember { mutableStateOf(false) }

    // Runs once on entry; a loaded configuration replaces the built-in one, while a failure keeps
    // it.
    LaunchedEffect(Unit) {
        refreshDeletionConfig(flowConfig, reasonQuestion, isLoading)
    }

    // The close button sits below the status bar by this inset plus 12.dp.
    val topInset = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(adaptiveColor(Color(0xFFF0F0F0), Color(0xFF000000)))
            .testTag("profile.accountDeletion"),
    ) {
        // While loading only the spinner shows; the step states stay in place and are used again
        // once loading ends.
        if (isLoading.value) {
            CircularProgressIndicator(
                modifier = Modifier.align(Alignment.Center).size(28.dp),
                color = adaptiveColor(
                    Color(0xFF3C3C43).copy(alpha = 0.6f),
                    Color(0xFFEBEBF5).copy(alpha = 0.6f),
                ),
                strokeWidth = 2.5.dp,
            )
        } else {
            // Crossfade animates over 250 ms whenever step.value changes; every target is drawn by
            // DeletionStepContent with the same states, so both sides of a fade read live values.
            Crossfade(
                targetState = step.value,
                animationSpec = tween(durationMillis = 250, easing = p.x_2.c),
                label = "deletionStep",
            ) { target ->
                DeletionStepContent(
                    target,
                    scope,
                    dismiss,
                    context,
                    flowConfig,
                    reasonQuestion,
                    selectedReason,
                    selectedDetail,
                    selectedOffer,
                    step,
                    otherReasonText,
                    isDeleting,
                    deletionDone,
                    showSupportSheet,
                    showConfirmAlert,
                )
            }
        }

        // Close button, disabled while the deletion request runs.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = topInset + 12.dp, end = 16.dp)
                .size(36.dp)
                .clip(CircleShape)
                .background(adaptiveColor(Color(0xFFFEFEFE), Color(0xFF141414)))
                .scaleClickable(
                    enabled = !isDeleting.value,
                    onClick = remember(dismiss) {
                        {
                            // Closing resets the step to reason and deletionDone to false before
                            // dismissing; the button is disabled while isDeleting is true, so it
                            // cannot cut into a deletion request.
                            step.value = PaywallStep.reason
                            deletionDone.value = false
                            dismiss()
                        }
                    },
                ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = CloseIcon,
                contentDescription = null,
                modifier = Modifier.size(iconSize(15, CloseIcon)),
                tint = adaptiveColor(
                    Color(0xFF3C3C43).copy(alpha = 0.6f),
                    Color(0xFFEBEBF5).copy(alpha = 0.6f),
                ),
            )
        }
    }

    // The support sheet shows while showSupportSheet is true; DeletionSupportSheet receives the
    // state and can hide the sheet through it.
    AppSheet(
        visible = showSupportSheet.value,
        onDismiss = remember { { showSupportSheet.value = false } },
        style = SwitchDefaults.standard, centered = false,
    ) {
        DeletionSupportSheet(showSupportSheet)
    }

    // The final confirmation: cancel only hides it; confirm hides it and starts the deletion in
    // the screen's scope.
    AppAlert(
        visible = showConfirmAlert.value,
        onDismiss = remember { { showConfirmAlert.value = false } },
        title = localized("del.confirm.alertTitle"),
        message = localized("del.confirm.alertMsg"),
        buttons = listOf(
            AlertAction(
                localized("common.cancel"),
                AlertButtonRole.Cancel,
                remember { { showConfirmAlert.value = false } },
            ),
            AlertAction(
                localized("del.confirm.confirm"),
                AlertButtonRole.Destructive,
                remember(scope, dismiss) {
                    {
                        // The alert closes before the request starts, and isDeleting brackets the
                        // call: true before deleteAccount, false after it returns. A true result
                        // marks the flow done and dismisses; false opens the failure alert and
                        // leaves the screen where it was.
                        showConfirmAlert.value = false
                        scope.launch {
                            isDeleting.value = true
                            val deleted = deleteAccount(
                                flowConfig.value,
                                selectedReason.value,
                                selectedDetail.value,
                            )
                            isDeleting.value = false
                            if (deleted) {
                                deletionDone.value = true
                                dismiss()
                            } else {
                                showDeleteFailed.value = true
                            }
                        }
                    }
                },
            ),
        ),
    )

    // The failure alert has one button styled Cancel; it and dismiss only hide the alert, leaving
    // the flow at its current step so the user can confirm again.
    AppAlert(
        visible = showDeleteFailed.value,
        onDismiss = remember { { showDeleteFailed.value = false } },
        title = localized("profile.deleteFailed"),
        message = localized("profile.deleteFailedMessage"),
        buttons = listOf(
            AlertAction(
                localized("common.confirm"),
                AlertButtonRole.Cancel,
                remember { { showDeleteFailed.value = false } },
            ),
        ),
    )
}

/**
 * Applies a speed tap: clamps the index, ignores a tap on the current speed, stores the new speed
 * under "tts_playback_speed" and, when voice is enabled, records the change and plays a preview at
 * the new speed.
 */
fun onSpeedSelected(
  ttsSpeeds: List<TtsSpeedOption>,
  selectedSpeedIndex: MutableState<Int>,
  isVoiceEnabled: MutableState<Boolean>,
  voiceId: String?,
  currentSpeed: TtsSpeedOption,
  scope: CoroutineScope,
  voiceLoading: MutableState<Boolean>,
  voicePreviewJob: MutableState<Job?>,
  audioCache: MutableMap<String, Any>,
  useCachedAudio: Boolean,
  language: String,
  isVoiceCached: MutableState<Boolean>,
  index: Int,
) {
  // Example with four options: index 7 becomes 3 (1.3) and index -2 becomes 0 (0.8).
  val clampedIndex = index.coerceIn(0, ttsSpeeds.size - 1)
  // Repeating the current choice neither writes the preference nor plays a preview.
  if (clampedIndex == selectedSpeedIndex.value) return
  selectedSpeedIndex.value = clampedIndex
  val speedOption = ttsSpeeds[clampedIndex]
  UserPrefs.writeDouble(speedOption.speed, "tts_playback_speed")
  if (isVoiceEnabled.value) {
    AnalyticsTracker.track("tts_speed_changed", mapOf("speed" to speedOption.speed))
    // The preview uses the new option; currentSpeed is not consulted here.
    playVoicePreview(
      scope, voiceId, language, audioCache, voiceLoading, voicePreviewJob, isVoiceCached,
      speedOption, useCachedAudio,
    )
  }
}

/**
 * Every step change goes through here, so the analytics event carries the step's key from
 * reasonToKey.
 */
fun setDeletionStep(currentStep: MutableState<PaywallStep>, to: PaywallStep) {
  currentStep.value = to
  AnalyticsTracker.track("deletion_flow_step_viewed", mapOf("step" to reasonToKey(to)))
}

/** Plays [voiceId]'s sample sentence of [language] (LanguageSamples) at [speedOption]'s speed, stopping any preview before. */
fun playVoicePreview(
  scope: CoroutineScope,
  voiceId: String?,
  language: String,
  audioCache: MutableMap<String, Any>,
  voiceLoading: MutableState<Boolean>,
  voicePreviewJob: MutableState<Job?>,
  isVoiceCached: MutableState<Boolean>,
  speedOption: TtsSpeedOption,
  useCachedAudio: Boolean,
) {
  // The event is sent before anything stops, with "default" standing for a null voice id.
  AnalyticsTracker.track("voice_preview_played", mapOf(
    "voice_id" to (voiceId ?: "default"), "speed" to speedOption.speed,
  ))
  // Stops whatever may already be speaking and cancels the previous job before a new one starts,
  // so one preview runs at a time; voiceLoading is cleared because the cancelled job may not have
  // cleared it.
  ApiClient.stopSpeakingPreview()
  voiceLoading.value = false
  TextToSpeechManager.stopSpeaking()
  voicePreviewJob.value?.cancel()

  val effectiveSpeed = speedOption.speed
  // Cached previews are keyed by voice and speed
  val cacheKey = "${voiceId ?: "default"}|$effectiveSpeed"
  voicePreviewJob.value = scope.launch {
    // A cached clip is used only when useCachedAudio is true; otherwise the clip is requested
    // again and replaces the entry.
    val cached = audioCache[cacheKey]
    if (cached != null && useCachedAudio) {
      // The cached clip plays again; the playing state follows the speech until the clip ends.
      TextToSpeechManager.playPreview(cached as ByteArray)
      isVoiceCached.value = TextToSpeechManager.isSpeaking.value
      TextToSpeechManager.isSpeaking.first { !it }
      isVoiceCached.value = false
      return@launch
    }

    // voiceLoading covers the request only; isVoiceCached is set true here and stays true until
    // speaking ends.
    voiceLoading.value = true
    isVoiceCached.value = true
    val result = TextToSpeechManager.speakWithSpeed(
      text = LanguageSamples.sampleFor(language), speed = effectiveSpeed,
      messageId = "preview", voice = voiceId
    )
    voiceLoading.value = false
    // A null result is not cached, so the next tap for this voice and speed requests again.
    if (result != null) audioCache[cacheKey] = result
    // The playing state ends with the clip, so the button takes the next tap.
    TextToSpeechManager.isSpeaking.first { !it }
    isVoiceCached.value = false
  }
}

/**
 * Moves on after the offer step: subscribers see the subscription warning first unless the
 * configuration turns it off; everyone else goes straight to confirm.
 */
fun handleDeleteConfirm(config: MutableState<DeletionFlowConfig>, currentStep: MutableState<PaywallStep>) {
  // Only an explicit false turns the warning off: a configuration without a warning, or one whose
  // enabled is null, still shows it.
  val shouldShowDeleteConfirmation = config.value.subscriptionWarning?.enabled != false

  // Example: warning enabled and isSubscribed true gives subscriptionWarning; isSubscribed false
  // gives confirm.
  if (shouldShowDeleteConfirmation && SessionManager.isSubscribed.value) {
    AnalyticsTracker.track("deletion_subscription_warning_shown", emptyMap<String, Any?>())
    setDeletionStep(currentStep, PaywallStep.subscriptionWarning)
    return
  }
  setDeletionStep(currentStep, PaywallStep.confirm)
}

@Composable
@JvmName("wordStyleSection")
fun WordStyleSettingRow(modifier: Modifier) {
  val navigator = LocalNavigator.current
  val settings by AppStore.userSettingsFlow.collectAsState()
  // The value is seeded once from settings, so the trailing text is the enum name captured when
  // the row first composed; the choice itself is made on the TargetWordStyleSetting route.
  val wordStyle = remember { mutableStateOf(settings.targetWordStyleValue) }
  SettingsNavRow(
    localized("profile.wordStyle"),
    modifier,
    { navigator.push(TargetWordStyleSetting.INSTANCE) },
    "profile.wordStyle",
  ) {
    Text(text = wordStyle.value.toString())
  }
}

/**
 * Handles the user keeping the account after an offer: raises isLoading, records the reason (empty
 * when none) and offer type, optionally asks NavStack to pop a sub-stage through popRequests, then
 * calls onBack. isLoading is not lowered here.
 */
fun onDeletionSaved(
  onBack: () -> Unit,
  isLoading: MutableState<Boolean>,
  selectedReason: MutableState<String?>,
  deletionOfferType: String?,
  popSubStage: Boolean,
) {
  isLoading.value = true
  AnalyticsTracker.track("deletion_saved", mapOf(
    "reason" to (selectedReason.value ?: ""),
    "offer" to deletionOfferType,
  ))
  // tryEmit does not suspend, and its Boolean result is not checked.
  if (popSubStage) NavStack.popRequests.tryEmit(Unit)
  onBack()
}

@Composable
@JvmName("themeSection")
fun ThemeSettingRow(modifier: Modifier) {
  val navigator = LocalNavigator.current
  val settings by AppStore.userSettingsFlow.collectAsState()
  // Seeded once like the word style row; the trailing text is the stored preference's toString.
  val theme = remember { mutableStateOf(settings.themePreferenceValue) }
  SettingsNavRow(
    localized("profile.theme"),
    modifier,
    { navigator.push(ThemeSetting.INSTANCE) },
    "profile.theme",
  ) {
    Text(text = theme.value.toString())
  }
}

/**
 * A licence card for the avatar library: the link icon opens the library's page, and the toggle
 * row shows or hides the full licence text with a 200 ms fade and size change.
 */
@Composable
fun ElvitixLicenseCard(description: String, licenseText: String, modifier: Modifier) {
  val context = LocalContext.current
  // showLicense starts false and is flipped by the toggle row; the toggle's label and chevron
  // follow it.
  var showLicense by remember { mutableStateOf(false) }

  Column(
    modifier = modifier
      .fillMaxWidth()
      .clip(RoundedCornerShape(16.dp))
      .background(themedColor(Color(0xFFFEFEFE), Color(0xFF141414)))
      .padding(16.dp),
    verticalArrangement = Arrangement.spacedBy(10.dp),
  ) {
    Row(verticalAlignment = Alignment.CenterVertically) {
      Text(
        text = "Elvitix",
        color = accentTextColor(),
        style = titleStyle(),
      )
      Spacer(modifier = Modifier.weight(1f))
      Icon(
        imageVector = LinkIcon,
        contentDescription = null,
        modifier = Modifier
          .size(iconSize(20, LinkIcon))
          .bounceClickable(onClick = { openElvitixPage(context) }),
        tint = secondaryTextColor(),
      )
    }

    Text(
      text = description,
      modifier = Modifier.fillMaxWidth(),
      color = secondaryTextColor(),
      style = bodyStyle(),
    )

    Text(
      text = "MIT License \u00b7 Copyright (c) 2026 Rowan Ashby",
      modifier = Modifier.fillMaxWidth(),
      color = tertiaryTextColor(),
      style = captionStyle(),
    )

    // Toggles the full license text below
    Row(
      modifier = Modifier.bounceClickable(onClick = { showLicense = !showLicense }),
      horizontalArrangement = Arrangement.spacedBy(4.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      Text(
        text = if (showLicense) localized("acknowledgements.hideLicense")
        else localized("acknowledgements.viewLicense"),
        color = secondaryTextColor(),
        style = captionStyle(),
      )
      Icon(
        imageVector = if (showLicense) ChevronUpIcon else ChevronDownIcon,
        contentDescription = null,
        modifier = Modifier.size(12.dp),
        tint = secondaryTextColor(),
      )
    }

    AnimatedVisibility(
      visible = showLicense,
      enter = fadeIn(tween(200)) + expandVertically(tween(200)),
      exit = fadeOut(tween(200)) + shrinkVertically(tween(200)),
    ) {
      Text(text = licenseText)
    }
  }
}

/**
 * Shows the ticket image above the remaining count out of the total and an optional centred note.
 */
@Composable
fun InvitationQuota(remainingCount: Int, totalCount: Int, modifier: Modifier, note: String?) {
  val isDark = LocalDarkTheme.current

  Column(
    modifier = modifier.fillMaxWidth(),
    verticalArrangement = Arrangement.spacedBy(16.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Box(
      modifier = Modifier.size(160.dp, 140.dp),
      contentAlignment = Alignment.Center,
    ) {
      // The image is 132.dp wide inside a 160 by 140 box.
      TicketImage(Modifier)
    }

    Row(
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalAlignment = Alignment.Bottom,
    ) {
      Text(
        text = localized("invitationCode.quota"),
        color = Color(0xFF888888),
        fontSize = 16.sp,
      )
      // Example: remainingCount 2 and totalCount 5 read as a large "2" followed by "/ 5", aligned
      // on the bottom edge.
      Text(
        text = remainingCount.toString(),
        color = if (isDark) Color.White else Color(0xFF1A1A1A),
        fontSize = 48.sp,
        fontWeight = FontWeight.Bold,
      )
      Text(
        text = "/ $totalCount",
        color = Color(0xFFBBBBBB),
        fontSize = 16.sp,
      )
    }

    if (note != null) {
      Text(
        text = note,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 40.dp),
        color = Color(0xFF8E8E93),
        fontSize = 13.sp,
        textAlign = TextAlign.Center,
      )
    }
  }
}

@Composable
@JvmName("acknowledgementsSection")
fun AcknowledgementsSettingRow(modifier: Modifier) {
  val navigator = LocalNavigator.current
  LaunchedEffect(Unit) {
    // preloadAcknowledgements starts when the row enters the composition; its result is not used
    // here.
    preloadAcknowledgements()
  }
  SettingsNavRow(
    localized("profile.acknowledgements"),
    modifier,
    { navigator.push(Acknowledgements.INSTANCE) },
    "profile.acknowledgements",
  ) {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
      contentDescription = null,
    )
  }
}

@Composable
@JvmName("ticketIcon")
fun TicketImage(modifier: Modifier) {
  // The asset name switches with the theme, and 132.dp width is added to the caller's modifier.
  val imageName = if (LocalDarkTheme.current) "ticket-dark" else "ticket"
  AssetImage(imageName, modifier.width(132.dp))
}

    /**
     * A selectable book row: the description (empty when null) over the formatted word count, with
     * a check when selected; the whole padded row is the tap area.
     */
    @Composable
    fun drawWordStatsCard(
        book: WordBook,
        selected: Boolean,
        onClick: () -> Unit,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .pressAlphaClickable(pressedAlpha = 0.6f, onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(3.dp),
            ) {
                Text(
                    text = book.bookDescription.orEmpty(),
                    color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)),
                    fontSize = Units.sp(17),
                )
                // The count uses the "unit.words %lld" key with cachedWordCount.
                Text(
                    text = LocalizedStrings.formatString("unit.words %lld", book.cachedWordCount),
                    color = Color(0xFF8E8E93),
                    fontSize = Units.sp(12),
                )
            }
            Spacer(Modifier.weight(1f))
            if (selected) {
                Icon(
                    imageVector = selectedIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)),
                )
            }
        }
    }

    /**
     * Draws a used ticket 88.dp high by handing the constraints scope to
     * InvitationCodeContentLambda with 8f, the flag, the background value, the info and the index.
     */
    @Composable
    fun showProgressItem(
        info: MyInvitationCodeInfo,
        index: Int,
        value: Long,
        selected: Boolean,
        modifier: Modifier = Modifier,
    ) {
        BoxWithConstraints(
            modifier = modifier.fillMaxWidth().height(88.dp),
        ) {
            InvitationCodeContentLambda(8f, selected, value, info, index).invoke(this, currentComposer, 0)
        }
    }

    /**
     * Stacks a circle-clipped background composable under TableRowContent of the same size;
     * background is composed first, so the text is drawn over it.
     */
    @Composable
    fun showLabeledText(
        text: String,
        size: Dp,
        modifier: Modifier,
        background: @Composable () -> Unit,
    ) {
        Box(
            modifier = modifier.size(size).clip(CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            background()
            TableRowContent(text, Modifier.size(size))
        }
    }

    /**
     * A settings group: an optional header row indented 32.dp, the content in a rounded card inset
     * 16.dp, and an optional footer below, with 8.dp between the parts.
     */
    @Composable
    fun showOptionalRow(
        modifier: Modifier = Modifier,
        header: (@Composable RowScope.() -> Unit)? = null,
        footer: (@Composable () -> Unit)? = null,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            if (header != null) {
                Row(
                    modifier = Modifier.padding(horizontal = 32.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    header()
                }
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(adaptiveColor(Color(0xFFFEFEFE), Color(0xFF141414))),
            ) {
                content()
            }
            footer?.invoke()
        }
    }

    /**
     * A 0.5.dp separator starting 56.dp from the leading edge; its color pair matches
     * SettingsDivider.
     */
    @Composable
    fun showScrim() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 56.dp)
                .size(0.dp, 0.5.dp)
                .background(
                    adaptiveColor(
                        Color(0xFF3C3C43).copy(alpha = 0.29f),
                        Color(0xFF545458).copy(alpha = 0.6f),
                    ),
                ),
        )
    }

    /**
     * Caption text in a fixed grey at the scaled size for 17.
     */
    @Composable
    fun showCaption(text: String) {
        val e2 = Units.sp(17)
        Text(
            text = text,
            color = Color(0xFF8E8E93),
            fontSize = e2,
        )
    }

    /**
     * The settings row for the extension: colors swap with the theme, onChromeTitleShown runs once
     * on entry, tapping pushes ChromeExtension, and the trailing content is ChromeInstallPage.
     */
    @Composable
    fun showChromeTitle(modifier: Modifier) {
        val navigator: NavStack = NavDefaults.navState.current as NavStack
        val context: Context = LocalContext.current
        val isDark: Boolean = LocalDarkTheme.current
        val backgroundColor = if (isDark) u1.u_2.b else u1.u_2.d
        val contentColor = if (isDark) u1.u_2.d else u1.u_2.b
        LaunchedEffect(Unit) {
            onChromeTitleShown()
        }
        SettingsNavRow(
            LocalizedStrings.get("chrome.title"),
            modifier,
            { navigator.push(ChromeExtension.INSTANCE) },
            "chrome.root",
        ) {
            ChromeInstallPage(contentColor, context, isDark, backgroundColor).invoke(null, currentComposer, 0)
        }
    }

    @Composable
    fun showActionButton(
        modifier: Modifier = Modifier,
        onClick: (() -> Unit)? = null,
    ) {
        val navigator: NavStack = NavDefaults.navState.current as NavStack
        // Without onClick the action pops the navigator; TextView receives it with the flag true.
        val action = onClick ?: { navigator.pop() }
        TextView(modifier, action, true)
    }

    @Composable
    fun showDailyGoalCard(
        modifier: Modifier = Modifier,
        onClick: (() -> Unit)? = null,
    ) {
        val navigator: NavStack = NavDefaults.navState.current as NavStack
        val settings = AppStore.userSettingsFlow.collectAsState()
        // The goal is edited as a float state seeded once from settings; initialGoal keeps the
        // starting value, and rememberUpdatedState lets the dispose block read the latest slider
        // value.
        val goal = remember { mutableFloatStateOf(settings.value.dailyGoal.toFloat()) }
        val initialGoal = remember { settings.value.dailyGoal }
        val currentGoal = rememberUpdatedState(goal.floatValue)
        // Hands the edited goal back once the card leaves the composition.
        DisposableEffect(Unit) {
            onDispose {
                // commitDailyGoal receives both the starting and the final value, so it can tell
                // whether anything changed.
                commitDailyGoal(initialGoal, currentGoal.value)
            }
        }
        SettingsNavRow(
            LocalizedStrings.get("profile.dailyGoal"),
            modifier,
            onClick ?: { navigator.push(DailyGoalSetting.INSTANCE) },
            "profile.dailyGoal",
        ) {
            // GoalSettingsLambda(goal, 1) gets the float state cast to y0.a1_2 and draws the goal
            // control inside a Column.
            Column { GoalSettingsLambda(goal as y0.a1_2, 1).invoke(this, currentComposer, 0) }
        }
    }

    @Composable
    fun showSelfHelpLink(color: Color) {
        Text(
            text = "self-help",
            modifier = Modifier.drawBehind {
                // The underline runs along the bottom edge of the text's box with the default
                // stroke width in the given color; the text itself keeps the theme color.
                drawLine(color, Offset(0f, size.height), Offset(size.width, size.height))
            },
            color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)),
            fontSize = Units.sp(16),
        )
    }

    /**
     * Decides whether a locale writes times in 24-hour form from its short time pattern; style 3
     * is DateFormat.SHORT.
     */
    fun is24HourFormat(locale: Locale): Boolean {
        val pattern2: DateFormat = DateFormat.getTimeInstance(3, locale)
        val pattern3: SimpleDateFormat? =
            if (pattern2 is SimpleDateFormat) pattern2 else null
        val pattern: String? = pattern3?.toPattern()
        // A formatter that is not a SimpleDateFormat yields no pattern and counts as 24-hour.
        if (pattern == null) return true
        // 'a' is the AM/PM marker: "h:mm a" gives false and "HH:mm" gives true.
        return !pattern.contains('a')
    }

    /**
     * Must be assigned before it is read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var EmptyContent: ComposableLambda

    /** The help page's Guide rows (HelpContentLambda): the first steps as titled cards between dividers, as the FAQ's. */
    @JvmField
    val dividerContent: @Composable ColumnScope.() -> Unit = {
        drawTitledCard("doc.text", localized("help.guide.addWords"), localized("help.guide.addWordsDesc"))
        SettingsDivider(52.dp)
        drawTitledCard("graduationcap", localized("help.guide.study"), localized("help.guide.studyDesc"))
        SettingsDivider(52.dp)
        drawTitledCard("heart", localized("help.guide.review"), localized("help.guide.reviewDesc"))
    }

    /** The voice section's row titles, its loading row and its footers (R8's singleton lambdas: HelpTextLambda, VoiceLambda). */
    @JvmField
    val sectionContent = HelpTextLambda(2) as @Composable RowScope.() -> Unit

    @JvmField
    val goalContent = HelpTextLambda(3) as @Composable RowScope.() -> Unit

    @JvmField
    val UnderlineContent = HelpTextLambda(4) as @Composable ColumnScope.() -> Unit

    @JvmField
    val iconContent = HelpTextLambda(5) as @Composable RowScope.() -> Unit

    @JvmField
    val lambdaCacheKey11 = VoiceLambda(1) as @Composable () -> Unit

    @JvmField
    val ButtonContent = VoiceLambda(2) as @Composable () -> Unit

/**
 * Draws a fallback avatar: a non-empty label goes to drawLabel; otherwise initials on a theme
 * gradient inside a circle.
 */
@Composable
@JvmName("avatar")
fun avatar(name: String?, size: Float, modifier: Modifier = Modifier, label: String?, color: Color?) {
    if (!label.isNullOrEmpty()) {
        // A label without color gets a fixed theme pair as fill, in place of drawLabel's own
        // neutral default.
        drawLabel(label, size.dp, modifier, color ?: themedColor(Color(4294111991L), Color(4280032286L)))
    } else {
        val isDark = LocalIsDarkTheme.current

        // Non-ASCII names show their first character, others the initials of the first and last word
        val initials = if (name.isNullOrEmpty().not()) {
            val trimmed = name!!
            // Example: "Émile" starts with a character above 0x7F and shows "É" as it is; "mary
            // ann lee" splits into three words and gives "ML"; "mary" gives "M". A name of only
            // spaces splits into no words and shows its first character, a space.
            if (trimmed[0] > '\u007f') {
                trimmed.take(1)
            } else {
                val parts = trimmed.split(" ").filter({ part -> part.isNotEmpty() })
                if (parts.size >= 2) {
                    "${parts.first().take(1)}${parts.last().take(1)}".uppercase()
                } else {
                    trimmed.take(1).uppercase()
                }
            }
        } else {
            "?"
        }
        // The diagonal gradient runs from the top-left corner to size.dp in pixels on both axes: a
        // 40 avatar at density 2 ends at (80, 80).
        val canvasSize = with(LocalDensity.current) { size.dp.toPx() }
        val gradientColors = if (isDark) {
            listOf(Color(4294111986L), Color(4292467161L))
        } else {
            listOf(Color(4280690214L), Color(4282400832L))
        }
        val gradientStops = if (isDark) {
            listOf(Color.White.copy(alpha = 0.1f), Color.Transparent)
        } else {
            listOf(Color.White.copy(alpha = 0.15f), Color.Transparent)
        }
        val shape = CircleShape

        // A radial highlight from the top-left corner with a radius of 0.8 times that pixel size
        // is laid over the diagonal gradient.
        Box(
            contentAlignment = Alignment.Center,
            modifier = modifier.size(size.dp).clip(shape)
                .background(Brush.linearGradient(gradientColors, Offset.Zero, Offset(canvasSize, canvasSize)))
                .background(Brush.radialGradient(gradientStops, Offset.Zero, canvasSize * 0.8f))
        ) {
            // Text color contrasts with the theme gradient, and the font size is 0.38 of the
            // avatar size: 40 gives 15.2.sp.
            Text(text = initials, color = if (isDark) {
                Color.Black
            } else {
                Color.White
            }, fontSize = (size * 0.38f).sp, fontWeight = b3.k_2.k)
        }
    }
}

/**
 * A full-screen column inside the system bars: equal weighted spacers above and below first centre
 * it in the space left over, and second sits at the bottom with 10.dp between its items and 24.dp
 * beneath.
 */
@Composable
fun twoSectionLayout(first: @Composable () -> Unit, second: @Composable () -> Unit) {

    Column(modifier = Modifier.fillMaxSize().padding(
            top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding(),
            bottom = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        ), verticalArrangement = Arrangement.spacedBy(20.dp), horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.weight(1.0f))
        Box(modifier = Modifier.padding(horizontal = 24.dp)) {
            first()
        }
        Spacer(modifier = Modifier.weight(1.0f))
        Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 0.dp), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.Start) {
            second()
        }
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * A voice row: an icon, the voice label with a default badge, a second text, and at the end a
 * speaker icon while playing or a check when selected; playing takes precedence over selected.
 */
@Composable
fun profileCard(
    voice: TTSVoiceOption,
    selected: Boolean,
    playing: Boolean,
    onClick: () -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth().pressClickable(0.6f, onClick = onClick).padding(
            horizontal = 16.dp, vertical = 12.dp
        ), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Box(contentAlignment = Alignment.Center, modifier = Modifier.width(26.dp)) {
            val icon = if (voice.gender == "male") {
                AppIcons.Voice
            } else {
                AppIcons.Voice
            }
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(iconSize(18, null)),
                tint = if (selected) {
                    themedColor(Color(4278190080L), Color(4294967295L))
                } else {
                    themedColor(Color(4282137667L).copy(alpha = 0.6f), Color(4293651445L).copy(alpha = 0.6f))
                }
            )
        }
        Column(modifier = Modifier.weight(1.0f), verticalArrangement = Arrangement.spacedBy(3.dp), horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                // The label is muted while playing and semibold when selected, cut with an
                // ellipsis on one line.
                Text(
                    text = voice.label,
                    color = if (playing) {
                        themedColor(Color(4282137667L).copy(alpha = 0.6f), Color(4293651445L).copy(alpha = 0.6f))
                    } else {
                        themedColor(Color(4278190080L), Color(4294967295L))
                    },
                    fontSize = 16.sp,
                    fontWeight = if (selected) b3.k_2.l else b3.k_2.j,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                if (voice.isDefault) {
                    Text(text = getString("voice.default"), modifier = Modifier.clip(shape = RoundedCornerShape(4.dp)).background(color = themedColor(Color(4293980400L), Color(4278190080L))).padding(horizontal = 6.dp, vertical = 2.dp), color = themedColor(Color(4282137667L).copy(alpha = 0.6f), Color(4293651445L).copy(alpha = 0.6f)), fontSize = 10.sp, fontWeight = b3.k_2.k)
                }
            }
            Text(text = voice.label, color = secondaryTextColor(), fontSize = 12.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
        if (playing) {
            Icon(imageVector = playingIcon(), contentDescription = null, modifier = Modifier.size(iconSize(14, playingIcon())), tint = secondaryTextColor())
        } else if (selected) {
            Icon(imageVector = selectedIcon(), contentDescription = null, modifier = Modifier.size(iconSize(18, selectedIcon())), tint = accentColor())
        }
    }
}

/**
 * The confirm step laid out by twoSectionLayout: x.h2_2(11, config) fills the upper part and
 * DeleteConfirm the bottom, with enabled and both callbacks.
 */
@Composable
fun sectionsWithSlots(config: ConfirmConfig, enabled: Boolean, onFirst: () -> Unit, onSecond: () -> Unit) {
    twoSectionLayout(
        { x.h2_2(11, config).invoke(currentComposer, 0) },
        { DeleteConfirm(enabled, onFirst as ub.a_2<*>, onSecond as ub.a_2<*>, config).invoke(currentComposer, 0) })
}

/**
 * Words per session: edited as a float seeded once from settings; the new value is written only
 * when the row leaves the composition.
 */
@Composable
fun wordsPerSessionStat(modifier: Modifier) {
    val navStack = LocalNavStack.current
    val settings by AppStore.userSettingsFlow.collectAsState()
    val state = remember { mutableFloatStateOf(settings.wordsPerSession.toFloat()) }
    val initialWords = remember { settings.wordsPerSession }
    val currentValue = rememberUpdatedState(state.floatValue)

    // Stores the chosen value when the row leaves the composition
    DisposableEffect(Unit) {
        onDispose {
            // Example: a value of 12.6 rounds to 13; with a start of 10 updateWordsPerSession(13)
            // runs, with a start of 13 nothing is written.
            val words = currentValue.value.roundToInt()
            if (words != initialWords) {
                AppStore.updateWordsPerSession(words)
            }
        }
    }
    val wordsTitle = getString("profile.wordsPerSession")

    SettingsNavRow(
        title = wordsTitle,
        testTag = "profile.wordsPerSession",
        modifier = modifier,
        onClick = { navStack.push(WordsPerSessionSettingRoute.INSTANCE) },
        content = { Column { GoalSettingsLambda(state as y0.a1_2, 3).invoke(this, currentComposer, 0) } }
    )

}

/**
 * The offer step: the offer body, extended with a price line for the yearly promo, above
 * ConfirmDeleteAction's buttons; a null offer gives an empty body.
 */
@Composable
@JvmName("offerContent")
fun showPromoMessage(
    offer: Offer?,
    busy: Boolean,
    onPromoAction: () -> Unit,
    onImmediateDelete: () -> Unit,
) {
    val baseBody = offer?.body ?: ""
    val specialCtaBody = if (offer != null && offer.action == "apple_promo_offer") {
        // A promo without an offer_id param uses "firstyear30off" as the id to look for.
        val addButton = offer.params?.get("offer_id") ?: "firstyear30off"
        val yearly = SubscriptionManager.availableProductsFlow.value
            .firstOrNull { it.id == "com.evvetec.premium.yearly" }
        // The discount line is only shown when the yearly product offers this intro offer
        val priceText = if (yearly != null
            && yearly.offerIds.contains(addButton)
            && yearly.introOffer != null
        ) {
            "\u00a50"
        } else null
        if (priceText != null) {
            // The extra line is the localized price text formatted with priceText, placed on its
            // own line after the body.
            baseBody + "\n" + LocalizedStrings.formatString("del.offer.discount.price", priceText)
        } else {
            baseBody
        }
    } else {
        baseBody
    }

    twoSectionLayout(
        first = { PromoTitleContent(14, offer, specialCtaBody) },
        second = { ConfirmDeleteAction(offer, busy, onPromoAction as ub.a_2<*>, onImmediateDelete as ub.a_2<*>).invoke(currentComposer, 0) },
    )
}

/**
 * Picks the offer for a chosen reason: cue is matched as "reason" and reason as "reason_detail";
 * only the first matching rule counts, and its offer ids are tried in order.
 */
suspend fun MutableState<DeletionFlowConfig>.resolveSubscriptionAction(cue: String?, reason: String?): Offer? {
    val modifier = buildMap<String, String> {
        cue?.let { put("reason", it) }
        reason?.let { put("reason_detail", it) }
    }
    // First routing rule whose conditions all match the given reason
    val code = value.routing.orEmpty().firstOrNull { rule ->
        rule.whenMatches.isEmpty() || rule.whenMatches.all { modifier[it.key] == it.value }
    }?.offers.orEmpty()
    // An empty match list or no matching rule leaves nothing to try, and the result is null.
    for (id in code) {
        // Ids without a matching offer are skipped, as are offers whose action is outside the
        // known set.
        val offer = value.offers.orEmpty().firstOrNull { it.id == id } ?: continue
        val action = offer.action
        if (action in setOf(
                "apple_promo_offer", "logout", "manage_subscription", "open_daily_goal_settings",
                "contact_support", "open_url", "open_notification_settings", "show_message", "dismiss"
            )
        ) {
            if (action == "apple_promo_offer") {
                // The promo is returned only when hasSubscription for the yearly product is true;
                // false or null moves on. Example: cue "price" matches the price rule, whose one
                // offer is the promo, so without that subscription the result is null, since later
                // rules are never tried.
                if (SubscriptionManager.hasSubscription("com.evvetec.premium.yearly") == true) {
                    return offer
                }
                continue
            }
            return offer
        }
    }
    return null
}

/**
 * A 52.dp full-width button with 14.dp corners: while isLoading it is disabled and shows a
 * spinner, otherwise the label; a press fades it to 0.9.
 */
@Composable
fun showStatusLabel(
    platform: String,
    isLoading: Boolean = false,
    onUpgradeClick: () -> Unit,
) {
    val load = Modifier
        .fillMaxWidth()
        .height(52.dp)
        .clip(RoundedCornerShape(14.dp))
        .background(themedColor(Color(0xFF000000), Color(0xFFFFFFFF)))
        .pressAlphaClickable(pressedAlpha = 0.9f, enabled = !isLoading, onClick = onUpgradeClick)
    Box(
        modifier = load,
        contentAlignment = Alignment.Center,
    ) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = themedColor(Color(0xFFFFFFFF), Color(0xFF000000)),
                strokeWidth = 2.dp,
            )
        } else {
            Text(
                platform,
                color = themedColor(Color(0xFFFFFFFF), Color(0xFF000000)),
                fontSize = scaled(17),
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/**
 * Loads the voice list for a language. On success the ids, the free ids and the selection are
 * filled in, and Loaded is set last.
 */
suspend fun validatePromoCode(
    userSlot: String,
    enable: Boolean,
    selectedVoice: MutableState<List<String>>,
    targetSlot: MutableState<LoadState>,
    voiceIds: MutableState<List<String>?>,
    selectedId: MutableState<String?>,
) {
    val request = TextToSpeechManager.fetchVoicesForLanguage(userSlot)
    // A null response is checked with checkVoicesBadRequest: a 400 means no voices and Loaded,
    // anything else Failed.
    if (request == null) {
        if (checkVoicesBadRequest(userSlot)) {
            selectedVoice.value = emptyList()
            targetSlot.value = LoadState.Loaded
        } else {
            targetSlot.value = LoadState.Failed
        }
        return
    }

    val actionArg = request.defaultVoiceId
    selectedVoice.value = request.voices.map { it.voiceId }
    voiceIds.value = TextToSpeechManager.freeVoiceIds(userSlot)

    val item = TextToSpeechManager.storedVoiceId(userSlot)
    // A stored voice wins over the server default; a stored voice that differs from the default
    // triggers syncVoiceForLanguage.
    selectedId.value = item ?: actionArg
    if (item != null && item != actionArg) {
        TextToSpeechManager.syncVoiceForLanguage(userSlot)
    }

    val current = selectedId.value
    // With enable true, a selected voice not among availableVoiceIds is cleared and the stored
    // choice reset to null.
    if (enable && current != null) {
        val queue = TextToSpeechManager.availableVoiceIds(userSlot, request.voices)
        if (current !in queue) {
            selectedId.value = null
            TextToSpeechManager.setVoiceId(null, userSlot)
        }
    }

    targetSlot.value = LoadState.Loaded
}

/**
 * A full-width 54.dp option row with a check-or-empty icon; a selected row gets a semibold label
 * and a highlighted icon.
 */
@Composable
fun showLoadingButton(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
) {
    val buttonId = RoundedCornerShape(14.dp)
    val bg = Modifier
        .fillMaxWidth()
        .height(54.dp)
        .clip(buttonId)
        .background(themedColor(Color(0xFFFEFEFE), Color(0xFF141414)))
    // Selected rows add a 1.5.dp border in the primary text color, applied before the click and
    // padding so it follows the rounded edge.
    val containerId = when {
        isSelected -> Modifier.border(
            width = 1.5.dp,
            color = themedColor(Color(0xFF000000), Color(0xFFFFFFFF)),
            shape = buttonId,
        )
        else -> Modifier
    }

    val modifier = bg
        .then(containerId)
        .pressAlphaClickable(pressedAlpha = 0.6f, onClick = onClick)
        .padding(horizontal = 16.dp)

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val triggerId = if (isSelected) FontWeight.SemiBold else FontWeight.Normal
        Text(
            text = label,
            color = themedColor(Color(0xFF000000), Color(0xFFFFFFFF)),
            fontSize = scaled(16),
            fontWeight = triggerId,
        )
        Spacer(Modifier.weight(1f))
        Icon(
            imageVector = if (isSelected) selectedIcon() else unselectedIcon(),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = if (isSelected)
                themedColor(Color(0xFF000000), Color(0xFFFFFFFF))
            else
                themedColor(
                    Color(0xFF3C3C43).copy(alpha = 0.18f),
                    Color(0xFFEBEBF5).copy(alpha = 0.16f),
                ),
        )
    }
}

/**
 * Adds an arc of the circle at (cx, cy) with the given radius, angles in degrees, without starting
 * a new contour (forceMoveTo false).
 */
@JvmName("addArc")
fun AndroidPath.addArcSegment(
    cx: Float,
    cy: Float,
    radius: Float,
    startAngle: Float,
    sweepAngle: Float,
) {
    // The bounding square: cx = 10, cy = 10 and radius 5 give Rect(5, 5, 15, 15); a sweep of 90
    // from 0 runs from the right-hand point clockwise to the bottom.
    val horizontalCenter = cx - radius
    val verticalCenter = cy - radius
    val horizontal = cx + radius
    val vertical = cy + radius

    arcTo(
        Rect(
            horizontalCenter,
            verticalCenter,
            horizontal,
            vertical,
        ),
        startAngle,
        sweepAngle,
        false,
    )
}

lateinit var bodyContent: ComposableLambda

/**
 * The reason step: a scrolling column with a back row, the title and one row per reason, then a
 * bottom bar whose continue button is enabled only once a reason is selected.
 */
fun showReasons(label: String, reasons: List<ReasonOption>, selected: String?, onSelect: Function1<String, Unit>, onCancel: () -> Unit, onContinue: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(699679025)
    // Slots: label 4 or 2, reasons 32 or 16, selected 256 or 128, onContinue 131072 or 65536;
    // onSelect and onCancel are not compared here.
    val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changedInstance(reasons)) 32 else 16) or (if (composer.changed(selected)) 256 else 128) or (if (composer.changedInstance(onContinue)) 131072 else 65536)
    // 0x12493 keeps bit 0 and the bits 1, 4, 7, 10 and 16; 74898 (0x12492) needs all of them but
    // bit 0. Bit 10 is not set by this function, so the skip path depends on the caller's changed
    // carrying 1024.
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val scrollState = FoundationModifiers.rememberScroll(composer)
        val insetsCache = InsetsHolder.cache
        // Insets are read on every pass: the top one pads the scroll content, the bottom one pads
        // the bar.
        val topInset = LayoutModifiers.asPaddingValues(SystemInsets.get(composer).statusBars, composer).top()
        val bottomInset = LayoutModifiers.asPaddingValues(SystemInsets.get(composer).navigationBars, composer).bottom()
        val hasSelection = selected != null
        val fillMaxSize = RowFactory.fillMaxSize
        val top = BoxAlignKt.top
        val start = Alignments.start
        val columnPolicy = AlignmentModifier.resolve(top, start, composer, 0)
        val hash = java.lang.Long.hashCode(composer.compositionId)
        val locals = composer.currentScope()
        val modifier = BoxKt.box(fillMaxSize, composer)
        val nodeFactory = ComposeKeys.node
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeKeys.setColumn
        ComposerUtils.set(columnPolicy, setPolicy, composer)
        val setLocals = ComposeKeys.setScope
        ComposerUtils.set(locals, setLocals, composer)
        val setHash = ComposeKeys.setHash
        ComposerUtils.updateInt(composer, hash, setHash)
        val setState = ComposeKeys.setState
        ComposerUtils.initState(composer, setState)
        val setModifier = ComposeKeys.setBase
        ComposerUtils.set(modifier, setModifier, composer)
        val companion = ModifierCompanion.default
        val contentWidth = RowFactory.fillMaxWidth(companion, 1.0f)
        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        val scrollContent = LayoutModifiers.padding(LayoutModifiers.paddingAll(LayoutModifiers.padding(FoundationModifiers.verticalScroll(contentWidth.then(LayoutWeight(1.0f, true)), scrollState, false, 14), 0.0f, topInset, 0.0f, 0.0f, 13), 20f), 0.0f, 36f, 0.0f, 130f, 5)
        val listPolicy = AlignmentModifier.resolve(BoxAlignKt.spacedBy(12f), start, composer, 54)
        val listHash = java.lang.Long.hashCode(composer.compositionId)
        val listLocals = composer.currentScope()
        val listModifier = BoxKt.box(scrollContent, composer)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposerUtils.set(listPolicy, setPolicy, composer)
        ComposerUtils.set(listLocals, setLocals, composer)
        NodeHelpers.updateHashAndState(listHash, composer, setHash, composer, setState)
        ComposerUtils.set(listModifier, setModifier, composer)
        // The back row calls onCancel and carries the 2f value as its last padding argument.
        val backModifier = LayoutModifiers.padding(BackgroundKt.clickable(companion, 0.0f, false, onCancel, 3), 0.0f, 0.0f, 0.0f, 2f, 7)
        val backPolicy = RowPolicies.resolve(BoxAlignKt.spacedBy(4f), Alignments.centerVertically, composer, 54)
        val backHash = java.lang.Long.hashCode(composer.compositionId)
        val backLocals = composer.currentScope()
        val backRow = BoxKt.box(backModifier, composer)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposerUtils.set(backPolicy, setPolicy, composer)
        ComposerUtils.set(backLocals, setLocals, composer)
        NodeHelpers.updateHashAndState(backHash, composer, setHash, composer, setState)
        ComposerUtils.set(backRow, setModifier, composer)
        val backIcon = AppIcons.backArrow()
        val iconModifier = RowFactory.size(companion, IconSizing.sizeFor(14, AppIcons.backArrow()))
        Icon.show(48, ThemeColors.primaryText(composer), backIcon, null, iconModifier, composer)
        val backText = LocalizedStrings.getString("common.back")
        val backSize = TextSizes.size(15)
        TextComponent.show(backText, null, ThemeColors.primaryText(composer), backSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
        composer.endReplaceableGroup(true)
        val titleSize = TextSizes.size(22)
        val bold = FontWeights.bold
        TextComponent.show(label, null, AnimationUtils.lightOrDark(Color2.ofLong(0xFF000000L), Color2.ofLong(0xFFFFFFFFL), composer), titleSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty and 0xe or 0x186000, 0, 262058)
        composer.startReplaceableGroup(1388091448)
        for (option in reasons) {
            val optionLabel = option.label
            // A row is selected when its value equals selected; a null selected marks none.
            val isSelected = selected == option.value
            val optionChanged = composer.changedInstance(option) or composer.changedInstance(onSelect)
            // The click lambda is remembered per loop position and rebuilt only when that option
            // instance or the selection callback changes.
            var onClick = composer.rememberedValue()
            if (optionChanged || onClick === ComposerEmpty.value) {
                onClick = ComposeActionWrapper(onSelect, option, 1)
                composer.updateRememberedValue(onClick)
            }
            // reasonRow gets 0 as changed, the label, the remembered click and the selection flag.
            reasonRow(0, optionLabel, onClick as () -> Unit, composer, isSelected)
        }
        composer.endReplaceableGroup(false)
        composer.endReplaceableGroup(true)
        val barWidth = RowFactory.fillMaxWidth(companion, 1.0f)
        val barColor = AnimationUtils.lightOrDark(Color2.ofLong(0xFFF0F0F0L), Color2.ofLong(0xFF000000L), composer)
        val rectangle = Color2.rectangleShape
        val barBackground = FoundationModifiers.background(barWidth, barColor, rectangle)
        val barPadding = 24f
        val barModifier = LayoutModifiers.padding(LayoutModifiers.padding(barBackground, barPadding, 0.0f, barPadding, barPadding, 2), 0.0f, 0.0f, 0.0f, bottomInset, 7)
        val barPolicy = BoxPolicies.resolve(Alignments.topCenter, false)
        val barHash = java.lang.Long.hashCode(composer.compositionId)
        val barLocals = composer.currentScope()
        val bar = BoxKt.box(barModifier, composer)
        val barFactory = ComposeKeys.node
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(barFactory)
        } else {
            composer.useNode()
        }
        val barSetPolicy = ComposeKeys.setColumn
        ComposerUtils.set(barPolicy, barSetPolicy, composer)
        val barSetLocals = ComposeKeys.setScope
        ComposerUtils.set(barLocals, barSetLocals, composer)
        val barSetHash = ComposeKeys.setHash
        ComposerUtils.updateInt(composer, barHash, barSetHash)
        val barSetState = ComposeKeys.setState
        ComposerUtils.initState(composer, barSetState)
        val barSetModifier = ComposeKeys.setBase
        ComposerUtils.set(bar, barSetModifier, composer)
        val buttonShape = ClipModifiers.clip(RowFactory.height(RowFactory.fillMaxWidth(companion, 1.0f), 52f), CornerShapes.rounded(14f))
        val buttonColor: Long
        // Example: selected null gives the surface color, a grey label and a disabled button; any
        // selected value gives the primary pair and enables onContinue.
        if (hasSelection) {
            composer.startReplaceableGroup(2067635168)
            buttonColor = AnimationUtils.lightOrDark(Color2.ofLong(0xFF000000L), Color2.ofLong(0xFFFFFFFFL), composer)
        } else {
            composer.startReplaceableGroup(2067636259)
            buttonColor = AnimationUtils.lightOrDark(Color2.ofLong(0xFFFEFEFEL), Color2.ofLong(0xFF141414L), composer)
        }
        composer.endReplaceableGroup(false)
        // hasSelection goes with onContinue to clickableEnabled, so the same flag drives color and
        // tap.
        val buttonModifier = BackgroundKt.clickableEnabled(FoundationModifiers.background(buttonShape, buttonColor, rectangle), 0.9f, hasSelection, onContinue)
        val buttonPolicy = BoxPolicies.resolve(Alignments.center, false)
        val buttonHash = java.lang.Long.hashCode(composer.compositionId)
        val buttonLocals = composer.currentScope()
        val button = BoxKt.box(buttonModifier, composer)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(barFactory)
        } else {
            composer.useNode()
        }
        ComposerUtils.set(buttonPolicy, barSetPolicy, composer)
        ComposerUtils.set(buttonLocals, barSetLocals, composer)
        NodeHelpers.updateHashAndState(buttonHash, composer, barSetHash, composer, barSetState)
        ComposerUtils.set(button, barSetModifier, composer)
        val continueText = LocalizedStrings.getString("del.continueDelete")
        val continueSize = TextSizes.size(17)
        val semiBold = FontWeights.semiBold
        val continueColor: Long
        if (hasSelection) {
            composer.startReplaceableGroup(512973080)
            continueColor = AnimationUtils.lightOrDark(Color2.ofLong(0xFFFFFFFFL), Color2.ofLong(0xFF000000L), composer)
        } else {
            composer.startReplaceableGroup(512974105)
            continueColor = Color2.ofLong(0xFF8E8E93L)
        }
        composer.endReplaceableGroup(false)
        TextComponent.show(continueText, null, continueColor, continueSize, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058)
        NodeEnds.endNodes(composer, true, true, true)
    } else {
        composer.skipToGroupEnd()
    }
    // ShowReasonsBlock receives the caller's changed flags, not dirty.
    composer.endRestartGroup()?.block = ShowReasonsBlock(label, reasons, selected, onSelect, onCancel, onContinue, changed)
}

/**
 * Formats a time of day as two-digit hour and minute in the device's time zone; Calendar fields 11
 * and 12 are HOUR_OF_DAY and MINUTE, and Locale.US keeps ASCII digits. Example: 9:03 gives
 * "09:03", 20:05 gives "20:05".
 */
fun formatTime(timeMillis: Long): String {
    val args = arrayOfNulls<Any>(2)
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timeMillis
    val locale = Locale.US
    args[0] = calendar.get(11)
    args[1] = calendar.get(12)
    return String.format(locale, "%02d:%02d", *Arrays.copyOf(args, 2))
}

/**
 * A detail step: title and body through showTitle, one action button per option, and a skip text
 * that calls onCancel.
 */
fun showOfferOptions(title: String, body: String?, reasons: List<ReasonOption>, onSelect: Function1<String, Unit>, onCancel: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(1292193362)
    // Slots: title 4/2, body 32/16, reasons 256/128, onSelect 2048/1024; 0x2493 against 9362 also
    // requires bit 13 from the caller's changed.
    val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(body)) 32 else 16) or (if (composer.changedInstance(reasons)) 256 else 128) or (if (composer.changedInstance(onSelect)) 2048 else 1024)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
        val scrollState = FoundationModifiers.rememberScroll(composer)
        val insetsCache = InsetsHolder.cache
        val topInset = LayoutModifiers.asPaddingValues(SystemInsets.get(composer).statusBars, composer).top()
        val bottomInset = LayoutModifiers.asPaddingValues(SystemInsets.get(composer).navigationBars, composer).bottom()
        val content = LayoutModifiers.padding(LayoutModifiers.paddingAll(LayoutModifiers.padding(FoundationModifiers.verticalScroll(RowFactory.fillMaxSize, scrollState, false, 14), 0.0f, topInset, 0.0f, bottomInset, 5), 20f), 0.0f, 36f, 0.0f, 0.0f, 13)
        val start = Alignments.start
        val columnPolicy = AlignmentModifier.resolve(BoxAlignKt.spacedBy(12f), start, composer, 54)
        val hash = java.lang.Long.hashCode(composer.compositionId)
        val locals = composer.currentScope()
        val modifier = BoxKt.box(content, composer)
        val nodeFactory = ComposeKeys.node
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposerUtils.set(columnPolicy, ComposeKeys.setColumn, composer)
        ComposerUtils.set(locals, ComposeKeys.setScope, composer)
        ComposerUtils.updateInt(composer, hash, ComposeKeys.setHash)
        ComposerUtils.initState(composer, ComposeKeys.setState)
        ComposerUtils.set(modifier, ComposeKeys.setBase, composer)
        // dirty and 0x7e hands the title and body bits on unchanged.
        showTitle(title, body, composer, dirty and 0x7e)
        composer.startReplaceableGroup(788753090)
        for (option in reasons) {
            val optionLabel = option.label
            // A row's click is rebuilt when onSelect's slot holds 2048 or the option instance
            // changed; ComposeActionWrapper gets selector 0 here where the reason step uses 1.
            val invalid = ((dirty and 0x1c00) == 2048) or composer.changedInstance(option)
            var onClick = composer.rememberedValue()
            if (invalid || onClick === ComposerEmpty.value) {
                onClick = ComposeActionWrapper(onSelect, option, 0)
                composer.updateRememberedValue(onClick)
            }
            showActionButton(optionLabel, onClick as () -> Unit, composer, 0)
        }
        composer.endReplaceableGroup(false)
        val skipText = LocalizedStrings.getString("del.skipDelete")
        // Skip is a full-width centred text with 14f vertical padding inside its click area.
        val skipModifier = LayoutModifiers.paddingSymmetric(BackgroundKt.clickable(RowFactory.fillMaxWidth(ModifierCompanion.default, 1.0f), 0.0f, false, onCancel, 3), 0.0f, 14f, 1)
        val skipSize = TextSizes.size(14)
        TextComponent.show(skipText, skipModifier, AnimationUtils.lightOrDark(ColorAlpha.withAlpha(0.6f, Color2.ofLong(0xFF3C3C43L)), ColorAlpha.withAlpha(0.6f, Color2.ofLong(0xFFEBEBF5L)), composer), skipSize, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261096)
        composer.endReplaceableGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    // ShowOfferBlock receives the caller's changed flags.
    composer.endRestartGroup()?.block = ShowOfferBlock(title, body, reasons, onSelect, onCancel, changed)
}

/**
 * Builds a ResolvedElvitix keyed by typed slots from the string-keyed maps in the state. The
 * background is passed through unchanged.
 */
fun createStyle(str: String, elvitixAvatarState: ElvitixAvatarState): ResolvedElvitix {
    val linkedHashMap = LinkedHashMap<StyleInput, String>()
    val iterator: Iterator<Map.Entry<String, String>> = elvitixAvatarState.selections.entries.iterator()
    while (iterator.hasNext()) {
        val next = iterator.next()
        val value = next.value
        // Example: selections {"a": "x", "zz": "y"} where only "a" is a StyleInput id keep only
        // that entry; colors go the same way, with "#ff00aa" stored as "FF00AA" and "Transparent"
        // as "transparent", and the background target skipped since the background comes in
        // separately.
        val fromSlotId = StyleInput.all.firstOrNull { candidate -> candidate.id == next.key }
        if (fromSlotId != null) {
            linkedHashMap.put(fromSlotId, value)
        }
    }
    val linkedHashMap2 = LinkedHashMap<StyleTarget, String>()
    val iterator2: Iterator<Map.Entry<String, String>> = elvitixAvatarState.colors.entries.iterator()
    while (iterator2.hasNext()) {
        val next2 = iterator2.next()
        val value2 = next2.value
        val fromSlotId2 = StyleTarget.all.firstOrNull { candidate -> candidate.id == next2.key }
        if (fromSlotId2 != null && fromSlotId2 != StyleTarget.background) {
            // Colors are stored as upper-case hex without the leading '#'.
            linkedHashMap2.put(fromSlotId2, if (value2.equals("transparent", true)) "transparent" else value2.removePrefix("#").uppercase(Locale.US))
        }
    }
    return ResolvedElvitix(str, linkedHashMap, linkedHashMap2, elvitixAvatarState.background)
}

/**
 * A full-width 54.dp option row: label, a weighted spacer and a 13 chevron; a press fades to 0.6
 * and calls action.
 */
fun showActionButton(label: String, action: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1571995376)
    // label 4/2 and action 32/16; 0x13 against 18 means both unchanged with bit 0 clear.
    val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changedInstance(action)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val companion = ModifierCompanion.default
        val buttonModifier = LayoutModifiers.paddingSymmetric(BackgroundKt.clickable(FoundationModifiers.background(ClipModifiers.clip(RowFactory.height(RowFactory.fillMaxWidth(companion, 1.0f), 54f), CornerShapes.rounded(14f)), AnimationUtils.lightOrDark(Color2.ofLong(0xFFFEFEFEL), Color2.ofLong(0xFF141414L), composer), Color2.rectangleShape), 0.6f, false, action, 2), 16f, 0.0f, 2)
        val rowPolicy = RowPolicies.resolve(BoxAlignKt.spacedBy(12f), Alignments.centerVertically, composer, 54)
        val hash = java.lang.Long.hashCode(composer.compositionId)
        val locals = composer.currentScope()
        val modifier = BoxKt.box(buttonModifier, composer)
        val nodeFactory = ComposeKeys.node
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposerUtils.set(rowPolicy, ComposeKeys.setColumn, composer)
        ComposerUtils.set(locals, ComposeKeys.setScope, composer)
        ComposerUtils.updateInt(composer, hash, ComposeKeys.setHash)
        ComposerUtils.initState(composer, ComposeKeys.setState)
        ComposerUtils.set(modifier, ComposeKeys.setBase, composer)
        val labelSize = TextSizes.size(16)
        TextComponent.show(label, null, AnimationUtils.lightOrDark(Color2.ofLong(0xFF000000L), Color2.ofLong(0xFFFFFFFFL), composer), labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty and 0xe or 0x6000, 0, 262122)
        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        LayoutModifiers.spacer(LayoutWeight(1.0f, true), composer)
        val chevron = AppIcons.forwardArrow()
        val iconMod = NodeHelpers.size(13, companion)
        Icon.show(48, AnimationUtils.lightOrDark(ColorAlpha.withAlpha(0.6f, Color2.ofLong(0xFF3C3C43L)), ColorAlpha.withAlpha(0.6f, Color2.ofLong(0xFFEBEBF5L)), composer), chevron, null, iconMod, composer)
        composer.endReplaceableGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = ActionButtonBlock(label, action, changed, 3)
}

/**
 * Builds a key for the user from the best identifier available, in order: appleId, backendId,
 * display name, then a per-device anonymous id.
 */
fun getUserKey(appleId: String?, backendId: String?, displayName: String): String {
    // A non-empty appleId wins over everything else and is used as given, untrimmed.
    if (appleId != null && appleId.isNotEmpty()) {
        return "apple:$appleId"
    }
    // backendId is trimmed and upper-cased with Locale.ROOT, so the key does not depend on the
    // device language: " ab12 " gives "backend:AB12".
    val trim = backendId?.trim() ?: ""
    if (trim.isNotEmpty()) {
        val upperCase = trim.uppercase(Locale.ROOT)
        return "backend:$upperCase"
    }
    val trim2 = displayName.trim()
    // The display name is trimmed but keeps its case: " Ann " gives "name:Ann".
    if (trim2.isNotEmpty()) {
        return "name:$trim2"
    }
    val prefsStore = UserPrefs.prefs
    // Falls back to a random id that is generated once and persisted.
    val string = UserPrefs.readString("rw_anonymous_id")
    // The anonymous id is generated once and stored under "rw_anonymous_id"; later calls read it
    // back, so the key stays the same on this device.
    val anonymousId = if (string == null || string.isEmpty()) IdGenerator.generate().also { UserPrefs.writeString(it, "rw_anonymous_id") } else string
    return "device:$anonymousId"
}

/**
 * Title 24 bold over a grey 14 body, 8f apart, with 6f below the pair.
 */
fun showTitle(title: String, body: String?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-18258580)
    val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(body)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val titleModifier = LayoutModifiers.padding(ModifierCompanion.default, 0.0f, 0.0f, 0.0f, 6f, 7)
        val start = Alignments.start
        val columnPolicy = AlignmentModifier.resolve(BoxAlignKt.spacedBy(8f), start, composer, 54)
        val hash = java.lang.Long.hashCode(composer.compositionId)
        val locals = composer.currentScope()
        val modifier = BoxKt.box(titleModifier, composer)
        val nodeFactory = ComposeKeys.node
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposerUtils.set(columnPolicy, ComposeKeys.setColumn, composer)
        ComposerUtils.set(locals, ComposeKeys.setScope, composer)
        ComposerUtils.updateInt(composer, hash, ComposeKeys.setHash)
        ComposerUtils.initState(composer, ComposeKeys.setState)
        ComposerUtils.set(modifier, ComposeKeys.setBase, composer)
        val titleSize = TextSizes.size(24)
        val bold = FontWeights.bold
        TextComponent.show(title, null, AnimationUtils.lightOrDark(Color2.ofLong(0xFF000000L), Color2.ofLong(0xFFFFFFFFL), composer), titleSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty and 0xe or 0x186000, 0, 262058)
        val bodySize = TextSizes.size(14)
        // (dirty shr 3) and 0xe moves body's bits into the text's first slot: 32 becomes 4 and 16
        // becomes 2.
        TextComponent.show(body, null, Color2.ofLong(0xFF8E8E93L), bodySize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty shr 3) and 0xe or 0x6000, 0, 262122)
        composer.endReplaceableGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = ShowTitleBlock(changed, 2, title, body)
}

fun reasonToKey(kind: PaywallStep): String? {
    // Keys follow the declaration order of PaywallStep through ordinal, so reordering or inserting
    // constants changes the key each kind maps to. Any ordinal of 5 or more reaches
    // Unreachable.fail, and null is returned only if that call returns.
    return when (kind.ordinal) {
        0 -> "reason"
        1 -> "reason_detail"
        2 -> "offer"
        3 -> "subscription_warning"
        4 -> "confirm"
        else -> {
            Unreachable.fail()
            null
        }
    }
}

// A flow config without a warning hands null: the card and its buttons fall back to the catalogue's texts.
@JvmName("subscriptionWarningActions")
fun showCancelSheet(subscriptionWarning: SubscriptionWarning?, action: () -> Unit, action2: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-505367833)
    // subscriptionWarning 4/2 and action 32/16; 0x93 against 146 also needs bit 7 (128) from the
    // caller's changed, since action2 is not compared.
    val dirty = (if (composer.changed(subscriptionWarning)) 4 else 2) or changed or (if (composer.changedInstance(action)) 32 else 16)
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // Both parts are remembered lambdas under fixed keys: the content from
        // DialogContentLambda(10, warning) and the buttons from CancelSheetBody with both actions.
        bottomSheet(LambdaFactory.remember(-1924297796, DialogContentLambda(10, subscriptionWarning), composer), LambdaFactory.remember(1387676123, CancelSheetBody(subscriptionWarning, action as ub.a_2<*>, action2 as ub.a_2<*>), composer), composer, 54)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = CancelSheetBody(subscriptionWarning, action as ub.a_2<*>, action2 as ub.a_2<*>, changed)
}

/**
 * Probes the voices endpoint for a language: true only when the server answers 400, false when the
 * call succeeds or fails in any other way.
 */
suspend fun checkVoicesBadRequest(language: String): Boolean {
    return try {
        ApiClient.sendWithRetry(
            "/api/v1" + "/tts/voices",
            HttpMethod.GET,
            null,
            mapOf("language" to language),
            true,
        )
        false
    } catch (e: ServerErrorException) {
        // Only a ServerErrorException with code 400 counts; a 500 gives false.
        e.code == 400
    } catch (e: Throwable) {
        // Any other failure is not a 400
        false
    }
}

/**
 * The display and interaction page: settings, language and pattern states are collected so they
 * recompose it, the remote pattern config is refreshed once, and ProfileSettingsContent gets the
 * navigator, the settings state and three flags.
 */
@Composable
fun ProfileScreen(
    modifier: Modifier,
) {
    val navStack = LocalNavStack.current
    val settingsState = AppStore.userSettingsFlow.collectAsState()
    val settings by settingsState
    LanguageManager.resolvedLanguageFlow.collectAsState()
    LaunchedEffect(Unit) {
        PatternRepository.refreshRemoteConfig()
    }
    // Horizontal swipe counts as enabled for every mode except cards.
    val horizontalSwipeEnabled = settings.horizontalSwipeModeValue != HorizontalSwipeMode.cards
    val remoteConfig by PatternRepository.remoteConfigComposeFlow.collectAsState()
    val pendingCount by PatternRepository.retryCountComposeFlow.collectAsState()
    val targetLanguage by LanguageRepository.targetLanguageCode.collectAsState()
    // Read so that changes to these states recompose this screen.
    remoteConfig
    targetLanguage
    val patternsAvailable = PatternRepository.isSentencePattern(LanguageRepository.getTargetLanguageCode())
    pendingCount
    // A missing "pattern_mode_enabled" preference means true; it is read on each pass, not
    // observed.
    val patternMode = UserPrefs.readBooleanOrNull("pattern_mode_enabled") ?: true

    CollapsingHeader(
        title = localized("profile.displayAndInteraction"),
        modifier = modifier,
        onBack = { navStack.pop() },
        testTag = "profile.display",
    ) {
        ProfileSettingsContent(
            navStack,
            settingsState as y0.u0_2<*>,
            horizontalSwipeEnabled,
            patternsAvailable,
            patternMode,
        ).invoke(this, currentComposer, 0)
    }
}

/**
 * A row with a trailing spinner while loading, else a chevron when asked for; loading takes
 * precedence.
 */
@Composable
fun SettingsRow(
    title: String,
    hasChevron: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .pressAlphaClickable(pressedAlpha = 0.6f, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)),
            fontSize = 17.sp,
        )
        Spacer(Modifier.weight(1f))
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(18.dp),
                color = adaptiveColor(
                    Color(0xFF3C3C43).copy(alpha = 0.6f),
                    Color(0xFFEBEBF5).copy(alpha = 0.6f),
                ),
                strokeWidth = 2.dp,
            )
        } else if (hasChevron) {
            Icon(
                imageVector = chevronRightIcon(),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)),
            )
        }
    }
}

/**
 * A 36.dp centred text button in the secondary color; enabled false stops taps.
 */
@Composable
fun VoiceItem(
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(36.dp)
            .pressAlphaClickable(enabled = enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
            color = adaptiveColor(
                Color(0xFF3C3C43).copy(alpha = 0.6f),
                Color(0xFFEBEBF5).copy(alpha = 0.6f),
            ),
            fontSize = 15.sp,
        )
    }
}

/*
 * The names and shapes that the decompiled Java calls this file's pieces by: R8's parameter orders
 * (changed flags and default mask first, composer last), the route screens' names, and the
 * backdrop. Each hands on to the piece above; composeIn runs a composable inside the caller's
 * composition.
 */

/** Runs [content] in the composition of a caller that holds the composer (decompiled code). */
internal fun composeIn(composer: androidx.compose.runtime.Composer, key: Int, content: @Composable () -> Unit) {
    // composableLambdaInstance wraps content under the key, and the lambda is invoked with 0 as
    // changed flags.
    androidx.compose.runtime.internal.composableLambdaInstance(key, false, content).invoke(composer, 0)
}

/** The invitation screen's backdrop: a soft glow of [color] from the top centre fading into [background]. */
@JvmName("gradientBackground")
fun ambientGlow(color: Long, background: Long, modifier: n1.r_2?, offsetX: Float, offsetY: Float, composer: y0.p_2, changed: Int) =
    composeIn(composer, -1393221730) {
        // The glow centre is 540 px plus offsetX across and offsetY down, with a 900 px radius;
        // the outer color is the background at alpha 0, so the edge blends away.
        Box(
            (modifier ?: Modifier).fillMaxSize().background(
                Brush.radialGradient(
                    listOf(Color(color.toULong()), Color(background.toULong()).copy(alpha = 0f)),
                    center = Offset(540f + offsetX, offsetY),
                    radius = 900f,
                )
            )
        )
    }

// Bit 2 of defaults: the second parameter takes its default (not loading; enabled), as the subscription warning's buttons ask.
fun showStatusLabel(changed: Int, defaults: Int, platform: String, onUpgradeClick: ub.a_2<*>, composer: y0.p_2, isLoading: Boolean) =
    composeIn(composer, -1208318529) { showStatusLabel(platform, (defaults and 2) == 0 && isLoading) { onUpgradeClick.invoke() } }

/**
 * Bit value 2 of defaults makes enabled true whatever was passed: defaults 2 enables, defaults 0
 * uses the enabled argument.
 */
fun VoiceItem(changed: Int, defaults: Int, text: String, onClick: ub.a_2<*>, composer: y0.p_2, enabled: Boolean) =
    composeIn(composer, 1190432573) { VoiceItem(text, (defaults and 2) != 0 || enabled) { onClick.invoke() } }

/**
 * changed is not used; label, flag and a click forwarding to onClick are passed on.
 */
fun showLoadingButton(changed: Int, label: String, onClick: ub.a_2<*>, composer: y0.p_2, isSelected: Boolean) =
    composeIn(composer, -1716455367) { showLoadingButton(label, isSelected) { onClick.invoke() } }

/**
 * changed and defaults are not used; a null modifier becomes Modifier and a null onClick keeps the
 * push to DailyGoalSetting.
 */
fun showDailyGoalCard(changed: Int, defaults: Int, modifier: n1.r_2?, onClick: ub.a_2<*>?, composer: y0.p_2) =
    composeIn(composer, -586409155) { showDailyGoalCard(modifier ?: Modifier, onClick?.let { { it.invoke() } }) }

fun dailyGoalSettingScreen(changed: Int, defaults: Int, modifier: n1.r_2?, onClick: ub.a_2<*>?, composer: y0.p_2) =
    showDailyGoalCard(changed, defaults, modifier, onClick, composer)

/**
 * A null onDismiss keeps AccountDeletionScreen's router pop fallback.
 */
fun AccountDeletionScreen(changed: Int, defaults: Int, modifier: n1.r_2?, onDismiss: ub.a_2<*>?, composer: y0.p_2) =
    composeIn(composer, 1567322251) { AccountDeletionScreen(modifier ?: Modifier, onDismiss?.let { { it.invoke() } }) }

fun accountDeletionFlowScreen(changed: Int, defaults: Int, modifier: n1.r_2?, onDismiss: ub.a_2<*>?, composer: y0.p_2) =
    AccountDeletionScreen(changed, defaults, modifier, onDismiss, composer)

fun showActionButton(changed: Int, defaults: Int, modifier: n1.r_2?, onClick: ub.a_2<*>?, composer: y0.p_2) =
    composeIn(composer, -291856231) { showActionButton(modifier ?: Modifier, onClick?.let { { it.invoke() } }) }

fun tutorialScreen(changed: Int, defaults: Int, modifier: n1.r_2?, onClick: ub.a_2<*>?, composer: y0.p_2) =
    showActionButton(changed, defaults, modifier, onClick, composer)

/**
 * A null modifier becomes n1.o_2.b before the composer-based editor runs.
 */
fun scenarioEditScreen(changed: Int, defaults: Int, scenarioId: String, modifier: n1.r_2?, onBack: ub.a_2<Unit>?, composer: y0.p_2) =
    ScenarioEditScreen(changed, defaults, scenarioId, (modifier ?: n1.o_2.b) as n1.r_2, onBack, composer)

fun editCustomScenarioScreen(changed: Int, defaults: Int, scenarioId: String, modifier: n1.r_2?, onBack: ub.a_2<Unit>?, composer: y0.p_2) =
    scenarioEditScreen(changed, defaults, scenarioId, modifier, onBack, composer)

fun myInvitationCodesScreen(modifier: n1.r_2?, composer: y0.p_2, changed: Int) = invitationCodeScreen(modifier, composer, changed)

fun newWordBookPickerScreen(changed: Int, groupId: String?, modifier: n1.r_2?, composer: y0.p_2) = newWordBookPicker(changed, groupId, modifier, composer)

fun newWordSettingScreen(modifier: n1.r_2?, composer: y0.p_2, changed: Int) = newWordSettingsScreen(modifier, composer, changed)

fun learningPageScreen(modifier: n1.r_2?, composer: y0.p_2, changed: Int) = profileLearningSection(modifier, composer, changed)

/** The ChromeExtension route's page: the install page (ChromeInstallPage) under a bar whose back button pops it. */
@Composable
fun chromeExtensionScreen(modifier: Modifier?) {
    val navigator: NavStack = NavDefaults.navState.current as NavStack
    val context: Context = LocalContext.current
    val isDark: Boolean = LocalDarkTheme.current
    // onChromeTitleShown runs on entry here as in showChromeTitle, and ChromeInstallPage gets the
    // same theme colors in the same order.
    LaunchedEffect(Unit) { onChromeTitleShown() }
    CollapsingHeader(LocalizedStrings.get("chrome.title"), modifier ?: Modifier, { navigator.pop() }, "chrome.page") {
        ChromeInstallPage(if (isDark) u1.u_2.d else u1.u_2.b, context, isDark, if (isDark) u1.u_2.b else u1.u_2.d)
            .invoke(this, currentComposer, 0)
    }
}

@Composable
fun aboutScreen(modifier: Modifier?) = AboutSection(modifier ?: Modifier)

/** The Acknowledgements route's page (NavComposeBlockRenderer 13): the avatar library's licence card, its text from the avatar manifest. */
@Composable
fun acknowledgementsScreen(modifier: Modifier?) {
    val navigator: NavStack = NavDefaults.navState.current as NavStack
    val license = remember { mutableStateOf("") }
    // Two effects start independently: LaunchTask(2, null, 10) and the licence load. The text is
    // empty until preloadAcknowledgements returns, and stays empty when it returns null.
    LaunchedEffect(Unit, block = LaunchTask(2, null, 10) as suspend CoroutineScope.() -> Unit)
    LaunchedEffect(Unit) { license.value = preloadAcknowledgements()?.template?.license ?: "" }
    CollapsingHeader(localized("profile.acknowledgements"), modifier ?: Modifier, { navigator.pop() }, "acknowledgements.page") {
        ElvitixLicenseCard(localized("acknowledgements.elvitix"), license.value, Modifier.padding(16.dp))
    }
}

@Composable
fun displayPageScreen(modifier: Modifier?) = ProfileScreen(modifier ?: Modifier)

/** The interface language page: the supported languages in a section (ProfileSectionContent's list); a tap applies one. */
@Composable
fun languageSettingsScreen(modifier: Modifier?) {
    val navStack = LocalNavStack.current
    val language = LanguageManager.languageSettingFlow.collectAsState()
    CollapsingHeader(localized("settings.language"), modifier ?: Modifier, { navStack.pop() }, "settings.languagePage") {
        ProfileSectionContent(2, language)
    }
}

/**
 * The learning language page: the supported languages but the native one; a tap asks with the same warning as the
 * row's change request, and a confirmed choice becomes the learning language (kept and sent to the account).
 */
@Composable
fun learningLanguageSettingsScreen(modifier: Modifier?) {
    val navStack = LocalNavStack.current
    val languages by LanguageRepository.supportedLanguages.observeAsState()
    val native by LanguageRepository.nativeLanguageCode.observeAsState()
    val target by LanguageRepository.targetLanguageCode.observeAsState()
    var pending by remember { mutableStateOf(null as String?) }
    CollapsingHeader(StringResources.get("settings.learningLanguages"), modifier ?: Modifier, { navStack.pop() }, "settings.learningLanguagesPage") {
        SettingsSection {
            // Every supported language but the native one is listed, with dividers only between
            // rows.
            languages.filter { it.code != native }.forEachIndexed { index, language ->
                if (index > 0) RowDivider()
                // Tapping the current learning language does nothing; any other sets pending,
                // which opens the warning.
                LanguageRow(language, language.code == target) { if (language.code != target) pending = language.code }
            }
        }
    }
    // Confirm writes only the target code and then clears pending; cancel or dismiss just clear
    // it.
    AppAlertDialog(
        visible = pending != null,
        onDismiss = { pending = null },
        title = StringResources.get("settings.changeLanguageTitle"),
        message = StringResources.get("settings.changeLanguageMessage"),
        buttons = listOf(
            AlertButton(StringResources.get("common.cancel"), ButtonStyle.Cancel, onClick = { pending = null }),
            AlertButton(StringResources.get("common.confirm"), ButtonStyle.Destructive, onClick = {
                LanguageRepository.updateLanguagePreference(targetCode = pending)
                pending = null
            }),
        ),
    )
}

@Composable
fun wordsPerSessionSettingScreen(modifier: Modifier?) = wordsPerSessionStat(modifier ?: Modifier)

@Composable
fun reminderSettingsScreen(modifier: Modifier?) = ReminderSettings(modifier ?: Modifier)

/** A setting's choice page: its options (SettingsContent [kind]) under a collapsing header; a pick is stored by the option's action. */
@Composable
private fun SettingChoiceScreen(title: String, testTag: String, modifier: Modifier?, initial: Any?, kind: Int) {
    val navStack = LocalNavStack.current
    // The choice is seeded once from initial, and kind selects the option set SettingsContent
    // draws.
    val state = remember { mutableStateOf(initial) }
    CollapsingHeader(localized(title), modifier ?: Modifier, { navStack.pop() }, testTag) {
        SettingsContent(state as y0.u0_2<*>, kind).invoke(this, currentComposer, 0)
    }
}

/**
 * Each choice page seeds from the store's current value, read without subscribing: word style uses
 * kind 7, swipe direction 3 and theme 9.
 */
@Composable
fun targetWordStyleSettingScreen(modifier: Modifier?) =
    SettingChoiceScreen("profile.wordStyle", "profile.wordStyle", modifier, AppStore.userSettingsFlow.value.targetWordStyleValue, 7)

@Composable
fun swipePreferenceSettingScreen(modifier: Modifier?) =
    SettingChoiceScreen("profile.swipeDirection", "profile.swipeDirection", modifier, AppStore.userSettingsFlow.value.swipePreferenceValue, 3)

@Composable
fun themeSettingScreen(modifier: Modifier?) =
    SettingChoiceScreen("profile.theme", "profile.theme", modifier, AppStore.userSettingsFlow.value.themePreferenceValue, 9)

@Composable
fun SectionTitle(text: String) = showCaption(text)

fun showTitleAndCaption(title: String, body: String?, composer: Composer, changed: Int) = showTitle(title, body, composer, changed)

fun setStep(currentStep: MutableState<PaywallStep>, to: PaywallStep) = setDeletionStep(currentStep, to)

fun onDeleteConfirm(config: MutableState<DeletionFlowConfig>, currentStep: MutableState<PaywallStep>) = handleDeleteConfirm(config, currentStep)

/** The deletion flow's notice: its title over its subtitle. */
@Composable
fun DeletionNotice(title: String, subtitle: String?, modifier: Modifier?) {
    Column(modifier ?: Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Title 22 bold; a null subtitle leaves the title alone.
        Text(title, color = adaptiveColor(Color(0xFF000000), Color(0xFFFFFFFF)), fontSize = 22.sp, fontWeight = FontWeight.Bold)
        if (subtitle != null) Text(subtitle, color = secondaryTextColor(), fontSize = 15.sp)
    }
}

/** The theme and words-per-session pages' hints and the help page's questions (HelpTextLambda). */
@JvmField
val footerCardContent = HelpTextLambda(6) as @Composable ColumnScope.() -> Unit

/** The help page's Features rows (HelpContentLambda): what the app offers beside the word books. */
@JvmField
val lambdaCacheKey4: @Composable ColumnScope.() -> Unit = {
    drawTitledCard("doc.text.fill", localized("help.features.reading"), localized("help.features.readingDesc"))
    SettingsDivider(52.dp)
    drawTitledCard("person.2", localized("help.features.battles"), localized("help.features.battlesDesc"))
    SettingsDivider(52.dp)
    drawTitledCard("pencil.and.list.clipboard", localized("help.features.plans"), localized("help.features.plansDesc"))
}

@JvmField
val contentLambda = HelpTextLambda(0) as @Composable ColumnScope.() -> Unit

@JvmField
val sessionFooterContent = HelpTextLambda(7) as @Composable ColumnScope.() -> Unit

/** The daily goal page's hint under its slider (GoalSettingsLambda 1, as sessionFooterContent is the words page's). */
@JvmField
val AccountDeletionScreen: @Composable ColumnScope.() -> Unit = {
    Text(localized("profile.dailyGoalHint"), Modifier.padding(horizontal = 16.dp, vertical = 12.dp), color = secondaryTextColor(), fontSize = 13.sp)
}

/** The invitation screen's load failure: the message in place of the codes. */
@Composable
fun invitationCodeError(modifier: Modifier?) {
    // A null modifier becomes Modifier; the message is fixed grey at 16.
    Text(localized("invitationCode.loadFailed"), modifier ?: Modifier, color = Color(0xFF999999), fontSize = 16.sp)
}

/** showScrim in R8's order (changed flags, composer): VoiceLambda 0 restarts it so. */
fun showScrim(changed: Int, composer: androidx.compose.runtime.Composer) = composeIn(composer, -2002931035) { showScrim() }

/** The TTSSpeedSetting route's page (NavComposeBlockRenderer 4): the voice settings. */
@Composable
fun ttsSpeedSettingScreen(modifier: Modifier?) = VoiceSettingsSection(modifier ?: Modifier)

/** The HelpAndFeedback route's page (NavComposeBlockRenderer 11). */
@Composable
fun helpAndFeedbackScreen(modifier: Modifier?) = drawHelpScreen(modifier ?: Modifier)

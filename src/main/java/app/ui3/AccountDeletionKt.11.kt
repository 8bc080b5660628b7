package app.ui3

import app.actions.ActionButtonBlock
import app.blocks.ShowOfferBlock
import app.check.Unreachable
import app.compat.AnimationUtils
import app.compat.BackgroundKt
import app.compat.IconSizing
import app.compat.LocalizedStrings
import app.compat.TextSizes
import app.compat.ThemeColors
import app.compose.lambda.ComposableBlock
import app.compose.lambda.LambdaFactory
import app.compose.node.ComposeKeys
import app.compose.state.Composer
import app.compose.state.ComposerEmpty
import app.compose.state.ComposerUtils
import app.demo.UserPrefs
import app.elvitix.ElvitixAvatarState
import app.theme.AppIcons
import app.lessons.IdGenerator
import app.panels.ShowTitleBlock
import app.sections.ShowReasonsBlock
import app.service.ReasonOption
import app.service.SubscriptionWarning
import app.ui.compose.AlignmentModifier
import app.ui.compose.BoxAlignKt
import app.ui.compose.BoxPolicies
import app.ui.compose.DialogContentLambda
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
import java.util.Calendar
import java.util.LinkedHashMap
import java.util.Locale

lateinit var dividerContent: ComposableBlock

lateinit var sectionContent: ComposableBlock

lateinit var ButtonContent: ComposableBlock

lateinit var bodyContent: ComposableBlock

fun showReasons(label: String, reasons: List<ReasonOption>, selected: String?, onSelect: Function1<String, Unit>, onCancel: () -> Unit, onContinue: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(699679025)
    // Each parameter has a 3-bit slot in dirty, where 4 means changed and 2 means the same as the
    // last composition. Bit 0 forces execution.
    val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changedInstance(reasons)) 32 else 16) or (if (composer.changed(selected)) 256 else 128) or (if (composer.changedInstance(onContinue)) 131072 else 65536)
    // The body is skipped only when bit 0 is clear and every slot checked by the mask reads
    // "same", which is the value 0x12492.
    if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
        val scrollState = FoundationModifiers.rememberScroll(composer)
        val insetsCache = InsetsHolder.cache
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
        // Layout weights must be positive. With the constant 1.0f this check never throws.
        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // The scroll area takes the remaining height (weight 1, fill), so the bar composed after
        // it stays pinned at the bottom. The status-bar inset is applied here at the top.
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
        val iconModifier = RowFactory.size(companion, IconSizing.size(14, AppIcons.backArrow()))
        Icon.show(48, ThemeColors.text(composer), backIcon, null, iconModifier, composer)
        val backText = LocalizedStrings.getString("common.back")
        val backSize = TextSizes.size(15)
        TextComponent.show(backText, null, ThemeColors.text(composer), backSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122)
        // Closes the back row node. The list column stays open until the end of the reason rows.
        composer.endReplaceableGroup(true)
        val titleSize = TextSizes.size(22)
        val bold = FontWeights.bold
        TextComponent.show(label, null, AnimationUtils.color(Color2.ofLong(0xFF000000L), Color2.ofLong(0xFFFFFFFFL), composer), titleSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty and 0xe or 0x186000, 0, 262058)
        composer.startReplaceableGroup(1388091448)
        for (option in reasons) {
            val optionLabel = option.label
            val isSelected = selected == option.value
            val optionChanged = composer.changedInstance(option)
            // The click lambda is remembered per loop position and rebuilt only when that option
            // instance changes, so the rows keep the same callbacks across recompositions.
            var onClick = composer.rememberedValue()
            if (optionChanged || onClick === ComposerEmpty.value) {
                onClick = ComposeActionWrapper(onSelect, option, 1)
                composer.updateRememberedValue(onClick)
            }
            // A row is marked selected only when its value equals selected. A null selection marks
            // none.
            reasonRow(0, optionLabel, onClick as () -> Unit, composer, isSelected)
        }
        composer.endReplaceableGroup(false)
        // Closes the scrolling list column. The outer column stays open for the bar.
        composer.endReplaceableGroup(true)
        val barWidth = RowFactory.fillMaxWidth(companion, 1.0f)
        val barColor = AnimationUtils.color(Color2.ofLong(0xFFF0F0F0L), Color2.ofLong(0xFF000000L), composer)
        val rectangle = Color2.rectangleShape
        val barBackground = FoundationModifiers.background(barWidth, barColor, rectangle)
        val barPadding = 24f
        // The navigation-bar inset is added below the bar, so the button sits above the system
        // navigation area.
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
        val buttonShape = ClipModifiers.clip(RowFactory.height(RowFactory.fillMaxWidth(companion, 1.0f), 52f), CornerShapes.rounded(14))
        val buttonColor: Long
        // Each branch opens its own keyed group so the composer can tell which branch ran last
        // time. Both branches are closed by the shared endReplaceableGroup below.
        if (hasSelection) {
            composer.startReplaceableGroup(2067635168)
            buttonColor = AnimationUtils.color(Color2.ofLong(0xFF000000L), Color2.ofLong(0xFFFFFFFFL), composer)
        } else {
            composer.startReplaceableGroup(2067636259)
            buttonColor = AnimationUtils.color(Color2.ofLong(0xFFFEFEFEL), Color2.ofLong(0xFF141414L), composer)
        }
        composer.endReplaceableGroup(false)
        // The button stays disabled until a reason is selected. Its background and label colors
        // also follow hasSelection.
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
            continueColor = AnimationUtils.color(Color2.ofLong(0xFFFFFFFFL), Color2.ofLong(0xFF000000L), composer)
        } else {
            composer.startReplaceableGroup(512974105)
            continueColor = Color2.ofLong(0xFF8E8E93L)
        }
        composer.endReplaceableGroup(false)
        TextComponent.show(continueText, null, continueColor, continueSize, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058)
        // Closes the three nodes still open: the button box, the bar box and the outer column.
        NodeEnds.endNodes(composer, true, true, true)
    } else {
        composer.skipToGroupEnd()
    }
    // On recomposition the restart block reruns with the same arguments and the caller's original
    // changed bits.
    composer.endRestartGroup()?.block = ShowReasonsBlock(label, reasons, selected, onSelect, onCancel, onContinue, changed)
}

fun formatTime(timeMillis: Long): String {
    val args = arrayOfNulls<Any>(2)
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timeMillis
    // A fixed locale keeps the digits ASCII whatever the device locale is.
    val locale = Locale.US
    // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, so the result is a 24-hour clock in
    // the default time zone: 9:05 pm gives "21:05".
    args[0] = calendar.get(11)
    args[1] = calendar.get(12)
    return String.format(locale, "%02d:%02d", *Arrays.copyOf(args, 2))
}

fun showOfferOptions(title: String, body: String?, reasons: List<ReasonOption>, onSelect: Function1<String, Unit>, onCancel: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(1292193362)
    val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(body)) 32 else 16) or (if (composer.changedInstance(reasons)) 256 else 128) or (if (composer.changedInstance(onSelect)) 2048 else 1024)
    // The mask checks the force bit and the slots of the four leading parameters. The body is
    // skipped only when all of them read "same".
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
        // The value dirty and 0x7e hands the title and body slots to showTitle as they are, since
        // they are also its first two parameters.
        showTitle(title, body, composer, dirty and 0x7e)
        composer.startReplaceableGroup(788753090)
        for (option in reasons) {
            val optionLabel = option.label
            // A value of 2048 in onSelect's slot means the callback changed. The wrapper is then
            // rebuilt, as it is when the option instance changes.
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
        // The skip row spans the full width, so its whole width is tappable, not just the text.
        val skipModifier = LayoutModifiers.paddingSymmetric(BackgroundKt.clickable(RowFactory.fillMaxWidth(ModifierCompanion.default, 1.0f), 0.0f, false, onCancel, 3), 0.0f, 14f, 1)
        val skipSize = TextSizes.size(14)
        TextComponent.show(skipText, skipModifier, AnimationUtils.color(ColorAlpha.withAlpha(0.6f, Color2.ofLong(0xFF3C3C43L)), ColorAlpha.withAlpha(0.6f, Color2.ofLong(0xFFEBEBF5L)), composer), skipSize, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261096)
        composer.endReplaceableGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = ShowOfferBlock(title, body, reasons, onSelect, onCancel, changed)
}

/**
 * Builds a ResolvedElvitix keyed by typed slots from the string-keyed maps in the state. Crop is
 * passed through unchanged.
 */
fun createStyle(str: String, elvitixAvatarState: ElvitixAvatarState): ResolvedElvitix {
    val linkedHashMap = LinkedHashMap<StyleInput, String>()
    val iterator: Iterator<Map.Entry<String, String>> = elvitixAvatarState.selections.entries.iterator()
    while (iterator.hasNext()) {
        val next = iterator.next()
        val value = next.value
        // Entries whose key matches no StyleInput slot are dropped. If several inputs share a slot
        // id, the first in StyleInput.all wins. The iteration order of selections is kept.
        val fromSlotId = StyleInput.all.firstOrNull { candidate -> candidate.slotId == next.key }
        if (fromSlotId != null) {
            linkedHashMap.put(fromSlotId, value)
        }
    }
    val linkedHashMap2 = LinkedHashMap<StyleTarget, String>()
    val iterator2: Iterator<Map.Entry<String, String>> = elvitixAvatarState.colors.entries.iterator()
    while (iterator2.hasNext()) {
        val next2 = iterator2.next()
        val value2 = next2.value
        val fromSlotId2 = StyleTarget.all.firstOrNull { candidate -> candidate.slotId == next2.key }
        // The background color is never copied, even when the state holds one. "Transparent" in
        // any case becomes lower-case "transparent". Any other value goes from "#ff8800" to
        // "FF8800".
        if (fromSlotId2 != null && fromSlotId2 != StyleTarget.background) {
            // Colors are stored as upper-case hex without the leading '#'.
            linkedHashMap2.put(fromSlotId2, if (value2.equals("transparent", true)) "transparent" else value2.removePrefix("#").uppercase(Locale.US))
        }
    }
    return ResolvedElvitix(str, linkedHashMap, linkedHashMap2, elvitixAvatarState.crop)
}

fun showActionButton(label: String, action: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1571995376)
    val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changedInstance(action)) 32 else 16)
    // The body is skipped only when the force bit is clear and both the label and action slots
    // read "same".
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val companion = ModifierCompanion.default
        val buttonModifier = LayoutModifiers.paddingSymmetric(BackgroundKt.clickable(FoundationModifiers.background(ClipModifiers.clip(RowFactory.height(RowFactory.fillMaxWidth(companion, 1.0f), 54f), CornerShapes.rounded(14)), AnimationUtils.color(Color2.ofLong(0xFFFEFEFEL), Color2.ofLong(0xFF141414L), composer), Color2.rectangleShape), 0.6f, false, action, 2), 16f, 0.0f, 2)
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
        TextComponent.show(label, null, AnimationUtils.color(Color2.ofLong(0xFF000000L), Color2.ofLong(0xFFFFFFFFL), composer), labelSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty and 0xe or 0x6000, 0, 262122)
        // Layout weights must be positive. With the constant 1.0f this check never throws.
        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // The weighted spacer takes all free width, pushing the chevron to the row's end whatever
        // the label length.
        LayoutModifiers.spacer(LayoutWeight(1.0f, true), composer)
        val chevron = AppIcons.forwardArrow()
        val iconMod = NodeHelpers.size(13, companion)
        Icon.show(48, AnimationUtils.color(ColorAlpha.withAlpha(0.6f, Color2.ofLong(0xFF3C3C43L)), ColorAlpha.withAlpha(0.6f, Color2.ofLong(0xFFEBEBF5L)), composer), chevron, null, iconMod, composer)
        composer.endReplaceableGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = ActionButtonBlock(label, action, changed, 3)
}

fun getUserKey(appleId: String?, backendId: String?, displayName: String): String {
    // Precedence is apple id, then backend id, then display name, then a device id. An empty apple
    // id falls through. The prefixes keep keys from different sources from colliding.
    if (appleId != null && appleId.isNotEmpty()) {
        return "apple:$appleId"
    }
    // A backend id of only whitespace counts as absent. Trimming and upper-casing with Locale.ROOT
    // make " ab12 " and "AB12" both give "backend:AB12".
    val trim = backendId?.trim() ?: ""
    if (trim.isNotEmpty()) {
        val upperCase = trim.uppercase(Locale.ROOT)
        return "backend:$upperCase"
    }
    // The display name is trimmed but its case is kept, so "Ann" and "ann" give different keys.
    val trim2 = displayName.trim()
    if (trim2.isNotEmpty()) {
        return "name:$trim2"
    }
    val prefsStore = UserPrefs.prefs
    // Falls back to a random id that is generated once and persisted.
    val string = UserPrefs.readString("rw_anonymous_id")
    // An empty stored value is treated like a missing one and replaced. Once written, the same id
    // is returned on later calls.
    val anonymousId = if (string == null || string.isEmpty()) IdGenerator.generate().also { UserPrefs.writeString(it, "rw_anonymous_id") } else string
    return "device:$anonymousId"
}

fun showTitle(title: String, body: String?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-18258580)
    val dirty = changed or (if (composer.changed(title)) 4 else 2) or (if (composer.changed(body)) 32 else 16)
    // The body is skipped only when the force bit is clear and both the title and body slots read
    // "same".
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
        TextComponent.show(title, null, AnimationUtils.color(Color2.ofLong(0xFF000000L), Color2.ofLong(0xFFFFFFFFL), composer), titleSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty and 0xe or 0x186000, 0, 262058)
        val bodySize = TextSizes.size(14)
        // Shifting right by 3 moves body's slot into the first-parameter position that
        // TextComponent.show reads.
        TextComponent.show(body, null, Color2.ofLong(0xFF8E8E93L), bodySize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, (dirty shr 3) and 0xe or 0x6000, 0, 262122)
        composer.endReplaceableGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = ShowTitleBlock(changed, 2, title, body)
}

fun reasonToKey(kind: ReasonKind): String? {
    // Keys follow the declaration order of ReasonKind through ordinal, so reordering or inserting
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

fun showCancelSheet(subscriptionWarning: SubscriptionWarning, action: () -> Unit, action2: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-505367833)
    val dirty = (if (composer.changed(subscriptionWarning)) 4 else 2) or changed or (if (composer.changedInstance(action)) 32 else 16)
    // The body is skipped only when the force bit is clear and the checked slots read "same",
    // which is the value 146.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // Both sheet lambdas are remembered under fixed keys. The composer keeps one instance of
        // each per call site and updates the captured values.
        bottomSheet(LambdaFactory.remember(-1924297796, DialogContentLambda(10, subscriptionWarning), composer), LambdaFactory.remember(1387676123, CancelSheetBody(subscriptionWarning, action, action2), composer), composer, 54)
    } else {
        composer.skipToGroupEnd()
    }
    composer.endRestartGroup()?.block = CancelSheetBody(subscriptionWarning, action, action2, changed)
}

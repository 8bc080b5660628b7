package app.study

import app.animation.AnimationSpecs
import app.animation.Easings
import app.base.UnitKey
import app.check.Sanity
import app.clip.ClipModifiers
import app.compat.AnimationUtils
import app.compat.ClickModifiers
import app.compat.LocalizedStrings
import app.compat.TextSizes
import app.compat.hexColor
import app.compose.lambda.ChatMessageList
import app.compose.lambda.ComposableLambdas
import app.compose.state.ComposeNodeSetter
import app.compose.state.Composer
import app.compose.state.ComposerEmpty
import app.compose.state.MutableIntState
import app.compose.state.MutableState2
import app.service.DialogueRequest
import app.fn.Action
import app.fn.SuspendBlock
import app.graphics.BasicShapes
import app.graphics.Color2
import app.graphics.SolidBrush
import app.icons.AlignLeftIconCache
import app.icons.ForumIconCache
import app.motion.AdaptiveScale
import app.motion.ColorStateHolder
import app.motion.VisibilityTransitions
import app.nav.NavDefaults
import app.nav.NavStack
import app.node.ComposeKeys
import app.path.VectorPathBuilder
import app.screens.PagerRestartBlock
import app.ui.ScreenContentLambda2
import app.ui.SettingsTask
import app.semantics.TextLocalizer
import app.shapes.CornerShapes
import app.state.HashUtils
import app.tasks.OverscrollUtils
import app.tasks.ReplaceableShape
import app.text.TextStyle
import app.theme.DarkModeLocal
import app.theme.DialogTheme
import app.theme.SymbolIcons
import app.ui.Alignments
import app.ui.EmptyModifier
import app.ui.Modifier
import app.ui.ModifierMaterializer
import app.ui.compose.ArrangementHandle
import app.ui.compose.BoxAlignKt
import app.ui.compose.BoxScopeHolder
import app.ui.compose.LayoutModifiers
import app.ui.compose.RowFactory
import app.ui.compose.RowLayout
import app.ui.compose.SizeModifiers
import app.ui.compose.WeightElement
import app.ui.compose.WeightKt
import app.ui.core.IconComponent
import app.ui.core.TextComponent
import app.vector.VectorBuilder
import app.vector.VectorDefaults
import app.vector.VectorIcon
import app.vector.VectorPaths

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var closingPunctuation: Set<Any?>

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var defaultItems: List<Any?>

fun ConsolidationTab(
    t: ContentType,
    selected: Boolean,
    selectedBg: Long,
    unselectedBg: Long,
    selectedBorder: Long,
    unselectedBorder: Long,
    textColor: Long,
    mutedColor: Long,
    onClick: Action,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-2092579362)
    // Each compared parameter ORs either its "changed" bit or its "same" bit into its own 3-bit
    // slot. For example, selected uses bits 4–6 and adds 32 or 16. The slots for t and onClick
    // carry only what the caller passed in changed.
    val changed1 = changed or (if (composer.changed(selected)) 32 else 16) or (if (composer.changed(selectedBg)) 256 else 128) or (if (composer.changed(unselectedBg)) 2048 else 1024) or (if (composer.changed(selectedBorder)) 16384 else 8192) or (if (composer.changed(unselectedBorder)) 131072 else 65536) or (if (composer.changed(textColor)) 1048576 else 524288) or (if (composer.changed(mutedColor)) 8388608 else 4194304)
    // The mask picks the low bit of every 3-bit slot plus bit 0, and 38347922 (0x2492492) is the
    // value when each of those slots holds only its "same" bit. Any changed parameter or a set bit
    // 0 makes the second argument true.
    if (composer.shouldExecute(changed1 and 1, (changed1 and 0x2492493) != 38347922)) {
        val isArticle = t == ContentType.article
        val label =
            if (isArticle) LocalizedStrings.getString("consolidation.article.title") else LocalizedStrings.getString(
                "consolidation.dialogue.title"
            )
        val desc =
            if (isArticle) LocalizedStrings.getString("consolidation.article.desc") else LocalizedStrings.getString(
                "consolidation.dialogue.desc"
            )
        var icon: VectorIcon?
        if (isArticle) {
            val iconTheme = DialogTheme.current
            // The platform symbol is preferred. If it is missing, the cached vector is used, and
            // it is built only when neither exists.
            icon = SymbolIcons.lookup("text.alignleft")
            if (icon == null) {
                icon = AlignLeftIconCache.cached
                if (icon == null) {
                    // Fallback vector, built once and cached
                    val builder = VectorBuilder("Filled.FormatAlignLeft", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.fillType
                    val fill = SolidBrush(Color2.black)
                    val path = VectorPathBuilder(1)
                    path.moveTo(15f, 15f)
                    path.lineTo(3f, 15f)
                    path.verticalLineToRelative(2f)
                    path.horizontalLineToRelative(12f)
                    path.verticalLineToRelative(-2f)
                    path.close()
                    path.moveTo(15f, 7f)
                    path.lineTo(3f, 7f)
                    path.verticalLineToRelative(2f)
                    path.horizontalLineToRelative(12f)
                    path.lineTo(15f, 7f)
                    path.close()
                    path.moveTo(3f, 13f)
                    path.horizontalLineToRelative(18f)
                    path.verticalLineToRelative(-2f)
                    path.lineTo(3f, 11f)
                    path.verticalLineToRelative(2f)
                    path.close()
                    path.moveTo(3f, 21f)
                    path.horizontalLineToRelative(18f)
                    path.verticalLineToRelative(-2f)
                    path.lineTo(3f, 19f)
                    path.verticalLineToRelative(2f)
                    path.close()
                    path.moveTo(3f, 3f)
                    path.verticalLineToRelative(2f)
                    path.horizontalLineToRelative(18f)
                    VectorPaths.finishPath(path, 21f, 3f, 3f, 3f)
                    VectorBuilder.addPath(builder, path.nodes, 0, fill, 1f, null, 1f, 0, 2, 1f, 14336)
                    icon = builder.build()
                    AlignLeftIconCache.cached = icon
                }
            }
        } else {
            val iconTheme = DialogTheme.current
            // Same lookup order as the article icon: the platform symbol first, then the cached
            // vector, then a freshly built one.
            icon = SymbolIcons.lookup("bubble.left.and.bubble.right")
            if (icon == null) {
                icon = ForumIconCache.cached
                if (icon == null) {
                    // Fallback vector, built once and cached
                    val builder = VectorBuilder("Filled.Forum", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                    val fillType = VectorDefaults.fillType
                    val fill = SolidBrush(Color2.black)
                    val path = VectorPathBuilder(1)
                    path.moveTo(21f, 6f)
                    path.horizontalLineToRelative(-2f)
                    path.verticalLineToRelative(9f)
                    path.lineTo(6f, 15f)
                    path.verticalLineToRelative(2f)
                    path.curveToRelative(0f, 0.55f, 0.45f, 1f, 1f, 1f)
                    path.horizontalLineToRelative(11f)
                    path.lineToRelative(4f, 4f)
                    path.lineTo(22f, 7f)
                    path.curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                    OverscrollUtils.startSubpath(path, 17f, 12f, 17f, 3f)
                    path.curveToRelative(0f, -0.55f, -0.45f, -1f, -1f, -1f)
                    path.lineTo(3f, 2f)
                    path.curveToRelative(-0.55f, 0f, -1f, 0.45f, -1f, 1f)
                    path.verticalLineToRelative(14f)
                    path.lineToRelative(4f, -4f)
                    path.horizontalLineToRelative(10f)
                    path.curveToRelative(0.55f, 0f, 1f, -0.45f, 1f, -1f)
                    path.close()
                    VectorBuilder.addPath(builder, path.nodes, 0, fill, 1f, null, 1f, 0, 2, 1f, 14336)
                    icon = builder.build()
                    ForumIconCache.cached = icon
                }
            }
        }
        // One 180 ms tween drives both tint and border, so the two colours change in step.
        val animSpec = AnimationSpecs.tween(180, 0, Easings.colorEasing, 2)
        val targetBg = if (selected) selectedBg else unselectedBg
        val animatedTint = ColorStateHolder.animate(targetBg, animSpec, "optionIconTint", composer, 384)
        // When selected, the border follows selectedBg rather than selectedBorder.
        val targetBorder = if (selected) selectedBg else unselectedBorder
        val animatedBorder = ColorStateHolder.animate(targetBorder, animSpec, "optionBorder", composer, 384)
        // The width jumps between 1 and 2 with no animation, unlike the colours.
        val actualBorderWidth = if (selected) 2f else 1f
        val base = EmptyModifier.instance
        val fullWidth = SizeModifiers.fillMaxWidth(base, 1f)
        val cornerRadius = 20f
        val clipped = ClipModifiers.clip(fullWidth, CornerShapes.rounded(cornerRadius))
        val rectangle = BasicShapes.rectangle
        val m = ClickModifiers.clickable(BorderModifiers.border(ReplaceableShape.background(clipped, selectedBorder, rectangle), (animatedBorder.value as Color2).packed, actualBorderWidth, cornerRadius), true, onClick)
        val m4 = LayoutModifiers.padding(m, 18f, cornerRadius)
        val rowSpacing = 16f
        val rowMeasurePolicy = BoxAlignKt.box(ArrangementHandle.spaced(rowSpacing), Alignments.centerVertically, composer, 54)
        val currentCompositeKeyHash4 = composer.compositionKey.hashCode()
        val localMap4 = composer.rememberedScope()
        val modifier4 = ModifierMaterializer.materialize(m4, composer)
        val nodeFactory = ComposeKeys.nodeFactory
        // A node is created only while inserting. On recomposition the existing node is reused and
        // the setters below update it in place.
        composer.endDefaults()
        // Every createNode/useNode here is matched by exactly one end(true). This row is closed
        // last, after the check box.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val measurePolicySetter = ComposeKeys.measurePolicySetter
        ComposeNodeSetter.set(rowMeasurePolicy, measurePolicySetter, composer)
        val localsSetter = ComposeKeys.localsSetter
        ComposeNodeSetter.set(localMap4, localsSetter, composer)
        val keyHashSetter = ComposeKeys.keyHashSetter
        ComposeNodeSetter.setValue(composer, currentCompositeKeyHash4, keyHashSetter)
        val nodeApplier = ComposeKeys.nodeApplier
        ComposeNodeSetter.setState(composer, nodeApplier)
        val modifierSetter = ComposeKeys.modifierSetter
        ComposeNodeSetter.set(modifier4, modifierSetter, composer)
        val boxModifier8 = OverscrollUtils.fillRow(rowSpacing, SizeModifiers.size(base, 56f), textColor, rectangle)
        val center = Alignments.center
        val iconBoxMeasurePolicy = RowLayout.layout(center, false)
        val currentCompositeKeyHash = composer.compositionKey.hashCode()
        val localMap5 = composer.rememberedScope()
        val modifier5 = ModifierMaterializer.materialize(boxModifier8, composer)
        composer.endDefaults()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodeSetter.set(iconBoxMeasurePolicy, measurePolicySetter, composer)
        ComposeNodeSetter.set(localMap5, localsSetter, composer)
        OverscrollUtils.setKeyHash(currentCompositeKeyHash, composer, keyHashSetter, composer, nodeApplier)
        ComposeNodeSetter.set(modifier5, modifierSetter, composer)
        // The 24-unit icon sits centred in the 56-unit box by the centre policy above.
        val iconModifier = OverscrollUtils.setIndexedPointer(24f, icon, base)
        IconComponent.icon(48, (animatedTint.value as Color2).packed, icon, null, iconModifier, composer)
        composer.end(true)
        // With the constant weight 1 this check always passes. Any new weight must stay above zero
        // or Sanity.fail is reached.
        if (!(1.0f > 0.0)) {
            Sanity.fail("invalid weight; must be greater than zero")
        }
        val we = WeightElement(1f, true)
        val columnMeasurePolicy2 = RowFactory.rowLayout(ArrangementHandle.spaced(4f), Alignments.start, composer, 6)
        val currentCompositeKeyHash2 = composer.compositionKey.hashCode()
        val localMap6 = composer.rememberedScope()
        val modifier6 = ModifierMaterializer.materialize(we, composer)
        composer.endDefaults()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodeSetter.set(columnMeasurePolicy2, measurePolicySetter, composer)
        ComposeNodeSetter.set(localMap6, localsSetter, composer)
        OverscrollUtils.setKeyHash(currentCompositeKeyHash2, composer, keyHashSetter, composer, nodeApplier)
        ComposeNodeSetter.set(modifier6, modifierSetter, composer)
        // 0x380 copies selectedBg's slot (bits 7–9) unchanged into the colour slot of text, so
        // text can skip comparing the colour itself.
        TextComponent.text(label, null, selectedBg, TextSizes.sp(18), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, changed1 and 0x380 or 0x6000, 0, 262122)
        // Shifting right by 3 moves unselectedBg's slot (bits 10–12) down into bits 7–9, the
        // colour slot of text. For example, a "same" bit at 1024 becomes 128.
        TextComponent.text(desc, null, unselectedBg, TextSizes.sp(13.5), null, null, 0L, null, TextStyle(5), 0L, 0, false, 0, 0, null, null, composer, changed1 shr 3 and 0x380 or 0x6000, 0, 261098)
        composer.end(true)
        val modifier7 = SizeModifiers.width(base, 8f)
        LayoutModifiers.spacer(modifier7, composer)
        // Shared by the outer box and both indicator branches, so selected and unselected marks
        // occupy the same 24-unit square.
        val checkSize = 24f
        val modifier8 = SizeModifiers.size(base, checkSize)
        val checkBoxMeasurePolicy = RowLayout.layout(center, false)
        val currentCompositeKeyHash3 = composer.compositionKey.hashCode()
        val localMap7 = composer.rememberedScope()
        val modifier9 = ModifierMaterializer.materialize(modifier8, composer)
        composer.endDefaults()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodeSetter.set(checkBoxMeasurePolicy, measurePolicySetter, composer)
        ComposeNodeSetter.set(localMap7, localsSetter, composer)
        OverscrollUtils.setKeyHash(currentCompositeKeyHash3, composer, keyHashSetter, composer, nodeApplier)
        ComposeNodeSetter.set(modifier9, modifierSetter, composer)
        if (selected) {
            // Each branch has its own group key, so toggling selected swaps the contents instead
            // of reusing the other branch's slots. Both branches close with end(false).
            composer.startReplaceableGroup(1848730597)
            val modifier10 = SizeModifiers.size(base, checkSize)
            val modifier11 = OverscrollUtils.fillRow(7f, modifier10, selectedBg, rectangle)
            RowLayout.boxed(modifier11, composer, 0)
            val iconModifier2 = OverscrollUtils.drawPath(12f, base)
            // Shifting right by 12 moves mutedColor's slot (bits 22–24) to bits 10–12, the tint
            // slot of icon. For example, 4194304 becomes 1024.
            IconComponent.icon(changed1 shr 12 and 0x1c00 or 0x30, mutedColor, DialogTheme.checkIcon(), null, iconModifier2, composer)
            composer.end(false)
        } else {
            composer.startReplaceableGroup(1849203843)
            val modifier12 = SizeModifiers.size(base, checkSize)
            // Unselected shows only a 2-unit ring in a fixed grey, using the same corner 7 as the
            // selected fill.
            val modifier13 = BorderModifiers.border(modifier12, AnimationUtils.hexColor("D8D8DC"), 2f, 7f)
            RowLayout.boxed(modifier13, composer, 0)
            composer.end(false)
        }
        // This closes the check box node; the next end(true) closes the row opened at the top.
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    // The restart block gets the caller's original changed, not changed1, so a restarted call
    // recomputes its own bits.
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        restartScope.block = ConsolidationTabBlock(t, selected, selectedBg, unselectedBg, selectedBorder, unselectedBorder, textColor, mutedColor, onClick, changed)
    }
}

fun ConsolidationPager(
    contentType: ItemKey,
    screens: DialogueRequest,
    scheduledBooks: ChatMessageList,
    backTapped: Action,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(213447770)
    var changed1: Int
    // A slot is compared here only when the caller left it at 0. Otherwise the caller's bits are
    // trusted as they are.
    if ((changed and 6) == 0) {
        changed1 = (if (composer.changed(contentType)) 4 else 2) or changed
    } else {
        changed1 = changed
    }
    if ((changed and 0x30) == 0) {
        // Parameters checked with changedInstance are compared by instance. The modifier below
        // uses changed instead.
        changed1 = changed1 or (if (composer.changedInstance(screens)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        changed1 = changed1 or (if (composer.changedInstance(scheduledBooks)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        changed1 = changed1 or (if (composer.changedInstance(backTapped)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        changed1 = changed1 or (if (composer.changed(modifier)) 16384 else 8192)
    }
    // This is the same skip test for five parameters: 0x2493 checks bit 0 and the low bit of slots
    // 1–5, and 9362 (0x2492) means all of them report "same".
    if (composer.shouldExecute(changed1 and 1, (changed1 and 0x2493) != 9362)) {
        val nav = composer.consume(NavDefaults.localNav) as NavStack
        val darkMode = composer.consume(DarkModeLocal.local) as Boolean
        val cachedPage = composer.rememberValue()
        val sentinel = ComposerEmpty.empty
        // The pager starts on page 0.
        val pagerState = (if (cachedPage == sentinel) HashUtils.createIntState(0, composer) else cachedPage) as MutableIntState
        var selectedTypeValue = composer.rememberValue()
        if (selectedTypeValue == sentinel) {
            // selectedType starts true, which together with page 0 shows the scroll hint at first.
            selectedTypeValue = ComposeNodeSetter.stateOf(true)
            composer.updateRememberedValue(selectedTypeValue)
        }
        val selectedType = selectedTypeValue as MutableState2<Boolean>
        var scrollExhaustedValue = composer.rememberValue()
        if (scrollExhaustedValue == sentinel) {
            // scrollExhausted starts false and is handed to the SettingsTask below.
            scrollExhaustedValue = ComposeNodeSetter.stateOf(false)
            composer.updateRememberedValue(scrollExhaustedValue)
        }
        val scrollExhausted = scrollExhaustedValue as MutableState2<Boolean>
        // The 2048 test means backTapped's slot reports "changed". In that case, or when nav is a
        // different instance, the ChainedAction is rebuilt so it never holds an old backTapped or
        // nav.
        val backAction = ((changed1 and 0x1c00) == 2048) or composer.changedInstance(nav)
        var onBackPressValue = composer.rememberValue()
        if (backAction || onBackPressValue == sentinel) {
            onBackPressValue = ChainedAction(backTapped, nav, 3)
            composer.updateRememberedValue(onBackPressValue)
        }
        val onBackPress = onBackPressValue as Action
        // The background is white in the light theme and black in the dark theme.
        val bg = AnimationUtils.forTheme(AnimationUtils.hexColor("FFFFFF"), AnimationUtils.hexColor("000000"), composer)
        val lightText = AnimationUtils.hexColor("19191B")
        val white = Color2.white
        val textColor = AnimationUtils.forTheme(lightText, white, composer)
        val mutedColor = AnimationUtils.hexColor("8A8A90")
        var dragToggleValue = composer.rememberValue()
        if (dragToggleValue == sentinel) {
            dragToggleValue = SettingsTask(3, null, scrollExhausted, selectedType)
            composer.updateRememberedValue(dragToggleValue)
        }
        // The block is remembered once and keyed on UnitKey, so it is launched when this call
        // enters composition and is not restarted by later recompositions.
        ComposeNodeSetter.launchEffect(UnitKey.instance, dragToggleValue as SuspendBlock, composer)
        // Reading intValue here makes a page change recompose this call and re-key the effect
        // below.
        val currentPage = pagerState.intValue
        var pageEffectValue = composer.rememberValue()
        if (pageEffectValue == sentinel) {
            pageEffectValue = ConsolidationTabsEffect(pagerState, selectedType, null)
            composer.updateRememberedValue(pageEffectValue)
        }
        // Keyed on the current page, this effect restarts every time the page changes. The
        // remembered block reads pagerState and selectedType directly.
        ComposeNodeSetter.launchEffect(currentPage, pageEffectValue as SuspendBlock, composer)
        val fillMaxSize = SizeModifiers.fillMaxSize
        val sized = modifier.then(fillMaxSize)
        val rectangle = BasicShapes.rectangle
        val tagged = TextLocalizer.tag(ReplaceableShape.background(sized, bg, rectangle), "consolidation_pager_root")
        val rootMeasurePolicy = RowLayout.layout(Alignments.topStart, false)
        val currentCompositeKeyHash3 = composer.compositionKey.hashCode()
        val localMap3 = composer.rememberedScope()
        val modifier3 = ModifierMaterializer.materialize(tagged, composer)
        val nodeFactory = ComposeKeys.nodeFactory
        composer.endDefaults()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val measurePolicySetter = ComposeKeys.measurePolicySetter
        ComposeNodeSetter.set(rootMeasurePolicy, measurePolicySetter, composer)
        val localsSetter = ComposeKeys.localsSetter
        ComposeNodeSetter.set(localMap3, localsSetter, composer)
        val keyHashSetter = ComposeKeys.keyHashSetter
        ComposeNodeSetter.setValue(composer, currentCompositeKeyHash3, keyHashSetter)
        val nodeApplier = ComposeKeys.nodeApplier
        ComposeNodeSetter.setState(composer, nodeApplier)
        val modifierSetter = ComposeKeys.modifierSetter
        ComposeNodeSetter.set(modifier3, modifierSetter, composer)
        val columnMeasurePolicy = RowFactory.rowLayout(ArrangementHandle.top, Alignments.start, composer, 0)
        val columnKeyHash = composer.compositionKey.hashCode()
        val localMap = composer.rememberedScope()
        val columnModifier = ModifierMaterializer.materialize(fillMaxSize, composer)
        composer.endDefaults()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodeSetter.set(columnMeasurePolicy, measurePolicySetter, composer)
        ComposeNodeSetter.set(localMap, localsSetter, composer)
        OverscrollUtils.setKeyHash(columnKeyHash, composer, keyHashSetter, composer, nodeApplier)
        ComposeNodeSetter.set(columnModifier, modifierSetter, composer)
        val root = EmptyModifier.instance
        val tabBarModifier = LayoutModifiers.paddingSides(LayoutModifiers.paddingDefault(LayoutModifiers.insetPadding(SizeModifiers.fillMaxWidth(root, 1f)), 12f, 0f, 2), 0f, 6f, 0f, 8f, 5)
        val tabRowMeasurePolicy = BoxAlignKt.box(ArrangementHandle.spaced(10f), Alignments.centerVertically, composer, 54)
        val tabRowKeyHash = composer.compositionKey.hashCode()
        val keysSource = composer.rememberedScope()
        val tabRowModifier = ModifierMaterializer.materialize(tabBarModifier, composer)
        composer.endDefaults()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodeSetter.set(tabRowMeasurePolicy, measurePolicySetter, composer)
        ComposeNodeSetter.set(keysSource, localsSetter, composer)
        OverscrollUtils.setKeyHash(tabRowKeyHash, composer, keyHashSetter, composer, nodeApplier)
        ComposeNodeSetter.set(tabRowModifier, modifierSetter, composer)
        // Fixed 38-unit spacers on both sides, paired with the weighted spacers, keep the tab
        // group centred however wide the row is.
        val sideSpace = 38f
        LayoutModifiers.spacer(SizeModifiers.size(root, sideSpace), composer)
        LayoutModifiers.spacer(WeightKt.rowWeight(1f), composer)
        // In dark mode the tab track is white at 8% alpha; otherwise it is a light grey.
        val weightedModifier = LayoutModifiers.paddingAll(ReplaceableShape.background(ClipModifiers.clip(root, CornerShapes.baseShape), if (darkMode) Color2.withAlpha(0.08f, white) else AnimationUtils.hexColor("F0F0F2"), rectangle), 3f)
        val tabsMeasurePolicy = BoxAlignKt.box(ArrangementHandle.spaced(4f), Alignments.top, composer, 6)
        val tabKey = composer.compositionKey.hashCode()
        val tabKeySource = composer.rememberedScope()
        val tabMod = ModifierMaterializer.materialize(weightedModifier, composer)
        composer.endDefaults()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeNodeSetter.set(tabsMeasurePolicy, measurePolicySetter, composer)
        ComposeNodeSetter.set(tabKeySource, localsSetter, composer)
        OverscrollUtils.setKeyHash(tabKey, composer, keyHashSetter, composer, nodeApplier)
        ComposeNodeSetter.set(tabMod, modifierSetter, composer)
        val arg0 = LocalizedStrings.getString("consolidation.tab.dialogue")
        // The dialogue tab is shown as selected on page 0 and the article tab on page 1.
        val arg1 = pagerState.intValue == 0
        var arg7Value = composer.rememberValue()
        if (arg7Value == sentinel) {
            // Remembered once, which is enough because pagerState itself is remembered and never
            // replaced.
            arg7Value = ToggleAction(pagerState, 1)
            composer.updateRememberedValue(arg7Value)
        }
        // 196608 (0x30000) sets both low bits of the action's slot (bits 16–17), the sixth
        // parameter of SampleLabel.
        SampleLabel(arg0, arg1, textColor, mutedColor, darkMode, arg7Value as Action, composer, 196608)
        val arg4 = LocalizedStrings.getString("consolidation.tab.article")
        val arg5 = pagerState.intValue == 1
        var arg7Value2 = composer.rememberValue()
        if (arg7Value2 == sentinel) {
            arg7Value2 = ToggleAction(pagerState, 0)
            composer.updateRememberedValue(arg7Value2)
        }
        SampleLabel(arg4, arg5, textColor, mutedColor, darkMode, arg7Value2 as Action, composer, 196608)
        composer.end(true)
        LayoutModifiers.spacer(WeightKt.rowWeight(1f), composer)
        LayoutModifiers.spacer(SizeModifiers.size(root, sideSpace), composer)
        composer.end(true)
        val pageArea = SizeModifiers.fillMaxWidth(root, 1f)
        // The constant weight 1 always passes this check. A replacement weight must be greater
        // than zero.
        if (!(1.0f > 0.0)) {
            Sanity.fail("invalid weight; must be greater than zero")
        }
        val weighted = pageArea.then(WeightElement(1f, true))
        // clipBounds keeps page content from drawing outside the weighted area that fills the
        // height left under the tab bar.
        LayoutModifiers.box(ClipModifiers.clipBounds(weighted), null, false, ComposableLambdas.remember(-1594520248, ScreenContentLambda2(pagerState, selectedType, contentType, screens, onBackPress, scheduledBooks), composer), composer, 3072, 6)
        composer.end(true)
        // The hint shows only while selectedType is true and the first page is showing.
        val scrollHintVisible = (selectedType.value as Boolean) && pagerState.intValue == 0
        // The hint fades in over 250 ms and fades out more slowly over 300 ms.
        val hintEnter = VisibilityTransitions.enterFade(AnimationSpecs.tween(250, 0, null, 6), 2)
        val hintExit = VisibilityTransitions.exitFade(AnimationSpecs.tween(300, 0, Easings.exitEasing, 2), 2)
        val bottomCenter = Alignments.bottomCenter
        // The hint is pinned to the bottom centre, 40 units above the edge.
        AdaptiveScale.boxFade(scrollHintVisible, LayoutModifiers.paddingSides(BoxScopeHolder.instance.align(root, bottomCenter), 0f, 0f, 0f, 40f, 7), hintEnter, hintExit, null, ComposableLambdas.remember(-958936132, ScreenContentLambda1(0, darkMode), composer), composer, 196992, 16)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // As with the tab, the original changed is handed on so a restart recomputes its bits from
        // the arguments.
        restartScope.block = PagerRestartBlock(changed, 1, contentType, screens, scheduledBooks, backTapped, modifier)
    }
}

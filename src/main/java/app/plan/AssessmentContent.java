/*
 * Renders a self-assessment questionnaire one question at a time. questionPage owns all page
 * state, and optionCard and otherOptionCard draw the answer rows from values it passes down. That
 * state is the current question index, the saved answers list, the single-choice index, the
 * multi-choice index list, the free-text "other" answer, a submitting flag and an options-visible
 * flag, all kept as remembered snapshot state that every click, submit and navigation object
 * shares. Those objects receive the same state holders and mutate them, which triggers
 * recomposition. updateSelection copies a saved answer back into the selection state for whichever
 * question the index points at.
 */
package app.plan;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import app.compat.AnimationUtils;
import app.compat.BackgroundKt;
import app.compat.ColorSchemesKt;
import app.compat.IconSizeKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;

import app.lessons.DictionaryEntry;

import app.nav.FeedbackAndShuffleTask;
import app.nav.OnboardingScreenLambda;

import app.service.AnswerInput;
import app.service.AssessmentQuestion;
import app.service.DispatchFunction;

import app.compose.state.Composer;
import app.compose.state.ComposerEmpty;
import app.compose.state.ComposerUtils;
import app.compose.state.EmptyMarker;
import app.compose.state.MutableIntState;
import app.compose.state.MutableState2;
import app.compose.state.ScopeUpdate;
import androidx.compose.runtime.State;

import app.animation.AnimateFloatKt;
import androidx.compose.animation.core.AnimationSpec;

import app.ui.compose.Alignment;
import app.ui.compose.ComposedModifier;
import app.ui.compose.Modifier;
import app.ui.compose.ModifierCompanion;

import app.tasks.FoundationModifiers;
import app.tasks.OverscrollUtils;

import app.layout.Arrangement;
import app.layout.BoxKt;
import app.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import app.layout.FillElement;
import app.layout.LayoutKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import app.layout.SizeKt;
import app.layout.WeightKt;

import app.node.ComposeUiNodeSetters;
import app.node.NodeCallback;
import app.node.NodeFactory;
import app.node.NodeSetter;

import app.draw.ClipKt;
import app.shape.RoundedCornerShapes;

import app.graphics.Colors;
import app.graphics.GraphicsUtils;

import app.theme.CornerRadii;
import app.theme.IconRegistry;
import app.theme.AppIcons;
import app.theme.Motion;
import app.theme.Spacing;
import app.theme.Typography;

import app.vector.ColorHelpers;
import androidx.compose.ui.graphics.vector.ImageVector;

import app.ui.core.Icon;
import app.ui.core.ProgressIndicator;
import app.ui.core.TextComponent;

import app.check.Preconditions;
import app.unit.Density;
import app.platform.CompositionLocals;
import app.platform.TestTagKt;
import androidx.compose.ui.focus.FocusManager;
import app.runtime.ComposableLambdas;
import androidx.compose.runtime.CompositionLocalMap;
import app.text.TextStyle;
import app.text.style.TextAlign;
import app.font.FontWeight;

import app.transition.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import app.transition.Transitions;

import app.util.CollectionUtils;
import app.util.ListUtils;
import androidx.compose.runtime.snapshots.StateListIterator;

import app.functions.Function0;
import app.functions.Function1;
import app.functions.Function2;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.layout.MeasurePolicy;
import app.helpers.GroupHelpers;

import app.quiz.OptionClickAction;
import app.input.OtherTextChange;
import app.share.ComposeLambda2;
import app.onboarding.ToggleUpdater;
import app.cards.LayerTransform;

/**
 * Holds only static composable functions and one shared constant. Each composable opens a restart
 * group and closes it before returning, so the runtime can call it again with its captured
 * arguments.
 */
public abstract class AssessmentContent {

  /**
   * Letter labels for the first six options. questionPage reads this list with ListUtils.getOrNull
   * and falls back to the 1-based option number, so a seventh option is labelled "7".
   */
  public static final List optionLabels = CollectionUtils.listOf(new String[] { "A", "B", "C", "D", "E", "F" });

  /**
   * Draws one answer row: a fixed-width label, the option text filling the rest of the row and, in
   * some cases, a trailing check icon. As called from questionPage, isLocked carries the
   * multi-select flag, showFeedback the options-visible flag, isAnswered the not-submitting flag,
   * correctColor the accent and wrongColor the on-accent colour. A selected row therefore gets an
   * accent background, on-accent text and no border.
   */
  public static final void optionCard(String label, String text, int index, boolean isSelected, boolean isLocked, boolean showFeedback, boolean isAnswered, long correctColor, long wrongColor, Function0 action, Composer composer, int i) {
    composer.startRestartGroup(382955510);
    // Bit flags recording which parameters changed since the last composition.
    int dirty = i | (composer.changed(label) ? 4 : 2) | (composer.changed(text) ? 32 : 16) | (composer.changed(index) ? 256 : 128) | (composer.changed(isSelected) ? 2048 : 1024)
        | (composer.changed(isLocked) ? 16384 : 8192) | (composer.changed(showFeedback) ? 131072 : 65536) | (composer.changed(isAnswered) ? 1048576 : 524288)
        | (composer.changed(correctColor) ? 8388608 : 4194304) | (composer.changed(wrongColor) ? 67108864 : 33554432) | (composer.changedInstance(action) ? 536870912 : 268435456);
    // Each parameter owns a three-bit slot in dirty: label uses 2 or 4, text 16 or 32, index 128
    // or 256, and so on up to action at 268435456 or 536870912, with the lower value meaning
    // unchanged. The mask keeps bit 0 plus every unchanged bit. The body runs unless all ten
    // arguments report unchanged; otherwise skipToGroupEnd reuses the previous output.
    if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
      // rememberedValue reads the next slot, and a new value is stored only when the slot still
      // holds the EMPTY marker, i.e. on first composition. The remembered reads must happen in the
      // same order on every composition, or slots would be matched to the wrong values.
      Object remembered = composer.rememberedValue();
      EmptyMarker empty = ComposerEmpty.EMPTY;
      if (remembered == empty) {
        // Per-row entrance flag, created false and kept across recompositions. Its value picks the
        // targets of the alpha animation (0 to 1) and of the offset animation (12 to 0).
        remembered = ComposerUtils.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(remembered);
      }
      MutableState2 visible = (MutableState2) remembered;
      // Slot tests on dirty: index sits in bits 7–9 and showFeedback in bits 16–18, so a masked
      // value of 256 or 131072 means that argument changed. In that case the effect object is
      // rebuilt, so it captures the new values instead of stale ones.
      boolean invalid = (dirty & 0x380) == 256 | (dirty & 0x70000) == 131072;
      Object effect = composer.rememberedValue();
      if (invalid || effect == empty) {
        effect = new DelayedFlagSetter(showFeedback, index, visible, null, 1);
        composer.updateRememberedValue(effect);
      }
      // Shifting by 15 moves wrongColor's slot (bits 25–27) to bits 10–12, and the 0x1c00 mask
      // passes exactly those bits to the icon call.
      int changedShifted = dirty >> 15;
      // The effect is keyed on showFeedback, so it is launched again whenever that value flips. It
      // is handed the local visible state, whose value sets the alpha and offset targets below.
      ComposerUtils.LaunchedEffect(showFeedback, (Function2) effect, composer);
      float alphaTarget = ((Boolean) visible.getValue()).booleanValue() ? 1.0F : 0.0F;
      AnimationSpec spring = (AnimationSpec) Motion.SPRING;
      // All three animations share one spring and retarget when their target changes. Scale grows
      // to 1.02 for a selected row and returns to 1.0 when the row is deselected.
      State alpha = AnimateFloatKt.animateFloatAsState(alphaTarget, spring, "selfOptionAlpha", composer, 3120);
      State offset = AnimateFloatKt.animateFloatAsState(!((Boolean) visible.getValue()).booleanValue() ? 12.0F : 0.0F, spring, "selfOptionOffset", composer, 3120);
      State scale = AnimateFloatKt.animateFloatAsState(isSelected ? 1.02F : 1.0F, spring, "selfOptionScale", composer, 3120);
      Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
      long textColor;
      // Selected rows use wrongColor for their text; the shown caller fills it with the on-accent
      // colour so the text contrasts with the accent fill. Unselected rows pick a theme-dependent
      // colour through lightOrDark. Separate replace groups keep the two branches from sharing
      // slots.
      if (isSelected) {
        composer.startReplaceGroup(-1346907394);
        composer.end(false);
        textColor = wrongColor;
      } else {
        composer.startReplaceGroup(-1346906623);
        textColor = AnimationUtils.lightOrDark(GraphicsUtils.color(4278190080L), GraphicsUtils.color(4294967295L), composer);
        composer.end(false);
      }
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
      // Density and the three animated states are the keys of the remembered layer block, so a
      // change in any of them builds a new block for graphicsLayer.
      boolean layerChanged = composer.changed(alpha) | composer.changed(density) | composer.changed(offset) | composer.changed(scale);
      Object layer = composer.rememberedValue();
      if (layerChanged || layer == empty) {
        layer = new GraphicsLayerUpdater(density, alpha, offset, scale, 1);
        composer.updateRememberedValue(layer);
      }
      Modifier layered = GraphicsUtils.graphicsLayer(fillWidth, (Function1) layer);
      float radius = CornerRadii.CARD;
      // Modifier order matters here. Clip comes before background so the fill follows the rounded
      // card shape, and border, clickable and padding are added on top. As a result the padding
      // sits inside both the border and the click area.
      Modifier background = FoundationModifiers.background(ClipKt.clip(layered, RoundedCornerShapes.of(radius)), isSelected ? correctColor : Colors.TRANSPARENT, GraphicsUtils.RECTANGLE_SHAPE);
      float borderWidth = 1;
      long borderColor;
      if (isSelected) {
        composer.startReplaceGroup(-1346889663);
        composer.end(false);
        borderColor = Colors.TRANSPARENT;
      } else {
        composer.startReplaceGroup(-1346888408);
        borderColor = Colors.copy(0.3F, AnimationUtils.lightOrDark(GraphicsUtils.color(4278190080L), GraphicsUtils.color(4294967295L), composer));
        composer.end(false);
      }
      // The click flag passed with the action is isAnswered, which questionPage sets to the
      // inverse of its submitting flag.
      Modifier card = LayoutKt.padding(BackgroundKt.clickable(FoundationModifiers.border(background, borderWidth, borderColor, RoundedCornerShapes.of(radius)), isAnswered, action), Spacing.PADDING_HORIZONTAL, Spacing.PADDING_VERTICAL);
      // Items are spaced by GAP_MEDIUM and top-aligned, so when a long option text wraps, the
      // label stays level with its first line.
      RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(Spacing.GAP_MEDIUM), Alignment.TOP, composer, 54);
      int hash = Long.hashCode(composer.compositeKeyHash);
      CompositionLocalMap locals = composer.currentCompositionLocalMap();
      Modifier materialized = ComposedModifier.materialize(card, composer);
      NodeFactory factory = ComposeUiNodeSetters.CONSTRUCTOR;
      // A new layout node is created only while inserting; otherwise the existing node is reused.
      // After that, the measure policy, locals, key hash and modifier are written to it in a fixed
      // order.
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      ComposerUtils.updateSet(rowPolicy, ComposeUiNodeSetters.SET_MEASURE_POLICY, composer);
      ComposerUtils.updateSet(locals, ComposeUiNodeSetters.SET_COMPOSITION_LOCALS, composer);
      ComposerUtils.updateCompositeKeyHash(composer, hash, ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH);
      ComposerUtils.reconcile(composer, ComposeUiNodeSetters.APPLY_NODE);
      ComposerUtils.updateSet(materialized, ComposeUiNodeSetters.SET_MODIFIER, composer);
      TextStyle labelStyle = (TextStyle) Typography.body();
      // The label has a fixed width of 22 so option texts line up across rows whatever the label's
      // width. dirty & 0xe forwards label's slot, and dirty >> 3 & 0xe below moves text's slot
      // (bits 4–6) into the same position.
      TextComponent.text(label, SizeKt.width(modifierCompanion, 22), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
          dirty & 0xe | 0x30, 0, 131064);
      TextStyle textStyle = (TextStyle) Typography.body();
      if (!(1.0F > 0.0)) {
        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
      }
      // A weight of 1 with fill set gives the option text all remaining row width, leaving room
      // for the trailing icon.
      TextComponent.text(text, new LayoutWeightElement(1.0F, true), textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer,
          dirty >> 3 & 0xe, 0, 131064);
      // The check icon appears only when both flags hold. With the shown caller, that means a
      // selected option of a multi-select question; single-choice rows show selection through
      // colour alone.
      if (isLocked && isSelected) {
        composer.startReplaceGroup(115381004);
        Icon.icon(changedShifted & 0x1c00 | 0x30, wrongColor, AppIcons.check(), null, r.o_2.A(13, modifierCompanion), composer);
        composer.end(false);
      } else {
        composer.startReplaceGroup(115602344);
        composer.end(false);
      }
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    // When a restart scope is returned, its block re-calls optionCard with the same arguments and
    // the original flags i.
    ScopeUpdate scopeUpdate = composer.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new WordToken(label, text, index, isSelected, isLocked, showFeedback, isAnswered, correctColor, wrongColor, action, i);
    }
  }

  /**
   * Draws the free-text "other" choice: a card row with a localized label and, while the choice is
   * active, a pencil icon, followed by an input area that expands and collapses. From
   * questionPage, selectedOption receives the option count, isOtherSelected the options-visible
   * flag, isLocked whether "other" is chosen, and showFeedback the not-submitting flag.
   */
  public static final void otherOptionCard(int selectedOption, boolean isOtherSelected, boolean isLocked, String otherText, boolean showFeedback, long correctColor, long wrongColor, Function0 onSelect, Function1 onOtherTextChange, Composer composer, int i) {
    composer.startRestartGroup(711406322);
    int dirty = i | (composer.changed(selectedOption) ? 4 : 2) | (composer.changed(isOtherSelected) ? 32 : 16) | (composer.changed(isLocked) ? 256 : 128) | (composer.changed(otherText) ? 2048 : 1024)
        | (composer.changed(showFeedback) ? 16384 : 8192) | (composer.changed(correctColor) ? 131072 : 65536) | (composer.changed(wrongColor) ? 1048576 : 524288);
    // Only seven arguments are compared here; the two callback slots come from i alone.
    // questionPage passes 113246208, which sets bits 22, 23, 25 and 26, so both callbacks count as
    // unchanged and never force a rerun on their own.
    if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
      Object remembered = composer.rememberedValue();
      EmptyMarker empty = ComposerEmpty.EMPTY;
      if (remembered == empty) {
        remembered = ComposerUtils.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(remembered);
      }
      MutableState2 visible = (MutableState2) remembered;
      // selectedOption sits in bits 1–3 and isOtherSelected in bits 4–6. A masked 4 or 32 means
      // that argument changed, and the effect is then rebuilt with the new values.
      boolean invalid = (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
      Object effect = composer.rememberedValue();
      if (invalid || effect == empty) {
        effect = new DelayedFlagSetter(isOtherSelected, selectedOption, visible, null, 2);
        composer.updateRememberedValue(effect);
      }
      // dirty >> 3 moves isLocked's slot (bits 7–9) down to bits 4–6, which the 0x70 mask forwards
      // to the animated-visibility call.
      int shifted = dirty >> 3;
      // The entrance effect is keyed on isOtherSelected. The shown caller fills it with the
      // options-visible flag, so this card restarts its entrance together with the regular option
      // rows.
      ComposerUtils.LaunchedEffect(isOtherSelected, (Function2) effect, composer);
      float alphaTarget = ((Boolean) visible.getValue()).booleanValue() ? 1.0F : 0.0F;
      AnimationSpec spring = (AnimationSpec) Motion.SPRING;
      // Same entrance as optionCard but without scale. The layer block below is rebuilt only when
      // density or either animated state changes.
      State alpha = AnimateFloatKt.animateFloatAsState(alphaTarget, spring, "otherOptionAlpha", composer, 3120);
      State offset = AnimateFloatKt.animateFloatAsState(!((Boolean) visible.getValue()).booleanValue() ? 12.0F : 0.0F, spring, "otherOptionOffset", composer, 3120);
      Density density = (Density) composer.consume(CompositionLocals.LOCAL_DENSITY);
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
      boolean layerChanged = composer.changed(alpha) | composer.changed(density) | composer.changed(offset);
      Object layer = composer.rememberedValue();
      if (layerChanged || layer == empty) {
        layer = new LayerTransform(density, alpha, offset, 27);
        composer.updateRememberedValue(layer);
      }
      Modifier layered = GraphicsUtils.graphicsLayer(fillWidth, (Function1) layer);
      // The outer column holds the card row first and the animated input area second, spaced by
      // GAP_SMALL.
      ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(Spacing.GAP_SMALL), Alignment.START, composer, 6);
      int columnHash = Long.hashCode(composer.compositeKeyHash);
      CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
      Modifier columnMaterialized = ComposedModifier.materialize(layered, composer);
      NodeFactory factory = ComposeUiNodeSetters.CONSTRUCTOR;
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = ComposeUiNodeSetters.SET_MEASURE_POLICY;
      ComposerUtils.updateSet(columnPolicy, setMeasurePolicy, composer);
      NodeSetter setLocals = ComposeUiNodeSetters.SET_COMPOSITION_LOCALS;
      ComposerUtils.updateSet(columnLocals, setLocals, composer);
      Integer columnKey = columnHash;
      NodeSetter setKeyHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
      ComposerUtils.updateCompositeKeyHash(composer, columnKey, setKeyHash);
      NodeCallback applyNode = ComposeUiNodeSetters.APPLY_NODE;
      ComposerUtils.reconcile(composer, applyNode);
      NodeSetter setModifier = ComposeUiNodeSetters.SET_MODIFIER;
      ComposerUtils.updateSet(columnMaterialized, setModifier, composer);
      Modifier cardWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
      float radius = CornerRadii.CARD;
      // When isLocked holds (the "other" choice is active in the shown caller), the card gets the
      // accent fill and a transparent border. Otherwise it is transparent with a theme-dependent
      // border.
      Modifier background = FoundationModifiers.background(ClipKt.clip(cardWidth, RoundedCornerShapes.of(radius)), isLocked ? correctColor : Colors.TRANSPARENT, GraphicsUtils.RECTANGLE_SHAPE);
      float borderWidth = 1;
      long borderColor;
      if (isLocked) {
        composer.startReplaceGroup(1836018451);
        composer.end(false);
        borderColor = Colors.TRANSPARENT;
      } else {
        borderColor = AnimationUtils.lightOrDark(ColorHelpers.tinted(0.29F, 1836019316, 4282137667L, composer), Colors.copy(0.6F, GraphicsUtils.color(4283716696L)), composer);
        composer.end(false);
      }
      // The card's click flag is showFeedback, which questionPage fills with the not-submitting
      // flag; onSelect is the remembered action from questionPage.
      Modifier card = LayoutKt.padding(BackgroundKt.clickable(FoundationModifiers.border(background, borderWidth, borderColor, RoundedCornerShapes.of(radius)), showFeedback, onSelect), Spacing.PADDING_HORIZONTAL, Spacing.PADDING_VERTICAL);
      androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.CENTER_VERTICALLY;
      // Children are centred vertically, and the weight-1 spacer after the label pushes the pencil
      // icon to the end of the card.
      RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.START, centerVertically, composer, 48);
      int rowHash = Long.hashCode(composer.compositeKeyHash);
      CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
      Modifier rowMaterialized = ComposedModifier.materialize(card, composer);
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      ComposerUtils.updateSet(rowPolicy, setMeasurePolicy, composer);
      ComposerUtils.updateSet(rowLocals, setLocals, composer);
      r.o_2.t(rowHash, composer, setKeyHash, composer, applyNode);
      ComposerUtils.updateSet(rowMaterialized, setModifier, composer);
      String otherLabel = LocalizedStrings.get("assessment.other");
      TextStyle labelStyle = (TextStyle) Typography.body();
      long textColor;
      if (isLocked) {
        composer.startReplaceGroup(1488646100);
        composer.end(false);
        textColor = wrongColor;
      } else {
        composer.startReplaceGroup(1488646871);
        textColor = AnimationUtils.lightOrDark(GraphicsUtils.color(4278190080L), GraphicsUtils.color(4294967295L), composer);
        composer.end(false);
      }
      TextComponent.text(otherLabel, null, textColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 131066);
      if (!(1.0F > 0.0)) {
        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
      }
      OverscrollUtils.weightSpacer(1.0F, true, composer);
      if (isLocked) {
        composer.startReplaceGroup(-1096465268);
        // The pencil icon is looked up by name, and DictionaryEntry.fallbackIcon() is used
        // whenever the registry returns null. The same lookup feeds both the drawn icon and the
        // 17-unit size calculation.
        ImageVector pencil = (ImageVector) IconRegistry.find("pencil");
        ImageVector icon = pencil == null ? DictionaryEntry.fallbackIcon() : pencil;
        Integer iconSize = 17;
        ImageVector sizedPencil = (ImageVector) IconRegistry.find("pencil");
        // dirty >> 9 moves wrongColor's slot (bits 19–21) to bits 10–12, which the 0x1c00 mask
        // passes to the icon.
        Icon.icon(dirty >> 9 & 0x1c00 | 0x30, wrongColor, icon, null,
            SizeKt.size(modifierCompanion, IconSizeKt.iconSize(iconSize, sizedPencil == null ? DictionaryEntry.fallbackIcon() : sizedPencil)), composer);
        composer.end(false);
      } else {
        composer.startReplaceGroup(-1096226506);
        composer.end(false);
      }
      composer.end(true);
      AnimationSpec fade = (AnimationSpec) Motion.FADE;
      // Entering combines a fade with a vertical expand, and exiting combines a fade with a
      // vertical shrink, both sized by Motion.sizeSpec(). The two function objects are remembered
      // once, since they are built from a constant.
      EnterTransition fadeIn = Transitions.fadeIn(fade, 2);
      AnimationSpec expandSpec = (AnimationSpec) Motion.sizeSpec();
      Object expandFrom = composer.rememberedValue();
      if (expandFrom == empty) {
        expandFrom = new DispatchFunction(20);
        composer.updateRememberedValue(expandFrom);
      }
      EnterTransition enter = (EnterTransition) fadeIn.plus(Transitions.expandVertically(expandSpec, (Function1) expandFrom));
      ExitTransition fadeOut = Transitions.fadeOut(fade, 2);
      AnimationSpec shrinkSpec = (AnimationSpec) Motion.sizeSpec();
      Object shrinkTowards = composer.rememberedValue();
      if (shrinkTowards == empty) {
        shrinkTowards = new DispatchFunction(20);
        composer.updateRememberedValue(shrinkTowards);
      }
      // The input area is shown only while isLocked holds. Its content lambda is built from
      // otherText and onOtherTextChange; in the shown caller that callback is an OtherTextChange
      // bound to questionPage's otherText state.
      AnimatedVisibilityKt.animatedVisibility(isLocked, null, enter, fadeOut.plus(Transitions.shrinkVertically(shrinkSpec, (Function1) shrinkTowards)), null,
          ComposableLambdas.rememberComposableLambda(-687703360, new ComposeLambda2(21, otherText, onOtherTextChange), composer), composer, 0x180006 | shifted & 0x70);
      composer.end(true);
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = composer.endRestartGroup();
    if (scopeUpdate != null) {
      // The restart block replays every argument, including both callbacks and the original flags.
      scopeUpdate.block = new FrameAction(selectedOption, isOtherSelected, isLocked, otherText, showFeedback, correctColor, wrongColor, onSelect, onOtherTextChange, i);
    }
  }

  /**
   * Hosts the whole questionnaire. It shows a spinner while questions is empty, and otherwise a
   * column with a counter, a progress bar, a scrollable question area and a bottom bar with back
   * and submit controls. onFinished is not called here; it is handed to the submit action together
   * with every state holder.
   */
  public static final void questionPage(List questions, Function1 onFinished, Modifier modifier, Composer composer, int i) {
    androidx.compose.ui.Alignment.Horizontal start = Alignment.START;
    composer.startRestartGroup(1876226393);
    // The fixed 0x180 always sets bit 7, which the mask expects, so the modifier slot never forces
    // a rerun. Only a change to questions or onFinished does.
    int dirty = i | (composer.changedInstance(questions) ? 4 : 2) | (composer.changedInstance(onFinished) ? 32 : 16) | 0x180;
    Modifier restartModifier;
    if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      FocusManager focusManager = (FocusManager) composer.consume(CompositionLocals.LOCAL_FOCUS_MANAGER);
      Object rememberedIndex = composer.rememberedValue();
      EmptyMarker empty = ComposerEmpty.EMPTY;
      // The index starts at 0. Like every holder below, it survives recomposition through the slot
      // table, and the lists and flags are separate states so each can change without replacing
      // the others.
      MutableIntState questionIndex = (MutableIntState) (rememberedIndex == empty ? GroupHelpers.rememberIntState(0, composer) : rememberedIndex);
      Object rememberedAnswers = composer.rememberedValue();
      // answers stores saved AnswerInput entries, which updateSelection matches to questions by
      // questionId. selectedOptions holds option indexes for multi-select questions.
      SnapshotStateList answers = (SnapshotStateList) (rememberedAnswers == empty ? OverscrollUtils.rememberStateList(composer) : rememberedAnswers);
      Object rememberedSelection = composer.rememberedValue();
      if (rememberedSelection == empty) {
        // selectedIndex is null while no single option is chosen. Both canProceed and the row
        // highlighting treat null as "nothing picked".
        rememberedSelection = ComposerUtils.mutableStateOf(null);
        composer.updateRememberedValue(rememberedSelection);
      }
      MutableState2 selectedIndex = (MutableState2) rememberedSelection;
      Object rememberedOptions = composer.rememberedValue();
      SnapshotStateList selectedOptions = (SnapshotStateList) (rememberedOptions == empty ? OverscrollUtils.rememberStateList(composer) : rememberedOptions);
      Object rememberedText = composer.rememberedValue();
      if (rememberedText == empty) {
        rememberedText = ComposerUtils.mutableStateOf("");
        composer.updateRememberedValue(rememberedText);
      }
      MutableState2 otherText = (MutableState2) rememberedText;
      Object rememberedOther = composer.rememberedValue();
      if (rememberedOther == empty) {
        rememberedOther = ComposerUtils.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(rememberedOther);
      }
      MutableState2 isOtherSelected = (MutableState2) rememberedOther;
      Object rememberedSubmitting = composer.rememberedValue();
      if (rememberedSubmitting == empty) {
        rememberedSubmitting = ComposerUtils.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(rememberedSubmitting);
      }
      // isSubmitting disables option clicks and the submit button while it is true. optionsVisible
      // is passed to every option row and keys their entrance effects.
      MutableState2 isSubmitting = (MutableState2) rememberedSubmitting;
      Object rememberedVisible = composer.rememberedValue();
      if (rememberedVisible == empty) {
        rememberedVisible = ComposerUtils.mutableStateOf(Boolean.FALSE);
        composer.updateRememberedValue(rememberedVisible);
      }
      MutableState2 optionsVisible = (MutableState2) rememberedVisible;
      long accentColor = AssessmentComponents.accentColor(composer);
      long onAccentColor = AssessmentComponents.onAccentColor(composer);
      // getOrNull yields null when the index is out of range; the layout then shows a spacer in
      // place of the question area.
      AssessmentQuestion question = (AssessmentQuestion) ListUtils.getOrNull(questionIndex.getIntValue(), questions);
      // Worked example: with 4 questions at index 3, isLast is true and progress is (3+1)/4 = 1.0;
      // at index 0, progress is 0.25. An empty list gives progress 0 instead of dividing by zero.
      boolean isLast = questionIndex.getIntValue() + 1 >= questions.size();
      float progress = questions.isEmpty() ? 0.0F : (float) (questionIndex.getIntValue() + 1) / questions.size();
      // Proceeding requires a non-blank "other" text while that choice is active, so a text of
      // only spaces fails the trimmed-length check. For a multi-select question it needs at least
      // one chosen index, and otherwise a non-null single index.
      boolean canProceed = ((Boolean) isOtherSelected.getValue()).booleanValue() ? OverscrollUtils.trimmedLength((String) otherText.getValue()) > 0
          : question != null && question.isAllowMultiple() ? !selectedOptions.isEmpty() : (Integer) selectedIndex.getValue() != null;
      Integer indexKey = questionIndex.getIntValue();
      Object reveal = composer.rememberedValue();
      if (reveal == empty) {
        reveal = new ToggleUpdater(optionsVisible, 19);
        composer.updateRememberedValue(reveal);
      }
      // The DisposableEffect is keyed on the index, so it runs again on every move to another
      // question. It receives the optionsVisible state through the remembered ToggleUpdater.
      ComposerUtils.DisposableEffect(indexKey, (Function1) reveal, composer);
      FillElement fillMaxSize = SizeKt.FILL_MAX_SIZE;
      // The root box fills the screen with the theme background, stays inside the system bars and
      // carries the "plan.selfAssessment" test tag.
      Modifier root = TestTagKt.testTag(LayoutKt.systemBarsPadding(FoundationModifiers.background(fillMaxSize, ColorSchemesKt.background(composer), GraphicsUtils.RECTANGLE_SHAPE)), "plan.selfAssessment");
      MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.CENTER, false);
      int boxHash = Long.hashCode(composer.compositeKeyHash);
      CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
      Modifier boxMaterialized = ComposedModifier.materialize(root, composer);
      NodeFactory factory = ComposeUiNodeSetters.CONSTRUCTOR;
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      NodeSetter setMeasurePolicy = ComposeUiNodeSetters.SET_MEASURE_POLICY;
      ComposerUtils.updateSet(boxPolicy, setMeasurePolicy, composer);
      NodeSetter setLocals = ComposeUiNodeSetters.SET_COMPOSITION_LOCALS;
      ComposerUtils.updateSet(boxLocals, setLocals, composer);
      Integer boxKey = boxHash;
      NodeSetter setKeyHash = ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH;
      ComposerUtils.updateCompositeKeyHash(composer, boxKey, setKeyHash);
      NodeCallback applyNode = ComposeUiNodeSetters.APPLY_NODE;
      ComposerUtils.reconcile(composer, applyNode);
      NodeSetter setModifier = ComposeUiNodeSetters.SET_MODIFIER;
      ComposerUtils.updateSet(boxMaterialized, setModifier, composer);
      boolean noQuestions = questions.isEmpty();
      ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
      // An empty question list shows only a centred progress spinner, with no counter and no
      // buttons.
      if (noQuestions) {
        composer.startReplaceGroup(202420627);
        ProgressIndicator.circular(null, ColorSchemesKt.contentColor(composer), 0.0F, 0L, 0, 0.0F, composer, 0, 61);
        composer.end(false);
      } else {
        composer.startReplaceGroup(202764479);
        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.TOP, start, composer, 0);
        int columnHash = Long.hashCode(composer.compositeKeyHash);
        CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
        Modifier columnMaterialized = ComposedModifier.materialize(fillMaxSize, composer);
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(factory);
        } else {
          composer.useNode();
        }
        ComposerUtils.updateSet(columnPolicy, setMeasurePolicy, composer);
        ComposerUtils.updateSet(columnLocals, setLocals, composer);
        r.o_2.t(columnHash, composer, setKeyHash, composer, applyNode);
        ComposerUtils.updateSet(columnMaterialized, setModifier, composer);
        // The counter is 1-based: index 2 of 5 questions shows "3 / 5".
        String counter = questionIndex.getIntValue() + 1 + " / " + questions.size();
        TextStyle counterStyle = (TextStyle) Typography.caption();
        long counterColor = ColorSchemesKt.mutedColor(composer);
        Modifier counterWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        float gapMedium = Spacing.GAP_MEDIUM;
        Modifier counterTop = LayoutKt.paddingDefault(counterWidth, 0.0F, gapMedium, 0.0F, 0.0F, 13);
        float screenPadding = Spacing.SCREEN_PADDING;
        TextComponent.text(counter, LayoutKt.paddingHorizontal(counterTop, screenPadding, 0.0F, 2), counterColor, 0L, null, null, 0L, null, new TextAlign(5), 0L, 0, false, 0, 0,
            null, counterStyle, composer, 48, 0, 130040);
        AssessmentComponents.progressBar(progress, accentColor, LayoutKt.paddingHorizontal(LayoutKt.paddingDefault(modifierCompanion, 0.0F, Spacing.GAP_SMALL, 0.0F, 0.0F, 13), screenPadding, 0.0F, 2), composer, 384);
        if (question != null) {
          List options = question.options;
          composer.startReplaceGroup(-31990720);
          // The question area takes the remaining height through weight 1 and scrolls vertically,
          // so a long option list cannot push the bottom bar off screen.
          Modifier scrollArea = FoundationModifiers.verticalScroll(SizeKt.fillMaxWidth(WeightKt.weight(modifierCompanion, 1.0F), 1.0F), FoundationModifiers.rememberScrollState(composer), false, 14);
          ColumnMeasurePolicy questionPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(Spacing.SECTION_GAP), start, composer, 6);
          int questionHash = Long.hashCode(composer.compositeKeyHash);
          CompositionLocalMap questionLocals = composer.currentCompositionLocalMap();
          Modifier questionMaterialized = ComposedModifier.materialize(scrollArea, composer);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          ComposerUtils.updateSet(questionPolicy, setMeasurePolicy, composer);
          ComposerUtils.updateSet(questionLocals, setLocals, composer);
          r.o_2.t(questionHash, composer, setKeyHash, composer, applyNode);
          ComposerUtils.updateSet(questionMaterialized, setModifier, composer);
          // The stem is prefixed with a bracketed localized hint, chosen by isAllowMultiple, that
          // tells single-select from multi-select.
          String questionText = "["
              + (question.isAllowMultiple() ? LocalizedStrings.get("assessment.hintMultiSelect") : LocalizedStrings.get("assessment.hintSingleSelect"))
              + "] " + question.getStem();
          long fontSize = TextSizes.sp(20);
          FontWeight weight = FontWeight.MEDIUM;
          long questionColor = ColorSchemesKt.contentColor(composer);
          TextComponent.text(questionText, LayoutKt.paddingDefault(LayoutKt.paddingHorizontal(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), screenPadding, 0.0F, 2), 0.0F, Spacing.TITLE_GAP, 0.0F, 0.0F, 13), questionColor,
              fontSize, weight, null, 0L, null, new TextAlign(5), 0L, 0, false, 0, 0, null, null, composer, 1597488, 0,
              261032);
          Modifier optionsArea = LayoutKt.paddingHorizontal(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), screenPadding, 0.0F, 2);
          ColumnMeasurePolicy optionsPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(gapMedium), start, composer, 6);
          int optionsHash = Long.hashCode(composer.compositeKeyHash);
          CompositionLocalMap optionsLocals = composer.currentCompositionLocalMap();
          Modifier optionsMaterialized = ComposedModifier.materialize(optionsArea, composer);
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          ComposerUtils.updateSet(optionsPolicy, setMeasurePolicy, composer);
          ComposerUtils.updateSet(optionsLocals, setLocals, composer);
          r.o_2.t(optionsHash, composer, setKeyHash, composer, applyNode);
          Iterator iterator = r.o_2.l(composer, optionsMaterialized, setModifier, 902651679, options);
          // optionIndex is the 0-based position in question.options. The negative check catches
          // the counter wrapping past Integer.MAX_VALUE.
          int optionIndex = 0;
          while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = optionIndex + 1;
            if (optionIndex < 0) {
              CollectionUtils.throwIndexOverflow();
              throw null;
            }
            String optionText = (String) next;
            boolean isSelected;
            // Multi-select rows test whether their index is in selectedOptions, and single-select
            // rows compare it with selectedIndex. While "other" is active, no regular option is
            // highlighted.
            if (question.isAllowMultiple()) {
              isSelected = selectedOptions.contains(optionIndex);
            } else if (!((Boolean) isOtherSelected.getValue()).booleanValue()) {
              Integer value = (Integer) selectedIndex.getValue();
              isSelected = value != null && value.intValue() == optionIndex;
            } else {
              isSelected = false;
            }
            String label = (String) ListUtils.getOrNull(optionIndex, AssessmentContent.optionLabels);
            if (label == null) {
              label = String.valueOf(nextIndex);
            }
            boolean multiSelect = question.isAllowMultiple();
            boolean visible = (Boolean) optionsVisible.getValue();
            boolean enabled = !readFlag(isSubmitting);
            // The click action is rebuilt only when the question or the index changes. The state
            // holders it captures are remembered themselves and stay the same objects.
            boolean clickChanged = composer.changedInstance(question) | composer.changed(optionIndex);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
              onClick = new OptionClickAction(question, selectedOptions, optionIndex, isSubmitting, isOtherSelected, otherText, selectedIndex);
              composer.updateRememberedValue(onClick);
            }
            // Arguments are positional: multiSelect lands in isLocked, visible in showFeedback and
            // enabled in isAnswered.
            optionCard(label, optionText, optionIndex, isSelected, multiSelect, visible, enabled, accentColor, onAccentColor, (Function0) onClick, composer, 0);
            optionIndex = nextIndex;
          }
          composer.end(false);
          // The "other" card is added only for single-choice questions, and it receives the option
          // count as its first argument.
          if (!question.isAllowMultiple()) {
            composer.startReplaceGroup(-2080487929);
            int size = options.size();
            boolean visible = (Boolean) optionsVisible.getValue();
            boolean otherSelected = (Boolean) isOtherSelected.getValue();
            String other = (String) otherText.getValue();
            boolean enabled = !readFlag(isSubmitting);
            Object onSelectOther = composer.rememberedValue();
            // Remembered once without keys, because it captures only remembered state holders
            // whose identity never changes. The text-change callback below follows the same rule.
            if (onSelectOther == empty) {
              onSelectOther = new FeedbackAndShuffleTask(isSubmitting, selectedIndex, isOtherSelected, 6);
              composer.updateRememberedValue(onSelectOther);
            }
            Object onTextChange = composer.rememberedValue();
            if (onTextChange == empty) {
              onTextChange = new OtherTextChange(otherText, 6);
              composer.updateRememberedValue(onTextChange);
            }
            otherOptionCard(size, visible, otherSelected, other, enabled, accentColor, onAccentColor, (Function0) onSelectOther, (Function1) onTextChange, composer, 113246208);
            composer.end(false);
          } else {
            composer.startReplaceGroup(-2079508670);
            composer.end(false);
          }
          GroupHelpers.endGroups(composer, true, true, false);
        } else {
          composer.startReplaceGroup(-27422746);
          LayoutKt.spacer(WeightKt.weight(modifierCompanion, 1.0F), composer);
          composer.end(false);
        }
        // The bottom bar is padded horizontally by SCREEN_PADDING and at the bottom by
        // PADDING_VERTICAL.
        Modifier bottomBar = LayoutKt.paddingDefault(LayoutKt.paddingHorizontal(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Spacing.SCREEN_PADDING, 0.0F, 2), 0.0F, 0.0F, 0.0F, Spacing.PADDING_VERTICAL, 7);
        ColumnMeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(Spacing.GAP_SMALL), start, composer, 6);
        int bottomHash = Long.hashCode(composer.compositeKeyHash);
        CompositionLocalMap bottomLocals = composer.currentCompositionLocalMap();
        Modifier bottomMaterialized = ComposedModifier.materialize(bottomBar, composer);
        NodeFactory bottomFactory = ComposeUiNodeSetters.CONSTRUCTOR;
        composer.startReusableNode();
        if (composer.inserting) {
          composer.createNode(bottomFactory);
        } else {
          composer.useNode();
        }
        ComposerUtils.updateSet(bottomPolicy, ComposeUiNodeSetters.SET_MEASURE_POLICY, composer);
        ComposerUtils.updateSet(bottomLocals, ComposeUiNodeSetters.SET_COMPOSITION_LOCALS, composer);
        ComposerUtils.updateCompositeKeyHash(composer, bottomHash, ComposeUiNodeSetters.SET_COMPOSITE_KEY_HASH);
        ComposerUtils.reconcile(composer, ComposeUiNodeSetters.APPLY_NODE);
        ComposerUtils.updateSet(bottomMaterialized, ComposeUiNodeSetters.SET_MODIFIER, composer);
        // The back control is shown only after the first question. Its content lambda is built
        // from the question list, the answers and every selection state holder, including the
        // index.
        boolean hasPrevious = questionIndex.getIntValue() > 0;
        AnimationSpec fade = (AnimationSpec) Motion.FADE;
        AnimatedVisibilityKt.animatedVisibility(hasPrevious, null, Transitions.fadeIn(fade, 2), Transitions.fadeOut(fade, 2), null,
            ComposableLambdas.rememberComposableLambda(-1927574329,
                new OnboardingScreenLambda(questions, answers, selectedOptions, isSubmitting, optionsVisible, selectedIndex, isOtherSelected, otherText, questionIndex), composer), composer,
            1600518);
        // The button text switches on isLast. The button is enabled only when canProceed holds and
        // no submission is running.
        String buttonText = isLast ? LocalizedStrings.get("assessment.submitAnswers") : LocalizedStrings.get("assessment.nextQuestion");
        boolean buttonEnabled = canProceed && !readFlag(isSubmitting);
        // The submit action is rebuilt when canProceed, the focus manager, the current question,
        // the list, isLast or onFinished changes. (dirty & 0x70) == 32 is the onFinished slot
        // reporting a change.
        boolean submitChanged = composer.changed(canProceed) | composer.changedInstance(focusManager) | composer.changedInstance(question) | composer.changedInstance(questions) | composer.changed(isLast) | (dirty & 0x70) == 32;
        Object onSubmit = composer.rememberedValue();
        if (submitChanged || onSubmit == empty) {
          SubmitAnswerAction submitAction = new SubmitAnswerAction(canProceed, focusManager, question, isSubmitting, questionIndex, questions, selectedOptions, isLast, onFinished, isOtherSelected, otherText, selectedIndex, answers, optionsVisible);
          composer.updateRememberedValue(submitAction);
          onSubmit = submitAction;
        }
        AssessmentComponents.submitButton(buttonText, canProceed, buttonEnabled, accentColor, onAccentColor, (Function0) onSubmit, null, composer, 0);
        GroupHelpers.endGroups(composer, true, true, false);
      }
      composer.end(true);
      restartModifier = modifierCompanion;
    } else {
      composer.skipToGroupEnd();
      restartModifier = modifier;
    }
    ScopeUpdate scopeUpdate = composer.endRestartGroup();
    if (scopeUpdate != null) {
      // After a run, the restart block gets the plain companion modifier; after a skip, it gets
      // the caller's modifier.
      scopeUpdate.block = new PlanItemContent(questions, onFinished, restartModifier, i, 1);
    }
  }

  public static final boolean readFlag(MutableState2 state) {
    // Unboxing a null value would throw NullPointerException. Every flag read through here in this
    // class is created with a non-null false.
    return (Boolean) state.getValue();
  }

  // Restores the stored answer of the current question into the selection state.
  public static final void updateSelection(List questions, SnapshotStateList answers, SnapshotStateList selectedOptions, MutableState2 selectedOptionIndex, MutableState2 isOtherSelected, MutableState2 otherText, MutableIntState questionIndex) {
    // When the index points past the list, nothing is changed.
    AssessmentQuestion question = (AssessmentQuestion) ListUtils.getOrNull(questionIndex.getIntValue(), questions);
    if (question != null) {
      // Linear scan for the first saved answer whose questionId matches the current question's id.
      // Running off the end leaves found null.
      ListIterator iterator = answers.listIterator();
      Object found;
      do {
        StateListIterator holder = (StateListIterator) iterator;
        if (!holder.hasNext()) {
          found = null;
          break;
        }
        found = holder.next();
      } while (((AnswerInput) found).questionId != question.id);
      AnswerInput answer = (AnswerInput) found;
      String emptyText = "";
      if (answer != null) {
        // A non-empty multi-select answer takes priority. Its indexes replace selectedOptions, and
        // the single choice, the "other" flag and the text are reset.
        Collection selected = answer.selectedIndices;
        if (selected != null && !selected.isEmpty()) {
          selectedOptions.clear();
          selectedOptions.addAll(selected);
          selectedOptionIndex.setValue(null);
          isOtherSelected.setValue(Boolean.FALSE);
          otherText.setValue("");
          return;
        }
        Integer index = answer.selectedIndex;
        if (index != null) {
          // A single index at or past the option count is treated as the "other" choice: with 4
          // options, index 4 restores the other flag with its saved free text, or "" if none was
          // saved. A smaller index restores that option instead.
          if (index.intValue() >= question.options.size()) {
            selectedOptionIndex.setValue(null);
            isOtherSelected.setValue(Boolean.TRUE);
            String storedText = answer.getFreeText();
            otherText.setValue(storedText != null ? storedText : emptyText);
          } else {
            selectedOptionIndex.setValue(index);
            isOtherSelected.setValue(Boolean.FALSE);
            otherText.setValue("");
          }
          // Both single-choice branches clear the multi-select list, so a stale multi choice
          // cannot stay highlighted.
          selectedOptions.clear();
        }
        // An answer with neither indexes nor a single index leaves every state untouched.
        return;
      }
      // With no saved answer for this question, every selection state returns to its empty value.
      selectedOptionIndex.setValue(null);
      selectedOptions.clear();
      isOtherSelected.setValue(Boolean.FALSE);
      otherText.setValue("");
    }
  }

}

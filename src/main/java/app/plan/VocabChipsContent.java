/*
 * Composes a row of tappable vocabulary chips from the chip list, skipping any word whose id is in
 * hiddenIds. Each visible chip remembers, per word id, a shown flag that is handed to an effect
 * keyed on expanded and the id; that flag drives fade and slide animations. Each chip also keeps
 * remembered position and size states filled in by a layout callback, plus a click handler that
 * receives them along with the density, the selected and hidden id lists and lastChipState.
 * Remembered slots are read in a fixed order for each chip, so the sequence of remember blocks
 * must not change between recompositions.
 */
package app.plan;

import app.animation.AnimateFloatKt;
import androidx.compose.animation.core.AnimationSpec;
import app.battle.ChipPositionLambda;
import app.battle.PracticeActionLambda;
import app.compat.AnimationUtils;
import app.compat.ClickModifiers;
import app.compat.TextSizes;
import app.service.VocabScanWord;
import app.study.TransformAction;
import app.ui.StudyTimeLoader;

import collections.CollectionsKt;

import draw.ClipModifiers;

import foundation.Decorations;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import geometry.Vector2;

import graphics.GraphicsKt;
import graphics.Shape;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import layout.PaddingKt;

import material.TextKt;

import motion.MotionTokens;

import positioning.PositionKt;

import app.compose.state.Composer;
import app.compose.state.ComposerEmpty;
import app.compose.state.ComposerUtils;
import app.compose.state.EmptyMarker;
import runtime.MutableState;
import androidx.compose.runtime.State;

import shape.RoundedCornerShape;
import shape.RoundedCornerShapeKt;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;

import ui.Modifier;
import ui.ModifierCompanion;

import unit.Density;

// Classes: VocabChipsContent
public final class VocabChipsContent implements Function2 {
    public final List chips;
    public final SnapshotStateList hiddenIds;
    public final long padding;
    public final long chipHeight;
    public final Density navigator;
    public final MutableState expanded;
    public final MutableState scrollState;
    public final SnapshotStateList selectedIds;
    public final MutableState lastChipState;

    public VocabChipsContent(List list, SnapshotStateList snapshotStateList, long l, long l2, Density density, MutableState mutableState, MutableState mutableState2, SnapshotStateList snapshotStateList2, MutableState mutableState3) {
        this.chips = list;
        this.hiddenIds = snapshotStateList;
        this.padding = l;
        this.chipHeight = l2;
        this.navigator = density;
        this.expanded = mutableState;
        this.scrollState = mutableState2;
        this.selectedIds = snapshotStateList2;
        this.lastChipState = mutableState3;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        int index = 0;
        // shouldExecute decides from the changed mask whether to compose. When it declines, the
        // group is skipped and the previous output is kept.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Filtering first means index counts visible chips only. With words A, B and C and B
            // hidden, A gets index 0 and C gets index 1, which changes the index C's effect
            // receives.
            ArrayList visible = new ArrayList<>();
            Iterator iterator = this.chips.iterator();
            SnapshotStateList hiddenIds = this.hiddenIds;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (!hiddenIds.contains(((VocabScanWord) item).id)) {
                    visible.add(item);
                }
            }
            int size = visible.size();
            int position = 0;
            while (position < size) {
                Object item = visible.get(position);
                position++;
                int nextIndex = index + 1;
                // index starts at 0 and only grows by one, so it turns negative only after integer
                // overflow, which throws rather than passing a bad index on.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                VocabScanWord word = (VocabScanWord) item;
                String id = word.id;
                // Per-chip visibility, remembered per word id.
                boolean idChanged = composer.changed(id);
                Object shownValue = composer.rememberedValue();
                EmptyMarker empty = ComposerEmpty.EMPTY;
                // composer.changed(id) forces a fresh false state when a different word lands in
                // this slot, so a new chip starts hidden rather than inheriting the previous
                // word's flag.
                if (idChanged || shownValue == empty) {
                    shownValue = ComposerUtils.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(shownValue);
                }
                MutableState shown = (MutableState) shownValue;
                MutableState expanded = this.expanded;
                Boolean expandedValue = (Boolean) expanded.getValue();
                // The effect lambda is rebuilt when the index or the shown state object changes,
                // so a chip that moves position gets its new index.
                boolean effectChanged = composer.changed(index) | composer.changed(shown);
                Object effect = composer.rememberedValue();
                if (effectChanged || effect == empty) {
                    // StudyTimeLoader's staggered-reveal mode (any mode but 0), with the chip's index as its step.
                    effect = new StudyTimeLoader(1, index, expanded, shown);
                    composer.updateRememberedValue(effect);
                }
                // The effect is keyed on the current expanded value and the id, so toggling
                // expanded or changing the word restarts it.
                ComposerUtils.effect(expandedValue, id, (Function2) effect, composer);
                boolean isShown = (Boolean) shown.getValue();
                float offsetTarget = 0.0F;
                // A hidden chip targets alpha 0 and an offset of 8. Once shown, it animates to
                // alpha 1 and offset 0, both using MotionTokens.floatSpec.
                float alphaTarget = isShown ? 1.0F : 0.0F;
                AnimationSpec spec = MotionTokens.floatSpec;
                State alpha = AnimateFloatKt.animateFloat(alphaTarget, spec, "vocabChipAlpha", composer, 3120);
                if (!(Boolean) shown.getValue()) {
                    offsetTarget = 8.0F;
                }
                State offset = AnimateFloatKt.animateFloat(offsetTarget, spec, "vocabChipOffset", composer, 3120);
                boolean positionKeyChanged = composer.changed(id);
                Object positionValue = composer.rememberedValue();
                if (positionKeyChanged || positionValue == empty) {
                    // Position and size both start at a zero Vector2 and are reset whenever the id
                    // at this slot changes, so a reused slot never reports another word's
                    // geometry.
                    positionValue = ComposerUtils.mutableStateOf(new Vector2(0L));
                    composer.updateRememberedValue(positionValue);
                }
                MutableState chipPosition = (MutableState) positionValue;
                boolean sizeKeyChanged = composer.changed(id);
                Object sizeValue = composer.rememberedValue();
                if (sizeKeyChanged || sizeValue == empty) {
                    sizeValue = ComposerUtils.mutableStateOf(new Vector2(0L));
                    composer.updateRememberedValue(sizeValue);
                }
                MutableState chipSize = (MutableState) sizeValue;
                String label = word.word;
                long sp = TextSizes.sp(16);
                long textColor = AnimationUtils.animateColor(GraphicsKt.Color(4278190080L), GraphicsKt.Color(4294967295L), composer);
                boolean layerChanged = composer.changed(alpha) | composer.changed(offset);
                Object layer = composer.rememberedValue();
                if (layerChanged || layer == empty) {
                    // The layer block is remembered against the alpha and offset State objects,
                    // not their current values, so it is not rebuilt on each animation frame.
                    layer = new TransformAction(alpha, offset, 10);
                    composer.updateRememberedValue(layer);
                }
                Function1 layerBlock = (Function1) layer;
                Modifier layered = GraphicsKt.graphicsLayer(ModifierCompanion.INSTANCE, layerBlock);
                boolean positionChanged = composer.changed(chipSize) | composer.changed(chipPosition);
                Object positioned = composer.rememberedValue();
                if (positionChanged || positioned == empty) {
                    // ChipPositionLambda receives chipSize, scrollState and chipPosition, and it
                    // is rebuilt only when the size or position state objects change.
                    positioned = new ChipPositionLambda(chipSize, scrollState, chipPosition, 2);
                    composer.updateRememberedValue(positioned);
                }
                Modifier tracked = PositionKt.onGloballyPositioned(layered, (Function1) positioned);
                float cornerRadius = 20;
                // Clipping comes before the background and border, so the fill drawn with the
                // color held in padding is cut to the 20dp rounded shape even though it is painted
                // as a rectangle.
                Modifier clipped = ClipModifiers.clip(tracked, RoundedCornerShapeKt.RoundedCornerShape(cornerRadius));
                Shape rectangle = GraphicsKt.RectangleShape;
                Modifier filled = Decorations.background(clipped, this.padding, rectangle);
                RoundedCornerShape borderShape = RoundedCornerShapeKt.RoundedCornerShape(cornerRadius);
                // The border is 1 wide, uses the color held in chipHeight, and repeats the rounded
                // shape so that it follows the clipped edge.
                Modifier bordered = Decorations.border(filled, 1, chipHeight, borderShape);
                boolean sizeChanged = composer.changed(chipSize);
                Density navigator = this.navigator;
                // The click handler is rebuilt when the size or position state, the density or the
                // word changes. selectedIds, hiddenIds and lastChipState are captured but are not
                // keys.
                boolean clickChanged = sizeChanged | composer.changed(navigator) | composer.changed(chipPosition) | composer.changed(word);
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new PracticeActionLambda((j3.Density) navigator, (SnapshotStateList) selectedIds, word, (SnapshotStateList) hiddenIds, chipSize, chipPosition, lastChipState);
                    composer.updateRememberedValue(onClick);
                }
                // Padding is applied after clickable, so the 18 by 10 inset lies inside the tap
                // target and the whole bordered chip responds to clicks.
                TextKt.Text(label, PaddingKt.padding(ClickModifiers.clickable(bordered, true, (Function0) onClick), 18, 10), textColor, sp, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24576, 0, 262120);
                // index advances only after the chip is emitted, which keeps it equal to the
                // chip's position in the visible list.
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

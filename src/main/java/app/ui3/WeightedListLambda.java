/*
 * Composes a padded full-width column holding a slider over 0..3 and, under it, a row of labels
 * with equal weights, each of them clickable. The slider shows selectedIndex and reports moves
 * through a remembered StateUpdateFunction built from the checked and expanded states. Each
 * label's click runs a TaskLambda holding that label's index and the same two states. The label
 * whose position equals selectedIndex gets a full-strength themed color, and the others a color
 * dimmed to 0.6 alpha. When the change flags allow, the whole group is skipped.
 */
package app.ui3;

import java.util.Iterator;
import java.util.List;

import app.animation.StringBuilderUtils;
import app.collections.CollectionUtils;
import app.compat.AnimationUtils;
import app.compat.ColorSchemesKt;
import app.compat.TextSizes;
import app.compat.BackgroundKt;
import app.compose.node.ComposeKey;
import app.compose.node.ComposeKeys;
import app.compose.node.ComposeNodeDisposer;
import app.compose.node.ComposeNodeSetter;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.state.Composer;
import app.compose.state.ComposerEmpty;
import app.compose.state.ComposerUtils;
import app.compose.state.MutableState2;
import app.dictionary.StateUpdateFunction;
import app.ui.TaskLambda;
import app.functional.Action;
import app.functional.ComposeContent3;
import app.functional.Function1;
import app.tasks.OverscrollUtils;
import app.hash.HashUtils;
import app.ui.compose.Alignment;
import app.ui.compose.AlignmentModifier;
import app.ui.compose.BoxAlignKt;
import app.ui.compose.LayoutModifiers;
import app.ui.compose.LayoutWeight;
import app.ui.compose.Modifier;
import app.ui.compose.RowFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.compose.SizeModifiers;
import app.ui.core.SliderComponent;
import androidx.compose.material3.SliderColors;
import app.ui.core.SliderStyles;
import app.ui.core.TextComponent;
import app.ui.graphics.AlphaKt;
import app.ui.graphics.Color2;
import app.ui.modifier.Alignments;
import app.ui.modifier.BoxKt;
import app.ui.modifier.ModifierCompanion;
import app.ui.range.FloatRange;
import app.ui.text.TextAlignment;
import app.util.Preconditions;
import kotlin.Unit;

/**
 * A slider over 0..3 with a row of clickable labels below it; the selected label is highlighted.
 */
public final class WeightedListLambda implements ComposeContent3 {

    /**
     * Converted to float for the slider's value, and compared with each label's zero-based
     * position to pick the highlighted label.
     */
    public final int selectedIndex;
    public final MutableState2 checked;
    public final MutableState2 expanded;
    /**
     * Each element is cast to String when its label is drawn, so a non-String element throws
     * ClassCastException. An empty list leaves the row with no children.
     */
    public final List labels;

    public WeightedListLambda(int selectedIndex, MutableState2 checked, MutableState2 expanded, List labels) {
        this.selectedIndex = selectedIndex;
        this.checked = checked;
        this.expanded = expanded;
        this.labels = labels;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        x.w_2 scope = (x.w_2) p1;
        Composer composer = (Composer) p2;
        int flags = ((Integer) p3).intValue();
        // The scope is dereferenced only by getClass(), which throws for null; nothing else reads
        // it.
        scope.getClass();
        // Bit 0 forces the body to run, and the second argument is false only for flags with bit 4
        // set and bit 0 clear. For example, flags 16 can skip, while 0 or 17 run the body.
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            ModifierCompanion base = ModifierCompanion.INSTANCE;
            app.ui.modifier.Modifier filled = SizeModifiers.fillWidth(base, 1.0f);
            float padding = 16;
            app.ui.modifier.Modifier modifier = LayoutModifiers.symmetricPadding(filled, padding, padding);
            // The column spaces its children 14 apart, which sets the gap between the slider and
            // the label row.
            MeasurePolicy columnPolicy = RowFactory.policy(Alignment.spacedBy(14), Alignments.columnAlignment, composer, 6);
            // The key hash, local map and materialized modifier are captured before
            // startReusableNode and applied by the setters right after the node is created or
            // reused.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localScope = composer.currentLocalMap();
            app.ui.modifier.Modifier materialized = BoxKt.materialize(modifier, composer);
            ComposeKey factory = ComposeKeys.CONSTRUCTOR;
            // Emit the column node: create it when inserting, reuse it otherwise.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setPolicy = ComposeKeys.SET_MEASURE_POLICY;
            ComposerUtils.set(columnPolicy, setPolicy, composer);
            ComposeNodeSetter setLocals = ComposeKeys.SET_LOCALS;
            ComposerUtils.set(localScope, setLocals, composer);
            ComposeNodeSetter setKeyHash = ComposeKeys.SET_KEY_HASH;
            ComposerUtils.setCompositeKeyHash(composer, keyHash, setKeyHash);
            ComposeNodeDisposer init = ComposeKeys.INIT;
            ComposerUtils.initNode(composer, init);
            ComposeNodeSetter setModifier = ComposeKeys.SET_MODIFIER;
            ComposerUtils.set(materialized, setModifier, composer);
            float value = this.selectedIndex;
            FloatRange range = new FloatRange(0.0f, 3.0f);
            SliderStyles sliderDefaults = SliderStyles.INSTANCE;
            // Both track colors come from the same monochromeDarkColor lookup. The thumb uses
            // lightOutlineColor, and TICK_COLOR fills two of the color slots.
            long activeTrackColor = ColorSchemesKt.monochromeDarkColor(composer);
            long inactiveTrackColor = ColorSchemesKt.monochromeDarkColor(composer);
            long thumbColor = ColorSchemesKt.lightOutlineColor(composer);
            long tickColor = AlphaKt.TICK_COLOR;
            SliderColors colors = SliderStyles.colors(activeTrackColor, inactiveTrackColor, tickColor, thumbColor, tickColor, 0L, 0L, 0L, composer, 992);
            app.ui.modifier.Modifier sliderModifier = LayoutModifiers.symmetricPaddingDefault(SizeModifiers.fillWidth(base, 1.0f), 4, 0.0f, 2);
            // The change handler is remembered with no key, so it is built once from checked and
            // expanded and reused on every recomposition.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerEmpty.EMPTY) {
                remembered = new StateUpdateFunction(checked, expanded, 11);
                composer.updateRememberedValue(remembered);
            }
            SliderComponent.slider(value, (Function1) remembered, sliderModifier, false, range, 2, colors, null, composer, 197040, 328);
            app.ui.modifier.Modifier rowModifier = SizeModifiers.fillWidth(base, 1.0f);
            // The row reuses the column's node factory and setters. Its key hash, init and
            // modifier are applied through OverscrollUtils, and the second of those calls returns
            // the iterator over labels used below.
            AlignmentModifier rowPolicy = BoxAlignKt.policy(Alignment.start, Alignments.rowAlignment, composer, 0);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalScope = composer.currentLocalMap();
            app.ui.modifier.Modifier rowMaterialized = BoxKt.materialize(rowModifier, composer);
            // Emit the row node that holds the labels.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowPolicy, setPolicy, composer);
            ComposerUtils.set(rowLocalScope, setLocals, composer);
            OverscrollUtils.updateKeyHashAndApply(rowKeyHash, composer, (app.node.NodeSetter) setKeyHash, composer, (app.node.NodeAction) init);
            Iterator iterator = OverscrollUtils.updateModifierAndIterate(composer, (app.modifier.Modifier) rowMaterialized, (app.node.NodeSetter) setModifier, -1546500582, labels);
            // index counts labels from 0, and nextIndex is computed first so index keeps the
            // current position through the whole body.
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                // A negative index can come only from int overflow past Integer.MAX_VALUE labels.
                // If throwIndexOverflow returns, the following throw null ends the loop with
                // NullPointerException.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                String label = (String) item;
                if (!(1.0f > 0.0f)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // Every label gets weight 1 with fill true, so the labels split the row width
                // equally. For example, four labels each take a quarter of it.
                LayoutWeight weight = new LayoutWeight(1.0f, true);
                // The click action is rebuilt on first composition or when this slot's index
                // changes; otherwise the TaskLambda already stored for that index is reused.
                boolean changedIndex = composer.changed(index);
                Object rememberedClick = composer.rememberedValue();
                if (changedIndex || rememberedClick == ComposerEmpty.EMPTY) {
                    rememberedClick = new TaskLambda(index, checked, expanded, 4);
                    composer.updateRememberedValue(rememberedClick);
                }
                app.ui.modifier.Modifier labelModifier = BackgroundKt.clickable(weight, 0.6f, false, (Action) rememberedClick, 2);
                long fontSize = TextSizes.sp(11);
                long textColor;
                // A label is highlighted when its position equals selectedIndex. For example, with
                // selectedIndex 2, the third label takes the full-strength themed color and all
                // the others take the dimmed one.
                if (selectedIndex == index) {
                    // The selected color lookup sits in a replace group with its own key, kept
                    // apart from the unselected path, so a change of selection swaps the group
                    // rather than mixing their slots.
                    composer.startReplaceGroup(1857783657);
                    textColor = AnimationUtils.themed(Color2.fromArgb(4278190080L), Color2.fromArgb(4294967295L), composer);
                    composer.end(false);
                } else {
                    textColor = AnimationUtils.themed(StringBuilderUtils.groupedAlphaColor(0.6f, 1857873991, 4282137667L, composer), AlphaKt.withAlpha(0.6f, Color2.fromArgb(4293651445L)), composer);
                    composer.end(false);
                }
                TextComponent.text(label, labelModifier, textColor, fontSize, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261096);
                index = nextIndex;
            }
            // Runs once after the last label, so every label is emitted inside the row node opened
            // above.
            HashUtils.endGroups(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

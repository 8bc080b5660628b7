/*
 * Emits a sheet as composition content: an outer column of fixed sheet width clipped to the shape
 * from ShapeDefaults.fromToken, a padded header column with the title and an optional subtitle,
 * then the AlertButton items below a divider. Each layout node is emitted by the same sequence:
 * build a measure policy, read the compound key hash and local map, materialize the modifier,
 * start or reuse a node, then apply the setters. Replaceable groups wrap every conditional branch,
 * so the composer sees the same group structure whether or not a branch runs. Each startNode is
 * paired with an endGroup(true).
 */
package app.error;

import java.util.Iterator;
import java.util.List;

import app.collections.CollectionHelpers;
import app.compat.AnimationUtils;
import app.compat.ShapeModifiers;
import app.compat.TextSizes;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import app.foundation.BackgroundModifiers;
import app.functions.ComposeContent3;
import app.graphics.Color2;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import app.material.TextKt;
import app.shapes.ShapeDefaults;
import app.text.TextStyle;
import app.text.font.FontWeight;
import app.text.style.TextAlign;
import app.ui.compose.Alignment;
import app.ui.compose.Arrangement;
import app.ui.compose.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import app.ui.compose.EmptyModifier;
import app.ui.compose.FillModifier;
import app.ui.compose.LayoutModifiers;
import app.ui.compose.Modifier;
import app.ui.compose.ModifierMaterializer;
import app.ui.compose.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import app.ui.compose.SizeModifiers;
import app.ui.compose.Spacers;
import app.ui.compose.WeightKt;
import app.ui.node.AbstractPersistHelper;
import app.ui.node.NodeCallback;
import app.ui.node.NodeFactory;
import app.ui.node.NodeSetter;

public final class PatternSection implements ComposeContent3 {
    /**
     * Elements are cast to AlertButton when drawn. An empty list draws neither the divider nor any
     * buttons.
     */
    public final List items;
    /**
     * Fill color of every divider spacer: the horizontal rules and the vertical one between two
     * side-by-side buttons.
     */
    public final long color;
    public final String title;
    /**
     * May be null or empty, in which case only the title is shown in the header.
     */
    public final String subtitle;

    public PatternSection(final List items, final long color, final String title, final String subtitle) {
        this.items = items;
        this.color = color;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object i) {
        Composer composer = (Composer) composerArg;
        // Sizes read from ButtonComponents: the height of each button row, the thickness of
        // dividers in both orientations, and the fixed width of the whole sheet.
        float rowHeight = ButtonComponents.RowHeight;
        float dividerThickness = ButtonComponents.DividerThickness;
        float sheetWidth = ButtonComponents.SheetWidth;
        EmptyModifier base = EmptyModifier.INSTANCE;
        Modifier modifier = ShapeModifiers.clip(SizeModifiers.sizeOf(base, sheetWidth), ShapeDefaults.fromToken(ButtonComponents.IconPadding));
        androidx.compose.ui.Alignment.Horizontal centerHorizontally = Alignment.CenterHorizontally;
        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48);
        // These values are read before startNode, together with the local map and the materialized
        // modifier. They are then written onto the node by the setters below.
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        Modifier materialize = ModifierMaterializer.materialize(modifier, composer);
        NodeFactory factory = AbstractPersistHelper.Instance;
        composer.startNode();
        // When the composer is inserting, a fresh node is created from the factory. Otherwise the
        // existing node is reused, and the setters below update it.
        if(composer.inserting) {
            composer.createNode(factory);
        }
        else {
            composer.useNode();
        }

        // Setters for measure policy, composition locals, key hash and modifier. The same setter
        // objects are reused for the header node and the row node further down.
        NodeSetter setMeasurePolicy = AbstractPersistHelper.SetMeasurePolicy;
        ComposerUtils.set(columnPolicy, setMeasurePolicy, composer);
        NodeSetter setDensity = AbstractPersistHelper.SetDensity;
        ComposerUtils.set(localMap, setDensity, composer);
        Integer boxedKeyHash = keyHash;
        NodeSetter setCompositeKeyHash = AbstractPersistHelper.SetCompositeKeyHash;
        ComposerUtils.setCompositeKeyHash(composer, boxedKeyHash, setCompositeKeyHash);
        NodeCallback applyOnAttach = AbstractPersistHelper.ApplyOnAttach;
        ComposerUtils.runUpdate(composer, applyOnAttach);
        NodeSetter setModifier = AbstractPersistHelper.SetModifier;
        ComposerUtils.set(materialize, setModifier, composer);

        // The header fills the full width with padding arguments of 16 and 20. It stacks its
        // children centered horizontally with a spacing of 4.
        Modifier modifier3 = LayoutModifiers.padding(SizeModifiers.fillMaxWidth(base, 1.0F), 16, 20);
        ColumnMeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedBy(4), centerHorizontally, composer, 54);
        int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier headerMaterialized = ModifierMaterializer.materialize(modifier3, composer);
        composer.startNode();
        if(composer.inserting) {
            composer.createNode(factory);
        }
        else {
            composer.useNode();
        }

        ComposerUtils.set(headerPolicy, setMeasurePolicy, composer);
        ComposerUtils.set(headerLocalMap, setDensity, composer);
        ComposerUtils.setCompositeKeyHash(composer, headerKeyHash, setCompositeKeyHash);
        ComposerUtils.runUpdate(composer, applyOnAttach);
        ComposerUtils.set(headerMaterialized, setModifier, composer);
        // Title style is 17 sp and bold, with the other constructor arguments left zero or null.
        TextStyle textStyle = new TextStyle(0L, TextSizes.sp(17), FontWeight.bold, null, 0L, null, 0, 0L, null, 0, 16777209);
        // The title color is animated between two fixed colors. The subtitle uses the same pair.
        long titleColor = AnimationUtils.animateColor(Color2.colorOf(4278190080L), Color2.colorOf(4294967295L), composer);
        TextAlign centerAlign = new TextAlign(3);
        TextKt.Text(this.title, null, titleColor, 0L, null, null, 0L, null, centerAlign, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 12582912, 130042);
        String subtitle = this.subtitle;
        // The subtitle is drawn only when it is non-null and non-empty. Null or an empty string
        // takes the else branch, which opens and closes an empty group so the group structure
        // keeps the same shape.
        if(subtitle != null && subtitle.length() != 0) {
            composer.startReplaceableGroup(-231998590);
            TextStyle subtitleStyle = new TextStyle(0L, TextSizes.sp(13), null, null, 0L, null, 0, TextSizes.sp(17), null, 0, 16646141);
            TextKt.Text(subtitle, null, AnimationUtils.animateColor(Color2.colorOf(4278190080L), Color2.colorOf(4294967295L), composer), 0L, null, null, 0L, null,
                    new TextAlign(3), 0L, 0, false, 0, 0, null, subtitleStyle, composer, 0, 12582912, 130042);
            composer.endGroup(false);
        }
        else {
            composer.startReplaceableGroup(-231711530);
            composer.endGroup(false);
        }

        // Closes the header node opened by the second startNode.
        composer.endGroup(true);
        List items = this.items;
        // With no items, nothing follows the header except an empty group.
        if(!items.isEmpty()) {
            composer.startReplaceableGroup(1253773115);
            // A horizontal rule across the full width and dividerThickness tall, drawn as a Spacer
            // with a rectangle background in color.
            Modifier dividerModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), dividerThickness);
            long color = this.color;
            Shape rectangle = Color2.rectangle;
            Spacers.Spacer(BackgroundModifiers.background(dividerModifier, color, rectangle), composer, 0);
            // Two buttons sit side by side; any other count is stacked
            if(items.size() == 2) {
                composer.startReplaceableGroup(1254019844);
                // The two buttons share one row of rowHeight. Each gets weight 1 so they split the
                // width evenly, with a vertical divider spacer of dividerThickness between them.
                Modifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), rowHeight);
                RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier materialize2 = ModifierMaterializer.materialize(rowModifier, composer);
                composer.startNode();
                if(composer.inserting) {
                    composer.createNode(factory);
                }
                else {
                    composer.useNode();
                }

                ComposerUtils.set(rowPolicy, setMeasurePolicy, composer);
                ComposerUtils.set(rowLocalMap, setDensity, composer);
                ComposerUtils.setCompositeKeyHash(composer, rowKeyHash, setCompositeKeyHash);
                ComposerUtils.runUpdate(composer, applyOnAttach);
                ComposerUtils.set(materialize2, setModifier, composer);
                AlertButton first = (AlertButton) items.get(0);
                Modifier firstWeight = WeightKt.weight(1.0F);
                // handle is chained onto every child modifier in this row, the vertical divider
                // included.
                FillModifier handle = SizeModifiers.handle;
                ButtonComponents.TitleLabel(first, (ui.Modifier) firstWeight.then(handle), composer, 0);
                Spacers.Spacer(BackgroundModifiers.background(SizeModifiers.sizeOf(base, dividerThickness).then(handle), color, rectangle), composer, 0);
                ButtonComponents.TitleLabel((AlertButton) items.get(1), (ui.Modifier) WeightKt.weight(1.0F).then(handle), composer, 0);
                // endGroup(true) closes the row node, then endGroup(false) closes replaceable
                // group 1254019844.
                composer.endGroup(true);
                composer.endGroup(false);
            }
            else {
                composer.startReplaceableGroup(1254857526);
                // In the stacked layout each button takes the full width at rowHeight, and every
                // button after the first is preceded by a horizontal divider. For example, three
                // items draw button, divider, button, divider, button.
                Iterator iterator = items.iterator();
                int index = 0;
                while(iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // A negative index can only come from int overflow past Integer.MAX_VALUE
                    // items. That case goes to throwIndexOverflow and the loop does not continue.
                    if(index < 0) {
                        CollectionHelpers.throwIndexOverflow();
                        throw null;
                    }

                    AlertButton button = (AlertButton) next;
                    // Index 0 takes the empty-group branch, so the first button has no divider
                    // above it while the group structure stays alike on both paths.
                    if(index > 0) {
                        composer.startReplaceableGroup(-132623488);
                        Spacers.Spacer(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), dividerThickness), color, rectangle), composer, 0);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceableGroup(-132296748);
                        composer.endGroup(false);
                    }

                    // Each stacked button is passed a changed mask of 48, while the two
                    // side-by-side buttons pass 0.
                    ButtonComponents.TitleLabel(button, SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), rowHeight), composer, 48);
                    index = nextIndex;
                }

                composer.endGroup(false);
            }

            // Closes replaceable group 1253773115 opened for a non-empty item list.
            composer.endGroup(false);
        }
        else {
            composer.startReplaceableGroup(1255634572);
            composer.endGroup(false);
        }

        // Closes the outer sheet node opened first in invoke.
        composer.endGroup(true);
        return Unit.INSTANCE;
    }
}

/*
 * Composes a settings block inside an animated-visibility scope: a background box in dividerColor,
 * then a row with the localized "share.maxUsers" label, a flexible spacer, the current maxUsers
 * number and stepper buttons. The number is only read here; onChange is handed to
 * ContentComposables.PageStepperButtons, and a new number appears only when the caller builds a
 * new ShareUsersRow with it. Both layout nodes are emitted with the same start, set and apply
 * sequence and closed by the two endGroup calls at the end, inner row first.
 */
package app.share;

import style.TextAlignValue;

import app.compat.LocalizedStrings;
import app.compat.TextSizes;

import ui.Alignments;
import ui.BoxKt;
import ui.Modifier;
import ui.ModifierCompanion;
import androidx.compose.ui.Alignment;

import app.ui.compose.AlignmentModifier;
import layout.Arrangements;
import app.ui.compose.BoxAlignKt;
import app.ui.compose.BoxInsets;
import app.ui.compose.LayoutModifiers;
import app.ui.compose.RowFactory;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.compose.SizeModifiers;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.compose.state.Composer;
import app.compose.state.ComposerUtils;

import node.ComposeKey;
import node.ComposeKeyHolder;
import node.ComposeKeys;
import node.ComposeNodeDisposer;
import node.ComposeNodeSetter;

import androidx.compose.runtime.CompositionLocalMap;

import theme.Dimens;

import graphics.Color2;
import androidx.compose.ui.graphics.Shape;

import app.tasks.AnimatedContentProvider;

import app.ui.core.TextComponent;

import font.ShareTextStyle;

import util.Checks;

import ranges.PageRange;

import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.Unit;

import app.functions.ComposeContent3;
import functions.Function1;

public final class ShareUsersRow implements ComposeContent3 {
    public final long dividerColor;
    public final int maxUsers;
    /**
     * Color of the number text; the label uses a fixed color instead.
     */
    public final long valueColor;
    public final Function1 onChange;

    public ShareUsersRow(long dividerColor, int maxUsers, long valueColor, Function1 onChange) {
        this.dividerColor = dividerColor;
        this.maxUsers = maxUsers;
        this.valueColor = valueColor;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        // Only dereferenced, which throws NullPointerException for a null scope; nothing else uses
        // it.
        scope.getClass();
        MeasurePolicy rowLayoutRowLayout = RowFactory.rowLayout(Arrangements.Top, Alignments.Start, composer, 0);
        // Computed before the outer node starts, so the hash reflects that node's position; the
        // inner row computes its own later.
        int i2 = Long.hashCode(composer.compositeKeyHash);
        CompositionLocalMap composerScopeCurrentCompositeKeyHash = composer.getScope();
        ModifierCompanion modifier = ModifierCompanion.Default;
        Modifier modifierMaterialize = BoxKt.materialize(modifier, composer);
        ComposeKeyHolder.Instance.getClass();
        ComposeKey composeKey = ComposeKeys.Constructor;
        composer.startNode();
        // First composition creates the node; later passes reuse the one already in place.
        if (composer.inserting) {
            composer.createNode(composeKey);
        } else {
            composer.useNode();
        }
        ComposeNodeSetter composeNodeSetter = ComposeKeys.SetMeasurePolicy;
        ComposerUtils.set(rowLayoutRowLayout, composeNodeSetter, composer);
        ComposeNodeSetter composeNodeSetter2 = ComposeKeys.SetLocals;
        ComposerUtils.set(composerScopeCurrentCompositeKeyHash, composeNodeSetter2, composer);
        Integer keyHash = i2;
        ComposeNodeSetter composeNodeSetter3 = ComposeKeys.SetCompositeKeyHash;
        ComposerUtils.setInt(composer, keyHash, composeNodeSetter3);
        ComposeNodeDisposer composeNodeDisposer = ComposeKeys.SetApply;
        ComposerUtils.apply(composer, composeNodeDisposer);
        ComposeNodeSetter composeNodeSetter4 = ComposeKeys.SetModifier;
        ComposerUtils.set(modifierMaterialize, composeNodeSetter4, composer);

        // 间距修饰符中使用填充指定内边距
        Modifier modifierFillMaxWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
        // 默认设置表面内边距
        float fDp = Dimens.spacingLarge;
        // The width-filling modifier gets padding of spacingLarge and then a size of 1; the Box
        // below draws only its dividerColor background with it.
        Modifier modifierPadded = SizeModifiers.size(LayoutModifiers.padding(modifierFillMaxWidth, fDp, 0.0F, 2), 1);

        Shape shape = Color2.DefaultShape;
        BoxInsets.Box(AnimatedContentProvider.background(modifierPadded, this.dividerColor, shape), composer, 0);
        // The row fills the width, bounded by sizeIn with spacingLarge and spacingMedium.
        Modifier modifierSizeIn = LayoutModifiers.sizeIn(SizeModifiers.fillMaxWidth(modifier, 1.0F), fDp, Dimens.spacingMedium);
        Alignment.Vertical centerVertically = Alignments.CenterVertically;
        // Children start at the leading edge and are centred vertically; the inner node reuses the
        // key and setters fetched for the outer one.
        AlignmentModifier alignmentModifierBoxAlign = BoxAlignKt.boxAlign(Arrangements.Start, centerVertically, composer, 48);

        int i3 = Long.hashCode(composer.compositeKeyHash);
        CompositionLocalMap composerScopeCurrentCompositeKeyHash2 = composer.getScope();

        Modifier modifierMaterialize2 = BoxKt.materialize(modifierSizeIn, composer);
        // Opened while the outer node is still open, so the box and this row are both children of
        // the outer layout.
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(composeKey);
        } else {
            composer.useNode();
        }
        ComposerUtils.set(alignmentModifierBoxAlign, composeNodeSetter, composer);

        ComposerUtils.set(composerScopeCurrentCompositeKeyHash2, composeNodeSetter2, composer);
        ComposerUtils.setInt(composer, i3, composeNodeSetter3);
        ComposerUtils.apply(composer, composeNodeDisposer);
        ComposerUtils.set(modifierMaterialize2, composeNodeSetter4, composer);
        TextComponent.Text(LocalizedStrings.getString("share.maxUsers"), null, Color2.fromLong(4287532691L), TextSizes.sp(14.5), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
        if (!(1.0F > 0.0)) {
            Checks.fail("invalid weight; must be greater than zero");
        }
        // Weight 1 with fill true makes this spacer take all leftover width, pushing the number
        // and stepper to the trailing end.
        LayoutModifiers.Spacer(new LayoutWeightElement(1.0F, true), composer);
        // Read once per composition, so the text and the stepper always show the same number.
        int value = this.maxUsers;
        String strValueOf = String.valueOf(value);
        long fontSize = TextSizes.sp(17);
        ShareTextStyle bold = ShareTextStyle.Bold;
        // A minimum width of 40 keeps the number's slot from shrinking, so short values such as 5
        // and 50 take the same space while they fit.
        Modifier modifierWidthIn = SizeModifiers.widthIn(modifier, 40, 0.0F, 2);
        TextAlignValue textAlign = new TextAlignValue(6);
        TextComponent.Text(strValueOf, modifierWidthIn, this.valueColor, fontSize, bold, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 261032);
        LayoutModifiers.Spacer(SizeModifiers.width(modifier, Dimens.spacingSmall), composer);

        // 页面步进器按钮
        ContentComposables.PageStepperButtons(value, new PageRange(1, 1000, 1), this.onChange, null, composer, 0);

        // The first call closes the inner row, the second the outer node; both are needed to
        // balance the two startNode calls.
        composer.endGroup(true);
        composer.endGroup(true);

        return Unit.INSTANCE;
    }
}

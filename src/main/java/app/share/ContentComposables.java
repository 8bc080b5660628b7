package app.share;

import app.animation.AnimateFloatKt;
import app.animation.AnimationSpec;
import app.animation.AnimationSpecs;
import clip.ClipModifiers;
import compat.AnimatedColor;
import app.compat.BackgroundKt;
import composable.ChatMessageList;
import composable.ComposableLambdaKt;
import composable.ComposerScope;
import app.tasks.AnimatedContentProvider;
import app.tasks.OverscrollUtils;
import app.error.PatternComposables;
import app.error.SwitchDefaults;
import functions.Action;
import functions.Function1;
import graphics.AlphaKt;
import graphics.Color2;
import graphics.ShapeSpec;
import app.lambda.ActionDispatcher;
import app.ui.compose.BoxInsets;
import app.ui.compose.LayoutModifiers;
import app.ui.compose.SizeModifiers;
import measure.ColumnLayout;
import model.WordBook;
import motion.MotionTokens;
import node.ComposeKey;
import node.ComposeKeyHolder;
import node.ComposeKeys;
import shape.ShapeDefaults;
import app.compose.state.Composer;
import app.compose.state.ComposerEmpty;
import app.compose.state.ComposerUtils;
import app.compose.state.ScopeUpdate;
import app.compose.state.State;
import ui.Alignments;
import ui.BoxKt;
import ui.Modifier;
import ui.ModifierCompanion;
import unit.ThumbPosition;
import util.StringBuilderUtils;

public abstract class ContentComposables {
    public static final ChatMessageList cachedLambda = new ChatMessageList(-1846061252, false, new ActionDispatcher(3));

    public static final void shareToggle(boolean z, long j, Function1 function1, Modifier modifier, long j2, Composer composer, int i, int i2) {
        function1.getClass();
        composer.startNode(2096861938);
        // Track which arguments changed since the last composition.
        int i3;
        // Each parameter has a 3-bit slot in i: 4 means changed and 2 means unchanged. The
        // composer is asked only when the caller left the slot at zero.
        if ((i & 6) == 0) {
            i3 = i | (composer.changed(z) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(j) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composer.changed(function1) ? 256 : 128;
        }
        // The modifier slot is forced to 3072 without a check, so the passed modifier never counts
        // as a change.
        int i7 = i3 | 3072;
        // Bit 16 of i2 marks j2 as defaulted. Its slot is then fixed at 24576, and j2 takes
        // Color2.defaultColor below.
        int i6 = i2 & 16;
        if (i6 != 0) {
            i7 = i3 | 27648;
        } else if ((i & 24576) == 0) {
            i7 |= composer.changed(j2) ? 16384 : 8192;
        }
        Modifier modifier2;
        // The body is skipped only when bit 0 is clear and every slot reads unchanged
        // (2+16+128+1024+8192 = 9362).
        if (composer.shouldExecute(i7 & 1, (i7 & 9363) != 9362)) {
            if (i6 != 0) {
                j2 = Color2.defaultColor;
            }
            // Track color: the given color when checked, a blended gray otherwise.
            long j3;
            if (z) {
                composer.startGroup(744667158);
                composer.endGroup(false);
                j3 = j;
            } else {
                j3 = AnimatedColor.blend(StringBuilderUtils.alphaColor(0.12F, 744667800, 4285953664L, composer), Color2.withAlpha(0.24F, AlphaKt.fromArgb(4285953664L)), composer);
                composer.endGroup(false);
            }
            // The thumb slides 20 units when checked and rests at 0 otherwise, animated by the
            // spring below.
            float f = z ? (float) 20 : 0;
            AnimationSpec defaultSpec = MotionTokens.defaultSpec;
            State animateFloat = AnimateFloatKt.animateFloat(f, AnimationSpecs.spring(0.9F, 438.6F, null, 4), "shareToggleThumb", composer, 384);
            Modifier companion2 = ModifierCompanion.companion;
            // The corner radius 15.5 is half the track height of 31, so the track ends are round.
            Modifier clipped = ClipModifiers.clip(SizeModifiers.size(companion2, 51, 31), ShapeDefaults.RoundedCornerShape((float) 15.5));
            ShapeSpec shape = AlphaKt.rectangleShape;
            Modifier background = AnimatedContentProvider.background(clipped, j3, shape);
            // Recreate the click action only when the callback or the state changed.
            int i8 = ((i7 & 896) == 256 ? 1 : 0) | ((i7 & 14) == 4 ? 1 : 0);
            Object onClick = composer.rememberedValue();
            if (i8 != 0 || onClick == ComposerEmpty.empty) {
                onClick = new ToggleClickAction(function1, z, 0);
                composer.updateRememberedValue(onClick);
            }
            Modifier clickable = BackgroundKt.clickable(background, 0.9F, false, (Action) onClick, 2);
            ColumnLayout measurePolicy = BoxInsets.boxPolicy(Alignments.center, false);
            int i9 = Long.hashCode(composer.compositeKeyHash);
            ComposerScope last = composer.currentScope();
            Modifier create = BoxKt.boxModifier(clickable, composer);
            ComposeKeyHolder.INSTANCE.getClass();
            ComposeKey key = ComposeKeys.createNodeKey;
            composer.beginNodeCreation();
            if (composer.inserting) {
                composer.createNode(key);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(measurePolicy, ComposeKeys.setMeasurePolicy, composer);
            ComposerUtils.set(last, ComposeKeys.setCompositionScope, composer);
            ComposerUtils.setHash(composer, i9, ComposeKeys.setCompositeHash);
            ComposerUtils.initialize(composer, ComposeKeys.initNode);
            ComposerUtils.set(create, ComposeKeys.setModifier, composer);
            // Thumb is 27 square with radius 13.5, so it is round. Padding 2 plus offset 20 plus
            // 27 gives 49, leaving 2 inside the 51-wide track. Vertically, (31 − 27) / 2 = 2.
            BoxInsets.boxContent(OverscrollUtils.drawOverscroll((float) 13.5,
                    SizeModifiers.squareSize(LayoutModifiers.offset(LayoutModifiers.padding(companion2, 2, 0.0F, 0.0F, 0.0F, 14), ((ThumbPosition) animateFloat.getValue()).offsetX, 0.0F, 2), 27), j2,
                    shape), composer, 0);
            composer.endGroup(true);
            modifier2 = companion2;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition reruns this function with the same arguments and masks.
            endRestartGroup.block = new TimedSurfaceLambda(z, j, function1, modifier2, j2, i, i2);
        }
    }

    public static final void shareDialog(boolean z, WordBook wordBook, Action action, Modifier modifier, Composer composer, int i) {
        action.getClass();
        composer.startNode(127874699);
        // The z and wordBook slots are always compared here, whatever the caller's mask says.
        int i2 = i | (composer.changed(z) ? 4 : 2) | (composer.changed(wordBook) ? 32 : 16) | 3072;
        Modifier modifier2;
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            SwitchDefaults switchDefaults = SwitchDefaults.$$INSTANCE;
            ChatMessageList content = ComposableLambdaKt.composableLambda(-569721182, new ConditionalContent(wordBook, action, 0), composer);
            Modifier companion = ModifierCompanion.companion;
            // Only z's change bits are forwarded; the other flags are fixed.
            PatternComposables.CountedCard(z, action, companion, switchDefaults, false, content, composer, i2 & 14 | 224688, 0);
            modifier2 = companion;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ShareDialogLambda(z, wordBook, action, modifier2, i, 0);
        }
    }
}

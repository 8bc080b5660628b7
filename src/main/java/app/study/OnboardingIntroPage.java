/*
 * Composes an intro page inside a box. A full-width area with a background reports its size to an
 * animatable and carries a pointer-input handler built from the mode flags, scope, animatable,
 * width and onStart. Review mode can add a skip link. A centered block shows a ready title, an
 * icon with a swipe prompt whose text and color depend on the mode, and three fading arrows.
 * During onboarding, a bordered card with a title and body text is added. Remembered helpers are
 * rebuilt only when the inputs they capture change. Every node and branch group opened here is
 * closed in reverse order before invoke returns.
 */
package app.study;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.animation.Animatable;
import app.compat.AnimationUtils;
import app.compat.BackgroundKt;
import app.compat.ColorSchemesKt;
import app.compat.IconSizeKt;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.compose.state.Composer;
import app.compose.state.ComposerEmpty;
import app.compose.state.ComposerUtils;
import app.compose.state.EmptyMarker;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;
import app.tasks.AnimatedContentProvider;
import app.tasks.OverscrollUtils;
import app.ui.compose.Alignment;
import app.ui.compose.AlignmentModifier;
import app.ui.compose.ArrangementHandle;
import app.ui.compose.BoxAlignKt;
import app.ui.compose.BoxInsets;
import app.ui.compose.BoxScope;
import app.ui.compose.LayoutModifiers;
import app.ui.compose.RowFactory;
import app.ui.compose.SizeModifiers;
import app.ui.core.Icon;
import app.ui.core.TextComponent;
import coroutines.CoroutineScope;
import draw.ClipModifiers;
import fonts.ShareTextStyle;
import functions.Action;
import functions.ComposeContent3;
import functions.Function1;
import gestures.GestureModifiers;
import graphics.Color2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import androidx.compose.ui.layout.MeasurePolicy;
import nodes.ComposeKey;
import nodes.ComposeKeyHolder;
import nodes.ComposeKeys;
import nodes.ComposeNodeDisposer;
import nodes.ComposeNodeSetter;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.text.style.LineHeightStyle;
import androidx.compose.ui.platform.TestTagKt;
import text.TextStyle;
import theme.ButtonColorsKt;
import theme.ButtonTokens;
import theme.DialogTheme;
import theme.Dimens;
import ui.Alignments;
import app.ui.compose.ArrangementSpec;
import ui.BoxKt;
import androidx.compose.ui.Modifier;
import ui.ModifierCompanion;
import units.DensityUtils;
import units.FloatCompare;
import util.HashUtils;


/**
 * Holds values captured from the enclosing composition. invoke receives the box scope, the
 * composer and a flags int, and it emits the whole page in one pass.
 */
public final class OnboardingIntroPage implements ComposeContent3 {
    /**
     * Although named as a modifier, this is an Animatable. It is passed to the size-change action
     * and to the pointer-input handler.
     */
    public final Animatable $modifier;
    public final boolean $isReviewMode;
    public final boolean $isOnboarding;
    public final CoroutineScope $coroutineScope;
    public final Action $onStart;
    /**
     * Passed only to ScrollGestureHandler.
     */
    public final MutableFloatState $colors;
    public final Action $onSkip;
    /**
     * contentWidth + 80 is the top padding of the skip link, and contentPadding + 5 is the top
     * padding of the onboarding card.
     */
    public final float $contentWidth;
    public final float $contentPadding;
    /**
     * Passed as the second argument to every Icon.draw call on the page.
     */
    public final long $animationDuration;
    public final int $reviewCount;
    /**
     * Its float value is read each time the body runs and becomes the third argument of
     * animatedAlpha on the arrow row.
     */
    public final State $swipeOffset;
    /**
     * Used for the onboarding card's border, its 22-size dot and its title text.
     */
    public final long $accentColor;

    public OnboardingIntroPage(Animatable animatable, boolean isReviewMode, boolean isOnboarding, CoroutineScope coroutineScope, Action onStart, MutableFloatState colors, Action onSkip, float contentWidth, float contentPadding, long animationDuration, int reviewCount, State swipeOffset, long accentColor) {
        this.$modifier = animatable;
        this.$isReviewMode = isReviewMode;
        this.$isOnboarding = isOnboarding;
        this.$coroutineScope = coroutineScope;
        this.$onStart = onStart;
        this.$colors = colors;
        this.$onSkip = onSkip;
        this.$contentWidth = contentWidth;
        this.$contentPadding = contentPadding;
        this.$animationDuration = animationDuration;
        this.$reviewCount = reviewCount;
        this.$swipeOffset = swipeOffset;
        this.$accentColor = accentColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope boxScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        Integer iconSize = 16;
        // Dereferences boxScope, so a null scope fails here with a NullPointerException before any
        // group is opened.
        boxScope.getClass();
        // When neither bit of 6 is set, records whether boxScope changed: bit 4 if it did, bit 2
        // if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(boxScope) ? 4 : 2;
        }
        // The second argument is false only when the bits masked by 19 equal 18. For example, 16 |
        // 2 (scope unchanged) gives 18, so the body may be skipped, while 16 | 4 gives 20 and it
        // runs.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            // The width in dp serves both as a pointer-input key and as handler input. heightPx
            // later chooses the value 150 or 300.
            float dp = DensityUtils.toDp(boxScope.widthPx);
            float heightPx = boxScope.heightPx();
            // Base modifier reused by the outer area, the skip-link box and the centered box.
            ArrangementHandle arrangementHandle = SizeModifiers.fillWidth;
            Animatable animatable = this.$modifier;
            boolean changedModifier = composer.changedInstance(animatable);
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            // On first composition the slot holds EMPTY, so the action is created. After that it
            // is rebuilt only when a different animatable instance arrives.
            if (changedModifier || rememberedValue == empty) {
                rememberedValue = new ValueDrivenAction(0, animatable);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier sizeChanged = LayoutModifiers.onSizeChanged(arrangementHandle, (Function1) rememberedValue);
            long lightColor = ColorSchemesKt.monochromeLightColor(composer);
            Shape shape = Color2.defaultShape;
            Modifier background = AnimatedContentProvider.background(sizeChanged, lightColor, shape);
            // dp and the two mode flags are passed as keys to pointerInput alongside the handler.
            Object[] arr = new Object[3];
            arr[0] = dp;
            boolean isReviewMode = this.$isReviewMode;
            arr[1] = isReviewMode;
            boolean isOnboarding = this.$isOnboarding;
            arr[2] = isOnboarding;
            boolean changed = composer.changed(isReviewMode) | composer.changed(isOnboarding);
            CoroutineScope coroutineScope = this.$coroutineScope;
            // Uses non-short-circuit | so that every changed call runs on every pass, keeping the
            // sequence of comparisons the same between compositions.
            boolean changed2 = changed | composer.changedInstance(coroutineScope) | composer.changedInstance(animatable) | composer.changed(dp);
            Action onStart = this.$onStart;
            boolean changed3 = changed2 | composer.changed(onStart);
            Object rememberedValue2 = composer.rememberedValue();
            // The handler is replaced only when a flag, the scope, the animatable, the width or
            // onStart changes.
            if (changed3 || rememberedValue2 == empty) {
                rememberedValue2 = new ScrollGestureHandler(this.$colors, isReviewMode, isOnboarding, coroutineScope, animatable, dp, onStart);
                composer.updateRememberedValue(rememberedValue2);
            }
            Modifier pointerInput = GestureModifiers.pointerInput(background, arr, (PointerInputEventHandler) rememberedValue2);
            MeasurePolicy columnLayout = BoxInsets.getAlign(Alignments.topStart, false);
            // The key hash and local map are read before startNode and then written into the node
            // through the setters below.
            int i2 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap applier = composer.getApplier();
            Modifier boxImpl = BoxKt.materializeModifier(pointerInput, composer);
            ComposeKeyHolder.holder.getClass();
            ComposeKey composeKey = ComposeKeys.constructFactory;
            composer.startNode();
            // When inserting (first composition), a new node is created from the factory.
            // Otherwise the existing node at this position is reused, and the setters below update
            // it.
            if (composer.inserting) {
                composer.createNode(composeKey);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter composeNodeSetter = ComposeKeys.columnSetter;
            // The same order is used for every node: measure policy, composition locals, key hash,
            // disposer, then the materialized modifier.
            ComposerUtils.set(columnLayout, composeNodeSetter, composer);
            ComposeNodeSetter composeNodeSetter2 = ComposeKeys.applierSetter;
            ComposerUtils.set(applier, composeNodeSetter2, composer);
            Integer keyHash = i2;
            ComposeNodeSetter composeNodeSetter3 = ComposeKeys.keySetter;
            ComposerUtils.update(composer, keyHash, composeNodeSetter3);
            ComposeNodeDisposer disposer = ComposeKeys.disposer;
            ComposerUtils.init(composer, disposer);
            ComposeNodeSetter composeNodeSetter4 = ComposeKeys.boxSetter;
            ComposerUtils.set(boxImpl, composeNodeSetter4, composer);
            ModifierCompanion modifierCompanion = ModifierCompanion.base;
            Action onSkip2;
            // The skip link appears only in review mode with a non-null onSkip. The assignment
            // inside the condition binds onSkip2 only when isReviewMode is true.
            if (isReviewMode && (onSkip2 = this.$onSkip) != null) {
                // Each branch opens a replaceable group with its own key, so toggling review mode
                // swaps groups instead of mismatching slots. The empty branch opens and closes its
                // group at once.
                composer.startReplaceableGroup(-827541812);
                // The top padding is contentWidth + 80; for example, 24 becomes 104.
                Modifier padding = LayoutModifiers.padding(arrangementHandle, 0.0F, this.$contentWidth + 80, 8, 0.0F, 9);
                MeasurePolicy columnLayout2 = BoxInsets.getAlign(Alignments.topCenter, false);
                int i5 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap applier2 = composer.getApplier();
                Modifier boxImpl2 = BoxKt.materializeModifier(padding, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(composeKey);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(columnLayout2, composeNodeSetter, composer);
                ComposerUtils.set(applier2, composeNodeSetter2, composer);
                // Does the key-hash update and disposer init that the outer node performs with two
                // separate calls.
                OverscrollUtils.setIndexedState(i5, composer, composeNodeSetter3, composer, disposer);
                ComposerUtils.set(boxImpl2, composeNodeSetter4, composer);
                String string = LocalizedStrings.getString("launchReview.skip");
                long sp = TextSizes.sp(15);
                TextStyle textStyle = new TextStyle(0L, sp, null, null, 0L, null, 0, 0L, null, 0, 16777181);
                long helperTextColor = ColorSchemesKt.mutedGrayColor(composer);
                boolean changedSkip = composer.changed(onSkip2);
                Object defaultComposeContent2 = composer.rememberedValue();
                // The TrackingAction wrapping onSkip is rebuilt only when onSkip changes.
                if (changedSkip || defaultComposeContent2 == empty) {
                    defaultComposeContent2 = new TrackingAction((ub.Function0) onSkip2, 6);
                    composer.updateRememberedValue(defaultComposeContent2);
                }
                // The remembered action is attached through BackgroundKt.background with true. The
                // test tag lets UI tests find the skip text.
                TextComponent.text(string, TestTagKt.testTag(LayoutModifiers.paddingRow(BackgroundKt.background(modifierCompanion, true, (Action) defaultComposeContent2), 12, 6), "study.intro.skip"), helperTextColor, 0L, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 131064);
                // The first call closes the skip box node and the second closes the replaceable
                // group, which is the reverse of the opening order.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-826672107);
                composer.endGroup(false);
            }
            // This centered box fills the width and holds the title, the prompt and the arrows.
            MeasurePolicy columnLayout3 = BoxInsets.getAlign(Alignments.center, false);
            int i6 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap applier3 = composer.getApplier();
            Modifier boxImpl3 = BoxKt.materializeModifier(arrangementHandle, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeKey);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(columnLayout3, composeNodeSetter, composer);
            ComposerUtils.set(applier3, composeNodeSetter2, composer);
            OverscrollUtils.setIndexedState(i6, composer, composeNodeSetter3, composer, disposer);
            ComposerUtils.set(boxImpl3, composeNodeSetter4, composer);
            // Taller layouts get more room above the prompt
            Modifier heightModifier = LayoutModifiers.animatedAlpha(modifierCompanion, 0.0F, FloatCompare.compare(heightPx, 700) < 0 ? 150 : 300, 1);
            androidx.compose.foundation.layout.Arrangement.Vertical top = Alignment.top;
            float spacingSmall = Dimens.spacingSmall;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = Alignment.spacedBy(spacingSmall);
            ArrangementSpec arrangementSpec = Alignments.verticalCenter;
            // Children are spaced by spacingSmall and aligned by verticalCenter.
            MeasurePolicy rowLayout = RowFactory.rowMeasure(spacing, arrangementSpec, composer, 54);
            int i7 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap applier4 = composer.getApplier();
            Modifier boxImpl4 = BoxKt.materializeModifier(heightModifier, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeKey);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowLayout, composeNodeSetter, composer);
            ComposerUtils.set(applier4, composeNodeSetter2, composer);
            OverscrollUtils.setIndexedState(i7, composer, composeNodeSetter3, composer, disposer);
            ComposerUtils.set(boxImpl4, composeNodeSetter4, composer);
            String string2 = LocalizedStrings.getString("study.ready");
            TextStyle textStyle2 = ButtonColorsKt.textStyle(24);
            TextComponent.text(string2, null, ColorSchemesKt.monochromeDarkColor(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0,
                    131066);
            float spacingXSmall = Dimens.spacingXSmall;
            // Holds the icon and the swipe prompt, spaced by spacingXSmall.
            AlignmentModifier boxAlign = BoxAlignKt.getBoxAlign(Alignment.spacedBy(spacingXSmall), Alignments.centerEnd, composer, 54);
            int i8 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap applier5 = composer.getApplier();
            Modifier boxImpl5 = BoxKt.materializeModifier(modifierCompanion, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeKey);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(boxAlign, composeNodeSetter, composer);
            ComposerUtils.set(applier5, composeNodeSetter2, composer);
            OverscrollUtils.setIndexedState(i8, composer, composeNodeSetter3, composer, disposer);
            ComposerUtils.set(boxImpl5, composeNodeSetter4, composer);
            ImageVector iconSpec = DialogTheme.iconSpec();
            // The icon size is derived from the fixed value 16 and the icon spec.
            Modifier iconModifier = SizeModifiers.sizeModifier(modifierCompanion, IconSizeKt.iconSize(iconSize, DialogTheme.iconSpec()));
            long animationDuration = this.$animationDuration;
            Icon.draw(48, animationDuration, iconSpec, null, iconModifier, composer);
            // Review mode wins when both flags are true. For example, review mode with reviewCount
            // 5 formats the prompt with 5. Otherwise the onboarding flag picks the tutorial string
            // over the plain one.
            String formatString = isReviewMode ? LocalizedStrings.formatString("study.swipeUpToStartReview %lld", Integer.valueOf(this.$reviewCount))
                    : isOnboarding ? LocalizedStrings.getString("onboarding.intro.tutorialSwipeUp") : LocalizedStrings.getString("study.swipeUpToStart");
            TextStyle defaultTextStyle = ButtonColorsKt.defaultTextStyle();
            long jAnimateColor;
            // Each color branch opens its own keyed group, and the single endGroup after the if
            // closes whichever one was opened.
            if (isReviewMode) {
                composer.startReplaceableGroup(2119520569);
                jAnimateColor = AnimationUtils.animateColor(Color2.colorOf(4294939904L), Color2.colorOf(4294942474L), composer);
            } else {
                composer.startReplaceableGroup(2119521466);
                jAnimateColor = ColorSchemesKt.mutedGrayColor(composer);
            }
            composer.endGroup(false);
            TextComponent.text(formatString, null, jAnimateColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, defaultTextStyle, composer, 0, 0, 131066);
            // Closes the icon-and-prompt node. The arrow row that follows is its sibling inside
            // the column.
            composer.endGroup(true);
            // The arrow row's modifier depends on swipeOffset, so a change to that state changes
            // only this argument.
            Modifier alpha = LayoutModifiers.animatedAlpha(modifierCompanion, 0.0F, ((Number) this.$swipeOffset.getValue()).floatValue(), 1);
            MeasurePolicy rowLayout2 = RowFactory.rowMeasure(Alignment.spacedBy(2), arrangementSpec, composer, 54);
            int i9 = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap applier6 = composer.getApplier();
            Modifier boxImpl6 = BoxKt.materializeModifier(alpha, composer);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeKey);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(rowLayout2, composeNodeSetter, composer);
            ComposerUtils.set(applier6, composeNodeSetter2, composer);
            OverscrollUtils.setIndexedState(i9, composer, composeNodeSetter3, composer, disposer);
            ComposerUtils.set(boxImpl6, composeNodeSetter4, composer);
            // The three arrows use the same spec and size at opacity 1, 0.5 and 0.2, giving a
            // fading trail.
            Icon.draw(48, animationDuration, DialogTheme.arrowSpec(), null, SizeModifiers.sizeModifier(modifierCompanion, IconSizeKt.iconSize(iconSize, DialogTheme.arrowSpec())), composer);
            Icon.draw(48, animationDuration, DialogTheme.arrowSpec(), null, ClipModifiers.alpha(SizeModifiers.sizeModifier(modifierCompanion, IconSizeKt.iconSize(iconSize, DialogTheme.arrowSpec())), 0.5F), composer);
            Icon.draw(48, animationDuration, DialogTheme.arrowSpec(), null, ClipModifiers.alpha(SizeModifiers.sizeModifier(modifierCompanion, IconSizeKt.iconSize(iconSize, DialogTheme.arrowSpec())), 0.2F), composer);
            // Closes three nodes: the arrow row, the column and the centered box.
            HashUtils.closeGroups(composer, true, true, true);
            // This check is independent of review mode, so the card and the skip link can both
            // appear. The empty else group keeps the slot layout consistent when the flag flips.
            if (isOnboarding) {
                composer.startReplaceableGroup(-823176268);
                // The top padding is contentPadding + 5; for example, 20 becomes 25.
                float topPadding = this.$contentPadding + 5;
                float spacingLarge = Dimens.spacingLarge;
                Modifier paddingIn = LayoutModifiers.padding(arrangementHandle, spacingLarge, topPadding, spacingLarge, 0.0F, 8);
                MeasurePolicy columnLayout4 = BoxInsets.getAlign(Alignments.centerStart, false);
                int i10 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap applier7 = composer.getApplier();
                Modifier boxImpl7 = BoxKt.materializeModifier(paddingIn, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(composeKey);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(columnLayout4, composeNodeSetter, composer);
                ComposerUtils.set(applier7, composeNodeSetter2, composer);
                OverscrollUtils.setIndexedState(i10, composer, composeNodeSetter3, composer, disposer);
                ComposerUtils.set(boxImpl7, composeNodeSetter4, composer);
                Modifier fillModifier = SizeModifiers.fillFraction(modifierCompanion, 1.0F);
                float buttonSize = ButtonTokens.buttonSize;
                long accentColor = this.$accentColor;
                // The border, with width buttonSize, the accent color and the shared shape, is
                // applied before the inner padding, so spacingSmall falls inside the border.
                Modifier cardModifier = LayoutModifiers.paddingAll(OverscrollUtils.border(buttonSize, fillModifier, accentColor, shape), spacingSmall);
                MeasurePolicy rowLayout3 = RowFactory.rowMeasure(Alignment.spacedBy(spacingXSmall), arrangementSpec, composer, 54);
                int i11 = Long.hashCode(composer.compositeKeyHash);
                CompositionLocalMap applier8 = composer.getApplier();
                Modifier boxImpl8 = BoxKt.materializeModifier(cardModifier, composer);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(composeKey);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(rowLayout3, composeNodeSetter, composer);
                ComposerUtils.set(applier8, composeNodeSetter2, composer);
                OverscrollUtils.setIndexedState(i11, composer, composeNodeSetter3, composer, disposer);
                ComposerUtils.set(boxImpl8, composeNodeSetter4, composer);
                // A 22-size dot filled with the accent color and drawn in the shared shape.
                Modifier iconBackground = AnimatedContentProvider.background(SizeModifiers.sizeModifier(modifierCompanion, 22), accentColor, shape);
                Object rememberedValue3 = composer.rememberedValue();
                // Remembered without keys, so the semantics block is created once on first
                // composition and kept afterwards. ClearAndSetSemanticsElement replaces the dot's
                // semantics with it.
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new MappingFunction(3);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function1 semanticsBlock = (Function1) rememberedValue3;
                BoxInsets.box(iconBackground.then(new ClearAndSetSemanticsElement(semanticsBlock)), composer, 0);
                String string3 = LocalizedStrings.getString("onboarding.intro.customExamplesTitle");
                long sp3 = TextSizes.sp(16);
                ShareTextStyle bold = ShareTextStyle.bold;
                TextStyle textStyle3 = new TextStyle(0L, sp3, bold, null, 0L, null, 3, 0L, null, 0, 16744409);
                Object rememberedValue4 = composer.rememberedValue();
                // Uses its own slot, so this block also needs its own remember check.
                if (rememberedValue4 == empty) {
                    rememberedValue4 = new MappingFunction(4);
                    composer.updateRememberedValue(rememberedValue4);
                }
                Function1 semanticsBlock2 = (Function1) rememberedValue4;
                TextComponent.text(string3, new ClearAndSetSemanticsElement(semanticsBlock2), accentColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle3, composer, 0,
                        24576, 114680);
                String string4 = LocalizedStrings.getString("onboarding.intro.customExamplesBody");
                long sp4 = TextSizes.sp(13);
                // The body text is 13 sp with a 17.6 sp line height.
                long lineHeight = TextSizes.sp(17.6);
                LineHeightStyle fontFamily = StudyCardRenderer.fontFamily;
                TextStyle textStyle4 = new TextStyle(0L, sp4, null, null, 0L, null, 3, lineHeight, fontFamily, 0, 15564765);
                TextComponent.text(string4, null, ColorSchemesKt.mutedGrayColor(composer), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle4, composer, 0,
                        0, 131066);
                // Closes the card row node and the padded box node, then the onboarding
                // replaceable group.
                HashUtils.closeGroups(composer, true, true, false);
            } else {
                composer.startReplaceableGroup(-820499883);
                composer.endGroup(false);
            }
            // Closes the outermost box node opened before the skip-link check.
            composer.endGroup(true);
        } else {
            // When the body is skipped, the composer jumps past this group's stored content, so
            // the earlier output stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Draws an alert-style dialog. ActionButtons resolves its defaulted arguments and remembers a
 * dismiss action built from onDismiss, which goes to ButtonKt.Button along with the visible flag.
 * It then lays out a box holding two AnimatedVisibility blocks that share that flag: a fading
 * layer built from cancelable and onDismiss, and a fading, scaling PatternSection with the title,
 * message, buttons and a divider colour. TitleLabel draws one AlertButton as a clickable box with
 * styled text. Each composable records restart lambdas that re-run it with the same arguments.
 */
package app.error;

import animation.AnimatedVisibilityKt;
import animation.PaddingValuesKt;
import app.compat.AnimationUtils;
import compat.ButtonKt;
import compat.ClickableKt;
import app.compat.TextSizes;
import composition.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import fonts.FontWeights;
import app.ui.compose.BoxInsets;
import app.ui.compose.SizeModifiers;
import foundation.SizedBoxModifier;
import functions.Action;
import graphics.AlphaKt;
import graphics.Color2;
import java.util.List;
import app.lambda.ComposeLambda2;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.core.TextComponent;
import node.ComposeKey;
import node.ComposeKeyHolder;
import node.ComposeKeys;
import app.compose.state.Composer;
import app.compose.state.ComposerEmpty;
import app.compose.state.ComposerUtils;
import app.compose.state.ScopeUpdate;
import app.animation.AnimationSpecs;
import app.study.TrackingAction;
import style.TextLayoutHook;
import text.TextStyle;
import theme.ContentColorLocal;
import theme.ContentLambda;
import ui.Alignments;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;

public abstract class ButtonComponents {
    public static final float RowHeight;
    public static final float DividerThickness;
    public static final float IconPadding;
    public static final float SheetWidth;

    // Named as PatternSection, their one reader, reads them: the button row height, the divider
    // thickness and the sheet's corner radius (IconPadding), in dp.
    static {
        SheetWidth = 270;
        IconPadding = 14;
        DividerThickness = 0.5f;
        RowHeight = 44;
    }

    /**
     * Wraps the caller's modifier in an always-enabled clickable bound to the button's onClick,
     * then puts the title inside at 17 sp.
     */
    public static final void TitleLabel(AlertButton alertButton, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1822719923);
        // Bit 4 or 2 records whether alertButton changed. The modifier's 32 or 16 is compared only
        // when the caller's changed flags leave that slot (mask 48) empty.
        int dirty = changed | (composer.changed(alertButton) ? 4 : 2);
        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // When dirty & 19 equals 18, both slots carry only their 'unchanged' bit, so the composer
        // may skip straight to the group end.
        if (composer.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            Action onClick = (Action) alertButton.onClick;
            ButtonStyle buttonStyle = alertButton.style;
            Modifier modifierClickable = ClickableKt.clickable(modifier, true, onClick);
            MeasurePolicy measurePolicy = BoxInsets.measurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localScope = composer.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierKt.materialize(modifierClickable, composer);
            ComposeKeyHolder.Companion.getClass();
            ComposeKey factory = ComposeKeys.constructor;
            composer.startReusableNode();
            // A layout node is created only while the composer is inserting. On recomposition the
            // existing node is reused, and the setters below overwrite its policy, locals, key
            // hash and modifier.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(measurePolicy, ComposeKeys.setMeasurePolicy, composer);
            ComposerUtils.set(localScope, ComposeKeys.setLocalMap, composer);
            ComposerUtils.setInt(composer, keyHash, ComposeKeys.setCompositeKeyHash);
            ComposerUtils.setBlock(composer, ComposeKeys.applyNode);
            ComposerUtils.set(materialized, ComposeKeys.setModifier, composer);
            String str = alertButton.title;
            // Cancel is the only style drawn semibold. Default and Destructive both get the
            // regular weight.
            TextStyle textStyle = new TextStyle(0L, TextSizes.sp(17), buttonStyle == ButtonStyle.Cancel ? FontWeights.Semibold : FontWeights.Regular, null, 0L, null, 0, 0L, null, 0,
                    16777209);
            long color;
            // Destructive takes an animated colour between two fixed values. Default and Cancel
            // fall to the default branch, which picks one of two fixed colours from the boolean
            // ContentColorLocal value. Each branch has its own replaceable group, so a style
            // change swaps that group rather than reusing the other branch's slots.
            switch (buttonStyle) {
                case Destructive:
                    composer.startReplaceableGroup(-1844887410);
                    color = AnimationUtils.animateColor(Color2.of(4294916912L), Color2.of(4294919482L), composer);
                    composer.end(false);
                    break;
                default:
                    composer.startReplaceableGroup(-1844886774);
                    color = Color2.of(composer.consume(ContentColorLocal.local).booleanValue() ? 4278879487L : 4278221567L);
                    composer.end(false);
                    break;
            }
            TextComponent.Text(str, null, color, 0L, null, null, 0L, null, new TextLayoutHook(3), 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0,
                    130042);
            // Closes the node group opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted. It then gets a ComposeLambda2 holding
        // the same button, modifier and changed flags.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateScope = new ComposeLambda2(alertButton, modifier, changed, 9);
        }
    }

    /**
     * In defaults, bit 16 means message was not passed and bit 64 means cancelable was not passed.
     * When the body runs, they become null and true.
     */
    public static final void ActionButtons(boolean visible, Action onDismiss, String title, Modifier modifier, String message, List buttons, boolean cancelable, Composer composer, int changed, int defaults) {
        // Throws NullPointerException at once when onDismiss is null.
        onDismiss.getClass();
        composer.startRestartGroup(1508019595);
        int dirtyVisible = changed | (composer.changed(visible) ? 4 : 2);
        // Slots are packed three bits apart. Visible uses 4/2, onDismiss uses 32/16 (compared only
        // if the caller left mask 48 empty), and title uses 256/128.
        int dirtyTitle = ((changed & 48) == 0 ? dirtyVisible | (composer.changedInstance(onDismiss) ? 32 : 16) : dirtyVisible) | (composer.changed(title) ? 256 : 128);
        // The modifier slot is marked 3072 without comparing modifier.
        int dirtyModifier = dirtyTitle | 3072;
        int messageDefault = defaults & 16;
        int dirtyMessage;
        String resolvedMessage;
        if (messageDefault != 0) {
            // 27648 is 3072 plus 24576: the modifier mark plus both of the message slot's bits
            // (8192 and 16384).
            dirtyMessage = dirtyTitle | 27648;
            resolvedMessage = message;
        } else {
            resolvedMessage = message;
            dirtyMessage = dirtyModifier | (composer.changed(message) ? 16384 : 8192);
        }
        // buttons is compared by instance, giving 131072 if it changed and 65536 if not.
        int dirty = dirtyMessage | (composer.changedInstance(buttons) ? 131072 : 65536);
        int cancelableDefault = defaults & 64;
        if (cancelableDefault != 0) {
            // 1572864 is 1048576 | 524288, both cancelable bits set, so a defaulted cancelable
            // never forces a rerun.
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composer.changed(cancelable) ? 1048576 : 524288;
        }
        Modifier restartModifier;
        // 599187 is bit 1 plus the 'unchanged' bit of all seven slots (2, 16, 128, 1024, 8192,
        // 65536, 524288). The masked value equals 599186 only when bit 1 is clear and every slot
        // is marked unchanged.
        if (composer.shouldExecute(dirty & 1, (599187 & dirty) != 599186)) {
            if (messageDefault != 0) {
                resolvedMessage = null;
            }
            if (cancelableDefault != 0) {
                cancelable = true;
            }
            // (dirty & 112) == 32 means onDismiss was reported changed. Only then, or on first
            // composition when the slot holds ComposerEmpty, is a new TrackingAction built and
            // stored.
            int actionChanged = (dirty & 112) == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (actionChanged != 0 || remembered == ComposerEmpty.INSTANCE) {
                remembered = new TrackingAction(onDismiss, 28);
                composer.updateRememberedValue(remembered);
            }
            Action backAction = (Action) remembered;
            int visibleFlags = dirty & 14;
            ButtonKt.Button(visibleFlags, 0, backAction, composer, visible);
            // The divider colour is white at 0.18 alpha or black at 0.12 alpha, depending on the
            // ContentColorLocal boolean.
            long dividerColor = composer.consume(ContentColorLocal.local).booleanValue() ? AlphaKt.withAlpha(0.18f, AlphaKt.White) : AlphaKt.withAlpha(0.12f, AlphaKt.Black);
            SizedBoxModifier sizedBoxModifier = SizeModifiers.Default;
            MeasurePolicy measurePolicy = BoxInsets.measurePolicy(Alignments.topStart, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            CompositionLocalMap localScope = composer.currentCompositionLocalScope();
            Modifier materialized = ComposedModifierKt.materialize(sizedBoxModifier, composer);
            ComposeKeyHolder.Companion.getClass();
            ComposeKey factory = ComposeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(measurePolicy, ComposeKeys.setMeasurePolicy, composer);
            ComposerUtils.set(localScope, ComposeKeys.setLocalMap, composer);
            ComposerUtils.setInt(composer, keyHash, ComposeKeys.setCompositeKeyHash);
            ComposerUtils.setBlock(composer, ComposeKeys.applyNode);
            ComposerUtils.set(materialized, ComposeKeys.setModifier, composer);
            // The first layer fades in and out over 250 ms and renders ContentLambda with
            // cancelable and onDismiss.
            AnimatedVisibilityKt.AnimatedVisibility(visible, null, PaddingValuesKt.fadeIn(AnimationSpecs.tween(250, 0, null, 6), 2), PaddingValuesKt.fadeOut(AnimationSpecs.tween(250, 0, null, 6), 2), null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(-1650690071, new ContentLambda(cancelable, onDismiss, 2), composer), composer, 200064 | visibleFlags, 18);
            // The second layer adds a scale from and to 1.2 on top of the same 250 ms fades.
            // Because both layers read visible, they enter and leave together.
            AnimatedVisibilityKt.AnimatedVisibility(visible, null, PaddingValuesKt.fadeIn(AnimationSpecs.tween(250, 0, null, 6), 2).plus(PaddingValuesKt.scaleIn(AnimationSpecs.tween(250, 0, null, 6), 1.2f, 4)),
                    PaddingValuesKt.fadeOut(AnimationSpecs.tween(250, 0, null, 6), 2).plus(PaddingValuesKt.scaleOut(AnimationSpecs.tween(250, 0, null, 6), 1.2f, 4)), null,
                    (kotlin.jvm.functions.Function3) ComposableLambdaKt.composableLambda(-1148385888, new PatternSection(buttons, dividerColor, title, resolvedMessage), composer), composer, visibleFlags | 196608, 18);
            composer.end(true);
            // After a full run the restart gets the companion default modifier. After a skip it
            // keeps the caller's modifier.
            restartModifier = ModifierCompanion.Default;
        } else {
            composer.skipToGroupEnd();
            restartModifier = modifier;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart goes through ComposableLambda arity 0 with the resolved message, and the
            // original defaults bits still travel with it.
            scopeUpdateEndRestartGroup.updateScope = new ComposableLambda(visible, onDismiss, title, restartModifier, resolvedMessage, buttons, cancelable, changed, defaults);
        }
    }
}

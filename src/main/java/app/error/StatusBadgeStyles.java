/*
 * Renders a fixed-size clickable status badge. Its outline, background, text and caption colors
 * and its caption string depend on the ordinal of a WordStatus, which must lie in 0 to 8.
 * StatusBadge first builds the changed bit mask, then either skips to the group end or picks each
 * color by a switch on the ordinal. It remembers a draw-behind lambda for the outline and emits a
 * centered column holding the text and an optional caption. Afterwards it stores a
 * ComposableLambda in the restart scope so the badge can be recomposed with the same arguments.
 */
package app.error;

import android.graphics.DashPathEffect;

import app.check.UnreachableHandler;
import app.compat.AnimationUtils;
import app.compat.BackgroundKt;
import app.compat.LocalizedStrings;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.state.Composer;
import app.compose.state.ComposerEmpty;
import app.compose.state.ComposerUtils;
import app.compose.state.ScopeUpdate;
import app.foundation.BackgroundModifiers;
import app.functions.Action;
import app.functions.Function1;
import app.graphics.AlphaKt;
import app.graphics.Color2;
import androidx.compose.ui.graphics.AndroidPathEffect;
import app.material.TextKt;
import app.runtime.RuntimeHelpers;
import app.shapes.RoundedShape;
import app.shapes.ShapeDefaults;
import app.text.TextStyle;
import app.text.font.FontWeight;
import app.theme.ButtonTokens;
import app.theme.TextStyles;
import app.ui.ComposableLambda;
import app.ui.compose.Alignment;
import app.ui.compose.Arrangement;
import app.ui.compose.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import app.ui.compose.EmptyModifier;
import app.ui.compose.Modifier;
import app.ui.compose.ModifierMaterializer;
import app.ui.compose.SizeModifiers;
import app.ui.draw.DrawModifiers;
import app.ui.node.AbstractPersistHelper;
import app.ui.node.NodeFactory;
import app.util.StringBuilderUtils;

public abstract class StatusBadgeStyles {
    /**
     * Badge size passed to SizeModifiers.size as width and height.
     */
    public static final float badgeWidth = 150;
    public static final float badgeHeight = 50;

    public static final void StatusBadge(String text, WordStatus status, Modifier modifier, Action action,
            Composer composer, int changed) {
        composer.startRestartGroup(-2115248852);
        // Text bits are set from composer.changed on every call: 4 when the text differs from the
        // last composition, 2 when it is the same.
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // Status bits are computed only when the caller left 0x30 clear, giving 32 if the ordinal
        // changed and 16 if not. 0x6d80 is then ORed in unconditionally.
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changed(status.ordinal()) ? 32 : 16) : dirty) | 0x6d80;
        // Action bits are likewise filled in only when the caller left 0x30000 clear: 131072 if
        // the instance changed, 65536 if not.
        if ((changed & 0x30000) == 0) {
            flags |= composer.changedInstance(action) ? 131072 : 65536;
        }
        Modifier resultModifier;
        // (flags & 0x12493) equals 74898 (0x12492) only when text gave 2, status gave 16 and
        // action gave 65536, with bit 0 clear; any other result makes the body run. For example, a
        // changed text sets 4 instead of 2, so the body executes.
        if (composer.shouldExecute(flags & 1, (0x12493 & flags) != 74898)) {
            RoundedShape shape = ShapeDefaults.fromToken(ButtonTokens.shape);
            long outlineColor;
            // Outline color by ordinal. An ordinal outside 0 to 8 reaches unmatchedBranch, whose
            // result is thrown.
            switch (status.ordinal()) {
                case 0:
                    outlineColor = AnimationUtils.animateColor(StringBuilderUtils.pulseColor(0.29F, 783437856, 4282137667L, composer),
                            AlphaKt.withAlpha(0.6F, Color2.colorOf(4283716696L)), composer);
                    composer.endGroup(false);
                    break;
                case 1:
                    composer.startReplaceableGroup(783439942);
                    outlineColor = AlphaKt.withAlpha(0.4F,
                            AnimationUtils.animateColor(Color2.colorOf(4278190080L), Color2.colorOf(4294967295L), composer));
                    composer.endGroup(false);
                    break;
                case 2:
                case 3:
                    outlineColor = AlphaKt.withAlpha(0.6F,
                            AnimationUtils.animateColor(StringBuilderUtils.pulseColor(0.29F, 783443462, 4282137667L, composer),
                                    AlphaKt.withAlpha(0.6F, Color2.colorOf(4283716696L)), composer));
                    composer.endGroup(false);
                    break;
                case 4:
                case 5:
                    composer.startReplaceableGroup(783447078);
                    outlineColor = AlphaKt.withAlpha(0.6F,
                            AnimationUtils.animateColor(Color2.colorOf(4294939904L), Color2.colorOf(4294942474L), composer));
                    composer.endGroup(false);
                    break;
                case 6:
                case 7:
                    composer.startReplaceableGroup(783450694);
                    outlineColor = AlphaKt.withAlpha(0.7F,
                            AnimationUtils.animateColor(Color2.colorOf(4294916912L), Color2.colorOf(4294919482L), composer));
                    composer.endGroup(false);
                    break;
                case 8:
                    outlineColor = AlphaKt.withAlpha(0.4F,
                            AnimationUtils.animateColor(StringBuilderUtils.pulseColor(0.29F, 783452998, 4282137667L, composer),
                                    AlphaKt.withAlpha(0.6F, Color2.colorOf(4283716696L)), composer));
                    composer.endGroup(false);
                    break;
                default:
                    throw RuntimeHelpers.unmatchedBranch(composer, 783436601, false);
            }
            // Background tint by ordinal: transparent for 0 and 2, low-alpha versions of the
            // animated colors for 1 and 3 through 7, and an animated pulse for 8.
            long backgroundColor;
            switch (status.ordinal()) {
                case 0:
                case 2:
                    composer.startReplaceableGroup(-804312639);
                    composer.endGroup(false);
                    backgroundColor = AlphaKt.transparent;
                    break;
                case 1:
                case 3:
                    composer.startReplaceableGroup(-804315223);
                    backgroundColor = AlphaKt.withAlpha(0.05F,
                            AnimationUtils.animateColor(Color2.colorOf(4278190080L), Color2.colorOf(4294967295L), composer));
                    composer.endGroup(false);
                    break;
                case 4:
                case 5:
                    composer.startReplaceableGroup(-804322423);
                    backgroundColor = AlphaKt.withAlpha(0.08F,
                            AnimationUtils.animateColor(Color2.colorOf(4294939904L), Color2.colorOf(4294942474L), composer));
                    composer.endGroup(false);
                    break;
                case 6:
                case 7:
                    composer.startReplaceableGroup(-804318775);
                    backgroundColor = AlphaKt.withAlpha(0.08F,
                            AnimationUtils.animateColor(Color2.colorOf(4294916912L), Color2.colorOf(4294919482L), composer));
                    composer.endGroup(false);
                    break;
                case 8:
                    backgroundColor = AnimationUtils.animateColor(StringBuilderUtils.pulseColor(0.12F, -804325668, 4285953664L, composer),
                            AlphaKt.withAlpha(0.24F, Color2.colorOf(4285953664L)), composer);
                    composer.endGroup(false);
                    break;
                default:
                    throw RuntimeHelpers.unmatchedBranch(composer, -804326928, false);
            }
            long textColor;
            // Text color pairs ordinals 0 with 1, 2 with 3, 4 with 5 and 6 with 7, with 8 alone.
            // This differs from the background switch, which pairs 0 with 2 and 1 with 3.
            switch (status.ordinal()) {
                case 0:
                case 1:
                    composer.startReplaceableGroup(1936018880);
                    textColor = AnimationUtils.animateColor(Color2.colorOf(4278190080L), Color2.colorOf(4294967295L), composer);
                    composer.endGroup(false);
                    break;
                case 2:
                case 3:
                    textColor = AnimationUtils.animateColor(StringBuilderUtils.pulseColor(0.6F, 1936009122, 4282137667L, composer),
                            AlphaKt.withAlpha(0.6F, Color2.colorOf(4293651445L)), composer);
                    composer.endGroup(false);
                    break;
                case 4:
                case 5:
                    composer.startReplaceableGroup(1936016508);
                    textColor = AnimationUtils.animateColor(Color2.colorOf(4294939904L), Color2.colorOf(4294942474L), composer);
                    composer.endGroup(false);
                    break;
                case 6:
                case 7:
                    composer.startReplaceableGroup(1936013818);
                    textColor = AnimationUtils.animateColor(Color2.colorOf(4294916912L), Color2.colorOf(4294919482L), composer);
                    composer.endGroup(false);
                    break;
                case 8:
                    textColor = AnimationUtils.animateColor(StringBuilderUtils.pulseColor(0.18F, 1936010849, 4282137667L, composer),
                            AlphaKt.withAlpha(0.16F, Color2.colorOf(4293651445L)), composer);
                    composer.endGroup(false);
                    break;
                default:
                    throw RuntimeHelpers.unmatchedBranch(composer, 1936006823, false);
            }
            // The caption color is the same animated choice for every status.
            long labelColor = AnimationUtils.animateColor(AlphaKt.withAlpha(0.6F, Color2.colorOf(4282137667L)),
                    AlphaKt.withAlpha(0.6F, Color2.colorOf(4293651445L)), composer);
            int ordinal = status.ordinal();
            AndroidPathEffect dashEffect = null;
            String label;
            // Caption string by ordinal from LocalizedStrings, with no caption for ordinal 1. An
            // ordinal outside 0 to 8 never gets here, because the outline switch throws first.
            switch (ordinal) {
                case 0:
                    label = LocalizedStrings.getString("common.new");
                    break;
                case 1:
                    label = null;
                    break;
                case 2:
                case 3:
                    label = LocalizedStrings.getString("common.learned");
                    break;
                case 4:
                case 5:
                    label = LocalizedStrings.getString("common.needsReview");
                    break;
                case 6:
                case 7:
                    label = LocalizedStrings.getString("common.urgentReview");
                    break;
                case 8:
                    label = LocalizedStrings.getString("common.frozen");
                    break;
                default:
                    UnreachableHandler.unreachable();
                    return;
            }
            // Statuses 0, 4 and 6 get a dashed outline
            int dashOrdinal = status.ordinal();
            if (dashOrdinal == 0 || dashOrdinal == 4 || dashOrdinal == 6) {
                // A dash of 4 on and 3 off with zero phase. The other statuses leave dashEffect
                // null, and the lambda receives that null.
                float[] intervals = {4.0F, 3.0F};
                dashEffect = new AndroidPathEffect(new DashPathEffect(intervals, 0.0F));
            }
            float width = badgeWidth;
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The badge gets a fixed badgeWidth by badgeHeight size and is clipped to the
            // button-token shape, and only then is backgroundColor applied. Because the clip comes
            // first, the fill stays inside the shape.
            Modifier backgroundModifier = BackgroundModifiers.background(
                    DrawModifiers.clip(SizeModifiers.size(base, width, badgeHeight), shape), backgroundColor, Color2.rectangle);
            // Both checks use | rather than ||, so each changed call runs every time. The lambda
            // is rebuilt only when the outline color or dash effect differs, or when the slot
            // still holds EMPTY on first composition. Otherwise the stored instance is reused, so
            // drawBehind receives the same object.
            boolean invalid = composer.changed(outlineColor) | composer.changedInstance(dashEffect);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerEmpty.EMPTY) {
                remembered = new StatusBadgeLambda(outlineColor, dashEffect);
                composer.updateRememberedValue(remembered);
            }
            // The remembered lambda draws the outline behind the clipped background, and clickable
            // wraps the result with action as its handler.
            Modifier clickableModifier = BackgroundKt.clickable(DrawModifiers.drawBehind(backgroundModifier, (Function1) remembered), true, action);
            androidx.compose.foundation.layout.Arrangement.Horizontal start = Arrangement.Start;
            // Children are centered horizontally and spaced by 2 through spacedByCentered.
            ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.spacedByCentered(2),
                    Alignment.CenterHorizontally, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(clickableModifier, composer);
            NodeFactory factory = AbstractPersistHelper.Instance;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerUtils.set(measurePolicy, AbstractPersistHelper.SetMeasurePolicy, composer);
            ComposerUtils.set(localMap, AbstractPersistHelper.SetDensity, composer);
            ComposerUtils.setCompositeKeyHash(composer, keyHash, AbstractPersistHelper.SetCompositeKeyHash);
            ComposerUtils.runUpdate(composer, AbstractPersistHelper.ApplyOnAttach);
            ComposerUtils.set(materialized, AbstractPersistHelper.SetModifier, composer);
            // Longer text gets a smaller font
            int length = text.length();
            // Font size steps down with length: 13 or more characters gives 11, 10 to 12 gives 12,
            // 7 to 9 gives 13, and fewer gives 14. For example, a 10-character text uses 12. The
            // text slot bits of flags (mask 0xe) are forwarded with 0x6000 added.
            PatternComposables.StyledText(text, TextStyle.copy(TextStyles.body(
                    length >= 13 ? 11.0F : length >= 10 ? 12.0F : length >= 7 ? 13.0F : 14.0F), 0L,
                    0L, FontWeight.medium, 0L, null, 0L, null, 0, 16777211), textColor, null, 0.7F, null, composer,
                    flags & 0xe | 0x6000, 40);
            composer.startReplaceableGroup(1552607212);
            composer.endGroup(false);
            // The caption is drawn in body style 8 under the text only when label is non-null.
            // Status 1 takes the empty-group branch.
            if (label != null) {
                composer.startReplaceableGroup(1552654921);
                TextKt.Text(label, null, labelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        TextStyles.body(8), composer, 0, 24576, 114682);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(1552821484);
                composer.endGroup(false);
            }
            // Closes the column node opened by startNode above.
            composer.endGroup(true);
            // This modifier goes to the restart lambda: EmptyModifier after a full run, or the
            // caller's modifier when skipped.
            resultModifier = base;
        } else {
            // Skipping leaves the previous content in place without computing any colors.
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // When a scope is returned, its block is set to a ComposableLambda holding the original
        // changed mask, status, resultModifier, action and text, so the badge can be rerun with
        // them.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableLambda(changed, 8, status, resultModifier, action, text);
        }
    }
}

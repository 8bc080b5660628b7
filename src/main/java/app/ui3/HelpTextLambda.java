/*
 * Supplies eight composable bodies for help and hint sections, picked by kind: a three-card help
 * list with dividers, an invite-copied message, a voice section caption, a padded box holding a
 * small themed spinner, and two 13sp hint texts. Each body casts its arguments to a scope, a
 * Composer and an Integer of change flags. Every body except kind 1 asks the composer whether to
 * run or to skip its group. Any kind above 6, and any negative kind, draws the words-per-session
 * hint. Every call returns Unit.
 */
package app.ui3;

import app.compat.AnimationUtils;
import app.compat.LocalizedStrings;
import app.compat.TextSizes;
import app.compose.node.ComposeKey;
import app.compose.node.ComposeKeys;
import app.compose.node.ComposeNodeSetter;
import androidx.compose.runtime.CompositionLocalMap;
import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import app.functional.ComposeContent3;
import app.ui.compose.BoxInsets;
import app.ui.compose.LayoutModifiers;
import app.ui.compose.Modifier;
import app.ui.compose.SizeModifiers;
import app.ui.compose.WeightKt;
import app.ui.core.Spinner;
import app.ui.core.TextComponent;
import app.ui.graphics.AlphaKt;
import app.ui.graphics.Color2;
import androidx.compose.ui.layout.MeasurePolicy;
import app.ui.modifier.Alignments;
import app.ui.modifier.BoxKt;
import app.ui.modifier.ModifierCompanion;
import kotlin.Unit;

/**
 * Help and hint content of the profile screens, chosen by {@link #kind}.
 */
public final class HelpTextLambda implements ComposeContent3 {

    /**
     * Selects the body in invoke: 0 through 6 have their own cases, and any other value falls to
     * the default case.
     */
    public final int kind;

    public HelpTextLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                x.w_2 scope = (x.w_2) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                // getClass() throws NullPointerException for a null scope, so a missing scope
                // fails before anything is composed.
                scope.getClass();
                // Bit 0 of flags forces execution, and the second argument is false only when bit
                // 4 is set and bit 0 is clear. For example, flags 16 gives false, while 0 or 17
                // give true. When shouldExecute returns false, the else branch skips the whole
                // group.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The three cards share one icon name and read their title and description
                    // from LocalizedStrings. A divider sits between consecutive cards, with none
                    // after the last card.
                    AccountDeletionKt.drawTitledCard("questionmark.circle", LocalizedStrings.getString("help.whyReview"), LocalizedStrings.getString("help.whyReviewDesc"), composer, 6);
                    // One indent value is reused for both dividers so they start at the same
                    // offset.
                    float indent = 52;
                    AccountDeletionKt.GradientDivider(indent, composer, 6, 0);
                    AccountDeletionKt.drawTitledCard("questionmark.circle", LocalizedStrings.getString("help.howToDelete"), LocalizedStrings.getString("help.howToDeleteDesc"), composer, 6);
                    AccountDeletionKt.GradientDivider(indent, composer, 6, 0);
                    AccountDeletionKt.drawTitledCard("questionmark.circle", LocalizedStrings.getString("help.willSync"), LocalizedStrings.getString("help.willSyncDesc"), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                // Kind 1 ignores the scope and the flags and never checks shouldExecute, so the
                // message is composed on every invocation.
                Composer composer = (Composer) p2;
                AccountDeletionKt.drawInviteCopiedMessage(null, composer, 0);
                break;
            }
            case 2: {
                // Kinds 2, 3 and 5 all take a WeightKt scope and draw the same voice.section
                // caption.
                WeightKt scope = (WeightKt) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    String text = LocalizedStrings.getString("voice.section");
                    AccountDeletionKt.showCaption(text, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 3: {
                WeightKt scope = (WeightKt) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    String text = LocalizedStrings.getString("voice.section");
                    AccountDeletionKt.showCaption(text, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 4: {
                x.w_2 scope = (x.w_2) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    ModifierCompanion base = ModifierCompanion.INSTANCE;
                    app.ui.modifier.Modifier modifier = LayoutModifiers.symmetricPaddingDefault(SizeModifiers.fillWidth(base, 1.0f), 0.0f, 8, 1);
                    MeasurePolicy boxPolicy = BoxInsets.boxMeasurePolicy(Alignments.boxAlignment, false);
                    // The key hash, local map and materialized modifier are read before the node
                    // starts, because the setters below apply them to the node that is just
                    // created or reused.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap localScope = composer.currentLocalMap();
                    app.ui.modifier.Modifier materialized = BoxKt.materialize(modifier, composer);
                    ComposeKey factory = ComposeKeys.CONSTRUCTOR;
                    // Emit the box node: create it when inserting, reuse it otherwise.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in this order: measure policy, locals, key hash, init, then
                    // modifier. The spinner is emitted afterwards, so it becomes a child of this
                    // box.
                    ComposeNodeSetter setPolicy = ComposeKeys.SET_MEASURE_POLICY;
                    ComposerUtils.set(boxPolicy, setPolicy, composer);
                    ComposeNodeSetter setLocals = ComposeKeys.SET_LOCALS;
                    ComposerUtils.set(localScope, setLocals, composer);
                    ComposeNodeSetter setKeyHash = ComposeKeys.SET_KEY_HASH;
                    ComposerUtils.setCompositeKeyHash(composer, keyHash, setKeyHash);
                    ComposerUtils.initNode(composer, ComposeKeys.INIT);
                    ComposeNodeSetter setModifier = ComposeKeys.SET_MODIFIER;
                    ComposerUtils.set(materialized, setModifier, composer);
                    app.ui.modifier.Modifier spinnerModifier = SizeModifiers.size(base, 20);
                    // The spinner color is chosen by AnimationUtils.themed from two fixed colors,
                    // each reduced to 0.6 alpha.
                    long spinnerColor = AnimationUtils.themed(AlphaKt.withAlpha(0.6f, Color2.fromArgb(4282137667L)), AlphaKt.withAlpha(0.6f, Color2.fromArgb(4293651445L)), composer);
                    Spinner.show(spinnerModifier, spinnerColor, 2, 0L, 0, 0.0f, composer, 390, 56);
                    // Closes the box node started above, after its only child, the spinner.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 5: {
                WeightKt scope = (WeightKt) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    String text = LocalizedStrings.getString("voice.section");
                    AccountDeletionKt.showCaption(text, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 6: {
                x.w_2 scope = (x.w_2) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Kind 6 and the default case differ only in the string key, profile.themeHint
                    // versus profile.wordsPerSessionHint. Both use 13sp text in AlphaKt.TEXT_COLOR
                    // with padding values 16 and 12.
                    app.ui.modifier.Modifier modifier = LayoutModifiers.symmetricPadding(ModifierCompanion.INSTANCE, 16, 12);
                    String text = LocalizedStrings.getString("profile.themeHint");
                    long fontSize = TextSizes.sp(13);
                    TextComponent.text(text, modifier, AlphaKt.TEXT_COLOR, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            default: {
                x.w_2 scope = (x.w_2) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    app.ui.modifier.Modifier modifier = LayoutModifiers.symmetricPadding(ModifierCompanion.INSTANCE, 16, 12);
                    String text = LocalizedStrings.getString("profile.wordsPerSessionHint");
                    long fontSize = TextSizes.sp(13);
                    TextComponent.text(text, modifier, AlphaKt.TEXT_COLOR, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 25008, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

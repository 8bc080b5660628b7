/*
 * Adapters that let callers holding a Composer draw the battle screen's widgets and route pages.
 * Each public method maps its own argument list onto one composable in BattleAnimationsUiKt,
 * BattleMonitorScreenKt or BattleRouteScreensKt and passes 0 as that callee's changed value. The
 * two private helpers settle arguments first: plain swaps a null modifier for the empty one, and
 * finite swaps an unusable spec for the shared tween. The class keeps no state beyond its two
 * tween constants, so calls can come in any order.
 */
package app.battle;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.service.BattleSessionDTO;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The battle screen's UI as the decompiled code calls it, with the composer passed in (Kotlin
 * callers among them, which can't hand it to a composable): each member draws its widget from
 * BattleAnimationsUi.kt. The R8 changed flags are not passed on; a null or defaulted argument
 * is the plain one.
 */
public final class BattleAnimations {
    private BattleAnimations() {
    }

    /** The battle's appear/disappear tween. */
    public static final androidx.compose.animation.core.TweenSpec animationSpec = new androidx.compose.animation.core.TweenSpec(250, 0, EasingKt.getFastOutSlowInEasing());

    /** The tween of the word states' changes (the same tween). */
    public static final androidx.compose.animation.core.TweenSpec spec = new androidx.compose.animation.core.TweenSpec(250, 0, EasingKt.getFastOutSlowInEasing());

    /**
     * Null becomes Modifier.Companion, so callees that go through this helper never receive a null
     * modifier; any other modifier passes through unchanged.
     */
    private static Modifier plain(Modifier modifier) {
        return modifier == null ? Modifier.Companion : modifier;
    }

    /**
     * The callees take a FiniteAnimationSpec. A spec of that type is passed as it is, while null
     * or any other AnimationSpec (an infinite repeatable, for instance) falls back to the 250 ms
     * animationSpec tween.
     */
    private static FiniteAnimationSpec finite(AnimationSpec spec) {
        return spec instanceof FiniteAnimationSpec ? (FiniteAnimationSpec) spec : animationSpec;
    }

    /** content appearing with spec; shown at once when initiallyVisible (else !animate) says so. */
    public static void battleAppear(AnimationSpec spec, Modifier modifier, Boolean initiallyVisible, float initialScale, boolean animate, Function2 content, Composer composer, int changed, int defaults) {
        // A given initiallyVisible wins; otherwise content starts visible only when animate is
        // false. Example: null with animate true gives false, so content starts hidden and
        // animates in, while Boolean.TRUE shows it at once whatever animate says.
        boolean shown = initiallyVisible != null ? initiallyVisible : !animate;
        BattleAnimationsUiKt.BattleAppear(finite(spec), plain(modifier), shown, initialScale, content, composer, 0);
    }

    public static void animatedBubble(AnimationSpec spec, Modifier modifier, Boolean visible, float alpha, boolean dirty, Function2 content, Composer composer, int changed, int defaults) {
        // A null visible counts as shown, so only an explicit Boolean.FALSE hides the bubble;
        // alpha goes to AnimatedBubble unchanged.
        BattleAnimationsUiKt.AnimatedBubble(finite(spec), plain(modifier), visible == null || visible, alpha, content, composer, 0);
    }

    /** BattleMonitorScreenKt.actionButton under its other name. */
    public static void actionButton(boolean isMine, BattleBubbleSkin skin, Modifier modifier, Function0 onLongPress, Modifier labelModifier, Function2 content, Composer composer, int changed, int defaults) {
        // Unlike most members, modifier and labelModifier skip plain(), so a null modifier reaches
        // the callee as null.
        BattleMonitorScreenKt.actionButton(isMine, skin, modifier, onLongPress, labelModifier, content, composer, 0, 0);
    }

    public static void showChallenge(String title, String subtitle, Modifier modifier, Composer composer, int changed) {
        BattleAnimationsUiKt.ChallengeHeader(title, subtitle, plain(modifier), composer, 0);
    }

    /** defaults: R8's mask of the arguments left out (enabled 4, selected 32, alpha 64 take their plain values). */
    public static void WordCard(String label, long color, boolean enabled, Modifier modifier, String contentDescription, boolean selected, float alpha, Function0 onClick, Composer composer, int changed, int defaults) {
        // Each set bit of defaults marks an argument as left out. With defaults 36 (4 and 32),
        // enabled false, selected true and alpha 0.5, the chip gets enabled true, selected false
        // and alpha 0.5. With defaults 64, alpha becomes 1f whatever was passed.
        BattleAnimationsUiKt.WordChip(label, color, (defaults & 4) != 0 || enabled, plain(modifier), contentDescription,
                (defaults & 32) == 0 && selected, (defaults & 64) != 0 ? 1f : alpha, onClick, composer, 0);
    }

    public static void ExpandableScenarioText(String text, Composer composer, int changed) {
        BattleAnimationsUiKt.ExpandableText(text, composer, 0);
    }

    /** One message of the battle list in its side's skin; animate when it first shows. */
    public static void SessionDifficultyBadge(Message message, BattleViewModel viewModel, BattleBubblePair pair, BattleSessionDTO session, boolean animate, Composer composer, int changed) {
        BattleAnimationsUiKt.MessageRow(message, viewModel, pair, animate, composer, 0);
    }

    public static void TextMessageBubble(String text, long bubbleColor, boolean isDark, Modifier modifier, String translation, boolean flag, float alpha, Function0 onClick, Composer composer, int changed, int defaults) {
        BattleAnimationsUiKt.TextBubble(text, isDark, plain(modifier), translation, onClick, composer, 0);
    }

    public static void ChoiceRow(String text, ImageVector icon, boolean selected, Function0 onClick, Composer composer, int changed, int defaults) {
        // text, icon, selected and onClick go to ChoiceLine in the same order.
        BattleAnimationsUiKt.ChoiceLine(text, icon, selected, onClick, composer, 0);
    }

    public static void showLabel(int changed, String text, Composer composer, boolean isRed) {
        // The argument order differs from the callee's: changed comes first here, and NoticeLabel
        // takes text before isRed.
        BattleAnimationsUiKt.NoticeLabel(text, isRed, composer, 0);
    }

    public static void SentenceCard(String text, BattleViewModel viewModel, Composer composer, int changed) {
        BattleAnimationsUiKt.SentenceBox(text, composer, 0);
    }

    /** The chat's settle card (ComposeLambda3 kind 29). */
    public static void settleCard(SettleCard card, BattleViewModel viewModel, Function0 onResult, Composer composer, int changed) {
        // The card and its onResult callback go to SettleCardContent in BattleMonitorScreenKt, not
        // to the animations UI file.
        BattleMonitorScreenKt.SettleCardContent(card, onResult, composer, 0);
    }

    public static void BattleScaffold(Function0 onBack, Function2 content, Composer composer, int changed) {
        BattleAnimationsUiKt.BattleFrame(onBack, content, composer, 0);
    }

    /** The battle routes' pages (NavComposeBlockRenderer 16-18, 20-23; BattleRouteScreens.kt), in R8's shapes. */
    public static void battlePrepScreen(int changed, String challengeId, Modifier modifier, Composer composer) {
        // The route pages take the modifier without plain(), so a null modifier reaches
        // BattleRouteScreensKt as null. In the single-id shapes, changed leads the argument list.
        BattleRouteScreensKt.BattlePrepScreen(challengeId, modifier, composer, 0);
    }

    public static void battleSessionFlowScreen(String challengeId, String sessionId, Modifier modifier, Composer composer, int changed) {
        // Both ids are passed in the callee's order, the challenge id first and then the session
        // id.
        BattleRouteScreensKt.BattleSessionFlowScreen(challengeId, sessionId, modifier, composer, 0);
    }

    public static void battleConversationScreen(int changed, String sessionId, Modifier modifier, Composer composer) {
        BattleRouteScreensKt.BattleConversationScreen(sessionId, modifier, composer, 0);
    }

    public static void battleResultScreen(int changed, String sessionId, Modifier modifier, Composer composer) {
        BattleRouteScreensKt.BattleResultScreen(sessionId, modifier, composer, 0);
    }

    public static void battleHistoryScreen(Modifier modifier, Composer composer, int changed) {
        // The history page takes no id, only the modifier.
        BattleRouteScreensKt.BattleHistoryScreen(modifier, composer, 0);
    }

    public static void battleChallengeReviewScreen(int changed, String challengeId, Modifier modifier, Composer composer) {
        BattleRouteScreensKt.BattleChallengeReviewScreen(challengeId, modifier, composer, 0);
    }

    public static void battleSessionReplayScreen(int changed, String sessionId, Modifier modifier, Composer composer) {
        // The replay page is keyed by session id, like the conversation and result pages.
        BattleRouteScreensKt.BattleSessionReplayScreen(sessionId, modifier, composer, 0);
    }
}

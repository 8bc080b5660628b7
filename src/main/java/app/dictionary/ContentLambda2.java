/*
 * Composable callbacks that receive a Composer and an int of changed flags, then render one piece
 * of UI from captured values chosen by $kind. Kinds 0 and 1 forward every captured value to a
 * labelled text field or a difficulty badge. Kind 2 draws a battle chat message as either a voice
 * card or a text bubble. Kind 3 renders a question page with a remembered result callback. The
 * four Object fields hold different types per constructor, so each branch's casts only match the
 * constructor that set its kind.
 */
package app.dictionary;

import app.plan.AssessmentContent;
import app.plan.ResultAction;
import app.battle.BattleAnimations;
import app.battle.BattleBubblePair;
import app.battle.BattleBubbleSkin;
import app.battle.BattleCards;
import app.battle.BattleViewModel;
import app.battle.BattleVoiceMeta;
import app.battle.Message;
import coroutines.CoroutineScope;
import functions.Action;
import functions.Function1;
import functions.Function2;
import java.util.List;
import app.compose.state.Composer;
import app.compose.state.ComposerEmpty;
import app.compose.state.ComposerUtils;
import runtime.MutableState;
import androidx.compose.runtime.State;
import app.service.BattleSessionDTO;
import kotlin.Unit;

public final class ContentLambda2 implements Function2 {
    /**
     * Holds the click or change callback for kinds 0 and 2, a BattleSessionDTO for kind 1 and a
     * MutableState for kind 3.
     */
    public final Object $audioState;
    public final Object $chatBubbleSkin;
    public final Object $msg;
    /**
     * In kind 2 a true value hides the translation. In kind 3 it is one of the keys that rebuild
     * the remembered callback, and kinds 0 and 1 pass it through.
     */
    public final boolean $showTranslation;
    public final Object $showTranslation$delegate;
    public final int $kind;

    public ContentLambda2(Message message, BattleBubbleSkin battleBubbleSkin, boolean showTranslation, BattleViewModel battleViewModel, ub.a_2 onClick) {
        this.$kind = 2;
        this.$msg = message;
        this.$chatBubbleSkin = battleBubbleSkin;
        this.$showTranslation = showTranslation;
        this.$showTranslation$delegate = battleViewModel;
        this.$audioState = onClick;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        switch (this.$kind) {
            case 0: {
                Composer composer = (Composer) $composer;
                Integer num = (Integer) $force;
                num.intValue();
                WordbookScreensKt.LabeledTextField((String) this.$msg, (String) this.$chatBubbleSkin, (ub.l_2) this.$audioState, (String) this.$showTranslation$delegate, this.$showTranslation, composer, ComposerUtils.updateChangedFlags(24961));
                break;
            }
            case 1: {
                Composer composer = (Composer) $composer;
                Integer num = (Integer) $force;
                num.intValue();
                BattleAnimations.SessionDifficultyBadge((Message) this.$msg, (BattleViewModel) this.$chatBubbleSkin, (BattleBubblePair) this.$showTranslation$delegate, (BattleSessionDTO) this.$audioState, this.$showTranslation, composer, ComposerUtils.updateChangedFlags(1));
                break;
            }
            case 2: {
                Message message = (Message) this.$msg;
                BattleBubbleSkin skin = (BattleBubbleSkin) this.$chatBubbleSkin;
                BattleViewModel viewModel = (BattleViewModel) this.$showTranslation$delegate;
                Action onClick = (Action) this.$audioState;
                Composer composer = (Composer) $composer;
                int changed = (Integer) $force;
                // The body runs only when shouldExecute agrees. When the low two bits of changed
                // equal 2, for example changed = 2, the second argument is false and bit 0 is
                // clear. On a skip, skipToGroupEnd keeps the composer's groups in step.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    BattleVoiceMeta voiceMeta = message.voice;
                    String translation = message.translation;
                    boolean hideTranslation = this.$showTranslation;
                    if (voiceMeta != null) {
                        // Each branch opens a replace group with its own key, so a message that
                        // switches between voice and text replaces the group's content instead of
                        // reusing the other branch's slots. end(false) closes the group.
                        composer.startReplaceGroup(912132101);
                        // A true $showTranslation nulls the translation before it reaches the
                        // card, so the card is drawn without one.
                        if (hideTranslation) {
                            translation = null;
                        }
                        BattleCards.VoiceMessageCard(message.audioUrl, message.isMine, message.text, voiceMeta, skin.background, skin.darkSurface, null, translation, viewModel.playbackState, false, onClick, composer, 0, 0, 576);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(912759200);
                        // Text bubbles follow the same rule: the translation is passed only when
                        // $showTranslation is false.
                        String shownTranslation = hideTranslation ? null : translation;
                        BattleAnimations.TextMessageBubble(message.text, skin.background, skin.darkSurface, null, shownTranslation, false, 0.0F, onClick, composer, 0, 104);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) this.$msg;
                Action action = (Action) this.$chatBubbleSkin;
                State listState = (State) this.$showTranslation$delegate;
                MutableState state = (MutableState) this.$audioState;
                Composer composer = (Composer) $composer;
                int changed = (Integer) $force;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Reading the State during composition ties this content to the list's current
                    // value.
                    List value = (List) listState.getValue();
                    boolean flag = this.$showTranslation;
                    boolean invalid = composer.changed(coroutineScope) | composer.changed(flag) | composer.changedInstance(action);
                    Object remembered = composer.rememberedValue();
                    // The callback is rebuilt on first composition or when the scope, flag or
                    // action changes. Otherwise the remembered instance is reused, so questionPage
                    // receives the same Function1.
                    if (invalid || remembered == ComposerEmpty.INSTANCE) {
                        ResultAction resultAction = new ResultAction(coroutineScope, state, flag, action, 0);
                        composer.updateRememberedValue(resultAction);
                        remembered = resultAction;
                    }
                    AssessmentContent.questionPage(value, (app.functions.Function1) remembered, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        // Only kinds 0 and 1 reach this return; kinds 2 and 3 return inside their own cases.
        return Unit.INSTANCE;
    }

    public ContentLambda2(Message message, BattleViewModel battleViewModel, BattleBubblePair battleBubblePair, BattleSessionDTO battleSessionDTO, boolean showTranslation, int changed) {
        this.$kind = 1;
        this.$msg = message;
        this.$chatBubbleSkin = battleViewModel;
        this.$showTranslation$delegate = battleBubblePair;
        this.$audioState = battleSessionDTO;
        this.$showTranslation = showTranslation;
    }

    /**
     * Kind 0 constructor. The fourth String goes into $showTranslation$delegate, which case 0
     * casts back to String as the fourth argument of LabeledTextField.
     */
    public ContentLambda2(String primaryText, String secondaryText, ub.l_2 onChange, String extraText, boolean showTranslation, int changed) {
        this.$kind = 0;
        this.$msg = primaryText;
        this.$chatBubbleSkin = secondaryText;
        this.$audioState = onChange;
        this.$showTranslation$delegate = extraText;
        this.$showTranslation = showTranslation;
    }

    /**
     * Kind 3 constructor. invoke reads listState through State.getValue and passes state into
     * ResultAction.
     */
    public ContentLambda2(CoroutineScope coroutineScope, boolean showTranslation, Action action, MutableState listState, MutableState state) {
        this.$kind = 3;
        this.$msg = coroutineScope;
        this.$showTranslation = showTranslation;
        this.$chatBubbleSkin = action;
        this.$showTranslation$delegate = listState;
        this.$audioState = state;
    }
}

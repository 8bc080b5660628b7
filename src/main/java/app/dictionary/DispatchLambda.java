/*
 * Restart callbacks that re-run one of six composable functions with the arguments captured when
 * they were first called. The constructor sets $kind and spreads its arguments over five Object
 * fields, a boolean and the caller's changed flags. invoke casts the fields back in the same
 * layout and calls the matching composable with the given Composer. Every kind ORs 1 into the
 * stored flags and passes the result through ComposerUtils.updateChangedFlags before the call.
 * Where a value lands depends on the kind, so a constructor and its branch must be changed
 * together.
 */
package app.dictionary;

import app.practice.AnswerResult;
import app.practice.ThemeColors;
import boxes.MutableBox;
import buttons.ButtonContent;
import buttons.ButtonShapeKt;
import chat.ChatMessageList;
import choices.ChoiceGroup;
import choices.ChoiceState;
import functions.Action;
import functions.ComposeContent3;
import functions.Function2;
import items.ItemList;
import app.ui.core.ItemState;
import app.error.PatternComposables;
import app.practice2.PracticeScreens;
import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import app.service.FavoritePracticeQuestion;
import app.service.FavoriteTranslationGrade;
import app.service.SystemDictionary;
import kotlin.Unit;
import ui.Modifier;
import app.model.WordBook;

public final class DispatchLambda implements Function2 {
    /**
     * The changed flags from the original call, reused on every re-invocation instead of being
     * taken from the invoke argument.
     */
    public final int $$changed;
    public final Object $flaggedReplies;
    /**
     * Forwarded unchanged to the target of every kind, in whatever position and under whatever
     * name that target uses.
     */
    public final boolean $isLiveLoading;
    public final Object $loadArticle;
    public final Object $modifier;
    public final Object $onSourceClick;
    public final Object $samplingOffsets;
    /**
     * Only the constructors set this, to a value from 0 to 5; the default branch serves kind 5.
     */
    public final int $kind;

    /**
     * Kind 2 constructor. The shape goes to $flaggedReplies, the button content to
     * $samplingOffsets, the label to $onSourceClick and the message list to $loadArticle.
     */
    public DispatchLambda(boolean isLiveLoading, Modifier modifier, ButtonShapeKt buttonShape, ButtonContent buttonContent, String label, ChatMessageList content, int changed) {
        this.$kind = 2;
        this.$isLiveLoading = isLiveLoading;
        this.$modifier = modifier;
        this.$flaggedReplies = buttonShape;
        this.$samplingOffsets = buttonContent;
        this.$onSourceClick = label;
        this.$loadArticle = content;
        this.$$changed = changed;
    }

    /**
     * Kind 1 constructor. onClick lands in $onSourceClick and the content in $loadArticle.
     */
    public DispatchLambda(String sourceId, boolean isLiveLoading, ChoiceState choiceState, Modifier modifier, ComposeContent3 content, Action onClick, int changed) {
        this.$kind = 1;
        this.$flaggedReplies = sourceId;
        this.$isLiveLoading = isLiveLoading;
        this.$samplingOffsets = choiceState;
        this.$modifier = modifier;
        this.$loadArticle = content;
        this.$onSourceClick = onClick;
        this.$$changed = changed;
    }

    /**
     * Kind 0 constructor. onPrimaryAction goes to $onSourceClick and onSecondaryAction to
     * $loadArticle; swapping them in either place swaps the two actions that renderWordsPage
     * receives.
     */
    public DispatchLambda(SystemDictionary dictionary, WordBook wordBook, boolean isLiveLoading, Action onPrimaryAction, Action onSecondaryAction, Modifier modifier, int changed) {
        this.$kind = 0;
        this.$flaggedReplies = dictionary;
        this.$samplingOffsets = wordBook;
        this.$isLiveLoading = isLiveLoading;
        this.$onSourceClick = onPrimaryAction;
        this.$loadArticle = onSecondaryAction;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        switch (this.$kind) {
            case 0: {
                SystemDictionary dictionary = (SystemDictionary) this.$flaggedReplies;
                WordBook wordBook = (WordBook) this.$samplingOffsets;
                Action onPrimaryAction = (Action) this.$onSourceClick;
                Action onSecondaryAction = (Action) this.$loadArticle;
                Modifier modifier = (Modifier) this.$modifier;
                Composer composer = (Composer) $composer;
                Integer num = (Integer) $force;
                num.intValue();
                // Bit 0 is ORed in on every re-invocation. For example, a stored value of 6
                // becomes 7 before updateChangedFlags.
                int changed = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                DictionaryScreens.renderWordsPage(dictionary, wordBook, this.$isLiveLoading, onPrimaryAction, onSecondaryAction, modifier, composer, changed);
                break;
            }
            case 1: {
                String sourceId = (String) this.$flaggedReplies;
                ChoiceState choiceState = (ChoiceState) this.$samplingOffsets;
                Modifier modifier = (Modifier) this.$modifier;
                ComposeContent3 content = (ComposeContent3) this.$loadArticle;
                Action onClick = (Action) this.$onSourceClick;
                Composer composer = (Composer) $composer;
                Integer num = (Integer) $force;
                num.intValue();
                int changed = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                // The arguments follow ChoiceGroup.render's own order, with sourceId first and
                // onClick last before the composer.
                ChoiceGroup.render(sourceId, this.$isLiveLoading, choiceState, modifier, content, onClick, composer, changed);
                break;
            }
            case 2: {
                Modifier modifier = (Modifier) this.$modifier;
                ButtonShapeKt buttonShape = (ButtonShapeKt) this.$flaggedReplies;
                ButtonContent buttonContent = (ButtonContent) this.$samplingOffsets;
                String label = (String) this.$onSourceClick;
                ChatMessageList content = (ChatMessageList) this.$loadArticle;
                Composer composer = (Composer) $composer;
                Integer num = (Integer) $force;
                num.intValue();
                int changed = ComposerUtils.updateChangedFlags(this.$$changed | 1);
                // animatedVisibility takes the boolean first and the modifier second, unlike
                // renderWordsPage, which takes the modifier last.
                PatternComposables.animatedVisibility(this.$isLiveLoading, modifier, buttonShape, buttonContent, label, content, composer, changed);
                break;
            }
            case 3: {
                Composer composer = (Composer) $composer;
                Integer num = (Integer) $force;
                num.intValue();
                // Here $modifier carries the ThemeColors, not a Modifier, and the prompt and
                // answer strings sit in $samplingOffsets and $loadArticle.
                PracticeScreens.showVerdictCard((AnswerResult) this.$flaggedReplies, (String) this.$samplingOffsets, (String) this.$loadArticle, (ThemeColors) this.$modifier, this.$isLiveLoading, (Action) this.$onSourceClick, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
                break;
            }
            case 4: {
                Composer composer = (Composer) $composer;
                Integer num = (Integer) $force;
                num.intValue();
                // The ThemeColors comes from $loadArticle and the Modifier from $modifier, the
                // reverse of the kind 3 layout.
                PracticeScreens.renderFeedback((FavoritePracticeQuestion) this.$flaggedReplies, (FavoriteTranslationGrade) this.$samplingOffsets, (ThemeColors) this.$loadArticle, this.$isLiveLoading, (Action) this.$onSourceClick, (Modifier) this.$modifier, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
                break;
            }
            default: {
                Composer composer = (Composer) $composer;
                Integer num = (Integer) $force;
                num.intValue();
                // Kind 5 passes the modifier first, then both ChatMessageList values from
                // $onSourceClick and $loadArticle in that order.
                ItemList.renderItemList((Modifier) this.$modifier, (ItemState) this.$flaggedReplies, this.$isLiveLoading, (MutableBox) this.$samplingOffsets, (ChatMessageList) this.$onSourceClick, (ChatMessageList) this.$loadArticle, composer, ComposerUtils.updateChangedFlags(this.$$changed | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 5 constructor. The two ChatMessageList arguments fill $onSourceClick and $loadArticle,
     * matching the order in which the default branch reads them.
     */
    public DispatchLambda(Modifier modifier, ItemState descriptor, boolean isLiveLoading, MutableBox random, ChatMessageList layoutManager, ChatMessageList outputSurface, int changed) {
        this.$kind = 5;
        this.$modifier = modifier;
        this.$flaggedReplies = descriptor;
        this.$isLiveLoading = isLiveLoading;
        this.$samplingOffsets = random;
        this.$onSourceClick = layoutManager;
        this.$loadArticle = outputSurface;
        this.$$changed = changed;
    }

    /**
     * Kind 4 stores the ThemeColors in $loadArticle.
     */
    public DispatchLambda(FavoritePracticeQuestion espQuestion, FavoriteTranslationGrade ftgScore, ThemeColors obColors, boolean isLiveLoading, Action onAction, Modifier modifier, int changed) {
        this.$kind = 4;
        this.$flaggedReplies = espQuestion;
        this.$samplingOffsets = ftgScore;
        this.$loadArticle = obColors;
        this.$isLiveLoading = isLiveLoading;
        this.$onSourceClick = onAction;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    /**
     * Kind 3 stores the ThemeColors in $modifier and has no Modifier argument.
     */
    public DispatchLambda(AnswerResult answerResult, String prompt, String answer, ThemeColors obColors, boolean isLiveLoading, Action onAction, int changed) {
        this.$kind = 3;
        this.$flaggedReplies = answerResult;
        this.$samplingOffsets = prompt;
        this.$loadArticle = answer;
        this.$modifier = obColors;
        this.$isLiveLoading = isLiveLoading;
        this.$onSourceClick = onAction;
        this.$$changed = changed;
    }
}

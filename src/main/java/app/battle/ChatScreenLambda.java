/*
 * Bundles the arguments of one of two composable calls so they can be run later as a two-argument
 * function that takes a composer and a changed-flags value. Each constructor fixes mode: the
 * BattleResultModel constructor sets 0, and invoke then forwards to
 * BattleCards.BattleResultContent; the String-based constructor sets 1, and invoke forwards to
 * PatternComposables.WhatsNewContent. The Object fields hold different types per mode, so the
 * casts in invoke only hold for the constructor that set that mode.
 */
package app.battle;

import java.util.List;

import androidx.compose.ui.Modifier;
import q9.ImageLoaderBuilder;
import app.service.BattleFreeQuotaDto;
import app.error.PatternComposables;
import ub.Action;
import ub.Function2;
import app.compose.state.Composer;
import app.compose.state.ComposerUtils;

public final class ChatScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke; only the two constructors set it, to 0 or to 1.
     */
    public final int mode;
    public final String title;
    public final Object text;
    public final Action onClick;
    public final Modifier state;
    public final List items;
    public final Action onAction;
    /**
     * Used in invoke as the wrapped composable's changed flags: it is ORed with 1 and passed
     * through updateChangedFlags before each call.
     */
    public final int maxLength;
    /**
     * Forwarded unchanged as the final default-flags argument of either composable.
     */
    public final int minLength;
    public final Object name;
    public final Object tag;
    public final Object icon;
    public final Object label;

    public ChatScreenLambda(String title, String text, Action onClick, Modifier modifier, String name, String tag, ImageLoaderBuilder imageLoaderBuilder, List list, String label, Action onAction, int maxLength, int minLength) {
        this.mode = 1;
        this.title = title;
        this.text = text;
        this.onClick = onClick;
        this.state = modifier;
        this.name = name;
        this.tag = tag;
        this.icon = imageLoaderBuilder;
        this.items = list;
        this.label = label;
        this.onAction = onAction;
        this.maxLength = maxLength;
        this.minLength = minLength;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Modifier modifier = this.state;
        int changedFlags = this.maxLength;
        Action onActionValue = this.onAction;
        int defaultFlags = this.minLength;
        List list = this.items;
        Object iconValue = this.icon;
        Object tagValue = this.tag;
        Action onClickValue = this.onClick;
        String titleValue = this.title;
        switch (i) {
            case 0:
                BattleResultModel battleResultModel = (BattleResultModel) this.text;
                RecordingKind recordingKind = (RecordingKind) this.name;
                BattleAmbienceContext battleAmbienceContext = (BattleAmbienceContext) tagValue;
                BattleFreeQuotaDto quota = (BattleFreeQuotaDto) iconValue;
                Action labelAction = (Action) this.label;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // ORs in bit 1 before ComposerUtils.updateChangedFlags sees the value, so a stored
                // 0 arrives as 1 and a stored 6 as 7.
                int updateChangedFlags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                // The arguments follow the composable's own order rather than the field order; for
                // example, titleValue goes fifth, after list.
                BattleCards.BattleResultContent(battleResultModel, modifier, recordingKind, list, titleValue, battleAmbienceContext, quota, onClickValue, onActionValue, labelAction, composer, updateChangedFlags, defaultFlags);
                break;
            default:
                // In mode 1 the same Object fields hold Strings and an ImageLoaderBuilder in place
                // of the battle types that mode 0 casts them to.
                String textValue = (String) this.text;
                String nameText = (String) this.name;
                String tagText = (String) tagValue;
                ImageLoaderBuilder imageLoaderBuilder = (ImageLoaderBuilder) iconValue;
                String labelText = (String) this.label;
                Composer contentComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int contentFlags = ComposerUtils.updateChangedFlags(changedFlags | 1);
                PatternComposables.WhatsNewContent(titleValue, textValue, onClickValue, modifier, nameText, tagText, imageLoaderBuilder, list, labelText, onActionValue, contentComposer, contentFlags, defaultFlags);
                break;
        }
        // Both branches return kotlin.Unit, because Function2 must return a value.
        return unit;
    }

    /**
     * Sets mode 0; the label field receives a third Action here, which invoke casts back to
     * Action.
     */
    public ChatScreenLambda(BattleResultModel battleResultModel, Modifier modifier, RecordingKind recordingKind, List list, String title, BattleAmbienceContext battleAmbienceContext, BattleFreeQuotaDto battleFreeQuotaDto, Action onClick, Action onAction, Action labelAction, int maxLength, int minLength) {
        this.mode = 0;
        this.text = battleResultModel;
        this.state = modifier;
        this.name = recordingKind;
        this.items = list;
        this.title = title;
        this.tag = battleAmbienceContext;
        this.icon = battleFreeQuotaDto;
        this.onClick = onClick;
        this.onAction = onAction;
        this.label = labelAction;
        this.maxLength = maxLength;
        this.minLength = minLength;
    }
}

/*
 * Captures the arguments of one of two composables and replays them when invoked with a composer
 * and changed flags. Mode 0 is set by the BattleBubbleSkin constructor and calls
 * BattleAnimations.actionButton. Mode 1 is set by the String constructor and calls
 * ProfileScreenKt.SettingsToggleRow. The shared Object and fb.AnyFunction fields are cast per
 * mode, so each cast matches only the constructor that set that mode.
 */
package app.battle;

import g1.ChatMessageList;
import androidx.compose.ui.Modifier;
import ub.Action;
import ub.Function1;
import ub.Function2;
import app.compose.state.Composer;
import app.compose.state.ComposerUtils;
import app.ui3.ProfileScreenKt;

public final class ContentLambda implements Function2 {
    public final int mode;
    public final Object name;
    public final Object label;
    public final boolean enabled;
    /**
     * Holds an Action in mode 0 and a Function1 in mode 1; invoke casts it to match.
     */
    public final fb.AnyFunction callback;
    public final Modifier status;
    public final Object key;
    /**
     * Changed flags for the wrapped composable; on every invoke they are ORed with 1 and passed
     * through updateChangedFlags.
     */
    public final int flags;
    /**
     * Default flags, forwarded as the last argument without change.
     */
    public final int extra;

    public ContentLambda(boolean enabled, BattleBubbleSkin battleBubbleSkin, Modifier modifier, Action action, Modifier labelModifier, ChatMessageList chatMessageList, int flags, int extra) {
        this.mode = 0;
        this.enabled = enabled;
        this.name = battleBubbleSkin;
        this.status = modifier;
        this.callback = action;
        this.label = labelModifier;
        this.key = chatMessageList;
        this.flags = flags;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.mode;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int flagsValue = this.flags;
        int extraValue = this.extra;
        Object callbackValue = this.callback;
        Modifier modifier = this.status;
        Object labelValue = this.label;
        switch (i) {
            case 0:
                BattleBubbleSkin battleBubbleSkin = (BattleBubbleSkin) this.name;
                Action action = (Action) callbackValue;
                Modifier labelModifier = (Modifier) labelValue;
                ChatMessageList chatMessageList = (ChatMessageList) this.key;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // A stored flags value of 4 reaches updateChangedFlags as 4 | 1 = 5.
                int updateChangedFlags = ComposerUtils.updateChangedFlags(flagsValue | 1);
                BattleAnimations.actionButton(this.enabled, battleBubbleSkin, modifier, action, labelModifier, chatMessageList, composer, updateChangedFlags, extraValue);
                break;
            default:
                Composer toggleComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int toggleFlags = ComposerUtils.updateChangedFlags(flagsValue | 1);
                // In this mode label is a String rather than a Modifier, and key supplies the
                // toggle row's last String argument.
                ProfileScreenKt.SettingsToggleRow((String) this.name, (String) labelValue, this.enabled, (Function1) callbackValue, modifier, (String) this.key, toggleComposer, toggleFlags, extraValue);
                break;
        }
        return unit;
    }

    public ContentLambda(String name, String label, boolean enabled, Function1 function1, Modifier modifier, String key, int flags, int extra) {
        this.mode = 1;
        this.name = name;
        this.label = label;
        this.enabled = enabled;
        this.callback = function1;
        this.status = modifier;
        this.key = key;
        this.flags = flags;
        this.extra = extra;
    }
}

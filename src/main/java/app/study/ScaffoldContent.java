/*
 * Captures the full argument set of ChatFlowKt.bubbleContent so it can be replayed as a function
 * of a Composer and an int. Invoking it reads the fields back in constructor order and passes them
 * to bubbleContent with two recomputed flag words, then returns Unit.
 */
package app.study;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import ub.Function0;
import ub.Function1;
import ub.Function2;
import app.compose.state.Composer;
import app.compose.state.ComposerUtils;

public final class ScaffoldContent implements Function2 {
    public final StatusItem statusItem;
    public final HexColor hexColor;
    public final float fraction;
    public final ChatItem chatItem;
    public final Map firstMap;
    public final List firstList;
    public final Map secondMap;
    public final List secondList;
    public final List thirdList;
    public final Function1 firstCallback;
    public final Function0 action;
    public final Function1 secondCallback;
    /**
     * Two flag words are carried because bubbleContent takes both a low and a high changed mask.
     */
    public final int changed;
    public final int changedHigh;

    public ScaffoldContent(StatusItem statusItem, HexColor hexColor, float fraction, ChatItem chatItem, Map firstMap, List firstList, Map secondMap, List secondList, List thirdList, Function1 firstCallback, Function0 action, Function1 secondCallback, int changed, int changedHigh) {
        this.statusItem = statusItem;
        this.hexColor = hexColor;
        this.fraction = fraction;
        this.chatItem = chatItem;
        this.firstMap = firstMap;
        this.firstList = firstList;
        this.secondMap = secondMap;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.firstCallback = firstCallback;
        this.action = action;
        this.secondCallback = secondCallback;
        this.changed = changed;
        this.changedHigh = changedHigh;
    }

    @Override // ub.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the low word gets bit 1 forced on. A changed value of 6 enters the update as 7,
        // while a changedHigh value of 6 enters as 6.
        int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
        int flagsHigh = ComposerUtils.updateChangedFlags(this.changedHigh);
        // These locals only copy the fields. The argument order still matches the constructor,
        // with each map placed before its list.
        Map map = this.firstMap;
        Map map2 = this.secondMap;
        List list = this.firstList;
        List list2 = this.secondList;
        List list3 = this.thirdList;
        ChatFlowKt.bubbleContent(this.statusItem, this.hexColor, this.fraction, this.chatItem, map, list, map2, list2, list3, this.firstCallback, this.action, this.secondCallback, composer, flags, flagsHigh);
        return Unit.INSTANCE;
    }
}

/*
 * Captures the arguments of one StudyScreens.renderHintWord call and replays them with the
 * Composer that invoke supplies.
 */
package app.study;

import kotlin.Unit;
import com.evvetec.app.model.MemoryState;
import com.evvetec.app.model.TargetWordStyle;
import functions.Function1;
import functions.Function2;
import java.util.List;
import java.util.Set;
import runtime.Composer;
import app.compose.state.ComposerUtils;
import ui.Modifier;

public final class SessionStartTask implements Function2 {
    public final String userId;
    public final String deckId;
    public final MemoryState memoryState;
    public final Set wordIds;
    public final Modifier settings;
    public final TargetWordStyle targetStyle;
    public final boolean autoplay;
    public final List wordList;
    /**
     * firstList and secondList are stored as Object but filled from List parameters, and invoke
     * casts them back to List in that same order.
     */
    public final Object firstList;
    public final Object secondList;
    public final Function1 callback;
    public final int count;
    public final int index;

    public SessionStartTask(String str, String str2, MemoryState memoryState, Set wordIds, Modifier modifier, TargetWordStyle targetWordStyle, boolean z, List list, List list2, List list3, Function1 word, int i, int i2) {
        this.userId = str;
        this.deckId = str2;
        this.memoryState = memoryState;
        this.wordIds = wordIds;
        this.settings = modifier;
        this.targetStyle = targetWordStyle;
        this.autoplay = z;
        this.wordList = list;
        this.firstList = list2;
        this.secondList = list3;
        this.callback = word;
        this.count = i;
        this.index = i2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Two flag values are passed: count gets its low bit set before updateChangedFlags and
        // index goes in as it is, so count 4 enters as 5 while index 4 enters as 4.
        StudyScreens.renderHintWord(this.userId, this.deckId, this.memoryState, this.wordIds, this.settings, this.targetStyle, this.autoplay, this.wordList, (List) this.firstList, (List) this.secondList, this.callback, (Composer) obj, ComposerUtils.updateChangedFlags(this.count | 1), ComposerUtils.updateChangedFlags(this.index));
        return Unit.INSTANCE;
    }
}

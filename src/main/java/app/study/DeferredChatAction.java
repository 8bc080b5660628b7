/*
 * Replays one of four composable calls, chosen by branch, with a Composer supplied when invoke
 * runs. Each constructor fixes branch and puts its own arguments into the shared word, settings,
 * source, title and callback fields, so those fields hold different types per branch and invoke
 * casts them back to match. count and limit are passed on in every case, with count's low bit set
 * first.
 */
package app.study;

import kotlin.Unit;
import chat.ChatMessageList;
import app.practice.ThemeColors;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import graphics.AlphaKt;
import java.util.List;
import app.practice2.PracticeScreens;
import app.plan.PlanComposablesKt;
import app.ui3.ProfileScreenKt;
import runtime.Composer;
import app.compose.state.ComposerUtils;
import ui.Modifier;

public final class DeferredChatAction implements Function2 {
    public final String word;
    public final Modifier settings;
    /**
     * source, title and callback are typed Object because what they hold depends on branch: source
     * is a List, ThemeColors, Function0 or ChatMessageList for branches 0, 1, 2 and 3.
     */
    public final Object source;
    public final Object title;
    public final Object callback;
    public final int count;
    public final int limit;
    public final int branch;

    /**
     * Branch 0 puts list in source, str2 in title and function0 in callback, the same slots that
     * case 0 casts back.
     */
    public DeferredChatAction(String str, Modifier modifier, List list, String str2, Function0 function0, int i, int i2) {
        this.branch = 0;
        this.word = str;
        this.settings = modifier;
        this.source = list;
        this.title = str2;
        this.callback = function0;
        this.count = i;
        this.limit = i2;
    }

    /**
     * Branch 2 puts function1 in title and function02 in source, and case 2 reads them back from
     * those same fields, so the two assignments must change together.
     */
    public DeferredChatAction(String str, Function0 function0, Function1 function1, Function0 function02, Modifier modifier, int i, int i2) {
        this.branch = 2;
        this.word = str;
        this.callback = function0;
        this.title = function1;
        this.source = function02;
        this.settings = modifier;
        this.count = i;
        this.limit = i2;
    }

    /**
     * Branch 3 keeps the ChatMessageList in source. invoke reaches it through the default case,
     * which also takes any branch value other than 0, 1 or 2.
     */
    public DeferredChatAction(String str, Modifier modifier, Function0 function0, String str2, ChatMessageList chatMessageList, int i, int i2) {
        this.branch = 3;
        this.word = str;
        this.settings = modifier;
        this.callback = function0;
        this.title = str2;
        this.source = chatMessageList;
        this.count = i;
        this.limit = i2;
    }

    /**
     * Branch 1 stores the AlphaKt value in callback, and case 1 passes it on as the onClick
     * argument of PracticeScreens.statRow.
     */
    public DeferredChatAction(String str, String str2, ThemeColors themeColors2, Modifier modifier, AlphaKt alphaKt, int i, int i2) {
        this.branch = 1;
        this.word = str;
        this.title = str2;
        this.source = themeColors2;
        this.settings = modifier;
        this.callback = alphaKt;
        this.count = i;
        this.limit = i2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.branch) {
            case 0:
                List source = (List) this.source;
                String str = (String) this.title;
                Function0<Unit> action = (Function0) this.callback;
                ((Number) obj2).intValue();
                // count always reaches updateChangedFlags with its lowest bit set, so 4 becomes 5;
                // limit is passed on unchanged as the last argument.
                int updateChangedFlags = ComposerUtils.updateChangedFlags(this.count | 1);
                Lambda.showGenerationSample(this.word, this.settings, source, str, action, (Composer) obj, updateChangedFlags, this.limit);
                break;
            case 1:
                String title = (String) this.title;
                ThemeColors colors = (ThemeColors) this.source;
                AlphaKt onClick = (AlphaKt) this.callback;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = ComposerUtils.updateChangedFlags(this.count | 1);
                PracticeScreens.statRow(this.word, title, colors, this.settings, onClick, (Composer) obj, updateChangedFlags2, this.limit);
                break;
            case 2:
                Function0<Unit> action2 = (Function0) this.callback;
                Function1<String, Unit> action3 = (Function1) this.title;
                Function0<Unit> action4 = (Function0) this.source;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = ComposerUtils.updateChangedFlags(this.count | 1);
                PlanComposablesKt.actionButton(this.word, action2, action3, action4, this.settings, (Composer) obj, updateChangedFlags3, this.limit);
                break;
            default:
                Function0<Unit> action5 = (Function0) this.callback;
                String glossText = (String) this.title;
                ChatMessageList message = (ChatMessageList) this.source;
                ((Number) obj2).intValue();
                int updateChangedFlags4 = ComposerUtils.updateChangedFlags(this.count | 1);
                ProfileScreenKt.CollapsingHeader(this.word, this.settings, action5, glossText, message, (Composer) obj, updateChangedFlags4, this.limit);
                break;
        }
        return unit;
    }
}

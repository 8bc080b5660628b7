/*
 * Serves as a one-argument callback whose kind selects one of cases 0 to 19 or the default, all
 * updating a single MutableState. Most branches null-check the argument and store it unchanged.
 * Kind 4 stores an updated MilestoneCardModel copy and persists the flag. Kinds 11 and 12 toggle a
 * string's membership in a Set and log the result. Kind 14 and the default store a boolean,
 * persist it through UserPrefs and log an analytics event. Kind 19 returns a disposable effect
 * instead of Unit.
 */
package app.onboarding;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import androidx.compose.runtime.MutableState;

import app.compat.SetUtils;

import app.service.AnalyticsTracker;
import app.service.TextToSpeechManager;

import app.battle.BattleRoute;

import app.demo.UserPrefs;

import app.plan.MilestoneCardModel;

import app.ui3.StyleInput;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleUpdater implements Function1 {
    public final int kind;
    public final MutableState state;

    public ToggleUpdater(MutableState mutableState2, int i) {
        this.kind = i;
        this.state = mutableState2;
    }

    // kind selects which of the merged callbacks runs
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState2 = this.state;
        switch (i) {
            case 0:
                String str = (String) obj;
                // The getClass call is a null check: a null argument throws NullPointerException
                // and the state is not written.
                str.getClass();
                mutableState2.setValue(str);
                return unit;
            case 1:
                String str2 = (String) obj;
                str2.getClass();
                mutableState2.setValue(str2);
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                // Unboxing throws on null, but the Boolean object itself is what gets stored.
                bool.booleanValue();
                mutableState2.setValue(bool);
                return unit;
            case 3:
                String str3 = (String) obj;
                str3.getClass();
                mutableState2.setValue(str3);
                return unit;
            case 4:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The state is updated first with a copy of the current model carrying the new
                // flag. Only then is the flag persisted under milestone_share_show_goal.
                mutableState2.setValue(MilestoneCardModel.copy((MilestoneCardModel) mutableState2.getValue(), booleanValue, null, 28671));
                vc.s_2 prefsStore = UserPrefs.codec;
                UserPrefs.writeBoolean("milestone_share_show_goal", booleanValue);
                return unit;
            case 5:
                BattleRoute battleRoute = (BattleRoute) obj;
                battleRoute.getClass();
                mutableState2.setValue(battleRoute);
                return unit;
            case 6:
                String str5 = (String) obj;
                str5.getClass();
                mutableState2.setValue(str5);
                return unit;
            case 7:
                String str6 = (String) obj;
                str6.getClass();
                mutableState2.setValue(str6);
                return unit;
            case 8:
                String str7 = (String) obj;
                str7.getClass();
                mutableState2.setValue(str7);
                return unit;
            case 9:
                String str8 = (String) obj;
                str8.getClass();
                mutableState2.setValue(str8);
                return unit;
            case 10:
                String str9 = (String) obj;
                str9.getClass();
                mutableState2.setValue(str9);
                return unit;
            case 11:
                String str10 = (String) obj;
                str10.getClass();
                // Membership is flipped. For example, with a set {a}, passing a removes it to give
                // {}, while passing b adds it to give {a, b}.
                mutableState2.setValue(((Set) mutableState2.getValue()).contains(str10) ? SetUtils.remove((Set) mutableState2.getValue(), str10) : SetUtils.add((Set) mutableState2.getValue(), str10));
                okhttp3.MediaType analyticsKeys = AnalyticsTracker.jsonMediaType;
                Pair pair = new Pair("kind", "plan");
                // The selected flag is read after the write, so it reports the new membership:
                // true when the string was added, false when it was removed.
                Pair pair2 = new Pair("selected", Boolean.valueOf(((Set) mutableState2.getValue()).contains(str10)));
                AnalyticsTracker.track("email_bind_item_toggled", gb.v_2.c(new Pair[]{pair, pair2}));
                return unit;
            case 12:
                String str11 = (String) obj;
                str11.getClass();
                mutableState2.setValue(((Set) mutableState2.getValue()).contains(str11) ? SetUtils.remove((Set) mutableState2.getValue(), str11) : SetUtils.add((Set) mutableState2.getValue(), str11));
                okhttp3.MediaType analyticsKeys2 = AnalyticsTracker.jsonMediaType;
                // This is the same toggle and event as kind 11, logged with kind wordbook instead
                // of plan.
                Pair pair3 = new Pair("kind", "wordbook");
                Pair pair4 = new Pair("selected", Boolean.valueOf(((Set) mutableState2.getValue()).contains(str11)));
                AnalyticsTracker.track("email_bind_item_toggled", gb.v_2.c(new Pair[]{pair3, pair4}));
                return unit;
            case 13:
                s1.w_2 fieldValue = (s1.w_2) obj;
                fieldValue.getClass();
                // What gets stored is the result of calling b() on the argument, not the argument
                // itself.
                mutableState2.setValue(fieldValue.b());
                return unit;
            case 14:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                mutableState2.setValue(Boolean.valueOf(booleanValue2));
                vc.s_2 prefsStore2 = UserPrefs.codec;
                // The order is state, then the persisted preference new_word_join_session, then
                // the toggle event with the enabled flag.
                UserPrefs.writeBoolean("new_word_join_session", booleanValue2);
                okhttp3.MediaType analyticsKeys3 = AnalyticsTracker.jsonMediaType;
                Map singletonMap = Collections.singletonMap("enabled", Boolean.valueOf(booleanValue2));
                singletonMap.getClass();
                AnalyticsTracker.track("new_word_join_session_toggled", singletonMap);
                return unit;
            case 15:
                StyleInput displayOption = (StyleInput) obj;
                displayOption.getClass();
                mutableState2.setValue(displayOption);
                return unit;
            case 16:
                String str13 = (String) obj;
                str13.getClass();
                mutableState2.setValue(str13);
                return unit;
            case 17:
                String str14 = (String) obj;
                str14.getClass();
                mutableState2.setValue(str14);
                return unit;
            case 18:
                String str15 = (String) obj;
                str15.getClass();
                mutableState2.setValue(str15);
                return unit;
            case 19:
                ((androidx.compose.runtime.DisposableEffectScope) obj).getClass();
                // The DisposableEffectScope argument is only null-checked. The returned
                // g0.HideOnDisposeEffect wraps this state with variant 2.
                return new g0.HideOnDisposeEffect(mutableState2, 2);
            default:
                // The default covers kind 20 and any other value not listed above. It stores the
                // flag, persists it under tts_auto_pronounce_enabled and logs
                // auto_pronounce_toggled.
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                mutableState2.setValue(Boolean.valueOf(booleanValue3));
                TextToSpeechManager textToSpeechManager = TextToSpeechManager.INSTANCE;
                vc.s_2 prefsStore3 = UserPrefs.codec;
                UserPrefs.writeBoolean("tts_auto_pronounce_enabled", booleanValue3);
                okhttp3.MediaType analyticsKeys4 = AnalyticsTracker.jsonMediaType;
                Map singletonMap2 = Collections.singletonMap("enabled", Boolean.valueOf(booleanValue3));
                singletonMap2.getClass();
                AnalyticsTracker.track("auto_pronounce_toggled", singletonMap2);
                return unit;
        }
    }
}

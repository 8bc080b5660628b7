/*
 * Applies one of seven small updates to a y0.u0_2 state, chosen by kind. invoke makes a fresh
 * instance through h with the same state and kind and calls its k with kotlin.Unit.INSTANCE, so
 * the receiving instance serves only as a template. k first passes its argument to fb.a_2.e, then
 * performs the update for its kind, and every path returns kotlin.Unit.INSTANCE. The type of value
 * the state must hold depends on kind: a List for kind 0, a Boolean for kinds 2, 3 and 5, a Long
 * for kind 4.
 */
package app.dictionary;

import app.battle.BattleAnimations;
import app.demo.UserPrefs;
import app.plan.MilestoneScreenKt;
import app.service.AnalyticsTracker;
import java.util.Collections;
import java.util.List;

public final class WordBookSideEffect
        extends lb.i_2
        implements ub.p_2 {
    /**
     * Values 0 to 5 each have their own branch. Any other value is copied by h as 6 and handled by
     * the default branch of k, so 6 and larger values behave the same.
     */
    public final int kind;
    public final y0.u0_2 state;
    public WordBookSideEffect(y0.u0_2 state, jb.c_2 continuation, int flags) {
        super(2, continuation);
        this.kind = flags;
        this.state = state;
    }

    @Override
    public final jb.c_2 h(Object value, jb.c_2 continuation) {
        switch (this.kind) {
            case 0: {
                return new WordBookSideEffect(this.state, continuation, 0);
            }
            case 1: {
                return new WordBookSideEffect(this.state, continuation, 1);
            }
            case 2: {
                return new WordBookSideEffect(this.state, continuation, 2);
            }
            case 3: {
                return new WordBookSideEffect(this.state, continuation, 3);
            }
            case 4: {
                return new WordBookSideEffect(this.state, continuation, 4);
            }
            case 5: {
                return new WordBookSideEffect(this.state, continuation, 5);
            }
        }
        // Reached for any kind outside 0 to 5, so a copy made from kind 7 gets kind 6.
        return new WordBookSideEffect(this.state, continuation, 6);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int kind = this.kind;
        jb.c_2 continuation = (jb.c_2) completion;
        // Every branch does the same thing. The copy made by h carries kind, so k dispatches
        // correctly on it.
        switch (kind) {
            case 0: {
                ((WordBookSideEffect) this.h((Object) ((fc.y_2) scope), continuation)).k(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ((WordBookSideEffect) this.h((Object) ((fc.y_2) scope), continuation)).k(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                ((WordBookSideEffect) this.h((Object) ((fc.y_2) scope), continuation)).k(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                ((WordBookSideEffect) this.h((Object) ((fc.y_2) scope), continuation)).k(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                ((WordBookSideEffect) this.h((Object) ((fc.y_2) scope), continuation)).k(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                ((WordBookSideEffect) this.h((Object) ((fc.y_2) scope), continuation)).k(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
        }
        ((WordBookSideEffect) this.h((Object) ((fc.y_2) scope), continuation)).k(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object k(Object result) {
        int kind = this.kind;
        Object unit = kotlin.Unit.INSTANCE;
        y0.u0_2 mutableState = this.state;
        switch (kind) {
            case 0: {
                // Kind 0 reports the list size. A state holding a list of 3 wordbooks sends
                // wordbooks_list_viewed with a single entry, count 3.
                fb.a_2.e(result);
                // The values read into result here and in the later branches are all replaced by
                // unit before the break, so they never reach the caller.
                result = AnalyticsTracker.jsonMediaType;
                result = WordBookScreens.ToolbarHeight;
                int count = ((List) mutableState.getValue()).size();
                AnalyticsTracker.track("wordbooks_list_viewed", Collections.singletonMap("count", new Integer(count)));
                result = unit;
                break;
            }
            case 1: {
                fb.a_2.e(result);
                // Kind 1 resets the state to null.
                mutableState.setValue(null);
                result = unit;
                break;
            }
            case 2: {
                fb.a_2.e(result);
                result = StatusComponents.getHeaderBarHeight();
                // Kinds 2, 3 and 5 all end by setting the state to Boolean.TRUE; only the value
                // read into result first differs between them.
                mutableState.setValue(Boolean.TRUE);
                result = unit;
                break;
            }
            case 3: {
                fb.a_2.e(result);
                result = BattleAnimations.animationSpec;
                mutableState.setValue(Boolean.TRUE);
                result = unit;
                break;
            }
            case 4: {
                fb.a_2.e(result);
                // Kind 4 stores the current wall-clock time in milliseconds, boxed as a Long.
                mutableState.setValue(System.currentTimeMillis());
                result = unit;
                break;
            }
            case 5: {
                fb.a_2.e(result);
                result = MilestoneScreenKt.EnterEasing;
                mutableState.setValue(Boolean.TRUE);
                result = unit;
                break;
            }
            default: {
                fb.a_2.e(result);
                result = UserPrefs.codec;
                // The default branch stores whatever UserPrefs.readString returns for the key
                // new_word_custom_book_id, including null if that is what it returns.
                mutableState.setValue(UserPrefs.readString("new_word_custom_book_id"));
                result = unit;
            }
        }
        return result;
    }
}

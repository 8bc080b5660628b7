/*
 * Turns a one-argument UI event into navigation on a shared NavStack, with kind choosing the
 * branch. Kind 0 pushes the word list of a SystemDictionary, and kind 1 pops back to the root
 * without reading its argument. Kind 2 tracks a battle-history event and then pushes a replay of
 * the record id. Other kinds push the replay without tracking, and every branch returns Unit.
 */
package app.dictionary;

import app.nav.BattleSessionReplay;
import app.nav.NavStack;
import app.nav.SystemDictionaryWords;
import app.service.AnalyticsTracker;
import app.service.SystemDictionary;

public final class EventDispatchLambda implements ub.l_2 {
    public final int kind;
    public final NavStack dispatcher;

    public EventDispatchLambda(NavStack dispatcher, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        NavStack dispatcher = this.dispatcher;
        switch (kind) {
            case 0: {
                // The value must be a SystemDictionary or this cast throws ClassCastException.
                // Only its id goes into the pushed route.
                SystemDictionary systemDictionary = (SystemDictionary) value;
                dispatcher.push(new SystemDictionaryWords(systemDictionary.id));
                return unit;
            }
            case 1: {
                dispatcher.popToRoot();
                return unit;
            }
            case 2: {
                String recordId = (String) value;
                okhttp3.MediaType mediaType = AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("battle_history_record_opened", gb.r_2.g);
                dispatcher.push(new BattleSessionReplay(recordId));
                return unit;
            }
            default: {
                String recordId = (String) value;
                dispatcher.push(new BattleSessionReplay(recordId));
                return unit;
            }
        }
    }
}

/*
 * Acts as a one-argument callback whose behaviour depends on kind, which each constructor sets.
 * Kind 0 handles a tapped chat token: it vibrates, speaks the text, then either moves the word's
 * recall level one step or updates the queue and the slot at index, and asks
 * ChatFlowKt.requestIfAbsent for the word. Kind 1 takes a disposable-effect scope, registers an
 * OfferCodeResumeObserver on the lifecycle owner and returns a b0.e1_2 that holds the owner and
 * the observer. The fields are typed Object and hold different things per kind, so each branch
 * casts them back.
 */
package app.study;

import app.service.AnalyticsEvent;
import app.service.TextToSpeechManager;
import app.service.VibrationHelper;

public final class ModeAction implements ub.l_2 {
    /**
     * Under kind 1, stateMap holds the lifecycle owner, slots, store and pending hold mutable
     * states, queue holds the analytics event, listener holds the paywall entry and label holds
     * the action.
     */
    public final Object stateMap;
    public final Object slots;
    public final Object queue;
    public final Object label;

    public final Object store;
    public final Object listener;
    public final fc.y_2 scope;
    public final Object pending;
    /**
     * Slot position for kind 0; kind 1 passes it on to the observer unchanged.
     */
    public final int index;
    /**
     * Set to 0 by the token constructor and 1 by the lifecycle constructor; any value other than 0
     * takes the default branch.
     */
    public final int kind;

    public ModeAction(androidx.lifecycle.LifecycleOwner lifecycleOwner, fc.y_2 coroutineScope, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState22, AnalyticsEvent analyticsEvent, app.paywall.PaywallEntry paywallEntry, int i, kotlin.jvm.functions.Function0 action, androidx.compose.runtime.MutableState mutableState23) {
        this.kind = 1;
        this.stateMap = lifecycleOwner;
        this.scope = coroutineScope;
        this.slots = mutableState2;
        this.store = mutableState22;
        this.queue = analyticsEvent;
        this.listener = paywallEntry;
        this.index = i;
        this.label = action;
        this.pending = mutableState23;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                l1.v_2 stateMap = (l1.v_2) this.stateMap;
                l1.v_2 slots = (l1.v_2) this.slots;
                androidx.compose.runtime.snapshots.SnapshotStateList queue = (androidx.compose.runtime.snapshots.SnapshotStateList) this.queue;
                String label = (String) this.label;
                l1.v_2 store = (l1.v_2) this.store;
                androidx.compose.runtime.snapshots.SnapshotStateList listener = (androidx.compose.runtime.snapshots.SnapshotStateList) this.listener;
                String pending = (String) this.pending;
                ChatToken token = (ChatToken) obj;
                // Vibration and speech run on every tap, before the highlighted check and before
                // any state changes.
                VibrationHelper.vibrateShort();
                TextToSpeechManager.speakWithDefaults(token.getText(), null,
                        label, null, 10);
                // Highlighted tokens change only the recall map, the slot and the request; they
                // never touch the queue.
                boolean flag = token.highlighted;
                int index = this.index;
                fc.y_2 scope = this.scope;
                if (flag) {
                    // Cycles the recall level of the word
                    RecallLevel current = (RecallLevel) stateMap.get(token.getText());
                    // A word with no entry is read as know; after that, ordinal 0 moves to fuzzy,
                    // 1 to forget and 2 to know.
                    RecallLevel level = current == null ? RecallLevel.know : current;
                    RecallLevel newLevel = RecallLevel.know;
                    String key = token.getText();
                    switch (level.ordinal()) {
                        case 0:
                            newLevel = RecallLevel.fuzzy;
                            break;
                        case 1:
                            newLevel = RecallLevel.forget;
                            break;
                        case 2:
                            break;
                        default:
                            // Any other ordinal calls oc.a_2.m() and returns null, leaving every
                            // state unchanged.
                            oc.a_2.m();
                            return null;
                    }
                    stateMap.put(key, newLevel);
                    slots.put(index, new WordKey(token.getText()));
                    ChatFlowKt.requestIfAbsent(store, listener, scope, label, pending, token.getText());
                    return kotlin.Unit.INSTANCE;
                }
                // Tapping "cat" with its slot empty sets WordKey("cat"); a second tap finds the
                // same word and queues it; a third finds it queued, removes it and sets
                // EmptyMarker. The queue check runs first, so a queued word is always removed.
                ChatItem existing = (ChatItem) slots.get(index);
                // Compares the key text with equals, so a separate WordKey for the same word still
                // matches; a null or non-WordKey slot never matches.
                boolean sameWord = existing instanceof WordKey && ((WordKey) existing).key.equals(token.getText());
                if (queue.contains(token.getText())) {
                    queue.remove(token.getText());
                    slots.put(index, EmptyMarker.INSTANCE);
                } else if (sameWord) {
                    queue.add(token.getText());
                    slots.put(index, new WordKey(token.getText()));
                    ChatFlowKt.requestIfAbsent(store, listener, scope, label, pending, token.getText());
                } else {
                    slots.put(index, new WordKey(token.getText()));
                    ChatFlowKt.requestIfAbsent(store, listener, scope, label, pending, token.getText());
                }
                return kotlin.Unit.INSTANCE;
            default:
                app.compose.state.MutableState2 mutableState22 = (app.compose.state.MutableState2) this.slots;
                app.compose.state.MutableState2 mutableState23 = (app.compose.state.MutableState2) this.store;
                AnalyticsEvent analyticsEvent = (AnalyticsEvent) this.queue;
                app.paywall.PaywallEntry paywallEntry = (app.paywall.PaywallEntry) this.listener;
                app.functions.Action action = (app.functions.Action) this.label;
                app.compose.state.MutableState2 mutableState24 = (app.compose.state.MutableState2) this.pending;
                ((androidx.compose.runtime.DisposableEffectScope) obj).getClass();
                app.paywall.OfferCodeResumeObserver offerCodeResumeObserver = new app.paywall.OfferCodeResumeObserver((app.coroutines.CoroutineScope) this.scope, mutableState22, mutableState23, analyticsEvent, paywallEntry, this.index, action, mutableState24);
                ((androidx.lifecycle.t_2) this.stateMap).h().a(offerCodeResumeObserver);
                return new b0.e1_2(17, (androidx.lifecycle.t_2) this.stateMap, offerCodeResumeObserver);
        }
    }

    /**
     * Builds the kind 0 variant; the scope is cast to fc.y_2 here, so a scope of any other type
     * fails at construction rather than on a tap.
     */
    public ModeAction(int index, l1.v_2 stateMap, l1.v_2 slots, androidx.compose.runtime.snapshots.SnapshotStateList queue, String label, l1.v_2 store, androidx.compose.runtime.snapshots.SnapshotStateList listener, kotlinx.coroutines.CoroutineScope scope, String pending) {
        this.kind = 0;
        this.index = index;
        this.stateMap = stateMap;
        this.slots = slots;
        this.queue = queue;
        this.label = label;
        this.store = store;
        this.listener = listener;
        this.scope = (fc.y_2) scope;
        this.pending = pending;
    }
}

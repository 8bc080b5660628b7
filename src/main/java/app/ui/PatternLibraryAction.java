/*
 * One-argument callback with two behaviours chosen by tag. Tag 0 takes a DisposableEffectScope,
 * records the current time, sends a pattern_library_opened analytics event keyed by source, and
 * returns a ScreenClosedEvent that carries source, that time and both states. Any other tag takes
 * a BattleSessionDetailDTO. It stores the session's item, built from source, in primaryState, then
 * stores a Loaded result with per-message configs in secondaryState.
 */
package app.ui;

import app.battle.BattleAmbienceContext;
import app.battle.BattleCards;
import app.battle.BattleResultModel;
import app.battle.ItemComparator;
import app.battle.Loaded;
import app.service.AnalyticsTracker;
import app.service.BattleMessageDTO;
import app.service.BattleSessionDetailDTO;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PatternLibraryAction implements ub.l_2 {
    public final int tag;
    public final String source;
    public final y0.u0_2 primaryState;
    public final y0.u0_2 secondaryState;

    public PatternLibraryAction(String source, y0.u0_2 primaryState, y0.u0_2 secondaryState, int tag) {
        this.tag = tag;
        this.source = source;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0:
                ((androidx.compose.runtime.DisposableEffectScope) obj).getClass();
                // The time is read before tracking and handed to ScreenClosedEvent along with the
                // same source and both state holders.
                long openedAt = System.currentTimeMillis();
                okhttp3.MediaType mediaType = AnalyticsTracker.jsonMediaType;
                AnalyticsTracker.track("pattern_library_opened", Collections.singletonMap("source", this.source));
                return new ScreenClosedEvent(this.source, openedAt, this.primaryState, this.secondaryState, 1);
            default:
                BattleSessionDetailDTO session = (BattleSessionDetailDTO) obj;
                session.getClass();
                BattleAmbienceContext item = BattleCards.toItem(session, this.source);
                this.primaryState.setValue(item);
                List dimensionKeys = BattleResultModel.DIMENSION_KEYS;
                BattleResultModel resultState = BattleCards.buildResultState(session);
                // Messages are sorted with ItemComparator(2) before conversion, so configs follow
                // that order rather than the order of session.messages. The value
                // gb.m_2.d(sortedMessages, 10) only sets the list's initial capacity.
                Iterable sortedMessages = gb.l_2.U(session.messages, new ItemComparator(2));
                ArrayList configs = new ArrayList(gb.m_2.d(sortedMessages, 10));
                for (BattleMessageDTO message : (Iterable<BattleMessageDTO>) sortedMessages) {
                    configs.add(BattleCards.toConfig(message));
                }
                Loaded loaded = new Loaded(resultState, configs);
                // secondaryState is written after primaryState, so the item is already in place
                // when the Loaded result is set.
                this.secondaryState.setValue(loaded);
                return kotlin.Unit.INSTANCE;
        }
    }
}

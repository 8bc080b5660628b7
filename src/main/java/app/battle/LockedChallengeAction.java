/*
 * Tap handler for a challenge card that takes the first branch whose flag is true. It opens the
 * challenge when unlocked, logs and shows the paywall when locked, and plays it when playable.
 */
package app.battle;

import app.service.AnalyticsEvent;
import app.service.AnalyticsTracker;
import app.service.BattleChallengeDTO;
import app.service.PaywallManager;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LockedChallengeAction implements Function0 {
    public final boolean isUnlocked;
    public final Function1 onOpen;
    public final BattleChallengeDTO challenge;
    public final boolean isLocked;
    public final boolean isPlayable;
    public final Function1 onPlay;

    public LockedChallengeAction(boolean isUnlocked, Function1 onOpen, BattleChallengeDTO challenge, boolean isLocked, boolean isPlayable, Function1 onPlay) {
        this.isUnlocked = isUnlocked;
        this.onOpen = onOpen;
        this.challenge = challenge;
        this.isLocked = isLocked;
        this.isPlayable = isPlayable;
        this.onPlay = onPlay;
    }

    @Override
    public final Object invoke() {
        // isUnlocked wins even when isLocked is also true, and a tap with all three flags false
        // does nothing.
        if (this.isUnlocked) {
            this.onOpen.invoke(this.challenge);
        } else if (this.isLocked) {
            // Logs the challenge's slot index under locked_challenge_tapped, then opens the
            // paywall with AnalyticsEvent.lockedChallenge and true.
            AnalyticsTracker.track("locked_challenge_tapped", Collections.singletonMap("slot_index", this.challenge.slotIndex));
            PaywallManager.showPaywall(AnalyticsEvent.lockedChallenge, true);
        } else if (this.isPlayable) {
            this.onPlay.invoke(this.challenge);
        }
        return Unit.INSTANCE;
    }
}

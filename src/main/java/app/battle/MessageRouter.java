/*
 * Routes a tapped challenge to its review. With a non-null id, it calls onOpenResult with the id
 * and bestSessionId. If no such callback was given, it pushes a BattleChallengeReview for the id
 * onto the NavStack instead. A challenge with a null id goes to onUnavailable. Both variants take
 * exactly the same steps.
 */
package app.battle;

import app.nav.BattleChallengeReview;
import app.nav.NavStack;
import app.service.BattleChallengeDTO;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Handles a selected challenge. The argument must be a BattleChallengeDTO or the cast in invoke
 * throws.
 */
public final class MessageRouter implements Function1 {
    /**
     * Picks a branch in invoke, but both branches are identical, so every value behaves the same.
     */
    public final int variant;
    public final Function2 onOpenResult;
    /**
     * Used only when onOpenResult is null, and must be non-null in that case.
     */
    public final NavStack channel;
    /**
     * Must be non-null whenever a challenge with a null id can arrive.
     */
    public final Function1 onUnavailable;

    public MessageRouter(Function2 onOpenResult, NavStack channel, Function1 onUnavailable, int variant) {
        this.variant = variant;
        this.onOpenResult = onOpenResult;
        this.channel = channel;
        this.onUnavailable = onUnavailable;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        BattleChallengeDTO challenge = (BattleChallengeDTO) obj;
        switch (variant) {
            case 0: {
                String resultId = challenge.id;
                // A null id skips both the callback and the push.
                if (resultId != null) {
                    Function2 onOpenResult = this.onOpenResult;
                    if (onOpenResult != null) {
                        // bestSessionId is passed unchanged along with the id.
                        onOpenResult.invoke(resultId, challenge.bestSessionId);
                    } else {
                        channel.push(new BattleChallengeReview(resultId));
                    }
                } else {
                    onUnavailable.invoke(challenge);
                }
                return Unit.INSTANCE;
            }
            default: {
                String resultId = challenge.id;
                if (resultId != null) {
                    Function2 onOpenResult = this.onOpenResult;
                    if (onOpenResult != null) {
                        onOpenResult.invoke(resultId, challenge.bestSessionId);
                    } else {
                        channel.push(new BattleChallengeReview(resultId));
                    }
                } else {
                    onUnavailable.invoke(challenge);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

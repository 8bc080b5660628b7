/*
 * Builds two int tables at class load, one sized to SubscriptionFlowState.values() and one sized
 * to SubscriptionStatus.values(). Each table maps a slot to a case number starting at 1.
 */
package app.service;

import com.evvetec.app.service.SubscriptionStatus;

// Lookup tables from enum ordinals to switch case numbers
public abstract class SubscriptionSwitchMaps {
    public static final int[] $SwitchMap$qa$SubscriptionFlowState;
    public static final int[] subscriptionStatusMap;

    static {
        // Slots 0 through 8 receive the case numbers 1 to 9 in the order set below, for example
        // slot 3 gets 1 and slot 0 gets 4. This array therefore needs at least nine enum
        // constants.
        int[] flowStateMap = new int[SubscriptionFlowState.values().length];
        try {
            flowStateMap[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            flowStateMap[5] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            flowStateMap[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            flowStateMap[0] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            flowStateMap[1] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            flowStateMap[2] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            flowStateMap[4] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            flowStateMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            flowStateMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        // Each status slot is located through ordinal(). A NoSuchFieldError for a missing constant
        // is caught and leaves that slot at 0, as do slots that are not listed.
        int[] statusMap = new int[SubscriptionStatus.values().length];
        try {
            statusMap[SubscriptionStatus.active.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[SubscriptionStatus.trial.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[SubscriptionStatus.neverSubscribed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[SubscriptionStatus.expired.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$qa$SubscriptionFlowState = flowStateMap;
        subscriptionStatusMap = statusMap;
    }
}

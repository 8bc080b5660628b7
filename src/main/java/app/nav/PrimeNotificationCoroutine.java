/*
 * Decides whether a notification prime should be marked as shown and may start a one-off word
 * prefetch. h copies every captured state holder and the scope into a new instance bound to the
 * given completion. invoke builds that copy and runs k on it. k does all the work in one pass with
 * no suspension point and passes the shared states into the RootScreens helpers.
 */
package app.nav;

import app.demo.UserPrefs;
import app.service.NotificationPermissions;
import app.service.PermissionStatus;

public final class PrimeNotificationCoroutine extends lb.i_2 implements ub.p_2 {
    public final fc.y_2 $scope;
    public final y0.u0_2 $showPromptState;
    public final boolean $skipPrimeCheck;
    public final y0.u0_2 $syncReadyState;
    public final y0.u0_2 $staleState;
    public final y0.u0_2 $primeShownState;
    public final y0.u0_2 $lastSyncState$delegate;
    public final y0.u0_2 $prefetchStateA;
    public final y0.u0_2 $prefetchStateB;
    public final y0.u0_2 $prefetchStateC;
    public final y0.u0_2 $prefetchStateD;
    public final y0.u0_2 $prefetchStateE;

    public PrimeNotificationCoroutine(boolean $skipPrimeCheck, y0.u0_2 $primeShownState, y0.u0_2 $showPromptState, y0.u0_2 $syncReadyState, y0.u0_2 $lastSyncState$delegate, y0.u0_2 $staleState, fc.y_2 $scope, y0.u0_2 $prefetchStateA, y0.u0_2 $prefetchStateB, y0.u0_2 $prefetchStateC, y0.u0_2 $prefetchStateD, y0.u0_2 $prefetchStateE, jb.c_2 $completion) {
        super(2, $completion);
        this.$skipPrimeCheck = $skipPrimeCheck;
        this.$primeShownState = $primeShownState;
        this.$showPromptState = $showPromptState;
        this.$syncReadyState = $syncReadyState;
        this.$lastSyncState$delegate = $lastSyncState$delegate;
        this.$staleState = $staleState;
        this.$scope = $scope;
        this.$prefetchStateA = $prefetchStateA;
        this.$prefetchStateB = $prefetchStateB;
        this.$prefetchStateC = $prefetchStateC;
        this.$prefetchStateD = $prefetchStateD;
        this.$prefetchStateE = $prefetchStateE;
    }

    @Override
    public final jb.c_2 h(Object value, jb.c_2 $completion) {
        return new PrimeNotificationCoroutine(this.$skipPrimeCheck, this.$primeShownState, this.$showPromptState, this.$syncReadyState, this.$lastSyncState$delegate, this.$staleState, this.$scope, this.$prefetchStateA, this.$prefetchStateB, this.$prefetchStateC, this.$prefetchStateD, this.$prefetchStateE, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        PrimeNotificationCoroutine coroutine = (PrimeNotificationCoroutine) h((fc.y_2) coroutineScope, (jb.c_2) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // invoke returns Unit itself rather than k's result. Every path of k also returns Unit, so
        // the two agree.
        coroutine.k(unit);
        return unit;
    }

    @Override
    public final Object k(Object $result) {
        fb.a_2.e($result);
        y0.u0_2 mutableState = this.$primeShownState;
        boolean z = false;
        // The result is true only when the stored notificationPrimeShown flag is false and the
        // permission status is still notDetermined. A prime shown earlier, or any other status,
        // gives false.
        if (!UserPrefs.readBoolean("notificationPrimeShown") && NotificationPermissions.currentAuthorizationStatus() == PermissionStatus.notDetermined) {
            z = true;
        }
        mutableState.setValue(Boolean.valueOf(z));
        // This call runs before the prompt check below, so showPromptState is read only after
        // triggerSyncIfReady has been called with it.
        RootScreens.triggerSyncIfReady(this.$showPromptState, this.$syncReadyState, this.$lastSyncState$delegate);
        // Prefetch starts only when the prompt state is true, skipPrimeCheck is false and the
        // stale state reads false. For example, skipPrimeCheck set to true skips the prefetch
        // whatever the states hold.
        if (((Boolean) this.$showPromptState.getValue()).booleanValue() && !this.$skipPrimeCheck && !RootScreens.readBooleanState(this.$staleState)) {
            RootScreens.prefetchWordsOnce(this.$scope, this.$staleState, this.$prefetchStateA, this.$prefetchStateB, this.$prefetchStateC, this.$prefetchStateD, this.$prefetchStateE);
            return kotlin.Unit.INSTANCE;
        }
        return kotlin.Unit.INSTANCE;
    }
}

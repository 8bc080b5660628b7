/*
 * Click handler for the two battle sub-tabs: variant 0 targets BattleRoute.path and any other
 * variant targets BattleRoute.battle. If the current tab is already the target, nothing happens.
 * Otherwise it logs a battle_sub_tab_switched event naming the target, passes the route to
 * onSelect, and then gives a short vibration chosen by SDK level. invoke always returns Unit.
 */
package app.battle;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import app.compat.VibratorHolder;
import app.vibration.VibrationFactory;
import app.service.AnalyticsTracker;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BattleTabSwitch implements Function0 {
    /**
     * 0 selects the path route; every other value selects battle.
     */
    public final int variant;
    /**
     * Tab that was shown when the handler was built, compared by reference with the target route.
     */
    public final BattleRoute tab;
    public final Function1 onSelect;

    public BattleTabSwitch(BattleRoute battleRoute, Function1 function1, int variant) {
        this.variant = variant;
        this.tab = battleRoute;
        this.onSelect = function1;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int effect = 0;
        switch (this.variant) {
            case 0: {
                BattleRoute path = BattleRoute.path;
                // Tapping the tab that is already selected logs nothing and does not vibrate.
                if (this.tab != path) {
                    AnalyticsTracker.track("battle_sub_tab_switched", Collections.singletonMap("tab", "path"));
                    this.onSelect.invoke(path);
                    // API 29 and up uses predefined effect 2, API 26 to 28 uses a VibrationFactory
                    // one-shot, and older devices use a plain 10 ms vibrate.
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 29) {
                        effect = 2;
                    }
                    // With no vibrator there is no haptic feedback, but the switch has already
                    // happened by this point.
                    Vibrator vibrator = VibratorHolder.vibrator;
                    if (vibrator != null) {
                        try {
                            if (sdk >= 29) {
                                vibrator.vibrate(VibrationEffect.createPredefined(effect));
                            } else if (sdk >= 26) {
                                vibrator.vibrate(VibrationFactory.oneShot(80, 10L));
                            } else {
                                vibrator.vibrate(10L);
                            }
                        } catch (Exception e) {
                            // Haptic feedback is optional.
                        }
                    }
                }
                return unit;
            }
            default: {
                BattleRoute battle = BattleRoute.battle;
                if (this.tab != battle) {
                    AnalyticsTracker.track("battle_sub_tab_switched", Collections.singletonMap("tab", "battle"));
                    this.onSelect.invoke(battle);
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 29) {
                        effect = 2;
                    }
                    Vibrator vibrator = VibratorHolder.vibrator;
                    if (vibrator != null) {
                        try {
                            if (sdk >= 29) {
                                vibrator.vibrate(VibrationEffect.createPredefined(effect));
                            } else if (sdk >= 26) {
                                vibrator.vibrate(VibrationFactory.oneShot(80, 10L));
                            } else {
                                vibrator.vibrate(10L);
                            }
                        } catch (Exception e) {
                            // Haptic feedback is optional.
                        }
                    }
                }
                return unit;
            }
        }
    }
}

/*
 * Holds three static y0.o2 values, a shared counter and ToggleLabelField, which picks a key for a
 * boolean toggle and passes it on. The key is the caller's label. When the label is defaulted or
 * null, the key is instead a generated "anon#N" string stored through the composer. A listener is
 * read through keySaver. A c0.ToggleFlagEffect is built from the listener, the key and the value,
 * and is rebuilt only when inputsChanged is true or nothing is stored yet. Listener, key, boxed
 * value and effect then go together to y0.q_2.c.
 */
package app.nav;

import java.util.concurrent.atomic.AtomicLong;
import kotlin.jvm.functions.Function1;

public abstract class AnonymousKeyProvider {
    public static final y0.o2 keySaver;
    public static final y0.o2 valueSaver;
    /**
     * Every unlabelled ToggleLabelField call shares this counter, and incrementAndGet gives each
     * generated key its own number, even across threads.
     */
    public static final AtomicLong anonCounter;
    /** The extra bottom inset (a Dp) below the Learn tab's content; 0 dp unless a screen provides one. */
    public static final y0.o2 key = new y0.o2(() -> new j3.f_2(0.0F));

    static {
        int i = 13;
        keySaver = new y0.o2(new StartupTaskInvoker(12));
        valueSaver = new y0.o2(new StartupTaskInvoker(i));
        anonCounter = new AtomicLong(0L);
    }

    /**
     * changed carries bits for each argument, mask 6 for value and mask 48 for label; bit 2 of
     * defaults means label was not supplied, so it is treated as null.
     */
    public static final void ToggleLabelField(boolean value, String label, y0.p_2 composer, int changed, int defaults) {
        composer.g0(-78739389);
        int flags;
        // Empty value bits are filled in as 4 or 2 from composer.h(value); for example, changed 0
        // with h true gives flags 4.
        if ((changed & 6) == 0) {
            flags = changed | (composer.h(value) ? 4 : 2);
        } else {
            flags = changed;
        }
        int labelDefaulted = defaults & 2;
        // A defaulted label sets both label bits (48); otherwise empty label bits become 32 or 16
        // from composer.g(label), so changed 0, defaults 0, h true and g false give flags 4 | 16 =
        // 20.
        if (labelDefaulted != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= composer.g(label) ? 32 : 16;
        }
        String currentLabel;
        // The body runs only when composer.W returns true; its second argument is false exactly
        // when flags & 19 equals 18, as for flags 18, and true for flags 20, since 20 & 19 = 16.
        if (composer.W(flags & 1, (flags & 19) != 18)) {
            currentLabel = labelDefaulted != 0 ? null : label;
            FlagChangeListener listener = (FlagChangeListener) composer.k(keySaver);
            y0.e_2 empty = y0.l_2.a;
            String str2;
            if (currentLabel == null) {
                // without a label, a generated key is remembered for this call site
                composer.f0(-672867136);
                Object objRememberedValue = composer.R();
                // A key is generated only when the value read back equals the one held in empty;
                // on later passes the stored string is reused.
                if (objRememberedValue == empty) {
                    // Because the counter starts at 0, the first generated key is anon#1 and the
                    // next is anon#2.
                    objRememberedValue = "anon#" + anonCounter.incrementAndGet();
                    composer.o0(objRememberedValue);
                }
                str2 = (String) objRememberedValue;
                composer.r(false);
            } else {
                // A supplied label becomes the key directly, and nothing is stored for it.
                composer.f0(1640862284);
                composer.r(false);
                str2 = currentLabel;
            }
            Boolean boxedValue = Boolean.valueOf(value);
            // The plain | rather than || makes all three calls run every time; the last term is
            // true when the value bits equal 4.
            boolean inputsChanged = composer.i(listener) | composer.g(str2) | ((flags & 14) == 4);
            Object objRememberedValue2 = composer.R();
            // The existing effect object is kept unless an input changed or nothing has been
            // stored yet.
            if (inputsChanged || objRememberedValue2 == empty) {
                objRememberedValue2 = new c0.ToggleFlagEffect(listener, str2, value);
                composer.o0(objRememberedValue2);
            }
            // The value is boxed to Boolean for this call and passed alongside the listener, the
            // key and the effect.
            y0.q_2.c(listener, str2, boxedValue, (Function1) objRememberedValue2, composer);
        } else {
            // When the body is skipped, label passes through as given for the restart object
            // below.
            composer.Z();
            currentLabel = label;
        }
        // The restart object receives the original changed and defaults, not the computed flags,
        // plus currentLabel, which is null when the body ran with a defaulted label.
        y0.n1_2 scopeUpdateEndRestartGroup = composer.v();
        // composer.v() may return null, and in that case no restart object is set.
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.d = new d.ToggleLabelFieldRestart(value, currentLabel, changed, defaults, 1);
        }
    }
}

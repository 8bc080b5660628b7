/*
 * Implements six interfaces in one class whose kind field picks the branch taken in g and o, and
 * carries static helpers. schedule and awaitNext maintain a singly linked queue of e_2 nodes
 * sorted by deadline behind the sentinel e_2.l, with waits and wake-ups going through e_2.i. A
 * daemon thread named Okio Watchdog starts with the first insertion. The gradient helpers turn
 * fb.j_2 pairs of stop and colour into parallel lists. a and b detect Conscrypt-based SSL sockets
 * and locate their OpenSSLSocketImpl ancestor.
 */
package platform;

import android.content.Context;
import android.graphics.Rect;

import cc.q_2;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.d9_2;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.i7_2;

import d5.c_2;

import fb.j_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.net.ssl.SSLSocket;

import jd.l_2;
import jd.n_2;

import app.compat.aa_2;

import app.lessons.e2_2;
import app.lessons.ee;
import app.lessons.pg;
import app.lessons.r_2;
import app.lessons.t_2;
import app.lessons.z_2;
import app.lessons.zg;

import od.b_2;
import od.e_2;

import u1.i0_2;
import androidx.compose.ui.graphics.RadialGradient;
import u1.u_2;

import app.cyredor.i_2;

import yc.g0_2;

import z8.d_2;

public class ComponentHelper implements pg, c_2, g0_2, i7_2, l_2, d_2 {
    public static ComponentHelper instance;
    public final int kind;

    public ComponentHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Inserts node into the timeout queue. With both a timeout and a deadline, the sooner wins: a
     * 5 s timeout with node.c() 2 s away gives 2 s. With neither, it throws AssertionError.
     */
    public static final void access$schedule(e_2 node, long timeoutNanos, boolean hasDeadline) {
        ReentrantLock lock = e_2.h;
        // The sentinel head and the watchdog thread are created together, lazily, so the first
        // scheduled node starts the thread.
        if (e_2.l == null) {
            e_2.l = new e_2();
            Thread thread = new b_2("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long now = System.nanoTime();
        if (timeoutNanos != 0 && hasDeadline) {
            // Takes the minimum of relative durations before adding now, so raw nanoTime values
            // are never compared directly.
            node.g = Math.min(timeoutNanos, node.c() - now) + now;
        } else if (timeoutNanos != 0) {
            node.g = timeoutNanos + now;
        } else {
            if (!hasDeadline) {
                throw new AssertionError();
            }
            node.g = node.c();
        }
        // g stays absolute, but every comparison uses g - now, which keeps the ordering correct
        // even if nanoTime wraps.
        long remaining = node.g - now;
        e_2 previous = e_2.l;
        previous.getClass();
        e_2 next;
        // Walk the queue to keep it ordered by remaining time
        while (true) {
            next = previous.f;
            // Stops before the first node with a strictly later deadline, so nodes with equal
            // deadlines keep insertion order.
            if (next == null || remaining < next.g - now) {
                break;
            } else {
                previous = next;
            }
        }
        node.f = next;
        previous.f = node;
        // Only a new earliest node changes how long the watchdog should wait, so only then is it
        // woken.
        if (previous == e_2.l) {
            e_2.i.signal();
        }
    }

    /**
     * Returns an expired node already unlinked, the head itself when the queue stayed empty for
     * the idle period, or null when the caller should loop again after waiting.
     */
    public static e_2 access$awaitNext() throws InterruptedException {
        e_2 head = e_2.l;
        head.getClass();
        e_2 first = head.f;
        if (first == null) {
            long start = System.nanoTime();
            // Empty queue: waits up to e_2.j ms; the head is returned only if the queue is still
            // empty and at least e_2.k ns passed, otherwise null.
            e_2.i.await(e_2.j, TimeUnit.MILLISECONDS);
            e_2 currentHead = e_2.l;
            currentHead.getClass();
            if (currentHead.f != null || System.nanoTime() - start < e_2.k) {
                return null;
            }
            return e_2.l;
        }
        long now = System.nanoTime();
        long waitNanos = first.g - now;
        // First node not yet due: sleeps until its deadline and returns null, because the queue
        // may have changed while waiting.
        if (waitNanos > 0) {
            e_2.i.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        head.getClass();
        head.f = first.f;
        first.f = null;
        first.e = 2;
        return first;
    }

    /**
     * Each pair gives its h as a colour and its g as a stop, both lists kept in pair order, so
     * stops[i] belongs to colours[i].
     */
    public static RadialGradient access$createPath(j_2[] pairs, long center, float radius) {
        int length = pairs.length;
        ArrayList colors = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            colors.add(new u_2(((u_2) pairs[i].h).a));
        }
        int length2 = pairs.length;
        ArrayList stops = new ArrayList(length2);
        for (int i2 = 0; i2 < length2; i2++) {
            stops.add(Float.valueOf(((Number) pairs[i2].g).floatValue()));
        }
        return new RadialGradient(colors, stops, center, radius);
    }

    public static i0_2 access$createRange(float start, float end, int mask, List colors) {
        // Mask bits force defaults whatever was passed: bit 2 sets start to 0 and bit 4 sets end
        // to infinity, so mask 6 yields 0 to +infinity.
        if ((mask & 2) != 0) {
            start = 0.0f;
        }
        if ((mask & 4) != 0) {
            end = Float.POSITIVE_INFINITY;
        }
        // Each offset packs two floats into one long, 0.0f in the high 32 bits and the given
        // value's raw bits in the low 32; start 1.0 gives 0x3F800000. This overload passes no
        // stops.
        return new i0_2(colors, null, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(start) & 4294967295L), (4294967295L & Float.floatToRawIntBits(end)) | ((long) Float.floatToRawIntBits(0.0f) << 32));
    }

    public static i0_2 access$createRange(j_2[] pairs, float start, float end, int mask) {
        if ((mask & 2) != 0) {
            start = 0.0f;
        }
        if ((mask & 4) != 0) {
            end = Float.POSITIVE_INFINITY;
        }
        // Works on a copy of the pairs array, and unlike the list overload it passes explicit
        // stops.
        j_2[] pairsCopy = Arrays.copyOf(pairs, pairs.length);
        long startOffset = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(start) & 4294967295L);
        long endOffset = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(end) & 4294967295L);
        int length = pairsCopy.length;
        ArrayList colors = new ArrayList(length);
        for (int i2 = 0; i2 < length; i2++) {
            colors.add(new u_2(((u_2) pairsCopy[i2].h).a));
        }
        int length2 = pairsCopy.length;
        ArrayList stops = new ArrayList(length2);
        for (int i3 = 0; i3 < length2; i3++) {
            stops.add(Float.valueOf(((Number) pairsCopy[i3].g).floatValue()));
        }
        return new i0_2(colors, stops, startOffset, endOffset);
    }

    @Override
    public boolean a(SSLSocket socket) {
        // Matches by class-name prefix rather than by type, so any class in that package counts.
        return q_2.o(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public n_2 b(SSLSocket socket) throws NoSuchMethodException {
        Class socketClass = socket.getClass();
        Class current = socketClass;
        // Walks up the hierarchy by simple name, so subclasses are accepted; running past the root
        // class throws AssertionError naming the socket type.
        while (!current.getSimpleName().equals("OpenSSLSocketImpl")) {
            current = current.getSuperclass();
            if (current == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketClass);
            }
        }
        return new jd.e_2(current);
    }

    @Override
    public String c(Object o) {
        return ((d9_2) o).g;
    }

    @Override
    public void e() {
    }

    @Override
    public void f(int i, Object o) {
    }

    /**
     * Kind 3 wraps a zg in ca.c_2; any other kind treats the input as ee and builds ca.a_2 from
     * its text, bounding rect, corner points and language.
     */
    @Override
    public Object g(Object o) {
        switch (kind) {
            case 3:
                {
                    zg item = (zg) o;
                    return new ca.c_2(item);
                }
            default:
                {
                    ee element = (ee) o;
                    e2_2 box = element.h;
                    String language = element.l;
                    List points = fa.d_2.e(box);
                    String rawText = element.j;
                    // When aa_2.b accepts the raw value, text becomes empty, and the language
                    // below likewise becomes und.
                    String text = aa_2.b(rawText) ? "" : rawText;
                    Rect rect = fa.d_2.b(points);
                    String languageTag = aa_2.b(language) ? "und" : language;
                    float boxValue = element.h.k;
                    r_2 defaultKey = t_2.h;
                    z_2 defaultValue = z_2.k;
                    return new ca.a_2(text, rect, points, languageTag, null);
                }
        }
    }

    public boolean matches(CharSequence sequence) {
        return false;
    }

    /**
     * Kind 15 gathers every x9.b_2 the container provides into x9.c_2; 16 builds x9.b_2 from
     * container.l(ComponentHelper.class); any other kind builds i_2 from the container's Context.
     */
    @Override
    public Object o(g1.c_2 container) {
        switch (kind) {
            case 15:
                {
                    Set set = container.g(z8.q_2.a(x9.b_2.class));
                    return new x9.c_2(set);
                }
            case 16:
                return new x9.b_2(container.l(ComponentHelper.class));
            default:
                return new i_2((Context) container.b(Context.class));
        }
    }
}

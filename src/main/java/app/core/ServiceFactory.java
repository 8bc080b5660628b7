/*
 * Each instance's type field, set once in the constructor, picks what g, get, o and toString
 * return, so one instance always answers in the same role. fromText parses a string through a
 * fresh buffer. getSignatures reads a package's signatures. j chooses between two version lookups.
 * k reports time since boot. Instances share no state.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.SystemClock;

import b3.o_2;

import fa.i_2;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import jb.f_2;

import app.dispatch.m_2;

import l7.p_2;

import app.compat.v9;

import app.lessons.ah;
import app.lessons.pg;

import od.h_2;
import od.k_2;
import od.w_2;

import pd.c_2;

import s6.b_2;

import app.cyredor.j_2;

import z8.d_2;

public class ServiceFactory implements o_2, pg, d_2, f_2, b_2, x7.d_2, z6.a_2 {
    /**
     * Picks the case used by g, get, o and toString; a value with no matching case falls to that
     * method's default branch, so 3 changes only g and 13 changes only get.
     */
    public final int type;

    public ServiceFactory(int i9) {
        this.type = i9;
    }

    public static w_2 fromText(String jSON) {
        // A null argument throws NullPointerException here, before any buffer is built.
        jSON.getClass();
        k_2 scope = c_2.a;
        h_2 bufferedSource = new h_2();
        // The whole string is written into the new buffer before d reads from it; false is passed
        // through unchanged.
        bufferedSource.W(jSON);
        return c_2.d(bufferedSource, false);
    }

    public Signature[] getSignatures(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES; without it the signatures array is not filled.
        // An unknown package name throws NameNotFoundException to the caller.
        Signature[] signatureArr = packageManager.getPackageInfo(str, 64).signatures;
        return signatureArr;
    }

    @Override
    public Object g(Object obj) {
        switch (this.type) {
            case 3:
                ah updateQuestionsRequest = (ah) obj;
                ca.a_2 updateQuestionsRequest2 = new ca.a_2(updateQuestionsRequest.g, updateQuestionsRequest.h, updateQuestionsRequest.i, updateQuestionsRequest.j, null);
                List nonQuestions = updateQuestionsRequest.m;
                // A null list m is replaced by an empty one, so v9.a always receives a list.
                if (nonQuestions == null) {
                    nonQuestions = new ArrayList();
                }
                v9.a(nonQuestions, new y9.b_2(3));
                return updateQuestionsRequest2;
            default:
                // The default branch returns field a, with null turned into the empty string.
                String str = ((ca.c_2) obj).a;
                return str == null ? "" : str;
        }
    }

    @Override
    public Object get() {
        switch (this.type) {
            case 13:
                return new p_2(1, Executors.newSingleThreadExecutor());
            default:
                {
                    // Delays per priority; VERY_LOW additionally waits for the device to be idle
                    h9.f_2 clock = new h9.f_2(18);
                    HashMap map = new HashMap<>();
                    Set set = Collections.EMPTY_SET;
                    if (set != null) {
                        w6.b_2 defaultConfig = new w6.b_2(30000L, 86400000L, set);
                        map.put(n6.d_2.DEFAULT, defaultConfig);
                        if (set != null) {
                            w6.b_2 highestConfig = new w6.b_2(1000L, 86400000L, set);
                            map.put(n6.d_2.HIGHEST, highestConfig);
                            if (set != null) {
                                w6.c_2[] flags = {w6.c_2.DEVICE_IDLE};
                                Set idleFlags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flags)));
                                if (idleFlags != null) {
                                    // Both bounds are 86400000 for VERY_LOW, which also carries
                                    // DEVICE_IDLE; DEFAULT and HIGHEST start at 30000 and 1000 and
                                    // have no flags.
                                    w6.b_2 veryLowConfig = new w6.b_2(86400000L, 86400000L, idleFlags);
                                    map.put(n6.d_2.VERY_LOW, veryLowConfig);
                                    // Every priority needs a config; the map holds exactly three
                                    // keys, so this passes only if the enum has at most three
                                    // constants. Otherwise p is called with the message and null
                                    // is returned.
                                    if (map.keySet().size() >= n6.d_2.values().length) {
                                        new HashMap<>();
                                        return new w6.a_2(clock, map);
                                    }
                                    oc.a_2.p("Not all priorities have been configured");
                                } else {
                                    androidx.compose.ui.graphics.colorspace.ColorModel.f("Null flags");
                                }
                            } else {
                                androidx.compose.ui.graphics.colorspace.ColorModel.f("Null flags");
                            }
                        } else {
                            androidx.compose.ui.graphics.colorspace.ColorModel.f("Null flags");
                        }
                    } else {
                        androidx.compose.ui.graphics.colorspace.ColorModel.f("Null flags");
                    }
                    return null;
                }
        }
    }

    @Override
    public x7.c_2 j(Context context, String str, x7.b_2 versions) {
        x7.c_2 selection = new x7.c_2();
        // The first lookup wins: when b is nonzero, c becomes 1 and a is never queried.
        selection.b = versions.b(context, str, true);
        if (selection.b != 0) {
            selection.c = 1;
            return selection;
        }
        selection.a = versions.a(context, str);
        // Reached only when b is zero; a nonzero a sets c to -1, and if both are zero c keeps its
        // initial value. Example: b=0 and a=7 give c=-1.
        if (selection.a != 0) {
            selection.c = -1;
        }
        return selection;
    }

    @Override
    public long k() {
        // Counts milliseconds since boot, including deep sleep, and does not change when the wall
        // clock is set.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public Object o(g1.c_2 container) {
        switch (this.type) {
            case 6:
                // Both dependencies are looked up by class in the container when the object is
                // created.
                return new fa.h_2((i_2) container.b(i_2.class), (y9.d_2) container.b(y9.d_2.class));
            default:
                y9.a_2 cleaner = new y9.a_2();
                m_2 onTimeout = new m_2(1);
                ReferenceQueue referenceQueue = cleaner.a;
                Set references = cleaner.b;
                // The set keeps the reference object strongly reachable, because a Java reference
                // that is itself collected is never enqueued.
                references.add(new j_2(cleaner, referenceQueue, references, onTimeout));
                Thread thread = new Thread(new a9.o_2(18, referenceQueue, references), "MlKitCleaner");
                // As a daemon, this thread does not keep the process alive when it exits.
                thread.setDaemon(true);
                thread.start();
                return cleaner;
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 10:
                // Only type 10 has its own label; other types use Object's class-and-hash text.
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }
}

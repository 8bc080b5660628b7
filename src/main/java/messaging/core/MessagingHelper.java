/*
 * Bundles many small behaviours into one class, each picked by the kind number given at
 * construction, with target holding the single piece of state that behaviour works on. The
 * constructors put the right object into target: a hash set, a sorted list, a layer, a connection
 * pool, a view, an array of b0_2 items or a preferences store. Each interface method then casts
 * target to the type its kind expects, so calling a method on an instance built for another kind
 * fails with a ClassCastException. Checked exceptions thrown inside the binder and connection code
 * pass through sneakyThrow unchanged.
 */
package messaging.core;

import app.lambda.d0_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Parcel;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.e0_2;

import app.pager.m1_2;

import b8.w_2;

import c4.l_2;

import cd.h_2;
import cd.p_2;
import cd.r_2;
import cd.t_2;
import cd.u_2;
import cd.v_2;

import e8.d_2;
import e8.m_2;

import h2.x_2;

import j7.g_2;

import j8.j1_2;
import j8.k1;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import l7.j_2;

import m2.f0_2;
import m2.z1_2;

import n5.i_2;

import o4.c0_2;
import o4.g0_2;
import o4.s_2;

import app.animation.a0_2;
import app.animation.b0_2;
import app.animation.q_2;

import app.common.u1_2;

import t8.e_2;

import u.f_2;
import u.k_2;

import androidx.compose.ui.graphics.AndroidPath_androidKt;

public class MessagingHelper  implements j_2,l_2, h_2,g.b_2,q_2, s6.b_2, e_2, u.b_2 {
public static volatile MessagingHelper instance;
// Selects which of the behaviours below this instance provides.
public final int kind;
/**
 * Shared state for every kind; its runtime type depends on the constructor used and on kind, and
 * it stays null for kind 10 until insertSorted creates a list.
 */
public Object target = null;

    public MessagingHelper(int kind){
        this.kind = kind;

        // Kinds 10 and 12 leave target null, kind 2 picks between two implementations by platform
        // level, and every kind not listed gets an empty HashSet.
        switch (kind){
            case 10 :
                this.target = null;
                break;
            case 12 :
                break;
            case 7 :
                this.target = new m.r_2(null);
                break;

            case 11 :
                this.target = new z1_2(m2.k_2.a);
                break;
            case 2 :
                if (Build.VERSION.SDK_INT >= 28)
                    this.target = new h9.f_2(3);
                else
                    this.target = new l8.u_2(3);
                break;
            default :
                this.target = new HashSet<>();
                break;
        }
    }

    /**
     * The first argument is not stored; only the report data becomes target.
     */
    public MessagingHelper(k7.f_2 crashlyticsNativeComponent, n7.a_2 crashReportData, int kind) {
        this.kind = kind;
        this.target = crashReportData;
    }
    /**
     * Uses a marker file in the no-backup directory to spot a restore from backup: that directory
     * is never backed up, but shared preferences can be. So a missing marker alongside non-empty
     * preferences means restored data, which is wiped once.
     */
    public MessagingHelper(Context context) {
        this.kind = 18;

        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = sharedPreferences;
        File noBackupFilesDir = context.getNoBackupFilesDir();
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        // Once the marker exists, later constructions skip the check, so the clearing happens at
        // most once per install or restore.
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        empty = sharedPreferences.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            // commit writes synchronously, so the preferences are empty before the
                            // constructor returns.
                            sharedPreferences.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // 3 is Log.DEBUG, so the failure is logged only when debug logging is on for this
                // tag, and construction continues without the marker.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 19 -> {
                // Kind 19 expects target to be an i_2 whose g field holds the Context.
                Context context = (Context) ((i_2) this.target).g;
                h9.f_2 option = new h9.f_2(18);
                z9.a_2 setting = new z9.a_2(17);
                return new m1_2(context, option, setting, 22);

            }
                default -> {
                    // Every other kind expects target to be a provider of a Context and returns
                    // that context's package name.
                    String packageName = ((Context) ((eb.a_2) this.target).get()).getPackageName();
                    if (packageName == null) {
                        androidx.compose.ui.graphics.colorspace.ColorModel.f("Cannot return null from a non-@Nullable @Provides method");
                        packageName = null;
                    }
                    return packageName;
                }
        }

    }

    @Override
    public a0_2 get(int i) {
        // Works only for kind 15, where target is the b0_2 array; an index outside 0 to count-1
        // throws ArrayIndexOutOfBoundsException.
        return ((b0_2[]) this.target)[i];
    }

    /**
     * Kind 27 wraps a connection pool that counts idle time in minutes, built from the pool
     * settings passed in.
     */
    public MessagingHelper(int i, int j, int size, int resultCount, boolean isSuccess, boolean hasUri, g_2  options){
        this.kind = 27;

        bd.d_2 scheduler = bd.d_2.l;
        TimeUnit timeUnit = TimeUnit.MINUTES;
        yc.g_2 factory = new yc.g_2(scheduler, i, j,size, resultCount, isSuccess,  hasUri, options);
        cd.e_2 callbacks = cd.e_2.a;
        cd.q_2 pool = new cd.q_2( scheduler, timeUnit, callbacks, factory);
        this.target = pool;
    }

    public MessagingHelper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds one b0_2 per entry of values, all sharing the same first and second floats, so
     * get(int) returns item i for entry i.
     */
    public MessagingHelper(p.p_2 values, float first, float second) {
        this.kind = 15;
        int count = values.b();
        b0_2[] items = new b0_2[count];
        for (int i = 0; i < count; i++) {
            items[i] = new b0_2(first, second, values.a(i));
        }
        this.target = items;
    }

    @Override
    public void accept(Object client, Object taskSource) {
        try {
            switch (this.kind) {
                // Kind 1 writes the binder call by hand: interface token, callback binder, then
                // the request as a parcelable.
                case 1: {
                    com.google.android.gms.common.internal.a_2 serviceClient = (j1_2) client;
                    t8.h_2 source = (t8.h_2) taskSource;
                    a8.b_2 callback = new a8.b_2(source);
                    k1 service = (k1) serviceClient.q();
                    w_2 request = (w_2) this.target;
                    Parcel data = Parcel.obtain();
                    data.writeInterfaceToken(service.c);
                    int marker = j8.j_2.a;
                    data.writeStrongBinder(callback);
                    // The 1 marks a non-null parcelable ahead of its fields, the usual binder
                    // convention, so the receiving side reads the request rather than null.
                    data.writeInt(1);
                    request.writeToParcel(data, 0);
                    Parcel reply = Parcel.obtain();
                    try {
                        // Code 1 with flags 0 is a blocking call; readException rethrows any
                        // exception raised on the remote side.
                        service.b.transact(1, data, reply, 0);
                        reply.readException();
                    } finally {
                        data.recycle();
                        reply.recycle();
                    }
                    return;
                }
                default: {
                    // Every other kind sends the request through the proxy's own parcel helpers
                    // with call code 1.
                    com.google.android.gms.common.internal.a_2 serviceClient = (d_2) client;
                    t8.h_2 source = (t8.h_2) taskSource;
                    e8.b_2 callback = new e8.b_2(source, 1);
                    e8.a_2 proxy = (m_2) serviceClient.q();
                    d7.e_2 request = (d7.e_2) this.target;
                    Parcel data = proxy.b();
                    int marker = e8.h_2.a;
                    data.writeStrongBinder(callback);
                    e8.h_2.c(data, request);
                    proxy.c(data, 1);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Hands checked exceptions on without wrapping, since accept cannot declare them.
            throw sneakyThrow(thrown);
        }
    }

@Override
public void c(Object obj) {
    c0_2 record;
    g.a_2 result = (g.a_2) obj;
    g0_2 host = (g0_2) target;

    // Pending launches are consumed from the end of host.F, so each result is matched to the most
    // recently recorded launch.
    record = (c0_2)host.F.pollLast();
    if (record == null) {
        Log.w("FragmentManager", "No Activities were started for result for " + this);
    } else {
        String str = record.g;
        int i = record.h;

        // The record keeps a key string rather than a fragment reference; if no fragment is found
        // for it, the result is logged and dropped.
        s_2 fragment = host.c.s(str);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + str);
        } else {
            // Passes the request code saved when the launch was recorded, together with the
            // result's two fields.
            fragment.t(i, result.g, result.h);
        }
    }
}


    @Override
    public v_2 d() {
            return ((r_2) this.target);
    }

    @Override
    public void e(Object obj) {
            Void voidR = (Void) obj;
            ((t8.h_2) ((g_2) this.target).g).a.m();
        }

    public void onEvent(Object obj) {
        d4.g_2 event = (d4.g_2) obj;
        event.getClass();
        fc.k_2 channel = (fc.k_2) this.target;
        // Events are forwarded only while the channel reports true from z; otherwise they are
        // dropped.
        if (channel.z()) {
            channel.l(new fb.k_2(event));
        }
    }

    @Override
    public Object b(u1_2 scrollScope, Float f, Float f2, ub.l_2 onFrame, f_2 continuation) {

        // The animation spec is built from 0 up to f2, and target must be a p.u_2; the scroll
        // starts from f.
        Object outcome = k_2.a(scrollScope, f.floatValue(), p.d_2.b(0.0f, f2.floatValue(), 28), (p.u_2) this.target, onFrame, continuation);
        // A suspension marker is returned as-is so the caller suspends; only a finished result is
        // cast.
        if (outcome == kb.a_2.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return (u.a_2) outcome;
    }

    @Override
    public p_2 a() {
        // Keeps asking the planner for attempts until one yields a connection or the planner's q
        // reports done.
        try {
            r_2 planner = (r_2) this.target;
            IOException firstFailure = null;
            while (!planner.q.m()) {
                try {
                    u_2 attempt = planner.d();
                    if (!attempt.e()) {
                        t_2 result = attempt.g();
                        // When the first step gives neither a follow-up nor a failure, the second
                        // step b is tried.
                        if (result.b == null && result.c == null) {
                            result = attempt.b();
                        }
                        u_2 next = result.b;
                        Throwable failure = result.c;
                        if (failure != null) {
                            throw failure;
                        }
                        if (next != null) {
                            // A follow-up attempt goes to the front of the planner's deque, so it
                            // is picked before any other queued attempt.
                            planner.u.addFirst(next);
                            continue;
                        }
                    }
                    return attempt.c();
                } catch (IOException e) {
                    // Later IOExceptions are passed along with the first one through fb.a_2.a, and
                    // the first one is what gets thrown in the end.
                    if (firstFailure == null) {
                        firstFailure = e;
                    } else {
                        fb.a_2.a(firstFailure, e);
                    }
                    // When the planner cannot offer another attempt, the first failure is thrown.
                    if (!planner.i(null)) {
                        throw firstFailure;
                    }
                }
            }
            // Reached only when q reports done before any attempt succeeded.
            oc.a_2.s("Canceled");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void addAllFrom(MessagingHelper messagingHelper) {
        // Each item goes through insertSorted rather than a bulk add, so this list stays ordered
        // by a.b whatever order the source has.
        if (((ArrayList<k6.l_2>) messagingHelper.target) != null) {
            if (((ArrayList<k6.l_2>) this.target) == null) {
                this.target = new ArrayList(((ArrayList<k6.l_2>) messagingHelper.target).size());
            }
            ArrayList source = (ArrayList) messagingHelper.target;
            int size = source.size();
            int i = 0;
            while (i < size) {
                Object item = source.get(i);
                i++;
                insertSorted((k6.l_2) item);
            }
        }
    }
    /**
     * Shrinks the layer by the four insets and shifts it by the left and top insets. Example: size
     * 100 by 50 with f=10, f2=4, f3=5, f4=6 gives 85 by 40, translated by (10, 4).
     */
    public void setBounds(float f, float f2, float f3, float f4) {

        m1_2 layer = (m1_2) this.target;
       u1.s_2 transform = layer.i();
        long size = layer.o();
        // Width sits in the high 32 bits and height in the low 32 bits of the packed size, each as
        // raw float bits.
        float intBitsToFloat = Float.intBitsToFloat((int) (size >> 32)) - (f3 + f);
        float intBitsToFloat2 = Float.intBitsToFloat((int) (size & 4294967295L)) - (f2 + f4);
        long newSize = ((long)Float.floatToRawIntBits(intBitsToFloat) << 32) | ((long)Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L);
        // The negated >= tests also catch NaN, not just negative sizes.
        if (!(Float.intBitsToFloat((int) (newSize >> 32)) >= 0.0f)
                || !(Float.intBitsToFloat((int) (newSize & 4294967295L)) >= 0.0f)) {
            AndroidPath_androidKt.a("Width and height must be greater than or equal to zero");
        }
        layer.B(newSize);
        transform.l(f, f2);

    }

    // Bits 4 and 8 of the mask fall back to the layer's current width and height.
    public static void clipRectWithDefaults(MessagingHelper helper, float right, float bottom, int mask) {
        m1_2 layer = (m1_2) helper.target;
        float clipRight = (mask & 4) != 0 ? Float.intBitsToFloat((int) (layer.o() >> 32)) : right;
        float clipBottom = (mask & 8) != 0 ? Float.intBitsToFloat((int) (layer.o() & 4294967295L)) : bottom;
        // The clip rectangle always starts at (0, 0).
        layer.i().k(0.0f, 0.0f, clipRight, clipBottom, 1);
    }

    public Object ensureContext() {
        if (j8.a_2.h == null) {
                j8.a_2.h = new i7.p_2();
            }

        synchronized (j8.a_2.g) {}
        throw new IllegalStateException("Must call PhenotypeContext.setContext() first");
    }
    public void hideKeyboard(){
            // Target is the view whose window token is used; a null target does nothing.
            View view = (View) this.target;
            if(view!=null){
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
    }

    public void onMessage(Object firebaseEvent) {
        ((c4.u_2) firebaseEvent).getClass();
        fc.k_2 channel = (fc.k_2) this.target;
        if (channel.z()) {
            channel.l((c4.u_2) firebaseEvent);
        }
    }

    public void addSortedNode(f0_2 node) {
            // H must be true for the node; the same check runs before removal.
            if (!node.H()) {
                j2.a_2.b("DepthSortedSet.add called on an unattached node");
            }
        ((z1_2)this.target).add(node);
    }

    public boolean removeSortedNode(f0_2 node) {
            if (!node.H()) {
                j2.a_2.b("DepthSortedSet.remove called on an unattached node");
            }
        return ((z1_2)this.target).remove(node);
    }
    public void scaleAround(float scale, long pivot){
        // The pivot comes packed as x in the high and y in the low 32 bits, each as raw float
        // bits.
        int pivotX = (int) (pivot >> 32);
        int pivotY = (int) (pivot & 4294967295L);
        u1.s_2 transform = ((m1_2)this.target).i();
        // l with the pivot, then e, then l with the negated pivot; the two l calls cancel each
        // other around the scale.
        transform.l(Float.intBitsToFloat(pivotX), Float.intBitsToFloat(pivotY));
         transform.e(scale);
        transform.l(-Float.intBitsToFloat(pivotX), -Float.intBitsToFloat(pivotY));

    }

    public void notifyVisibility(View view, int id, boolean isVisible){
        // The visibility callback is used only from API 27 up; older devices skip it.
        if (Build.VERSION.SDK_INT >= 27) {
            ((AutofillManager) this.target).notifyViewVisibilityChanged(view, id, isVisible);
        }
    }

    public void translate(float offsetX,float offsetY){
       u1.s_2 transform = ((m1_2)this.target).i();

        transform.l(offsetX, offsetY);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 10 :
                // A null list prints as an empty string; otherwise each item is printed on its own
                // line.
                if (((ArrayList<k6.l_2>)this.target) == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                Iterator it = ((ArrayList) this.target).iterator();
                while (it.hasNext()) {
                    sb.append(((k6.l_2) it.next()).toString());
                    sb.append('\n');
                }
                return sb.toString();
            case 11 :
                return ((z1_2)this.target).toString();
        }
        return super.toString();
    }
    public void requestFocusCompat() {
        View focusView = (View)target;
        if (focusView == null) {
            return;
        }

        View focusedChild;
        if (focusView.isInEditMode() ||
            focusView.onCheckIsTextEditor()) {
            // If running inside an IDE preview or the target is a text editor,
            // just request focus directly.
            focusView.requestFocus();
            focusedChild = focusView;
        } else {
            // Otherwise, we grab the findFocus from root.
            focusedChild = focusView.getRootView().findFocus();
        }

        if (focusedChild == null) {
            // Fall back to the content view.
            View rootView = focusView.getRootView().findViewById(android.R.id.content);
            focusedChild = rootView;
        }
        // The content view can also be missing, so the result is checked again for null; the focus
        // action is posted only while that view's window has focus.
        if (focusedChild != null && focusedChild.hasWindowFocus()) {
            focusedChild.post(new e0_2(15, focusedChild));
        }
    }


    /**
     * Inserts n before the first item whose a.b is larger, so items with equal keys keep insertion
     * order. Example: keys 1, 3, 3, 5 and a new 3 lands at index 3, after both existing 3s; if no
     * key is larger, it is appended.
     */
    public void insertSorted(k6.l_2 n) {
            if (((ArrayList<k6.l_2>)this.target) == null) {
                this.target = new ArrayList();
            }
            int i = 0;
            while (true) {
                if (i >= ((ArrayList) this.target).size()) {
                    i = -1;
                    break;
                }
                if (((k6.l_2) ((ArrayList) this.target).get(i)).a.b > n.a.b) {
                    break;
                } else {
                    i++;
                }
            }
            if (i == -1) {
                ((ArrayList) this.target).add(n);
            } else {
                ((ArrayList) this.target).add(i, n);
            }
    }

public void rotateAround(float degree, long transformOrigin,float defaultRotateY){
    int pivotX = (int) (transformOrigin >> 32);
    int pivotY = (int) (transformOrigin & 4294967295L);
    // Same pivot handling as scaleAround, with d given both the angle and the extra rotation
    // value.
    u1.s_2 transform = ((m1_2)this.target).i();
    transform.l(Float.intBitsToFloat(pivotX), Float.intBitsToFloat(pivotY));
    transform.d(degree,defaultRotateY);
    transform.l(-Float.intBitsToFloat(pivotX), -Float.intBitsToFloat(pivotY));

}

    /**
     * For each sample in the frame, pairs its current offset and size with the last cached ones,
     * keyed by the sample's id. It then refreshes or drops that cache entry and returns the
     * changes together with the original frame.
     */
    public d0_2 updateFrames(d0_2 frame, n2.t_2 density){
        m.r_2 layoutCache = (m.r_2)this.target;
        List list = (List)frame.g;
        m.r_2 changes = new m.r_2(list.size());
        int size = list.size();

       for(int i = 0; i < size; ++i) {
            x_2 sample = (x_2)list.get(i);
            long fiberId = sample.a;
            h2.w_2 previous = (h2.w_2)layoutCache.b(fiberId);

            long lastOffsetInLocalPixels;
            long lastSizeInLocalPixels;
            boolean isTransformationSpec;
            // A sample seen for the first time uses its own offset and size as the previous
            // values, with the flag false.
            if (previous == null) {
                lastOffsetInLocalPixels = sample.b;
                lastSizeInLocalPixels = sample.d;
                isTransformationSpec = false;
            } else {
                lastOffsetInLocalPixels = previous.a;
                isTransformationSpec = previous.c;
                // The cached size is converted through density.H before being stored as the last
                // size.
                lastSizeInLocalPixels = density.H(previous.b);
            }
            changes.d(sample.a, new h2.v_2(sample.a, sample.b, sample.d, sample.e, sample.f, lastOffsetInLocalPixels, lastSizeInLocalPixels, isTransformationSpec, sample.g, sample.i, sample.j, sample.k));
            boolean isValidOwnerScope = sample.e;
            // Only samples whose e flag is set are kept for the next frame; the rest are removed,
            // so their next appearance counts as new.
            if (isValidOwnerScope) {
                layoutCache.d(fiberId, new h2.w_2(sample.b, sample.c, isValidOwnerScope));
            } else {
                layoutCache.e(fiberId);
            }
        }
        return new d0_2(changes, frame);
    }

    // Rethrows any throwable without wrapping it or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is never checked at run time, so the original throwable is thrown
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * Answers whether j7.d_2.d.b(context, j7.e_2.a) returns 0, caching the boolean in the static
 * ApiClient2.cachedFlag so later runs reuse it instead of querying again. invoke casts its two
 * arguments, has h build a fresh instance carrying the completion, and runs k on that instance
 * with Unit. Both kind values follow identical code.
 */
package app.onboarding;

import android.content.Context;

import app.service.ApiClient2;

public final class PlayServicesCheck extends lb.i_2 implements ub.p_2 {
    public final int kind;
    public final Context context;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        fc.y_2 scope = (fc.y_2) obj;
        jb.c_2 completion = (jb.c_2) obj2;
        switch (kind) {
            case 0:
                return ((PlayServicesCheck) h(scope, completion)).k(kotlin.Unit.INSTANCE);
            default:
                return ((PlayServicesCheck) h(scope, completion)).k(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final jb.c_2 h(Object obj, jb.c_2 completion) {
        switch (kind) {
            case 0:
                return new PlayServicesCheck(this.context, completion, 0);
            default:
                return new PlayServicesCheck(this.context, completion, 1);
        }
    }

    @Override
    public final Object k(Object obj) {
        boolean available = false;
        switch (kind) {
            case 0:
                {
                    fb.a_2.e(obj);
                    Context context = this.context;
                    Boolean cached = ApiClient2.cachedFlag;
                    boolean booleanValue;
                    // Any non-null cached value, false included, skips the lookup.
                    if (cached != null) {
                        booleanValue = cached;
                    } else {
                        Object result;
                        try {
                            // 0 maps to true; any other code maps to available, which is still
                            // false here.
                            result = j7.d_2.d.b(context, j7.e_2.a) == 0 ? true : available;
                        } catch (Throwable e) {
                            // The error is captured as a value rather than thrown, so it can be
                            // replaced by false below.
                            result = new fb.k_2(e);
                        }
                        // A failed lookup counts as unavailable
                        Boolean fallback = Boolean.FALSE;
                        Boolean resolved = (Boolean) (result instanceof fb.k_2 ? fallback : result);
                        booleanValue = resolved;
                        // A failure result is cached too, so it is not retried on later runs.
                        ApiClient2.cachedFlag = resolved;
                    }
                    return booleanValue;
                }
            default:
                {
                    fb.a_2.e(obj);
                    Context context2 = this.context;
                    Boolean cached2 = ApiClient2.cachedFlag;
                    boolean booleanValue2;
                    if (cached2 != null) {
                        booleanValue2 = cached2;
                    } else {
                        Object result2;
                        try {
                            result2 = j7.d_2.d.b(context2, j7.e_2.a) == 0 ? true : available;
                        } catch (Throwable e2) {
                            result2 = new fb.k_2(e2);
                        }
                        Boolean fallback2 = Boolean.FALSE;
                        Boolean resolved2 = (Boolean) (result2 instanceof fb.k_2 ? fallback2 : result2);
                        booleanValue2 = resolved2;
                        ApiClient2.cachedFlag = resolved2;
                    }
                    return booleanValue2;
                }
        }
    }

    public PlayServicesCheck(Context context, jb.c_2 completion, int kind) {
        // Passes 2 and the completion to lb.i_2; kind selects the case in invoke, h and k.
        super(2, completion);
        this.kind = kind;
        this.context = context;
    }
}

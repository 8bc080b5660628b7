/*
 * A coroutine body that does one of four jobs chosen by kind, each using the long given at
 * construction. Kind 0 clears a y0.u0_2 state and then sets it to a v.k_2 holding the long. Kind 1
 * executes a yc.v_2 request with a client from ApiClient3.getClient(long, true) and returns the
 * status code, body bytes and Content-Type as an fb.o_2. Kind 2 publishes a PaywallPresentation
 * for an AnalyticsEvent and stores the long in PaywallManager.lastShownTime. Any other kind calls
 * c on the animatable held by a t.l2_2 receiver. create copies kind, long and payload into a fresh
 * instance, and invoke runs that copy.
 */
package app.task;

import java.io.IOException;

import app.service.AnalyticsEvent;
import app.service.ApiClient3;
import app.service.NetworkException;
import app.service.PaywallManager;
import app.service.PaywallPresentation;

import kotlin.Unit;
import fc.CoroutineScope;
import jb.Continuation;
import lb.SuspendLambda;
import ub.Function2;

public final class RequestCoroutine extends SuspendLambda implements Function2 {
    public final int kind;
    public final long timeout;
    public Object payload;

    /**
     * This constructor yields kind 3, whose payload arrives later through create.
     */
    public RequestCoroutine(long j, Continuation continuation) {
        super(2, continuation);
        this.kind = 3;
        this.timeout = j;
    }

    /**
     * This constructor yields kind 1, with the request to execute as payload.
     */
    public RequestCoroutine(long j, yc.v_2 httpRequest, Continuation continuation) {
        super(2, continuation);
        this.kind = 1;
        this.timeout = j;
        this.payload = httpRequest;
    }

    public RequestCoroutine(Object obj, long j, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.payload = obj;
        this.timeout = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        long j = this.timeout;
        switch (i) {
            case 0:
                return new RequestCoroutine((y0.u0_2) this.payload, j, continuation, 0);
            case 1:
                return new RequestCoroutine(j, (yc.v_2) this.payload, continuation);
            case 2:
                return new RequestCoroutine((AnalyticsEvent) this.payload, j, continuation, 2);
            default:
                RequestCoroutine requestCoroutine = new RequestCoroutine(j, continuation);
                // For kind 3 the payload is the receiver passed to create, not the stored one.
                requestCoroutine.payload = obj;
                return requestCoroutine;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Kinds 0, 2 and 3 discard invokeSuspend's result and return Unit; only kind 1
                // returns what the body produced.
                RequestCoroutine requestCoroutine = (RequestCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                requestCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                return ((RequestCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                RequestCoroutine requestCoroutine2 = (RequestCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
                requestCoroutine2.invokeSuspend(unit);
                return unit;
            default:
                RequestCoroutine requestCoroutine3 = (RequestCoroutine) create((t.l2_2) obj, (Continuation) obj2);
                requestCoroutine3.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        long j = this.timeout;
        String str2 = null;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                y0.u0_2 state = (y0.u0_2) this.payload;
                fb.a_2.e(obj);
                // A non-null value is first replaced with null, and only then is the new v.k_2
                // written.
                if (state.getValue() != null) {
                    state.setValue(null);
                }
                state.setValue(new v.k_2(j));
                return unit;
            case 1:
                fb.a_2.e(obj);
                try {
                    ApiClient3 instance = ApiClient3.INSTANCE;
                    yc.t_2 client = ApiClient3.getClient(j, true);
                    yc.v_2 httpRequest = (yc.v_2) this.payload;
                    yc.b0_2 response = new cd.o_2(client, httpRequest).d();
                    fb.o_2 result;
                    try {
                        int code = response.j;
                        Integer num = new Integer(code);
                        yc.d0_2 responseBody = response.m;
                        // A missing body gives an empty array and a missing Content-Type gives
                        // null, so the byte array in the result is never null.
                        byte[] bArrB = responseBody != null ? responseBody.b() : new byte[0];
                        String strA = response.l.a("Content-Type");
                        String contentType = strA != null ? strA : str2;
                        result = new fb.o_2(num, bArrB, contentType);
                    } catch (Throwable e) {
                        n8.v1_2.a(response, e);
                        throw e;
                    }
                    response.close();
                    return result;
                } catch (Throwable e) {
                    // Only I/O failures are wrapped; everything else propagates unchanged
                    if (e instanceof IOException) {
                        throw sneakyThrow(new NetworkException((IOException) e));
                    }
                    throw sneakyThrow(e);
                }
            case 2:
                fb.a_2.e(obj);
                ic.c0_2 paywallState = PaywallManager._paywallState;
                AnalyticsEvent analyticsEvent = (AnalyticsEvent) this.payload;
                PaywallPresentation paywallPresentation = new PaywallPresentation(analyticsEvent);
                // The presentation goes to paywallState through i(null, ...) before lastShownTime
                // is set.
                paywallState.i(null, paywallPresentation);
                PaywallManager.lastShownTime = j;
                return unit;
            default:
                fb.a_2.e(obj);
                t.n2_2 animatable = ((t.l2_2) this.payload).a;
                // The animatable's own k is passed back together with the long and 1.
                animatable.c(animatable.k, j, 1);
                return unit;
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at each call site, so the throw written before the call there only marks
        // the branch as ending; control always leaves through this throw.
        throw (T) thrown;
    }
}

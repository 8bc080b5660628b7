/*
 * Client for ClientTelemetry.API, whose descriptor is built once in the static initializer.
 * sendTelemetry packages a request into a call and hands it to the inherited b.
 */
package app.telemetry;

import app.lambda.d0_2;

import android.content.Context;

import androidx.credentials.playservices.HiddenActivity;

import f7.i_2;

import k7.e_2;
import k7.f_2;

import l7.l_2;

import m7.j_2;

import t8.n_2;

public final class TelemetryClient extends f_2 {

    public static final d0_2 API;

    static {
        y9.b_2 builder = new y9.b_2(9);
        c7.b_2 factory = new c7.b_2(7);
        API = new d0_2("ClientTelemetry.API", factory, builder);
    }

    public TelemetryClient(Context context, HiddenActivity activity, d0_2 apiClient, k7.b_2 options, e_2 settings) {
        super(context, activity, apiClient, options, settings);
    }

    /**
     * Captures the request in i_2 together with 15, submits the built call with 2, and returns the
     * resulting n_2 to the caller.
     */
    public final n_2 sendTelemetry(j_2 request) {
        l_2 builder = l_2.b();
        builder.a = new j7.c_2[]{g8.b_2.a};
        builder.b = false;
        builder.d = new i_2(15, request);
        return b(2, builder.a());
    }
}

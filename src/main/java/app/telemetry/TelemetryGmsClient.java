/*
 * Binds to the Google Play services client telemetry service by giving the a_2 base class the
 * service's interface descriptor, start action and connection Bundle. The descriptor returned by r
 * and the one queried in m are the same string.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import k6.y1_2;

import l7.r_2;

import m7.k_2;

public final class TelemetryGmsClient extends com.google.android.gms.common.internal.a_2 {
    public final k_2 telemetryOptions;

    public TelemetryGmsClient(Context context, Looper looper, y1_2 clientSettings, k_2 telemetryOptions, r_2 callbacks, r_2 failedListener) {
        super(context, looper, 270, clientSettings, callbacks, failedListener, 0);
        this.telemetryOptions = telemetryOptions;
    }

    @Override
    public final int f() {
        return 203400000;
    }

    @Override
    public final IInterface m(IBinder iBinder) {
        // A null binder yields null. Otherwise queryLocalInterface returns the in-process
        // implementation when one exists, and it is reused if it is a TelemetryServiceStub. Any
        // other result leads to a new stub wrapping the binder.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return queryLocalInterface instanceof TelemetryServiceStub ? (TelemetryServiceStub) queryLocalInterface : new TelemetryServiceStub(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }

    @Override
    public final j7.c_2[] o() {
        return g8.b_2.b;
    }

    @Override
    public final Bundle p() {
        // The bundle carries "api" only when options.g is non-null; otherwise it is empty.
        k_2 options = this.telemetryOptions;
        options.getClass();
        Bundle bundle = new Bundle();
        String str = options.g;
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String r() {
        // The same string that m queries, so the two must change together.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String s() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean t() {
        return true;
    }
}

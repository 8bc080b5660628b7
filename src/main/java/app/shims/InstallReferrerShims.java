package app.shims;

import android.content.Context;
import com.android.installreferrer.api.InstallReferrerClient;

/** Play Install Referrer members in R8's shapes (REAL types). */
public final class InstallReferrerShims {
    private InstallReferrerShims() {}

    /** new ConnectionClient(context) (TokenFetchTask kind 2): the library's client comes from its builder. */
    public static InstallReferrerClient newClient(Context context) {
        return InstallReferrerClient.newBuilder(context).build();
    }
}

/*
 * Turns incoming Uris into deep links and publishes them. handleDeepLink matches the scheme, host
 * and path to a CheckoutReturn, Share or QRLogin and logs analytics. It then either launches a
 * checkout task or stores the link in mutableDeepLink and launches DeepLinkTask, both on the
 * shared scope. parseCheckoutReturn reads the status and session_id query parameters for both
 * checkout cases. The static state holders start out null and are created once with the class.
 */
package app.nav;

import android.net.Uri;
import app.service.AnalyticsTracker;
import app.tasks.IndexedTask;
import fb.Pair;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class DeepLinkHandler {

    /**
     * Hosts accepted for http and https links. handleDeepLink lowercases the host before the
     * lookup, so entries here must be lowercase.
     */
    public static final Set webHosts = m8.s6_2.f(new String[]{"app.example", "www.app.example", "open.app.example"});

    public static final kc.d_2 scope;
    public static final ic.c0_2 mutableDeepLink;
    public static final ic.c0_2 mutableCheckoutReturn;
    public static final ic.p_2 checkoutReturnFlow;
    public static final ic.c0_2 mutableDeepLinkState;
    public static final ic.p_2 deepLinkStateFlow;

    static {
        fc.v1_2 job = fc.a0_2.c();
        // read for its class-initialization side effect
        mc.e_2 dispatcher = fc.k0_2.a;
        // One scope, built from the job above, shared by every task that handleDeepLink launches.
        scope = fc.a0_2.b(m8.b8_2.c(job, kc.n_2.a.l));
        mutableDeepLink = ic.t_2.b(null);
        mutableCheckoutReturn = ic.t_2.b(null);
        // checkoutReturnFlow and deepLinkStateFlow wrap their mutable holders. handleDeepLink
        // itself writes only mutableDeepLink.
        checkoutReturnFlow = new ic.p_2(mutableCheckoutReturn);
        mutableDeepLinkState = ic.t_2.b(null);
        deepLinkStateFlow = new ic.p_2(mutableDeepLinkState);
    }

    /**
     * Never returns a null status. A missing, failing or empty status parameter becomes "unknown".
     * Any other value is lowercased with Locale.ROOT after cc.j_2.V. The session id is null when
     * its parameter is missing, failing or empty.
     */
    public static CheckoutReturn parseCheckoutReturn(Uri uri) {
        Object statusParam;
        try {
            statusParam = uri.getQueryParameter("status");
        } catch (Throwable th) {
            statusParam = new fb.k_2(th);
        }
        String str2 = (String) (statusParam instanceof fb.k_2 ? null : statusParam);
        String str;
        if (str2 != null) {
            String str3 = cc.j_2.V(str2).toString();
            if (str3 != null) {
                String lowerCase = str3.toLowerCase(Locale.ROOT);
                if (lowerCase.length() <= 0) {
                    lowerCase = null;
                }
                if (lowerCase == null) {
                    str = "unknown";
                } else {
                    str = lowerCase;
                }
            } else {
                str = "unknown";
            }
        } else {
            str = "unknown";
        }
        Object sessionParam;
        try {
            sessionParam = uri.getQueryParameter("session_id");
        } catch (Throwable th2) {
            sessionParam = new fb.k_2(th2);
        }
        String str4 = (String) (sessionParam instanceof fb.k_2 ? null : sessionParam);
        // Stays null unless the processed value has at least one character, so an empty session_id
        // counts as absent.
        String sessionId = null;
        if (str4 != null) {
            String str5 = cc.j_2.V(str4).toString();
            if (str5 != null && str5.length() > 0) {
                sessionId = str5;
            }
        }
        return new CheckoutReturn(str, sessionId);
    }

    /**
     * Only the evvetec, http and https schemes are recognized, case-insensitively. Any other
     * scheme, host or path returns early with no analytics and no state change.
     */
    public static void handleDeepLink(boolean launchFlag, Uri uri) {
        DeepLink deepLink = null;
        String scheme = uri.getScheme();
        if (scheme != null) {
            Locale locale = Locale.ROOT;
            String lowerCase = scheme.toLowerCase(locale);
            if (lowerCase.equals("evvetec")) {
                String host = uri.getHost();
                if (host != null) {
                    String lowerCase2 = host.toLowerCase(locale);
                    List<String> pathSegments = uri.getPathSegments();
                    String first;
                    String segment;
                    // Only the first path segment is read on the custom scheme. A missing one
                    // becomes the empty string, which fails the length checks for share and
                    // qr-login.
                    if (pathSegments != null && (first = gb.l_2.B(pathSegments)) != null) {
                        segment = cc.j_2.V(first).toString();
                    } else {
                        segment = null;
                    }
                    if (segment == null) {
                        segment = "";
                    }
                    // Each hash test is paired with an exact equals on the lowercased host, so
                    // only the hosts checkout, share and qr-login produce a link. Example: a share
                    // segment of four characters after processing gives a Share. A nine-character
                    // share segment or a 17-character qr-login segment gives nothing.
                    int hashCode = lowerCase2.hashCode();
                    if (hashCode != -1143262019) {
                        if (hashCode != 109400031) {
                            if (hashCode == 1536904518 && lowerCase2.equals("checkout") && a2.g0_2.t(segment, locale, "return")) {
                                deepLink = parseCheckoutReturn(uri);
                            }
                        } else if (lowerCase2.equals("share") && segment.length() > 0 && segment.length() <= 8) {
                            deepLink = new Share(segment);
                        }
                    } else if (lowerCase2.equals("qr-login") && segment.length() > 0 && segment.length() <= 16) {
                        deepLink = new QRLogin(segment);
                    }
                }
            } else if (lowerCase.equals("http") || lowerCase.equals("https")) {
                String host2 = uri.getHost();
                if (host2 != null) {
                    String lowerCase3 = host2.toLowerCase(locale);
                    if (webHosts.contains(lowerCase3)) {
                        List<String> pathSegments2 = uri.getPathSegments();
                        // Web links need at least two segments: the first, lowercased, picks the
                        // kind and the second is the value. A path with only /s therefore gives
                        // nothing, while /s followed by one to eight characters can give a Share.
                        if (pathSegments2 != null && pathSegments2.size() >= 2) {
                            String obj3 = cc.j_2.V(pathSegments2.get(1)).toString();
                            String lowerCase4 = pathSegments2.get(0).toLowerCase(locale);
                            if (lowerCase4.equals("checkout") && a2.g0_2.t(obj3, locale, "return")) {
                                deepLink = parseCheckoutReturn(uri);
                            } else if (lowerCase4.equals("s") && obj3.length() > 0 && obj3.length() <= 8) {
                                deepLink = new Share(obj3);
                            } else if (lowerCase4.equals("qr") && obj3.length() > 0 && obj3.length() <= 16) {
                                deepLink = new QRLogin(obj3);
                            }
                        }
                    }
                }
            }
        }
        if (deepLink == null) {
            return;
        }
        // read for its class-initialization side effect
        okhttp3.MediaType config = AnalyticsTracker.jsonMediaType;
        // The raw host, not the lowercased one, is joined with the path. A custom-scheme link with
        // host share and path /abcd reports host_path share/abcd.
        String host3 = uri.getHost();
        String hostPart = host3 == null ? "" : host3;
        String path = uri.getPath();
        Map map = Collections.singletonMap("host_path", hostPart.concat(path != null ? path : ""));
        AnalyticsTracker.track("deeplink_opened", map);
        kc.d_2 launchScope = scope;
        // Checkout returns report only the status and whether a session id exists. They then run
        // their own task and skip mutableDeepLink.
        if (deepLink instanceof CheckoutReturn) {
            CheckoutReturn checkoutReturn = (CheckoutReturn) deepLink;
            Pair statusPair = new Pair("status", checkoutReturn.status);
            boolean z2 = checkoutReturn.sessionId != null;
            Pair[] pairs = new Pair[2];
            pairs[0] = statusPair;
            pairs[1] = new Pair("has_session_id", Boolean.valueOf(z2));
            AnalyticsTracker.track("checkout_return_opened", gb.v_2.c(pairs));
            fc.a0_2.u(launchScope, null, new IndexedTask(2, null, 8), 3);
            return;
        }
        ic.c0_2 state = mutableDeepLink;
        // Stored before DeepLinkTask is launched, so the link is already in mutableDeepLink when
        // the task starts.
        state.i(null, deepLink);
        fc.a0_2.u(launchScope, null, new DeepLinkTask(launchFlag, deepLink, null), 3);
    }
}

package app.shims;

import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.internal.connection.RealCall;

/** okhttp members in R8's shapes (REAL types): the timeouts lost their TimeUnit (always seconds). */
public final class OkHttpShims {
    private OkHttpShims() {}

    /** builder.a(seconds): callTimeout. */
    public static OkHttpClient.Builder callTimeout(OkHttpClient.Builder builder, long seconds) {
        return builder.callTimeout(seconds, TimeUnit.SECONDS);
    }

    /** builder.b(seconds): connectTimeout. */
    public static OkHttpClient.Builder connectTimeout(OkHttpClient.Builder builder, long seconds) {
        return builder.connectTimeout(seconds, TimeUnit.SECONDS);
    }

    /** builder.c(seconds): readTimeout. */
    public static OkHttpClient.Builder readTimeout(OkHttpClient.Builder builder, long seconds) {
        return builder.readTimeout(seconds, TimeUnit.SECONDS);
    }

    /** builder.A = millis: writeTimeout's field, written with zc.e_2.b's result. */
    public static void writeTimeout(OkHttpClient.Builder builder, int millis) {
        builder.writeTimeout(millis, TimeUnit.MILLISECONDS);
    }

    /** zc.e_2.b(seconds): okhttp's checkDuration("timeout", seconds, SECONDS), the field's value in milliseconds. */
    public static int durationMillis(long seconds) {
        return okhttp3.internal._UtilJvmKt.checkDuration("timeout", seconds, TimeUnit.SECONDS);
    }

    /** new cd.o_2(client, request): RealCall without the forWebSocket flag R8 dropped (a plain call). */
    public static RealCall newCall(OkHttpClient client, Request request) {
        return new RealCall(client, request, false);
    }

    /** new g1.c_2(11): R8 merged classes by kind, and 11 is Request.Builder. */
    public static Request.Builder requestBuilder(int kind) {
        return new Request.Builder();
    }

    /**
     * reader.nextFrame(requireSettings, handler) as R8's merged reader runnable calls it (DictionarySelectLambda's
     * okhttp kind): the runnable passes itself as the frame handler.
     */
    public static boolean nextFrame(okhttp3.internal.http2.Http2Reader reader, boolean requireSettings, Object handler) throws java.io.IOException {
        return reader.nextFrame(requireSettings, (okhttp3.internal.http2.Http2Reader.Handler) handler);
    }
}

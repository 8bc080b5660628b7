/*
 * A coroutine block that opens a content URI through the context's ContentResolver and passes the
 * stream to n8.u1_2.b. h creates a new instance for each continuation with the same context, uri
 * and variant, and stores the received value in L$0. invoke runs k at once. Every variant takes
 * the same path in k, which returns null when the resolver yields no stream or anything throws.
 */
package app.dictionary;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

/**
 * 外部リソースを安全にオープンするヘルパー。
 * 読み込みに失敗した場合は null を返す。
 */
public final class UriStreamReader extends lb.i_2 implements ub.p_2 {
    public Object L$0;
    public final int variant;
    public final Context $context;
    public final Uri $uri;

    public UriStreamReader(Context $context, Uri $uri, jb.c_2 $completion, int variant) {
        super(2, $completion);
        this.variant = variant;
        this.$context = $context;
        this.$uri = $uri;
    }

    @Override
    public final jb.c_2 h(Object value, jb.c_2 $completion) {
        UriStreamReader it;
        switch (variant) {
            case 0:
                it = new UriStreamReader(this.$context, this.$uri, $completion, 0);
                break;
            case 1:
                it = new UriStreamReader(this.$context, this.$uri, $completion, 1);
                break;
            default:
                it = new UriStreamReader(this.$context, this.$uri, $completion, 2);
                break;
        }
        it.L$0 = value;
        return it;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UriStreamReader) h((fc.y_2) coroutineScope, (jb.c_2) continuation)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object $result) {
        fb.a_2.e($result);
        Object value;
        try {
            InputStream inputStream = $context.getContentResolver().openInputStream($uri);
            // openInputStream may return null, and that case gives null without going through the
            // catch.
            if (inputStream == null) {
                value = null;
            } else {
                try {
                    value = n8.u1_2.b(inputStream);
                } catch (Throwable th) {
                    n8.v1_2.a(inputStream, th);
                    throw th;
                }
                // The stream is closed here only after a successful read. On failure it is handed
                // to n8.v1_2.a and the throwable is rethrown into the outer catch, which yields
                // null.
                inputStream.close();
            }
        } catch (Throwable th2) {
            value = new fb.k_2(th2);
        }
        return !(value instanceof fb.k_2) ? value : null;
    }
}

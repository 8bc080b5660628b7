/*
 * Runs as a two-argument suspendable block over a Context and a content Uri. invoke builds a fresh
 * copy through h and runs its body k with Unit. Kind 0 returns what AddWordsContent.readFile
 * yields, and every other kind looks up a display name.
 */
package app.dictionary;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Kind 0 reads the file through AddWordsContent.readFile; any other kind resolves the
 * display name of the content URI, falling back to the last path segment or "file".
 */
public final class DisplayNameResolver extends lb.i_2 implements ub.p_2 {
    public final int resultKind;
    public final Context context;
    public final Uri uri;

    public DisplayNameResolver(Context context, Uri uri, jb.c_2 continuation, int resultKind) {
        super(2, continuation);
        this.resultKind = resultKind;
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final jb.c_2 h(Object value, jb.c_2 continuation) {
        // Any nonzero kind is copied as 1, which k handles the same way as every other nonzero
        // kind.
        if (resultKind == 0) {
            return new DisplayNameResolver(context, uri, continuation, 0);
        }

        return new DisplayNameResolver(context, uri, continuation, 1);
    }

    @Override
    public final Object invoke(Object value0, Object value1) {
        fc.y_2 scope = (fc.y_2) value0;
        jb.c_2 continuation = (jb.c_2) value1;
        if (resultKind == 0) {
            return ((DisplayNameResolver) h(scope, continuation)).k(kotlin.Unit.INSTANCE);
        }

        return ((DisplayNameResolver) h(scope, continuation)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object result) {
        if (resultKind == 0) {
            fb.a_2.e(result);
            return AddWordsContent.readFile(context, uri);
        }

        fb.a_2.e(result);
        int defaultTabSize = AddWordsContent.DEFAULT_TAB_SIZE;
        try {
            // Any exception from the query or the read, including the one rethrown below, is
            // swallowed by the outer catch and leads to the path-segment fallback.
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                String displayName = null;
                try {
                    int columnIndex = cursor.getColumnIndex("_display_name");
                    // A missing column (index -1) or an empty result leaves displayName null.
                    if (columnIndex >= 0 && cursor.moveToFirst()) {
                        displayName = cursor.getString(columnIndex);
                    }
                } catch (Throwable e) {
                    // On failure the cursor is passed with the error to n8.v1_2.a before the
                    // rethrow. The close call below runs only on the success path.
                    n8.v1_2.a(cursor, e);
                    throw e;
                }
                cursor.close();
                // An empty name is treated like a missing one, so a provider returning "" still
                // falls through to the URI path.
                if (displayName != null && displayName.length() != 0) {
                    return displayName;
                }
            }
        } catch (Throwable exception) {
        }
        // Example: when the query yields no usable name, the last path segment is used. A URI with
        // no path segments yields "file".
        String segment = uri.getLastPathSegment();
        if (segment == null) {
            return "file";
        }
        return cc.j_2.R(segment, '/', segment);
    }
}

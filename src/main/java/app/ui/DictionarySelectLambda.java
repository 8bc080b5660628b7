package app.ui;

import java.io.IOException;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.collections.MapUtils;
import app.http2.Http2ErrorCode;
import app.http2.Http2FrameReader;
import app.http2.Http2Session;
import app.io.IoUtils;
import app.service.AnalyticsTracker;
import app.service.PatternSentenceRow;
import app.service.SystemDictionary;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 toggles a row id in a selection, 1 stores a dictionary, 2 tracks and forwards a
 * dictionary choice, and 3 runs the HTTP/2 frame-reading loop.
 */
public final class DictionarySelectLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The connection goes to second and the reader to first.
     */
    public DictionarySelectLambda(Http2Session http2Connection, Http2FrameReader http2Reader) {
        this.kind = 3;
        this.second = http2Connection;
        this.first = http2Reader;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                SnapshotStateList selection = (SnapshotStateList) first;
                String id = ((PatternSentenceRow) second).getId();
                // A present id is removed and an absent one added, so a toggle never adds a second
                // copy.
                if (selection.contains(id)) {
                    selection.remove(id);
                } else {
                    selection.add(id);
                }
                return unit;
            }
            case 1: {
                MutableState state = (MutableState) second;
                SystemDictionary dictionary = (SystemDictionary) first;
                state.setValue(dictionary);
                return unit;
            }
            case 2: {
                Pair[] params = new Pair[2];
                SystemDictionary dictionary = (SystemDictionary) first;
                params[0] = new Pair("dictionary_id", dictionary.getId());
                params[1] = new Pair("dictionary_name", dictionary.getName());
                AnalyticsTracker.track("system_dictionary_selected", MapUtils.mapOf(params));
                ((Function1) second).invoke(dictionary);
                return unit;
            }
            default: {
                Http2Session connection = (Http2Session) second;
                Http2FrameReader reader = (Http2FrameReader) first;
                Http2ErrorCode connectionErrorCode = Http2ErrorCode.INTERNAL_ERROR;
                Http2ErrorCode streamErrorCode = Http2ErrorCode.INTERNAL_ERROR;
                IOException errorException = null;
                try {
                    // The first frame is read with true and must succeed, or the loop aborts with
                    // an IOException.
                    if (!reader.nextFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Frames are read until nextFrame returns false.
                    while (reader.nextFrame(false, this)) {
                    }
                    // A clean end closes the connection with NO_ERROR and streams with CANCEL. An
                    // IOException sets PROTOCOL_ERROR for both, and any other exception leaves
                    // INTERNAL_ERROR.
                    connectionErrorCode = Http2ErrorCode.NO_ERROR;
                    streamErrorCode = Http2ErrorCode.CANCEL;
                } catch (IOException e) {
                    errorException = e;
                    connectionErrorCode = Http2ErrorCode.PROTOCOL_ERROR;
                    streamErrorCode = Http2ErrorCode.PROTOCOL_ERROR;
                } finally {
                    // The connection and reader are closed on every exit path.
                    connection.close(connectionErrorCode, streamErrorCode, errorException);
                    IoUtils.closeQuietly(reader);
                }
                return unit;
            }
        }
    }

    public DictionarySelectLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}

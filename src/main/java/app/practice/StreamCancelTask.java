package app.practice;

import java.io.IOException;

import app.compose.state.MutableIntState;
import app.practice2.PracticeScreens;
import base.Unit;
import functions.Action;
import http2.Connection;
import http2.ErrorCode;
import io.Source;

/**
 * Kinds 0 and 1 change the favorite practice count by -1 and +1. Kind 2 cancels an HTTP/2 stream
 * and comes only from the Connection constructor.
 */
public final class StreamCancelTask implements Action {
    public final int kind;
    public final int streamId;
    public final int errorCode;
    public final Object connection;
    public final Object source;

    /**
     * This constructor always sets kind 2. The errorCode field receives the byte count that the
     * cancel branch skips.
     */
    public StreamCancelTask(Connection connection, int i, Source source, int i2, boolean z) {
        this.kind = 2;
        this.connection = connection;
        this.streamId = i;
        this.source = source;
        this.errorCode = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PracticeScreens.setFavoritePracticeCount(this.streamId, this.errorCode, (MutableIntState) this.connection, (MutableIntState) this.source, -1);
                break;
            case 1:
                PracticeScreens.setFavoritePracticeCount(this.streamId, this.errorCode, (MutableIntState) this.connection, (MutableIntState) this.source, 1);
                break;
            default:
                final Connection connection = (Connection) this.connection;
                final int i = this.streamId;
                Source source = (Source) this.source;
                final int i2 = this.errorCode;
                try {
                    // keeps the catch valid: the calls below may throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    // Order matters. First drain the pending bytes, then send RST_STREAM with
                    // CANCEL, then drop the id from the pending pushes while holding the
                    // connection lock. An IOException stops the remaining steps silently.
                    source.skip(i2);
                    connection.writer.rstStream(i, ErrorCode.CANCEL);
                    synchronized (connection) {
                        connection.currentPushRequests.remove(i);
                    }
                } catch (IOException unused) {
                }
                break;
        }
        return Unit.instance;
    }

    /**
     * Counter variant. The last argument selects kind: 0 decrements and 1 increments.
     */
    public StreamCancelTask(int i, int i2, MutableIntState mutableIntState, MutableIntState mutableIntState2, int i3) {
        this.kind = i3;
        this.streamId = i;
        this.errorCode = i2;
        this.connection = mutableIntState;
        this.source = mutableIntState2;
    }
}

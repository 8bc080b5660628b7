package app.practice;

import app.compose.state.MutableIntState;
import app.practice2.PracticeScreens;
import kotlin.Unit;
import functions.Action;

/**
 * Kinds 0 and 1 change the favorite practice count by -1 and +1. (Kind 2, okhttp's HTTP/2 push
 * cancel that R8 merged in, is the library's own: its lines and constructor were dropped.)
 */
public final class StreamCancelTask implements Action {
    public final int kind;
    public final int streamId;
    public final int errorCode;
    public final Object connection;
    public final Object source;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PracticeScreens.setFavoritePracticeCount(this.streamId, this.errorCode, (MutableIntState) this.connection, (MutableIntState) this.source, -1);
                break;
            case 1:
                PracticeScreens.setFavoritePracticeCount(this.streamId, this.errorCode, (MutableIntState) this.connection, (MutableIntState) this.source, 1);
                break;
        }
        return Unit.INSTANCE;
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

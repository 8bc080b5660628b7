/*
 * Runs one of seven callbacks on the argument and the stored target, with the branch picked by the
 * mode fixed at construction. Modes 0 to 5 each cast the target to a different type, and any other
 * mode treats it as a Cancellable. Mode 0 logs an analytics event, stamps the book's access time
 * through TimestampUpdater and pushes its detail screen. Only mode 5 returns a Boolean; the rest
 * return Unit.
 */
package app.dictionary;

import android.view.Choreographer;
import android.view.KeyEvent;

import app.client.ConnectionClient;

import app.nav.NavStack;
import app.nav.WordBookDetail;

import app.service.AnalyticsTracker;
import app.service.FrameContinuation;
import app.model.WordBook;
import app.demo.AppStoreKt;
import kotlin.Pair;
import kotlin.Unit;
import collections.MapBuilder;
import concurrency.Channel;
import textinput.KeyMapper;
import androidx.compose.foundation.text.KeyCommand;
import gestures.CopyHandler;
import state.Cancellable;
import graphics.Offsets;
import keys.KeyInput;
import androidx.compose.ui.Modifier;
import layout.LayoutOwners;
import functions.Function1;

public final class ActionHandler implements Function1 {
    public final int mode;
    public final Object target;

    public ActionHandler(int n, Object target) {
        this.mode = n;
        this.target = target;
    }

    @Override
    public final Object invoke(Object t) {
        switch (this.mode) {
            case 0:
                WordBook selectedBook = (WordBook)t;
                selectedBook.getClass();
                okhttp3.MediaType analyticsKeys2 = AnalyticsTracker.jsonMediaType;
                // The event records the source screen, the book id and whether the book is
                // planned. The getClass call above throws NullPointerException for a null book
                // before anything is logged.
                AnalyticsTracker.track("wordbook_opened", MapBuilder.mapOf(new Pair("source", "all_wordbooks"), new Pair("wordbook_id", selectedBook.id), new Pair("is_planned", selectedBook.isPlanned())));
                Object storeLock = AppStoreKt.lock;
                // The stored book's access time is updated first, and only then does navigation
                // push the detail screen for the same id.
                AppStoreKt.updateWordBook(selectedBook.id, TimestampUpdater.INSTANCE);
                ((NavStack)target).push(new WordBookDetail(selectedBook.id));
                break;
            case 1:
                float[] matrix = ((Offsets)t).values;
                Modifier.Node node = (Modifier.Node)this.target;
                // A detached node has no owner to ask, so in that case the matrix is left
                // untouched.
                if (node.isAttached()) {
                    LayoutOwners.requireOwner(node).transformToScreen(node, matrix);
                }
                break;
            case 2:
                Boolean value = (Boolean)t;
                value.getClass();
                ((Channel)this.target).send(value);
                break;
            case 3:
                ((ConnectionClient)this.target).close();
                break;
            case 4:
                Choreographer.getInstance().removeFrameCallback((FrameContinuation)this.target);
                break;
            case 5:
                KeyEvent event = ((KeyInput)t).nativeEvent;
                // Only a key that maps to the copy command fires the handler, and the returned
                // flag tells the caller whether the key was consumed.
                boolean z = KeyMapper.INSTANCE.map(event) == KeyCommand.COPY;
                if (z) {
                    ((CopyHandler)this.target).perform();
                }
                return z;
            // Every mode outside 0 to 5 lands here.
            default:
                ((Cancellable)this.target).cancel();
                break;
        }
        return Unit.INSTANCE;
    }
}

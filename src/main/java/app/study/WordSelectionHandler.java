/*
 * Installs tap and long-press handling for the words of one sentence. invoke builds a
 * WordLongPressHandler from five of the stored values and a WordTapHandler from all twenty. It
 * passes both to t.x2_2.e with the pointer scope, two null slots and 5, then returns the suspended
 * marker or Unit. Both handlers receive the same selectedWord, sentence, sentenceState,
 * highlightState and focused objects, so they act on shared state.
 */
package app.study;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Set;

import app.ui.WordTapHandler;
import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.compose.state.MutableState;
import androidx.compose.runtime.State;

public final class WordSelectionHandler implements PointerInputEventHandler {
    public final State selectedWord;
    public final String sentence;
    public final y0.b1_2 sentenceState;
    public final y0.b1_2 highlightState;
    public final MutableState focused;
    public final MutableState hovered;
    public final MutableState dragged;
    public final MutableState pressed;
    public final Set expandedKeys;
    public final MutableState scrolled;
    public final l1.v_2 scrollOffset;
    public final l1.v_2 pageOffset;
    public final fc.y_2 scope;
    public final MutableState zoomed;
    public final MutableState tapped;
    public final MutableState longPressed;
    public final MutableState dismissed;
    public final MutableState selected;
    public final l1.v_2 lastOffset;
    public final MutableState marker;

    /**
     * Values are stored by position, and many parameter names differ from their fields:
     * instruction fills focused, and keyboardController fills marker. Callers must keep this
     * order.
     */
    public WordSelectionHandler(fc.y_2 scope, String sentence, Set expandedKeys, l1.v_2 scrollOffset, l1.v_2 pageOffset, l1.v_2 lastOffset, MutableState instruction, MutableState explanation, MutableState audioResult, MutableState scale, MutableState success, MutableState attempts, MutableState isStreaming, MutableState errorMessage, MutableState notes, MutableState filteredChats, MutableState keyboardController, y0.b1_2 vibrator, y0.b1_2 diff, State state) {
        this.scope = scope;
        this.sentence = sentence;
        this.expandedKeys = expandedKeys;
        this.scrollOffset = scrollOffset;
        this.pageOffset = pageOffset;
        this.lastOffset = lastOffset;
        this.focused = instruction;
        this.hovered = explanation;
        this.dragged = audioResult;
        this.pressed = scale;
        this.scrolled = success;
        this.zoomed = attempts;
        this.tapped = isStreaming;
        this.longPressed = errorMessage;
        this.dismissed = notes;
        this.selected = filteredChats;
        this.marker = keyboardController;
        this.sentenceState = vibrator;
        this.highlightState = diff;
        this.selectedWord = state;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        // WordTapHandler receives focused after pressed rather than in field order, so its
        // argument list must stay as written. The long-press handler's last argument is 0.
        Object result = t.x2_2.e(pointerScope, null,
                new WordLongPressHandler(this.selectedWord, this.sentence, this.sentenceState, this.highlightState, this.focused, 0),
                null,
                new WordTapHandler(this.scope, this.sentence, this.expandedKeys, this.scrollOffset, this.pageOffset, this.lastOffset, this.hovered, this.dragged, this.pressed, this.focused, this.scrolled, this.zoomed, this.tapped, this.longPressed, this.dismissed, this.selected, this.marker, this.sentenceState, this.highlightState, this.selectedWord),
                continuation, 5);
        // A suspended result is returned as is so the coroutine can resume; otherwise invoke ends
        // with Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}

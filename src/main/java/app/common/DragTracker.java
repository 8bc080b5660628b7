/*
 * Follows one drag for its WordBookTabAction owner. startDrag, startFling and resetState each
 * point activeState at a state object that is created on first use and reused afterwards.
 * onDragMove buffers movement samples and sends DragDeltaEvent to the owner, and onDragEnd sends
 * DragStoppedEvent and clears that buffer. accumulated and lastPosition follow shifts in the
 * owner's position between moves, and this class creates velocityTracker only in onDragEnd.
 */
package app.common;

import java.util.ArrayList;

import app.check.CoroutineErrors;

public final class DragTracker {
    public long accumulated;
    public FlingState pressState;
    public StepController initialState;
    public DragState dragState;
    /**
     * Whichever of dragState, initialState or flingStartState was set up last; pressState is not
     * assigned in this class.
     */
    public UserSettingsCompanion activeState;
    public DragStartState flingStartState;
    public final WordBookTabAction owner;
    public ed.a_2 tracker;
    public final cd.w_2 horizontalHistory;
    public final cd.w_2 verticalHistory;
    public j7.g_2 velocityTracker;
    public long lastPosition;

    public DragTracker(WordBookTabAction wordBookTabAction) {
        this.owner = wordBookTabAction;
        // Packed bits of an unspecified offset
        this.lastPosition = 9205357640488583168L;
        // verticalHistory is the three-sample delta buffer that onDragMove reads, and
        // horizontalHistory is handed to addToTracker.
        cd.w_2 history = new cd.w_2();
        history.b = new ArrayList();
        this.horizontalHistory = history;
        cd.w_2 history2 = new cd.w_2();
        history2.b = new ArrayList();
        this.verticalHistory = history2;
        this.accumulated = 0L;
    }

    /**
     * When bit 4 of mask is set, 0 replaces trackerStart. A new ed.a_2 is built from the
     * orientation alone, so trackerStart only reaches a tracker that already exists.
     */
    public static void startDrag(DragTracker dragTracker, e2.b_2 change, long timeMillis, long trackerStart, int mask) {
        if ((mask & 4) != 0) {
            trackerStart = 0;
        }
        WordBookTabAction wordBookTabAction = dragTracker.owner;
        DragState dragState = dragTracker.dragState;
        // The first call creates the DragState and later calls overwrite it, so anyone holding the
        // old activeState sees the new values.
        if (dragState == null) {
            dragState = new DragState();
            dragState.position = null;
            dragState.timeMillis = Long.MAX_VALUE;
            dragState.consumed = false;
            dragTracker.dragState = dragState;
        }
        dragState.position = change;
        dragState.timeMillis = timeMillis;
        ed.a_2 existingTracker = dragTracker.tracker;
        androidx.compose.foundation.gestures.Orientation orientation = wordBookTabAction.orientation;
        if (existingTracker == null) {
            dragTracker.tracker = new ed.a_2(orientation, 2);
        } else {
            existingTracker.h = orientation;
            existingTracker.g = trackerStart;
        }
        dragState.consumed = false;
        dragTracker.activeState = dragState;
    }

    /**
     * Leaves status NotInitialized and consumed false whether the StepController is new or reused.
     */
    public final void resetState() {
        StepController stepController = this.initialState;
        TrackingStatus notInitialized = TrackingStatus.NotInitialized;
        if (stepController == null) {
            stepController = new StepController();
            stepController.status = notInitialized;
            stepController.consumed = false;
            this.initialState = stepController;
        }
        stepController.status = notInitialized;
        stepController.consumed = false;
        this.activeState = stepController;
    }

    public final void startFling(e2.b_2 change, long timeMillis, ed.a_2 flingTracker) {
        DragStartState dragStartState = this.flingStartState;
        if (dragStartState == null) {
            dragStartState = new DragStartState();
            dragStartState.position = null;
            dragStartState.timeMillis = Long.MAX_VALUE;
            this.flingStartState = dragStartState;
        }
        dragStartState.position = change;
        dragStartState.timeMillis = timeMillis;
        // Zeroes g on the tracker passed in, not on this.tracker.
        flingTracker.g = 0L;
        this.activeState = dragStartState;
    }

    /**
     * Until onDragEnd creates the tracker, this logs an error and returns null.
     */
    public final j7.g_2 requireVelocityTracker() {
        j7.g_2 existing = this.velocityTracker;
        if (existing != null) {
            return existing;
        }
        CoroutineErrors.logError("Velocity Tracker not initialized.");
        return null;
    }

    public final void onDragMove(e2.b_2 change, e2.a_2 event, long delta) {
        WordBookTabAction wordBookTabAction = this.owner;
        long position = m2.k_2.u(wordBookTabAction).a(0L);
        // accumulated changes only when lastPosition is not the sentinel and the position moved,
        // so the first move after construction only stores the position.
        if (!t1.a_2.b(this.lastPosition, 9205357640488583168L) && !t1.a_2.b(position, this.lastPosition)) {
            this.accumulated = t1.a_2.e(this.accumulated, t1.a_2.d(position, this.lastPosition));
        }
        this.lastPosition = position;
        androidx.compose.foundation.gestures.Orientation orientation = wordBookTabAction.orientation;
        orientation.getClass();
        DragSettings settings = DragSettingsHolder.instance;
        // Gates on the component along the drag axis: the low 32 bits read as a float for
        // Vertical, the high 32 bits otherwise. For example, x 1.5 with y 3.0 passes when vertical
        // (3.0 > 2) but is dropped when horizontal.
        if (Math.abs(Float.intBitsToFloat((int) (orientation == androidx.compose.foundation.gestures.Orientation.Vertical ? delta & 4294967295L : delta >> 32))) > 2.0f) {
            UserSettingsCompanion.addToTracker(requireVelocityTracker(), change, wordBookTabAction.orientation, event, this.horizontalHistory, this.accumulated);
            cd.w_2 history = this.verticalHistory;
            ArrayList samples = history.b;
            // Keeps the last three deltas as a ring buffer
            if (samples.size() == 3) {
                samples.set(history.a++, new t1.a_2(delta));
            } else {
                samples.add(new t1.a_2(delta));
            }
            // Trace: after deltas d1 to d5 the list is [d4, d5, d3] with index 2; the index
            // returns to 0 after every third overwrite.
            if (history.a == 3) {
                history.a = 0;
            }
            ArrayList xValues = new ArrayList(samples.size());
            int size = samples.size();
            for (int i = 0; i < size; i++) {
                xValues.add(Float.valueOf(Float.intBitsToFloat((int) (((t1.a_2) samples.get(i)).a >> 32))));
            }
            // x and y are gathered separately from the one to three stored samples, and gb.l_2.s
            // reduces each.
            float averageX = (float) gb.l_2.s(xValues);
            ArrayList yValues = new ArrayList(samples.size());
            int size2 = samples.size();
            for (int i = 0; i < size2; i++) {
                yValues.add(Float.valueOf(Float.intBitsToFloat((int) (((t1.a_2) samples.get(i)).a & 4294967295L))));
            }
            float averageY = (float) gb.l_2.s(yValues);
            // Repacks x into the high and y into the low 32 bits, the layout the gate above reads.
            wordBookTabAction.sendEvent(new DragDeltaEvent(((long) Float.floatToRawIntBits(averageX) << 32) | (((long) Float.floatToRawIntBits(averageY)) & 4294967295L), true));
        }
    }

    public final void onDragEnd(e2.b_2 startChange, e2.b_2 change, e2.a_2 event, long startPosition) {
        if (this.velocityTracker == null) {
            this.velocityTracker = new j7.g_2(8);
        }
        // Cleared before addToTracker, so the end sample is added with zero accumulated offset.
        this.accumulated = 0L;
        j7.g_2 tracker = requireVelocityTracker();
        WordBookTabAction wordBookTabAction = this.owner;
        UserSettingsCompanion.addToTracker(tracker, startChange, wordBookTabAction.orientation, event, this.horizontalHistory, this.accumulated);
        // The axis position of change, taken against startPosition through t1.a_2.d.
        long totalDelta = t1.a_2.d(UserSettingsCompanion.axisPosition(change, wordBookTabAction.orientation, event), startPosition);
        // lastPosition is refreshed and the stop event sent only when owner.canDrag returns true;
        // the buffer below is cleared either way.
        if (((Boolean) wordBookTabAction.canDrag.invoke(new h2.c0_2(1))).booleanValue()) {
            this.lastPosition = m2.k_2.u(wordBookTabAction).a(0L);
            wordBookTabAction.sendEvent(new DragStoppedEvent(totalDelta));
        }
        cd.w_2 history = this.verticalHistory;
        history.a = 0;
        history.b.clear();
    }
}

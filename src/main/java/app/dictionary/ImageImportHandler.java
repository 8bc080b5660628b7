/*
 * Callback that starts an image import coroutine and stores the returned job in resultState. The
 * constructor used fixes the mode. The one that takes a Context sets mode 1 and expects a picked
 * Uri. The one that ends with a MutableState2 sets mode 0 and expects a Bitmap. Both launch an
 * ImportFlowContinuation in scope with the same group of shared states, but in different argument
 * orders. Each call must therefore keep its order aligned with the ImportFlowContinuation
 * constructor it targets.
 */
package app.dictionary;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.compose.state.MutableState2;
import app.coroutines.CoroutineJob;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;
import app.function.Function1;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.study.ImportFlowContinuation;
import kotlin.Unit;

public final class ImageImportHandler implements Function1 {
    public final int mode;
    public final MutableState2 resultState;
    public final CoroutineScope scope;
    /**
     * Holds a Context in mode 1 and a MutableState2 in mode 0. invoke casts it according to mode,
     * so feeding the other kind of input to an instance fails with ClassCastException.
     */
    public final Object context;
    public final SnapshotStateList repository;
    public final MutableState2 uriState;
    public final MutableState2 bitmapState;
    public final MutableState2 stateM;
    public final MutableState2 stateN;
    public final MutableState2 stateO;
    public final MutableState2 stateP;
    public final MutableState2 stateQ;
    public final MutableState2 stateR;
    public final MutableState2 stateS;
    public final MutableState2 stateT;
    public final MutableState2 stateU;
    public final MutableState2 stateV;
    public final MutableState2 stateW;

    public ImageImportHandler(MutableState2 resultState, CoroutineScope scope, Context context,
                               SnapshotStateList repository, MutableState2 uriState,
                               MutableState2 bitmapState, MutableState2 stateM,
                               MutableState2 stateN, MutableState2 stateO,
                               MutableState2 stateP, MutableState2 stateQ,
                               MutableState2 stateR, MutableState2 stateS,
                               MutableState2 stateT, MutableState2 stateU,
                               MutableState2 stateV, MutableState2 stateW) {
        // This constructor always yields mode 1; the constructor further down always yields mode
        // 0.
        this.mode = 1;
        this.resultState = resultState;
        this.scope = scope;
        this.context = context;
        this.repository = repository;
        this.uriState = uriState;
        this.bitmapState = bitmapState;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
    }

    // Mode 0 receives a bitmap, the other mode a picked uri (ignored when null).
    @Override
    public Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                MutableState2 contextState = (MutableState2) this.context;
                Bitmap bitmap = (Bitmap) obj;
                // The bitmap path has no null check, so a null bitmap is passed through to
                // ImportFlowContinuation.
                CoroutineJob job = CoroutineLauncher.launch(scope, null,
                        new ImportFlowContinuation(bitmap, uriState, bitmapState, stateM, stateN, stateO,
                                repository, stateP, stateQ, stateR, stateS, scope, stateT, stateU,
                                stateV, stateW, contextState, null), 3);
                // Each call overwrites the stored job, and the earlier job is not cancelled here.
                resultState.setValue(job);
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) this.context;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    CoroutineJob job = CoroutineLauncher.launch(scope, null,
                            new ImportFlowContinuation(uri, context, repository, uriState, bitmapState, stateM,
                                    stateN, stateO, stateP, stateQ, stateR, stateS, scope, stateT,
                                    stateU, stateV, stateW, null), 3);
                    // This line runs only for a non-null uri, so resultState keeps its previous
                    // job when no uri arrives.
                    resultState.setValue(job);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The context state comes last in this constructor and is stored in the Object-typed context
     * field, which mode 0 reads back as a MutableState2.
     */
    public ImageImportHandler(MutableState2 resultState, CoroutineScope scope, MutableState2 uriState,
                               MutableState2 bitmapState, MutableState2 stateM,
                               MutableState2 stateN, MutableState2 stateO,
                               SnapshotStateList repository, MutableState2 stateP,
                               MutableState2 stateQ, MutableState2 stateR,
                               MutableState2 stateS, MutableState2 stateT,
                               MutableState2 stateU, MutableState2 stateV,
                               MutableState2 stateW, MutableState2 context) {
        this.mode = 0;
        this.resultState = resultState;
        this.scope = scope;
        this.uriState = uriState;
        this.bitmapState = bitmapState;
        this.stateM = stateM;
        this.stateN = stateN;
        this.stateO = stateO;
        this.repository = repository;
        this.stateP = stateP;
        this.stateQ = stateQ;
        this.stateR = stateR;
        this.stateS = stateS;
        this.stateT = stateT;
        this.stateU = stateU;
        this.stateV = stateV;
        this.stateW = stateW;
        this.context = context;
    }
}

/*
 * Handles a tap on the import button: it records an analytics event that carries the preview's
 * will-import count, then starts the import unless one is already running. _importingFlag acts as
 * the guard. It is set to true before launch, the error state is cleared, and a
 * BackgroundActionTask is launched in _scope. The task holds the request, the source book, the
 * selected ids and the remaining states.
 */
package app.dictionary;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import app.analytics.AnalyticsKeys;
import app.compose.state.MutableState2;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;
import app.function.Action;
import app.model.WordBook;
import app.service.AnalyticsTracker;
import app.service.ImportPreviewResponse;
import app.service.SystemDictionary;
import app.ui.BackgroundActionTask;
import kotlin.Unit;

public final class DictionaryImportAction implements Action {

    public final ImportPreviewResponse _analyticsData;
    public final SystemDictionary _importRequest;
    public final CoroutineScope _scope;
    public final MutableState2 _importingFlag;
    public final MutableState2 _errorState;
    public final WordBook _importSource;
    public final Set _selectedIds;
    public final MutableState2 stateN;
    public final MutableState2 stateO;
    public final MutableState2 stateP;
    public final MutableState2 stateQ;

    public DictionaryImportAction(ImportPreviewResponse importPreview, SystemDictionary onImport,
                           CoroutineScope scope, MutableState2 isImporting,
                           MutableState2 importError, WordBook sourceBook,
                           Set selectedIds, MutableState2 setImportingTrue,
                           MutableState2 setImportingFalse, MutableState2 setError,
                           MutableState2 setItemSize) {
        this._analyticsData = importPreview;
        this._importRequest = onImport;
        this._scope = scope;
        this._importingFlag = isImporting;
        this._errorState = importError;
        this._importSource = sourceBook;
        this._selectedIds = selectedIds;
        this.stateN = setImportingTrue;
        this.stateO = setImportingFalse;
        this.stateP = setError;
        this.stateQ = setItemSize;
    }

    @Override
    public Object invoke() {
        AnalyticsKeys keys = (AnalyticsKeys) AnalyticsTracker.jsonMediaType;
        // Tracking runs on every tap, even when an import is already in progress or no request is
        // available.
        Map props = Collections.singletonMap("will_import_count", _analyticsData.willImportCount);
        props.getClass();
        AnalyticsTracker.track("system_dictionary_import_tapped", props);
        // The cast unboxes the value directly, so the flag state must hold a non-null Boolean or
        // this throws.
        if (!((Boolean) _importingFlag.getValue())) {
            SystemDictionary importRequest = _importRequest;
            // With no import request, nothing is launched and neither state is touched.
            if (importRequest != null) {
                // The flag is set synchronously before the launch. A second tap that arrives
                // before the task starts therefore sees true and does nothing.
                _importingFlag.setValue(Boolean.TRUE);
                // Clears any previous error before starting the import.
                _errorState.setValue(null);
                BackgroundActionTask task = new BackgroundActionTask(
                        importRequest, _importSource, _selectedIds, _scope,
                        stateN, _importingFlag, stateO, stateP, stateQ, _errorState, null, 1);
                CoroutineLauncher.launch(_scope, null, task, 3);
            }
        }
        return Unit.INSTANCE;
    }
}

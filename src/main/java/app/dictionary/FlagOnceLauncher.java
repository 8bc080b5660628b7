package app.dictionary;

import app.compose.state.MutableState2;
import app.coroutines.CoroutineLauncher;
import app.coroutines.CoroutineScope;
import app.function.Action;
import kotlin.Unit;

/**
 * Launches background work only while the flag is false. It launches again only after something
 * sets the flag back to false.
 */
public final class FlagOnceLauncher implements Action {

    public final int mode;
    public final CoroutineScope _scope;
    public final MutableState2 _flag;

    public FlagOnceLauncher(CoroutineScope scope, MutableState2 flag, int mode) {
        this.mode = mode;
        this._scope = scope;
        this._flag = flag;
    }

    // Sets the flag and launches the work only when the flag is not yet set.
    @Override
    public Object invoke() {
        switch (mode) {
            case 0: {
                // The flag must hold a non-null Boolean, or unboxing throws.
                if (!((Boolean) _flag.getValue())) {
                    // The flag is set before launching, so a call that arrives before the work
                    // starts already sees true.
                    _flag.setValue(Boolean.TRUE);
                    DictionaryWorker worker = new DictionaryWorker(_flag, null, 0);
                    CoroutineLauncher.launch(_scope, null, worker, 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Mode 1 launched AsyncAction mode 19 (a pull-to-refresh of due words, statistics,
                // profile and word books) with the same guard; that body left no trace and nothing
                // constructs this mode.
                return Unit.INSTANCE;
            }
        }
    }
}

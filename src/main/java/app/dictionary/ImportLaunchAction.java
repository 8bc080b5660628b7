/*
 * Tap action for the import text that starts an import at most once while isReady stays true. On
 * the first tap it sets isReady to true and clears isOpen to null. It then hands a new
 * DictionaryImportJob to fc.a0_2.u together with scope; the job receives every captured state and
 * callback.
 */
package app.dictionary;

import app.model.WordBook;
import app.service.SystemDictionary;
import app.study.DictionaryImportJob;

public final class ImportLaunchAction implements ub.a_2 {
    public final fc.y_2 scope;
    public final y0.u0_2 isReady;
    public final y0.u0_2 isOpen;
    public final WordBook wordBook;
    public final boolean isSelected;
    public final SystemDictionary callbacks;
    public final ub.a_2 onConfirm;
    public final ub.a_2 onDismiss;
    public final y0.u0_2 isBusy;
    public final y0.u0_2 query;
    public final y0.u0_2 isVisible;
    public final y0.u0_2 isExpanded;

    public ImportLaunchAction(fc.y_2 coroutineScope, y0.u0_2 mutableState, y0.u0_2 mutableState2,
                       WordBook wordBook, boolean z, SystemDictionary systemDictionary, ub.a_2 action, ub.a_2 action2,
                       y0.u0_2 mutableState3, y0.u0_2 mutableState4, y0.u0_2 mutableState5, y0.u0_2 mutableState6) {
        this.scope = coroutineScope;
        this.isReady = mutableState;
        this.isOpen = mutableState2;
        this.wordBook = wordBook;
        this.isSelected = z;
        this.callbacks = systemDictionary;
        this.onConfirm = action;
        this.onDismiss = action2;
        this.isBusy = mutableState3;
        this.query = mutableState4;
        this.isVisible = mutableState5;
        this.isExpanded = mutableState6;
    }

    @Override
    public final Object invoke() {
        // isReady works as a guard, and it is set before the job is built. A repeated tap while it
        // is still true does nothing.
        if (!((Boolean) this.isReady.getValue()).booleanValue()) {
            this.isReady.setValue(Boolean.TRUE);
            this.isOpen.setValue(null);
            // The job gets the same state objects the content lambda reads, so any value it writes
            // shows up in that UI.
            fc.a0_2.u(this.scope, null, new DictionaryImportJob(this.wordBook, this.isSelected, this.callbacks, this.scope, this.onConfirm, this.onDismiss, this.isBusy, this.query, this.isVisible, this.isReady, this.isExpanded, this.isOpen, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Builds ScenarioCreateForm for a sheet whose open flag is sheetState. Its created callback passes
 * the new scenario, with the shared scope, selectedKey and pendingKey, to selectCustomScenario,
 * then writes false to sheetState.
 */
package app.sheets;

import app.model.CustomScenario;
import app.ui3.ScenarioSettingsKt;
import app.ui3.StateResetAction;

/**
 * The create sheet's content in ScenarioSettingsScreen: ScenarioCreateForm, whose cancel closes
 * the sheet and whose created scenario becomes the selected one before the sheet closes.
 */
public final class CreateSheetContent implements ub.p_2 {
    public final fc.y_2 scope;
    public final y0.u0_2 sheetState;
    public final y0.u0_2 selectedKey;
    public final y0.u0_2 pendingKey;

    public CreateSheetContent(fc.y_2 scope, y0.u0_2 sheetState, y0.u0_2 selectedKey, y0.u0_2 pendingKey) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.selectedKey = selectedKey;
        this.pendingKey = pendingKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        y0.p_2 composer = (y0.p_2) obj;
        int changed = ((Integer) obj2).intValue();
        // The second argument is true unless the low two bits of changed are exactly 2: 2 gives
        // false, while 0, 1 and 3 give true; when W returns false only Z runs.
        if (composer.W(changed & 1, (changed & 3) != 2)) {
            Object dismissSlot = composer.R();
            // Only a slot equal to y0.l_2.a gets a new StateResetAction over sheetState (kind 26),
            // which is stored back with o0; otherwise the slot's value is reused.
            if (dismissSlot == y0.l_2.a) {
                dismissSlot = new StateResetAction(this.sheetState, 26);
                composer.o0(dismissSlot);
            }
            ScenarioSettingsKt.ScenarioCreateForm((ub.a_2) dismissSlot, new Created(this), composer, 0);
        } else {
            composer.Z();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The form's onCreated: the new scenario is selected and the sheet closes. */
    static final class Created implements ub.l_2 {
        final CreateSheetContent sheet;

        Created(CreateSheetContent sheet) {
            this.sheet = sheet;
        }

        @Override
        public final Object invoke(Object scenario) {
            ScenarioSettingsKt.selectCustomScenario(this.sheet.scope, this.sheet.selectedKey, this.sheet.pendingKey,
                    (CustomScenario) scenario);
            this.sheet.sheetState.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }
    }
}

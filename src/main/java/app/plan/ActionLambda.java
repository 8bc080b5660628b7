/*
 * Bundles three click handlers in one class, with the constructor used fixing kind: 0 applies or
 * holds a preset, 1 handles a tap on the goal edit button, and 2 saves a scenario's edited title
 * and description. invoke copies the fields into locals and casts the generic target, label,
 * context, extra and handler slots back to the types that the matching constructor stored in them.
 * In kinds 0 and 1, the condition flag picks between two paths. In kind 2 it gates the whole save,
 * and every path returns kotlin.Unit.
 */
package app.plan;

import android.view.View;

import app.demo.AppStoreKt;
import app.error.TextAction;
import app.model.CustomScenario;
import app.service.AnalyticsTracker;
import app.share.AsyncAction;

/** Click action shared by the preset picker, the goal edit button and the custom scenario dialog. */
public final class ActionLambda implements ub.a_2 {
    /**
     * Selects the branch of invoke. Any value other than 0 or 1 reaches the scenario-save branch.
     */
    public final int kind;
    public final boolean condition;
    /**
     * These slots hold differently typed values per kind, so the casts in invoke rely on each
     * constructor storing the same type in the same slot. Swapping constructor arguments fails at
     * runtime with ClassCastException.
     */
    public final Object target;
    public final Object label;
    public final Object context;
    public final y0.u0_2 firstState;
    public final y0.u0_2 secondState;
    public final Object extra;
    public final Object handler;

    @Override
    public final Object invoke() {
        int kind = this.kind;
        y0.u0_2 secondState = this.secondState;
        y0.u0_2 firstState = this.firstState;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object handler = this.handler;
        Object extra = this.extra;
        Object context = this.context;
        Object label = this.label;
        Object target = this.target;
        boolean condition = this.condition;
        switch (kind) {
            case 0:
                {
                    PresetGoal preset = (PresetGoal) target;
                    androidx.compose.ui.focus.FocusManager controller = (androidx.compose.ui.focus.FocusManager) handler;
                    y0.u0_2 extraState = (y0.u0_2) extra;
                    y0.u0_2 labelState = (y0.u0_2) label;
                    y0.u0_2 contextState = (y0.u0_2) context;
                    // When condition is true, the preset is only recorded in firstState and
                    // secondState becomes true, without being applied. Otherwise applyPreset
                    // receives the focus manager, the three states in extra, label, context order,
                    // and the preset.
                    if (condition) {
                        firstState.setValue(preset);
                        secondState.setValue(Boolean.TRUE);
                    } else {
                        PlanScreenKt.applyPreset(controller, extraState, labelState, contextState, preset);
                    }
                    return unit;
                }
            case 1:
                {
                    ub.a_2 onEdit = (ub.a_2) target;
                    View view = (View) extra;
                    String name = (String) label;
                    fc.y_2 scope = (fc.y_2) context;
                    y0.b1_2 counter = (y0.b1_2) handler;
                    // The locked path passes the view, name, scope, both states and the counter to
                    // onLockedTapped with the source tag goal_edit. The other path records an
                    // analytics event first and then calls onEdit, which may be null.
                    if (condition) {
                        PlanScreensKt.onLockedTapped(view, name, scope, this.firstState, counter, this.secondState,
                                "goal_edit", null);
                    } else {
                        okhttp3.MediaType mediaType = AnalyticsTracker.jsonMediaType;
                        AnalyticsTracker.track("plan_goal_edit_tapped", gb.r_2.g);
                        if (onEdit != null) {
                            onEdit.invoke();
                        }
                    }
                    return unit;
                }
            default:
                {
                    CustomScenario scenario = (CustomScenario) target;
                    String name = (String) label;
                    fc.y_2 scope = (fc.y_2) context;
                    y0.u0_2 saving = (y0.u0_2) extra;
                    ub.a_2 onSaved = (ub.a_2) handler;
                    // With condition false, the click has no effect.
                    if (condition) {
                        String title = cc.j_2.V((String) firstState.getValue()).toString();
                        String description = cc.j_2.V((String) secondState.getValue()).toString();
                        // Saves only when both fields hold text after trimming.
                        if (title.length() != 0 && description.length() != 0) {
                            // The saving flag is raised before the store update and handed to
                            // AsyncAction together with onSaved.
                            saving.setValue(Boolean.TRUE);
                            // The scenario's current name and description are read before
                            // updateCustomScenario runs, so AsyncAction receives the values from
                            // before the edit.
                            String previousTitle = scenario.name;
                            String previousDescription = scenario.scenarioDescription;
                            Object lock = AppStoreKt.lock;
                            AppStoreKt.updateCustomScenario(name, new TextAction(1, title, description));
                            // The store update has already happened at this point, so the launched
                            // step starts after the new text is written.
                            fc.a0_2.u(scope, null,
                                    new AsyncAction(name, onSaved, previousTitle, previousDescription, saving, null), 3);
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * Preset constructor (kind 0): target is the preset, handler the focus manager, and extra,
     * label and context the three states passed to applyPreset.
     */
    public ActionLambda(boolean condition, PresetGoal target, y0.u0_2 firstState, y0.u0_2 secondState,
            androidx.compose.ui.focus.FocusManager handler, y0.u0_2 extra, y0.u0_2 label, y0.u0_2 context) {
        this.kind = 0;
        this.condition = condition;
        this.target = target;
        this.firstState = firstState;
        this.secondState = secondState;
        this.handler = handler;
        this.extra = extra;
        this.label = label;
        this.context = context;
    }

    /**
     * Edit-button constructor (kind 1): extra carries the view, label the name, context the scope
     * and handler the counter, and target is the optional onEdit callback.
     */
    public ActionLambda(boolean condition, ub.a_2 target, View extra, String label, fc.y_2 context,
            y0.u0_2 firstState, y0.b1_2 handler, y0.u0_2 secondState) {
        this.kind = 1;
        this.condition = condition;
        this.target = target;
        this.extra = extra;
        this.label = label;
        this.context = context;
        this.firstState = firstState;
        this.handler = handler;
        this.secondState = secondState;
    }

    /**
     * Scenario constructor (kind 2): firstState and secondState hold the title and description
     * text, extra the saving flag, and handler the callback passed on for after the save. label is
     * the name given to both the store update and AsyncAction.
     */
    public ActionLambda(boolean condition, CustomScenario target, String label, fc.y_2 context,
            y0.u0_2 firstState, y0.u0_2 secondState, y0.u0_2 extra, ub.a_2 handler) {
        this.kind = 2;
        this.condition = condition;
        this.target = target;
        this.label = label;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.extra = extra;
        this.handler = handler;
    }
}

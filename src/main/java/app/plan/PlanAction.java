/*
 * Names three actions on a plan: resume, regenerate and restart.
 */
package app.plan;

public enum PlanAction {
    resume,
    regenerate,
    restart;

    PlanAction() {}
}

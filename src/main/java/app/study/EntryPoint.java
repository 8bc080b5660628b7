/*
 * Two enum constants, whose declaration order fixes their ordinals: createScenario is 0 and
 * limitPaywall is 1.
 */
package app.study;

public enum EntryPoint {
    createScenario,
    limitPaywall;

    EntryPoint() {
    }
}

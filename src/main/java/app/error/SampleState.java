/*
 * Declaration order fixes the ordinals: Samples 0, Empty 1, Counted 2.
 */
package app.error;

public enum SampleState {
    Samples,
    Empty,
    Counted;

    SampleState() {}
}

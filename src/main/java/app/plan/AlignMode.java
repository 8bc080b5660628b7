/*
 * Two alignment options, Leading and Center, carrying no extra data.
 */
package app.plan;

public enum AlignMode {
    Leading,
    Center;

    AlignMode() {
    }
}

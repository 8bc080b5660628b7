/*
 * Names three layout kinds, Phone, Portrait and Landscape, with no data attached.
 */
package app.onboarding;

public enum DeviceLayout {
    Phone,
    Portrait,
    Landscape;

    DeviceLayout() {
    }
}

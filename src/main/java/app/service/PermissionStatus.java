/*
 * Five permission states, from notDetermined through ephemeral, used as status values.
 */
package app.service;

public enum PermissionStatus {
    notDetermined,
    denied,
    authorized,
    provisional,
    ephemeral;

    private PermissionStatus() {
    }
}

/*
 * Empty abstract base type; SealedMarkerObject extends it as a single shared value.
 */
package app.service;

public abstract class SealedMarker2 {
}

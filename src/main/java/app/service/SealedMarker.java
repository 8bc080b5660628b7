/*
 * Abstract class with no fields or methods; it can only be instantiated through a subclass.
 */
package app.service;

public abstract class SealedMarker {
}

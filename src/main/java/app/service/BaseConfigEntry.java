/*
 * Abstract type with no fields or methods, serving only as a shared supertype.
 */
package app.service;

public abstract class BaseConfigEntry {
}

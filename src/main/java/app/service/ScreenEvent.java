/*
 * Abstract base type with no members of its own.
 */
package app.service;

public abstract class ScreenEvent {
}

/*
 * Empty abstract base with only a public no-argument constructor; it adds no state or behavior.
 */
package app.service;

public abstract class BaseState {
    public BaseState() {
    }
}

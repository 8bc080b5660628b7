/*
 * GestureResult that carries an h2.v_2 value in spec.
 */
package app.common;

public final class ScrollCancelled extends GestureResult {
    public final h2.v_2 spec;

    public ScrollCancelled(h2.v_2 spec) {
        this.spec = spec;
    }
}

/*
 * Mutable one-slot box; the value starts as given and may be null.
 */
package app.study;

public final class ValueHolder {
    public Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }
}

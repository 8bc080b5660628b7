/*
 * Holds a width, a height and a list of items in final fields; the constructor takes width before
 * height.
 */
package app.error;

import java.util.List;

public final class SizedItems {
    public final float height;
    public final List items;
    public final float width;

    public SizedItems(float width, float height, List items) {
        this.width = width;
        this.height = height;
        this.items = items;
    }
}

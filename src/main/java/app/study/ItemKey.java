/*
 * Keys an item by its key string, carrying a label and two BubblePalette values alongside.
 */
package app.study;

public final class ItemKey {

    public final String key;

    public final String label;

    public final BubblePalette first;

    public final BubblePalette second;

    public ItemKey(String key, String label, BubblePalette first, BubblePalette second) {
        this.key = key;
        this.label = label;
        this.first = first;
        this.second = second;
    }

    /**
     * Only key counts: two ItemKeys with key "a" but different labels or palettes are equal and
     * hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        return (other instanceof ItemKey) && ((ItemKey) other).key.equals(this.key);
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}

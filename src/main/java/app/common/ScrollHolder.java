/*
 * Pairs a ScrollTarget owner with an integer direction; ScrollController uses 0.
 */
package app.common;

public final class ScrollHolder {
    public final int direction;
    public final ScrollTarget owner;

    public ScrollHolder(ScrollTarget owner, int i) {
        this.direction = i;
        this.owner = owner;
    }
}

/*
 * cachedVisibility reads count and post-increments it to hand out call keys.
 */
package app.error;

public final class SampleCounter {
    public int count;
    public final l1.v_2 state = new l1.v_2();
}

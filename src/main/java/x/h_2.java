/*
 * Two-method contract: b takes sizes and an output array; a defaults to 0.
 */
package x;

public interface h_2 {
    void b(j3.c_2 density, int totalSize, int[] sizes, int[] outPositions);

    default float a() {
        return 0;
    }
}

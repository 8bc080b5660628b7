/*
 * Scrambles hashCode, with 0 for null, by multiplying, rotating left 15 and multiplying again.
 */
package app.compat;

public abstract class Hashing {
    public static int smear(Object obj) {
        return Integer.rotateLeft((obj == null ? 0 : obj.hashCode()) * (-862048943), 15) * 461845907;
    }
}

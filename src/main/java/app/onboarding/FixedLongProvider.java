/*
 * Hands back one long, fixed when constructed, each time a() is called.
 */
package app.onboarding;

public final class FixedLongProvider implements u1.x_2 {

    public final long value;

    public FixedLongProvider(long value) {
        this.value = value;
    }

    @Override
    public final long a() {
        return this.value;
    }
}

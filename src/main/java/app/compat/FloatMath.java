package app.compat;

public abstract class FloatMath {

    /**
     * Approximate cube root: a bit-level initial guess refined by two Newton iterations.
     */
    public static final float cubeRootApprox(float a) {
        float guess = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(a) & 0x1ffffffffL) / 3) + 709952852);
        // Each step is a Newton iteration for x³ = a: x − (x − a/x²)/3.
        float refined = guess - (guess - a / (guess * guess)) * 0.33333334F;
        return refined - (refined - a / (refined * refined)) * 0.33333334F;
    }

    /**
     * Linearly interpolates between `first` (t = 0) and `second` (t = 1).
     */
    public static final float lerpFloat(float first, float second, float t) {
        // This form returns exactly second at t = 1. For example, lerpFloat(2, 6, 0.25) = 3.
        return t * second + (1 - t) * first;
    }
}

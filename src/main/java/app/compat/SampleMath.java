/*
 * Feeds fling samples into a two-axis velocity tracker and fits low-degree polynomials by least
 * squares. updateWindow clears both axis accumulators when a sequence restarts, or when a
 * stationary result arrives more than 40 ms after the last one. When the result is not stationary,
 * it adds each historical sample and then the result's own velocity. polyFitLeastSquares builds a
 * QR decomposition with Gram-Schmidt, using dot for every inner product, and then solves for the
 * coefficients by back substitution.
 */
package app.compat;

import app.checks.ApiExceptionsKt;
import app.collections.ArrayUtils;
import kotlin.collections.EmptyList;
import app.flow.Flow;
import app.geometry.Vector2;
import app.input.FlingResult;
import app.input.FlingSample;
import app.input.ItemFilter;
import app.velocity.Accumulator;
import app.velocity.Velocity2D;
import java.util.List;

public abstract class SampleMath {

    /**
     * Adds the samples of `result` to the [Velocity2D] held by `flow`.
     */
    public static final void updateWindow(Flow flow, FlingResult result, long timeNanos) {
        Velocity2D tracker = (Velocity2D) flow.velocityTracker;
        Accumulator yAccumulator = (Accumulator) tracker.yAccumulator;
        Accumulator xAccumulator = (Accumulator) tracker.xAccumulator;
        boolean isReset = ItemFilter.isReset(result);
        long timeMillis = result.timeMillis;

        // Reset the complete sample window if a new sequence is started.
        if (isReset) {
            // Both accumulators and the last time are cleared together, so neither axis keeps
            // samples from the earlier sequence.
            ArrayUtils.clear(xAccumulator.samples);
            xAccumulator.index = 0;
            ArrayUtils.clear(yAccumulator.samples);
            yAccumulator.index = 0;
            tracker.lastTime = 0L;
        }

        if (!ItemFilter.isStationary(result)) {
            List samples = result.samples;
            // A null sample list is treated as empty, so only the result's own velocity is added.
            if (samples == null) {
                samples = EmptyList.INSTANCE;
            }
            int size = samples.size();
            for (int i = 0; i < size; i++) {
                FlingSample sample = (FlingSample) samples.get(i);
                tracker.addSample(sample.timeMillis, Vector2.convert(sample.position, timeNanos));
            }
            // The result's own velocity goes in last, after all the historical samples.
            tracker.addSample(timeMillis, Vector2.convert(result.velocity, timeNanos));
        }

        // Reset accumulated values when the stationary gap since the last sample is too long.
        if (ItemFilter.isStationary(result) && timeMillis - tracker.lastTime > 40L) {
            ArrayUtils.clear(xAccumulator.samples);
            xAccumulator.index = 0;
            ArrayUtils.clear(yAccumulator.samples);
            yAccumulator.index = 0;
            tracker.lastTime = 0L;
        }

        // Update to the last sample time.
        tracker.lastTime = timeMillis;
    }

    /**
     * Dot product over the length of `first`.
     */
    public static final float dot(float[] first, float[] second) {
        // Loops over the length of first only, so second must be at least as long or an
        // ArrayIndexOutOfBoundsException is thrown.
        int length = first.length;
        float sum = 0.0F;
        for (int i = 0; i < length; i++) {
            sum += first[i] * second[i];
        }
        return sum;
    }

    /**
     * Least-squares polynomial fit of degree at most 2 through `sampleCount` points, using a
     * Gram-Schmidt QR decomposition. The coefficients are written to `coefficients`.
     */
    public static final void polyFitLeastSquares(float[] x, float[] y, int sampleCount, float[] coefficients) {
        if (sampleCount == 0) {
            ApiExceptionsKt.throwIllegalArgumentException("At least one point must be provided");
        }
        int degree = 2;
        // The degree is capped by the sample count: one point gives degree 0 (a constant), two
        // give a line, and three or more give a quadratic.
        if (2 >= sampleCount) {
            degree = sampleCount - 1;
        }
        // rows is the number of coefficients, so coefficients must hold at least degree + 1
        // entries.
        int rows = degree + 1;

        // Powers of x: powers[i][h] = x[h]^i.
        float[][] powers = new float[rows][];
        for (int i = 0; i < rows; i++) {
            powers[i] = new float[sampleCount];
        }
        // Each column h holds successive powers of x[h]; for x[h] = 3 and degree 2 it becomes 1,
        // 3, 9.
        for (int h = 0; h < sampleCount; h++) {
            powers[0][h] = 1.0F;
            for (int i = 1; i < rows; i++) {
                float value = powers[i - 1][h] * x[h];
                powers[i][h] = value;
            }
        }

        float[][] q = new float[rows][];
        for (int i = 0; i < rows; i++) {
            q[i] = new float[sampleCount];
        }
        float[][] r = new float[rows][];
        for (int i = 0; i < rows; i++) {
            r[i] = new float[rows];
        }
        // Row j of q is power row j minus its projections onto the earlier q rows, then
        // normalised; r[j][i] then holds q_j·powers_i for i >= j and zero below.
        for (int j = 0; j < rows; j++) {
            float[] qj = q[j];
            float[] powersJ = powers[j];
            System.arraycopy(powersJ, 0, qj, 0, sampleCount);
            for (int i = 0; i < j; i++) {
                float[] qi = q[i];
                float projection = dot(qj, qi);
                for (int h = 0; h < sampleCount; h++) {
                    qj[h] -= qi[h] * projection;
                }
            }
            float norm = (float) Math.sqrt(dot(qj, qj));
            // Clamping the norm avoids dividing by zero when a power row depends on earlier ones,
            // for example when every x value is equal.
            if (norm < 1e-06F) {
                norm = 1e-06F;
            }
            float invNorm = 1.0F / norm;
            for (int h = 0; h < sampleCount; h++) {
                qj[h] *= invNorm;
            }
            float[] rj = r[j];
            for (int i = 0; i < rows; i++) {
                rj[i] = i < j ? 0.0F : dot(qj, powers[i]);
            }
        }

        // Back substitution.
        for (int i = degree; -1 < i; i--) {
            // Coefficients are solved from the highest degree down: each one is q_i·y minus the
            // higher, already solved coefficients weighted by r[i][k], divided by r[i][i].
            float value = dot(q[i], y);
            float[] ri = r[i];
            int next = i + 1;
            // For the top coefficient next exceeds degree, so nothing is subtracted.
            if (next <= degree) {
                int k = degree;
                while (true) {
                    value -= ri[k] * coefficients[k];
                    if (k == next) {
                        break;
                    }
                    k--;
                }
            }
            coefficients[i] = value / ri[i];
        }
    }
}

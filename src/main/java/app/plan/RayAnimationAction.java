/*
 * Draws a rotating cloud of dots that morphs from the offsets layout to the vertices layout as
 * progress rises. The time elapsed between startTime and now sets a rotation angle about the
 * vertical axis. Once fadeStart is set it drives a cubic ease-out progress; before that,
 * alwaysVisible fixes progress at 1 or 0. Each point is blended between its two positions, scaled
 * by a radius that blends between start and end sizes, projected with a simple perspective, and
 * drawn as a circle whose size and alpha grow with that perspective.
 */
package app.plan;

import app.compat.RangeUtils;

public final class RayAnimationAction implements ub.l_2 {
    public final double angularSpeed;
    public final t1.a_2 origin;
    public final Double startScale;
    public final Double endScale;
    public final double lengthScale;
    public final double[] vertices;
    public final double[] offsets;
    public final long color;
    public final y0.c1_2 now;
    public final y0.c1_2 startTime;
    public final boolean alwaysVisible;
    public final double fadeDuration;
    public final y0.u0_2 fadeStart;

    public RayAnimationAction(double angularSpeed, t1.a_2 origin, Double startScale, Double endScale, double lengthScale, double[] vertices, double[] offsets, long color, y0.c1_2 now, y0.c1_2 startTime, boolean alwaysVisible, double fadeDuration, y0.u0_2 fadeStart) {
        this.angularSpeed = angularSpeed;
        this.origin = origin;
        this.startScale = startScale;
        this.endScale = endScale;
        this.lengthScale = lengthScale;
        this.vertices = vertices;
        this.offsets = offsets;
        this.color = color;
        this.now = now;
        this.startTime = startTime;
        this.alwaysVisible = alwaysVisible;
        this.fadeDuration = fadeDuration;
        this.fadeStart = fadeStart;
    }

    @Override
    public final Object invoke(Object obj) {
        w1.d_2 drawScope = (w1.d_2) obj;
        drawScope.getClass();
        y0.c1_2 now = this.now;
        // The difference of the two g() readings is divided by 1E09 and multiplied by
        // angularSpeed. For example, a difference of 2E09 at angularSpeed 0.5 gives 1 radian.
        double angle = (now.g() - this.startTime.g()) / 1E09 * this.angularSpeed;
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        Long fadeStartNs = (Long) this.fadeStart.getValue();
        double progress;
        if (fadeStartNs != null) {
            // progress reaches 1 once fadeDuration has elapsed. Halfway through it is 1 - 0.5^3 =
            // 0.875, so most of the morph happens early.
            long startNs = fadeStartNs;
            // cubic ease-out over fadeDuration seconds
            progress = 1.0 - Math.pow(1.0 - RangeUtils.clamp((now.g() - startNs) / 1E09 / this.fadeDuration, 0.0, 1.0), 3);
        } else if (this.alwaysVisible) {
            progress = 1.0;
        } else {
            progress = 0.0;
        }
        double remaining = 1.0 - progress;
        double density = drawScope.b();
        t1.a_2 origin = this.origin;
        // origin packs two floats into one long, x in the high 32 bits and y in the low 32.
        // Without an origin, half of each packed component of drawScope.c() is used instead.
        double centerX = origin != null ? Float.intBitsToFloat((int) (origin.a >> 32))
                : Float.intBitsToFloat((int) (drawScope.c() >> 32)) / 2.0;
        double centerY = origin != null ? Float.intBitsToFloat((int) (origin.a & 0xffffffffL))
                : Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL)) / 2.0;
        double minSide = Math.min(Float.intBitsToFloat((int) (drawScope.c() >> 32)),
                Float.intBitsToFloat((int) (drawScope.c() & 0xffffffffL)));
        Number startScale = this.startScale;
        double startRadius;
        if (startScale != null) {
            startRadius = startScale.doubleValue() * density;
        } else {
            // Without explicit scales, the radii follow the smaller packed dimension: 0.21 of it
            // at the start and 0.34 at the end. For a smaller side of 400 that gives 84 and 136.
            startRadius = 0.21 * minSide;
        }
        Number endScale = this.endScale;
        // At progress 0.5 with the 84 and 136 radii above, radius = 136 × 0.5 + 84 × 0.5 = 110.
        double radius = (endScale != null ? endScale.doubleValue() * density : minSide * 0.34) * progress + startRadius * remaining;
        // depth is at least 2.6 radii, so for blended coordinates within unit length the
        // perspective denominator stays positive.
        double depth = Math.max(startRadius * 4.2, 2.6 * radius);
        double dotSize = this.lengthScale * density;
        double minDotSize = density * 0.8;
        double[] vertices = this.vertices;
        // vertices and offsets are flat x, y, z triples. offsets must be at least as long as
        // vertices, and any trailing partial triple is ignored.
        int count = vertices.length / 3;
        for (int index = 0; index < count; index++) {
            int base = index * 3;
            double[] offsets = this.offsets;
            double offsetX = offsets[base];
            int yIndex = base + 1;
            double offsetY = offsets[yIndex];
            int zIndex = base + 2;
            double offsetZ = offsets[zIndex];
            double x = (vertices[base] * progress + offsetX * remaining) * radius;
            double y = (vertices[yIndex] * progress + offsetY * remaining) * radius;
            double z = (vertices[zIndex] * progress + offsetZ * remaining) * radius;
            // perspective factor of the point after rotation about the vertical axis
            double perspective = depth / (z * cos + x * sin + depth);
            // Each dot keeps a floor of 0.8 density units however small its perspective factor
            // becomes.
            double dotRadius = Math.max(minDotSize, dotSize * perspective);
            // Alpha maps perspective 0.75 to 1.3 linearly onto 0.3 to 0.9; for example, a
            // perspective of 1.0 gives 0.3 + 0.6 × 0.4545 ≈ 0.57. The projected center is packed
            // back into a long the same way origin is read.
            w1.d_2.L(drawScope, u1.u_2.c((float) (RangeUtils.clamp((perspective - 0.75) / 0.55, 0.0, 1.0) * 0.6 + 0.3), this.color), (float) (dotRadius / 2.0),
                    (long) Float.floatToRawIntBits((float) (centerX + (x * cos - z * sin) * perspective)) << 32
                    | Float.floatToRawIntBits((float) (centerY + y * perspective)) & 0xffffffffL, null, 120);
        }
        return kotlin.Unit.INSTANCE;
    }
}

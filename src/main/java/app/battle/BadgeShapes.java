/*
 * Builds closed vector paths for badge outlines from point lists, each point stored as two floats
 * packed into a long. Two fixed lists are made at class load. One is a ten-point five-pointed
 * star; the other has six points covering its left half. transformPoints passes each point through
 * a BadgeTransform and feeds the results, in list order, to a new path builder. buildBadgeShape
 * makes an eight-point, four-pointed star, scaled by f and centred on the position packed in j.
 */
package app.battle;

import java.util.Iterator;
import java.util.List;

public abstract class BadgeShapes {
    public static final List cornerPoints;
    public static final List outlinePoints;

    // Each point packs x into the high 32 bits and y into the low 32 bits.
    static {
        // Five outer tips, the first at (0, -11), alternate with five inner points. Every point
        // except the two on the axis has a twin at the opposite x.
        t1.a_2[] vector2Arr = new t1.a_2[10];
        long jPackFloats = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(-11.0f) & 0xffffffffL;
        vector2Arr[0] = new t1.a_2(jPackFloats);
        vector2Arr[1] = new t1.a_2((long) Float.floatToRawIntBits(2.7f) << 32 | Float.floatToRawIntBits(-3.72f) & 0xffffffffL);
        vector2Arr[2] = new t1.a_2((long) Float.floatToRawIntBits(10.46f) << 32 | Float.floatToRawIntBits(-3.4f) & 0xffffffffL);
        vector2Arr[3] = new t1.a_2((long) Float.floatToRawIntBits(4.37f) << 32 | Float.floatToRawIntBits(1.42f) & 0xffffffffL);
        vector2Arr[4] = new t1.a_2((long) Float.floatToRawIntBits(6.47f) << 32 | Float.floatToRawIntBits(8.9f) & 0xffffffffL);
        vector2Arr[5] = new t1.a_2((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(4.6f) & 0xffffffffL);
        vector2Arr[6] = new t1.a_2((long) Float.floatToRawIntBits(-6.47f) << 32 | Float.floatToRawIntBits(8.9f) & 0xffffffffL);
        vector2Arr[7] = new t1.a_2((long) Float.floatToRawIntBits(-4.37f) << 32 | Float.floatToRawIntBits(1.42f) & 0xffffffffL);
        vector2Arr[8] = new t1.a_2((long) Float.floatToRawIntBits(-10.46f) << 32 | Float.floatToRawIntBits(-3.4f) & 0xffffffffL);
        vector2Arr[9] = new t1.a_2((long) Float.floatToRawIntBits(-2.7f) << 32 | Float.floatToRawIntBits(-3.72f) & 0xffffffffL);
        outlinePoints = gb.m_2.i(vector2Arr);
        // Keeps the top tip, the inner bottom point and the four left-side points of the outline,
        // in order. Closing the path back to the top therefore outlines the left half of the star.
        t1.a_2[] vector2Arr2 = new t1.a_2[6];
        long jPackFloats2 = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(-11.0f) & 0xffffffffL;
        vector2Arr2[0] = new t1.a_2(jPackFloats2);
        vector2Arr2[1] = new t1.a_2((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(4.6f) & 0xffffffffL);
        vector2Arr2[2] = new t1.a_2((long) Float.floatToRawIntBits(-6.47f) << 32 | Float.floatToRawIntBits(8.9f) & 0xffffffffL);
        vector2Arr2[3] = new t1.a_2((long) Float.floatToRawIntBits(-4.37f) << 32 | Float.floatToRawIntBits(1.42f) & 0xffffffffL);
        vector2Arr2[4] = new t1.a_2((long) Float.floatToRawIntBits(-10.46f) << 32 | Float.floatToRawIntBits(-3.4f) & 0xffffffffL);
        vector2Arr2[5] = new t1.a_2((long) Float.floatToRawIntBits(-2.7f) << 32 | Float.floatToRawIntBits(-3.72f) & 0xffffffffL);
        cornerPoints = gb.m_2.i(vector2Arr2);
    }

    /**
     * The first mapped point goes to g and every later one to f, then c is called once after the
     * loop. An empty list reaches only the c call.
     */
    public static final u1.i_2 transformPoints(List list, BadgeTransform badgeTransform) {
        // A null list fails here, before any builder is created.
        list.getClass();
        u1.i_2 pathBuilderCreate = u1.l_2.a();
        Iterator it = list.iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i2 = i + 1;
            // i only turns negative after an int overflow, which needs more than Integer.MAX_VALUE
            // points.
            if (i < 0) {
                gb.m_2.n();
                throw null;
            }
            long packedValue = ((t1.a_2) next).a;
            // x is unpacked from the high half and y from the low half, mapped, and the result
            // unpacked the same way. For example, (0, -11) with scale 2, no rotation and offset
            // (tx, ty) becomes (tx, ty - 22).
            long jMapPoint = badgeTransform.mapPoint(Float.intBitsToFloat((int) (packedValue >> 32)), Float.intBitsToFloat((int) (packedValue & 0xffffffffL)));
            if (i == 0) {
                pathBuilderCreate.g(Float.intBitsToFloat((int) (jMapPoint >> 32)), Float.intBitsToFloat((int) (jMapPoint & 0xffffffffL)));
            } else {
                pathBuilderCreate.f(Float.intBitsToFloat((int) (jMapPoint >> 32)), Float.intBitsToFloat((int) (jMapPoint & 0xffffffffL)));
            }
            i = i2;
        }
        pathBuilderCreate.c();
        return pathBuilderCreate;
    }

    /**
     * f is the scale and j packs the centre, x high and y low. Mask 18 defaults rotation to 0 and
     * mirror to false. For example, f = 3 and a centre of (10, 20) send the tip (0, -4) to (10, 8)
     * and (4, 0) to (22, 20).
     */
    public static final u1.i_2 buildBadgeShape(float f, long j) {
        // Four tips at distance 4 on the axes alternate with four inner points at (±1, ±1),
        // forming a four-pointed star around the origin.
        t1.a_2[] vector2Arr = new t1.a_2[8];
        long jPackFloats = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(-4.0f) & 0xffffffffL;
        vector2Arr[0] = new t1.a_2(jPackFloats);
        vector2Arr[1] = new t1.a_2((long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(-1.0f) & 0xffffffffL);
        vector2Arr[2] = new t1.a_2((long) Float.floatToRawIntBits(4.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL);
        vector2Arr[3] = new t1.a_2((long) Float.floatToRawIntBits(1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL);
        vector2Arr[4] = new t1.a_2((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(4.0f) & 0xffffffffL);
        vector2Arr[5] = new t1.a_2((long) Float.floatToRawIntBits(-1.0f) << 32 | Float.floatToRawIntBits(1.0f) & 0xffffffffL);
        vector2Arr[6] = new t1.a_2((long) Float.floatToRawIntBits(-4.0f) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL);
        vector2Arr[7] = new t1.a_2((long) Float.floatToRawIntBits(-1.0f) << 32 | Float.floatToRawIntBits(-1.0f) & 0xffffffffL);
        return transformPoints(gb.m_2.i(vector2Arr), new BadgeTransform(f, 0.0f, Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j & 0xffffffffL)), false, 18));
    }
}

/*
 * Defines numbered converter instances whose apply returns its input cast to byte[], and a method
 * that fills a registry with class-to-handler pairs. Variants 1, 2 and 3 are shared constants,
 * while variant 0 is created only as the default instance on the first call to
 * initDefaultInstance. registerConverters makes one registry.a call for each listed class, passing
 * the class and a static handler object. Some of those handlers are the INSTANCE singletons of the
 * ChainHandler, PairHandler and SimpleHandler classes in this package, whose a method always
 * throws.
 */
package app.compat;

import app.compat.*;

public final class ByteConverterType implements n6.e_2 {
    /**
     * The three constants differ only in variant, and apply returns the same result for each of
     * them.
     */
    public static final ByteConverterType VARIANT_ONE = new ByteConverterType(1);
    public static final ByteConverterType VARIANT_TWO = new ByteConverterType(2);
    public static final ByteConverterType VARIANT_THREE = new ByteConverterType(3);
    /**
     * Holds null until initDefaultInstance runs; being public and not final, it can also be
     * reassigned by any other code.
     */
    public static ByteConverterType defaultInstance;
    /**
     * Set once at construction and read only by the switch in apply; the constants use 1 to 3 and
     * the default uses 0.
     */
    public final int variant;

    public ByteConverterType(final int variant) {
        this.variant = variant;
    }

    /**
     * Creates the variant-0 instance on the first call and keeps it on later calls; because the
     * method locks on the class, two concurrent first calls cannot each create one.
     */
    public static synchronized void initDefaultInstance() {
        if (ByteConverterType.defaultInstance == null) {
            ByteConverterType.defaultInstance = new ByteConverterType(0);
        }
    }

    /** Registers the encoder for each encoded type. */
    public void registerConverters(final d9.a_2 registry) {
        // Each call pairs a key class with its handler, in the fixed order below; nothing here
        // checks whether a class is listed twice.
        registry.a(g7_2.class, f3_2.a);
        registry.a(g9_2.class, l5_2.a);
        registry.a(h7_2.class, g3.a);
        registry.a(k7_2.class, i3_2.a);
        registry.a(i7_2.class, h3_2.a);
        registry.a(j7_2.class, j3_2.a);
        registry.a(o6_2.class, h2_2.a);
        registry.a(n6_2.class, g2_2.a);
        registry.a(y6_2.class, y2_2.a);
        registry.a(b9_2.class, d5_2.a);
        registry.a(ExceptionFactory.class, f2_2.a);
        registry.a(l6_2.class, e2_2.a);
        registry.a(t7_2.class, u3_2.a);
        registry.a(aa_2.class, s2_2.a);
        registry.a(v6_2.class, v2_2.a);
        registry.a(h.a_2.class, r2_2.a);
        registry.a(u7_2.class, v3_2.a);
        registry.a(y8_2.class, a5_2.a);
        registry.a(z8_2.class, b5_2.a);
        registry.a(x8_2.class, z4_2.a);
        registry.a(o7_2.class, p3_2.a);
        registry.a(z9_2.class, o1_2.a);
        registry.a(p7.class, q3_2.a);
        registry.a(c8_2.class, d4_2.a);
        registry.a(f8_2.class, g4.a);
        registry.a(e8_2.class, f4_2.a);
        registry.a(d8_2.class, e4_2.a);
        registry.a(n8_2.class, p4_2.a);
        registry.a(o8_2.class, q4_2.a);
        registry.a(q8_2.class, s4.a);
        registry.a(p8.class, r4_2.a);
        registry.a(n7_2.class, o3_2.a);
        registry.a(r8_2.class, t4_2.a);
        registry.a(s8_2.class, u4_2.a);
        registry.a(t8_2.class, v4_2.a);
        registry.a(u8_2.class, w4_2.a);
        registry.a(w8_2.class, x4_2.a);
        registry.a(v8_2.class, y4_2.a);
        registry.a(m8_2.class, l4_2.a);
        registry.a(d7_2.class, d3_2.a);
        // SimpleHandlerC.INSTANCE, like the other Chain, Pair and Simple handler singletons in
        // this list, throws r.o_2.d(t) from its a method whatever arguments it receives.
        registry.a(k8_2.class, SimpleHandlerC.INSTANCE);
        registry.a(j8_2.class, PairHandlerA.INSTANCE);
        registry.a(l8_2.class, o4_2.a);
        registry.a(a9_2.class, c5_2.a);
        registry.a(LocalizedIconRenderer.class, r5_2.a);
        registry.a(a6_2.class, t1_2.a);
        registry.a(y5_2.class, r1_2.a);
        registry.a(x5_2.class, q1_2.a);
        registry.a(z5_2.class, s1_2.a);
        registry.a(c6_2.class, v1_2.a);
        registry.a(b6_2.class, u1_2.a);
        registry.a(d6_2.class, w1_2.a);
        registry.a(e6_2.class, x1_2.a);
        registry.a(f6_2.class, y1_2.a);
        registry.a(g6_2.class, z1_2.a);
        registry.a(h6_2.class, a2_2.a);
        registry.a(g0_2.class, k1.a);
        registry.a(i0_2.class, ChainHandlerB.INSTANCE);
        registry.a(h0_2.class, l1_2.a);
        registry.a(b7_2.class, b3_2.a);
        registry.a(p6_2.class, i2_2.a);
        registry.a(i_2.class, k0_2.a);
        registry.a(h_2.class, l0_2.a);
        registry.a(gb.v_2.class, o2.a);
        registry.a(k_2.class, ChainHandlerA.INSTANCE);
        registry.a(j_2.class, ChainHandlerD.INSTANCE);
        registry.a(q_2.class, s0.a);
        registry.a(p_2.class, t0.a);
        // BackEventMapper, like ExceptionFactory and LocalizedIconRenderer earlier, is a class
        // from this package that serves here as a key.
        registry.a(BackEventMapper.class, o0_2.a);
        registry.a(l_2.class, p0_2.a);
        registry.a(w_2.class, y0_2.a);
        registry.a(v_2.class, z0_2.a);
        registry.a(a0_2.class, c1_2.a);
        registry.a(z_2.class, d1_2.a);
        registry.a(f0_2.class, i1_2.a);
        registry.a(cc.k_2.class, j1_2.a);
        registry.a(c0_2.class, e1_2.a);
        registry.a(b0_2.class, f1_2.a);
        registry.a(e0_2.class, g1_2.a);
        registry.a(d0_2.class, h1_2.a);
        registry.a(u9_2.class, g5_2.a);
        registry.a(n9.class, j2_2.a);
        registry.a(r9_2.class, PairHandlerC.INSTANCE);
        registry.a(q9_2.class, ChainHandlerC.INSTANCE);
        registry.a(o9_2.class, t2_2.a);
        registry.a(t9.class, f5_2.a);
        registry.a(s9_2.class, e5_2.a);
        registry.a(v9.class, h5_2.a);
        registry.a(p9_2.class, z2_2.a);
        registry.a(y9_2.class, t5_2.a);
        registry.a(x9_2.class, u5_2.a);
        registry.a(w9_2.class, s5_2.a);
        registry.a(c9_2.class, i5_2.a);
        registry.a(a7_2.class, a3_2.a);
        registry.a(e7_2.class, e3_2.a);
        registry.a(w5_2.class, p1_2.a);
        registry.a(w6_2.class, w2_2.a);
        registry.a(c7_2.class, c3_2.a);
        registry.a(s6_2.class, p2.a);
        registry.a(r6_2.class, l2_2.a);
        registry.a(gb.k_2.class, SimpleHandlerA.INSTANCE);
        registry.a(q6_2.class, k2_2.a);
        registry.a(gb.m_2.class, SimpleHandlerB.INSTANCE);
        registry.a(m7_2.class, l3_2.a);
        registry.a(l7_2.class, k3_2.a);
        registry.a(g_2.class, j0_2.a);
        registry.a(j9_2.class, o5_2.a);
        registry.a(l9_2.class, q5_2.a);
        registry.a(k9_2.class, p5_2.a);
        registry.a(v5_2.class, ChainHandlerE.INSTANCE);
        registry.a(k6_2.class, d2_2.a);
        registry.a(j6.class, c2_2.a);
        registry.a(i6_2.class, b2_2.a);
        registry.a(q7_2.class, r3_2.a);
        registry.a(s7_2.class, t3.a);
        registry.a(r7_2.class, s3_2.a);
        registry.a(o_2.class, q0_2.a);
        registry.a(n_2.class, r0_2.a);
        registry.a(v7_2.class, w3_2.a);
        registry.a(y7_2.class, z3_2.a);
        registry.a(w7_2.class, x3_2.a);
        registry.a(x7_2.class, y3_2.a);
        registry.a(s_2.class, u0_2.a);
        registry.a(r_2.class, v0_2.a);
        registry.a(e9_2.class, k5_2.a);
        registry.a(d9_2.class, j5_2.a);
        registry.a(h9_2.class, PairHandlerB.INSTANCE);
        registry.a(i9_2.class, SimpleHandlerD.INSTANCE);
        registry.a(g8_2.class, h4_2.a);
        registry.a(i8_2.class, k4_2.a);
        registry.a(h8_2.class, i4_2.a);
        registry.a(c7.b_2.class, j4_2.a);
        registry.a(y_2.class, a1_2.a);
        registry.a(x_2.class, b1_2.a);
        registry.a(x6_2.class, x2_2.a);
        registry.a(t6_2.class, u2_2.a);
        registry.a(z7_2.class, a4_2.a);
        registry.a(b8_2.class, c4_2.a);
        registry.a(a8_2.class, b4.a);
        registry.a(u_2.class, w0_2.a);
        registry.a(t_2.class, x0_2.a);
    }

    /** Passes the byte array through unchanged. */
    @Override
    public Object apply(final Object value) {
        // Every variant, 2 included, casts the value to byte[] and returns it, so a value of any
        // other type throws ClassCastException and null comes back as null.
        switch(this.variant) {
            case 2: {

                return((byte[]) value);
            }
            default: {
                return((byte[]) value);

            }
        }
    }
}

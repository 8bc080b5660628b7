/*
 * A single Function1 whose behavior is chosen by kind. It formats map entries as key=value, sets
 * flags on a builder, and turns text segments into strings. It also converts between pairs of
 * floats or ints and values that pack both halves into one long, and builds an enter/exit pair.
 * Each case casts its argument to the type it expects, so a caller must pair each kind with
 * matching input.
 */
package app.elvitix;

import app.check.CoroutineErrors;
import app.model.SegmentBase;
import app.model.SlotSegment;
import app.model.TextSegment;
import app.nav.StateUpdater;
import kotlin.Lazy;
import kotlin.Unit;
import java.util.Map;
import ub.Function0;
import ub.Function1;

public final class SwitchFunction1 implements Function1 {
   public final int kind;

   public SwitchFunction1(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object it) {
      int kind = this.kind;
      Unit result = Unit.INSTANCE;
      switch (kind) {
         case 0:
            Map.Entry<?, ?> entry = (Map.Entry) it;
            // Kinds 0 and 1 both give key=value; for example, an entry from a to 3 becomes a=3.
            return entry.getKey() + "=" + entry.getValue();
         case 1:
            entry = (Map.Entry) it;
            return entry.getKey() + "=" + entry.getValue();
         case 2:
            vc.h_2 builder = (vc.h_2) it;
            builder.c = true;
            builder.d = true;
            return result;
         case 3:
            return it;
         case 4:
            return ((TextSegment) it).text;
         case 5:
            SegmentBase seg = (SegmentBase) it;
            if (seg instanceof TextSegment) {
               return ((TextSegment) seg).text;
            } else if (seg instanceof SlotSegment) {
               // A slot segment shows as a single ellipsis, and any other SegmentBase subtype goes
               // to throwNoWhenBranchMatched.
               return "…";
            }
            CoroutineErrors.throwNoWhenBranchMatched();
            return null;
         case 6:
            return result;
         case 7:
            p.a1_2 anim = (p.a1_2) it;
            anim.onTotalDurationChanged$animation_core();
            return result;
         case 8:
            ((Function0) it).invoke();
            return result;
         case 9:
            return new p.l_2(((Float) it).floatValue());
         case 10:
            return new p.l_2(((Integer) it).intValue());
         case 11:
            return Integer.valueOf((int) ((p.l_2) it).a);
         case 12:
            return new p.l_2(((j3.f_2) it).g);
         case 13:
            return new j3.f_2(((p.l_2) it).a);
         case 14:
            j3.g_2 pair = (j3.g_2) it;
            // The high 32 bits of the long hold the raw bits of the first float and the low 32
            // bits hold the second; the shift and the mask split them back apart.
            return new p.m_2(Float.intBitsToFloat((int) (pair.a >> 32)), Float.intBitsToFloat((int) (pair.a & 4294967295L)));
         case 15:
            p.m_2 host = (p.m_2) it;
            // The low half is masked with 0xFFFFFFFFL because a negative int widens with sign
            // extension. -1.0f has raw bits 0xBF800000, which would otherwise fill the high 32
            // bits with ones and overwrite the first float.
            return new j3.g_2((long) Float.floatToRawIntBits(host.a) << 32 | ((long) Float.floatToRawIntBits(host.b) & 0xFFFFFFFFL));
         case 16:
            t1.d_2 packed = (t1.d_2) it;
            return new p.m_2(Float.intBitsToFloat((int) (packed.a >> 32)), Float.intBitsToFloat((int) (packed.a & 4294967295L)));
         case 17:
            return new t1.d_2((long) Float.floatToRawIntBits(((p.m_2) it).a) << 32 | ((long) Float.floatToRawIntBits(((p.m_2) it).b) & 0xFFFFFFFFL));
         case 18:
            t1.a_2 vec = (t1.a_2) it;
            return new p.m_2(Float.intBitsToFloat((int) (vec.a >> 32)), Float.intBitsToFloat((int) (vec.a & 4294967295L)));
         case 19:
            return new t1.a_2((long) Float.floatToRawIntBits(((p.m_2) it).a) << 32 | ((long) Float.floatToRawIntBits(((p.m_2) it).b) & 0xFFFFFFFFL));
         case 20:
            j3.j_2 io = (j3.j_2) it;
            // Unlike in the float cases, the two halves here are plain ints taken directly, not
            // float bit patterns.
            return new p.m_2((int) (io.a >> 32), (int) (io.a & 4294967295L));
         case 21:
            // Each float is rounded to the nearest int before packing, so 2.5 and 2.4 become 3 and
            // 2.
            return new j3.j_2((long) Math.round(((p.m_2) it).a) << 32 | ((long) Math.round(((p.m_2) it).b) & 0xFFFFFFFFL));
         case 22:
            j3.l_2 is = (j3.l_2) it;
            return new p.m_2((int) (is.a >> 32), (int) (is.a & 4294967295L));
         case 23:
            // Sizes are clamped to be non-negative.
            int roundedWidth = Math.round(((p.m_2) it).a);
            // For example, a width of -3.6 rounds to -4 and becomes 0, while 7.5 rounds to 8.
            int width = roundedWidth < 0 ? 0 : roundedWidth;
            int roundedHeight = Math.round(((p.m_2) it).b);
            int height = roundedHeight >= 0 ? roundedHeight : 0;
            return new j3.l_2((long) width << 32 | ((long) height & 0xFFFFFFFFL));
         case 24:
            t1.b_2 r = (t1.b_2) it;
            return new p.o_2(r.a, r.b, r.c, r.d);
         case 25:
            p.o_2 v = (p.o_2) it;
            return new t1.b_2(v.a, v.b, v.c, v.d);
         case 26:
            return Float.valueOf(((p.l_2) it).a);
         case 27:
            return result;
         case 28:
            return result;
         default:
            o.t_2 scope = (o.t_2) it;
            // Enter and exit are built from identical p.d_2.p arguments.
            o.v0_2 enter = scope.e(0, p.d_2.p(350, 0, null, 6), o.c_2.i);
            o.w0_2 exit = scope.f(0, p.d_2.p(350, 0, null, 6), new StateUpdater(2));
            return new o.e0_2(enter, exit);
      }
   }
}

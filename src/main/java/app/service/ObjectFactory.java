/*
 * Builds or returns one value per int kind chosen at construction. invoke switches on that kind,
 * so a single class serves as many lazy providers and callbacks. Kinds produce HTTP client
 * settings, list serializers, a disk cache sized from free storage, side effects that return Unit,
 * or constant flags. Kinds not listed, and kind 9, return null.
 */
package app.service;

import android.os.StatFs;

import java.io.File;

import app.battle.WordDTO;
import app.battle.BattleVoicePlayer;
import app.compat.RangeUtils;

/**
 * Each kind picks one value (an R8 merge). The library defaults that R8 merged in and that no
 * caller here constructs (kinds 4-6, 8, 10, 28 and the default: overscroll, selection and
 * material3 defaults) had their lines dropped; their libraries build them.
 */
public final class ObjectFactory implements ub.a_2 {

   public ObjectFactory(int kind) {
      this.kind = kind;
   }

   public final int kind;

   @Override
   public final Object invoke() {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      switch (this.kind) {
         case 0: {
            // Both builder settings are given 30L before the client object is built from the
            // builder.
            yc.s_2 builder = new yc.s_2();
            builder.b(30L);
            builder.c(30L);
            return new yc.t_2(builder);
         }
         case 1:
            return new kotlinx.serialization.internal.ArrayListSerializer(APISentence.Companion.serializer());
         case 2:
            // Kinds 2, 3 and 16 each build a separate but identical list-of-strings serializer.
            return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
         case 3:
            return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
         case 7:
            return mc.d_2.i;
         case 9:
         default:
            return null;
         case 11:
            // Invoking kind 11 always throws. It is only meant to be reached when no lifecycle
            // owner was provided.
            throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
         case 12: {
            od.t_2 fileSystem = od.n_2.g;
            od.w_2 cacheDir = od.n_2.h.e("coil3_disk_cache");
            // 2% of the storage, kept between 10 MiB and 250 MiB
            long maxSize = 10485760L;
            try {
               File file = cacheDir.toFile();
               // The directory is created before StatFs reads it, because StatFs needs an existing
               // path.
               file.mkdir();
               StatFs stats = new StatFs(file.getAbsolutePath());
               long blockCount = stats.getBlockCountLong();
               // For example, 64 GiB of blocks gives 0.02 × 68719476736 ≈ 1374389534 bytes, which
               // is clamped down to 262144000. 256 MiB gives about 5368709 bytes, which is raised
               // to 10485760.
               maxSize = RangeUtils.clampLong((long)(0.02 * (stats.getBlockSizeLong() * blockCount)), 10485760L, 262144000L);
            } catch (Exception e) {
            }

            return new r5.f_2(maxSize, fileSystem, cacheDir);
         }
         case 13:
            return new uc.h0_2(kotlinx.serialization.internal.StringSerializer.INSTANCE);
         case 14:
            return new kotlinx.serialization.internal.ArrayListSerializer(WordDTO.Companion.serializer());
         case 15:
            return unit;
         case 16:
            return new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
         case 17:
            // Stop an ongoing voice playback and reset its state
            if (BattleVoicePlayer.isPlayingVoice) {
               BattleVoicePlayer.isPlayingVoice = false;
               ic.c0_2 playingFlow = BattleVoicePlayer.playingFlow;
               playingFlow.i(null, Boolean.FALSE);
               BattleVoicePlayer.currentVoice.h(null);
               ic.c0_2 progressFlow = BattleVoicePlayer.progressFlow;
               Float progress = 0.0F;
               progressFlow.i(null, progress);
               BattleVoicePlayer.stopPlayback();
            }

            return unit;
         case 18:
            return unit;
         case 19:
            return Boolean.TRUE;
         case 20:
            return null;
         case 21:
            return unit;
         case 22:
            // Only records the locked-pattern tap with the source "favorite_detail", then returns
            // Unit.
            PatternRepository.trackPatternLockedTap("favorite_detail");
            return unit;
         case 23:
            return new v0.d_2(x0.b_2.z, x0.b_2.j, x0.b_2.A, x0.b_2.k, x0.b_2.e, x0.b_2.E, x0.b_2.n, x0.b_2.F, x0.b_2.o, x0.b_2.R,
                    x0.b_2.t, x0.b_2.S, x0.b_2.u, x0.b_2.a, x0.b_2.g, x0.b_2.I, x0.b_2.r, x0.b_2.Q, x0.b_2.s, x0.b_2.z,
                    x0.b_2.f, x0.b_2.d, x0.b_2.b, x0.b_2.h, x0.b_2.c, x0.b_2.i, x0.b_2.x, x0.b_2.y, x0.b_2.D, x0.b_2.J,
                    x0.b_2.P, x0.b_2.K, x0.b_2.L, x0.b_2.M, x0.b_2.N, x0.b_2.O, x0.b_2.B, x0.b_2.C, x0.b_2.l, x0.b_2.m,
                    x0.b_2.G, x0.b_2.H, x0.b_2.p, x0.b_2.q, x0.b_2.T, x0.b_2.U, x0.b_2.v, x0.b_2.w);
         case 24:
            return Boolean.TRUE;
         case 25:
            return Boolean.TRUE;
         case 26:
            return new j3.f_2(48);
         case 27:
            return Boolean.FALSE;
      }
   }
}

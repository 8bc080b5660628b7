/*
 * Zero-argument provider whose fixed id picks one result. Results include list serializers for
 * several element types, small numbers, null or Unit, a fresh UUID string, and locked-pattern
 * analytics calls. For absent composition locals it throws instead. Because id is final, each
 * instance takes the same branch on every call, though ids 21 and the default still return a
 * different value each time.
 */
package app.lambda;

import app.lambda.o0_2;
import kotlin.Unit;
import java.util.UUID;
import app.service.PatternRepository;
import com.evvetec.app.model.SentenceScenario;
import kotlinx.serialization.internal.ArrayListSerializer;
import app.ui.SceneSummary;
import app.ui.WRTimeSlot;
import app.ui.WeeklyReportSceneDTOSerializer;
import app.ui.WeeklyReportTimeOfDayDTO;

/**
 * Each id yields one fixed default; the cases that build ArrayListSerializer or o0_2 create a new object on every
 * call.
 */
public final class ProviderFactory implements ub.a_2 {
   public final int id;

   public ProviderFactory(final int id) {
      this.id = id;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.id) {
         case 0:
            return new o0_2(0, 0);
         case 1:
            // Id 1 never returns a value; any read outside a nav entry fails with this message.
            throw new IllegalStateException("Unexpected access to LocalNavAnimatedContentScope. You should only access LocalNavAnimatedContentScope inside a NavEntry passed to NavDisplay.");
         case 2:
            // Several ids share a serializer but still get separate ArrayListSerializer wrappers.
            return new ArrayListSerializer(uc.f0_2.a);
         case 3: {
            // Returns a boxed Integer 2; id 20 returns 3 the same way.
            return 2;
         }
         case 4:
            return new ArrayListSerializer(uc.f0_2.a);
         case 5:
            return new ArrayListSerializer(uc.g_2.a);
         case 6:
            return new ArrayListSerializer(SceneSummary.Companion.serializer());
         case 7:
            return new ArrayListSerializer(WRTimeSlot.Companion.serializer());
         case 8:
            return new ArrayListSerializer(uc.f0_2.a);
         case 9:
            return new ArrayListSerializer(uc.f0_2.a);
         case 10:
            return new ArrayListSerializer(WeeklyReportSceneDTOSerializer.INSTANCE);
         case 11:
            return new ArrayListSerializer(WeeklyReportTimeOfDayDTO.Companion.serializer());
         case 12:
            return new ArrayListSerializer(uc.f0_2.a);
         case 13: {
            // Ids 13, 23 and 24 all return null.
            return null;
         }
         case 14:
            return new ArrayListSerializer(SentenceScenario.Companion.serializer());
         case 15:
            return new ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
         case 16:
            return new ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
         case 17:
            return new ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE);
         case 18: {
            PatternRepository repository = PatternRepository.INSTANCE;
            // Ids 18, 19 and 25 each log a locked-pattern tap, differing only in the source label,
            // and return Unit.
            repository.trackPatternLockedTap("completion");
            return unit;
         }
         case 19: {
            PatternRepository repository = PatternRepository.INSTANCE;
            repository.trackPatternLockedTap("study_card");
            return unit;
         }
         case 20:
            return 3;
         case 21:
            // A new random UUID string on every call.
            return UUID.randomUUID().toString();
         case 22:
            // Ids 22, 26 and 27 return Unit with no side effect.
            return unit;
         case 23: {
            return null;
         }
         case 24: {
            return null;
         }
         case 25: {
            PatternRepository repository = PatternRepository.INSTANCE;
            repository.trackPatternLockedTap("wordbook_tab");
            return unit;
         }
         case 26: {
            return unit;
         }
         case 27: {
            return unit;
         }
         case 28:
            // Id 28 throws, like id 1, here for an absent saved-state registry owner.
            throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
         // Catches every id above 28 and every negative id. Since 2147418112 plus 65536 is 2^31,
         // the sum stays within int range as long as e returns less than its argument.
         default:
            // random int from 65536 up to Integer.MAX_VALUE
            return 65536 + xb.d_2.h.e(2147418112);
      }
   }
}

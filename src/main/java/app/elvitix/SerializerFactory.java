/*
 * Supplies serializers and UI defaults through a single Function0 whose $id chooses the value
 * returned. Most cases build a new kotlinx.serialization ArrayListSerializer around an element
 * serializer, or wrap one in h0_2. Other cases return enum serializers made by q0_2.d, a theme
 * default, or null. No result is cached, so each invoke builds a new object where the case
 * constructs one.
 */
package app.elvitix;

import app.compose.state.ProvidableLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import app.model.LearningStage;
import app.model.OnboardingArticleLocalized;
import app.model.OnboardingArticleSentencePair;
import app.result.UnitResultHolder;
import app.theme.Theme;
import app.theme.ThemeDefaults;
import app.theme.ThemeLocal;
import com.evvetec.app.model.CEFRLevel;
import com.evvetec.app.model.HorizontalSwipeMode;
import com.evvetec.app.model.LearningLanguage;
import com.evvetec.app.model.MemoryState;
import com.evvetec.app.model.NativeLanguage;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.StringSerializer;

import java.lang.annotation.Annotation;

// Lazily supplies serializers and default values; the id selects which one.
public final class SerializerFactory implements Function0 {
    /**
     * Fixed at construction. It must be one of the case values below; any unmatched value falls
     * into the default case.
     */
    public final /* synthetic */ int $id;

    public /* synthetic */ SerializerFactory(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        // Several ids give equal results. Ids 0, 1 and 28 build the same h0_2 over strings, and
        // ids 9, 10, 12, 13, 14, 23 and 26 each build a list-of-strings serializer.
        switch ($id) {
            case 0: {
                return new uc.h0_2(StringSerializer.INSTANCE);
            }
            case 1: {
                return new uc.h0_2(StringSerializer.INSTANCE);
            }
            case 2: {
                // ArrayListSerializer turns the element serializer into one for a list of that
                // element.
                return new kotlinx.serialization.internal.ArrayListSerializer(ElvitixColorSlotDef.Companion.serializer());
            }
            case 3: {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new uc.h0_2(ElvitixViewBoxSerializer.INSTANCE);
            }
            case 4: {
                return new kotlinx.serialization.internal.ArrayListSerializer(ElvitixSelectionSlotDef.Companion.serializer());
            }
            case 5: {
                return new kotlinx.serialization.internal.ArrayListSerializer(ElvitixManifest.Companion.serializer());
            }
            case 6: {
                return new kotlinx.serialization.internal.ArrayListSerializer(ElvitixLayerSlot.Companion.serializer());
            }
            case 7: {
                return new kotlinx.serialization.internal.ArrayListSerializer(ElvitixPartOption.Companion.serializer());
            }
            case 8: {
                return new kotlinx.serialization.internal.ArrayListSerializer(PartAlias.Companion.serializer());
            }
            case 9: {
                return new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 10: {
                return new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 11: {
                return new kotlinx.serialization.internal.ArrayListSerializer(ElvitixLayerFragment.Companion.serializer());
            }
            case 12: {
                return new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 13: {
                return new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 14: {
                return new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 15: {
                StaticProvidableCompositionLocal unitResult = UnitResultHolder.INSTANCE;
                return null;
            }
            case 16: {
                ProvidableLocal themeLocal = ThemeLocal.CURRENT;
                // Returns the shared Theme.DEFAULT value instead of building a serializer.
                return Theme.DEFAULT;
            }
            case 17: {
                return ThemeDefaults.A11y;
            }
            case 18: {
                // q0_2.d receives the serial name, the enum constants, one serial name per
                // constant in values() order, and one null annotation entry per constant.
                return uc.q0_2.d("com.evvetec.app.model.CEFRLevel", CEFRLevel.values(), new String[]{"A1", "A2", "B1", "B2", "C1", "C2"}, new Annotation[][]{null, null, null, null, null, null});
            }
            case 19: {
                return uc.q0_2.d("com.evvetec.app.model.HorizontalSwipeMode", HorizontalSwipeMode.values(), new String[]{"examples", "cards"}, new Annotation[][]{null, null});
            }
            case 20: {
                return uc.q0_2.d("com.evvetec.app.model.LearningLanguage", LearningLanguage.values(), new String[]{"en", "es", "ja", "ko", "it", "de"}, new Annotation[][]{null, null, null, null, null, null});
            }
            case 21: {
                // Elements of this list are serialized through h0_2 over strings rather than as
                // plain strings.
                return new kotlinx.serialization.internal.ArrayListSerializer(new uc.h0_2(StringSerializer.INSTANCE));
            }
            case 22: {
                return new kotlinx.serialization.internal.ArrayListSerializer(LearningStage.Companion.serializer());
            }
            case 23: {
                return new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 24: {
                return uc.q0_2.d("com.evvetec.app.model.MemoryState", MemoryState.values(), new String[]{"remembered", "fuzzy", "forgotten"}, new Annotation[][]{null, null, null});
            }
            case 25: {
                return uc.q0_2.d("com.evvetec.app.model.NativeLanguage", NativeLanguage.values(), new String[]{"zh", "en", "ja", "ko", "es", "it", "de"}, new Annotation[][]{null, null, null, null, null, null, null});
            }
            case 26: {
                return new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
            }
            case 27: {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                return new uc.h0_2(OnboardingArticleLocalized.Companion.serializer());
            }
            case 28: {
                return new uc.h0_2(StringSerializer.INSTANCE);
            }
            // Reached by id 29 and by any id not matched above.
            default: {
                return new kotlinx.serialization.internal.ArrayListSerializer(OnboardingArticleSentencePair.Companion.serializer());
            }
        }
    }
}

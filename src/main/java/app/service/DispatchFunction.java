package app.service;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.model.ExampleSentence;
import app.model.Word;
import app.model.WordBook;

/**
 * One Function1 whose behavior is picked by kind. Each case casts obj to its own expected type, so
 * passing the wrong type for a kind throws ClassCastException.
 */
public final class DispatchFunction implements Function1 {
    public final int kind;

    public DispatchFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object obj) {
        long packed;
        switch (this.kind) {
            case 0: {
                final vc.h_2 flags = (vc.h_2) obj;
                flags.c = true;
                flags.d = true;
                flags.b = false;
                return Unit.INSTANCE;
            }
            case 1: {
                final Word word = (Word) obj;
                return new bc.h_2(3, gb.l_2.r(word.sentences), new FlowMapper(word, 0));
            }
            case 2:
                return gb.l_2.r(((Word) obj).sentences);
            case 3: {
                final Word word = (Word) obj;
                return new bc.h_2(3, gb.l_2.r(word.sentences), new FlowMapper(word, 1));
            }
            case 4: {
                final fb.j_2 pair = (fb.j_2) obj;
                final ExampleSentence exampleSentence = (ExampleSentence) pair.g;
                final Word word = (Word) pair.h;
                final String id = exampleSentence.id;
                final String englishText = exampleSentence.englishText;
                final String chineseTranslation = exampleSentence.chineseTranslation;
                String text = word.text;
                // An empty word text falls back to the sentence's targetWord, and to "" when that
                // is null too.
                if (text.length() == 0) {
                    final String targetWord = exampleSentence.targetWord;
                    text = ((targetWord == null) ? "" : targetWord);
                }
                return new PatternSentenceRow(id, englishText, chineseTranslation, text, exampleSentence.targetWord, exampleSentence.wordDefinition, n8.d1_2.a(exampleSentence.patternSpans), exampleSentence.createdAt);
            }
            case 5: {
                final PracticeCandidate practiceCandidate = (PracticeCandidate) obj;
                final Long wordId = practiceCandidate.wordId;
                long longValue;
                // A null wordId becomes Long.MIN_VALUE, so candidates without one compare below
                // every real id and group together.
                if (wordId == null) {
                    longValue = Long.MIN_VALUE;
                }
                else {
                    longValue = wordId;
                }
                return longValue;
            }
            case 6: {
                final Long sentenceId = ((PracticeCandidate)obj).sentenceId;
                long longValue;
                // This is the same null handling as case 5, applied to sentenceId.
                if (sentenceId == null) {
                    longValue = Long.MIN_VALUE;
                }
                else {
                    longValue = sentenceId;
                }
                return longValue;
            }
            case 7: {
                final PracticeCandidate practiceCandidate = (PracticeCandidate)obj;
                // Strength 1 or 3 ranks first, then candidates with an interval of at most 1.
                int rank = 2;
                // Ranks are 0, 1 and 2, and a candidate matching neither rule keeps 2.
                if (practiceCandidate.strength != 1 && practiceCandidate.strength != 3) {
                    if (practiceCandidate.interval <= 1) {
                        rank = 1;
                    }
                }
                else {
                    rank = 0;
                }
                return Integer.valueOf(rank);
            }
            case 8: {
                final Long wordId = ((PracticeCandidate)obj).wordId;
                long longValue;
                if (wordId == null) {
                    longValue = Long.MIN_VALUE;
                }
                else {
                    longValue = wordId;
                }
                return longValue;
            }
            case 9: {
                final cc.h_2 match = (cc.h_2)obj;
                return m.f0_2.k(".", cc.j_2.I((String) ((cc.f_2) match.a()).get(1)));
            }
            case 10: {
                final WordBook wordBook = (WordBook)obj;
                // Clears the stored cover data and its cached URL together.
                wordBook.coverImageData = null;
                wordBook.cachedCoverImageUrl = null;
                return Unit.INSTANCE;
            }
            case 11:
                ((m2.i0_2)obj).a();
                return Unit.INSTANCE;
            case 12: {
                final k2.f1_2 scope = (k2.f1_2)obj;
                return Unit.INSTANCE;
            }
            case 13:
                ((Long)obj).longValue();
                // Falls through to the Unit return after the switch.
                break;
            case 14: {
                final g1.i_2 composer = (g1.i_2)obj;
                final int unused = r.l_2.a;
                final y0.o2 localContext = AndroidCompositionLocals_androidKt.b;
                final Context context = (Context) y0.q_2.H(composer, localContext);
                final j3.c_2 density = (j3.c_2) y0.q_2.H(composer, n2.g1_2.h);
                final r.j1_2 configuration = (r.j1_2) y0.q_2.H(composer, r.k1.a);
                r.k_2 effect = null;
                // Without a configuration, this case yields null instead of an effect.
                if (configuration != null) {
                    final long color = configuration.a;
                    final x.k1 padding = configuration.b;
                    effect = new r.k_2(context, density, color, padding);
                }
                return effect;
            }
            case 15: {
                final u2.y_2 receiver = (u2.y_2)obj;
                final u2.h_2 value = u2.h_2.d;
                final ac.e_2[] properties = u2.w_2.a;
                final u2.x_2 key = u2.u_2.c;
                final ac.e_2 property = u2.w_2.a[1];
                receiver.a(key, value);
                return Unit.INSTANCE;
            }
            case 16:
                return new r.u1_2(((Integer)obj).intValue());
            case 17: {
                final t1.a_2 offset = (t1.a_2)obj;
                final long packedValue = offset.a;
                p.m_2 vector;
                // A packed pair of NaNs has no coordinates to convert.
                if ((0x7FFFFFFF7FFFFFFFL & packedValue) != 0x7FC000007FC00000L) {
                    // The high 32 bits hold x and the low 32 bits hold y, the layout that case 18
                    // writes.
                    vector = new p.m_2(Float.intBitsToFloat((int)(packedValue >> 32)), Float.intBitsToFloat((int)(offset.a & 0xFFFFFFFFL)));
                }
                else {
                    vector = r0.t0.a;
                }
                return vector;
            }
            case 18: {
                final p.m_2 vector = (p.m_2)obj;
                // Raw bits are kept, so NaN payloads survive; for example, (1f, 2f) packs to
                // 0x3F80000040000000.
                packed = ((long)Float.floatToRawIntBits(vector.a) << 32 | (Float.floatToRawIntBits(vector.b) & 0xFFFFFFFFL));
                return new t1.a_2(packed);
            }
            case 19:
                packed = ((Long)obj).longValue();
                return new r0.c1_2(packed);
            case 20: {
                final Integer integer = (Integer)obj;
                integer.intValue();
                return integer;
            }
            case 21:
                ((y0.f0_2)obj).getClass();
                return new sa.u3_2();
            case 22: {
                final ApiResponse apiResponse = (ApiResponse)obj;
                // A 401 throws the shared UnauthorizedError.INSTANCE. Any other code becomes
                // an HttpErrorException with the detail taken from the body, so this case never
                // returns.
                if (apiResponse.code == 401) {
                    throw sneakyThrow(UnauthorizedError.INSTANCE);
                }
                throw sneakyThrow(new HttpErrorException(apiResponse.code, ApiClient3.INSTANCE.extractDetail(apiResponse.body)));
            }
            case 23:
                ((Word)obj).isInVocabulary = false;
                return Unit.INSTANCE;
            case 24: {
                final Word word = (Word)obj;
                word.isInVocabulary = false;
                // Unlike case 23, this also stamps updatedAt with the current wall-clock
                // milliseconds.
                word.updatedAt = System.currentTimeMillis();
                return Unit.INSTANCE;
            }
            case 25: {
                final Word word = (Word)obj;
                word.isInVocabulary = true;
                word.updatedAt = System.currentTimeMillis();
                return Unit.INSTANCE;
            }
            case 26: {
                final g1.i_2 composer = (g1.i_2)obj;
                final y0.o2 localContext = AndroidCompositionLocals_androidKt.b;
                Object defaults;
                // Leanback (TV) devices get their own defaults.
                if (!((Context) y0.q_2.H(composer, localContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    t.c_2.a.getClass();
                    defaults = t.b_2.c;
                }
                else {
                    defaults = t.e_2.b;
                }
                return defaults;
            }
            case 27: {
                final t1.a_2 offset = (t1.a_2)obj;
                final float unused = t.k0_2.a;
                return Unit.INSTANCE;
            }
            case 28: {
                final h2.c0_2 phaseState = (h2.c0_2)obj;
                return Boolean.TRUE;
            }
            default: {
                final h2.c0_2 phaseState = (h2.c0_2)obj;
                boolean inPhaseTwo = true;
                // A null phaseState counts as not in phase two, so the result is true. Only a
                // non-null state whose a is 2 gives false.
                if (phaseState == null || phaseState.a != 2) {
                    inPhaseTwo = false;
                }
                return inPhaseTwo ^ true;
            }
        }
        return Unit.INSTANCE;
    }

    // Lets invoke throw checked exceptions that its signature cannot declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Holds fixed example data for two words, English air and Spanish ola, plus a small holder type
 * that pairs a label with a list of entries. Each example sentence is split into the text before
 * the word, the word itself and the text after, so the word can be handled apart from its context.
 * Every translation list has ten entries, like its sentence list. Entry i renders sentence i, as
 * the readable entries show. The static lists are shared by all instances; only label and entries
 * vary per object.
 */
package app.onboarding;

import java.util.ArrayList;
import java.util.List;

// Example sentences for the senses of a word, with their translations.
public final class SenseExampleSet {
    /**
     * Ten air sentences covering different senses: the atmosphere, a mood or manner, broadcasting,
     * wireless delivery and, in "let the room air out", air used as a verb. The middle part is
     * exactly "air" in all ten, so code that highlights or blanks the word can take the second
     * argument as it is.
     */
    public static final List airSentences = gb.m_2.i(new fb.o_2[]{new fb.o_2("He stood alone in the thin mountain ", "air", "."),
            new fb.o_2("She stepped out for some fresh ", "air", "."),
            new fb.o_2("There was an ", "air", " of tenderness between them."),
            new fb.o_2("The launch goes on ", "air", " at nine."),
            new fb.o_2("Cold ", "air", " sinks because it is denser."),
            new fb.o_2("Open the windows and let the room ", "air", " out."),
            new fb.o_2("Freezing ", "air", " swept across the north."),
            new fb.o_2("The film has a dreamy ", "air", " about it."),
            new fb.o_2("The update was sent over the ", "air", "."), new fb.o_2("Spring is in the ", "air", ".")});
    /**
     * Translations of airSentences, one per sentence in the same order, written as Unicode
     * escapes, which keeps the source file ASCII; these are whole sentences with no split around
     * the word.
     */
    public static final List airTranslationsZhHans = gb.m_2.i(new String[]{"\u4ed6\u72ec\u81ea\u7ad9\u5728\u7a00\u8584\u7684\u5c71\u95f4\u7a7a\u6c14\u91cc\u3002",
            "\u5979\u51fa\u95e8\u900f\u4e86\u900f\u6c14\u3002",
            "\u4ed6\u4eec\u4e4b\u95f4\u6709\u4e00\u79cd\u6e29\u67d4\u7684\u6c14\u6c1b\u3002",
            "\u53d1\u5e03\u4f1a\u4e5d\u70b9\u5f00\u64ad\u3002",
            "\u51b7\u7a7a\u6c14\u5bc6\u5ea6\u66f4\u5927\uff0c\u6240\u4ee5\u4f1a\u4e0b\u6c89\u3002",
            "\u6253\u5f00\u7a97\uff0c\u8ba9\u623f\u95f4\u901a\u901a\u98ce\u3002",
            "\u51b7\u7a7a\u6c14\u5e2d\u5377\u4e86\u5317\u65b9\u3002",
            "\u8fd9\u90e8\u7535\u5f71\u6709\u79cd\u68a6\u5e7b\u7684\u6c14\u8d28\u3002",
            "\u66f4\u65b0\u5df2\u901a\u8fc7\u65e0\u7ebf\u65b9\u5f0f\u63a8\u9001\u3002",
            "\u6625\u610f\u6e10\u6d53\u3002"});
    /**
     * Also ten escaped sentences in the matching order; keep every list for a word the same length
     * when adding a sentence, since entries are paired by position.
     */
    public static final List airTranslationsZhHant = gb.m_2.i(new String[]{"\u4ed6\u7368\u81ea\u7ad9\u5728\u7a00\u8584\u7684\u5c71\u9593\u7a7a\u6c23\u88e1\u3002",
            "\u5979\u51fa\u9580\u900f\u4e86\u900f\u6c23\u3002",
            "\u4ed6\u5011\u4e4b\u9593\u6709\u4e00\u7a2e\u6eab\u67d4\u7684\u6c23\u6c1b\u3002",
            "\u767c\u8868\u6703\u4e5d\u9ede\u958b\u64ad\u3002",
            "\u51b7\u7a7a\u6c23\u5bc6\u5ea6\u66f4\u5927\uff0c\u6240\u4ee5\u6703\u4e0b\u6c89\u3002",
            "\u6253\u958b\u7a97\uff0c\u8b93\u623f\u9593\u901a\u901a\u98a8\u3002",
            "\u51b7\u7a7a\u6c23\u5e2d\u6372\u4e86\u5317\u65b9\u3002",
            "\u9019\u90e8\u96fb\u5f71\u6709\u7a2e\u5922\u5e7b\u7684\u6c23\u8cea\u3002",
            "\u66f4\u65b0\u5df2\u900f\u904e\u7121\u7dda\u65b9\u5f0f\u63a8\u9001\u3002",
            "\u6625\u610f\u6f38\u6fc3\u3002"});
    /**
     * Spanish translations of airSentences. Not every entry contains aire: the sixth uses se
     * ventile and the ninth inalámbrica, so the keyword is not guaranteed to appear in a
     * translation.
     */
    public static final List airTranslationsEs = gb.m_2.i(new String[]{"Estaba solo en el aire enrarecido de la monta\u00f1a.",
            "Sali\u00f3 a tomar un poco de aire fresco.", "Entre ellos se respiraba un aire de ternura.",
            "El lanzamiento sale al aire a las nueve.", "El aire fr\u00edo desciende porque es m\u00e1s denso.",
            "Abre las ventanas y deja que la habitaci\u00f3n se ventile.", "Un aire helado barri\u00f3 el norte.",
            "La pel\u00edcula tiene un aire de ensue\u00f1o.",
            "La actualizaci\u00f3n se envi\u00f3 de forma inal\u00e1mbrica.", "La primavera ya se respira en el aire."});
    /**
     * Ten Spanish sentences around ola. The first middle part is the plural olas and the rest are
     * ola, so the middle part is the form as it appears in the sentence, not always the dictionary
     * form.
     */
    public static final List olaSentences = gb.m_2.i(new fb.o_2[]{new fb.o_2("La niebla sub\u00eda en ", "olas",
            " hacia las cumbres."), new fb.o_2("Una ", "ola", " de aire fresco lleg\u00f3 del campo."),
            new fb.o_2("Sinti\u00f3 una ", "ola", " de ternura."),
            new fb.o_2("Llega una nueva ", "ola", " de startups."),
            new fb.o_2("El cielo giraba como una ", "ola", " de luz."),
            new fb.o_2("La ", "ola", " de calor dur\u00f3 toda la semana."),
            new fb.o_2("Una ", "ola", " de fr\u00edo cubri\u00f3 el valle."),
            new fb.o_2("La pel\u00edcula despert\u00f3 una ", "ola", " de nostalgia."),
            new fb.o_2("Una nueva ", "ola", " de IA est\u00e1 cambiando la industria."),
            new fb.o_2("La primera ", "ola", " de flores lleg\u00f3 temprano.")});
    /**
     * English translations of olaSentences, by position. Each contains wave, sometimes inside heat
     * wave or cold wave, and the first uses the plural waves.
     */
    public static final List olaTranslationsEn = gb.m_2.i(new String[]{"The fog rose in waves toward the peaks.",
            "A wave of fresh air came in from the fields.", "She felt a wave of tenderness.",
            "A new wave of startups is arriving.", "The sky swirled like a wave of light.",
            "The heat wave lasted all week.", "A cold wave covered the valley.",
            "The film stirred a wave of nostalgia.", "A new wave of AI is changing the industry.",
            "The first wave of blossoms came early."});
    /**
     * Ten escaped translations of olaSentences in the same order; all lists for one word must keep
     * the same count.
     */
    public static final List olaTranslationsJa = gb.m_2.i(new String[]{"\u9727\u304c\u6ce2\u306e\u3088\u3046\u306b\u5cf0\u3078\u3068\u7acb\u3061\u306e\u307c\u3063\u3066\u3044\u305f\u3002",
            "\u91ce\u539f\u304b\u3089\u723d\u3084\u304b\u306a\u98a8\u304c\u6ce2\u306e\u3088\u3046\u306b\u6d41\u308c\u3066\u304d\u305f\u3002",
            "\u5f7c\u5973\u306f\u512a\u3057\u3044\u6c17\u6301\u3061\u304c\u8fbc\u307f\u4e0a\u3052\u3066\u304f\u308b\u306e\u3092\u611f\u3058\u305f\u3002",
            "\u30b9\u30bf\u30fc\u30c8\u30a2\u30c3\u30d7\u306e\u65b0\u3057\u3044\u6ce2\u304c\u3084\u3063\u3066\u304f\u308b\u3002",
            "\u7a7a\u306f\u5149\u306e\u6ce2\u306e\u3088\u3046\u306b\u6e26\u3092\u5dfb\u3044\u3066\u3044\u305f\u3002",
            "\u71b1\u6ce2\u306f\u4e00\u9031\u9593\u305a\u3063\u3068\u7d9a\u3044\u305f\u3002",
            "\u5bd2\u6ce2\u304c\u8c37\u3092\u8986\u3063\u305f\u3002",
            "\u305d\u306e\u6620\u753b\u306f\u61d0\u304b\u3057\u3055\u306e\u6ce2\u3092\u547c\u3073\u8d77\u3053\u3057\u305f\u3002",
            "AI\u306e\u65b0\u3057\u3044\u6ce2\u304c\u696d\u754c\u3092\u5909\u3048\u3064\u3064\u3042\u308b\u3002",
            "\u958b\u82b1\u306e\u7b2c\u4e00\u6ce2\u306f\u65e9\u304f\u3084\u3063\u3066\u304d\u305f\u3002"});
    /**
     * Another ten escaped translations paired by index with olaSentences.
     */
    public static final List olaTranslationsKo = gb.m_2.i(new String[]{"\uc548\uac1c\uac00 \ubb3c\uacb0\ucc98\ub7fc \ubd09\uc6b0\ub9ac\ub97c \ud5a5\ud574 \ud53c\uc5b4\uc62c\ub790\ub2e4.",
            "\ub4e4\ud310\uc5d0\uc11c \uc0c1\ucf8c\ud55c \ubc14\ub78c\uc774 \ubb3c\uacb0\ucc98\ub7fc \ubc00\ub824\uc654\ub2e4.",
            "\uadf8\ub140\ub294 \ub2e4\uc815\ud55c \ub9c8\uc74c\uc774 \ubc00\ub824\uc624\ub294 \uac83\uc744 \ub290\uaf08\ub2e4.",
            "\uc0c8\ub85c\uc6b4 \uc2a4\ud0c0\ud2b8\uc5c5 \ubb3c\uacb0\uc774 \ubc00\ub824\uc624\uace0 \uc788\ub2e4.",
            "\ud558\ub298\uc774 \ube5b\uc758 \ubb3c\uacb0\ucc98\ub7fc \uc18c\uc6a9\ub3cc\uc774\ucce4\ub2e4.",
            "\ud3ed\uc5fc\uc774 \uc77c\uc8fc\uc77c \ub0b4\ub0b4 \uc774\uc5b4\uc84c\ub2e4.",
            "\ud55c\ud30c\uac00 \uace8\uc9dc\uae30\ub97c \ub4a4\ub36e\uc5c8\ub2e4.",
            "\uadf8 \uc601\ud654\ub294 \ud5a5\uc218\uc758 \ubb3c\uacb0\uc744 \ubd88\ub7ec\uc77c\uc73c\ucf30\ub2e4.",
            "\uc0c8\ub85c\uc6b4 AI \ubb3c\uacb0\uc774 \uc5c5\uacc4\ub97c \ubc14\uafb8\uace0 \uc788\ub2e4.",
            "\uccab \ubc88\uc9f8 \uaf43\ubb3c\uacb0\uc774 \uc77c\ucc0d \ucc3e\uc544\uc654\ub2e4."});
    /**
     * French translations; two entries use the typographic apostrophe escape instead of a plain
     * ASCII quote, which matters if the text is compared or searched.
     */
    public static final List olaTranslationsFr = gb.m_2.i(new String[]{"Le brouillard montait en vagues vers les sommets.",
            "Une vague d\u2019air frais est arriv\u00e9e de la campagne.", "Elle a senti une vague de tendresse.",
            "Une nouvelle vague de start-up arrive.", "Le ciel tourbillonnait comme une vague de lumi\u00e8re.",
            "La vague de chaleur a dur\u00e9 toute la semaine.", "Une vague de froid a recouvert la vall\u00e9e.",
            "Le film a suscit\u00e9 une vague de nostalgie.", "Une nouvelle vague d\u2019IA transforme le secteur.",
            "La premi\u00e8re vague de fleurs est arriv\u00e9e t\u00f4t."});
    /**
     * German translations; the keyword often sits inside compounds such as Hitzewelle, Kältewelle
     * and Blütenwelle, so it is not always a separate word.
     */
    public static final List olaTranslationsDe = gb.m_2.i(new String[]{"Der Nebel stieg in Wellen zu den Gipfeln auf.",
            "Eine Welle frischer Luft kam vom Land her\u00fcber.", "Sie sp\u00fcrte eine Welle der Z\u00e4rtlichkeit.",
            "Eine neue Welle von Start-ups rollt heran.", "Der Himmel wirbelte wie eine Welle aus Licht.",
            "Die Hitzewelle dauerte die ganze Woche.", "Eine K\u00e4ltewelle legte sich \u00fcber das Tal.",
            "Der Film weckte eine Welle der Nostalgie.", "Eine neue KI-Welle ver\u00e4ndert die Branche.",
            "Die erste Bl\u00fctenwelle kam fr\u00fch."});
    /**
     * Vietnamese translations, ten entries in olaSentences order, with accented letters written as
     * escapes.
     */
    public static final List olaTranslationsVi = gb.m_2.i(new String[]{"S\u01b0\u01a1ng m\u00f9 d\u00e2ng l\u00ean t\u1eebng \u0111\u1ee3t v\u1ec1 ph\u00eda nh\u1eefng \u0111\u1ec9nh n\u00fai.",
            "M\u1ed9t l\u00e0n gi\u00f3 m\u00e1t t\u1eeb c\u00e1nh \u0111\u1ed3ng \u00f9a v\u1ec1.",
            "C\u00f4 c\u1ea3m th\u1ea5y m\u1ed9t l\u00e0n s\u00f3ng d\u1ecbu d\u00e0ng d\u00e2ng tr\u00e0o.",
            "M\u1ed9t l\u00e0n s\u00f3ng kh\u1edfi nghi\u1ec7p m\u1edbi \u0111ang \u0111\u1ebfn.",
            "B\u1ea7u tr\u1eddi xo\u00e1y tr\u00f2n nh\u01b0 m\u1ed9t l\u00e0n s\u00f3ng \u00e1nh s\u00e1ng.",
            "\u0110\u1ee3t n\u1eafng n\u00f3ng k\u00e9o d\u00e0i su\u1ed1t c\u1ea3 tu\u1ea7n.",
            "M\u1ed9t \u0111\u1ee3t r\u00e9t ph\u1ee7 k\u00edn thung l\u0169ng.",
            "B\u1ed9 phim kh\u01a1i d\u1eady m\u1ed9t l\u00e0n s\u00f3ng ho\u00e0i ni\u1ec7m.",
            "M\u1ed9t l\u00e0n s\u00f3ng AI m\u1edbi \u0111ang thay \u0111\u1ed5i c\u1ea3 ng\u00e0nh.",
            "\u0110\u1ee3t hoa \u0111\u1ea7u ti\u00ean n\u1edf s\u1edbm."});
    /**
     * The examples this set carries; the constructor stores the caller's list directly, so changes
     * made to that list later show up here.
     */
    public final ArrayList entries;
    /**
     * Name shown for this set, fixed at construction.
     */
    public final String label;

    public SenseExampleSet(String label, ArrayList entries) {
        this.label = label;
        this.entries = entries;
    }
}

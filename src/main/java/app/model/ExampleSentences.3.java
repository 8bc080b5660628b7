package app.model;

import app.elvitix.SwitchFunction1;

import com.evvetec.app.model.PlanDuration;
import com.evvetec.app.model.PlanStatus;
import com.evvetec.app.model.SentencePracticeMode;
import com.evvetec.app.model.SentencePracticeWeakness;
import com.evvetec.app.model.SentenceScenario;
import com.evvetec.app.model.StageStatus;
import com.evvetec.app.model.SwipePreference;
import com.evvetec.app.model.TargetWordStyle;
import com.evvetec.app.model.ThemePreference;
import com.evvetec.app.model.WordBookType;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;

// Lazily creates serializers and built-in data; the value made is chosen by id.
public final class ExampleSentences implements ub.a_2 {
    /**
     * Selects the branch of invoke. Ids 0 through 28 each have their own case. Every other value,
     * negative ones included, falls through to default. Because the field is final, an instance
     * yields the same kind of value on every call.
     */
    public final int id;

    /**
     * The result is a plain Object, so the caller must know from the id what comes back. Case 3
     * returns the Map built from the onboarding passages. Cases 9–14, 21–23 and 28 return whatever
     * uc.q0_2.d gives for an enum. The remaining cases return the object built in their branch.
     * Nothing is cached in this class. Every branch that uses new builds a fresh instance on each
     * call, so two calls with the same id never return the same object from those branches.
     */
    @Override
    public final Object invoke() {
        // Ids are not grouped by result. Cases 0, 5, 6 and 7 build the same uc.h0_2 over
        // uc.e1_2.a. Cases 8, 15, 18, 24 and 26 build the same uc.d_2 over uc.e1_2.a. Cases 19 and
        // 20 both wrap SupportedLanguageSerializer. Each id is still a separate entry point, so
        // merging or renumbering cases changes what a caller holding a given id receives.
        switch (this.id) {
            case 0:
                {
                    uc.e1_2 serializer = uc.e1_2.a;
                    return new uc.h0_2(serializer);
                }
            case 1:
                return buildSerializer();
            case 2:
                {
                    // The same static INSTANCE field is read on every call. Only the uc.d_2 around
                    // it is constructed anew, so two results from this case are distinct wrappers
                    // over one serializer reference.
                    OnboardingPassageSerializer serializer = OnboardingPassageSerializer.INSTANCE;
                    return new uc.d_2(serializer);
                }
            // This branch rebuilds the whole onboarding table on every call: 8 passages of 5 items
            // each, 40 items in all. Thirty-five items carry 8 translation values and the 5 yue
            // items carry 9. That makes 35 × 8 + 5 × 9 = 325 fb.j_2 translation values per call,
            // plus the sentences and entries. A caller that needs the table more than once should
            // keep the returned Map rather than call again.
            case 3:
                {
                    // Onboarding passages keyed by learning language, each with translations per UI language
                    Object passageCompanion = OnboardingPassage.Companion;
                    // passageCompanion and itemCompanion are only read here. The table below is
                    // built entirely through constructors.
                    Object itemCompanion = OnboardingPassageItem.Companion;
                    // Sized for exactly the 8 entries stored at the end of this branch: en, es,
                    // ja, ko, it, de, ru and yue. A new Java array starts with every slot null, so
                    // adding a passage means raising this size and storing the new index.
                    // Otherwise either the store throws ArrayIndexOutOfBoundsException or an
                    // unassigned null slot reaches gb.v_2.c.
                    fb.j_2[] passageEntries = new fb.j_2[8];
                    // Every passage in this table holds exactly 5 items, stored at indices 0 to 4
                    // in reading order. The size here and the highest index assigned below must
                    // agree. A smaller array throws on the last store, and a larger one leaves
                    // null at its tail when it is handed to gb.m_2.i.
                    OnboardingPassageItem[] enItems = new OnboardingPassageItem[5];
                    // This first table is written inline in argument order zh, en, ja, ko, es, fr,
                    // it, de. Every other 8-slot table below keeps that same order through
                    // explicit indices 0 to 7. The en value repeats the item sentence word for
                    // word. That holds throughout the table: when the passage language is among
                    // the keys, its own value equals the sentence.
                    Map resilientTranslations = gb.v_2.c(new fb.j_2("zh",
                            "\u4e22\u4e86\u5de5\u4f5c\u4e4b\u540e\uff0c\u5979\u5374\u8868\u73b0\u5f97\u5f02\u5e38\u6709\u97e7\u6027\uff0c\u628a\u8fd9\u6b21\u632b\u6298\u5f53\u6210\u91cd\u65b0\u5f00\u59cb\u7684\u673a\u4f1a\u3002"),
                            new fb.j_2("en",
                            "After losing her job, she stayed surprisingly resilient, treating the setback as a chance to start something new."),
                            new fb.j_2("ja",
                            "\u4ed5\u4e8b\u3092\u5931\u3063\u305f\u3042\u3068\u3082\u3001\u5f7c\u5973\u306f\u9a5a\u304f\u307b\u3069\u6253\u305f\u308c\u5f37\u304f\u3001\u305d\u306e\u632b\u6298\u3092\u65b0\u3057\u3044\u3053\u3068\u3092\u59cb\u3081\u308b\u597d\u6a5f\u3068\u6349\u3048\u305f\u3002"),
                            new fb.j_2("ko",
                            "\uc77c\uc790\ub9ac\ub97c \uc783\uc740 \ub4a4\uc5d0\ub3c4 \uadf8\ub140\ub294 \ub180\ub77c\uc6b8 \ub9cc\ud07c \ud68c\ubcf5\ub825\uc774 \uac15\ud574\uc11c, \uadf8 \uc88c\uc808\uc744 \uc0c8\ub85c\uc6b4 \uc77c\uc744 \uc2dc\uc791\ud560 \uae30\ud68c\ub85c \uc5ec\uacbc\ub2e4."),
                            new fb.j_2("es",
                            "Tras perder su trabajo, se mantuvo sorprendentemente resiliente y tom\u00f3 el rev\u00e9s como una oportunidad para empezar algo nuevo."),
                            new fb.j_2("fr",
                            "Apr\u00e8s avoir perdu son emploi, elle est rest\u00e9e \u00e9tonnamment r\u00e9siliente, prenant ce revers comme l'occasion de commencer quelque chose de nouveau."),
                            new fb.j_2("it",
                            "Dopo aver perso il lavoro, \u00e8 rimasta sorprendentemente resiliente, trasformando la battuta d'arresto in un'occasione per ricominciare."),
                            new fb.j_2("de",
                            "Nachdem sie ihren Job verloren hatte, blieb sie erstaunlich widerstandsf\u00e4hig und nahm den R\u00fcckschlag als Chance, etwas Neues zu beginnen."));
                    // This one empty value fills both trailing arguments of all 40 items in this
                    // branch. No item passes anything else in those two positions.
                    gb.r_2 empty = gb.r_2.g;
                    // The arguments are positional: sentence, then target word, then the
                    // translation Map, then the two trailing values. Both leading positions accept
                    // string literals, so swapping sentence and target still compiles. For all
                    // five en items the target is lowercase and occurs verbatim inside the
                    // sentence, e.g. "resilient" in this one.
                    enItems[0] = new OnboardingPassageItem("After losing her job, she stayed surprisingly resilient, treating the setback as a chance to start something new.",
                            "resilient", resilientTranslations, empty, empty);
                    // Sized 8 for zh, en, ja, ko, es, fr, it, de, and all eight indices are stored
                    // before gb.v_2.c reads the array. An unassigned slot would still be null at
                    // that point.
                    fb.j_2[] serendipityPairs = new fb.j_2[8];
                    // The values are created interleaved with the stores into serendipityPairs.
                    // Only the index each one is stored at decides its position: zh at 0, en at 1,
                    // through de at 7. Reordering these declarations changes nothing as long as
                    // each index still receives its own language.
                    fb.j_2 zhSerendipity = new fb.j_2("zh",
                            "\u7eaf\u5c5e\u673a\u7f18\u5de7\u5408\uff0c\u5979\u9047\u5230\u4e86\u4e00\u4e2a\u7ecf\u8425\u65c5\u884c\u535a\u5ba2\u7684\u8001\u670b\u53cb\uff0c\u5bf9\u65b9\u6b63\u9700\u8981\u4e00\u4f4d\u5199\u624b\u3002");
                    fb.j_2 enSerendipity = new fb.j_2("en",
                            "By pure serendipity, she bumped into an old friend who owned a travel blog and needed a writer.");
                    fb.j_2 jaSerendipity = new fb.j_2("ja",
                            "\u307e\u3063\u305f\u304f\u306e\u5076\u7136\u304b\u3089\u3001\u65c5\u30d6\u30ed\u30b0\u3092\u904b\u55b6\u3057\u3066\u3044\u308b\u65e7\u53cb\u306b\u51fa\u304f\u308f\u3057\u3001\u305d\u306e\u53cb\u4eba\u306f\u3061\u3087\u3046\u3069\u66f8\u304d\u624b\u3092\u63a2\u3057\u3066\u3044\u305f\u3002");
                    fb.j_2 koSerendipity = new fb.j_2("ko",
                            "\uc21c\uc804\ud55c \uc6b0\uc5f0\uc73c\ub85c, \uadf8\ub140\ub294 \uc5ec\ud589 \ube14\ub85c\uadf8\ub97c \uc6b4\uc601\ud558\uba70 \ub9c8\uce68 \uc791\uac00\ub97c \uad6c\ud558\uace0 \uc788\ub358 \uc61b \uce5c\uad6c\uc640 \ub9c8\uc8fc\ucce4\ub2e4.");
                    fb.j_2 esSerendipity = new fb.j_2("es",
                            "Por pura serendipia, se top\u00f3 con un viejo amigo que ten\u00eda un blog de viajes y necesitaba a alguien que escribiera.");
                    fb.j_2 frSerendipity = new fb.j_2("fr",
                            "Par pure s\u00e9rendipit\u00e9, elle est tomb\u00e9e sur un vieil ami qui tenait un blog de voyage et cherchait justement un r\u00e9dacteur.");
                    serendipityPairs[0] = zhSerendipity;
                    fb.j_2 itSerendipity = new fb.j_2("it",
                            "Per pura serendipit\u00e0, si imbatt\u00e9 in un vecchio amico che gestiva un blog di viaggi e aveva bisogno di qualcuno che scrivesse.");
                    serendipityPairs[1] = enSerendipity;
                    fb.j_2 deSerendipity = new fb.j_2("de",
                            "Durch puren Zufall lief sie einem alten Freund \u00fcber den Weg, der einen Reiseblog betrieb und gerade einen Autor suchte.");
                    serendipityPairs[2] = jaSerendipity;
                    serendipityPairs[3] = koSerendipity;
                    serendipityPairs[4] = esSerendipity;
                    serendipityPairs[5] = frSerendipity;
                    serendipityPairs[6] = itSerendipity;
                    serendipityPairs[7] = deSerendipity;
                    // Called only after index 7 is stored. Moving this call above any of the
                    // stores would pass a null slot in the array.
                    Map serendipityTranslations = gb.v_2.c(serendipityPairs);
                    // The sentence here is the same string as enSerendipity at index 1, matching
                    // the rule that the own-language value repeats the sentence.
                    enItems[1] = new OnboardingPassageItem("By pure serendipity, she bumped into an old friend who owned a travel blog and needed a writer.",
                            "serendipity", serendipityTranslations, empty, empty);
                    // Same 8-key layout as the tables before it. The en value stored at index 1 is
                    // again identical to the item sentence.
                    fb.j_2[] eloquentPairs = new fb.j_2[8];
                    fb.j_2 zhEloquent = new fb.j_2("zh",
                            "\u5979\u7684\u7b2c\u4e00\u7bc7\u6587\u7ae0\u7bc7\u5e45\u4e0d\u957f\uff0c\u5374\u6587\u91c7\u6590\u7136\uff0c\u8ba9\u8bfb\u8005\u4e00\u6b21\u6b21\u56de\u6765\u770b\u3002");
                    fb.j_2 enEloquent = new fb.j_2("en",
                            "Her first post was short but so eloquent that readers kept coming back for more.");
                    fb.j_2 jaEloquent = new fb.j_2("ja",
                            "\u6700\u521d\u306e\u8a18\u4e8b\u306f\u77ed\u304b\u3063\u305f\u304c\u3001\u3042\u307e\u308a\u306b\u96c4\u5f01\u3067\u3001\u8aad\u8005\u306f\u4f55\u5ea6\u3082\u8aad\u307f\u306b\u623b\u3063\u3066\u304d\u305f\u3002");
                    fb.j_2 koEloquent = new fb.j_2("ko",
                            "\uadf8\ub140\uc758 \uccab \uae00\uc740 \uc9e7\uc558\uc9c0\ub9cc \ub108\ubb34\ub098 \uc720\ub824\ud574\uc11c, \ub3c5\uc790\ub4e4\uc740 \uc790\uafb8\ub9cc \ub2e4\uc2dc \ucc3e\uc544\uc654\ub2e4.");
                    fb.j_2 esEloquent = new fb.j_2("es",
                            "Su primera entrada fue breve, pero tan elocuente que los lectores volv\u00edan una y otra vez.");
                    eloquentPairs[0] = zhEloquent;
                    fb.j_2 frEloquent = new fb.j_2("fr",
                            "Son premier billet \u00e9tait court mais si \u00e9loquent que les lecteurs ne cessaient d'y revenir.");
                    eloquentPairs[1] = enEloquent;
                    fb.j_2 itEloquent = new fb.j_2("it",
                            "Il suo primo post era breve, ma cos\u00ec eloquente che i lettori tornavano di continuo a leggerlo.");
                    fb.j_2 deEloquent = new fb.j_2("de",
                            "Ihr erster Beitrag war kurz, aber so eloquent, dass die Leser immer wieder zur\u00fcckkamen.");
                    eloquentPairs[2] = jaEloquent;
                    eloquentPairs[3] = koEloquent;
                    eloquentPairs[4] = esEloquent;
                    eloquentPairs[5] = frEloquent;
                    eloquentPairs[6] = itEloquent;
                    eloquentPairs[7] = deEloquent;
                    Map eloquentTranslations = gb.v_2.c(eloquentPairs);
                    // The target "eloquent" occurs once in the sentence, in the same case.
                    enItems[2] = new OnboardingPassageItem("Her first post was short but so eloquent that readers kept coming back for more.",
                            "eloquent", eloquentTranslations, empty, empty);
                    fb.j_2[] meticulousPairs = new fb.j_2[8];
                    fb.j_2 zhMeticulous = new fb.j_2("zh",
                            "\u5979\u5f00\u59cb\u4e00\u4e1d\u4e0d\u82df\u5730\u5904\u7406\u6bcf\u4e00\u5904\u7ec6\u8282\u2014\u2014\u8d44\u6599\u3001\u914d\u56fe\uff0c\u751a\u81f3\u6bcf\u4e00\u53e5\u7684\u8282\u594f\u3002");
                    fb.j_2 enMeticulous = new fb.j_2("en",
                            "She became meticulous about every detail \u2014 sources, photos, even the rhythm of each sentence.");
                    fb.j_2 jaMeticulous = new fb.j_2("ja",
                            "\u5f7c\u5973\u306f\u3042\u3089\u3086\u308b\u7d30\u90e8\u306b\u51e0\u5e33\u9762\u306b\u306a\u3063\u305f\u2014\u2014\u51fa\u5178\u3001\u5199\u771f\u3001\u305d\u3057\u3066\u4e00\u6587\u4e00\u6587\u306e\u30ea\u30ba\u30e0\u307e\u3067\u3002");
                    fb.j_2 koMeticulous = new fb.j_2("ko",
                            "\uadf8\ub140\ub294 \ubaa8\ub4e0 \uc138\ubd80 \uc0ac\ud56d\uc5d0 \uaf3c\uaf3c\ud574\uc84c\ub2e4 \u2014 \ucd9c\ucc98\uc640 \uc0ac\uc9c4\uc740 \ubb3c\ub860, \ubb38\uc7a5 \ud558\ub098\ud558\ub098\uc758 \ub9ac\ub4ec\uae4c\uc9c0\ub3c4.");
                    meticulousPairs[0] = zhMeticulous;
                    fb.j_2 esMeticulous = new fb.j_2("es",
                            "Se volvi\u00f3 meticulosa con cada detalle: las fuentes, las fotos, incluso el ritmo de cada frase.");
                    meticulousPairs[1] = enMeticulous;
                    fb.j_2 frMeticulous = new fb.j_2("fr",
                            "Elle devint m\u00e9ticuleuse sur chaque d\u00e9tail \u2014 les sources, les photos, et jusqu'au rythme de chaque phrase.");
                    fb.j_2 itMeticulous = new fb.j_2("it",
                            "Divenne meticolosa in ogni dettaglio: le fonti, le foto, perfino il ritmo di ogni frase.");
                    fb.j_2 deMeticulous = new fb.j_2("de",
                            "Sie wurde akribisch bei jedem Detail \u2014 Quellen, Fotos, sogar den Rhythmus jedes einzelnen Satzes.");
                    meticulousPairs[2] = jaMeticulous;
                    meticulousPairs[3] = koMeticulous;
                    meticulousPairs[4] = esMeticulous;
                    meticulousPairs[5] = frMeticulous;
                    meticulousPairs[6] = itMeticulous;
                    meticulousPairs[7] = deMeticulous;
                    Map meticulousTranslations = gb.v_2.c(meticulousPairs);
                    enItems[3] = new OnboardingPassageItem("She became meticulous about every detail \u2014 sources, photos, even the rhythm of each sentence.",
                            "meticulous", meticulousTranslations, empty, empty);
                    fb.j_2[] wanderlustPairs = new fb.j_2[8];
                    fb.j_2 zhWanderlust = new fb.j_2("zh",
                            "\u4e00\u5e74\u4e4b\u5185\uff0c\u8fd9\u4e2a\u535a\u5ba2\u628a\u5979\u7684\u6f2b\u6e38\u4e4b\u5fc3\u53d8\u6210\u4e86\u4e00\u4efd\u8db3\u4ee5\u8e0f\u904d\u4e09\u5927\u6d32\u7684\u4e8b\u4e1a\u3002");
                    fb.j_2 enWanderlust = new fb.j_2("en",
                            "Within a year, the blog turned her own wanderlust into a career that took her across three continents.");
                    fb.j_2 jaWanderlust = new fb.j_2("ja",
                            "\u4e00\u5e74\u3082\u7d4c\u305f\u306a\u3044\u3046\u3061\u306b\u3001\u305d\u306e\u30d6\u30ed\u30b0\u306f\u5f7c\u5973\u81ea\u8eab\u306e\u65c5\u3078\u306e\u885d\u52d5\u3092\u3001\u4e09\u5927\u9678\u3092\u80a1\u306b\u304b\u3051\u308b\u4ed5\u4e8b\u3078\u3068\u5909\u3048\u3066\u3044\u305f\u3002");
                    wanderlustPairs[0] = zhWanderlust;
                    fb.j_2 koWanderlust = new fb.j_2("ko",
                            "\uc77c \ub144\ub3c4 \ub418\uc9c0 \uc54a\uc544, \uadf8 \ube14\ub85c\uadf8\ub294 \uadf8\ub140\uc758 \ubc29\ub791\ubcbd\uc744 \uc138 \ub300\ub959\uc744 \ub204\ube44\ub294 \ucee4\ub9ac\uc5b4\ub85c \ubc14\uafd4 \ub193\uc558\ub2e4.");
                    wanderlustPairs[1] = enWanderlust;
                    fb.j_2 esWanderlust = new fb.j_2("es",
                            "En menos de un a\u00f1o, el blog convirti\u00f3 sus propias ansias de viajar en una carrera que la llev\u00f3 por tres continentes.");
                    fb.j_2 frWanderlust = new fb.j_2("fr",
                            "En moins d'un an, le blog transforma sa propre envie d'ailleurs en une carri\u00e8re qui la mena sur trois continents.");
                    fb.j_2 itWanderlust = new fb.j_2("it",
                            "Nel giro di un anno, il blog trasform\u00f2 la sua stessa voglia di viaggiare in una carriera che la port\u00f2 attraverso tre continenti.");
                    fb.j_2 deWanderlust = new fb.j_2("de",
                            "Innerhalb eines Jahres machte der Blog aus ihrem eigenen Fernweh einen Beruf, der sie \u00fcber drei Kontinente f\u00fchrte.");
                    wanderlustPairs[2] = jaWanderlust;
                    wanderlustPairs[3] = koWanderlust;
                    wanderlustPairs[4] = esWanderlust;
                    wanderlustPairs[5] = frWanderlust;
                    wanderlustPairs[6] = itWanderlust;
                    wanderlustPairs[7] = deWanderlust;
                    Map wanderlustTranslations = gb.v_2.c(wanderlustPairs);
                    // The fifth and last en item. Its index 4 is the highest slot of enItems, so a
                    // sixth item needs a larger array first.
                    enItems[4] = new OnboardingPassageItem("Within a year, the blog turned her own wanderlust into a career that took her across three continents.",
                            "wanderlust", wanderlustTranslations, empty, empty);
                    // The list keeps index order 0 to 4. The five en sentences form one continuing
                    // story: job loss, chance meeting, first post, attention to detail, a year
                    // later. Reordering the indices therefore reorders the story.
                    List enItemList = gb.m_2.i(enItems);
                    // The tag passed to OnboardingPassage and the first argument of the entry on
                    // the next line are both "en". Nothing in the code ties them together, so a
                    // change to one has to be made to the other by hand. The same holds for every
                    // passage below.
                    OnboardingPassage enPassage = new OnboardingPassage("en", enItemList);
                    fb.j_2 enEntry = new fb.j_2("en", enPassage);
                    // The Spanish passage. In each of its tables the es value at index 4 is
                    // identical to the item sentence. All five targets occur verbatim and
                    // lowercase in their sentences.
                    OnboardingPassageItem[] esItems = new OnboardingPassageItem[5];
                    // Sized 8 with keys in the fixed order zh, en, ja, ko, es, fr, it, de. These
                    // stores follow the same index layout as the en passage.
                    fb.j_2[] madrugadaPairs = new fb.j_2[8];
                    fb.j_2 zhMadrugada = new fb.j_2("zh",
                            "\u5468\u516d\u5728\u9732\u897f\u4e9a\u5bb6\u7684\u805a\u4f1a\u4e00\u76f4\u6301\u7eed\u5230\u51cc\u6668\uff0c\u6211\u4eec\u6700\u540e\u90fd\u5728\u5ba2\u5385\u91cc\u5531\u8d77\u4e86\u6b4c\u3002");
                    fb.j_2 enMadrugada = new fb.j_2("en",
                            "On Saturday the party at Luc\u00eda's went on until the small hours, and we ended up singing in the living room.");
                    fb.j_2 jaMadrugada = new fb.j_2("ja",
                            "\u571f\u66dc\u65e5\u3001\u30eb\u30b7\u30a2\u306e\u5bb6\u306e\u30d1\u30fc\u30c6\u30a3\u30fc\u306f\u660e\u3051\u65b9\u307e\u3067\u7d9a\u3044\u3066\u3001\u6700\u5f8c\u306f\u307f\u3093\u306a\u3067\u30ea\u30d3\u30f3\u30b0\u3067\u6b4c\u3063\u3066\u3044\u305f\u3002");
                    fb.j_2 koMadrugada = new fb.j_2("ko",
                            "\ud1a0\uc694\uc77c\uc5d0 \ub8e8\uc2dc\uc544\ub124 \uc9d1 \ud30c\ud2f0\uac00 \uc0c8\ubcbd\uae4c\uc9c0 \uc774\uc5b4\uc838\uc11c, \uacb0\uad6d \uac70\uc2e4\uc5d0\uc11c \ub2e4 \uac19\uc774 \ub178\ub798\ub97c \ubd88\ub800\uc5b4.");
                    fb.j_2 esMadrugada = new fb.j_2("es",
                            "El s\u00e1bado la fiesta en casa de Luc\u00eda se alarg\u00f3 hasta la madrugada y acabamos cantando en el sal\u00f3n.");
                    fb.j_2 frMadrugada = new fb.j_2("fr",
                            "Samedi, la f\u00eate chez Luc\u00eda s'est prolong\u00e9e jusqu'au petit matin, et on a fini par chanter dans le salon.");
                    madrugadaPairs[0] = zhMadrugada;
                    fb.j_2 itMadrugada = new fb.j_2("it",
                            "Sabato la festa a casa di Luc\u00eda \u00e8 andata avanti fino all'alba e abbiamo finito per cantare in salotto.");
                    fb.j_2 deMadrugada = new fb.j_2("de",
                            "Am Samstag zog sich die Party bei Luc\u00eda bis in die fr\u00fchen Morgenstunden, und wir sangen am Ende alle im Wohnzimmer.");
                    madrugadaPairs[1] = enMadrugada;
                    madrugadaPairs[2] = jaMadrugada;
                    madrugadaPairs[3] = koMadrugada;
                    madrugadaPairs[4] = esMadrugada;
                    madrugadaPairs[5] = frMadrugada;
                    madrugadaPairs[6] = itMadrugada;
                    madrugadaPairs[7] = deMadrugada;
                    Map madrugadaTranslations = gb.v_2.c(madrugadaPairs);
                    // "madrugada" and the later target "madrugar" in esItems[3] are separate
                    // targets. This sentence contains only the first, and the madrugar sentence
                    // contains only the second.
                    esItems[0] = new OnboardingPassageItem("El s\u00e1bado la fiesta en casa de Luc\u00eda se alarg\u00f3 hasta la madrugada y acabamos cantando en el sal\u00f3n.",
                            "madrugada", madrugadaTranslations, empty, empty);
                    fb.j_2[] sobremesaPairs = new fb.j_2[8];
                    fb.j_2 zhSobremesa = new fb.j_2("zh",
                            "\u7b2c\u4e8c\u5929\u6211\u4eec\u4e00\u8d77\u5403\u996d\uff0c\u996d\u540e\u95f2\u804a\u4e86\u5c06\u8fd1\u4e09\u4e2a\u5c0f\u65f6\uff0c\u4e00\u8fb9\u559d\u5496\u5561\uff0c\u4e00\u8fb9\u7b11\u7740\u8bb2\u8fc7\u53bb\u7684\u8da3\u4e8b\u3002");
                    fb.j_2 enSobremesa = new fb.j_2("en",
                            "The next day we all had lunch together, and the sobremesa stretched almost three hours with coffee, laughter and old stories.");
                    fb.j_2 jaSobremesa = new fb.j_2("ja",
                            "\u7fcc\u65e5\u306f\u307f\u3093\u306a\u3067\u663c\u3054\u306f\u3093\u3092\u98df\u3079\u3066\u3001\u30b3\u30fc\u30d2\u30fc\u3068\u7b11\u3044\u3068\u6614\u8a71\u3067\u30c6\u30fc\u30d6\u30eb\u3092\u56f2\u3080\u6642\u9593\u304c\u4e09\u6642\u9593\u8fd1\u304f\u7d9a\u3044\u305f\u3002");
                    fb.j_2 koSobremesa = new fb.j_2("ko",
                            "\ub2e4\uc74c \ub0a0\uc5d4 \ub2e4 \uac19\uc774 \uc810\uc2ec\uc744 \uba39\uc5c8\ub294\ub370, \ucee4\ud53c\ub791 \uc6c3\uc74c, \uc61b\ub0a0 \uc598\uae30\ub85c \uc2dd\ud6c4 \uc218\ub2e4\uac00 \uac70\uc758 \uc138 \uc2dc\uac04\uc774\ub098 \uc774\uc5b4\uc84c\uc5b4.");
                    fb.j_2 esSobremesa = new fb.j_2("es",
                            "Al d\u00eda siguiente comimos todos juntos y la sobremesa dur\u00f3 casi tres horas entre caf\u00e9s, risas y viejas an\u00e9cdotas.");
                    sobremesaPairs[0] = zhSobremesa;
                    fb.j_2 frSobremesa = new fb.j_2("fr",
                            "Le lendemain, on a tous d\u00e9jeun\u00e9 ensemble, et la sobremesa a dur\u00e9 presque trois heures entre caf\u00e9s, rires et vieilles anecdotes.");
                    sobremesaPairs[1] = enSobremesa;
                    fb.j_2 itSobremesa = new fb.j_2("it",
                            "Il giorno dopo abbiamo pranzato tutti insieme e la sobremesa \u00e8 durata quasi tre ore tra caff\u00e8, risate e vecchi aneddoti.");
                    fb.j_2 deSobremesa = new fb.j_2("de",
                            "Am n\u00e4chsten Tag a\u00dfen wir alle zusammen, und das Tischgespr\u00e4ch danach zog sich bei Kaffee, Lachen und alten Geschichten fast drei Stunden hin.");
                    sobremesaPairs[2] = jaSobremesa;
                    sobremesaPairs[3] = koSobremesa;
                    sobremesaPairs[4] = esSobremesa;
                    sobremesaPairs[5] = frSobremesa;
                    sobremesaPairs[6] = itSobremesa;
                    sobremesaPairs[7] = deSobremesa;
                    Map sobremesaTranslations = gb.v_2.c(sobremesaPairs);
                    // The target "sobremesa" also appears untranslated in the en, fr and it values
                    // of this table, so it occurs in more strings than the Spanish sentence alone.
                    esItems[1] = new OnboardingPassageItem("Al d\u00eda siguiente comimos todos juntos y la sobremesa dur\u00f3 casi tres horas entre caf\u00e9s, risas y viejas an\u00e9cdotas.",
                            "sobremesa", sobremesaTranslations, empty, empty);
                    fb.j_2[] estrenarPairs = new fb.j_2[8];
                    fb.j_2 zhEstrenar = new fb.j_2("zh",
                            "\u9732\u897f\u4e9a\u8d81\u673a\u7b2c\u4e00\u6b21\u7a7f\u4e0a\u4e86\u5979\u4e00\u6708\u6253\u6298\u65f6\u4e70\u7684\u90a3\u6761\u7ea2\u88d9\u5b50\u3002");
                    fb.j_2 enEstrenar = new fb.j_2("en",
                            "Luc\u00eda took the chance to wear for the first time the red dress she'd bought in the January sales.");
                    fb.j_2 jaEstrenar = new fb.j_2("ja",
                            "\u30eb\u30b7\u30a2\u306f\u305d\u306e\u30bf\u30a4\u30df\u30f3\u30b0\u3067\u3001\u4e00\u6708\u306e\u30bb\u30fc\u30eb\u3067\u8cb7\u3063\u305f\u8d64\u3044\u30ef\u30f3\u30d4\u30fc\u30b9\u3092\u304a\u308d\u3057\u305f\u3002");
                    fb.j_2 koEstrenar = new fb.j_2("ko",
                            "\ub8e8\uc2dc\uc544\ub294 \uc774 \uae30\ud68c\uc5d0 1\uc6d4 \uc138\uc77c \ub54c \uc0ac\ub454 \ube68\uac04 \uc6d0\ud53c\uc2a4\ub97c \ucc98\uc74c\uc73c\ub85c \uaebc\ub0b4 \uc785\uc5c8\uc5b4.");
                    estrenarPairs[0] = zhEstrenar;
                    fb.j_2 esEstrenar = new fb.j_2("es",
                            "Luc\u00eda aprovech\u00f3 para estrenar el vestido rojo que se hab\u00eda comprado en las rebajas de enero.");
                    estrenarPairs[1] = enEstrenar;
                    fb.j_2 frEstrenar = new fb.j_2("fr",
                            "Luc\u00eda en a profit\u00e9 pour \u00e9trenner la robe rouge qu'elle s'\u00e9tait achet\u00e9e lors des soldes de janvier.");
                    fb.j_2 itEstrenar = new fb.j_2("it",
                            "Luc\u00eda ne ha approfittato per mettere per la prima volta il vestito rosso che si era comprato ai saldi di gennaio.");
                    fb.j_2 deEstrenar = new fb.j_2("de",
                            "Luc\u00eda nutzte die Gelegenheit, um das rote Kleid zum ersten Mal zu tragen, das sie im Januarschlussverkauf gekauft hatte.");
                    estrenarPairs[2] = jaEstrenar;
                    estrenarPairs[3] = koEstrenar;
                    estrenarPairs[4] = esEstrenar;
                    estrenarPairs[5] = frEstrenar;
                    estrenarPairs[6] = itEstrenar;
                    estrenarPairs[7] = deEstrenar;
                    Map estrenarTranslations = gb.v_2.c(estrenarPairs);
                    // The target is the infinitive "estrenar", and the sentence uses that same
                    // infinitive form, so a plain substring search finds it.
                    esItems[2] = new OnboardingPassageItem("Luc\u00eda aprovech\u00f3 para estrenar el vestido rojo que se hab\u00eda comprado en las rebajas de enero.",
                            "estrenar", estrenarTranslations, empty, empty);
                    fb.j_2[] madrugarPairs = new fb.j_2[8];
                    fb.j_2 zhMadrugar = new fb.j_2("zh",
                            "\u5468\u65e5\u5f97\u65e9\u8d77\uff0c\u56e0\u4e3a\u6211\u4eec\u7ea6\u597d\u4e00\u5927\u65e9\u8d70\u8def\u53bb\u6751\u91cc\u7684\u89c2\u666f\u53f0\u3002");
                    fb.j_2 enMadrugar = new fb.j_2("en",
                            "On Sunday we had to get up early because we'd arranged to walk up to the village lookout first thing.");
                    fb.j_2 jaMadrugar = new fb.j_2("ja",
                            "\u65e5\u66dc\u306f\u671d\u65e9\u304f\u304b\u3089\u6751\u306e\u5c55\u671b\u53f0\u307e\u3067\u6b69\u3044\u3066\u884c\u304f\u7d04\u675f\u3060\u3063\u305f\u306e\u3067\u3001\u65e9\u8d77\u304d\u3057\u306a\u3044\u3068\u3044\u3051\u306a\u304b\u3063\u305f\u3002");
                    madrugarPairs[0] = zhMadrugar;
                    fb.j_2 koMadrugar = new fb.j_2("ko",
                            "\uc77c\uc694\uc77c\uc5d4 \uc544\uce68 \uc77c\ucc0d \ub9c8\uc744 \uc804\ub9dd\ub300\uae4c\uc9c0 \uac78\uc5b4\uac00\uae30\ub85c \ud574\uc11c \uc77c\ucc0d \uc77c\uc5b4\ub098\uc57c \ud588\uc5b4.");
                    madrugarPairs[1] = enMadrugar;
                    fb.j_2 esMadrugar = new fb.j_2("es",
                            "El domingo tocaba madrugar porque hab\u00edamos quedado temprano para ir andando hasta el mirador del pueblo.");
                    fb.j_2 frMadrugar = new fb.j_2("fr",
                            "Le dimanche, il fallait se lever t\u00f4t parce qu'on avait pr\u00e9vu de monter \u00e0 pied jusqu'au belv\u00e9d\u00e8re du village de bonne heure.");
                    fb.j_2 itMadrugar = new fb.j_2("it",
                            "La domenica toccava alzarsi presto perch\u00e9 ci eravamo messi d'accordo per salire a piedi fino al belvedere del paese di buon'ora.");
                    fb.j_2 deMadrugar = new fb.j_2("de",
                            "Am Sonntag hie\u00df es fr\u00fch aufstehen, weil wir uns zeitig verabredet hatten, um zu Fu\u00df zum Aussichtspunkt des Dorfes hochzugehen.");
                    madrugarPairs[2] = jaMadrugar;
                    madrugarPairs[3] = koMadrugar;
                    madrugarPairs[4] = esMadrugar;
                    madrugarPairs[5] = frMadrugar;
                    madrugarPairs[6] = itMadrugar;
                    madrugarPairs[7] = deMadrugar;
                    Map madrugarTranslations = gb.v_2.c(madrugarPairs);
                    // The target "madrugar" occurs in the sentence as the infinitive after
                    // "tocaba". It is the only place "madrugar" appears among the es sentences.
                    esItems[3] = new OnboardingPassageItem("El domingo tocaba madrugar porque hab\u00edamos quedado temprano para ir andando hasta el mirador del pueblo.",
                            "madrugar", madrugarTranslations, empty, empty);
                    fb.j_2[] aprovecharPairs = new fb.j_2[8];
                    fb.j_2 zhAprovechar = new fb.j_2("zh",
                            "\u5230\u4e86\u5c71\u4e0a\uff0c\u6211\u4eec\u60f3\u8d81\u7740\u6668\u5149\u62cd\u4e9b\u7167\u7247\uff0c\u8d76\u5728\u5176\u4ed6\u5f92\u6b65\u7684\u4eba\u5230\u6765\u4e4b\u524d\u3002");
                    fb.j_2 enAprovechar = new fb.j_2("en",
                            "Up there we wanted to make the most of the dawn light to take photos before the other hikers arrived.");
                    aprovecharPairs[0] = zhAprovechar;
                    fb.j_2 jaAprovechar = new fb.j_2("ja",
                            "\u4e0a\u306b\u7740\u3044\u3066\u304b\u3089\u306f\u3001\u307b\u304b\u306e\u30cf\u30a4\u30ab\u30fc\u304c\u6765\u308b\u524d\u306b\u671d\u65e5\u306e\u5149\u3092\u751f\u304b\u3057\u3066\u5199\u771f\u3092\u64ae\u308a\u305f\u304b\u3063\u305f\u3002");
                    aprovecharPairs[1] = enAprovechar;
                    fb.j_2 koAprovechar = new fb.j_2("ko",
                            "\uc704\uc5d0 \uc62c\ub77c\uac00\uc11c\ub294 \ub2e4\ub978 \ub4f1\uc0b0\uac1d\ub4e4\uc774 \uc624\uae30 \uc804\uc5d0 \uc0c8\ubcbd \ud587\uc0b4\uc744 \ud65c\uc6a9\ud574\uc11c \uc0ac\uc9c4\uc744 \ucc0d\uace0 \uc2f6\uc5c8\uc5b4.");
                    fb.j_2 esAprovechar = new fb.j_2("es",
                            "Arriba quisimos aprovechar la luz del amanecer para hacer fotos antes de que llegaran los dem\u00e1s excursionistas.");
                    fb.j_2 frAprovechar = new fb.j_2("fr",
                            "L\u00e0-haut, on a voulu profiter de la lumi\u00e8re de l'aube pour prendre des photos avant que les autres randonneurs arrivent.");
                    fb.j_2 itAprovechar = new fb.j_2("it",
                            "Una volta su, abbiamo voluto approfittare della luce dell'alba per fare foto prima che arrivassero gli altri escursionisti.");
                    fb.j_2 deAprovechar = new fb.j_2("de",
                            "Oben wollten wir das Licht der Morgend\u00e4mmerung nutzen, um Fotos zu machen, bevor die anderen Wanderer eintrafen.");
                    aprovecharPairs[2] = jaAprovechar;
                    aprovecharPairs[3] = koAprovechar;
                    aprovecharPairs[4] = esAprovechar;
                    aprovecharPairs[5] = frAprovechar;
                    aprovecharPairs[6] = itAprovechar;
                    aprovecharPairs[7] = deAprovechar;
                    Map aprovecharTranslations = gb.v_2.c(aprovecharPairs);
                    // The last es item, stored at index 4. The sentence is the same string as
                    // esAprovechar, also at index 4 of its table.
                    esItems[4] = new OnboardingPassageItem("Arriba quisimos aprovechar la luz del amanecer para hacer fotos antes de que llegaran los dem\u00e1s excursionistas.",
                            "aprovechar", aprovecharTranslations, empty, empty);
                    // Built only after all five esItems slots are stored. Moving it earlier would
                    // freeze null entries into the list.
                    List esItemList = gb.m_2.i(esItems);
                    OnboardingPassage esPassage = new OnboardingPassage("es", esItemList);
                    fb.j_2 esEntry = new fb.j_2("es", esPassage);
                    OnboardingPassageItem[] jaItems = new OnboardingPassageItem[5];
                    fb.j_2[] komorebiPairs = new fb.j_2[8];
                    fb.j_2 zhKomorebi = new fb.j_2("zh",
                            "\u4e0b\u5348\u6563\u6b65\u7684\u65f6\u5019\uff0c\u516c\u56ed\u91cc\u7684\u6811\u53f6\u7f1d\u9699\u95f4\u6d12\u4e0b\u7684\u9633\u5149\u7279\u522b\u7f8e\u3002");
                    fb.j_2 enKomorebi = new fb.j_2("en",
                            "During my afternoon walk, the sunlight filtering through the trees in the park was really beautiful.");
                    fb.j_2 jaKomorebi = new fb.j_2("ja",
                            "\u5348\u5f8c\u306e\u6563\u6b69\u4e2d\u3001\u516c\u5712\u306e\u6728\u6f0f\u308c\u65e5\u304c\u3059\u3054\u304f\u304d\u308c\u3044\u3060\u3063\u305f\u3002");
                    fb.j_2 koKomorebi = new fb.j_2("ko",
                            "\uc624\ud6c4 \uc0b0\ucc45 \uc911\uc5d0 \uacf5\uc6d0\uc758 \ub098\ubb47\uc78e \uc0ac\uc774\ub85c \ube44\uce58\ub294 \ud587\uc0b4\uc774 \uc815\ub9d0 \uc608\ubee4\uc5b4.");
                    fb.j_2 esKomorebi = new fb.j_2("es",
                            "Durante mi paseo de la tarde, la luz del sol que se filtraba entre los \u00e1rboles del parque era preciosa.");
                    fb.j_2 frKomorebi = new fb.j_2("fr",
                            "Pendant ma promenade de l'apr\u00e8s-midi, la lumi\u00e8re du soleil filtrant \u00e0 travers les arbres du parc \u00e9tait magnifique.");
                    komorebiPairs[0] = zhKomorebi;
                    fb.j_2 itKomorebi = new fb.j_2("it",
                            "Durante la mia passeggiata pomeridiana, la luce del sole che filtrava tra gli alberi del parco era bellissima.");
                    fb.j_2 deKomorebi = new fb.j_2("de",
                            "Bei meinem Nachmittagsspaziergang war das durch die Bl\u00e4tter im Park fallende Sonnenlicht wundersch\u00f6n.");
                    komorebiPairs[1] = enKomorebi;
                    komorebiPairs[2] = jaKomorebi;
                    komorebiPairs[3] = koKomorebi;
                    komorebiPairs[4] = esKomorebi;
                    komorebiPairs[5] = frKomorebi;
                    komorebiPairs[6] = itKomorebi;
                    komorebiPairs[7] = deKomorebi;
                    Map komorebiTranslations = gb.v_2.c(komorebiPairs);
                    // The sentence is the same string as jaKomorebi, stored at index 2. The
                    // target's escape sequence appears unchanged inside it.
                    jaItems[0] = new OnboardingPassageItem("\u5348\u5f8c\u306e\u6563\u6b69\u4e2d\u3001\u516c\u5712\u306e\u6728\u6f0f\u308c\u65e5\u304c\u3059\u3054\u304f\u304d\u308c\u3044\u3060\u3063\u305f\u3002",
                            "\u6728\u6f0f\u308c\u65e5", komorebiTranslations, empty, empty);
                    fb.j_2[] mottainaiPairs = new fb.j_2[8];
                    fb.j_2 zhMottainai = new fb.j_2("zh",
                            "\u89c9\u5f97\u4e0d\u62cd\u5f20\u7167\u5c31\u8d70\u8fc7\u53bb\u592a\u53ef\u60dc\u4e86\uff0c\u4e8e\u662f\u6211\u505c\u4e0b\u4e86\u811a\u6b65\u3002");
                    fb.j_2 enMottainai = new fb.j_2("en",
                            "I thought it'd be a waste to just walk by without taking a photo, so I stopped.");
                    fb.j_2 jaMottainai = new fb.j_2("ja",
                            "\u5199\u771f\u3092\u64ae\u3089\u305a\u306b\u901a\u308a\u904e\u304e\u308b\u306e\u306f\u3082\u3063\u305f\u3044\u306a\u3044\u3068\u601d\u3063\u3066\u3001\u7acb\u3061\u6b62\u307e\u3063\u305f\u3002");
                    fb.j_2 koMottainai = new fb.j_2("ko",
                            "\uc0ac\uc9c4\ub3c4 \uc548 \ucc0d\uace0 \uadf8\ub0e5 \uc9c0\ub098\uac00\uae30\uc5d4 \uc544\uae4c\uc6cc\uc11c \uba48\ucdb0 \uc130\uc5b4.");
                    fb.j_2 esMottainai = new fb.j_2("es",
                            "Pens\u00e9 que ser\u00eda una pena pasar de largo sin hacer una foto, as\u00ed que me detuve.");
                    mottainaiPairs[0] = zhMottainai;
                    fb.j_2 frMottainai = new fb.j_2("fr",
                            "Je me suis dit que ce serait dommage de passer sans prendre de photo, alors je me suis arr\u00eat\u00e9.");
                    mottainaiPairs[1] = enMottainai;
                    fb.j_2 itMottainai = new fb.j_2("it",
                            "Ho pensato che sarebbe stato un peccato passare oltre senza fare una foto, cos\u00ec mi sono fermato.");
                    fb.j_2 deMottainai = new fb.j_2("de",
                            "Ich fand es schade, einfach vorbeizugehen, ohne ein Foto zu machen, also blieb ich stehen.");
                    mottainaiPairs[2] = jaMottainai;
                    mottainaiPairs[3] = koMottainai;
                    mottainaiPairs[4] = esMottainai;
                    mottainaiPairs[5] = frMottainai;
                    mottainaiPairs[6] = itMottainai;
                    mottainaiPairs[7] = deMottainai;
                    Map mottainaiTranslations = gb.v_2.c(mottainaiPairs);
                    // The target's escape sequence occurs verbatim inside the sentence, so this
                    // item matches by plain substring.
                    jaItems[1] = new OnboardingPassageItem("\u5199\u771f\u3092\u64ae\u3089\u305a\u306b\u901a\u308a\u904e\u304e\u308b\u306e\u306f\u3082\u3063\u305f\u3044\u306a\u3044\u3068\u601d\u3063\u3066\u3001\u7acb\u3061\u6b62\u307e\u3063\u305f\u3002",
                            "\u3082\u3063\u305f\u3044\u306a\u3044", mottainaiTranslations, empty, empty);
                    fb.j_2[] ganbaruPairs = new fb.j_2[8];
                    fb.j_2 zhGanbaru = new fb.j_2("zh",
                            "\u6700\u8fd1\u5de5\u4f5c\u592a\u62fc\u4e86\uff0c\u771f\u7684\u5f88\u9700\u8981\u8fd9\u6837\u7684\u65f6\u5149\u3002");
                    fb.j_2 enGanbaru = new fb.j_2("en",
                            "I've been pushing myself too hard at work lately, so I really needed a moment like this.");
                    fb.j_2 jaGanbaru = new fb.j_2("ja",
                            "\u6700\u8fd1\u4ed5\u4e8b\u3067\u9811\u5f35\u308a\u3059\u304e\u3066\u3001\u3053\u3046\u3044\u3046\u6642\u9593\u304c\u672c\u5f53\u306b\u5fc5\u8981\u3060\u3063\u305f\u3093\u3060\u3002");
                    fb.j_2 koGanbaru = new fb.j_2("ko",
                            "\uc694\uc998 \uc77c \ub54c\ubb38\uc5d0 \ub108\ubb34 \uc5f4\uc2ec\ud788 \ud574\uc11c, \uc774\ub7f0 \uc2dc\uac04\uc774 \uc815\ub9d0 \ud544\uc694\ud588\uc5b4.");
                    ganbaruPairs[0] = zhGanbaru;
                    fb.j_2 esGanbaru = new fb.j_2("es",
                            "\u00daltimamente me he esforzado demasiado en el trabajo, as\u00ed que realmente necesitaba un momento as\u00ed.");
                    ganbaruPairs[1] = enGanbaru;
                    fb.j_2 frGanbaru = new fb.j_2("fr",
                            "Ces derniers temps, je me suis trop donn\u00e9 au travail, j'avais vraiment besoin d'un moment comme celui-ci.");
                    fb.j_2 itGanbaru = new fb.j_2("it",
                            "Ultimamente mi sono impegnato troppo al lavoro, avevo davvero bisogno di un momento cos\u00ec.");
                    fb.j_2 deGanbaru = new fb.j_2("de",
                            "In letzter Zeit habe ich mich bei der Arbeit zu sehr angestrengt, so einen Moment hatte ich wirklich n\u00f6tig.");
                    ganbaruPairs[2] = jaGanbaru;
                    ganbaruPairs[3] = koGanbaru;
                    ganbaruPairs[4] = esGanbaru;
                    ganbaruPairs[5] = frGanbaru;
                    ganbaruPairs[6] = itGanbaru;
                    ganbaruPairs[7] = deGanbaru;
                    Map ganbaruTranslations = gb.v_2.c(ganbaruPairs);
                    jaItems[2] = new OnboardingPassageItem("\u6700\u8fd1\u4ed5\u4e8b\u3067\u9811\u5f35\u308a\u3059\u304e\u3066\u3001\u3053\u3046\u3044\u3046\u6642\u9593\u304c\u672c\u5f53\u306b\u5fc5\u8981\u3060\u3063\u305f\u3093\u3060\u3002",
                            "\u9811\u5f35\u308b", ganbaruTranslations, empty, empty);
                    fb.j_2[] natsukashiiPairs = new fb.j_2[8];
                    fb.j_2 zhNatsukashii = new fb.j_2("zh",
                            "\u5750\u5728\u957f\u6905\u4e0a\uff0c\u60f3\u8d77\u4e86\u5c0f\u65f6\u5019\u5e38\u73a9\u7684\u516c\u56ed\uff0c\u5fc3\u91cc\u6d8c\u8d77\u4e00\u9635\u6000\u5ff5\u3002");
                    fb.j_2 enNatsukashii = new fb.j_2("en",
                            "When I sat on the bench, I remembered the park I used to play in as a kid and felt nostalgic.");
                    fb.j_2 jaNatsukashii = new fb.j_2("ja",
                            "\u30d9\u30f3\u30c1\u306b\u5ea7\u308b\u3068\u3001\u5b50\u3069\u3082\u306e\u9803\u3088\u304f\u904a\u3093\u3060\u516c\u5712\u3092\u601d\u3044\u51fa\u3057\u3066\u61d0\u304b\u3057\u3044\u6c17\u6301\u3061\u306b\u306a\u3063\u305f\u3002");
                    natsukashiiPairs[0] = zhNatsukashii;
                    fb.j_2 koNatsukashii = new fb.j_2("ko",
                            "\ubca4\uce58\uc5d0 \uc549\uc73c\ub2c8 \uc5b4\ub9b4 \ub54c \uc790\uc8fc \ub180\ub358 \uacf5\uc6d0\uc774 \ub5a0\uc62c\ub77c\uc11c \uadf8\ub9ac\uc6b4 \uae30\ubd84\uc774 \ub4e4\uc5c8\uc5b4.");
                    natsukashiiPairs[1] = enNatsukashii;
                    fb.j_2 esNatsukashii = new fb.j_2("es",
                            "Al sentarme en el banco, me acord\u00e9 del parque donde jugaba de ni\u00f1o y me invadi\u00f3 la nostalgia.");
                    fb.j_2 frNatsukashii = new fb.j_2("fr",
                            "En m'asseyant sur le banc, je me suis souvenu du parc o\u00f9 je jouais enfant et j'ai ressenti de la nostalgie.");
                    fb.j_2 itNatsukashii = new fb.j_2("it",
                            "Sedendomi sulla panchina, mi \u00e8 tornato in mente il parco dove giocavo da bambino e mi sono sentito nostalgico.");
                    fb.j_2 deNatsukashii = new fb.j_2("de",
                            "Als ich mich auf die Bank setzte, erinnerte ich mich an den Park, in dem ich als Kind oft spielte, und wurde ganz wehm\u00fctig.");
                    natsukashiiPairs[2] = jaNatsukashii;
                    natsukashiiPairs[3] = koNatsukashii;
                    natsukashiiPairs[4] = esNatsukashii;
                    natsukashiiPairs[5] = frNatsukashii;
                    natsukashiiPairs[6] = itNatsukashii;
                    natsukashiiPairs[7] = deNatsukashii;
                    Map natsukashiiTranslations = gb.v_2.c(natsukashiiPairs);
                    jaItems[3] = new OnboardingPassageItem("\u30d9\u30f3\u30c1\u306b\u5ea7\u308b\u3068\u3001\u5b50\u3069\u3082\u306e\u9803\u3088\u304f\u904a\u3093\u3060\u516c\u5712\u3092\u601d\u3044\u51fa\u3057\u3066\u61d0\u304b\u3057\u3044\u6c17\u6301\u3061\u306b\u306a\u3063\u305f\u3002",
                            "\u61d0\u304b\u3057\u3044", natsukashiiTranslations, empty, empty);
                    fb.j_2[] osusumePairs = new fb.j_2[8];
                    fb.j_2 zhOsusume = new fb.j_2("zh",
                            "\u56de\u53bb\u7684\u8def\u4e0a\uff0c\u8981\u4e0d\u53bb\u670b\u53cb\u63a8\u8350\u7684\u90a3\u5bb6\u5496\u5561\u9986\uff0c\u60a0\u95f2\u5730\u559d\u676f\u5496\u5561\u5427\u3002");
                    fb.j_2 enOsusume = new fb.j_2("en",
                            "On the way back, maybe I'll stop by the cafe my friend recommended and enjoy a coffee.");
                    osusumePairs[0] = zhOsusume;
                    fb.j_2 jaOsusume = new fb.j_2("ja",
                            "\u5e30\u308a\u306b\u53cb\u9054\u306b\u304a\u3059\u3059\u3081\u306e\u30ab\u30d5\u30a7\u3067\u3001\u3086\u3063\u304f\u308a\u30b3\u30fc\u30d2\u30fc\u3067\u3082\u98f2\u3082\u3046\u304b\u306a\u3002");
                    osusumePairs[1] = enOsusume;
                    fb.j_2 koOsusume = new fb.j_2("ko",
                            "\ub3cc\uc544\uac00\ub294 \uae38\uc5d0 \uce5c\uad6c\uac00 \ucd94\ucc9c\ud574 \uc900 \uce74\ud398\uc5d0\uc11c \ub290\uae0b\ud558\uac8c \ucee4\ud53c\ub098 \ub9c8\uc2e4\uae4c.");
                    fb.j_2 esOsusume = new fb.j_2("es",
                            "De vuelta, quiz\u00e1 me pase por la cafeter\u00eda que me recomend\u00f3 un amigo y me tome un caf\u00e9 con calma.");
                    fb.j_2 frOsusume = new fb.j_2("fr",
                            "Sur le chemin du retour, je passerai peut-\u00eatre au caf\u00e9 que m'a recommand\u00e9 un ami pour prendre tranquillement un caf\u00e9.");
                    fb.j_2 itOsusume = new fb.j_2("it",
                            "Tornando, magari passo al bar consigliato da un amico e mi bevo un caff\u00e8 con calma.");
                    fb.j_2 deOsusume = new fb.j_2("de",
                            "Auf dem R\u00fcckweg schaue ich vielleicht in dem Caf\u00e9 vorbei, das mir ein Freund empfohlen hat, und trinke in Ruhe einen Kaffee.");
                    osusumePairs[2] = jaOsusume;
                    osusumePairs[3] = koOsusume;
                    osusumePairs[4] = esOsusume;
                    osusumePairs[5] = frOsusume;
                    osusumePairs[6] = itOsusume;
                    osusumePairs[7] = deOsusume;
                    Map osusumeTranslations = gb.v_2.c(osusumePairs);
                    jaItems[4] = new OnboardingPassageItem("\u5e30\u308a\u306b\u53cb\u9054\u306b\u304a\u3059\u3059\u3081\u306e\u30ab\u30d5\u30a7\u3067\u3001\u3086\u3063\u304f\u308a\u30b3\u30fc\u30d2\u30fc\u3067\u3082\u98f2\u3082\u3046\u304b\u306a\u3002",
                            "\u304a\u3059\u3059\u3081", osusumeTranslations, empty, empty);
                    // Same order as the indices 0 to 4 above. The tag "ja" is repeated on the next
                    // two lines and must stay the same in both.
                    List jaItemList = gb.m_2.i(jaItems);
                    OnboardingPassage jaPassage = new OnboardingPassage("ja", jaItemList);
                    fb.j_2 jaEntry = new fb.j_2("ja", jaPassage);
                    OnboardingPassageItem[] koItems = new OnboardingPassageItem[5];
                    fb.j_2[] seolledaPairs = new fb.j_2[8];
                    fb.j_2 zhSeolleda = new fb.j_2("zh",
                            "\u660e\u5929\u7ec8\u4e8e\u8981\u53bb\u9996\u5c14\u65c5\u884c\uff0c\u6211\u73b0\u5728\u5c31\u5f00\u59cb\u5fc3\u52a8\u4e86\u3002");
                    // Written on one line unlike its neighbours. This does not affect the stored
                    // value.
                    fb.j_2 enSeolleda = new fb.j_2("en", "Tomorrow I'm finally off to Seoul, and I'm already excited.");
                    fb.j_2 jaSeolleda = new fb.j_2("ja",
                            "\u660e\u65e5\u3044\u3088\u3044\u3088\u30bd\u30a6\u30eb\u65c5\u884c\u3060\u304b\u3089\u3001\u3082\u3046\u30ef\u30af\u30ef\u30af\u3057\u3066\u308b\u3002");
                    fb.j_2 koSeolleda = new fb.j_2("ko",
                            "\ub0b4\uc77c \ub4dc\ub514\uc5b4 \uc11c\uc6b8 \uc5ec\ud589\uc774\ub77c \ubc8c\uc368\ubd80\ud130 \uc124\ub80c\ub2e4.");
                    fb.j_2 esSeolleda = new fb.j_2("es", "Ma\u00f1ana por fin viajo a Se\u00fal y ya estoy emocionada.");
                    fb.j_2 frSeolleda = new fb.j_2("fr",
                            "Demain je pars enfin \u00e0 S\u00e9oul, et je suis d\u00e9j\u00e0 tout excit\u00e9e.");
                    seolledaPairs[0] = zhSeolleda;
                    fb.j_2 itSeolleda = new fb.j_2("it", "Domani finalmente parto per Seoul e sono gi\u00e0 emozionata.");
                    fb.j_2 deSeolleda = new fb.j_2("de",
                            "Morgen geht's endlich nach Seoul und ich bin jetzt schon aufgeregt.");
                    seolledaPairs[1] = enSeolleda;
                    seolledaPairs[2] = jaSeolleda;
                    seolledaPairs[3] = koSeolleda;
                    seolledaPairs[4] = esSeolleda;
                    seolledaPairs[5] = frSeolleda;
                    seolledaPairs[6] = itSeolleda;
                    seolledaPairs[7] = deSeolleda;
                    Map seolledaTranslations = gb.v_2.c(seolledaPairs);
                    // The sentence repeats koSeolleda at index 3. As noted above, its target
                    // differs from the sentence in the second character.
                    koItems[0] = new OnboardingPassageItem("\ub0b4\uc77c \ub4dc\ub514\uc5b4 \uc11c\uc6b8 \uc5ec\ud589\uc774\ub77c \ubc8c\uc368\ubd80\ud130 \uc124\ub80c\ub2e4.",
                            "\uc124\ub808\ub2e4", seolledaTranslations, empty, empty);
                    fb.j_2[] daebakPairs = new fb.j_2[8];
                    fb.j_2 zhDaebak = new fb.j_2("zh",
                            "\u670b\u53cb\u5e2e\u6211\u8ba2\u7684\u9152\u5e97\u666f\u8272\u8d85\u68d2\uff0c\u771f\u7684\u592a\u8d5e\u4e86\u3002");
                    fb.j_2 enDaebak = new fb.j_2("en",
                            "The hotel my friend booked has an amazing view \u2014 total jackpot.");
                    fb.j_2 jaDaebak = new fb.j_2("ja",
                            "\u53cb\u9054\u304c\u4e88\u7d04\u3057\u3066\u304f\u308c\u305f\u30db\u30c6\u30eb\u3001\u773a\u3081\u3082\u3088\u304f\u3066\u8d85\u30e4\u30d0\u3044\u3002");
                    fb.j_2 koDaebak = new fb.j_2("ko",
                            "\uce5c\uad6c\uac00 \uc608\uc57d\ud574 \uc900 \ud638\ud154\uc774 \ubdf0\ub3c4 \uc88b\uace0 \uc9c4\uc9dc \ub300\ubc15\uc774\uc57c.");
                    fb.j_2 esDaebak = new fb.j_2("es",
                            "El hotel que reserv\u00f3 mi amiga tiene unas vistas alucinantes, \u00a1es la bomba!");
                    daebakPairs[0] = zhDaebak;
                    fb.j_2 frDaebak = new fb.j_2("fr",
                            "L'h\u00f4tel que mon amie a r\u00e9serv\u00e9 a une vue incroyable, c'est le jackpot !");
                    daebakPairs[1] = enDaebak;
                    fb.j_2 itDaebak = new fb.j_2("it",
                            "L'hotel che ha prenotato la mia amica ha una vista pazzesca, una figata!");
                    fb.j_2 deDaebak = new fb.j_2("de",
                            "Das Hotel, das meine Freundin gebucht hat, hat mega Aussicht \u2014 echt der Hammer!");
                    daebakPairs[2] = jaDaebak;
                    daebakPairs[3] = koDaebak;
                    daebakPairs[4] = esDaebak;
                    daebakPairs[5] = frDaebak;
                    daebakPairs[6] = itDaebak;
                    daebakPairs[7] = deDaebak;
                    Map daebakTranslations = gb.v_2.c(daebakPairs);
                    koItems[1] = new OnboardingPassageItem("\uce5c\uad6c\uac00 \uc608\uc57d\ud574 \uc900 \ud638\ud154\uc774 \ubdf0\ub3c4 \uc88b\uace0 \uc9c4\uc9dc \ub300\ubc15\uc774\uc57c.",
                            "\ub300\ubc15", daebakTranslations, empty, empty);
                    fb.j_2[] nunchiPairs = new fb.j_2[8];
                    fb.j_2 zhNunchi = new fb.j_2("zh",
                            "\u4e0d\u8fc7\u5979\u5f88\u4f1a\u5bdf\u8a00\u89c2\u8272\uff0c\u4e00\u4e0b\u5c31\u770b\u51fa\u6211\u7d2f\u4e86\u3002");
                    fb.j_2 enNunchi = new fb.j_2("en",
                            "But she reads the room so well \u2014 she noticed right away that I was tired.");
                    fb.j_2 jaNunchi = new fb.j_2("ja",
                            "\u3067\u3082\u5f7c\u5973\u306f\u7a7a\u6c17\u3092\u8aad\u3080\u306e\u304c\u65e9\u304f\u3066\u3001\u79c1\u304c\u75b2\u308c\u3066\u308b\u306e\u3059\u3050\u6c17\u3065\u3044\u305f\u306e\u3002");
                    fb.j_2 koNunchi = new fb.j_2("ko",
                            "\uadfc\ub370 \uac54\ub294 \ub208\uce58\uac00 \ube68\ub77c\uc11c \ub0b4\uac00 \ud53c\uace4\ud55c \uac78 \ubc14\ub85c \uc54c\uc544\ucc58\uc5b4.");
                    nunchiPairs[0] = zhNunchi;
                    fb.j_2 esNunchi = new fb.j_2("es",
                            "Pero ella capta todo al vuelo y se dio cuenta enseguida de que yo estaba cansada.");
                    nunchiPairs[1] = enNunchi;
                    fb.j_2 frNunchi = new fb.j_2("fr",
                            "Mais elle a un de ces flairs, elle a tout de suite vu que j'\u00e9tais fatigu\u00e9e.");
                    fb.j_2 itNunchi = new fb.j_2("it",
                            "Per\u00f2 lei \u00e8 super intuitiva e ha capito subito che ero stanca.");
                    fb.j_2 deNunchi = new fb.j_2("de",
                            "Aber sie hat ein feines Gesp\u00fcr und hat sofort gemerkt, dass ich m\u00fcde war.");
                    nunchiPairs[2] = jaNunchi;
                    nunchiPairs[3] = koNunchi;
                    nunchiPairs[4] = esNunchi;
                    nunchiPairs[5] = frNunchi;
                    nunchiPairs[6] = itNunchi;
                    nunchiPairs[7] = deNunchi;
                    Map nunchiTranslations = gb.v_2.c(nunchiPairs);
                    koItems[2] = new OnboardingPassageItem("\uadfc\ub370 \uac54\ub294 \ub208\uce58\uac00 \ube68\ub77c\uc11c \ub0b4\uac00 \ud53c\uace4\ud55c \uac78 \ubc14\ub85c \uc54c\uc544\ucc58\uc5b4.",
                            "\ub208\uce58", nunchiTranslations, empty, empty);
                    fb.j_2[] hwaitingPairs = new fb.j_2[8];
                    fb.j_2 zhHwaiting = new fb.j_2("zh",
                            "\u6240\u4ee5\u5979\u8bf4\u5148\u4f11\u606f\u4e00\u4e0b\uff0c\u665a\u4e0a\u518d\u597d\u597d\u52a0\u6cb9\u5427\u3002");
                    fb.j_2 enHwaiting = new fb.j_2("en", "So she said let's rest up and go full power from dinner on.");
                    fb.j_2 jaHwaiting = new fb.j_2("ja",
                            "\u3060\u304b\u3089\u3061\u3087\u3063\u3068\u4f11\u3093\u3067\u3001\u591c\u304b\u3089\u30d5\u30a1\u30a4\u30c8\u3057\u3088\u3046\u3063\u3066\u8a00\u308f\u308c\u305f\u3002");
                    hwaitingPairs[0] = zhHwaiting;
                    fb.j_2 koHwaiting = new fb.j_2("ko",
                            "\uadf8\ub798\uc11c \uc880 \uc26c\uace0 \uc800\ub141\ubd80\ud130 \ud654\uc774\ud305\ud558\uc790\uace0 \ud588\uc9c0.");
                    hwaitingPairs[1] = enHwaiting;
                    fb.j_2 esHwaiting = new fb.j_2("es",
                            "As\u00ed que me dijo que descansara y que a partir de la cena le di\u00e9ramos con todo.");
                    fb.j_2 frHwaiting = new fb.j_2("fr",
                            "Du coup elle m'a dit de me reposer un peu et qu'on se donnerait \u00e0 fond le soir.");
                    fb.j_2 itHwaiting = new fb.j_2("it",
                            "Cos\u00ec mi ha detto di riposare un po' e di darci dentro dalla cena in poi.");
                    fb.j_2 deHwaiting = new fb.j_2("de",
                            "Also meinte sie, wir ruhen uns kurz aus und geben ab dem Abendessen richtig Gas.");
                    hwaitingPairs[2] = jaHwaiting;
                    hwaitingPairs[3] = koHwaiting;
                    hwaitingPairs[4] = esHwaiting;
                    hwaitingPairs[5] = frHwaiting;
                    hwaitingPairs[6] = itHwaiting;
                    hwaitingPairs[7] = deHwaiting;
                    Map hwaitingTranslations = gb.v_2.c(hwaitingPairs);
                    koItems[3] = new OnboardingPassageItem("\uadf8\ub798\uc11c \uc880 \uc26c\uace0 \uc800\ub141\ubd80\ud130 \ud654\uc774\ud305\ud558\uc790\uace0 \ud588\uc9c0.",
                            "\ud654\uc774\ud305", hwaitingTranslations, empty, empty);
                    fb.j_2[] matjipPairs = new fb.j_2[8];
                    fb.j_2 zhMatjip = new fb.j_2("zh",
                            "\u665a\u4e0a\u6211\u4eec\u6253\u7b97\u53bb\u4e00\u5bb6\u53ea\u6709\u672c\u5730\u4eba\u624d\u77e5\u9053\u7684\u9690\u85cf\u7f8e\u98df\u5e97\u3002");
                    fb.j_2 enMatjip = new fb.j_2("en",
                            "For dinner we decided to hit a hidden foodie spot only locals know about.");
                    matjipPairs[0] = zhMatjip;
                    fb.j_2 jaMatjip = new fb.j_2("ja",
                            "\u591c\u306f\u5730\u5143\u306e\u4eba\u3057\u304b\u77e5\u3089\u306a\u3044\u96a0\u308c\u305f\u540d\u5e97\u306b\u884c\u304f\u3053\u3068\u306b\u3057\u305f\u3088\u3002");
                    matjipPairs[1] = enMatjip;
                    fb.j_2 koMatjip = new fb.j_2("ko",
                            "\uc800\ub141\uc5d4 \ud604\uc9c0\uc778\ub4e4\ub9cc \uc548\ub2e4\ub294 \uc228\uc740 \ub9db\uc9d1\uc5d0 \uac00\uae30\ub85c \ud588\uc5b4.");
                    fb.j_2 esMatjip = new fb.j_2("es",
                            "Por la noche decidimos ir a un restaurante escondido que solo conocen los locales.");
                    fb.j_2 frMatjip = new fb.j_2("fr",
                            "Pour le d\u00eener, on a d\u00e9cid\u00e9 d'aller dans un resto cach\u00e9 que seuls les locaux connaissent.");
                    fb.j_2 itMatjip = new fb.j_2("it",
                            "A cena abbiamo deciso di andare in un ristorantino nascosto che conoscono solo i locali.");
                    fb.j_2 deMatjip = new fb.j_2("de",
                            "Zum Abendessen wollten wir in einen versteckten Geheimtipp, den nur die Einheimischen kennen.");
                    matjipPairs[2] = jaMatjip;
                    matjipPairs[3] = koMatjip;
                    matjipPairs[4] = esMatjip;
                    matjipPairs[5] = frMatjip;
                    matjipPairs[6] = itMatjip;
                    matjipPairs[7] = deMatjip;
                    Map matjipTranslations = gb.v_2.c(matjipPairs);
                    koItems[4] = new OnboardingPassageItem("\uc800\ub141\uc5d4 \ud604\uc9c0\uc778\ub4e4\ub9cc \uc548\ub2e4\ub294 \uc228\uc740 \ub9db\uc9d1\uc5d0 \uac00\uae30\ub85c \ud588\uc5b4.",
                            "\ub9db\uc9d1", matjipTranslations, empty, empty);
                    List koItemList = gb.m_2.i(koItems);
                    OnboardingPassage koPassage = new OnboardingPassage("ko", koItemList);
                    fb.j_2 koEntry = new fb.j_2("ko", koPassage);
                    // The Italian passage. In its tables the it value at index 6 equals the item
                    // sentence. Four targets match their sentence exactly. itItems[3] matches only
                    // when case is ignored.
                    OnboardingPassageItem[] itItems = new OnboardingPassageItem[5];
                    fb.j_2[] passeggiataPairs = new fb.j_2[8];
                    fb.j_2 zhPasseggiata = new fb.j_2("zh",
                            "\u5468\u65e5\u4e0b\u5348\uff0c\u5976\u5976\u628a\u6211\u4eec\u5168\u5bb6\u62fd\u51fa\u95e8\uff0c\u6cbf\u7740\u6cb3\u8fb9\u6563\u6b65\u3002");
                    fb.j_2 enPasseggiata = new fb.j_2("en",
                            "Sunday afternoon, Grandma dragged us all out for a walk along the river.");
                    fb.j_2 jaPasseggiata = new fb.j_2("ja",
                            "\u65e5\u66dc\u306e\u5348\u5f8c\u3001\u304a\u3070\u3042\u3061\u3083\u3093\u304c\u5bb6\u65cf\u5168\u54e1\u3092\u5f15\u3063\u5f35\u308a\u51fa\u3057\u3066\u3001\u5ddd\u6cbf\u3044\u3092\u6563\u6b69\u3055\u305b\u305f\u3002");
                    fb.j_2 koPasseggiata = new fb.j_2("ko",
                            "\uc77c\uc694\uc77c \uc624\ud6c4, \ud560\uba38\ub2c8\uac00 \uc6b0\ub9ac \uac00\uc871 \uc804\ubd80\ub97c \ub04c\uace0 \uac15\ubcc0\uc73c\ub85c \uc0b0\ucc45\uc744 \ub098\uac00\uc168\ub2e4.");
                    fb.j_2 esPasseggiata = new fb.j_2("es",
                            "El domingo por la tarde, la abuela nos arrastr\u00f3 a todos a dar un paseo por el r\u00edo.");
                    fb.j_2 frPasseggiata = new fb.j_2("fr",
                            "Dimanche apr\u00e8s-midi, grand-m\u00e8re nous a tous tra\u00een\u00e9s pour une promenade le long du fleuve.");
                    passeggiataPairs[0] = zhPasseggiata;
                    fb.j_2 itPasseggiata = new fb.j_2("it",
                            "Domenica pomeriggio la nonna ci ha trascinati tutti fuori per una passeggiata lungo il fiume.");
                    fb.j_2 dePasseggiata = new fb.j_2("de",
                            "Sonntagnachmittag hat Oma uns alle zu einem Spaziergang am Fluss entlang rausgeschleppt.");
                    passeggiataPairs[1] = enPasseggiata;
                    passeggiataPairs[2] = jaPasseggiata;
                    passeggiataPairs[3] = koPasseggiata;
                    passeggiataPairs[4] = esPasseggiata;
                    passeggiataPairs[5] = frPasseggiata;
                    passeggiataPairs[6] = itPasseggiata;
                    passeggiataPairs[7] = dePasseggiata;
                    Map passeggiataTranslations = gb.v_2.c(passeggiataPairs);
                    // The target "passeggiata" occurs once, lowercase, in the sentence.
                    itItems[0] = new OnboardingPassageItem("Domenica pomeriggio la nonna ci ha trascinati tutti fuori per una passeggiata lungo il fiume.",
                            "passeggiata", passeggiataTranslations, empty, empty);
                    fb.j_2[] arrangiarsiPairs = new fb.j_2[8];
                    fb.j_2 zhArrangiarsi = new fb.j_2("zh",
                            "\u5979\u628a\u94b1\u5305\u5fd8\u5728\u5bb6\u91cc\uff0c\u4f46\u5979\u603b\u6709\u529e\u6cd5\u53d8\u901a\uff0c\u5c31\u7528\u5305\u91cc\u7ffb\u51fa\u7684\u96f6\u94b1\u4e70\u4e86\u51b0\u6dc7\u6dcb\u3002");
                    fb.j_2 enArrangiarsi = new fb.j_2("en",
                            "She'd left her wallet at home, but she always knows how to make do, and paid for the ice cream with coins from her bag.");
                    fb.j_2 jaArrangiarsi = new fb.j_2("ja",
                            "\u8ca1\u5e03\u3092\u5bb6\u306b\u5fd8\u308c\u3066\u304d\u305f\u3051\u308c\u3069\u3001\u5f7c\u5973\u306f\u3044\u3064\u3067\u3082\u4f55\u3068\u304b\u3059\u308b\u306e\u304c\u5f97\u610f\u3067\u3001\u30d0\u30c3\u30b0\u306e\u5c0f\u92ad\u3067\u30b8\u30a7\u30e9\u30fc\u30c8\u3092\u6255\u3063\u305f\u3002");
                    fb.j_2 koArrangiarsi = new fb.j_2("ko",
                            "\uc9c0\uac11\uc744 \uc9d1\uc5d0 \ub450\uace0 \uc654\uc9c0\ub9cc, \ud560\uba38\ub2c8\ub294 \ub298 \uc54c\uc544\uc11c \ud574\uacb0\ud558\uc2dc\ub294 \ubd84\uc774\ub77c \uac00\ubc29 \uc18d \ub3d9\uc804\uc73c\ub85c \uc544\uc774\uc2a4\ud06c\ub9bc\uc744 \uc0ac\uc168\ub2e4.");
                    fb.j_2 esArrangiarsi = new fb.j_2("es",
                            "Se hab\u00eda olvidado la cartera en casa, pero ella siempre sabe apa\u00f1\u00e1rselas y pag\u00f3 el helado con las monedas de su bolso.");
                    arrangiarsiPairs[0] = zhArrangiarsi;
                    fb.j_2 frArrangiarsi = new fb.j_2("fr",
                            "Elle avait oubli\u00e9 son portefeuille \u00e0 la maison, mais elle sait toujours se d\u00e9brouiller et a pay\u00e9 la glace avec la monnaie trouv\u00e9e dans son sac.");
                    arrangiarsiPairs[1] = enArrangiarsi;
                    fb.j_2 itArrangiarsi = new fb.j_2("it",
                            "Aveva dimenticato il portafoglio a casa, ma lei sa sempre arrangiarsi e ha pagato il gelato con le monete trovate in borsa.");
                    fb.j_2 deArrangiarsi = new fb.j_2("de",
                            "Sie hatte den Geldbeutel zu Hause vergessen, aber sie wei\u00df sich immer zu helfen und hat das Eis mit M\u00fcnzen aus ihrer Tasche bezahlt.");
                    arrangiarsiPairs[2] = jaArrangiarsi;
                    arrangiarsiPairs[3] = koArrangiarsi;
                    arrangiarsiPairs[4] = esArrangiarsi;
                    arrangiarsiPairs[5] = frArrangiarsi;
                    arrangiarsiPairs[6] = itArrangiarsi;
                    arrangiarsiPairs[7] = deArrangiarsi;
                    Map arrangiarsiTranslations = gb.v_2.c(arrangiarsiPairs);
                    // The target is the reflexive infinitive "arrangiarsi", and the sentence uses
                    // the same form after "sa sempre".
                    itItems[1] = new OnboardingPassageItem("Aveva dimenticato il portafoglio a casa, ma lei sa sempre arrangiarsi e ha pagato il gelato con le monete trovate in borsa.",
                            "arrangiarsi", arrangiarsiTranslations, empty, empty);
                    fb.j_2[] abbioccoPairs = new fb.j_2[8];
                    fb.j_2 zhAbbiocco = new fb.j_2("zh",
                            "\u90a3\u987f\u996d\u5403\u5f97\u592a\u9971\uff0c\u6211\u996d\u540e\u72af\u56f0\u5f97\u5389\u5bb3\uff0c\u8fde\u978b\u90fd\u6ca1\u8131\u5c31\u762b\u5728\u6c99\u53d1\u4e0a\u4e86\u3002");
                    fb.j_2 enAbbiocco = new fb.j_2("en",
                            "After the huge lunch I got hit with a terrible food coma and collapsed on the couch without even taking my shoes off.");
                    fb.j_2 jaAbbiocco = new fb.j_2("ja",
                            "\u305f\u3063\u3077\u308a\u663c\u98df\u3092\u98df\u3079\u305f\u3042\u3068\u3001\u3082\u306e\u3059\u3054\u3044\u98df\u5f8c\u306e\u7720\u6c17\u306b\u8972\u308f\u308c\u3066\u3001\u9774\u3082\u8131\u304c\u305a\u306b\u30bd\u30d5\u30a1\u306b\u5012\u308c\u8fbc\u3093\u3060\u3002");
                    fb.j_2 koAbbiocco = new fb.j_2("ko",
                            "\ud478\uc9d0\ud55c \uc810\uc2ec\uc744 \uba39\uace0 \ub098\ub2c8 \uc2dd\uace4\uc99d\uc774 \uc5c4\uccad\ub098\uac8c \ubc00\ub824\uc640\uc11c, \uc2e0\ubc1c\ub3c4 \ubabb \ubc97\uace0 \uc18c\ud30c\uc5d0 \uadf8\ub300\ub85c \uc4f0\ub7ec\uc84c\ub2e4.");
                    abbioccoPairs[0] = zhAbbiocco;
                    fb.j_2 esAbbiocco = new fb.j_2("es",
                            "Despu\u00e9s del almuerzo copioso me entr\u00f3 un sopor tremendo y me desplom\u00e9 en el sof\u00e1 sin quitarme ni los zapatos.");
                    abbioccoPairs[1] = enAbbiocco;
                    fb.j_2 frAbbiocco = new fb.j_2("fr",
                            "Apr\u00e8s le copieux d\u00e9jeuner, un \u00e9norme coup de barre m'est tomb\u00e9 dessus et je me suis effondr\u00e9 sur le canap\u00e9 sans m\u00eame enlever mes chaussures.");
                    fb.j_2 itAbbiocco = new fb.j_2("it",
                            "Dopo il pranzo abbondante mi \u00e8 venuto un abbiocco tremendo e sono crollato sul divano senza nemmeno togliermi le scarpe.");
                    fb.j_2 deAbbiocco = new fb.j_2("de",
                            "Nach dem \u00fcppigen Mittagessen \u00fcberkam mich ein heftiges Suppenkoma, und ich bin aufs Sofa gefallen, ohne mir auch nur die Schuhe auszuziehen.");
                    abbioccoPairs[2] = jaAbbiocco;
                    abbioccoPairs[3] = koAbbiocco;
                    abbioccoPairs[4] = esAbbiocco;
                    abbioccoPairs[5] = frAbbiocco;
                    abbioccoPairs[6] = itAbbiocco;
                    abbioccoPairs[7] = deAbbiocco;
                    Map abbioccoTranslations = gb.v_2.c(abbioccoPairs);
                    // The target "abbiocco" also appears only in the it value of its table. The
                    // other languages translate it.
                    itItems[2] = new OnboardingPassageItem("Dopo il pranzo abbondante mi \u00e8 venuto un abbiocco tremendo e sono crollato sul divano senza nemmeno togliermi le scarpe.",
                            "abbiocco", abbioccoTranslations, empty, empty);
                    fb.j_2[] magariPairs = new fb.j_2[8];
                    fb.j_2 zhMagari = new fb.j_2("zh",
                            "\u59d0\u59d0\u7b11\u7740\u770b\u7740\u6211\u8bf4\uff1a\u201c\u4f46\u613f\u4f60\u4eca\u665a\u80fd\u6491\u5230\u770b\u5b8c\u7535\u5f71\u5427\uff0c\u55ef\uff1f\u201d");
                    fb.j_2 enMagari = new fb.j_2("en",
                            "My sister looked at me laughing and said: \"Maybe tonight you'll actually manage to stay awake through the movie, huh?\"");
                    fb.j_2 jaMagari = new fb.j_2("ja",
                            "\u59c9\u306f\u7b11\u3044\u306a\u304c\u3089\u79c1\u3092\u898b\u3066\u300c\u4eca\u591c\u3053\u305d\u6620\u753b\u3092\u898b\u7d42\u308f\u308b\u307e\u3067\u8d77\u304d\u3066\u3044\u3089\u308c\u308b\u3068\u3044\u3044\u306d\u300d\u3068\u8a00\u3063\u305f\u3002");
                    magariPairs[0] = zhMagari;
                    fb.j_2 koMagari = new fb.j_2("ko",
                            "\uc5b8\ub2c8\uac00 \uc6c3\uc73c\uba70 \ub098\ub97c \ubcf4\uace0 \ub9d0\ud588\ub2e4. \u201c\uc624\ub298 \ubc24\uc5d4 \uc81c\ubc1c \uc601\ud654 \ub05d\ub0a0 \ub54c\uae4c\uc9c0 \uc880 \uae68\uc5b4 \uc788\uc5b4 \ubd10, \uc751?\u201d");
                    magariPairs[1] = enMagari;
                    fb.j_2 esMagari = new fb.j_2("es",
                            "Mi hermana me mir\u00f3 ri\u00e9ndose y dijo: \u00abOjal\u00e1 esta noche consigas quedarte despierto hasta el final de la peli, \u00bfeh?\u00bb.");
                    fb.j_2 frMagari = new fb.j_2("fr",
                            "Ma s\u0153ur m'a regard\u00e9 en riant et m'a dit : \u00ab Si seulement ce soir tu arrivais \u00e0 rester \u00e9veill\u00e9 jusqu'\u00e0 la fin du film, hein ? \u00bb.");
                    fb.j_2 itMagari = new fb.j_2("it",
                            "Mia sorella mi ha guardato ridendo e ha detto: \u00abMagari stasera riesci a restare sveglio fino al film, eh?\u00bb.");
                    fb.j_2 deMagari = new fb.j_2("de",
                            "Meine Schwester sah mich lachend an und sagte: \u201eVielleicht schaffst du es heute Abend ja mal, bis zum Ende des Films wach zu bleiben, hm?\"");
                    magariPairs[2] = jaMagari;
                    magariPairs[3] = koMagari;
                    magariPairs[4] = esMagari;
                    magariPairs[5] = frMagari;
                    magariPairs[6] = itMagari;
                    magariPairs[7] = deMagari;
                    Map magariTranslations = gb.v_2.c(magariPairs);
                    // The target is lowercase "magari", while the sentence starts its quotation
                    // with "Magari". A case-sensitive substring search finds nothing. The sentence
                    // equals itMagari at index 6, including the « » escapes.
                    itItems[3] = new OnboardingPassageItem("Mia sorella mi ha guardato ridendo e ha detto: \u00abMagari stasera riesci a restare sveglio fino al film, eh?\u00bb.",
                            "magari", magariTranslations, empty, empty);
                    fb.j_2[] sprezzaturaPairs = new fb.j_2[8];
                    fb.j_2 zhSprezzatura = new fb.j_2("zh",
                            "\u7237\u7237\u5219\u5728\u4e00\u65c1\u6162\u6162\u555c\u7740\u5496\u5561\uff0c\u5e26\u7740\u90a3\u79cd\u610f\u5f0f\u7684\u4e3e\u91cd\u82e5\u8f7b\uff0c\u4eff\u4f5b\u4e16\u4e0a\u6ca1\u4ec0\u4e48\u80fd\u6405\u6270\u4ed6\u7684\u5468\u65e5\u3002");
                    fb.j_2 enSprezzatura = new fb.j_2("en",
                            "Meanwhile Grandpa sipped his coffee with that very Italian effortless grace, as if nothing in the world could ruin his Sunday.");
                    sprezzaturaPairs[0] = zhSprezzatura;
                    fb.j_2 jaSprezzatura = new fb.j_2("ja",
                            "\u305d\u306e\u3042\u3044\u3060\u7956\u7236\u306f\u3001\u3044\u304b\u306b\u3082\u30a4\u30bf\u30ea\u30a2\u7684\u306a\u98c4\u3005\u3068\u3057\u305f\u512a\u96c5\u3055\u3067\u30b3\u30fc\u30d2\u30fc\u3092\u3059\u3059\u3063\u3066\u3044\u3066\u3001\u307e\u308b\u3067\u4e16\u754c\u306e\u4f55\u3072\u3068\u3064\u3068\u3057\u3066\u65e5\u66dc\u3092\u90aa\u9b54\u3067\u304d\u306a\u3044\u304b\u306e\u3088\u3046\u3060\u3063\u305f\u3002");
                    sprezzaturaPairs[1] = enSprezzatura;
                    fb.j_2 koSprezzatura = new fb.j_2("ko",
                            "\uadf8 \uc0ac\uc774 \ud560\uc544\ubc84\uc9c0\ub294 \uadf8 \ud2b9\uc720\uc758 \uc774\ud0c8\ub9ac\uc544\uc2dd \uc5ec\uc720\ub85c\uc6b4 \uc6b0\uc544\ud568\uc73c\ub85c \ucee4\ud53c\ub97c \ud640\uc9dd\uc774\uc168\uace0, \uc138\uc0c1 \ubb34\uc5c7\ub3c4 \uc77c\uc694\uc77c\uc744 \ub9dd\uce60 \uc218 \uc5c6\ub2e4\ub294 \ub4ef\ud55c \ubaa8\uc2b5\uc774\uc5c8\ub2e4.");
                    fb.j_2 esSprezzatura = new fb.j_2("es",
                            "Mientras tanto, el abuelo sorb\u00eda su caf\u00e9 con esa elegancia despreocupada tan italiana, como si nada en el mundo pudiera arruinarle el domingo.");
                    fb.j_2 frSprezzatura = new fb.j_2("fr",
                            "Pendant ce temps, grand-p\u00e8re sirotait son caf\u00e9 avec cette \u00e9l\u00e9gance nonchalante toute italienne, comme si rien au monde ne pouvait lui g\u00e2cher le dimanche.");
                    fb.j_2 itSprezzatura = new fb.j_2("it",
                            "Il nonno intanto sorseggiava il suo caff\u00e8 con quella sprezzatura tutta italiana, come se niente al mondo potesse rovinargli la domenica.");
                    fb.j_2 deSprezzatura = new fb.j_2("de",
                            "Gro\u00dfvater nippte derweil an seinem Kaffee mit dieser ganz italienischen l\u00e4ssigen Eleganz, als k\u00f6nnte nichts auf der Welt ihm den Sonntag verderben.");
                    sprezzaturaPairs[2] = jaSprezzatura;
                    sprezzaturaPairs[3] = koSprezzatura;
                    sprezzaturaPairs[4] = esSprezzatura;
                    sprezzaturaPairs[5] = frSprezzatura;
                    sprezzaturaPairs[6] = itSprezzatura;
                    sprezzaturaPairs[7] = deSprezzatura;
                    Map sprezzaturaTranslations = gb.v_2.c(sprezzaturaPairs);
                    // The last it item. "sprezzatura" occurs verbatim in the sentence and also in
                    // the it value only.
                    itItems[4] = new OnboardingPassageItem("Il nonno intanto sorseggiava il suo caff\u00e8 con quella sprezzatura tutta italiana, come se niente al mondo potesse rovinargli la domenica.",
                            "sprezzatura", sprezzaturaTranslations, empty, empty);
                    List itItemList = gb.m_2.i(itItems);
                    OnboardingPassage itPassage = new OnboardingPassage("it", itItemList);
                    fb.j_2 itEntry = new fb.j_2("it", itPassage);
                    // The German passage. In its tables the de value at index 7 equals the item
                    // sentence. Every German target keeps its capital initial, matching the
                    // sentence, so all five match by plain, case-sensitive substring.
                    OnboardingPassageItem[] deItems = new OnboardingPassageItem[5];
                    fb.j_2[] gemuetlichkeitPairs = new fb.j_2[8];
                    fb.j_2 zhGemuetlichkeit = new fb.j_2("zh",
                            "\u5728\u8fd9\u4e2a\u4e0b\u7740\u96ea\u7684\u51ac\u591c\uff0c\u6211\u4eec\u7684\u5c0f\u516c\u5bd3\u91cc\u5f25\u6f2b\u7740\u8212\u5fc3\u7684\u60ec\u610f\u6e29\u99a8\uff0c\u4f34\u968f\u7740\u8721\u70db\u8f7b\u8f7b\u7684\u567c\u556a\u58f0\u3002");
                    fb.j_2 enGemuetlichkeit = new fb.j_2("en",
                            "On this snowy winter evening, a cozy Gem\u00fctlichkeit spread through our little apartment, accompanied by the crackling of candles.");
                    fb.j_2 jaGemuetlichkeit = new fb.j_2("ja",
                            "\u96ea\u306e\u964d\u308b\u3053\u306e\u51ac\u306e\u591c\u3001\u5c0f\u3055\u306a\u30a2\u30d1\u30fc\u30c8\u306b\u306f\u5fc3\u5730\u3088\u3044\u304f\u3064\u308d\u304e\u304c\u5e83\u304c\u308a\u3001\u308d\u3046\u305d\u304f\u306e\u30d1\u30c1\u30d1\u30c1\u3068\u3044\u3046\u97f3\u304c\u97ff\u3044\u3066\u3044\u305f\u3002");
                    fb.j_2 koGemuetlichkeit = new fb.j_2("ko",
                            "\ub208 \ub0b4\ub9ac\ub294 \uc774 \uaca8\uc6b8 \uc800\ub141, \uc6b0\ub9ac\uc758 \uc791\uc740 \uc544\ud30c\ud2b8\uc5d0\ub294 \ud3ec\uadfc\ud55c \uc544\ub291\ud568\uc774 \ud37c\uc84c\uace0, \ucd1b\ubd88 \ud0c0\ub294 \uc18c\ub9ac\uac00 \ud568\uaed8\ud588\ub2e4.");
                    fb.j_2 esGemuetlichkeit = new fb.j_2("es",
                            "En esta nevada noche de invierno, una acogedora Gem\u00fctlichkeit se extend\u00eda por nuestro peque\u00f1o apartamento, acompa\u00f1ada por el crepitar de las velas.");
                    fb.j_2 frGemuetlichkeit = new fb.j_2("fr",
                            "En cette soir\u00e9e d'hiver enneig\u00e9e, une douce Gem\u00fctlichkeit se r\u00e9pandait dans notre petit appartement, berc\u00e9e par le cr\u00e9pitement des bougies.");
                    gemuetlichkeitPairs[0] = zhGemuetlichkeit;
                    fb.j_2 itGemuetlichkeit = new fb.j_2("it",
                            "In questa serata invernale innevata, una confortevole Gem\u00fctlichkeit si diffondeva nel nostro piccolo appartamento, accompagnata dallo scoppiettio delle candele.");
                    fb.j_2 deGemuetlichkeit = new fb.j_2("de",
                            "An diesem verschneiten Winterabend breitete sich in unserer kleinen Wohnung eine wohlige Gem\u00fctlichkeit aus, begleitet vom Knistern der Kerzen.");
                    gemuetlichkeitPairs[1] = enGemuetlichkeit;
                    gemuetlichkeitPairs[2] = jaGemuetlichkeit;
                    gemuetlichkeitPairs[3] = koGemuetlichkeit;
                    gemuetlichkeitPairs[4] = esGemuetlichkeit;
                    gemuetlichkeitPairs[5] = frGemuetlichkeit;
                    gemuetlichkeitPairs[6] = itGemuetlichkeit;
                    gemuetlichkeitPairs[7] = deGemuetlichkeit;
                    Map gemuetlichkeitTranslations = gb.v_2.c(gemuetlichkeitPairs);
                    deItems[0] = new OnboardingPassageItem("An diesem verschneiten Winterabend breitete sich in unserer kleinen Wohnung eine wohlige Gem\u00fctlichkeit aus, begleitet vom Knistern der Kerzen.",
                            "Gem\u00fctlichkeit", gemuetlichkeitTranslations, empty, empty);
                    fb.j_2[] feierabendPairs = new fb.j_2[8];
                    fb.j_2 zhFeierabend = new fb.j_2("zh",
                            "\u5728\u529e\u516c\u5ba4\u5ea6\u8fc7\u6f2b\u957f\u7684\u4e00\u5929\u540e\uff0c\u6211\u7ec8\u4e8e\u4eab\u53d7\u5230\u4e86\u4e0b\u73ed\u540e\u7684\u653e\u677e\u65f6\u5149\uff0c\u914d\u4e0a\u4e00\u74f6\u51b0\u5564\u9152\u548c\u4e00\u672c\u597d\u4e66\u3002");
                    fb.j_2 enFeierabend = new fb.j_2("en",
                            "After a long day at the office, I finally enjoyed my Feierabend with a cold beer and a good book.");
                    fb.j_2 jaFeierabend = new fb.j_2("ja",
                            "\u30aa\u30d5\u30a3\u30b9\u3067\u306e\u9577\u3044\u4e00\u65e5\u3092\u7d42\u3048\u3001\u51b7\u305f\u3044\u30d3\u30fc\u30eb\u3068\u826f\u3044\u672c\u3068\u3068\u3082\u306b\u3001\u3088\u3046\u3084\u304f\u4ed5\u4e8b\u7d42\u308f\u308a\u306e\u3072\u3068\u3068\u304d\u3092\u6e80\u55ab\u3057\u305f\u3002");
                    fb.j_2 koFeierabend = new fb.j_2("ko",
                            "\uc0ac\ubb34\uc2e4\uc5d0\uc11c\uc758 \uae34 \ud558\ub8e8\ub97c \ubcf4\ub0b8 \ud6c4, \ub098\ub294 \ub9c8\uce68\ub0b4 \uc2dc\uc6d0\ud55c \ub9e5\uc8fc\uc640 \uc88b\uc740 \ucc45\uacfc \ud568\uaed8 \ud1f4\uadfc \ud6c4\uc758 \uc5ec\uc720\ub97c \uc990\uacbc\ub2e4.");
                    fb.j_2 esFeierabend = new fb.j_2("es",
                            "Tras un largo d\u00eda en la oficina, por fin disfrut\u00e9 de mi Feierabend con una cerveza fr\u00eda y un buen libro.");
                    feierabendPairs[0] = zhFeierabend;
                    fb.j_2 frFeierabend = new fb.j_2("fr",
                            "Apr\u00e8s une longue journ\u00e9e au bureau, je savourais enfin mon Feierabend avec une bi\u00e8re fra\u00eeche et un bon livre.");
                    feierabendPairs[1] = enFeierabend;
                    fb.j_2 itFeierabend = new fb.j_2("it",
                            "Dopo una lunga giornata in ufficio, finalmente mi godevo il mio Feierabend con una birra fredda e un buon libro.");
                    fb.j_2 deFeierabend = new fb.j_2("de",
                            "Nach einem langen Arbeitstag im B\u00fcro genoss ich endlich meinen Feierabend mit einem k\u00fchlen Bier und einem guten Buch.");
                    feierabendPairs[2] = jaFeierabend;
                    feierabendPairs[3] = koFeierabend;
                    feierabendPairs[4] = esFeierabend;
                    feierabendPairs[5] = frFeierabend;
                    feierabendPairs[6] = itFeierabend;
                    feierabendPairs[7] = deFeierabend;
                    Map feierabendTranslations = gb.v_2.c(feierabendPairs);
                    // "Feierabend" also appears untranslated in the en, es, fr and it values of
                    // this table.
                    deItems[1] = new OnboardingPassageItem("Nach einem langen Arbeitstag im B\u00fcro genoss ich endlich meinen Feierabend mit einem k\u00fchlen Bier und einem guten Buch.",
                            "Feierabend", feierabendTranslations, empty, empty);
                    fb.j_2[] fernwehPairs = new fb.j_2[8];
                    fb.j_2 zhFernweh = new fb.j_2("zh",
                            "\u7ffb\u770b\u7740\u65e7\u65f6\u7684\u65c5\u884c\u7167\u7247\uff0c\u6211\u7a81\u7136\u6d8c\u8d77\u4e00\u80a1\u5bf9\u4e1c\u5357\u4e9a\u6e29\u6696\u6d77\u6ee9\u7684\u5f3a\u70c8\u601d\u5ff5\u3002");
                    fb.j_2 enFernweh = new fb.j_2("en",
                            "While flipping through old vacation photos, I was suddenly gripped by a strong Fernweh for the warm beaches of Southeast Asia.");
                    fb.j_2 jaFernweh = new fb.j_2("ja",
                            "\u6614\u306e\u65c5\u884c\u5199\u771f\u3092\u3081\u304f\u3063\u3066\u3044\u308b\u3068\u3001\u7a81\u7136\u3001\u6771\u5357\u30a2\u30b8\u30a2\u306e\u6e29\u304b\u306a\u30d3\u30fc\u30c1\u3078\u306e\u5f37\u3044\u61a7\u308c\u306b\u99c6\u3089\u308c\u305f\u3002");
                    fb.j_2 koFernweh = new fb.j_2("ko",
                            "\uc624\ub798\ub41c \uc5ec\ud589 \uc0ac\uc9c4\uc744 \ub118\uae30\ub2e4\uac00, \uac11\uc790\uae30 \ub3d9\ub0a8\uc544\uc2dc\uc544\uc758 \ub530\ub73b\ud55c \ud574\ubcc0\uc5d0 \ub300\ud55c \uac15\ud55c \uadf8\ub9ac\uc6c0\uc774 \ub098\ub97c \uc0ac\ub85c\uc7a1\uc558\ub2e4.");
                    fernwehPairs[0] = zhFernweh;
                    fb.j_2 esFernweh = new fb.j_2("es",
                            "Mientras hojeaba viejas fotos de vacaciones, me invadi\u00f3 de repente una fuerte Fernweh por las c\u00e1lidas playas del sudeste asi\u00e1tico.");
                    fernwehPairs[1] = enFernweh;
                    fb.j_2 frFernweh = new fb.j_2("fr",
                            "En feuilletant de vieilles photos de vacances, une forte Fernweh pour les plages chaudes d'Asie du Sud-Est me saisit soudain.");
                    fb.j_2 itFernweh = new fb.j_2("it",
                            "Sfogliando vecchie foto delle vacanze, fui improvvisamente colto da una forte Fernweh per le calde spiagge del Sud-est asiatico.");
                    fb.j_2 deFernweh = new fb.j_2("de",
                            "Beim Bl\u00e4ttern durch alte Urlaubsfotos packte mich pl\u00f6tzlich ein starkes Fernweh nach den warmen Str\u00e4nden S\u00fcdostasiens.");
                    fernwehPairs[2] = jaFernweh;
                    fernwehPairs[3] = koFernweh;
                    fernwehPairs[4] = esFernweh;
                    fernwehPairs[5] = frFernweh;
                    fernwehPairs[6] = itFernweh;
                    fernwehPairs[7] = deFernweh;
                    Map fernwehTranslations = gb.v_2.c(fernwehPairs);
                    // "Fernweh" also appears untranslated in the en, es, fr and it values of this
                    // table.
                    deItems[2] = new OnboardingPassageItem("Beim Bl\u00e4ttern durch alte Urlaubsfotos packte mich pl\u00f6tzlich ein starkes Fernweh nach den warmen Str\u00e4nden S\u00fcdostasiens.",
                            "Fernweh", fernwehTranslations, empty, empty);
                    fb.j_2[] schadenfreudePairs = new fb.j_2[8];
                    fb.j_2 zhSchadenfreude = new fb.j_2("zh",
                            "\u5f53\u6211\u90a3\u81ea\u8d1f\u7684\u540c\u4e8b\u5728\u89c6\u9891\u91cc\u88ab\u95e8\u69db\u7eca\u5012\u65f6\uff0c\u6211\u51e0\u4e4e\u538b\u6291\u4e0d\u4f4f\u5fc3\u5e95\u90a3\u4e00\u4e1d\u5e78\u707e\u4e50\u7978\u3002");
                    fb.j_2 enSchadenfreude = new fb.j_2("en",
                            "When my arrogant colleague tripped over the doorstep in the video, I could barely suppress a bit of Schadenfreude.");
                    fb.j_2 jaSchadenfreude = new fb.j_2("ja",
                            "\u52d5\u753b\u306e\u4e2d\u3067\u50b2\u6162\u306a\u540c\u50da\u304c\u6577\u5c45\u306b\u3064\u307e\u305a\u3044\u305f\u3068\u304d\u3001\u79c1\u306f\u3055\u3055\u3084\u304b\u306a\u4ed6\u4eba\u306e\u4e0d\u5e78\u3092\u559c\u3076\u6c17\u6301\u3061\u3092\u6291\u3048\u304d\u308c\u306a\u304b\u3063\u305f\u3002");
                    schadenfreudePairs[0] = zhSchadenfreude;
                    fb.j_2 koSchadenfreude = new fb.j_2("ko",
                            "\uc601\uc0c1 \uc18d\uc5d0\uc11c \uc624\ub9cc\ud55c \ub3d9\ub8cc\uac00 \ubb38\ud131\uc5d0 \uac78\ub824 \ub118\uc5b4\uc84c\uc744 \ub54c, \ub098\ub294 \uc791\uc740 \uace0\uc18c\ud568\uc744 \uc880\ucc98\ub7fc \uc5b5\ub204\ub97c \uc218 \uc5c6\uc5c8\ub2e4.");
                    schadenfreudePairs[1] = enSchadenfreude;
                    fb.j_2 esSchadenfreude = new fb.j_2("es",
                            "Cuando mi arrogante colega tropez\u00f3 con el umbral en el v\u00eddeo, apenas pude contener una peque\u00f1a Schadenfreude.");
                    fb.j_2 frSchadenfreude = new fb.j_2("fr",
                            "Quand mon coll\u00e8gue arrogant tr\u00e9bucha sur le seuil dans la vid\u00e9o, je pus \u00e0 peine r\u00e9primer une petite Schadenfreude.");
                    fb.j_2 itSchadenfreude = new fb.j_2("it",
                            "Quando il mio arrogante collega inciamp\u00f2 sulla soglia nel video, riuscii a malapena a trattenere un po' di Schadenfreude.");
                    fb.j_2 deSchadenfreude = new fb.j_2("de",
                            "Als mein arroganter Kollege im Video \u00fcber die T\u00fcrschwelle stolperte, konnte ich eine kleine Schadenfreude kaum unterdr\u00fccken.");
                    schadenfreudePairs[2] = jaSchadenfreude;
                    schadenfreudePairs[3] = koSchadenfreude;
                    schadenfreudePairs[4] = esSchadenfreude;
                    schadenfreudePairs[5] = frSchadenfreude;
                    schadenfreudePairs[6] = itSchadenfreude;
                    schadenfreudePairs[7] = deSchadenfreude;
                    Map schadenfreudeTranslations = gb.v_2.c(schadenfreudePairs);
                    // "Schadenfreude" also appears untranslated in the en, es, fr and it values.
                    // The sentence equals deSchadenfreude at index 7.
                    deItems[3] = new OnboardingPassageItem("Als mein arroganter Kollege im Video \u00fcber die T\u00fcrschwelle stolperte, konnte ich eine kleine Schadenfreude kaum unterdr\u00fccken.",
                            "Schadenfreude", schadenfreudeTranslations, empty, empty);
                    fb.j_2[] zeitgeistPairs = new fb.j_2[8];
                    fb.j_2 zhZeitgeist = new fb.j_2("zh",
                            "\u8fd9\u6837\u7684\u77ac\u95f4\u8ba9\u6211\u770b\u5230\uff0c\u5e7d\u9ed8\u4e0e\u6e34\u671b\u5728\u4e92\u8054\u7684\u4e16\u754c\u91cc\u5982\u4f55\u6df1\u6df1\u5851\u9020\u7740\u5f53\u4e0b\u7684\u65f6\u4ee3\u7cbe\u795e\u3002");
                    fb.j_2 enZeitgeist = new fb.j_2("en",
                            "Such moments show me how much humor and longing shape today's Zeitgeist in an interconnected world.");
                    zeitgeistPairs[0] = zhZeitgeist;
                    fb.j_2 jaZeitgeist = new fb.j_2("ja",
                            "\u3053\u3046\u3057\u305f\u77ac\u9593\u306f\u3001\u30e6\u30fc\u30e2\u30a2\u3068\u61a7\u308c\u304c\u3064\u306a\u304c\u308a\u5408\u3046\u4e16\u754c\u306e\u4eca\u65e5\u306e\u6642\u4ee3\u7cbe\u795e\u3092\u3044\u304b\u306b\u5f62\u3065\u304f\u3063\u3066\u3044\u308b\u304b\u3092\u6559\u3048\u3066\u304f\u308c\u308b\u3002");
                    zeitgeistPairs[1] = enZeitgeist;
                    fb.j_2 koZeitgeist = new fb.j_2("ko",
                            "\uc774\ub7f0 \uc21c\uac04\ub4e4\uc740 \uc720\uba38\uc640 \uadf8\ub9ac\uc6c0\uc774 \uc11c\ub85c \uc5f0\uacb0\ub41c \uc138\uc0c1 \uc18d \uc624\ub298\uc758 \uc2dc\ub300\uc815\uc2e0\uc744 \uc5bc\ub9c8\ub098 \ud06c\uac8c \ud615\uc131\ud558\ub294\uc9c0\ub97c \ub0b4\uac8c \ubcf4\uc5ec\uc900\ub2e4.");
                    fb.j_2 esZeitgeist = new fb.j_2("es",
                            "Tales momentos me muestran cu\u00e1nto el humor y el anhelo moldean el Zeitgeist actual en un mundo interconectado.");
                    fb.j_2 frZeitgeist = new fb.j_2("fr",
                            "De tels moments me montrent \u00e0 quel point l'humour et la nostalgie fa\u00e7onnent le Zeitgeist actuel dans un monde interconnect\u00e9.");
                    fb.j_2 itZeitgeist = new fb.j_2("it",
                            "Momenti del genere mi mostrano quanto l'umorismo e la nostalgia plasmino lo Zeitgeist di oggi in un mondo interconnesso.");
                    fb.j_2 deZeitgeist = new fb.j_2("de",
                            "Solche Momente zeigen mir, wie sehr Humor und Sehnsucht den heutigen Zeitgeist in einer vernetzten Welt pr\u00e4gen.");
                    zeitgeistPairs[2] = jaZeitgeist;
                    zeitgeistPairs[3] = koZeitgeist;
                    zeitgeistPairs[4] = esZeitgeist;
                    zeitgeistPairs[5] = frZeitgeist;
                    zeitgeistPairs[6] = itZeitgeist;
                    zeitgeistPairs[7] = deZeitgeist;
                    Map zeitgeistTranslations = gb.v_2.c(zeitgeistPairs);
                    // The last de item. "Zeitgeist" appears untranslated in the en, es, fr and it
                    // values as well as in the sentence.
                    deItems[4] = new OnboardingPassageItem("Solche Momente zeigen mir, wie sehr Humor und Sehnsucht den heutigen Zeitgeist in einer vernetzten Welt pr\u00e4gen.",
                            "Zeitgeist", zeitgeistTranslations, empty, empty);
                    List deItemList = gb.m_2.i(deItems);
                    OnboardingPassage dePassage = new OnboardingPassage("de", deItemList);
                    fb.j_2 deEntry = new fb.j_2("de", dePassage);
                    // The Russian passage. Its tables hold only the eight keys zh through de and
                    // no "ru" key. Unlike the other passages, the sentence is therefore not
                    // repeated among its own translations, and each item still stores exactly 8
                    // values.
                    OnboardingPassageItem[] ruItems = new OnboardingPassageItem[5];
                    fb.j_2[] toskaPairs = new fb.j_2[8];
                    fb.j_2 zhToska = new fb.j_2("zh",
                            "\u5f53\u5217\u8f66\u5411\u4e1c\u9a76\u53bb\uff0c\u4e00\u9635\u9759\u9759\u7684\u4e61\u6101\u6d8c\u4e0a\u4e86\u6211\u7684\u5fc3\u5934\u3002");
                    fb.j_2 enToska = new fb.j_2("en",
                            "When the train set off eastward, a quiet longing for my hometown came over me.");
                    fb.j_2 jaToska = new fb.j_2("ja",
                            "\u5217\u8eca\u304c\u6771\u3078\u52d5\u304d\u51fa\u3057\u305f\u3068\u304d\u3001\u9759\u304b\u306a\u90f7\u6101\u304c\u80f8\u306b\u3053\u307f\u4e0a\u3052\u3066\u304d\u305f\u3002");
                    fb.j_2 koToska = new fb.j_2("ko",
                            "\uae30\ucc28\uac00 \ub3d9\ucabd\uc73c\ub85c \ucd9c\ubc1c\ud558\uc790, \uace0\ud5a5\uc744 \ud5a5\ud55c \uc870\uc6a9\ud55c \uadf8\ub9ac\uc6c0\uc774 \ub098\ub97c \ub36e\ucce4\ub2e4.");
                    fb.j_2 esToska = new fb.j_2("es",
                            "Cuando el tren parti\u00f3 hacia el este, me invadi\u00f3 una callada nostalgia por mi hogar.");
                    fb.j_2 frToska = new fb.j_2("fr",
                            "Quand le train s'\u00e9branla vers l'est, une douce nostalgie de chez moi m'envahit.");
                    toskaPairs[0] = zhToska;
                    fb.j_2 itToska = new fb.j_2("it",
                            "Quando il treno part\u00ec verso est, mi assal\u00ec una silenziosa nostalgia di casa.");
                    fb.j_2 deToska = new fb.j_2("de",
                            "Als der Zug sich nach Osten in Bewegung setzte, \u00fcberkam mich eine stille Sehnsucht nach der Heimat.");
                    toskaPairs[1] = enToska;
                    toskaPairs[2] = jaToska;
                    toskaPairs[3] = koToska;
                    toskaPairs[4] = esToska;
                    toskaPairs[5] = frToska;
                    toskaPairs[6] = itToska;
                    toskaPairs[7] = deToska;
                    Map toskaTranslations = gb.v_2.c(toskaPairs);
                    // The target's escape sequence occurs verbatim in the sentence, directly
                    // before the word that follows it.
                    ruItems[0] = new OnboardingPassageItem("\u041a\u043e\u0433\u0434\u0430 \u043f\u043e\u0435\u0437\u0434 \u0442\u0440\u043e\u043d\u0443\u043b\u0441\u044f \u043d\u0430 \u0432\u043e\u0441\u0442\u043e\u043a, \u043c\u0435\u043d\u044f \u043e\u0445\u0432\u0430\u0442\u0438\u043b\u0430 \u0442\u0438\u0445\u0430\u044f \u0442\u043e\u0441\u043a\u0430 \u043f\u043e \u0440\u043e\u0434\u043d\u043e\u043c\u0443 \u0434\u043e\u043c\u0443.",
                            "\u0442\u043e\u0441\u043a\u0430", toskaTranslations, empty, empty);
                    fb.j_2[] sutkiPairs = new fb.j_2[8];
                    fb.j_2 zhSutki = new fb.j_2("zh",
                            "\u6574\u6574\u4e00\u663c\u591c\uff0c\u6211\u671b\u7740\u7a97\u5916\u65e0\u8fb9\u7684\u7530\u91ce\u548c\u88ab\u96ea\u8986\u76d6\u7684\u6751\u5e84\u3002");
                    fb.j_2 enSutki = new fb.j_2("en",
                            "For a whole day and night I stared out of the window at endless fields and snow-covered villages.");
                    fb.j_2 jaSutki = new fb.j_2("ja",
                            "\u4e38\u4e00\u663c\u591c\u3001\u79c1\u306f\u7a93\u306e\u5916\u306e\u679c\u3066\u3057\u306a\u3044\u91ce\u539f\u3068\u96ea\u306b\u8986\u308f\u308c\u305f\u6751\u3005\u3092\u773a\u3081\u3066\u3044\u305f\u3002");
                    fb.j_2 koSutki = new fb.j_2("ko",
                            "\uaf2c\ubc15 \ud558\ub8e8 \ub3d9\uc548 \ub098\ub294 \ucc3d\ubc16\uc758 \ub05d\uc5c6\ub294 \ub4e4\ud310\uacfc \ub208 \ub36e\uc778 \ub9c8\uc744\ub4e4\uc744 \ubc14\ub77c\ubcf4\uc558\ub2e4.");
                    fb.j_2 esSutki = new fb.j_2("es",
                            "Durante veinticuatro horas enteras mir\u00e9 por la ventana campos infinitos y aldeas nevadas.");
                    sutkiPairs[0] = zhSutki;
                    fb.j_2 frSutki = new fb.j_2("fr",
                            "Pendant vingt-quatre heures enti\u00e8res, je regardais par la fen\u00eatre des champs sans fin et des villages enneig\u00e9s.");
                    sutkiPairs[1] = enSutki;
                    fb.j_2 itSutki = new fb.j_2("it",
                            "Per un'intera giornata guardavo dal finestrino campi sterminati e villaggi innevati.");
                    fb.j_2 deSutki = new fb.j_2("de",
                            "Einen ganzen Tag und eine ganze Nacht lang schaute ich aus dem Fenster auf endlose Felder und verschneite D\u00f6rfer.");
                    sutkiPairs[2] = jaSutki;
                    sutkiPairs[3] = koSutki;
                    sutkiPairs[4] = esSutki;
                    sutkiPairs[5] = frSutki;
                    sutkiPairs[6] = itSutki;
                    sutkiPairs[7] = deSutki;
                    Map sutkiTranslations = gb.v_2.c(sutkiPairs);
                    // The target occurs verbatim in the sentence as its second word.
                    ruItems[1] = new OnboardingPassageItem("\u0426\u0435\u043b\u044b\u0435 \u0441\u0443\u0442\u043a\u0438 \u044f \u0441\u043c\u043e\u0442\u0440\u0435\u043b \u0432 \u043e\u043a\u043d\u043e \u043d\u0430 \u0431\u0435\u0441\u043a\u0440\u0430\u0439\u043d\u0438\u0435 \u043f\u043e\u043b\u044f \u0438 \u0437\u0430\u0441\u043d\u0435\u0436\u0435\u043d\u043d\u044b\u0435 \u0434\u0435\u0440\u0435\u0432\u043d\u0438.",
                            "\u0441\u0443\u0442\u043a\u0438", sutkiTranslations, empty, empty);
                    fb.j_2[] dushevnyPairs = new fb.j_2[8];
                    fb.j_2 zhDushevny = new fb.j_2("zh",
                            "\u5728\u8f66\u53a2\u91cc\u6211\u548c\u4e00\u4f4d\u5e74\u957f\u7684\u540c\u884c\u65c5\u5ba2\u804a\u4e86\u8d77\u6765\uff0c\u8c08\u8bdd\u610f\u5916\u5730\u975e\u5e38\u771f\u631a\u52a8\u4eba\u3002");
                    fb.j_2 enDushevny = new fb.j_2("en",
                            "In the carriage I struck up a conversation with an elderly fellow traveller, and it turned out to be surprisingly heartfelt.");
                    fb.j_2 jaDushevny = new fb.j_2("ja",
                            "\u8eca\u5185\u3067\u79c1\u306f\u5e74\u914d\u306e\u540c\u4e57\u8005\u3068\u8a71\u3057\u59cb\u3081\u3001\u305d\u306e\u4f1a\u8a71\u306f\u9a5a\u304f\u307b\u3069\u5fc3\u306e\u3053\u3082\u3063\u305f\u3082\u306e\u306b\u306a\u3063\u305f\u3002");
                    fb.j_2 koDushevny = new fb.j_2("ko",
                            "\uac1d\ucc28 \uc548\uc5d0\uc11c \ub098\ub294 \ub098\uc774 \ub4e0 \ub3d9\ud589\uacfc \uc774\uc57c\uae30\ub97c \ub098\ub204\uac8c \ub418\uc5c8\ub294\ub370, \ub300\ud654\ub294 \ub180\ub78d\ub3c4\ub85d \uc9c4\uc194\ud588\ub2e4.");
                    dushevnyPairs[0] = zhDushevny;
                    fb.j_2 esDushevny = new fb.j_2("es",
                            "En el vag\u00f3n entabl\u00e9 conversaci\u00f3n con un anciano compa\u00f1ero de viaje, y result\u00f3 sorprendentemente entra\u00f1able.");
                    dushevnyPairs[1] = enDushevny;
                    fb.j_2 frDushevny = new fb.j_2("fr",
                            "Dans le wagon, j'engageai la conversation avec un vieux compagnon de voyage, et elle se r\u00e9v\u00e9la \u00e9tonnamment sinc\u00e8re.");
                    fb.j_2 itDushevny = new fb.j_2("it",
                            "Nel vagone attaccai discorso con un anziano compagno di viaggio, e la conversazione si rivel\u00f2 sorprendentemente sincera.");
                    fb.j_2 deDushevny = new fb.j_2("de",
                            "Im Waggon kam ich mit einem \u00e4lteren Mitreisenden ins Gespr\u00e4ch, und es wurde \u00fcberraschend herzlich.");
                    dushevnyPairs[2] = jaDushevny;
                    dushevnyPairs[3] = koDushevny;
                    dushevnyPairs[4] = esDushevny;
                    dushevnyPairs[5] = frDushevny;
                    dushevnyPairs[6] = itDushevny;
                    dushevnyPairs[7] = deDushevny;
                    Map dushevnyTranslations = gb.v_2.c(dushevnyPairs);
                    ruItems[2] = new OnboardingPassageItem("\u0412 \u0432\u0430\u0433\u043e\u043d\u0435 \u044f \u0440\u0430\u0437\u0433\u043e\u0432\u043e\u0440\u0438\u043b\u0441\u044f \u0441 \u043f\u043e\u0436\u0438\u043b\u044b\u043c \u043f\u043e\u043f\u0443\u0442\u0447\u0438\u043a\u043e\u043c, \u0438 \u0431\u0435\u0441\u0435\u0434\u0430 \u0432\u044b\u0448\u043b\u0430 \u043d\u0430 \u0443\u0434\u0438\u0432\u043b\u0435\u043d\u0438\u0435 \u0434\u0443\u0448\u0435\u0432\u043d\u043e\u0439.",
                            "\u0434\u0443\u0448\u0435\u0432\u043d\u044b\u0439", dushevnyTranslations, empty, empty);
                    fb.j_2[] prostorPairs = new fb.j_2[8];
                    fb.j_2 zhProstor = new fb.j_2("zh",
                            "\u4ed6\u8bb2\u8ff0\u7740\u7ae5\u5e74\u90a3\u7247\u8349\u539f\u7684\u8fbd\u9614\uff0c\u90a3\u91cc\u7684\u98ce\u5e26\u7740\u82e6\u827e\u548c\u81ea\u7531\u7684\u6c14\u606f\u3002");
                    fb.j_2 enProstor = new fb.j_2("en",
                            "He spoke of the steppe's vast expanse of his childhood, where the wind smelled of wormwood and freedom.");
                    fb.j_2 jaProstor = new fb.j_2("ja",
                            "\u5f7c\u306f\u5e7c\u3044\u9803\u306e\u8349\u539f\u306e\u5e83\u5927\u3055\u3092\u8a9e\u3063\u305f\u3002\u305d\u3053\u3067\u306f\u98a8\u304c\u30e8\u30e2\u30ae\u3068\u81ea\u7531\u306e\u9999\u308a\u3092\u904b\u3093\u3067\u3044\u305f\u3002");
                    prostorPairs[0] = zhProstor;
                    fb.j_2 koProstor = new fb.j_2("ko",
                            "\uadf8\ub294 \uc5b4\ub9b0 \uc2dc\uc808 \ucd08\uc6d0\uc758 \uad11\ud65c\ud568\uc744 \uc774\uc57c\uae30\ud588\ub2e4. \uadf8\uacf3\uc758 \ubc14\ub78c\uc5d0\uc11c\ub294 \uc465\uacfc \uc790\uc720\uc758 \ub0c4\uc0c8\uac00 \ub0ac\ub2e4.");
                    prostorPairs[1] = enProstor;
                    fb.j_2 esProstor = new fb.j_2("es",
                            "Hablaba de la inmensidad de la estepa de su infancia, donde el viento ol\u00eda a ajenjo y a libertad.");
                    fb.j_2 frProstor = new fb.j_2("fr",
                            "Il parlait de l'immensit\u00e9 de la steppe de son enfance, o\u00f9 le vent sentait l'armoise et la libert\u00e9.");
                    fb.j_2 itProstor = new fb.j_2("it",
                            "Parlava della sconfinata distesa della steppa della sua infanzia, dove il vento sapeva di assenzio e libert\u00e0.");
                    fb.j_2 deProstor = new fb.j_2("de",
                            "Er erz\u00e4hlte von der Weite der Steppe seiner Kindheit, wo der Wind nach Wermut und Freiheit roch.");
                    prostorPairs[2] = jaProstor;
                    prostorPairs[3] = koProstor;
                    prostorPairs[4] = esProstor;
                    prostorPairs[5] = frProstor;
                    prostorPairs[6] = itProstor;
                    prostorPairs[7] = deProstor;
                    Map prostorTranslations = gb.v_2.c(prostorPairs);
                    ruItems[3] = new OnboardingPassageItem("\u041e\u043d \u0440\u0430\u0441\u0441\u043a\u0430\u0437\u044b\u0432\u0430\u043b \u043e \u0441\u0442\u0435\u043f\u043d\u043e\u043c \u043f\u0440\u043e\u0441\u0442\u043e\u0440\u0435 \u0441\u0432\u043e\u0435\u0433\u043e \u0434\u0435\u0442\u0441\u0442\u0432\u0430, \u0433\u0434\u0435 \u0432\u0435\u0442\u0435\u0440 \u043f\u0430\u0445 \u043f\u043e\u043b\u044b\u043d\u044c\u044e \u0438 \u0441\u0432\u043e\u0431\u043e\u0434\u043e\u0439.",
                            "\u043f\u0440\u043e\u0441\u0442\u043e\u0440", prostorTranslations, empty, empty);
                    fb.j_2[] podvigPairs = new fb.j_2[8];
                    fb.j_2 zhPodvig = new fb.j_2("zh",
                            "\u63a5\u7740\u4ed6\u8f7b\u58f0\u8865\u5145\u8bf4\uff0c\u4ed6\u7684\u7956\u7236\u66fe\u5728\u6218\u4e89\u4e2d\u6551\u4e0b\u540c\u6751\u4eba\uff0c\u7acb\u4e0b\u4e86\u771f\u6b63\u7684\u58ee\u4e3e\u3002");
                    fb.j_2 enPodvig = new fb.j_2("en",
                            "Then he quietly added that his grandfather had performed a true heroic deed, saving fellow villagers during the war.");
                    podvigPairs[0] = zhPodvig;
                    fb.j_2 jaPodvig = new fb.j_2("ja",
                            "\u305d\u3057\u3066\u5f7c\u306f\u9759\u304b\u306b\u4ed8\u3051\u52a0\u3048\u305f\u3002\u7956\u7236\u306f\u6226\u4e89\u4e2d\u306b\u540c\u3058\u6751\u306e\u4eba\u3005\u3092\u6551\u3044\u3001\u771f\u306e\u82f1\u96c4\u7684\u884c\u70ba\u3092\u6210\u3057\u9042\u3052\u305f\u306e\u3060\u3068\u3002");
                    podvigPairs[1] = enPodvig;
                    fb.j_2 koPodvig = new fb.j_2("ko",
                            "\uadf8\ub7ec\uace0\ub294 \uc870\uc6a9\ud788 \ub367\ubd99\uc600\ub2e4. \uc790\uc2e0\uc758 \ud560\uc544\ubc84\uc9c0\ub294 \uc804\uc7c1 \uc911\uc5d0 \uac19\uc740 \ub9c8\uc744 \uc0ac\ub78c\ub4e4\uc744 \uad6c\ud558\uba70 \uc9c4\uc815\ud55c \uc704\uc5c5\uc744 \uc774\ub8e8\uc168\ub2e4\uace0.");
                    fb.j_2 esPodvig = new fb.j_2("es",
                            "Luego a\u00f1adi\u00f3 en voz baja que su abuelo hab\u00eda realizado una verdadera haza\u00f1a salvando a sus paisanos durante la guerra.");
                    fb.j_2 frPodvig = new fb.j_2("fr",
                            "Puis il ajouta doucement que son grand-p\u00e8re avait accompli un v\u00e9ritable exploit en sauvant ses villageois pendant la guerre.");
                    fb.j_2 itPodvig = new fb.j_2("it",
                            "Poi aggiunse sottovoce che suo nonno aveva compiuto una vera impresa eroica salvando i compaesani durante la guerra.");
                    fb.j_2 dePodvig = new fb.j_2("de",
                            "Dann f\u00fcgte er leise hinzu, sein Gro\u00dfvater habe im Krieg eine echte Heldentat vollbracht und seine Dorfbewohner gerettet.");
                    podvigPairs[2] = jaPodvig;
                    podvigPairs[3] = koPodvig;
                    podvigPairs[4] = esPodvig;
                    podvigPairs[5] = frPodvig;
                    podvigPairs[6] = itPodvig;
                    podvigPairs[7] = dePodvig;
                    Map podvigTranslations = gb.v_2.c(podvigPairs);
                    // The last ru item. Its target occurs verbatim in the sentence, followed by a
                    // comma.
                    ruItems[4] = new OnboardingPassageItem("\u0410 \u043f\u043e\u0442\u043e\u043c \u0442\u0438\u0445\u043e \u0434\u043e\u0431\u0430\u0432\u0438\u043b, \u0447\u0442\u043e \u0435\u0433\u043e \u0434\u0435\u0434 \u0441\u043e\u0432\u0435\u0440\u0448\u0438\u043b \u043d\u0430\u0441\u0442\u043e\u044f\u0449\u0438\u0439 \u043f\u043e\u0434\u0432\u0438\u0433, \u0441\u043f\u0430\u0441\u0430\u044f \u043e\u0434\u043d\u043e\u0441\u0435\u043b\u044c\u0447\u0430\u043d \u043d\u0430 \u0432\u043e\u0439\u043d\u0435.",
                            "\u043f\u043e\u0434\u0432\u0438\u0433", podvigTranslations, empty, empty);
                    List ruItemList = gb.m_2.i(ruItems);
                    OnboardingPassage ruPassage = new OnboardingPassage("ru", ruItemList);
                    fb.j_2 ruEntry = new fb.j_2("ru", ruPassage);
                    // The Cantonese passage. Its tables have 9 slots because "yue" is stored first
                    // at index 0, which shifts zh to 1 and de to 8. Copying an 8-slot table here
                    // means resizing it and moving every index up by one. In these tables the yue
                    // value at index 0 equals the item sentence.
                    OnboardingPassageItem[] yueItems = new OnboardingPassageItem[5];
                    // Nine slots. Index 0 holds yue, and indices 1 to 8 hold zh, en, ja, ko, es,
                    // fr, it, de in that order.
                    fb.j_2[] yamChaPairs = new fb.j_2[9];
                    fb.j_2 yueYamCha = new fb.j_2("yue",
                            "\u661f\u671f\u65e5\u4e00\u65e9\uff0c\u963f\u5af2\u5c31\u7d04\u5497\u6211\u54cb\u4e00\u5bb6\u53bb\u4e0a\u74b0\u98f2\u8336\u50be\u4e0b\u5048\u3002");
                    fb.j_2 zhYamCha = new fb.j_2("zh",
                            "\u661f\u671f\u5929\u4e00\u65e9\uff0c\u5976\u5976\u5c31\u7ea6\u4e86\u6211\u4eec\u4e00\u5bb6\u53bb\u4e0a\u73af\u559d\u65e9\u8336\u804a\u804a\u5929\u3002");
                    fb.j_2 enYamCha = new fb.j_2("en",
                            "Early Sunday morning, Grandma invited our whole family to Sheung Wan for yum cha and a chat.");
                    fb.j_2 jaYamCha = new fb.j_2("ja",
                            "\u65e5\u66dc\u306e\u671d\u65e9\u304f\u3001\u304a\u3070\u3042\u3061\u3083\u3093\u304c\u5bb6\u65cf\u307f\u3093\u306a\u3092\u4e0a\u74b0\u306e\u98f2\u8336\u306b\u8a98\u3063\u3066\u304f\u308c\u305f\u3002");
                    fb.j_2 koYamCha = new fb.j_2("ko",
                            "\uc77c\uc694\uc77c \uc544\uce68 \uc77c\ucc0d, \ud560\uba38\ub2c8\uac00 \uac00\uc871 \ubaa8\ub450\ub97c \uc0c1\ud658\uc758 \uc58c\ucc28\uc5d0 \ucd08\ub300\ud558\uc168\ub2e4.");
                    // yue is stored at index 0 before the rest of the values are created. Only the
                    // index matters, not when the store happens.
                    yamChaPairs[0] = yueYamCha;
                    fb.j_2 esYamCha = new fb.j_2("es",
                            "El domingo por la ma\u00f1ana, la abuela nos invit\u00f3 a toda la familia a tomar yum cha en Sheung Wan.");
                    fb.j_2 frYamCha = new fb.j_2("fr",
                            "Dimanche matin t\u00f4t, grand-m\u00e8re a invit\u00e9 toute la famille \u00e0 prendre le yum cha \u00e0 Sheung Wan.");
                    fb.j_2 itYamCha = new fb.j_2("it",
                            "Domenica mattina presto, la nonna ha invitato tutta la famiglia a fare yum cha a Sheung Wan.");
                    fb.j_2 deYamCha = new fb.j_2("de",
                            "Fr\u00fch am Sonntagmorgen lud Oma die ganze Familie zum Yum Cha nach Sheung Wan ein.");
                    yamChaPairs[1] = zhYamCha;
                    yamChaPairs[2] = enYamCha;
                    yamChaPairs[3] = jaYamCha;
                    yamChaPairs[4] = koYamCha;
                    yamChaPairs[5] = esYamCha;
                    yamChaPairs[6] = frYamCha;
                    yamChaPairs[7] = itYamCha;
                    yamChaPairs[8] = deYamCha;
                    Map yamChaTranslations = gb.v_2.c(yamChaPairs);
                    // The sentence equals yueYamCha at index 0, and the target's escape sequence
                    // occurs verbatim inside it.
                    yueItems[0] = new OnboardingPassageItem("\u661f\u671f\u65e5\u4e00\u65e9\uff0c\u963f\u5af2\u5c31\u7d04\u5497\u6211\u54cb\u4e00\u5bb6\u53bb\u4e0a\u74b0\u98f2\u8336\u50be\u4e0b\u5048\u3002",
                            "\u98f2\u8336", yamChaTranslations, empty, empty);
                    fb.j_2[] baBaiPairs = new fb.j_2[9];
                    fb.j_2 yueBaBai = new fb.j_2("yue",
                            "\u8868\u54e5\u4e00\u5750\u4f4e\u5c31\u81ea\u8a87\u5347\u5497\u505a\u7d93\u7406\uff0c\u6210\u67b1\u4eba\u90fd\u8a71\u4f62\u597d\u5df4\u9589\u3002");
                    fb.j_2 zhBaBai = new fb.j_2("zh",
                            "\u8868\u54e5\u4e00\u5750\u4e0b\u5c31\u70ab\u8000\u81ea\u5df1\u5347\u804c\u505a\u4e86\u7ecf\u7406\uff0c\u5168\u684c\u4eba\u90fd\u8bf4\u4ed6\u771f\u4e86\u4e0d\u8d77\u3002");
                    fb.j_2 enBaBai = new fb.j_2("en",
                            "As soon as my cousin sat down, he bragged about his promotion to manager, and everyone at the table said he was quite the big shot.");
                    fb.j_2 jaBaBai = new fb.j_2("ja",
                            "\u3044\u3068\u3053\u306f\u5e2d\u306b\u7740\u304f\u306a\u308a\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u306b\u6607\u9032\u3057\u305f\u3068\u81ea\u6162\u3057\u3001\u30c6\u30fc\u30d6\u30eb\u4e2d\u306e\u4eba\u304c\u5f7c\u3092\u5927\u3057\u305f\u3082\u306e\u3060\u3068\u8a00\u3063\u305f\u3002");
                    baBaiPairs[0] = yueBaBai;
                    fb.j_2 koBaBai = new fb.j_2("ko",
                            "\uc0ac\ucd0c \ud615\uc740 \uc549\uc790\ub9c8\uc790 \ub9e4\ub2c8\uc800\ub85c \uc2b9\uc9c4\ud588\ub2e4\uace0 \uc790\ub791\ud588\uace0, \uc628 \uc2dd\ud0c1 \uc0ac\ub78c\ub4e4\uc774 \uadf8\uac00 \ub300\ub2e8\ud558\ub2e4\uace0 \ud588\ub2e4.");
                    baBaiPairs[1] = zhBaBai;
                    fb.j_2 esBaBai = new fb.j_2("es",
                            "Nada m\u00e1s sentarse, mi primo presumi\u00f3 de su ascenso a gerente, y todos en la mesa dijeron que era todo un personaje.");
                    fb.j_2 frBaBai = new fb.j_2("fr",
                            "\u00c0 peine assis, mon cousin s'est vant\u00e9 de sa promotion au poste de manager, et toute la table l'a trouv\u00e9 bien pr\u00e9tentieux.");
                    fb.j_2 itBaBai = new fb.j_2("it",
                            "Appena seduto, mio cugino si \u00e8 vantato della promozione a manager, e tutti al tavolo hanno detto che era uno in gamba.");
                    fb.j_2 deBaBai = new fb.j_2("de",
                            "Kaum sa\u00df mein Cousin, prahlte er schon mit seiner Bef\u00f6rderung zum Manager, und alle am Tisch meinten, er sei ganz sch\u00f6n wichtigtuerisch.");
                    baBaiPairs[2] = enBaBai;
                    baBaiPairs[3] = jaBaBai;
                    baBaiPairs[4] = koBaBai;
                    baBaiPairs[5] = esBaBai;
                    baBaiPairs[6] = frBaBai;
                    baBaiPairs[7] = itBaBai;
                    baBaiPairs[8] = deBaBai;
                    Map baBaiTranslations = gb.v_2.c(baBaiPairs);
                    yueItems[1] = new OnboardingPassageItem("\u8868\u54e5\u4e00\u5750\u4f4e\u5c31\u81ea\u8a87\u5347\u5497\u505a\u7d93\u7406\uff0c\u6210\u67b1\u4eba\u90fd\u8a71\u4f62\u597d\u5df4\u9589\u3002",
                            "\u5df4\u9589", baBaiTranslations, empty, empty);
                    fb.j_2[] zapSangPairs = new fb.j_2[9];
                    fb.j_2 yueZapSang = new fb.j_2("yue",
                            "\u9ede\u5fc3\u8eca\u63a8\u5230\u569f\u5148\u767c\u73fe\u5187\u5497\u8766\u9903\uff0c\u6211\u552f\u6709\u57f7\u751f\u53eb\u591a\u7c60\u71d2\u8ce3\u9802\u4f4f\u5148\u3002");
                    fb.j_2 zhZapSang = new fb.j_2("zh",
                            "\u70b9\u5fc3\u8f66\u63a8\u8fc7\u6765\u624d\u53d1\u73b0\u867e\u997a\u5356\u5149\u4e86\uff0c\u6211\u53ea\u597d\u968f\u673a\u5e94\u53d8\u591a\u70b9\u4e00\u7b3c\u70e7\u5356\u5148\u9876\u7740\u3002");
                    fb.j_2 enZapSang = new fb.j_2("en",
                            "Only when the dim sum cart arrived did we realise the shrimp dumplings were sold out, so I improvised and ordered an extra basket of siu mai to tide us over.");
                    zapSangPairs[0] = yueZapSang;
                    fb.j_2 jaZapSang = new fb.j_2("ja",
                            "\u70b9\u5fc3\u30ab\u30fc\u30c8\u304c\u6765\u3066\u521d\u3081\u3066\u6d77\u8001\u9903\u5b50\u304c\u58f2\u308a\u5207\u308c\u3060\u3068\u6c17\u3065\u304d\u3001\u4ed5\u65b9\u306a\u304f\u81e8\u6a5f\u5fdc\u5909\u306b\u30b7\u30e5\u30a6\u30de\u30a4\u3092\u3082\u3046\u4e00\u7c60\u983c\u3093\u3067\u3057\u306e\u3044\u3060\u3002");
                    zapSangPairs[1] = zhZapSang;
                    fb.j_2 koZapSang = new fb.j_2("ko",
                            "\ub524\uc12c \uce74\ud2b8\uac00 \uc640\uc11c\uc57c \uc0c8\uc6b0 \uad50\uc790\uac00 \ub2e4 \ub5a8\uc5b4\uc9c4 \uac78 \uc54c\uc558\uace0, \uc5b4\uca54 \uc218 \uc5c6\uc774 \uc784\uae30\uc751\ubcc0\uc73c\ub85c \uc2dc\uc6b0\ub9c8\uc774\ub97c \ud55c \ud310 \ub354 \uc2dc\ucf1c \ub54c\uc6e0\ub2e4.");
                    fb.j_2 esZapSang = new fb.j_2("es",
                            "Solo cuando lleg\u00f3 el carrito de dim sum nos dimos cuenta de que no quedaban har gow, as\u00ed que improvis\u00e9 y ped\u00ed otra cesta de siu mai para salir del paso.");
                    fb.j_2 frZapSang = new fb.j_2("fr",
                            "C'est seulement quand le chariot de dim sum est arriv\u00e9 qu'on a vu qu'il n'y avait plus de har gow, alors j'ai improvis\u00e9 et command\u00e9 un panier de siu mai en plus pour patienter.");
                    fb.j_2 itZapSang = new fb.j_2("it",
                            "Solo quando \u00e8 arrivato il carrello dei dim sum ci siamo accorti che gli har gow erano finiti, cos\u00ec ho improvvisato e ordinato un cestino di siu mai in pi\u00f9 per andare avanti.");
                    fb.j_2 deZapSang = new fb.j_2("de",
                            "Erst als der Dim-Sum-Wagen kam, merkten wir, dass die Har Gow ausverkauft waren, also improvisierte ich und bestellte noch einen Korb Siu Mai, um die Runde zu retten.");
                    zapSangPairs[2] = enZapSang;
                    zapSangPairs[3] = jaZapSang;
                    zapSangPairs[4] = koZapSang;
                    zapSangPairs[5] = esZapSang;
                    zapSangPairs[6] = frZapSang;
                    zapSangPairs[7] = itZapSang;
                    zapSangPairs[8] = deZapSang;
                    Map zapSangTranslations = gb.v_2.c(zapSangPairs);
                    yueItems[2] = new OnboardingPassageItem("\u9ede\u5fc3\u8eca\u63a8\u5230\u569f\u5148\u767c\u73fe\u5187\u5497\u8766\u9903\uff0c\u6211\u552f\u6709\u57f7\u751f\u53eb\u591a\u7c60\u71d2\u8ce3\u9802\u4f4f\u5148\u3002",
                            "\u57f7\u751f", zapSangTranslations, empty, empty);
                    fb.j_2[] louYauGeiPairs = new fb.j_2[9];
                    fb.j_2 yueLouYauGei = new fb.j_2("yue",
                            "\u98df\u98df\u4e0b\u898b\u5230\u9694\u7c6c\u67b1\u5750\u4f4f\u963f\u7238\u4e2d\u5b78\u5605\u8001\u53cb\u8a18\uff0c\u5169\u500b\u4eba\u5373\u523b\u652c\u982d\u652c\u9838\u3002");
                    fb.j_2 zhLouYauGei = new fb.j_2("zh",
                            "\u5403\u7740\u5403\u7740\u5c31\u770b\u89c1\u90bb\u684c\u5750\u7740\u7238\u7238\u4e2d\u5b66\u65f6\u7684\u8001\u670b\u53cb\uff0c\u4e24\u4eba\u7acb\u523b\u6402\u5728\u4e00\u8d77\u3002");
                    louYauGeiPairs[0] = yueLouYauGei;
                    fb.j_2 enLouYauGei = new fb.j_2("en",
                            "Midway through the meal, we spotted Dad's old school buddy at the next table, and the two of them immediately threw their arms around each other.");
                    louYauGeiPairs[1] = zhLouYauGei;
                    fb.j_2 jaLouYauGei = new fb.j_2("ja",
                            "\u98df\u3079\u3066\u3044\u308b\u9014\u4e2d\u3067\u96a3\u306e\u30c6\u30fc\u30d6\u30eb\u306b\u7236\u306e\u4e2d\u5b66\u6642\u4ee3\u306e\u65e7\u53cb\u304c\u5ea7\u3063\u3066\u3044\u308b\u306e\u3092\u898b\u3064\u3051\u3001\u4e8c\u4eba\u306f\u3059\u3050\u306b\u80a9\u3092\u7d44\u307f\u5408\u3063\u305f\u3002");
                    fb.j_2 koLouYauGei = new fb.j_2("ko",
                            "\uc2dd\uc0ac \ub3c4\uc911\uc5d0 \uc606 \ud14c\uc774\ube14\uc5d0 \uc544\ube60 \uc911\ud559\uad50 \ub54c \uc624\ub79c \uce5c\uad6c\uac00 \uc549\uc544 \uc788\ub294 \uac78 \ubc1c\uacac\ud588\uace0, \ub458\uc740 \ubc14\ub85c \uc11c\ub85c \uc5bc\uc2f8\uc548\uc558\ub2e4.");
                    fb.j_2 esLouYauGei = new fb.j_2("es",
                            "A mitad de la comida vimos en la mesa de al lado al viejo amigo de secundaria de pap\u00e1, y los dos se fundieron en un abrazo al instante.");
                    fb.j_2 frLouYauGei = new fb.j_2("fr",
                            "Au milieu du repas, on a aper\u00e7u \u00e0 la table d'\u00e0 c\u00f4t\u00e9 un vieux copain de coll\u00e8ge de papa, et les deux se sont aussit\u00f4t jet\u00e9s dans les bras l'un de l'autre.");
                    fb.j_2 itLouYauGei = new fb.j_2("it",
                            "A met\u00e0 pasto abbiamo visto al tavolo accanto un vecchio amico delle medie di pap\u00e0, e i due si sono subito abbracciati stretti.");
                    fb.j_2 deLouYauGei = new fb.j_2("de",
                            "Mitten im Essen entdeckten wir am Nachbartisch einen alten Schulfreund von Papa, und die beiden fielen sich sofort um den Hals.");
                    louYauGeiPairs[2] = enLouYauGei;
                    louYauGeiPairs[3] = jaLouYauGei;
                    louYauGeiPairs[4] = koLouYauGei;
                    louYauGeiPairs[5] = esLouYauGei;
                    louYauGeiPairs[6] = frLouYauGei;
                    louYauGeiPairs[7] = itLouYauGei;
                    louYauGeiPairs[8] = deLouYauGei;
                    Map louYauGeiTranslations = gb.v_2.c(louYauGeiPairs);
                    yueItems[3] = new OnboardingPassageItem("\u98df\u98df\u4e0b\u898b\u5230\u9694\u7c6c\u67b1\u5750\u4f4f\u963f\u7238\u4e2d\u5b78\u5605\u8001\u53cb\u8a18\uff0c\u5169\u500b\u4eba\u5373\u523b\u652c\u982d\u652c\u9838\u3002",
                            "\u8001\u53cb\u8a18", louYauGeiTranslations, empty, empty);
                    fb.j_2[] singMukPairs = new fb.j_2[9];
                    // Stored directly without a local variable. The result is the same as for the
                    // other tables: the yue value sits at index 0.
                    singMukPairs[0] = new fb.j_2("yue",
                            "\u7d30\u4f6c\u5373\u523b\u8d70\u53bb\u540c\u500b\u53d4\u53d4\u6253\u62db\u547c\uff0c\u963f\u5af2\u7b11\u4f4f\u8a71\u4f62\u771f\u4fc2\u9192\u76ee\u4ed4\u3002");
                    fb.j_2 zhSingMuk = new fb.j_2("zh",
                            "\u5f1f\u5f1f\u9a6c\u4e0a\u8dd1\u8fc7\u53bb\u8ddf\u90a3\u4e2a\u53d4\u53d4\u6253\u62db\u547c\uff0c\u5976\u5976\u7b11\u7740\u8bf4\u4ed6\u771f\u662f\u4e2a\u673a\u7075\u9b3c\u3002");
                    fb.j_2 enSingMuk = new fb.j_2("en",
                            "My little brother ran straight over to greet the uncle, and Grandma laughed and said he really was a sharp little fellow.");
                    fb.j_2 jaSingMuk = new fb.j_2("ja",
                            "\u5f1f\u306f\u3059\u3050\u306b\u305d\u306e\u304a\u3058\u3055\u3093\u306b\u6328\u62f6\u3057\u306b\u8d70\u3063\u3066\u884c\u304d\u3001\u304a\u3070\u3042\u3061\u3083\u3093\u306f\u7b11\u3044\u306a\u304c\u3089\u672c\u5f53\u306b\u6c17\u304c\u5229\u304f\u5b50\u3060\u3068\u8a00\u3063\u305f\u3002");
                    fb.j_2 koSingMuk = new fb.j_2("ko",
                            "\ub0a8\ub3d9\uc0dd\uc740 \uace7\ubc14\ub85c \uadf8 \uc544\uc800\uc528\uc5d0\uac8c \uc778\uc0ac\ud558\ub7ec \ub2ec\ub824\uac14\uace0, \ud560\uba38\ub2c8\ub294 \uc6c3\uc73c\uba70 \uc815\ub9d0 \ub618\ub618\ud55c \ub140\uc11d\uc774\ub77c\uace0 \ub9d0\uc500\ud558\uc168\ub2e4.");
                    fb.j_2 esSingMuk = new fb.j_2("es",
                            "Mi hermano peque\u00f1o corri\u00f3 enseguida a saludar al se\u00f1or, y la abuela dijo riendo que era un chico la mar de espabilado.");
                    fb.j_2 frSingMuk = new fb.j_2("fr",
                            "Mon petit fr\u00e8re a tout de suite couru saluer le monsieur, et grand-m\u00e8re a dit en riant qu'il \u00e9tait vraiment un gamin fut\u00e9.");
                    fb.j_2 itSingMuk = new fb.j_2("it",
                            "Il mio fratellino \u00e8 subito corso a salutare lo zio, e la nonna ha detto ridendo che era davvero un bambino sveglio.");
                    fb.j_2 deSingMuk = new fb.j_2("de",
                            "Mein kleiner Bruder lief sofort hin\u00fcber, um den Onkel zu begr\u00fc\u00dfen, und Oma lachte und meinte, er sei wirklich ein aufgeweckter Junge.");
                    singMukPairs[1] = zhSingMuk;
                    singMukPairs[2] = enSingMuk;
                    singMukPairs[3] = jaSingMuk;
                    singMukPairs[4] = koSingMuk;
                    singMukPairs[5] = esSingMuk;
                    singMukPairs[6] = frSingMuk;
                    singMukPairs[7] = itSingMuk;
                    singMukPairs[8] = deSingMuk;
                    Map singMukTranslations = gb.v_2.c(singMukPairs);
                    yueItems[4] = new OnboardingPassageItem("\u7d30\u4f6c\u5373\u523b\u8d70\u53bb\u540c\u500b\u53d4\u53d4\u6253\u62db\u547c\uff0c\u963f\u5af2\u7b11\u4f4f\u8a71\u4f62\u771f\u4fc2\u9192\u76ee\u4ed4\u3002",
                            "\u9192\u76ee", singMukTranslations, empty, empty);
                    List yueItemList = gb.m_2.i(yueItems);
                    OnboardingPassage yuePassage = new OnboardingPassage("yue", yueItemList);
                    fb.j_2 yueEntry = new fb.j_2("yue", yuePassage);
                    // Stored only after every passage is built, in the order en, es, ja, ko, it,
                    // de, ru, yue. Each passage needs its own index. Two passages on the same
                    // index overwrite each other and leave another slot null.
                    passageEntries[0] = enEntry;
                    passageEntries[1] = esEntry;
                    passageEntries[2] = jaEntry;
                    passageEntries[3] = koEntry;
                    passageEntries[4] = itEntry;
                    passageEntries[5] = deEntry;
                    passageEntries[6] = ruEntry;
                    passageEntries[7] = yueEntry;
                    // All eight indices 0 to 7 were stored above, so no null entry reaches
                    // gb.v_2.c. This is the only branch that returns a value assembled from
                    // literal data rather than a serializer.
                    return gb.v_2.c(passageEntries);
                }
            case 4:
                return buildExamples();
            case 5:
                {
                    uc.e1_2 serializer = uc.e1_2.a;
                    return new uc.h0_2(serializer);
                }
            case 6:
                {
                    uc.e1_2 serializer = uc.e1_2.a;
                    return new uc.h0_2(serializer);
                }
            case 7:
                {
                    uc.e1_2 serializer = uc.e1_2.a;
                    return new uc.h0_2(serializer);
                }
            case 8:
                {
                    uc.e1_2 serializer = uc.e1_2.a;
                    return new uc.d_2(serializer);
                }
            case 9:
                // The three arguments after the class name follow one shape in every enum case:
                // values(), one name per constant, and one null per name. Here that is 3 names and
                // 3 nulls. Adding a PlanDuration constant means adding both a name and a null so
                // the lengths stay equal to values().length. The first argument matches the
                // imported class's fully qualified name.
                return uc.q0_2.d("com.evvetec.app.model.PlanDuration", PlanDuration.values(),
                        new String[]{"short", "medium", "long"}, new Annotation[][]{null, null, null});
            case 10:
                // Six names and six nulls. "generating", "failed" and "cancelled" are ordinary
                // entries in this list and get no special handling here.
                return uc.q0_2.d("com.evvetec.app.model.PlanStatus", PlanStatus.values(),
                        new String[]{"active", "paused", "completed", "generating", "failed", "cancelled"},
                        new Annotation[][]{null, null, null, null, null, null});
            case 11:
                // Three names and three nulls. The names are lowercase strings, not the Java
                // constant names, so they are what this array supplies for each constant.
                return uc.q0_2.d("com.evvetec.app.model.SentencePracticeMode", SentencePracticeMode.values(),
                        new String[]{"easy", "medium", "hard"}, new Annotation[][]{null, null, null});
            case 12:
                // Six names and six nulls. "word_order" and "word_choice" use an underscore, and
                // that exact spelling is what gets passed.
                return uc.q0_2.d("com.evvetec.app.model.SentencePracticeWeakness", SentencePracticeWeakness.values(),
                        new String[]{"tense", "word_order", "word_choice", "grammar", "spelling", "omission"},
                        new Annotation[][]{null, null, null, null, null, null});
            case 13:
                // Eleven names and eleven nulls, the longest list in this class. "ielts", "toefl"
                // and "exam" are three separate entries. When editing, count the nulls as well as
                // the names, because a length mismatch is easy to miss.
                return uc.q0_2.d("com.evvetec.app.model.SentenceScenario", SentenceScenario.values(),
                        new String[]{"general", "business", "academic", "travel", "technology", "social", "health",
                        "entertainment", "ielts", "toefl", "exam"},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null});
            case 14:
                // Four names and four nulls. "active" and "completed" also appear in the
                // PlanStatus list, but each list belongs only to its own enum.
                return uc.q0_2.d("com.evvetec.app.model.StageStatus", StageStatus.values(),
                        new String[]{"locked", "ready", "active", "completed"},
                        new Annotation[][]{null, null, null, null});
            case 15:
                {
                    uc.e1_2 serializer = uc.e1_2.a;
                    return new uc.d_2(serializer);
                }
            case 16:
                {
                    // Like case 2, the static INSTANCE is read each time, and only the uc.d_2
                    // wrapper is new per call.
                    SentenceHistoryItemSerializer serializer = SentenceHistoryItemSerializer.INSTANCE;
                    return new uc.d_2(serializer);
                }
            case 17:
                {
                    StudyRecordSerializer serializer = StudyRecordSerializer.INSTANCE;
                    return new uc.d_2(serializer);
                }
            case 18:
                {
                    uc.e1_2 serializer = uc.e1_2.a;
                    return new uc.d_2(serializer);
                }
            case 19:
                {
                    SupportedLanguageSerializer serializer = SupportedLanguageSerializer.INSTANCE;
                    return new uc.d_2(serializer);
                }
            case 20:
                {
                    SupportedLanguageSerializer serializer = SupportedLanguageSerializer.INSTANCE;
                    return new uc.d_2(serializer);
                }
            case 21:
                // Three names and three nulls, matching the three constants expected of
                // SwipePreference.values().
                return uc.q0_2.d("com.evvetec.app.model.SwipePreference", SwipePreference.values(),
                        new String[]{"vertical", "horizontal", "both"}, new Annotation[][]{null, null, null});
            case 22:
                // Five names and five nulls. The four underline entries differ only in their
                // suffix after "underline_".
                return uc.q0_2.d("com.evvetec.app.model.TargetWordStyle", TargetWordStyle.values(),
                        new String[]{"bold", "underline_black", "underline_blue", "underline_green", "underline_red"},
                        new Annotation[][]{null, null, null, null, null});
            case 23:
                // Three names and three nulls. "system" is listed first, alongside "light" and
                // "dark".
                return uc.q0_2.d("com.evvetec.app.model.ThemePreference", ThemePreference.values(),
                        new String[]{"system", "light", "dark"}, new Annotation[][]{null, null, null});
            case 24:
                {
                    uc.e1_2 serializer = uc.e1_2.a;
                    return new uc.d_2(serializer);
                }
            case 25:
                {
                    ExampleSentenceSerializer serializer = ExampleSentenceSerializer.INSTANCE;
                    return new uc.d_2(serializer);
                }
            case 26:
                {
                    uc.e1_2 serializer = uc.e1_2.a;
                    return new uc.d_2(serializer);
                }
            case 27:
                {
                    DictionaryResponseSerializer serializer = DictionaryResponseSerializer.INSTANCE;
                    return new uc.d_2(serializer);
                }
            case 28:
                // Four names and four nulls. "planned" is the last entry.
                return uc.q0_2.d("com.evvetec.app.model.WordBookType", WordBookType.values(),
                        new String[]{"builtin", "custom", "imported", "planned"},
                        new Annotation[][]{null, null, null, null});
            default:
                {
                    // Any id outside 0 to 28 lands here instead of failing. A mistyped or
                    // out-of-range id therefore returns this holder rather than raising an error,
                    // and the caller gets an object of a different kind than a serializer or the
                    // passage Map.
                    SwitchFunction1 function = new SwitchFunction1(8);
                    l1.y_2 holder = new l1.y_2(function);
                    // d() runs before the return, so the caller receives the holder only after
                    // that call has completed. A fresh SwitchFunction1 and holder are created on
                    // every such call.
                    holder.d();
                    return holder;
                }
        }
    }
}

/*
 * Supplies fixed vocabulary-card data through static methods only. The class has no fields, so
 * calls share no state and can run in any order, and each call builds its card objects anew with
 * new. getGermanEntries returns five OnboardingCardTmpl entries: headword, part-of-speech tag,
 * slash-delimited transcription, German example sentence and an optional extra.
 * getLocalizedEntries returns, keyed by language code, five OnboardingCardTrans per language whose
 * positions line up with those entries; each holds a meaning, the translated sentence, a usage
 * note and a gloss map from the sentence's German words to tagged glosses. buildLessons and
 * buildLessons3 return further language-keyed card sets, and cantoneseWords returns five more
 * template entries.
 */
package app.lessons;

import java.util.List;
import java.util.Map;
import app.model.OnboardingCardTmpl;
import app.model.OnboardingCardTrans;
import fb.j_2;
import gb.m_2;
import gb.v_2;
import collections.CollectionUtils;
import collections.MapBuilder;
import util.Pair;

/**
 * Declared abstract and given only static methods, so it is not instantiated. Each method rebuilds
 * its result from literals on every call instead of keeping it in a field.
 */
public abstract class GermanVocabulary {

    public static final List getGermanEntries() {
        // The arguments are, in order: the headword; the tag "n.", which all five share; a
        // transcription between slashes; a German sentence that contains the headword; and a fifth
        // value. The fifth value is null except for Fernweh, where it is Reisefotos, a word taken
        // from that entry's own sentence. These sentences are the text whose words key the gloss
        // maps in getLocalizedEntries.
        return gb.m_2.i(new OnboardingCardTmpl[]{new OnboardingCardTmpl("Gem\u00fctlichkeit", "n.",
                "/\u0261\u0259\u02c8my\u02d0tl\u026a\u00e7ka\u026at/",
                "An kalten Winterabenden genie\u00dfen wir die Gem\u00fctlichkeit unseres Wohnzimmers.", null),
                new OnboardingCardTmpl("Feierabend", "n.", "/\u02c8fa\u026a\u0250\u02cca\u02d0b\u0259nt/",
                "Nach einem langen Arbeitstag freue ich mich auf den Feierabend.", null),
                new OnboardingCardTmpl("Fernweh", "n.", "/\u02c8f\u025b\u0281nve\u02d0/",
                "Beim Anblick alter Reisefotos \u00fcberkommt mich sofort das Fernweh.", "Reisefotos"),
                new OnboardingCardTmpl("Schadenfreude", "n.", "/\u02c8\u0283a\u02d0d\u0259n\u02ccf\u0281\u0254\u026ad\u0259/",
                "Er konnte seine Schadenfreude kaum verbergen, als sein Rivale stolperte.", null),
                new OnboardingCardTmpl("Zeitgeist", "n.", "/\u02c8tsa\u026at\u0261a\u026ast/",
                "Dieses Kunstwerk f\u00e4ngt den Zeitgeist einer ganzen Generation ein.", null)});
    }

    /**
     * Builds five translation cards per target language in six sequential blocks (zh, en, ja, ko,
     * es, it), wraps each finished list with its language code and returns the six together. There
     * is no de block, because the cards translate the German entries of getGermanEntries. Within a
     * block, each card's gloss array is filled slot by slot, passed to the map call only after its
     * last slot is set, and the resulting Map is then handed to the card constructor. Moving a map
     * call above any store would let the array reach it with null slots.
     */
    public static final Map getLocalizedEntries() {
        // Six slots, one per language code. They stay null until the very end, when they are
        // filled in the order zh, en, ja, ko, es, it once every language's list exists.
        fb.j_2[] languagePairs = new fb.j_2[6];
        // Five slots, where index i holds the zh translation of getGermanEntries' entry i; the
        // size matches the number of German entries.
        OnboardingCardTrans[] zhCards = new OnboardingCardTrans[5];
        fb.j_2[] zhWords1 = new fb.j_2[8];
        // Each pair joins a German word, spelled as in the sentence, to a gloss string. The gloss
        // opens with an English part-of-speech tag and a period (prep., adj., n., v., pron., art.)
        // followed by the translation, and every later language block keeps those English tags.
        fb.j_2 pair = new fb.j_2("An", "prep. \u5728\u2026\u65f6");
        fb.j_2 pair2 = new fb.j_2("kalten", "adj. \u5bd2\u51b7\u7684");
        fb.j_2 pair3 = new fb.j_2("Winterabenden", "n. \u51ac\u591c\uff08\u590d\u6570\uff09");
        fb.j_2 pair4 = new fb.j_2("genie\u00dfen", "v. \u4eab\u53d7");
        fb.j_2 pair5 = new fb.j_2("wir", "pron. \u6211\u4eec");
        fb.j_2 pair6 = new fb.j_2("die", "art. \u5b9a\u51a0\u8bcd\uff08\u9634\u6027\uff09");
        // Placement comes from the index in the assignment, not from the order in which the locals
        // were declared. Slots 0 to 5 take the first six words of the sentence.
        zhWords1[0] = pair;
        zhWords1[1] = pair2;
        zhWords1[2] = pair3;
        zhWords1[3] = pair4;
        zhWords1[4] = pair5;
        zhWords1[5] = pair6;
        // Slots 6 and 7 are built inline; after the next line all eight slots are non-null.
        zhWords1[6] = new fb.j_2("unseres", "pron. \u6211\u4eec\u7684");
        zhWords1[7] = new fb.j_2("Wohnzimmers", "n. \u5ba2\u5385\uff08\u5c5e\u683c\uff09");
        // The array is passed only after all eight slots are assigned. Its keys are all distinct,
        // so no word of this sentence has two competing glosses.
        Map zhMap1 = gb.v_2.c(zhWords1);
        // The arguments are, in order: the short meaning of the headword, the sentence in the
        // target language, a longer usage note, and the gloss map for the German words. enCards[0]
        // shows the same four slots in English.
        zhCards[0] = new OnboardingCardTrans("\u6e29\u99a8\u60ec\u610f\uff1b\u8212\u9002\u611f",
                "\u5728\u5bd2\u51b7\u7684\u51ac\u591c\uff0c\u6211\u4eec\u4eab\u53d7\u7740\u5ba2\u5385\u7684\u6e29\u99a8\u60ec\u610f\u3002",
                "\u5f62\u5bb9\u88ab\u6e29\u6696\u3001\u8212\u9002\u4e0e\u5f52\u5c5e\u611f\u5305\u56f4\u7684\u6c1b\u56f4\uff0c\u53e5\u4e2d\u56fa\u5b9a\u642d\u914d\u300cdie Gem\u00fctlichkeit genie\u00dfen\u300d\uff0c\u5e38\u4e0e\u51ac\u591c\u3001\u58c1\u7089\u3001\u5ba2\u5385\u7b49\u5bb6\u5ead\u573a\u666f\u8fde\u7528\uff0c\u662f\u96be\u4ee5\u76f4\u8bd1\u7684\u5fb7\u8bed\u6587\u5316\u6982\u5ff5\u3002",
                zhMap1);
        // Nine slots for "Nach einem langen Arbeitstag freue ich mich auf den Feierabend." The
        // sentence has ten words; dropping the headword leaves Nach, einem, langen, Arbeitstag,
        // freue, ich, mich, auf and den.
        fb.j_2[] zhWords2 = new fb.j_2[9];
        fb.j_2 pair9 = new fb.j_2("Nach", "prep. \u5728\u2026\u4e4b\u540e");
        fb.j_2 pair10 = new fb.j_2("einem", "art. \u4e00\u4e2a\uff08\u9633\u6027\u4e0e\u683c\uff09");
        fb.j_2 pair11 = new fb.j_2("langen", "adj. \u6f2b\u957f\u7684");
        zhWords2[0] = pair9;
        zhWords2[1] = pair10;
        fb.j_2 pair12 = new fb.j_2("Arbeitstag", "n. \u5de5\u4f5c\u65e5");
        // pair12 is created before pair11 is stored. Each still lands at its sentence position,
        // langen at 2 and Arbeitstag at 3, because only the explicit index decides placement.
        zhWords2[2] = pair11;
        zhWords2[3] = pair12;
        zhWords2[4] = new fb.j_2("freue", "v. \u9ad8\u5174\uff1b\u671f\u5f85");
        zhWords2[5] = new fb.j_2("ich", "pron. \u6211");
        // mich appears again as a key in the Fernweh array (zhWords3[5]). The two maps are
        // separate, so each card can gloss the same spelling to suit its own sentence; keys only
        // need to be unique within one card.
        zhWords2[6] = new fb.j_2("mich", "pron. \u6211\u81ea\u5df1\uff08\u53cd\u8eab\uff09");
        zhWords2[7] = new fb.j_2("auf", "prep. \u5bf9\u4e8e");
        // den appears again in the Zeitgeist array at zhWords5[3]; it is a separate entry there
        // for the same reason.
        zhWords2[8] = new fb.j_2("den", "art. \u5b9a\u51a0\u8bcd\uff08\u9633\u6027\u5bbe\u683c\uff09");
        Map zhMap2 = gb.v_2.c(zhWords2);
        // Card index 1, matching Feierabend; it uses the same four-argument order as zhCards[0].
        zhCards[1] = new OnboardingCardTrans("\u4e0b\u73ed\u65f6\u5149\uff1b\u5de5\u4f5c\u65e5\u7ed3\u675f",
                "\u6f2b\u957f\u7684\u5de5\u4f5c\u65e5\u4e4b\u540e\uff0c\u6211\u671f\u5f85\u7740\u4e0b\u73ed\u65f6\u5149\u3002",
                "\u6307\u4e00\u5929\u5de5\u4f5c\u7684\u7ec8\u7ed3\u4ee5\u53ca\u5c5e\u4e8e\u81ea\u5df1\u7684\u653e\u677e\u65f6\u5149\uff0c\u53e5\u4e2d\u642d\u914d\u300csich auf den Feierabend freuen\u300d\u53cd\u8eab\u52a8\u8bcd\u7ed3\u6784\uff0c\u4f53\u73b0\u5fb7\u56fd\u4eba\u4e25\u683c\u533a\u5206\u5de5\u4f5c\u4e0e\u79c1\u4eba\u751f\u6d3b\u7684\u6587\u5316\u51c6\u5219\u3002",
                zhMap2);
        fb.j_2[] zhWords3 = new fb.j_2[8];
        zhWords3[0] = new fb.j_2("Beim", "prep. \u5728\u2026\u65f6\uff08bei + dem\uff09");
        zhWords3[1] = new fb.j_2("Anblick", "n. \u770b\u5230\uff1b\u4e00\u77a5");
        zhWords3[2] = new fb.j_2("alter", "adj. \u65e7\u7684");
        zhWords3[3] = new fb.j_2("Reisefotos", "n. \u65c5\u884c\u7167\u7247");
        fb.j_2 pair13 = new fb.j_2("\u00fcberkommt", "v. \u88ad\u6765\uff1b\u6d8c\u4e0a");
        fb.j_2 pair14 = new fb.j_2("mich", "pron. \u6211");
        zhWords3[4] = pair13;
        zhWords3[5] = pair14;
        zhWords3[6] = new fb.j_2("sofort", "adv. \u7acb\u523b");
        zhWords3[7] = new fb.j_2("das", "art. \u5b9a\u51a0\u8bcd\uff08\u4e2d\u6027\uff09");
        Map zhMap3 = gb.v_2.c(zhWords3);
        // Card index 2, matching Fernweh in getGermanEntries.
        zhCards[2] = new OnboardingCardTrans("\u5bf9\u8fdc\u65b9\u7684\u5411\u5f80\uff08\u4e0e\u4e61\u6101\u76f8\u53cd\uff09",
                "\u770b\u5230\u65e7\u65c5\u884c\u7167\u7247\u65f6\uff0c\u6211\u7acb\u523b\u6d8c\u8d77\u5bf9\u8fdc\u65b9\u7684\u5411\u5f80\u3002",
                "\u662f Heimweh\uff08\u4e61\u6101\uff09\u7684\u53cd\u4e49\u8bcd\uff0c\u6307\u5bf9\u8fdc\u65b9\u672a\u77e5\u4e4b\u5730\u7684\u5f3a\u70c8\u6e34\u671b\uff0c\u53e5\u4e2d\u5e38\u4ee5\u300cdas Fernweh \u00fcberkommt jemanden\u300d\uff08\u5411\u5f80\u88ad\u4e0a\u5fc3\u5934\uff09\u88ab\u52a8\u6784\u5f0f\u51fa\u73b0\uff0c\u5f3a\u8c03\u60c5\u7eea\u81ea\u53d1\u6d8c\u73b0\u3002",
                zhMap3);
        // The Schadenfreude sentence has ten words, and the nine keys drop the headword. verbergen
        // is stored without the comma that follows it in the sentence, so keys are bare words
        // rather than raw whitespace-split tokens.
        fb.j_2[] zhWords4 = new fb.j_2[9];
        zhWords4[0] = new fb.j_2("Er", "pron. \u4ed6");
        zhWords4[1] = new fb.j_2("konnte", "v. \u80fd\u591f\uff08\u8fc7\u53bb\u5f0f\uff09");
        zhWords4[2] = new fb.j_2("seine", "pron. \u4ed6\u7684");
        zhWords4[3] = new fb.j_2("kaum", "adv. \u51e0\u4e4e\u4e0d");
        zhWords4[4] = new fb.j_2("verbergen", "v. \u63a9\u9970\uff1b\u9690\u85cf");
        fb.j_2 pair15 = new fb.j_2("als", "conj. \u5f53\u2026\u65f6");
        // seine at slot 2 and sein at slot 6 are separate keys because their spellings differ,
        // even though both carry the identical gloss string here.
        fb.j_2 pair16 = new fb.j_2("sein", "pron. \u4ed6\u7684");
        fb.j_2 pair17 = new fb.j_2("Rivale", "n. \u5bf9\u624b");
        zhWords4[5] = pair15;
        zhWords4[6] = pair16;
        // Creating locals and storing them are interleaved here. What counts is that slots 5 to 8
        // end up as als, sein, Rivale and stolperte, in sentence order, before the map call.
        fb.j_2 pair18 = new fb.j_2("stolperte", "v. \u7eca\u5012\u4e86");
        zhWords4[7] = pair17;
        zhWords4[8] = pair18;
        Map zhMap4 = gb.v_2.c(zhWords4);
        // Card index 3, matching Schadenfreude.
        zhCards[3] = new OnboardingCardTrans("\u5e78\u707e\u4e50\u7978",
                "\u5f53\u4ed6\u7684\u5bf9\u624b\u7eca\u5012\u65f6\uff0c\u4ed6\u51e0\u4e4e\u65e0\u6cd5\u63a9\u9970\u81ea\u5df1\u7684\u5e78\u707e\u4e50\u7978\u3002",
                "\u7531 Schaden\uff08\u635f\u5bb3\uff09\u4e0e Freude\uff08\u559c\u60a6\uff09\u590d\u5408\u800c\u6765\uff0c\u7279\u6307\u4ece\u4ed6\u4eba\u5012\u9709\u4e2d\u83b7\u5f97\u7684\u9690\u79d8\u5feb\u611f\uff0c\u53e5\u4e2d\u5e38\u4e0e\u300ckaum verbergen\u300d\u300cnicht verbergen k\u00f6nnen\u300d\u8fde\u7528\uff0c\u51f8\u663e\u85cf\u90fd\u85cf\u4e0d\u4f4f\u7684\u60c5\u7eea\u3002",
                zhMap4);
        fb.j_2[] zhWords5 = new fb.j_2[8];
        zhWords5[0] = new fb.j_2("Dieses", "pron. \u8fd9\u4e2a\uff08\u4e2d\u6027\uff09");
        zhWords5[1] = new fb.j_2("Kunstwerk", "n. \u827a\u672f\u54c1");
        fb.j_2 pair19 = new fb.j_2("f\u00e4ngt", "v. \u6355\u6349");
        fb.j_2 pair20 = new fb.j_2("den", "art. \u5b9a\u51a0\u8bcd\uff08\u9633\u6027\u5bbe\u683c\uff09");
        zhWords5[2] = pair19;
        fb.j_2 pair21 = new fb.j_2("einer", "art. \u4e00\u4e2a\uff08\u9634\u6027\u5c5e\u683c\uff09");
        zhWords5[3] = pair20;
        fb.j_2 pair22 = new fb.j_2("ganzen", "adj. \u6574\u4e2a\u7684");
        fb.j_2 pair23 = new fb.j_2("Generation", "n. \u4e00\u4ee3\u4eba");
        fb.j_2 pair24 = new fb.j_2("ein",
                "part. \uff08\u5206\u79bb\u524d\u7f00\uff0ceinfangen\u7684\u4e00\u90e8\u5206\uff09");
        zhWords5[4] = pair21;
        zhWords5[5] = pair22;
        zhWords5[6] = pair23;
        zhWords5[7] = pair24;
        Map zhMap5 = gb.v_2.c(zhWords5);
        // Card index 4, matching Zeitgeist; this completes all five zh slots.
        zhCards[4] = new OnboardingCardTrans("\u65f6\u4ee3\u7cbe\u795e",
                "\u8fd9\u4ef6\u827a\u672f\u54c1\u6355\u6349\u4e86\u6574\u6574\u4e00\u4ee3\u4eba\u7684\u65f6\u4ee3\u7cbe\u795e\u3002",
                "\u7531 Zeit\uff08\u65f6\u95f4\uff09\u4e0e Geist\uff08\u7cbe\u795e\uff09\u5408\u6210\uff0c\u6307\u4e00\u4e2a\u65f6\u4ee3\u6574\u4f53\u7684\u601d\u6f6e\u4e0e\u6c1b\u56f4\uff0c\u53e5\u4e2d\u5e38\u4e0e\u52a8\u8bcd einfangen\uff08\u6355\u6349\uff09\u642d\u914d\u6210\u300cden Zeitgeist einfangen\u300d\uff0c\u591a\u7528\u4e8e\u8bc4\u8bba\u827a\u672f\u3001\u6587\u5b66\u4f5c\u54c1\u3002",
                zhMap5);
        List zhList = gb.m_2.i(zhCards);
        // The zh list is paired with its language code, and the pair waits until it is stored at
        // languagePairs[0] at the end.
        fb.j_2 zhPair = new fb.j_2("zh", zhList);
        // The English block repeats the zh structure card for card: the same keys in the same
        // order and the same array sizes (8, 9, 8, 9, 8). Only the gloss, meaning, sentence and
        // note strings are in English.
        OnboardingCardTrans[] enCards = new OnboardingCardTrans[5];
        // Same eight keys as zhWords1; for example, slot 2 Winterabenden is glossed "n. winter
        // evenings". The English glosses also record case: unseres and Wohnzimmers are marked
        // genitive.
        fb.j_2[] enWords1 = new fb.j_2[8];
        fb.j_2 pair26 = new fb.j_2("An", "prep. on; at");
        fb.j_2 pair27 = new fb.j_2("kalten", "adj. cold");
        fb.j_2 pair28 = new fb.j_2("Winterabenden", "n. winter evenings");
        fb.j_2 pair29 = new fb.j_2("genie\u00dfen", "v. enjoy");
        fb.j_2 pair30 = new fb.j_2("wir", "pron. we");
        fb.j_2 pair31 = new fb.j_2("die", "art. the (feminine)");
        enWords1[0] = pair26;
        // pair32 is created after slot 0 is stored and pair33 after slot 2. The interleaving has
        // no effect, because each lands at its explicit index, 6 and 7.
        fb.j_2 pair32 = new fb.j_2("unseres", "pron. our (genitive)");
        enWords1[1] = pair27;
        enWords1[2] = pair28;
        fb.j_2 pair33 = new fb.j_2("Wohnzimmers", "n. living room (genitive)");
        enWords1[3] = pair29;
        enWords1[4] = pair30;
        enWords1[5] = pair31;
        enWords1[6] = pair32;
        enWords1[7] = pair33;
        Map enMap1 = gb.v_2.c(enWords1);
        enCards[0] = new OnboardingCardTrans("coziness; warmth and comfort",
                "On cold winter evenings, we enjoy the coziness of our living room.",
                "Captures the enveloping sense of warmth, comfort, and belonging; the sentence uses the set phrase die Gem\u00fctlichkeit genie\u00dfen and often pairs with domestic settings like winter evenings or a living room \u2014 a hard-to-translate German cultural ideal.",
                enMap1);
        // Same nine keys as zhWords2. einem is glossed "a (masculine dative)" and den "the
        // (masculine accusative)", so each gloss names the case the form takes in this sentence.
        fb.j_2[] enWords2 = new fb.j_2[9];
        fb.j_2 pair34 = new fb.j_2("Nach", "prep. after");
        fb.j_2 pair35 = new fb.j_2("einem", "art. a (masculine dative)");
        enWords2[0] = pair34;
        enWords2[1] = pair35;
        enWords2[2] = new fb.j_2("langen", "adj. long");
        enWords2[3] = new fb.j_2("Arbeitstag", "n. workday");
        enWords2[4] = new fb.j_2("freue", "v. look forward to");
        enWords2[5] = new fb.j_2("ich", "pron. I");
        // mich is glossed "myself (reflexive)" here, while enMap3 glosses the same key as "me".
        // Because each card owns its map, one spelling can carry a different meaning on each card.
        enWords2[6] = new fb.j_2("mich", "pron. myself (reflexive)");
        enWords2[7] = new fb.j_2("auf", "prep. to; for");
        enWords2[8] = new fb.j_2("den", "art. the (masculine accusative)");
        Map enMap2 = gb.v_2.c(enWords2);
        // The translated sentence keeps Feierabend in German, while the meaning field spells it
        // out as "end of the workday; leisure time after work".
        enCards[1] = new OnboardingCardTrans("end of the workday; leisure time after work",
                "After a long workday, I look forward to Feierabend.",
                "Refers to the end of the working day and the private time that follows; the sentence uses the reflexive construction sich auf den Feierabend freuen, reflecting Germany's strict cultural line between work and personal life.",
                enMap2);
        // The eight Fernweh pairs go straight into the call instead of through a named array. The
        // keys and their order match zhWords3.
        Map enMap3 = gb.v_2.c(new fb.j_2("Beim", "prep. at the (bei + dem)"), new fb.j_2("Anblick", "n. sight; view"),
                new fb.j_2("alter", "adj. old"), new fb.j_2("Reisefotos", "n. travel photos"),
                new fb.j_2("\u00fcberkommt", "v. overcomes"), new fb.j_2("mich", "pron. me"),
                new fb.j_2("sofort", "adv. immediately"), new fb.j_2("das", "art. the (neuter)"));
        enCards[2] = new OnboardingCardTrans("longing for distant places; the opposite of homesickness",
                "At the sight of old travel photos, I'm immediately overcome with wanderlust.",
                "The mirror opposite of Heimweh (homesickness), naming the ache for faraway, unknown places; the sentence takes the construction das Fernweh \u00fcberkommt jemanden, framing the longing as something that sweeps over you unbidden.",
                enMap3);
        // Same nine Schadenfreude keys as zhWords4. konnte is marked "could (past)", and verbergen
        // gets two alternatives separated by a semicolon, which is how these glosses list multiple
        // senses.
        fb.j_2[] enWords4 = new fb.j_2[9];
        enWords4[0] = new fb.j_2("Er", "pron. he");
        enWords4[1] = new fb.j_2("konnte", "v. could (past)");
        enWords4[2] = new fb.j_2("seine", "pron. his");
        enWords4[3] = new fb.j_2("kaum", "adv. barely; hardly");
        enWords4[4] = new fb.j_2("verbergen", "v. to hide; to conceal");
        fb.j_2 pair36 = new fb.j_2("als", "conj. when; as");
        fb.j_2 pair37 = new fb.j_2("sein", "pron. his");
        fb.j_2 pair38 = new fb.j_2("Rivale", "n. rival");
        enWords4[5] = pair36;
        enWords4[6] = pair37;
        fb.j_2 pair39 = new fb.j_2("stolperte", "v. stumbled");
        enWords4[7] = pair38;
        enWords4[8] = pair39;
        Map enMap4 = gb.v_2.c(enWords4);
        // The translated sentence keeps Schadenfreude untranslated, and the note explains it as
        // Schaden plus Freude, tied to the collocation kaum verbergen.
        enCards[3] = new OnboardingCardTrans("pleasure from someone else's misfortune",
                "He could barely hide his Schadenfreude when his rival stumbled.",
                "A compound of Schaden (harm) + Freude (joy) denoting the guilty thrill at another's misfortune; the sentence pairs it with kaum verbergen (barely conceal), a favorite collocation showing the emotion leaking through despite oneself.",
                enMap4);
        fb.j_2[] enWords5 = new fb.j_2[8];
        enWords5[0] = new fb.j_2("Dieses", "pron. this (neuter)");
        enWords5[1] = new fb.j_2("Kunstwerk", "n. artwork");
        fb.j_2 pair40 = new fb.j_2("f\u00e4ngt", "v. captures");
        fb.j_2 pair41 = new fb.j_2("den", "art. the (masculine accusative)");
        enWords5[2] = pair40;
        // einer is glossed "a (feminine genitive)", the form it takes before Generation in this
        // sentence.
        fb.j_2 pair42 = new fb.j_2("einer", "art. a (feminine genitive)");
        fb.j_2 pair43 = new fb.j_2("ganzen", "adj. whole; entire");
        fb.j_2 pair44 = new fb.j_2("Generation", "n. generation");
        fb.j_2 pair45 = new fb.j_2("ein", "part. (separable prefix of einfangen)");
        enWords5[3] = pair41;
        enWords5[4] = pair42;
        enWords5[5] = pair43;
        enWords5[6] = pair44;
        enWords5[7] = pair45;
        Map enMap5 = gb.v_2.c(enWords5);
        enCards[4] = new OnboardingCardTrans("the spirit or mood of a particular era",
                "This artwork captures the zeitgeist of an entire generation.",
                "Combines Zeit (time) and Geist (spirit) to name the prevailing mood and ideas of an era; the sentence takes the hallmark collocation den Zeitgeist einfangen (to capture the zeitgeist), typical in art and cultural commentary.",
                enMap5);
        // Five English cards in the same index order as zhCards; the list is made only after
        // enCards[4] is set.
        List enList = gb.m_2.i(enCards);
        // The second language pair; it is stored at languagePairs[1].
        fb.j_2 enPair = new fb.j_2("en", enList);
        // The Japanese block again holds five cards, with gloss maps of 8, 9, 8 (passed inline), 9
        // and 8 keys.
        OnboardingCardTrans[] jaCards = new OnboardingCardTrans[5];
        // The keys match zhWords1 one for one; only the text after the prep., adj., n. style tags
        // differs.
        fb.j_2[] jaWords1 = new fb.j_2[8];
        fb.j_2 pair47 = new fb.j_2("An", "prep. \u301c\u306b");
        fb.j_2 pair48 = new fb.j_2("kalten", "adj. \u5bd2\u3044");
        fb.j_2 pair49 = new fb.j_2("Winterabenden", "n. \u51ac\u306e\u591c\uff08\u8907\u6570\uff09");
        fb.j_2 pair50 = new fb.j_2("genie\u00dfen", "v. \u697d\u3057\u3080");
        fb.j_2 pair51 = new fb.j_2("wir", "pron. \u79c1\u305f\u3061");
        fb.j_2 pair52 = new fb.j_2("die", "art. \u5b9a\u51a0\u8a5e\uff08\u5973\u6027\uff09");
        jaWords1[0] = pair47;
        jaWords1[1] = pair48;
        // pair53 and pair54 are created between the stores of slots 1 and 3, yet they end up at
        // slots 6 and 7.
        fb.j_2 pair53 = new fb.j_2("unseres", "pron. \u79c1\u305f\u3061\u306e\uff08\u5c5e\u683c\uff09");
        jaWords1[2] = pair49;
        fb.j_2 pair54 = new fb.j_2("Wohnzimmers", "n. \u30ea\u30d3\u30f3\u30b0\uff08\u5c5e\u683c\uff09");
        jaWords1[3] = pair50;
        jaWords1[4] = pair51;
        jaWords1[5] = pair52;
        jaWords1[6] = pair53;
        jaWords1[7] = pair54;
        Map jaMap1 = gb.v_2.c(jaWords1);
        // The argument order is the same as in the other blocks: meaning, translated sentence,
        // note, then the gloss map for the German words.
        jaCards[0] = new OnboardingCardTrans("\u5c45\u5fc3\u5730\u306e\u826f\u3055\uff1b\u304f\u3064\u308d\u304e",
                "\u5bd2\u3044\u51ac\u306e\u591c\u3001\u79c1\u305f\u3061\u306f\u30ea\u30d3\u30f3\u30b0\u306e\u5c45\u5fc3\u5730\u306e\u826f\u3055\u3092\u697d\u3057\u3093\u3067\u3044\u308b\u3002",
                "\u6e29\u304b\u3055\u30fb\u5fc3\u5730\u3088\u3055\u30fb\u5e30\u5c5e\u611f\u306b\u5305\u307e\u308c\u305f\u96f0\u56f2\u6c17\u3092\u8868\u3057\u3001\u6587\u4e2d\u3067\u306f\u300cdie Gem\u00fctlichkeit genie\u00dfen\u300d\u3068\u3044\u3046\u5b9a\u578b\u8868\u73fe\u3067\u51ac\u306e\u591c\u3084\u30ea\u30d3\u30f3\u30b0\u3068\u3044\u3063\u305f\u5bb6\u5ead\u5834\u9762\u3068\u7d50\u3073\u3064\u304f\u3001\u7ffb\u8a33\u56f0\u96e3\u306a\u30c9\u30a4\u30c4\u306e\u6587\u5316\u6982\u5ff5\u3002",
                jaMap1);
        // Nine Feierabend keys, in the same order as zhWords2 and enWords2.
        fb.j_2[] jaWords2 = new fb.j_2[9];
        fb.j_2 pair55 = new fb.j_2("Nach", "prep. \u301c\u306e\u5f8c");
        fb.j_2 pair56 = new fb.j_2("einem", "art. \u4e0d\u5b9a\u51a0\u8a5e\uff08\u7537\u60273\u683c\uff09");
        jaWords2[0] = pair55;
        jaWords2[1] = pair56;
        jaWords2[2] = new fb.j_2("langen", "adj. \u9577\u3044");
        jaWords2[3] = new fb.j_2("Arbeitstag", "n. \u4ed5\u4e8b\u306e\u65e5");
        jaWords2[4] = new fb.j_2("freue", "v. \u697d\u3057\u307f\u306b\u3059\u308b");
        jaWords2[5] = new fb.j_2("ich", "pron. \u79c1");
        jaWords2[6] = new fb.j_2("mich", "pron. \u81ea\u5206\u81ea\u8eab\uff08\u518d\u5e30\uff09");
        jaWords2[7] = new fb.j_2("auf", "prep. \u301c\u3092");
        jaWords2[8] = new fb.j_2("den", "art. \u5b9a\u51a0\u8a5e\uff08\u7537\u60274\u683c\uff09");
        Map jaMap2 = gb.v_2.c(jaWords2);
        // Card index 1 for ja, again Feierabend.
        jaCards[1] = new OnboardingCardTrans("\u9000\u52e4\u6642\u9593\uff1b\u4ed5\u4e8b\u7d42\u308f\u308a",
                "\u9577\u3044\u4ed5\u4e8b\u306e\u65e5\u306e\u5f8c\u3001\u9000\u52e4\u6642\u9593\u304c\u697d\u3057\u307f\u3060\u3002",
                "\u4e00\u65e5\u306e\u4ed5\u4e8b\u306e\u7d42\u308f\u308a\u3068\u305d\u308c\u306b\u7d9a\u304f\u79c1\u7684\u306a\u6642\u9593\u3092\u6307\u3059\u540d\u8a5e\u3002\u6587\u4e2d\u3067\u306f\u300csich auf den Feierabend freuen\u300d\u3068\u3044\u3046\u518d\u5e30\u52d5\u8a5e\u69cb\u6587\u3092\u7528\u3044\u3001\u4ed5\u4e8b\u3068\u79c1\u751f\u6d3b\u3092\u660e\u78ba\u306b\u5206\u3051\u308b\u30c9\u30a4\u30c4\u306e\u6587\u5316\u7684\u4fa1\u5024\u89b3\u3092\u6620\u3057\u3066\u3044\u308b\u3002",
                jaMap2);
        // The Fernweh pairs are passed directly, as in enMap3, with the same eight keys in the
        // same order.
        Map jaMap3 = gb.v_2.c(new fb.j_2("Beim", "prep. \u301c\u306e\u6642\u306b"),
                new fb.j_2("Anblick", "n. \u773a\u3081\uff1b\u76ee\u306b\u3057\u305f\u6642"),
                new fb.j_2("alter", "adj. \u53e4\u3044"), new fb.j_2("Reisefotos", "n. \u65c5\u884c\u5199\u771f"),
                new fb.j_2("\u00fcberkommt", "v. \u8972\u3046\uff1b\u62bc\u3057\u5bc4\u305b\u308b"),
                new fb.j_2("mich", "pron. \u79c1\u3092"), new fb.j_2("sofort", "adv. \u3059\u3050\u306b"),
                new fb.j_2("das", "art. \u5b9a\u51a0\u8a5e\uff08\u4e2d\u6027\uff09"));
        jaCards[2] = new OnboardingCardTrans("\u9060\u3044\u5730\u3078\u306e\u61a7\u308c\uff08\u30db\u30fc\u30e0\u30b7\u30c3\u30af\u306e\u53cd\u5bfe\uff09",
                "\u53e4\u3044\u65c5\u884c\u5199\u771f\u3092\u898b\u308b\u3068\u3001\u3059\u3050\u306b\u9060\u3044\u5730\u3078\u306e\u61a7\u308c\u306b\u99c6\u3089\u308c\u308b\u3002",
                "Heimweh\uff08\u90f7\u6101\uff09\u306e\u5bfe\u7fa9\u8a9e\u3067\u3001\u672a\u77e5\u306e\u9060\u3044\u571f\u5730\u3078\u306e\u5207\u671b\u3092\u6307\u3059\u3002\u6587\u4e2d\u3067\u306f\u300cdas Fernweh \u00fcberkommt jemanden\u300d\uff08\u61a7\u308c\u304c\u4eba\u3092\u8972\u3046\uff09\u3068\u3044\u3046\u4ed6\u52d5\u8a5e\u69cb\u6587\u3092\u53d6\u308a\u3001\u611f\u60c5\u304c\u81ea\u7136\u306b\u62bc\u3057\u5bc4\u305b\u3066\u304f\u308b\u69d8\u5b50\u3092\u5f37\u8abf\u3059\u308b\u3002",
                jaMap3);
        // Nine Schadenfreude keys. seine at slot 2 and sein at slot 6 again share one identical
        // gloss string.
        fb.j_2[] jaWords4 = new fb.j_2[9];
        jaWords4[0] = new fb.j_2("Er", "pron. \u5f7c");
        jaWords4[1] = new fb.j_2("konnte", "v. \u3067\u304d\u305f\uff08\u904e\u53bb\u5f62\uff09");
        jaWords4[2] = new fb.j_2("seine", "pron. \u5f7c\u306e");
        jaWords4[3] = new fb.j_2("kaum", "adv. \u307b\u3068\u3093\u3069\u301c\u306a\u3044");
        jaWords4[4] = new fb.j_2("verbergen", "v. \u96a0\u3059");
        fb.j_2 pair57 = new fb.j_2("als", "conj. \u301c\u3057\u305f\u6642");
        fb.j_2 pair58 = new fb.j_2("sein", "pron. \u5f7c\u306e");
        fb.j_2 pair59 = new fb.j_2("Rivale", "n. \u30e9\u30a4\u30d0\u30eb");
        jaWords4[5] = pair57;
        jaWords4[6] = pair58;
        fb.j_2 pair60 = new fb.j_2("stolperte", "v. \u3064\u307e\u305a\u3044\u305f");
        jaWords4[7] = pair59;
        jaWords4[8] = pair60;
        Map jaMap4 = gb.v_2.c(jaWords4);
        jaCards[3] = new OnboardingCardTrans("\u4ed6\u4eba\u306e\u4e0d\u5e78\u3092\u559c\u3076\u3053\u3068",
                "\u30e9\u30a4\u30d0\u30eb\u304c\u3064\u307e\u305a\u3044\u305f\u6642\u3001\u5f7c\u306f\u307b\u3068\u3093\u3069\u559c\u3073\u3092\u96a0\u305b\u306a\u304b\u3063\u305f\u3002",
                "Schaden\uff08\u640d\u5bb3\uff09\u3068 Freude\uff08\u559c\u3073\uff09\u306e\u8907\u5408\u8a9e\u3067\u3001\u4ed6\u4eba\u306e\u4e0d\u904b\u306b\u611f\u3058\u308b\u5f8c\u308d\u3081\u305f\u3044\u5feb\u611f\u3092\u8868\u3059\u3002\u6587\u4e2d\u3067\u306f\u300ckaum verbergen\u300d\u3068\u306e\u7d44\u307f\u5408\u308f\u305b\u304c\u3001\u96a0\u305d\u3046\u3068\u3057\u3066\u3082\u6f0f\u308c\u3066\u3057\u307e\u3046\u611f\u60c5\u3092\u898b\u4e8b\u306b\u63cf\u304d\u51fa\u3057\u3066\u3044\u308b\u3002",
                jaMap4);
        // Eight Zeitgeist keys, with the particle ein at slot 7 tagged part. as in the other
        // blocks.
        fb.j_2[] jaWords5 = new fb.j_2[8];
        jaWords5[0] = new fb.j_2("Dieses", "pron. \u3053\u306e\uff08\u4e2d\u6027\uff09");
        jaWords5[1] = new fb.j_2("Kunstwerk", "n. \u82b8\u8853\u4f5c\u54c1");
        fb.j_2 pair61 = new fb.j_2("f\u00e4ngt", "v. \u6349\u3048\u308b");
        fb.j_2 pair62 = new fb.j_2("den", "art. \u5b9a\u51a0\u8a5e\uff08\u7537\u60274\u683c\uff09");
        jaWords5[2] = pair61;
        fb.j_2 pair63 = new fb.j_2("einer", "art. \u4e0d\u5b9a\u51a0\u8a5e\uff08\u5973\u60272\u683c\uff09");
        fb.j_2 pair64 = new fb.j_2("ganzen", "adj. \u5168\u4f53\u306e");
        fb.j_2 pair65 = new fb.j_2("Generation", "n. \u4e16\u4ee3");
        fb.j_2 pair66 = new fb.j_2("ein", "part. \u5206\u96e2\u524d\u7db4\uff08einfangen\u306e\u4e00\u90e8\uff09");
        jaWords5[3] = pair62;
        jaWords5[4] = pair63;
        jaWords5[5] = pair64;
        jaWords5[6] = pair65;
        jaWords5[7] = pair66;
        Map jaMap5 = gb.v_2.c(jaWords5);
        // Card index 4 for ja, Zeitgeist; its note cites den Zeitgeist einfangen.
        jaCards[4] = new OnboardingCardTrans("\u6642\u4ee3\u7cbe\u795e",
                "\u3053\u306e\u82b8\u8853\u4f5c\u54c1\u306f\u4e00\u4e16\u4ee3\u5168\u4f53\u306e\u6642\u4ee3\u7cbe\u795e\u3092\u6349\u3048\u3066\u3044\u308b\u3002",
                "Zeit\uff08\u6642\u9593\uff09\u3068 Geist\uff08\u7cbe\u795e\uff09\u306e\u5408\u6210\u8a9e\u3067\u3001\u3042\u308b\u6642\u4ee3\u3092\u8986\u3046\u601d\u6f6e\u3084\u96f0\u56f2\u6c17\u3092\u610f\u5473\u3059\u308b\u3002\u6587\u4e2d\u3067\u306f\u300cden Zeitgeist einfangen\u300d\uff08\u6642\u4ee3\u7cbe\u795e\u3092\u6349\u3048\u308b\uff09\u3068\u3044\u3046\u5178\u578b\u7684\u306a\u30b3\u30ed\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u53d6\u308a\u3001\u82b8\u8853\u30fb\u6587\u5316\u8a55\u8ad6\u3067\u591a\u7528\u3055\u308c\u308b\u3002",
                jaMap5);
        // The ja list follows the German-entry order, built after all five slots are filled.
        List jaList = gb.m_2.i(jaCards);
        // The third language pair; it is stored at languagePairs[2].
        fb.j_2 jaPair = new fb.j_2("ja", jaList);
        // The Korean block follows the same five-card pattern, and its glosses keep the English
        // tags in front of the Korean text.
        OnboardingCardTrans[] koCards = new OnboardingCardTrans[5];
        fb.j_2[] koWords1 = new fb.j_2[8];
        fb.j_2 pair68 = new fb.j_2("An", "prep. ~\uc5d0");
        fb.j_2 pair69 = new fb.j_2("kalten", "adj. \ucd94\uc6b4");
        fb.j_2 pair70 = new fb.j_2("Winterabenden", "n. \uaca8\uc6b8 \uc800\ub141 (\ubcf5\uc218)");
        fb.j_2 pair71 = new fb.j_2("genie\u00dfen", "v. \uc990\uae30\ub2e4");
        fb.j_2 pair72 = new fb.j_2("wir", "pron. \uc6b0\ub9ac");
        fb.j_2 pair73 = new fb.j_2("die", "art. \uc815\uad00\uc0ac (\uc5ec\uc131)");
        koWords1[0] = pair68;
        koWords1[1] = pair69;
        // pair74 and pair75 are created between stores, yet they land at slots 6 and 7 as in every
        // other block.
        fb.j_2 pair74 = new fb.j_2("unseres", "pron. \uc6b0\ub9ac\uc758 (\uc18c\uc720\uaca9)");
        koWords1[2] = pair70;
        fb.j_2 pair75 = new fb.j_2("Wohnzimmers", "n. \uac70\uc2e4 (\uc18c\uc720\uaca9)");
        koWords1[3] = pair71;
        koWords1[4] = pair72;
        koWords1[5] = pair73;
        koWords1[6] = pair74;
        koWords1[7] = pair75;
        Map koMap1 = gb.v_2.c(koWords1);
        koCards[0] = new OnboardingCardTrans("\uc544\ub291\ud568; \ud3ec\uadfc\ud55c \uc548\ub77d\ud568",
                "\ucd94\uc6b4 \uaca8\uc6b8 \uc800\ub141, \uc6b0\ub9ac\ub294 \uac70\uc2e4\uc758 \uc544\ub291\ud55c \ubd84\uc704\uae30\ub97c \uc990\uae34\ub2e4.",
                "\ub530\uc2a4\ud568\uacfc \ud3b8\uc548\ud568, \uadf8\ub9ac\uace0 \uc18c\uc18d\uac10\uc5d0 \ub458\ub7ec\uc2f8\uc778 \ubd84\uc704\uae30\ub97c \ud45c\ud604\ud558\uba70, \ubb38\uc7a5\uc740 die Gem\u00fctlichkeit genie\u00dfen \uc815\ud615 \ud45c\ud604\uc744 \ud1b5\ud574 \uaca8\uc6b8 \uc800\ub141\uc774\ub098 \uac70\uc2e4 \uac19\uc740 \uac00\uc815\uc801 \uc7a5\uba74\uacfc \uacb0\ud569\ud55c\ub2e4. \ubc88\uc5ed\ud558\uae30 \uc5b4\ub824\uc6b4 \ub3c5\uc77c \ubb38\ud654 \uac1c\ub150.",
                koMap1);
        // Nine Feierabend keys, all set through plain indexed stores after the first two locals.
        fb.j_2[] koWords2 = new fb.j_2[9];
        fb.j_2 pair76 = new fb.j_2("Nach", "prep. ~\ud6c4\uc5d0");
        fb.j_2 pair77 = new fb.j_2("einem", "art. \ubd80\uc815\uad00\uc0ac (\ub0a8\uc131 \uc5ec\uaca9)");
        koWords2[0] = pair76;
        koWords2[1] = pair77;
        koWords2[2] = new fb.j_2("langen", "adj. \uae34");
        koWords2[3] = new fb.j_2("Arbeitstag", "n. \uadfc\ubb34\uc77c");
        koWords2[4] = new fb.j_2("freue", "v. \uae30\ub300\ud558\ub2e4");
        koWords2[5] = new fb.j_2("ich", "pron. \ub098");
        koWords2[6] = new fb.j_2("mich", "pron. \ub098 \uc790\uc2e0 (\uc7ac\uadc0)");
        koWords2[7] = new fb.j_2("auf", "prep. ~\uc744");
        koWords2[8] = new fb.j_2("den", "art. \uc815\uad00\uc0ac (\ub0a8\uc131 \ub300\uaca9)");
        Map koMap2 = gb.v_2.c(koWords2);
        // Card index 1; its note names the reflexive construction sich auf den Feierabend freuen.
        koCards[1] = new OnboardingCardTrans("\ud1f4\uadfc \uc2dc\uac04; \uc77c\uacfc \ud6c4 \uc5ec\uac00",
                "\uae34 \uadfc\ubb34\uc77c \ud6c4\uc5d0 \ud1f4\uadfc \uc2dc\uac04\uc774 \uae30\ub300\ub41c\ub2e4.",
                "\ud558\ub8e8 \uc5c5\ubb34\uc758 \ub05d\uacfc \uadf8 \ub4a4\ub97c \uc787\ub294 \uac1c\uc778\uc758 \uc5ec\uac00 \uc2dc\uac04\uc744 \uac00\ub9ac\ud0a4\uba70, \ubb38\uc7a5\uc740 sich auf den Feierabend freuen \uc7ac\uadc0 \ub3d9\uc0ac \uad6c\ubb38\uc744 \ud65c\uc6a9\ud574 \uc77c\uacfc \uc0ac\uc0dd\ud65c\uc744 \uc5c4\uaca9\ud788 \uad6c\ubd84\ud558\ub294 \ub3c5\uc77c\uc758 \ubb38\ud654\uc801 \uc6d0\uce59\uc744 \ub4dc\ub7ec\ub0b8\ub2e4.",
                koMap2);
        // The Fernweh pairs are passed inline, with the same eight keys and order as zhWords3.
        Map koMap3 = gb.v_2.c(new fb.j_2("Beim", "prep. ~\ud560 \ub54c"),
                new fb.j_2("Anblick", "n. \ubcf4\uae30; \uad11\uacbd"), new fb.j_2("alter", "adj. \uc624\ub798\ub41c"),
                new fb.j_2("Reisefotos", "n. \uc5ec\ud589 \uc0ac\uc9c4"),
                new fb.j_2("\u00fcberkommt", "v. \uc5c4\uc2b5\ud558\ub2e4"), new fb.j_2("mich", "pron. \ub098\ub97c"),
                new fb.j_2("sofort", "adv. \uc989\uc2dc"), new fb.j_2("das", "art. \uc815\uad00\uc0ac (\uc911\uc131)"));
        // Card index 2 for ko.
        koCards[2] = new OnboardingCardTrans("\uba3c \uacf3\uc5d0 \ub300\ud55c \uadf8\ub9ac\uc6c0 (\ud5a5\uc218\uc758 \ubc18\ub300)",
                "\uc624\ub798\ub41c \uc5ec\ud589 \uc0ac\uc9c4\uc744 \ubcf4\uba74 \ubc14\ub85c \uba3c \uacf3\uc5d0 \ub300\ud55c \uadf8\ub9ac\uc6c0\uc774 \ubc00\ub824\uc628\ub2e4.",
                "Heimweh(\ud5a5\uc218)\uc758 \uc815\ubc18\ub300 \uac1c\ub150\uc73c\ub85c, \ubbf8\uc9c0\uc758 \uba3c \ub545\uc744 \ud5a5\ud55c \uac08\ub9dd\uc744 \uac00\ub9ac\ud0a4\uba70 \ubb38\uc7a5\uc5d0\uc11c\ub294 das Fernweh \u00fcberkommt jemanden(\uba3c \uacf3\uc5d0 \ub300\ud55c \uadf8\ub9ac\uc6c0\uc774 \uc5c4\uc2b5\ud558\ub2e4) \uad6c\ubb38\uc744 \ucde8\ud574 \uac10\uc815\uc774 \uc800\uc808\ub85c \ubc00\ub824\ub4dc\ub294 \ub290\ub08c\uc744 \uac15\uc870\ud55c\ub2e4.",
                koMap3);
        // Nine Schadenfreude keys; seine and sein once more carry the same gloss string.
        fb.j_2[] koWords4 = new fb.j_2[9];
        koWords4[0] = new fb.j_2("Er", "pron. \uadf8");
        koWords4[1] = new fb.j_2("konnte", "v. \ud560 \uc218 \uc788\uc5c8\ub2e4 (\uacfc\uac70)");
        koWords4[2] = new fb.j_2("seine", "pron. \uadf8\uc758");
        koWords4[3] = new fb.j_2("kaum", "adv. \uac70\uc758 ~\ubabb\ud558\ub2e4");
        koWords4[4] = new fb.j_2("verbergen", "v. \uc228\uae30\ub2e4");
        fb.j_2 pair78 = new fb.j_2("als", "conj. ~\ud588\uc744 \ub54c");
        fb.j_2 pair79 = new fb.j_2("sein", "pron. \uadf8\uc758");
        fb.j_2 pair80 = new fb.j_2("Rivale", "n. \ub77c\uc774\ubc8c");
        koWords4[5] = pair78;
        koWords4[6] = pair79;
        fb.j_2 pair81 = new fb.j_2("stolperte", "v. \ub118\uc5b4\uc84c\ub2e4");
        koWords4[7] = pair80;
        koWords4[8] = pair81;
        Map koMap4 = gb.v_2.c(koWords4);
        // Card index 3 for ko; its note cites kaum verbergen.
        koCards[3] = new OnboardingCardTrans("\ub0a8\uc758 \ubd88\ud589\uc5d0\uc11c \ub290\ub07c\ub294 \ucf8c\uac10",
                "\ub77c\uc774\ubc8c\uc774 \ub118\uc5b4\uc84c\uc744 \ub54c \uadf8\ub294 \uae30\uc068\uc744 \uac70\uc758 \uc228\uae30\uc9c0 \ubabb\ud588\ub2e4.",
                "Schaden(\ud53c\ud574)\uacfc Freude(\uae30\uc068)\uc758 \ud569\uc131\uc5b4\ub85c \ud0c0\uc778\uc758 \ubd88\ud589\uc5d0\uc11c \ub290\ub07c\ub294 \uc740\ubc00\ud55c \ucf8c\uac10\uc744 \ub098\ud0c0\ub0b4\uba70, \ubb38\uc7a5\uc5d0\uc11c\ub294 kaum verbergen(\uac04\uc2e0\ud788 \uac10\ucd94\ub2e4)\uacfc\uc758 \uc9dd\uc9d3\uae30\ub97c \ud1b5\ud574 \uc228\uae30\ub824 \ud574\ub3c4 \uc0c8\uc5b4 \ub098\uc624\ub294 \uac10\uc815\uc744 \uc120\uba85\ud788 \ub4dc\ub7ec\ub0b8\ub2e4.",
                koMap4);
        // Eight Zeitgeist keys, ending with the separable particle ein.
        fb.j_2[] koWords5 = new fb.j_2[8];
        koWords5[0] = new fb.j_2("Dieses", "pron. \uc774 (\uc911\uc131)");
        koWords5[1] = new fb.j_2("Kunstwerk", "n. \uc608\uc220 \uc791\ud488");
        fb.j_2 pair82 = new fb.j_2("f\u00e4ngt", "v. \ud3ec\ucc29\ud558\ub2e4");
        fb.j_2 pair83 = new fb.j_2("den", "art. \uc815\uad00\uc0ac (\ub0a8\uc131 \ub300\uaca9)");
        koWords5[2] = pair82;
        fb.j_2 pair84 = new fb.j_2("einer", "art. \ubd80\uc815\uad00\uc0ac (\uc5ec\uc131 \uc18c\uc720\uaca9)");
        fb.j_2 pair85 = new fb.j_2("ganzen", "adj. \uc804\uccb4\uc758");
        fb.j_2 pair86 = new fb.j_2("Generation", "n. \uc138\ub300");
        fb.j_2 pair87 = new fb.j_2("ein", "part. \ubd84\ub9ac \uc804\ucca0 (einfangen\uc758 \uc77c\ubd80)");
        koWords5[3] = pair83;
        koWords5[4] = pair84;
        koWords5[5] = pair85;
        koWords5[6] = pair86;
        koWords5[7] = pair87;
        Map koMap5 = gb.v_2.c(koWords5);
        // Card index 4 for ko; its note cites den Zeitgeist einfangen.
        koCards[4] = new OnboardingCardTrans("\uc2dc\ub300\uc815\uc2e0",
                "\uc774 \uc608\uc220 \uc791\ud488\uc740 \ud55c \uc138\ub300 \uc804\uccb4\uc758 \uc2dc\ub300\uc815\uc2e0\uc744 \ud3ec\ucc29\ud55c\ub2e4.",
                "Zeit(\uc2dc\uac04)\uc640 Geist(\uc815\uc2e0)\uc758 \ud569\uc131\uc5b4\ub85c \ud55c \uc2dc\ub300 \uc804\ubc18\uc744 \uad00\ud1b5\ud558\ub294 \uc0ac\uc870\uc640 \ubd84\uc704\uae30\ub97c \ub73b\ud558\uba70, \ubb38\uc7a5\uc740 den Zeitgeist einfangen(\uc2dc\ub300\uc815\uc2e0\uc744 \ud3ec\ucc29\ud558\ub2e4) \uc815\ud615 \ucf5c\ub85c\ucf00\uc774\uc158\uc744 \ucde8\ud574 \uc608\uc220\u00b7\ubb38\ud654 \ube44\ud3c9\uc5d0\uc11c \uc790\uc8fc \uc4f0\uc778\ub2e4.",
                koMap5);
        // Five ko cards in German-entry order.
        List koList = gb.m_2.i(koCards);
        // The fourth language pair; it is stored at languagePairs[3].
        fb.j_2 koPair = new fb.j_2("ko", koList);
        // The Spanish block uses the same German keys, with Spanish glosses after the English
        // tags.
        OnboardingCardTrans[] esCards = new OnboardingCardTrans[5];
        // Same eight keys. die is glossed "la (femenino)", and unseres and Wohnzimmers are both
        // marked genitivo, matching the English marking.
        fb.j_2[] esWords1 = new fb.j_2[8];
        fb.j_2 pair89 = new fb.j_2("An", "prep. en");
        fb.j_2 pair90 = new fb.j_2("kalten", "adj. fr\u00edas");
        fb.j_2 pair91 = new fb.j_2("Winterabenden", "n. noches de invierno");
        fb.j_2 pair92 = new fb.j_2("genie\u00dfen", "v. disfrutar");
        fb.j_2 pair93 = new fb.j_2("wir", "pron. nosotros");
        fb.j_2 pair94 = new fb.j_2("die", "art. la (femenino)");
        esWords1[0] = pair89;
        esWords1[1] = pair90;
        fb.j_2 pair95 = new fb.j_2("unseres", "pron. nuestro (genitivo)");
        esWords1[2] = pair91;
        esWords1[3] = pair92;
        fb.j_2 pair96 = new fb.j_2("Wohnzimmers", "n. sal\u00f3n (genitivo)");
        esWords1[4] = pair93;
        esWords1[5] = pair94;
        esWords1[6] = pair95;
        esWords1[7] = pair96;
        Map esMap1 = gb.v_2.c(esWords1);
        esCards[0] = new OnboardingCardTrans("calidez hogare\u00f1a; comodidad acogedora",
                "En las fr\u00edas noches de invierno, disfrutamos de la calidez de nuestro sal\u00f3n.",
                "Evoca la envolvente sensaci\u00f3n de calor, comodidad y pertenencia; la frase se apoya en la f\u00f3rmula die Gem\u00fctlichkeit genie\u00dfen y en escenarios dom\u00e9sticos como las noches de invierno o el sal\u00f3n \u2014 un ideal cultural alem\u00e1n dif\u00edcil de traducir.",
                esMap1);
        // All nine slots are filled by direct indexed stores with no intermediate locals; the
        // order is still Nach through den.
        fb.j_2[] esWords2 = new fb.j_2[9];
        esWords2[0] = new fb.j_2("Nach", "prep. despu\u00e9s de");
        esWords2[1] = new fb.j_2("einem", "art. un (dativo masculino)");
        esWords2[2] = new fb.j_2("langen", "adj. largo");
        esWords2[3] = new fb.j_2("Arbeitstag", "n. d\u00eda de trabajo");
        esWords2[4] = new fb.j_2("freue", "v. alegrarse; esperar con ansias");
        esWords2[5] = new fb.j_2("ich", "pron. yo");
        esWords2[6] = new fb.j_2("mich", "pron. me (reflexivo)");
        esWords2[7] = new fb.j_2("auf", "prep. por");
        esWords2[8] = new fb.j_2("den", "art. el (acusativo masculino)");
        Map esMap2 = gb.v_2.c(esWords2);
        // Unlike the English card, the translated sentence renders Feierabend in Spanish ("el fin
        // de la jornada") instead of keeping the German word.
        esCards[1] = new OnboardingCardTrans("fin de la jornada laboral; tiempo libre despu\u00e9s del trabajo",
                "Despu\u00e9s de un largo d\u00eda de trabajo, espero con ansias el fin de la jornada.",
                "Designa el cierre de la jornada y el tiempo privado que le sigue; la oraci\u00f3n emplea la construcci\u00f3n reflexiva sich auf den Feierabend freuen, reflejando la estricta frontera cultural alemana entre trabajo y vida personal.",
                esMap2);
        // The Fernweh pairs are passed inline. Glosses may be inflected to fit the translation, so
        // alter is glossed "viejas".
        Map esMap3 = gb.v_2.c(new fb.j_2("Beim", "prep. al (bei + dem)"),
                new fb.j_2("Anblick", "n. vista; contemplaci\u00f3n"), new fb.j_2("alter", "adj. viejas"),
                new fb.j_2("Reisefotos", "n. fotos de viajes"), new fb.j_2("\u00fcberkommt", "v. invade; sobrecoge"),
                new fb.j_2("mich", "pron. me"), new fb.j_2("sofort", "adv. enseguida"),
                new fb.j_2("das", "art. el (neutro)"));
        // Card index 2; the meaning calls it longing for distant places, the opposite of
        // nostalgia.
        esCards[2] = new OnboardingCardTrans("a\u00f1oranza de lugares lejanos (opuesto a nostalgia)",
                "Al ver viejas fotos de viajes, enseguida me invade la a\u00f1oranza de tierras lejanas.",
                "Es el reverso exacto de Heimweh (nostalgia): un anhelo por tierras remotas y desconocidas; la frase emplea la construcci\u00f3n das Fernweh \u00fcberkommt jemanden, enmarcando la a\u00f1oranza como una emoci\u00f3n que se apodera sin aviso.",
                esMap3);
        fb.j_2[] esWords4 = new fb.j_2[9];
        esWords4[0] = new fb.j_2("Er", "pron. \u00e9l");
        esWords4[1] = new fb.j_2("konnte", "v. pudo (pasado)");
        esWords4[2] = new fb.j_2("seine", "pron. su (de \u00e9l)");
        esWords4[3] = new fb.j_2("kaum", "adv. apenas");
        esWords4[4] = new fb.j_2("verbergen", "v. ocultar; disimular");
        fb.j_2 pair97 = new fb.j_2("als", "conj. cuando");
        fb.j_2 pair98 = new fb.j_2("sein", "pron. su (de \u00e9l)");
        fb.j_2 pair99 = new fb.j_2("Rivale", "n. rival");
        esWords4[5] = pair97;
        esWords4[6] = pair98;
        fb.j_2 pair100 = new fb.j_2("stolperte", "v. tropez\u00f3");
        esWords4[7] = pair99;
        esWords4[8] = pair100;
        Map esMap4 = gb.v_2.c(esWords4);
        // The translated sentence renders Schadenfreude as "regocijo"; the note explains the
        // compound and kaum verbergen.
        esCards[3] = new OnboardingCardTrans("placer ante la desgracia ajena",
                "Apenas pudo disimular su regocijo cuando su rival tropez\u00f3.",
                "Compuesta de Schaden (da\u00f1o) + Freude (alegr\u00eda), nombra el placer culpable que causa el tropiezo ajeno; la oraci\u00f3n la combina con kaum verbergen (apenas ocultar), colocaci\u00f3n id\u00f3nea para mostrar una emoci\u00f3n que se escapa a pesar del esfuerzo.",
                esMap4);
        // Eight Zeitgeist keys; the final ein is glossed as the separable prefix of einfangen.
        fb.j_2[] esWords5 = new fb.j_2[8];
        esWords5[0] = new fb.j_2("Dieses", "pron. este (neutro)");
        esWords5[1] = new fb.j_2("Kunstwerk", "n. obra de arte");
        fb.j_2 pair101 = new fb.j_2("f\u00e4ngt", "v. captura");
        fb.j_2 pair102 = new fb.j_2("den", "art. el (acusativo masculino)");
        esWords5[2] = pair101;
        fb.j_2 pair103 = new fb.j_2("einer", "art. una (genitivo femenino)");
        fb.j_2 pair104 = new fb.j_2("ganzen", "adj. entera");
        fb.j_2 pair105 = new fb.j_2("Generation", "n. generaci\u00f3n");
        fb.j_2 pair106 = new fb.j_2("ein", "part. (prefijo separable de einfangen)");
        esWords5[3] = pair102;
        esWords5[4] = pair103;
        esWords5[5] = pair104;
        esWords5[6] = pair105;
        esWords5[7] = pair106;
        Map esMap5 = gb.v_2.c(esWords5);
        esCards[4] = new OnboardingCardTrans("esp\u00edritu de la \u00e9poca",
                "Esta obra de arte captura el esp\u00edritu de toda una generaci\u00f3n.",
                "Une Zeit (tiempo) y Geist (esp\u00edritu) para designar el clima de ideas y sensibilidad de una \u00e9poca; la oraci\u00f3n usa la colocaci\u00f3n t\u00edpica den Zeitgeist einfangen (capturar el esp\u00edritu de la \u00e9poca), habitual en cr\u00edtica art\u00edstica y cultural.",
                esMap5);
        // Five es cards in German-entry order.
        List esList = gb.m_2.i(esCards);
        // The fifth language pair; it is stored at languagePairs[4].
        fb.j_2 esPair = new fb.j_2("es", esList);
        // The Italian block is the last. Most pairs here are declared as named locals first and
        // stored afterwards in index order, and Fernweh goes through its own named array,
        // itWords3, as in the zh block.
        OnboardingCardTrans[] itCards = new OnboardingCardTrans[5];
        fb.j_2[] itWords1 = new fb.j_2[8];
        fb.j_2 pair108 = new fb.j_2("An", "prep. nelle; durante");
        fb.j_2 pair109 = new fb.j_2("kalten", "adj. fredde");
        fb.j_2 pair110 = new fb.j_2("Winterabenden", "n. sere d'inverno");
        fb.j_2 pair111 = new fb.j_2("genie\u00dfen", "v. godere; apprezzare");
        fb.j_2 pair112 = new fb.j_2("wir", "pron. noi");
        fb.j_2 pair113 = new fb.j_2("die", "art. la (femminile)");
        fb.j_2 pair114 = new fb.j_2("unseres", "pron. del nostro (genitivo)");
        fb.j_2 pair115 = new fb.j_2("Wohnzimmers", "n. salotto (genitivo)");
        // All eight locals exist before the first store, so slots 0 to 7 are assigned in plain
        // index order.
        itWords1[0] = pair108;
        itWords1[1] = pair109;
        itWords1[2] = pair110;
        itWords1[3] = pair111;
        itWords1[4] = pair112;
        itWords1[5] = pair113;
        itWords1[6] = pair114;
        itWords1[7] = pair115;
        Map itMap1 = gb.v_2.c(itWords1);
        // Card 0 for it; the meaning is "accoglienza; calore domestico".
        itCards[0] = new OnboardingCardTrans("accoglienza; calore domestico",
                "Nelle fredde sere d'inverno, godiamo dell'accoglienza del nostro salotto.",
                "Restituisce l'avvolgente sensazione di calore, comfort e appartenenza; la frase si regge sulla formula fissa die Gem\u00fctlichkeit genie\u00dfen e su ambientazioni domestiche come le serate invernali o il salotto, un ideale culturale tedesco difficile da tradurre.",
                itMap1);
        // Nine Feierabend pairs, all declared before any store. freue is glossed "rallegrarsi; non
        // vedere l'ora".
        fb.j_2[] itWords2 = new fb.j_2[9];
        fb.j_2 pair116 = new fb.j_2("Nach", "prep. dopo");
        fb.j_2 pair117 = new fb.j_2("einem", "art. un (dativo maschile)");
        fb.j_2 pair118 = new fb.j_2("langen", "adj. lungo");
        fb.j_2 pair119 = new fb.j_2("Arbeitstag", "n. giornata lavorativa");
        fb.j_2 pair120 = new fb.j_2("freue", "v. rallegrarsi; non vedere l'ora");
        fb.j_2 pair121 = new fb.j_2("ich", "pron. io");
        fb.j_2 pair122 = new fb.j_2("mich", "pron. mi (riflessivo)");
        fb.j_2 pair123 = new fb.j_2("auf", "prep. per");
        fb.j_2 pair124 = new fb.j_2("den", "art. il (accusativo maschile)");
        itWords2[0] = pair116;
        itWords2[1] = pair117;
        itWords2[2] = pair118;
        itWords2[3] = pair119;
        itWords2[4] = pair120;
        itWords2[5] = pair121;
        itWords2[6] = pair122;
        itWords2[7] = pair123;
        itWords2[8] = pair124;
        Map itMap2 = gb.v_2.c(itWords2);
        // The Italian sentence renders Feierabend as "il fine-lavoro".
        itCards[1] = new OnboardingCardTrans("fine della giornata lavorativa; tempo libero dopo il lavoro",
                "Dopo una lunga giornata di lavoro, non vedo l'ora che arrivi il fine-lavoro.",
                "Indica la chiusura della giornata lavorativa e il tempo privato che ne segue; la frase adotta la costruzione riflessiva sich auf den Feierabend freuen, specchio della rigida distinzione culturale tedesca tra lavoro e vita personale.",
                itMap2);
        // Eight-slot named array for Fernweh, with the same keys and order as zhWords3, where the
        // en, ja, ko and es blocks pass the pairs inline.
        fb.j_2[] itWords3 = new fb.j_2[8];
        fb.j_2 pair125 = new fb.j_2("Beim", "prep. al momento di (bei + dem)");
        fb.j_2 pair126 = new fb.j_2("Anblick", "n. vista; sguardo");
        fb.j_2 pair127 = new fb.j_2("alter", "adj. vecchie");
        fb.j_2 pair128 = new fb.j_2("Reisefotos", "n. foto di viaggio");
        fb.j_2 pair129 = new fb.j_2("\u00fcberkommt", "v. assale; sopraff\u00e0");
        fb.j_2 pair130 = new fb.j_2("mich", "pron. mi");
        fb.j_2 pair131 = new fb.j_2("sofort", "adv. subito");
        fb.j_2 pair132 = new fb.j_2("das", "art. il (neutro)");
        itWords3[0] = pair125;
        itWords3[1] = pair126;
        itWords3[2] = pair127;
        itWords3[3] = pair128;
        itWords3[4] = pair129;
        itWords3[5] = pair130;
        itWords3[6] = pair131;
        itWords3[7] = pair132;
        Map itMap3 = gb.v_2.c(itWords3);
        // Card index 2; the meaning distinguishes longing for distant places from homesickness.
        itCards[2] = new OnboardingCardTrans("nostalgia di luoghi lontani (opposto della nostalgia di casa)",
                "Alla vista di vecchie foto di viaggio, mi assale subito la nostalgia di terre lontane.",
                "Esatto rovescio di Heimweh (nostalgia di casa), indica la brama per terre lontane e ignote; la frase impiega il costrutto das Fernweh \u00fcberkommt jemanden, incorniciando quel desiderio come un'emozione che piomba addosso all'improvviso.",
                itMap3);
        // Nine Schadenfreude slots. pair140 and pair141 are declared between stores, but the
        // explicit indexes keep sentence order.
        fb.j_2[] itWords4 = new fb.j_2[9];
        fb.j_2 pair133 = new fb.j_2("Er", "pron. lui; egli");
        fb.j_2 pair134 = new fb.j_2("konnte", "v. poteva (passato)");
        fb.j_2 pair135 = new fb.j_2("seine", "pron. il suo");
        fb.j_2 pair136 = new fb.j_2("kaum", "adv. a malapena");
        fb.j_2 pair137 = new fb.j_2("verbergen", "v. nascondere");
        fb.j_2 pair138 = new fb.j_2("als", "conj. quando");
        // sein carries "il suo", the same gloss as seine at slot 2.
        fb.j_2 pair139 = new fb.j_2("sein", "pron. il suo");
        itWords4[0] = pair133;
        fb.j_2 pair140 = new fb.j_2("Rivale", "n. rivale");
        itWords4[1] = pair134;
        fb.j_2 pair141 = new fb.j_2("stolperte", "v. inciamp\u00f2");
        itWords4[2] = pair135;
        itWords4[3] = pair136;
        itWords4[4] = pair137;
        itWords4[5] = pair138;
        itWords4[6] = pair139;
        itWords4[7] = pair140;
        itWords4[8] = pair141;
        Map itMap4 = gb.v_2.c(itWords4);
        // The Italian sentence renders Schadenfreude as "compiacimento".
        itCards[3] = new OnboardingCardTrans("piacere per le disgrazie altrui",
                "Riusciva a malapena a nascondere il suo compiacimento quando il rivale inciamp\u00f2.",
                "Composto da Schaden (danno) + Freude (gioia), indica il piacere colpevole davanti alle disgrazie altrui; la frase lo abbina alla collocazione kaum verbergen (nascondere a malapena), ideale per mostrare un'emozione che trapela nonostante lo sforzo.",
                itMap4);
        // Eight Zeitgeist slots; ein is glossed "(prefisso separabile di einfangen)".
        fb.j_2[] itWords5 = new fb.j_2[8];
        fb.j_2 pair142 = new fb.j_2("Dieses", "pron. questo (neutro)");
        fb.j_2 pair143 = new fb.j_2("Kunstwerk", "n. opera d'arte");
        fb.j_2 pair144 = new fb.j_2("f\u00e4ngt", "v. cattura");
        fb.j_2 pair145 = new fb.j_2("den", "art. il (accusativo maschile)");
        fb.j_2 pair146 = new fb.j_2("einer", "art. di una (genitivo femminile)");
        fb.j_2 pair147 = new fb.j_2("ganzen", "adj. intera");
        fb.j_2 pair148 = new fb.j_2("Generation", "n. generazione");
        fb.j_2 pair149 = new fb.j_2("ein", "part. (prefisso separabile di einfangen)");
        itWords5[0] = pair142;
        itWords5[1] = pair143;
        itWords5[2] = pair144;
        itWords5[3] = pair145;
        itWords5[4] = pair146;
        itWords5[5] = pair147;
        itWords5[6] = pair148;
        itWords5[7] = pair149;
        Map itMap5 = gb.v_2.c(itWords5);
        // Card index 4, the last it card; the note cites den Zeitgeist einfangen.
        itCards[4] = new OnboardingCardTrans("spirito del tempo; lo spirito di un'epoca",
                "Quest'opera d'arte cattura lo spirito di un'intera generazione.",
                "Fonde Zeit (tempo) e Geist (spirito) per nominare il clima di idee e sensibilit\u00e0 di un'epoca; la frase adotta la collocazione canonica den Zeitgeist einfangen (catturare lo spirito del tempo), ricorrente nella critica artistica e culturale.",
                itMap5);
        // Five it cards in German-entry order; this is the last list built.
        List itList = gb.m_2.i(itCards);
        // The sixth language pair; it is stored at languagePairs[5].
        fb.j_2 itPair = new fb.j_2("it", itList);
        // Every language list is complete by now, and the pairs enter in block order zh, en, ja,
        // ko, es, it.
        languagePairs[0] = zhPair;
        languagePairs[1] = enPair;
        languagePairs[2] = jaPair;
        languagePairs[3] = koPair;
        languagePairs[4] = esPair;
        // The last slot; after it, all six entries are non-null and no language code appears
        // twice.
        languagePairs[5] = itPair;
        // The six language pairs are passed as one array. The declared return type is a raw Map,
        // so callers get the card lists without generic types.
        return gb.v_2.c(languagePairs);
    }


  // Example cards keyed by UI language; each card carries a map from the sentence's words to their glosses.
  public static final Map buildLessons() {
    // Returns six language entries keyed zh, en, ja, ko, it and de, with no es key. All five cards
    // in each entry gloss Spanish words, and the whole result is written as one nested expression.
    // Gloss keys are lowercase and unaccented (despues, convirtio, manana), and every language
    // uses the same keys in the same order per card: 10, 11, 10, 10 and 9 keys for cards 0 to 4,
    // with card 0 running from salimos to playa. The English notes name madrugada, estrenar,
    // madrugar and aprovechar.
    return v_2.c(new j_2[] {
        new j_2("zh", m_2.i(new OnboardingCardTrans[] {
            new OnboardingCardTrans(
                "凌晨；黎明前的时段",
                "我们凌晨出发去海滩看日出。",
                "指午夜之后到日出之前的时段，常与 en la 搭配，表示「在凌晨时分」；西班牙语里这一时段与清晨（mañana）有清晰区分。",
                v_2.c(new j_2[] {
                    new j_2("salimos", "v. 我们出发；出去"),
                    new j_2("de", "prep. 的；从"),
                    new j_2("casa", "n. 家；房子"),
                    new j_2("en", "prep. 在...里"),
                    new j_2("la", "art. 定冠词（阴性单数）"),
                    new j_2("para", "prep. 为了；用来"),
                    new j_2("ver", "v. 看；观看"),
                    new j_2("el", "art. 定冠词（阳性单数）"),
                    new j_2("amanecer", "n. 日出；黎明"),
                    new j_2("playa", "n. 海滩")
                })),
            new OnboardingCardTrans(
                "饭后闲聊的时光",
                "一顿美味的晚餐后，饭后闲聊变成了一场难忘的谈话。",
                "西班牙语文化中独有的词，特指吃完饭后大家仍坐在餐桌旁继续聊天的那段悠闲时光，没有英文或中文的直接对应词。",
                v_2.c(new j_2[] {
                    new j_2("despues", "adv. 之后；以后"),
                    new j_2("de", "prep. 的；从"),
                    new j_2("una", "art. 一个（阴性不定冠词）"),
                    new j_2("deliciosa", "adj. 美味的；可口的"),
                    new j_2("cena", "n. 晚餐"),
                    new j_2("la", "art. 定冠词（阴性单数）"),
                    new j_2("se", "pron. 自身（反身代词）"),
                    new j_2("convirtio", "v. 变成了（convertir 的过去式）"),
                    new j_2("en", "prep. 在...里"),
                    new j_2("charla", "n. 聊天；闲谈"),
                    new j_2("inolvidable", "adj. 难忘的；不可忘怀的")
                })),
            new OnboardingCardTrans(
                "首次使用；穿新的",
                "我要在今晚的派对上穿这双新鞋。",
                "表示第一次使用或穿戴某样新东西，比 usar por primera vez 更地道简洁；也用于电影、作品首映等场合。",
                v_2.c(new j_2[] {
                    new j_2("voy", "v. 我去；我将要"),
                    new j_2("a", "prep. 到；向"),
                    new j_2("estos", "pron. 这些"),
                    new j_2("zapatos", "n. 鞋子（复数）"),
                    new j_2("en", "prep. 在...里"),
                    new j_2("la", "art. 定冠词（阴性单数）"),
                    new j_2("fiesta", "n. 派对；节日"),
                    new j_2("de", "prep. 的；从"),
                    new j_2("esta", "adj. 这个（阴性）"),
                    new j_2("noche", "n. 夜晚；晚上")
                })),
            new OnboardingCardTrans(
                "早起",
                "我明天得早起，因为航班六点出发。",
                "与 madrugada 同源，特指天亮前或很早起床，常与 tener que 搭配表示「不得不早起」，是日常高频动词。",
                v_2.c(new j_2[] {
                    new j_2("tengo", "v. 我有；我需要"),
                    new j_2("que", "conj. （引导从句）"),
                    new j_2("manana", "n./adv. 明天"),
                    new j_2("porque", "conj. 因为"),
                    new j_2("mi", "adj. 我的"),
                    new j_2("vuelo", "n. 航班；飞行"),
                    new j_2("sale", "v. 出发；离开"),
                    new j_2("a", "prep. 到；向"),
                    new j_2("las", "art. 定冠词（阴性复数）"),
                    new j_2("seis", "num. 六")
                })),
            new OnboardingCardTrans(
                "利用；抓住机会",
                "要趁好天气去公园散步。",
                "强调抓住时机、充分利用现有资源，常见结构是 aprovechar + 名词 + para + 动词原形，相当于中文的「趁…来做…」。",
                v_2.c(new j_2[] {
                    new j_2("hay", "v. 有（无人称）"),
                    new j_2("que", "conj. （引导从句）"),
                    new j_2("el", "art. 定冠词（阳性单数）"),
                    new j_2("buen", "adj. 好的"),
                    new j_2("tiempo", "n. 天气；时间"),
                    new j_2("para", "prep. 为了；用来"),
                    new j_2("pasear", "v. 散步；闲逛"),
                    new j_2("por", "prep. 通过；经过"),
                    new j_2("parque", "n. 公园")
                }))
        })),
        new j_2("en", m_2.i(new OnboardingCardTrans[] {
            new OnboardingCardTrans(
                "the early morning hours before dawn",
                "We left home in the early morning to watch the sunrise at the beach.",
                "Refers to the stretch of night between midnight and sunrise, typically used with en la as in en la madrugada. Spanish treats this slot as clearly separate from la mañana, which only begins once the sun is up.",
                v_2.c(new j_2[] {
                    new j_2("salimos", "v. we left; we went out"),
                    new j_2("de", "prep. of; from"),
                    new j_2("casa", "n. home; house"),
                    new j_2("en", "prep. in; at"),
                    new j_2("la", "art. the (feminine singular)"),
                    new j_2("para", "prep. for; in order to"),
                    new j_2("ver", "v. to see; to watch"),
                    new j_2("el", "art. the (masculine singular)"),
                    new j_2("amanecer", "n. sunrise; dawn"),
                    new j_2("playa", "n. beach")
                })),
            new OnboardingCardTrans(
                "the time spent chatting at the table after a meal",
                "After a delicious dinner, the after-meal chat turned into an unforgettable conversation.",
                "Captures the culturally distinctive moment of lingering at the table after a meal to talk, with no direct English equivalent. Here it pairs with se convirtió en to show how that idle chat can turn into something memorable.",
                v_2.c(new j_2[] {
                    new j_2("despues", "adv. after; later"),
                    new j_2("de", "prep. of; from"),
                    new j_2("una", "art. a; one (feminine)"),
                    new j_2("deliciosa", "adj. delicious; delightful"),
                    new j_2("cena", "n. dinner; supper"),
                    new j_2("la", "art. the (feminine singular)"),
                    new j_2("se", "pron. itself; oneself (reflexive)"),
                    new j_2("convirtio", "v. turned into (past tense of convertir)"),
                    new j_2("en", "prep. in; at"),
                    new j_2("charla", "n. chat; casual conversation"),
                    new j_2("inolvidable", "adj. unforgettable; memorable")
                })),
            new OnboardingCardTrans(
                "to use or wear something for the first time",
                "I'm going to wear these new shoes for the first time at tonight's party.",
                "Conveys using or wearing something for the very first time, and sounds far more natural than usar por primera vez. Its classic pattern voy a estrenar + noun announces a debut, whether of shoes, a gadget, or a premiere.",
                v_2.c(new j_2[] {
                    new j_2("voy", "v. I go; I am going to"),
                    new j_2("a", "prep. to; at"),
                    new j_2("estos", "pron. these"),
                    new j_2("zapatos", "n. shoes (plural)"),
                    new j_2("en", "prep. in; at"),
                    new j_2("la", "art. the (feminine singular)"),
                    new j_2("fiesta", "n. party; celebration"),
                    new j_2("de", "prep. of; from"),
                    new j_2("esta", "adj. this (feminine)"),
                    new j_2("noche", "n. night; evening")
                })),
            new OnboardingCardTrans(
                "to wake up very early",
                "I have to wake up early tomorrow because my flight leaves at six.",
                "Shares a root with madrugada and specifically means getting up before dawn or very early. It commonly pairs with tener que, as in tengo que madrugar, to express an obligation to rise early.",
                v_2.c(new j_2[] {
                    new j_2("tengo", "v. I have; I need to"),
                    new j_2("que", "conj. that; which"),
                    new j_2("manana", "n./adv. tomorrow"),
                    new j_2("porque", "conj. because"),
                    new j_2("mi", "adj. my"),
                    new j_2("vuelo", "n. flight"),
                    new j_2("sale", "v. leaves; departs"),
                    new j_2("a", "prep. to; at"),
                    new j_2("las", "art. the (feminine plural)"),
                    new j_2("seis", "num. six")
                })),
            new OnboardingCardTrans(
                "to take advantage of; to make the most of",
                "We should take advantage of the good weather to walk in the park.",
                "Means to make the most of an opportunity, time, or resource, and is one of the most frequently used verbs in daily Spanish. The go-to pattern is aprovechar + noun + para + infinitive, matching the idea of seizing a chance to do something.",
                v_2.c(new j_2[] {
                    new j_2("hay", "v. there is (impersonal)"),
                    new j_2("que", "conj. that; which"),
                    new j_2("el", "art. the (masculine singular)"),
                    new j_2("buen", "adj. good"),
                    new j_2("tiempo", "n. weather; time"),
                    new j_2("para", "prep. for; in order to"),
                    new j_2("pasear", "v. to walk; to stroll"),
                    new j_2("por", "prep. through; by"),
                    new j_2("parque", "n. park")
                }))
        })),
        new j_2("ja", m_2.i(new OnboardingCardTrans[] {
            new OnboardingCardTrans(
                "夜明け前の時間帯",
                "私たちは夜明け前に家を出て、海辺で日の出を見に行った。",
                "真夜中から日の出までの時間帯を指す名詞で、en la madrugadaの形で「未明に」という意味を表す。スペイン語ではla mañana（朝）とは明確に区別される時間区分。",
                v_2.c(new j_2[] {
                    new j_2("salimos", "v. 私たちは出発した"),
                    new j_2("de", "prep. 〜から"),
                    new j_2("casa", "n. 家"),
                    new j_2("en", "prep. 〜に"),
                    new j_2("la", "art. 定冠詞（女性単数）"),
                    new j_2("para", "prep. 〜のために"),
                    new j_2("ver", "v. 見る"),
                    new j_2("el", "art. 定冠詞（男性単数）"),
                    new j_2("amanecer", "n. 日の出；夜明け"),
                    new j_2("playa", "n. ビーチ；海辺")
                })),
            new OnboardingCardTrans(
                "食後の団らん",
                "美味しい夕食の後、食後の団らんが忘れられないおしゃべりに変わった。",
                "食事を終えた後もテーブルを離れずに談笑し続けるスペイン文化特有の時間を指す語で、英語にも日本語にも直接の訳語がない。ここではse convirtió enと組み合わさり、その何気ない時間が忘れがたい会話へと変わる様子を描いている。",
                v_2.c(new j_2[] {
                    new j_2("despues", "adv. 〜の後に"),
                    new j_2("de", "prep. 〜の"),
                    new j_2("una", "art. 不定冠詞（女性）"),
                    new j_2("deliciosa", "adj. 美味しい"),
                    new j_2("cena", "n. 夕食"),
                    new j_2("la", "art. 定冠詞（女性単数）"),
                    new j_2("se", "pron. 再帰代名詞"),
                    new j_2("convirtio", "v. 変わった（convertirの過去形）"),
                    new j_2("en", "prep. 〜に"),
                    new j_2("charla", "n. おしゃべり；雑談"),
                    new j_2("inolvidable", "adj. 忘れられない")
                })),
            new OnboardingCardTrans(
                "初めて使う；おろす",
                "今夜のパーティーでこの新しい靴をおろすつもりだ。",
                "何かを初めて使う・身に着けるという場面で用いる動詞で、usar por primera vezよりずっと自然な表現。voy a estrenar＋名詞の形で靴や服、さらには映画の封切りなど「お披露目」の文脈で幅広く使われる。",
                v_2.c(new j_2[] {
                    new j_2("voy", "v. 私は行く；〜するつもりだ"),
                    new j_2("a", "prep. 〜へ"),
                    new j_2("estos", "pron. これらの"),
                    new j_2("zapatos", "n. 靴（複数）"),
                    new j_2("en", "prep. 〜で"),
                    new j_2("la", "art. 定冠詞（女性単数）"),
                    new j_2("fiesta", "n. パーティー"),
                    new j_2("de", "prep. 〜の"),
                    new j_2("esta", "adj. この（女性形）"),
                    new j_2("noche", "n. 夜")
                })),
            new OnboardingCardTrans(
                "早起きする",
                "明日は飛行機が6時に出るので早起きしなければならない。",
                "madrugadaと同じ語源を持ち、夜明け前や早朝に起きることを表す動詞。tener queと組み合わせたtengo que madrugarの形で、「早起きしなければならない」という義務のニュアンスを表す典型的な使い方。",
                v_2.c(new j_2[] {
                    new j_2("tengo", "v. 私は持つ；〜しなければならない"),
                    new j_2("que", "conj. 〜すること"),
                    new j_2("manana", "n./adv. 明日"),
                    new j_2("porque", "conj. なぜなら"),
                    new j_2("mi", "adj. 私の"),
                    new j_2("vuelo", "n. フライト；便"),
                    new j_2("sale", "v. 出発する"),
                    new j_2("a", "prep. 〜に"),
                    new j_2("las", "art. 定冠詞（女性複数）"),
                    new j_2("seis", "num. 六")
                })),
            new OnboardingCardTrans(
                "活用する；チャンスをつかむ",
                "良い天気を活かして公園を散歩しよう。",
                "時間や機会、資源を最大限に活かすことを意味する日常頻出の動詞。aprovechar＋名詞＋para＋不定詞という定型で「〜を活かして〜する」と、チャンスをつかむ場面に幅広く使われる。",
                v_2.c(new j_2[] {
                    new j_2("hay", "v. ある（非人称）"),
                    new j_2("que", "conj. 〜すべき"),
                    new j_2("el", "art. 定冠詞（男性単数）"),
                    new j_2("buen", "adj. 良い"),
                    new j_2("tiempo", "n. 天気；時間"),
                    new j_2("para", "prep. 〜のために"),
                    new j_2("pasear", "v. 散歩する"),
                    new j_2("por", "prep. 〜を通って"),
                    new j_2("parque", "n. 公園")
                }))
        })),
        new j_2("ko", m_2.i(new OnboardingCardTrans[] {
            new OnboardingCardTrans(
                "새벽; 동이 트기 전 시간대",
                "우리는 새벽에 집을 나서 해변에서 일출을 보았다.",
                "자정부터 해 뜨기 전까지의 시간대를 가리키는 명사로, en la madrugada 형태로 '새벽녘에'라는 뜻을 나타낸다. 스페인어에서는 해가 뜬 뒤의 la mañana(아침)와 분명히 구분되는 시간 개념이다.",
                v_2.c(new j_2[] {
                    new j_2("salimos", "v. 우리는 나갔다"),
                    new j_2("de", "prep. ~에서; ~의"),
                    new j_2("casa", "n. 집"),
                    new j_2("en", "prep. ~에"),
                    new j_2("la", "art. 정관사 (여성 단수)"),
                    new j_2("para", "prep. ~하기 위해"),
                    new j_2("ver", "v. 보다"),
                    new j_2("el", "art. 정관사 (남성 단수)"),
                    new j_2("amanecer", "n. 일출; 새벽"),
                    new j_2("playa", "n. 해변")
                })),
            new OnboardingCardTrans(
                "식후 담소; 식사 후 대화 시간",
                "맛있는 저녁 식사 후, 식후 담소가 잊을 수 없는 대화로 변했다.",
                "식사를 마친 뒤에도 식탁을 떠나지 않고 계속 이야기를 나누는 스페인 특유의 시간을 가리키는 말. 본문에서는 se convirtió en과 결합해 그 한가로운 담소가 잊지 못할 대화로 변해가는 모습을 그린다.",
                v_2.c(new j_2[] {
                    new j_2("despues", "adv. 이후에"),
                    new j_2("de", "prep. ~의; ~에서"),
                    new j_2("una", "art. 부정관사 (여성)"),
                    new j_2("deliciosa", "adj. 맛있는"),
                    new j_2("cena", "n. 저녁 식사"),
                    new j_2("la", "art. 정관사 (여성 단수)"),
                    new j_2("se", "pron. 재귀대명사"),
                    new j_2("convirtio", "v. 변했다 (convertir의 과거형)"),
                    new j_2("en", "prep. ~으로"),
                    new j_2("charla", "n. 담소; 잡담"),
                    new j_2("inolvidable", "adj. 잊을 수 없는")
                })),
            new OnboardingCardTrans(
                "처음 사용하다; 새것을 쓰다",
                "오늘 밤 파티에서 이 새 신발을 처음 신을 거예요.",
                "무언가를 처음 쓰거나 입는다는 의미를 단 한 단어로 전하는 동사로, usar por primera vez보다 훨씬 자연스럽다. voy a estrenar + 명사 구조로 신발, 옷은 물론 영화의 개봉을 알릴 때도 두루 쓰인다.",
                v_2.c(new j_2[] {
                    new j_2("voy", "v. 나는 간다; ~할 것이다"),
                    new j_2("a", "prep. ~으로"),
                    new j_2("estos", "pron. 이것들"),
                    new j_2("zapatos", "n. 신발 (복수)"),
                    new j_2("en", "prep. ~에서"),
                    new j_2("la", "art. 정관사 (여성 단수)"),
                    new j_2("fiesta", "n. 파티; 축제"),
                    new j_2("de", "prep. ~의"),
                    new j_2("esta", "adj. 이 (여성형)"),
                    new j_2("noche", "n. 밤")
                })),
            new OnboardingCardTrans(
                "일찍 일어나다",
                "내일 비행기가 6시에 출발해서 일찍 일어나야 해요.",
                "madrugada와 어원을 공유하며, 새벽녘이나 이른 아침에 일어난다는 뜻을 담은 동사. tener que와 짝을 이룬 tengo que madrugar의 형태로 '일찍 일어나야 한다'는 의무를 표현하는 것이 전형적인 용법이다.",
                v_2.c(new j_2[] {
                    new j_2("tengo", "v. 나는 가지다; ~해야 하다"),
                    new j_2("que", "conj. ~하는 것"),
                    new j_2("manana", "n./adv. 내일"),
                    new j_2("porque", "conj. 왜냐하면"),
                    new j_2("mi", "adj. 나의"),
                    new j_2("vuelo", "n. 비행편"),
                    new j_2("sale", "v. 출발하다"),
                    new j_2("a", "prep. ~에"),
                    new j_2("las", "art. 정관사 (여성 복수)"),
                    new j_2("seis", "num. 여섯")
                })),
            new OnboardingCardTrans(
                "활용하다; 기회를 잡다",
                "좋은 날씨를 이용해서 공원을 산책해야 해요.",
                "시간이나 기회, 자원을 최대한 활용한다는 뜻의 일상 고빈도 동사. aprovechar + 명사 + para + 동사원형이라는 고정 구조로 '~을 틈타 ~하자'라는 뉘앙스를 자연스럽게 전달한다.",
                v_2.c(new j_2[] {
                    new j_2("hay", "v. 있다 (비인칭)"),
                    new j_2("que", "conj. ~해야 하다"),
                    new j_2("el", "art. 정관사 (남성 단수)"),
                    new j_2("buen", "adj. 좋은"),
                    new j_2("tiempo", "n. 날씨; 시간"),
                    new j_2("para", "prep. ~하기 위해"),
                    new j_2("pasear", "v. 산책하다"),
                    new j_2("por", "prep. ~을 통해"),
                    new j_2("parque", "n. 공원")
                }))
        })),
        new j_2("it", m_2.i(new OnboardingCardTrans[] {
            new OnboardingCardTrans(
                "le prime ore del mattino; prima dell'alba",
                "Siamo usciti di casa all'alba per vedere il sorgere del sole in spiaggia.",
                "Indica la fascia oraria che va dalla mezzanotte fino a poco prima dell'alba e compare tipicamente nella locuzione en la madrugada. In spagnolo questo momento viene tenuto ben distinto da la mañana, che inizia solo quando il sole è ormai sorto.",
                v_2.c(new j_2[] {
                    new j_2("salimos", "v. siamo usciti"),
                    new j_2("de", "prep. di; da"),
                    new j_2("casa", "n. casa"),
                    new j_2("en", "prep. in; a"),
                    new j_2("la", "art. la (articolo femminile)"),
                    new j_2("para", "prep. per; al fine di"),
                    new j_2("ver", "v. vedere"),
                    new j_2("el", "art. il (articolo maschile)"),
                    new j_2("amanecer", "n. alba; sorgere del sole"),
                    new j_2("playa", "n. spiaggia")
                })),
            new OnboardingCardTrans(
                "il tempo trascorso a chiacchierare dopo un pasto",
                "Dopo una cena deliziosa, la chiacchierata post-pasto si trasformò in una conversazione indimenticabile.",
                "Cattura il momento culturalmente spagnolo in cui, finito di mangiare, si resta seduti a tavola a chiacchierare, senza un vero equivalente in italiano. Qui si combina con se convirtió en per mostrare come quella chiacchierata rilassata si trasformi in una conversazione indimenticabile.",
                v_2.c(new j_2[] {
                    new j_2("despues", "adv. dopo"),
                    new j_2("de", "prep. di; da"),
                    new j_2("una", "art. una (articolo indeterminativo)"),
                    new j_2("deliciosa", "adj. deliziosa"),
                    new j_2("cena", "n. cena"),
                    new j_2("la", "art. la (articolo femminile)"),
                    new j_2("se", "pron. si (riflessivo)"),
                    new j_2("convirtio", "v. si trasformò (passato di convertir)"),
                    new j_2("en", "prep. in"),
                    new j_2("charla", "n. chiacchierata"),
                    new j_2("inolvidable", "adj. indimenticabile")
                })),
            new OnboardingCardTrans(
                "usare per la prima volta; indossare per la prima volta",
                "Stasera alla festa indosserò queste scarpe per la prima volta.",
                "Esprime l'atto di usare o indossare qualcosa per la prima volta e suona molto più naturale di usar por primera vez. La formula tipica voy a estrenar + sostantivo annuncia un debutto, che si tratti di scarpe, di un oggetto o perfino della prima di un film.",
                v_2.c(new j_2[] {
                    new j_2("voy", "v. vado; sto per"),
                    new j_2("a", "prep. a"),
                    new j_2("estos", "pron. questi"),
                    new j_2("zapatos", "n. scarpe (plurale)"),
                    new j_2("en", "prep. in; a"),
                    new j_2("la", "art. la (articolo femminile)"),
                    new j_2("fiesta", "n. festa"),
                    new j_2("de", "prep. di"),
                    new j_2("esta", "adj. questa"),
                    new j_2("noche", "n. notte; sera")
                })),
            new OnboardingCardTrans(
                "svegliarsi molto presto",
                "Domani devo alzarmi presto perché il mio volo parte alle sei.",
                "Condivide la radice con madrugada e significa alzarsi prima dell'alba o molto presto al mattino. Si accompagna spesso a tener que, come in tengo que madrugar, per esprimere l'obbligo di svegliarsi all'alba.",
                v_2.c(new j_2[] {
                    new j_2("tengo", "v. ho; devo"),
                    new j_2("que", "conj. che"),
                    new j_2("manana", "n./adv. domani"),
                    new j_2("porque", "conj. perché"),
                    new j_2("mi", "adj. mio"),
                    new j_2("vuelo", "n. volo"),
                    new j_2("sale", "v. parte"),
                    new j_2("a", "prep. a; alle"),
                    new j_2("las", "art. le (articolo femminile plurale)"),
                    new j_2("seis", "num. sei")
                })),
            new OnboardingCardTrans(
                "approfittare; sfruttare al meglio",
                "Bisogna approfittare del bel tempo per passeggiare nel parco.",
                "Significa sfruttare al meglio un'occasione, il tempo o una risorsa, ed è uno dei verbi più frequenti nello spagnolo quotidiano. La struttura abituale è aprovechar + sostantivo + para + infinito, che rende l'idea di cogliere un'opportunità per fare qualcosa.",
                v_2.c(new j_2[] {
                    new j_2("hay", "v. c'è; bisogna (impersonale)"),
                    new j_2("que", "conj. che"),
                    new j_2("el", "art. il (articolo maschile)"),
                    new j_2("buen", "adj. buono"),
                    new j_2("tiempo", "n. tempo; clima"),
                    new j_2("para", "prep. per"),
                    new j_2("pasear", "v. passeggiare"),
                    new j_2("por", "prep. per; attraverso"),
                    new j_2("parque", "n. parco")
                }))
        })),
        new j_2("de", m_2.i(new OnboardingCardTrans[] {
            new OnboardingCardTrans(
                "die frühen Morgenstunden; vor der Dämmerung",
                "Wir verließen das Haus in den frühen Morgenstunden, um den Sonnenaufgang am Strand zu sehen.",
                "Bezeichnet den Zeitraum zwischen Mitternacht und Morgendämmerung und steht gewöhnlich in der Wendung en la madrugada im Sinne von im Morgengrauen. Im Spanischen wird dieses Zeitfenster klar von la mañana getrennt, die erst mit dem Sonnenaufgang beginnt.",
                v_2.c(new j_2[] {
                    new j_2("salimos", "v. wir gingen hinaus"),
                    new j_2("de", "prep. von; aus"),
                    new j_2("casa", "n. Haus; Zuhause"),
                    new j_2("en", "prep. in"),
                    new j_2("la", "art. der/die/das (weiblich Singular)"),
                    new j_2("para", "prep. um zu"),
                    new j_2("ver", "v. sehen"),
                    new j_2("el", "art. der (männlich Singular)"),
                    new j_2("amanecer", "n. Sonnenaufgang; Morgengrauen"),
                    new j_2("playa", "n. Strand")
                })),
            new OnboardingCardTrans(
                "die Tischunterhaltung nach dem Essen",
                "Nach einem köstlichen Abendessen wurde die Tischunterhaltung zu einem unvergesslichen Gespräch.",
                "Fängt jene typisch spanische Situation ein, in der man nach dem Essen am Tisch sitzen bleibt und weiterplaudert – ein Konzept, für das es im Deutschen kein direktes Pendant gibt. In Kombination mit se convirtió en zeigt der Satz, wie aus einem gemütlichen Nach-Essen-Gespräch ein unvergesslicher Austausch wird.",
                v_2.c(new j_2[] {
                    new j_2("despues", "adv. danach; nach"),
                    new j_2("de", "prep. von; aus"),
                    new j_2("una", "art. eine (unbestimmter Artikel)"),
                    new j_2("deliciosa", "adj. köstlich; lecker"),
                    new j_2("cena", "n. Abendessen"),
                    new j_2("la", "art. die (weiblich Singular)"),
                    new j_2("se", "pron. sich (Reflexivpronomen)"),
                    new j_2("convirtio", "v. verwandelte sich (Vergangenheit von convertir)"),
                    new j_2("en", "prep. in"),
                    new j_2("charla", "n. Plauderei; Unterhaltung"),
                    new j_2("inolvidable", "adj. unvergesslich")
                })),
            new OnboardingCardTrans(
                "zum ersten Mal benutzen oder tragen",
                "Ich werde diese neuen Schuhe heute Abend auf der Party zum ersten Mal tragen.",
                "Drückt aus, dass man etwas zum allerersten Mal benutzt oder trägt, und klingt deutlich natürlicher als usar por primera vez. Das Muster voy a estrenar + Substantiv kündigt eine Premiere an – ob bei Schuhen, einem Gadget oder sogar der Uraufführung eines Films.",
                v_2.c(new j_2[] {
                    new j_2("voy", "v. ich gehe; ich werde"),
                    new j_2("a", "prep. zu; nach"),
                    new j_2("estos", "pron. diese"),
                    new j_2("zapatos", "n. Schuhe (Plural)"),
                    new j_2("en", "prep. in; auf"),
                    new j_2("la", "art. die (weiblich Singular)"),
                    new j_2("fiesta", "n. Feier; Party"),
                    new j_2("de", "prep. von"),
                    new j_2("esta", "adj. diese (weiblich)"),
                    new j_2("noche", "n. Nacht; Abend")
                })),
            new OnboardingCardTrans(
                "sehr früh aufstehen",
                "Ich muss morgen früh aufstehen, weil mein Flug um sechs abfliegt.",
                "Stammt aus derselben Wortfamilie wie madrugada und meint das Aufstehen vor Tagesanbruch oder sehr früh am Morgen. Typischerweise tritt es zusammen mit tener que in der Form tengo que madrugar auf, um die Verpflichtung zum frühen Aufstehen auszudrücken.",
                v_2.c(new j_2[] {
                    new j_2("tengo", "v. ich habe; ich muss"),
                    new j_2("que", "conj. dass"),
                    new j_2("manana", "n./adv. morgen"),
                    new j_2("porque", "conj. weil"),
                    new j_2("mi", "adj. mein"),
                    new j_2("vuelo", "n. Flug"),
                    new j_2("sale", "v. abfährt; abfliegt"),
                    new j_2("a", "prep. um; zu"),
                    new j_2("las", "art. die (weiblich Plural)"),
                    new j_2("seis", "num. sechs")
                })),
            new OnboardingCardTrans(
                "nutzen; das Beste daraus machen",
                "Man sollte das gute Wetter nutzen, um im Park spazieren zu gehen.",
                "Bedeutet, eine Gelegenheit, Zeit oder Ressource bestmöglich auszunutzen, und gehört zu den häufigsten Verben des Alltagsspanisch. Die klassische Konstruktion ist aprovechar + Substantiv + para + Infinitiv und vermittelt den Gedanken, eine Chance für etwas zu ergreifen.",
                v_2.c(new j_2[] {
                    new j_2("hay", "v. es gibt (unpersönlich)"),
                    new j_2("que", "conj. dass; man muss"),
                    new j_2("el", "art. der (männlich Singular)"),
                    new j_2("buen", "adj. gut"),
                    new j_2("tiempo", "n. Wetter; Zeit"),
                    new j_2("para", "prep. um zu"),
                    new j_2("pasear", "v. spazieren gehen"),
                    new j_2("por", "prep. durch"),
                    new j_2("parque", "n. Park")
                }))
        }))
    });
  }

// Builds the bilingual lesson card data (keyed by language code) and a fixed list of Cantonese entries.
@SuppressWarnings("unchecked")

    public static final Map buildLessons3() {
        List zh_cards = CollectionUtils.listOf(new OnboardingCardTrans[]{
            new OnboardingCardTrans(
                "\u5fe7\u4f24\uff1b\u6df1\u5207\u7684\u601d\u5ff5",
                "\u671b\u7740\u7a97\u5916\u7684\u79cb\u96e8\uff0c\u5979\u611f\u5230\u4e00\u9635\u5bf9\u6545\u4e61\u7684\u6df1\u5207\u601d\u5ff5\u3002",
                "\u4fc4\u7f57\u65af\u6587\u5b66\u4e2d\u72ec\u7279\u7684\u60c5\u611f\u6982\u5ff5\uff0c\u6bd4 sadness \u66f4\u6df1\u6c89\uff0c\u517c\u6709\u5fe7\u4f24\u4e0e\u6e34\u671b\uff1b\u53e5\u4e2d\u56fa\u5b9a\u642d\u914d\u300c\u0442\u043e\u0441\u043a\u0430 \u043f\u043e + \u4e0e\u683c\u300d\uff08\u0442\u043e\u0441\u043a\u0430 \u043f\u043e \u0434\u043e\u043c\u0443\uff09\u5f15\u51fa\u601d\u5ff5\u5bf9\u8c61\uff0c\u5e38\u7528\u4e8e\u6292\u60c5\u8bed\u5883\u3002",
                MapBuilder.mapOf(
                    new Pair("\u0433\u043b\u044f\u0434\u044f", "v. \u671b\u7740\uff08\u526f\u52a8\u8bcd\uff09"),
                    new Pair("\u043d\u0430", "prep. \u5411\uff1b\u5728...\u4e0a"),
                    new Pair("\u043e\u0441\u0435\u043d\u043d\u0438\u0439", "adj. \u79cb\u5929\u7684"),
                    new Pair("\u0434\u043e\u0436\u0434\u044c", "n. \u96e8"),
                    new Pair("\u0437\u0430", "prep. \u5728...\u540e\u9762"),
                    new Pair("\u043e\u043a\u043d\u043e\u043c", "n. \u7a97\u6237\uff08\u5de5\u5177\u683c\uff09"),
                    new Pair("\u043e\u043d\u0430", "pron. \u5979"),
                    new Pair("\u043f\u043e\u0447\u0443\u0432\u0441\u0442\u0432\u043e\u0432\u0430\u043b\u0430", "v. \u611f\u5230\u4e86"),
                    new Pair("\u0433\u043b\u0443\u0431\u043e\u043a\u0443\u044e", "adj. \u6df1\u5207\u7684"),
                    new Pair("\u043f\u043e", "prep. \u5bf9\u4e8e\uff08\u8868\u601d\u5ff5\uff09"),
                    new Pair("\u0440\u043e\u0434\u043d\u043e\u043c\u0443", "adj. \u6545\u4e61\u7684"),
                    new Pair("\u0434\u043e\u043c\u0443", "n. \u5bb6\uff08\u4e0e\u683c\uff09"))),
            new OnboardingCardTrans(
                "\u4e00\u663c\u591c\uff1b24 \u5c0f\u65f6",
                "\u6211\u4eec\u5728\u8def\u4e0a\u6574\u6574\u8d70\u4e86\u4e00\u663c\u591c\uff0c\u624d\u5230\u8fbe\u6d77\u8fb9\u3002",
                "\u7279\u6307\u5b8c\u6574\u7684 24 \u5c0f\u65f6\u663c\u591c\uff0c\u4e0d\u540c\u4e8e\u53ea\u6307\u767d\u5929\u7684 \u0434\u0435\u043d\u044c\uff1b\u8be5\u8bcd\u53ea\u6709\u590d\u6570\u5f62\u5f0f\uff0c\u53e5\u4e2d\u5e38\u4e0e\u300c\u0446\u0435\u043b\u044b\u0435 \u0441\u0443\u0442\u043a\u0438\u300d\uff08\u6574\u6574\u4e00\u663c\u591c\uff09\u642d\u914d\uff0c\u7a81\u51fa\u957f\u9014\u5954\u6ce2\u7684\u6301\u7eed\u611f\u3002",
                MapBuilder.mapOf(
                    new Pair("\u043c\u044b", "pron. \u6211\u4eec"),
                    new Pair("\u043f\u0440\u043e\u0432\u0435\u043b\u0438", "v. \u5ea6\u8fc7\u4e86"),
                    new Pair("\u0446\u0435\u043b\u044b\u0435", "adj. \u6574\u6574\u7684"),
                    new Pair("\u0432", "prep. \u5728...\u91cc"),
                    new Pair("\u0434\u043e\u0440\u043e\u0433\u0435", "n. \u8def\u4e0a\uff08\u524d\u7f6e\u683c\uff09"),
                    new Pair("\u043f\u0440\u0435\u0436\u0434\u0435", "adv. \u5728...\u4e4b\u524d"),
                    new Pair("\u0447\u0435\u043c", "conj. \u6bd4\uff08\u5f15\u5bfc\u4ece\u53e5\uff09"),
                    new Pair("\u0434\u043e\u0431\u0440\u0430\u043b\u0438\u0441\u044c", "v. \u5230\u8fbe\u4e86"),
                    new Pair("\u0434\u043e", "prep. \u76f4\u5230"),
                    new Pair("\u043f\u043e\u0431\u0435\u0440\u0435\u0436\u044c\u044f", "n. \u6d77\u8fb9\uff08\u5c5e\u683c\uff09"))),
            new OnboardingCardTrans(
                "\u771f\u8bda\u7684\uff1b\u8d70\u5fc3\u7684",
                "\u5728\u771f\u8bda\u7684\u4ea4\u8c08\u4e2d\uff0c\u6211\u4eec\u4e0d\u77e5\u4e0d\u89c9\u5ea6\u8fc7\u4e86\u6574\u4e2a\u665a\u4e0a\u3002",
                "\u6e90\u81ea \u0434\u0443\u0448\u0430\uff08\u7075\u9b42\uff09\uff0c\u5f62\u5bb9\u53d1\u81ea\u5185\u5fc3\u7684\u6e29\u6696\u4e0e\u771f\u8bda\uff0c\u53e5\u4e2d\u4fee\u9970 \u0431\u0435\u0441\u0435\u0434\u0430 \u6784\u6210\u300c\u0434\u0443\u0448\u0435\u0432\u043d\u0430\u044f \u0431\u0435\u0441\u0435\u0434\u0430\u300d\u8fd9\u4e00\u7ecf\u5178\u642d\u914d\uff0c\u4e13\u6307\u63a8\u5fc3\u7f6e\u8179\u7684\u6df1\u8c08\u3002",
                MapBuilder.mapOf(
                    new Pair("\u0437\u0430", "prep. \u5728...\u671f\u95f4"),
                    new Pair("\u0434\u0443\u0448\u0435\u0432\u043d\u043e\u0439", "adj. \u771f\u8bda\u7684\uff08\u5de5\u5177\u683c\uff09"),
                    new Pair("\u0431\u0435\u0441\u0435\u0434\u043e\u0439", "n. \u8c08\u8bdd\uff08\u5de5\u5177\u683c\uff09"),
                    new Pair("\u043c\u044b", "pron. \u6211\u4eec"),
                    new Pair("\u043d\u0435", "part. \u6ca1\u6709"),
                    new Pair("\u0437\u0430\u043c\u0435\u0442\u0438\u043b\u0438", "v. \u6ce8\u610f\u5230"),
                    new Pair("\u043a\u0430\u043a", "adv. \u600e\u6837"),
                    new Pair("\u043f\u0440\u043e\u043b\u0435\u0442\u0435\u043b", "v. \u98de\u901d\u4e86"),
                    new Pair("\u0432\u0435\u0441\u044c", "adj. \u6574\u4e2a\u7684"),
                    new Pair("\u0432\u0435\u0447\u0435\u0440", "n. \u665a\u4e0a"))),
            new OnboardingCardTrans(
                "\u5e7f\u9614\u65e0\u57a0\u7684\u7a7a\u95f4",
                "\u65e0\u57a0\u7684\u8349\u539f\u4ee5\u5176\u58ee\u7f8e\u548c\u5b81\u9759\u9707\u64bc\u4e86\u6211\u4eec\u3002",
                "\u6307\u4ee4\u4eba\u5fc3\u80f8\u5f00\u9614\u7684\u8fbd\u8fdc\u7a7a\u95f4\uff0c\u5e26\u6709\u6d53\u539a\u60c5\u611f\u8272\u5f69\uff0c\u53e5\u4e2d\u4e0e\u5f62\u5bb9\u8bcd\u300c\u0431\u0435\u0441\u043a\u0440\u0430\u0439\u043d\u0438\u0439\u300d\uff08\u65e0\u8fb9\u65e0\u9645\u7684\uff09\u5f62\u6210\u56fa\u5b9a\u642d\u914d\uff0c\u5e38\u7528\u6765\u6292\u5199\u4fc4\u7f57\u65af\u5927\u5730\u7684\u58ee\u7f8e\u3002",
                MapBuilder.mapOf(
                    new Pair("\u0431\u0435\u0441\u043a\u0440\u0430\u0439\u043d\u0438\u0439", "adj. \u65e0\u8fb9\u65e0\u9645\u7684"),
                    new Pair("\u0441\u0442\u0435\u043f\u0438", "n. \u8349\u539f\uff08\u5c5e\u683c\uff09"),
                    new Pair("\u043f\u043e\u0440\u0430\u0437\u0438\u043b", "v. \u9707\u64bc\u4e86"),
                    new Pair("\u043d\u0430\u0441", "pron. \u6211\u4eec\uff08\u5bbe\u683c\uff09"),
                    new Pair("\u0441\u0432\u043e\u0435\u0439", "pron. \u81ea\u5df1\u7684"),
                    new Pair("\u043a\u0440\u0430\u0441\u043e\u0442\u043e\u0439", "n. \u7f8e\u4e3d\uff08\u5de5\u5177\u683c\uff09"),
                    new Pair("\u0438", "conj. \u548c"),
                    new Pair("\u0442\u0438\u0448\u0438\u043d\u043e\u0439", "n. \u5bc2\u9759\uff08\u5de5\u5177\u683c\uff09"))),
            new OnboardingCardTrans(
                "\u58ee\u4e3e\uff1b\u82f1\u52c7\u884c\u4e3a",
                "\u4ed6\u9ed8\u9ed8\u5730\u7167\u987e\u75c5\u4eba\u2014\u2014\u8fd9\u4e2a\u65e0\u540d\u7684\u58ee\u4e3e\u6539\u53d8\u4e86\u8bb8\u591a\u4eba\u7684\u547d\u8fd0\u3002",
                "\u6307\u5177\u6709\u9053\u5fb7\u9ad8\u5ea6\u7684\u82f1\u52c7\u6216\u65e0\u79c1\u884c\u4e3a\uff0c\u4e0d\u9650\u4e8e\u6218\u573a\uff1b\u53e5\u4e2d\u4e0e\u5f62\u5bb9\u8bcd\u300c\u0442\u0438\u0445\u0438\u0439\u300d\uff08\u5b89\u9759\u7684\uff09\u53cd\u5dee\u642d\u914d\uff0c\u51f8\u663e\u4fc4\u8bed\u4e2d\u300c\u65e0\u58f0\u58ee\u4e3e\u300d\u8fd9\u79cd\u9ed8\u9ed8\u5949\u732e\u7684\u5d07\u9ad8\u610f\u8c61\u3002",
                MapBuilder.mapOf(
                    new Pair("\u0435\u0433\u043e", "pron. \u4ed6\u7684"),
                    new Pair("\u0442\u0438\u0445\u0438\u0439", "adj. \u5b89\u9759\u7684\uff1b\u9ed8\u9ed8\u7684"),
                    new Pair("\u0437\u0430\u0431\u043e\u0442\u0430", "n. \u5173\u6000\uff1b\u7167\u987e"),
                    new Pair("\u043e", "prep. \u5173\u4e8e"),
                    new Pair("\u0431\u043e\u043b\u044c\u043d\u044b\u0445", "n. \u75c5\u4eba\uff08\u524d\u7f6e\u683c\u590d\u6570\uff09"),
                    new Pair("\u043e\u0441\u0442\u0430\u043b\u0441\u044f", "v. \u7559\u4e0b\u4e86"),
                    new Pair("\u043d\u0435\u0437\u0430\u043c\u0435\u0447\u0435\u043d\u043d\u044b\u043c", "adj. \u672a\u88ab\u6ce8\u610f\u7684"),
                    new Pair("\u043d\u043e", "conj. \u4f46\u662f"),
                    new Pair("\u0438\u0437\u043c\u0435\u043d\u0438\u043b", "v. \u6539\u53d8\u4e86"),
                    new Pair("\u043c\u043d\u043e\u0433\u0438\u0435", "adj. \u8bb8\u591a\u7684"),
                    new Pair("\u0436\u0438\u0437\u043d\u0438", "n. \u751f\u547d\uff08\u590d\u6570\uff09")))
        });

        // en_cards mirrors zh_cards position by position: each map holds the same escaped keys, in
        // the same order, as the zh card at that index, so only the meaning, sentence, note and
        // gloss texts differ. Keep the two lists in step when adding or removing a card.
        List en_cards  = CollectionUtils.listOf(new OnboardingCardTrans[]{
            new OnboardingCardTrans(
                "a deep, melancholic longing",
                "Watching the autumn rain through the window, she felt a deep longing for her hometown.",
                "A signature emotion in Russian literature \u2014 deeper than sadness, blending yearning with wistfulness; the sentence uses the fixed pattern \u0442\u043e\u0441\u043a\u0430 \u043f\u043e + dative (\u0442\u043e\u0441\u043a\u0430 \u043f\u043e \u0434\u043e\u043c\u0443) to introduce what the longing is for, a lyrical staple.",
                MapBuilder.mapOf(
                    new Pair("\u0433\u043b\u044f\u0434\u044f", "v. watching; looking (gerund)"),
                    new Pair("\u043d\u0430", "prep. at; onto"),
                    new Pair("\u043e\u0441\u0435\u043d\u043d\u0438\u0439", "adj. autumn; autumnal"),
                    new Pair("\u0434\u043e\u0436\u0434\u044c", "n. rain"),
                    new Pair("\u0437\u0430", "prep. behind; beyond"),
                    new Pair("\u043e\u043a\u043d\u043e\u043c", "n. window (instrumental)"),
                    new Pair("\u043e\u043d\u0430", "pron. she"),
                    new Pair("\u043f\u043e\u0447\u0443\u0432\u0441\u0442\u0432\u043e\u0432\u0430\u043b\u0430", "v. felt"),
                    new Pair("\u0433\u043b\u0443\u0431\u043e\u043a\u0443\u044e", "adj. deep"),
                    new Pair("\u043f\u043e", "prep. for (expressing longing)"),
                    new Pair("\u0440\u043e\u0434\u043d\u043e\u043c\u0443", "adj. native; hometown"),
                    new Pair("\u0434\u043e\u043c\u0443", "n. home (dative)"))),
            new OnboardingCardTrans(
                "a full day and night; 24-hour period",
                "We spent a full 24 hours on the road before reaching the coast.",
                "Denotes a full 24-hour span rather than day-only as with \u0434\u0435\u043d\u044c; it exists only in the plural form, and the sentence pairs it with \u0446\u0435\u043b\u044b\u0435 (entire) for the idiomatic \u0446\u0435\u043b\u044b\u0435 \u0441\u0443\u0442\u043a\u0438, stressing an unbroken stretch of travel.",
                MapBuilder.mapOf(
                    new Pair("\u043c\u044b", "pron. we"),
                    new Pair("\u043f\u0440\u043e\u0432\u0435\u043b\u0438", "v. spent"),
                    new Pair("\u0446\u0435\u043b\u044b\u0435", "adj. whole; entire"),
                    new Pair("\u0432", "prep. in; on"),
                    new Pair("\u0434\u043e\u0440\u043e\u0433\u0435", "n. road (prepositional)"),
                    new Pair("\u043f\u0440\u0435\u0436\u0434\u0435", "adv. before"),
                    new Pair("\u0447\u0435\u043c", "conj. than; before"),
                    new Pair("\u0434\u043e\u0431\u0440\u0430\u043b\u0438\u0441\u044c", "v. reached; arrived"),
                    new Pair("\u0434\u043e", "prep. to; until"),
                    new Pair("\u043f\u043e\u0431\u0435\u0440\u0435\u0436\u044c\u044f", "n. coast (genitive)"))),
            new OnboardingCardTrans(
                "heartfelt; soulful; warm",
                "In our heartfelt conversation, we didn't notice the whole evening fly by.",
                "Derived from \u0434\u0443\u0448\u0430 (soul), this adjective praises something genuinely warm and sincere; the sentence locks it into the classic collocation \u0434\u0443\u0448\u0435\u0432\u043d\u0430\u044f \u0431\u0435\u0441\u0435\u0434\u0430 to describe a heart-to-heart talk where time melts away.",
                MapBuilder.mapOf(
                    new Pair("\u0437\u0430", "prep. during; over"),
                    new Pair("\u0434\u0443\u0448\u0435\u0432\u043d\u043e\u0439", "adj. heartfelt (instrumental)"),
                    new Pair("\u0431\u0435\u0441\u0435\u0434\u043e\u0439", "n. conversation (instrumental)"),
                    new Pair("\u043c\u044b", "pron. we"),
                    new Pair("\u043d\u0435", "part. not"),
                    new Pair("\u0437\u0430\u043c\u0435\u0442\u0438\u043b\u0438", "v. noticed"),
                    new Pair("\u043a\u0430\u043a", "adv. how"),
                    new Pair("\u043f\u0440\u043e\u043b\u0435\u0442\u0435\u043b", "v. flew by"),
                    new Pair("\u0432\u0435\u0441\u044c", "adj. whole; entire"),
                    new Pair("\u0432\u0435\u0447\u0435\u0440", "n. evening"))),
            new OnboardingCardTrans(
                "vast open space; expanse",
                "The boundless expanse of the steppe amazed us with its beauty and silence.",
                "Evokes the emotionally charged openness of uncharted space; the sentence binds it to the signature epithet \u0431\u0435\u0441\u043a\u0440\u0430\u0439\u043d\u0438\u0439 (boundless), a pairing Russian writers reach for whenever they describe the country's sweeping landscapes.",
                MapBuilder.mapOf(
                    new Pair("\u0431\u0435\u0441\u043a\u0440\u0430\u0439\u043d\u0438\u0439", "adj. boundless; endless"),
                    new Pair("\u0441\u0442\u0435\u043f\u0438", "n. steppe (genitive)"),
                    new Pair("\u043f\u043e\u0440\u0430\u0437\u0438\u043b", "v. amazed; struck"),
                    new Pair("\u043d\u0430\u0441", "pron. us"),
                    new Pair("\u0441\u0432\u043e\u0435\u0439", "pron. its own"),
                    new Pair("\u043a\u0440\u0430\u0441\u043e\u0442\u043e\u0439", "n. beauty (instrumental)"),
                    new Pair("\u0438", "conj. and"),
                    new Pair("\u0442\u0438\u0448\u0438\u043d\u043e\u0439", "n. silence (instrumental)"))),
            new OnboardingCardTrans(
                "a heroic deed; an act of courage",
                "His quiet heroism \u2014 caring for the sick \u2014 went unnoticed but changed many lives.",
                "Marks a morally noble act of courage or self-sacrifice, not restricted to the battlefield; the sentence pairs it with the contrasting adjective \u0442\u0438\u0445\u0438\u0439 (quiet), capturing the Russian ideal of unseen, selfless heroism.",
                MapBuilder.mapOf(
                    new Pair("\u0435\u0433\u043e", "pron. his"),
                    new Pair("\u0442\u0438\u0445\u0438\u0439", "adj. quiet; silent"),
                    new Pair("\u0437\u0430\u0431\u043e\u0442\u0430", "n. care; concern"),
                    new Pair("\u043e", "prep. about; for"),
                    new Pair("\u0431\u043e\u043b\u044c\u043d\u044b\u0445", "n. sick people (prepositional)"),
                    new Pair("\u043e\u0441\u0442\u0430\u043b\u0441\u044f", "v. remained"),
                    new Pair("\u043d\u0435\u0437\u0430\u043c\u0435\u0447\u0435\u043d\u043d\u044b\u043c", "adj. unnoticed"),
                    new Pair("\u043d\u043e", "conj. but"),
                    new Pair("\u0438\u0437\u043c\u0435\u043d\u0438\u043b", "v. changed"),
                    new Pair("\u043c\u043d\u043e\u0433\u0438\u0435", "adj. many"),
                    new Pair("\u0436\u0438\u0437\u043d\u0438", "n. lives")))
        });

        // Only two keys, zh and en; unlike getLocalizedEntries and buildLessons, there is no entry
        // for ja, ko or other language codes.
        return MapBuilder.mapOf(new Pair("zh", zh_cards),
                                new Pair("en", en_cards));
    }


    /**
     * Five Cantonese template entries in the same OnboardingCardTmpl shape as getGermanEntries.
     * The third argument is a romanisation with a tone digit after each syllable (jam2 caa4 has
     * two syllables, lou5 jau5 gei3 three) instead of a slash-delimited transcription. The tags
     * include the combined "n./v.", and the fifth argument is null for all five entries.
     */
    public static final List cantoneseWords() {
        return CollectionUtils.listOf(new OnboardingCardTmpl[]{
            new OnboardingCardTmpl(
                "\u98f2\u8336",
                "n./v.",
                "jam2 caa4",
                "\u661f\u671f\u65e5\u671d\u65e9\u540c\u5c4b\u4f01\u4eba\u4e00\u9f4a\u53bb\u98f2\u8336\uff0c\u63c0\u5497\u5e7e\u7c60\u9ede\u5fc3\u6162\u6162\u6b4e\u3002",
                null
            ),
            new OnboardingCardTmpl(
                "\u5df4\u9589",
                "adj.",
                "baa1 bai3",
                "\u4f62\u8003\u8a66\u651e\u5497\u7b2c\u4e00\u540d\uff0c\u6210\u65e5\u90fd\u597d\u5df4\u9589\u5649\u540c\u4eba\u8b1b\u3002",
                null
            ),
            new OnboardingCardTmpl(
                "\u57f7\u751f",
                "v.",
                "zap1 saang1",
                "\u5462\u500b\u8a08\u5283\u8b8a\u5497\uff0c\u4f60\u8981\u8b58\u5f97\u57f7\u751f\uff0c\u5514\u597d\u6b7b\u8ddf\u539f\u672c\u5605\u65b9\u6848\u3002",
                null
            ),
            new OnboardingCardTmpl(
                "\u8001\u53cb\u8a18",
                "n.",
                "lou5 jau5 gei3",
                "\u4f62\u4fc2\u6211\u7531\u7d30\u73a9\u5230\u5927\u5605\u8001\u53cb\u8a18\uff0c\u6709\u4e5c\u5622\u4e8b\u90fd\u53ef\u4ee5\u6435\u4f62\u50be\u3002",
                null
            ),
            new OnboardingCardTmpl(
                "\u9192\u76ee",
                "adj.",
                "sing2 muk6",
                "\u5462\u500b\u7d30\u8def\u4ed4\u597d\u9192\u76ee\uff0c\u4e00\u5b78\u5c31\u8b58\uff0c\u8001\u5e2b\u90fd\u8b9a\u4f62\u53fb\u3002",
                null
            )
        });
    }
}

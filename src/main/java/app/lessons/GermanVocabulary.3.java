package app.lessons;

import app.model.OnboardingCardTmpl;
import app.model.OnboardingCardTrans;
import collections.CollectionUtils;
import collections.MapBuilder;
import java.util.List;
import java.util.Map;
import util.Pair;

// Builds the bilingual lesson card data (keyed by language code) and a fixed list of Cantonese entries.
@SuppressWarnings("unchecked")
public abstract class GermanVocabulary {

    /**
     * This builds a fresh map on every call, holding new card objects and new gloss maps each
     * time. Callers therefore never share instances between calls. The return type is a raw Map
     * keyed by language code, and the key set is fixed at "zh" and "en".
     */
    public static final Map buildLessons3() {
        // Each card takes three strings and then a map from sentence words to glosses. Each gloss
        // starts with a part-of-speech tag, then the meaning, and sometimes a grammatical case in
        // parentheses, as in "n. home (dative)". Keys are distinct within one card's map. The same
        // key may appear in several cards, because each card builds its own map. Gloss maps have
        // different sizes, from eight to twelve entries. Nothing here requires a fixed count.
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

        // This list must stay parallel to zh_cards. It has the same five cards in the same order,
        // and each card's gloss map uses the same headword keys as the card at the same position
        // in the other list. Only the gloss text is in a different language. If you add, drop or
        // reorder a card in just one list, index n no longer means the same entry in both
        // languages. The same happens if you rename a key in only one of the maps.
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

        // The language codes "zh" and "en" are the only keys in the returned map, so a lookup with
        // any other code gets nothing from it. Both values are raw Lists of OnboardingCardTrans,
        // and callers must cast the elements themselves. The class-wide unchecked suppression
        // exists because of these raw generic types.
        return MapBuilder.mapOf(new Pair("zh", zh_cards),
                                new Pair("en", en_cards));
    }


    /**
     * This builds a new raw List of five OnboardingCardTmpl entries on every call. The
     * part-of-speech labels are free text, so a combined label like "n./v." is a single string,
     * not two values.
     */
    public static final List cantoneseWords() {
        // Unlike buildLessons3, this returns one flat list with no language-code keys. All five
        // entries pass the same argument layout. That layout is a headword, a part-of-speech label
        // such as "n./v." or "adj.", a romanization, an example sentence and a final argument. The
        // romanization puts a tone digit after each syllable, with one syllable per headword
        // character. For example, "lou5 jau5 gei3" has three syllables for a three-character
        // headword, and the others have two. Every entry here passes null as the final argument,
        // so nothing in this list supplies that field.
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

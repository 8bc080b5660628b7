/*
 * Holds the fixed content of one chat exercise, built once by the static initializer: nine
 * StatusItems made of ChatTokens, each with a translation, fourteen word-to-Translation pairs, and
 * five key phrases. Most tokens come from makeToken. Its flag bits decide whether a token keeps
 * its trailing text and whether its last ChatToken flag is true.
 */
package app.study;

import fb.Pair;
import java.util.List;

public abstract class VocabularyData {
    /**
     * Each of these five also appears as a token built with the last ChatToken flag true and as a
     * vocabulary key; keep the three in step.
     */
    public static final List<String> keyPhrases = gb.m_2.i(new String[]{"intensive", "brutal", "commit", "show up", "worth it"});
    public static final List<StatusItem> exercises;
    /**
     * Declared as Object and filled from the result of gb.v_2.c over the fourteen pairs. Each key
     * is a lowercase word or phrase, and each Translation holds a pronunciation string, a
     * part-of-speech label and a gloss.
     */
    public static final Object vocabulary;

    static {
        // The array length must match the nine assignments below. A larger array would pass a null
        // slot to gb.m_2.i, and a smaller one throws ArrayIndexOutOfBoundsException.
        StatusItem[] items = new StatusItem[9];
        // Flags 6 give ChatToken("You", "", null, false); flags 2 keep the note, so makeToken(2,
        // "exhausted", ".") gives ChatToken("exhausted", ".", null, false).
        List tokens1 = gb.m_2.i(new ChatToken[]{makeToken(6, "You", (String) null), makeToken(6, "look", (String) null), makeToken(2, "exhausted", ".")});
        String translation1 = "你看起来累坏了。";
        // The fourth StatusItem argument is null for all nine items.
        StatusItem item1 = new StatusItem(false, tokens1, translation1, null);
        List tokens2 = gb.m_2.i(new ChatToken[]{makeToken(6, "Long", (String) null), makeToken(2, "day", "?")});
        String translation2 = "今天很累吧？";
        StatusItem item2 = new StatusItem(false, tokens2, translation2, null);
        // Flags 4 give makeToken(4, "intensive", null) = ChatToken("intensive", "", null, true).
        List tokens3 = gb.m_2.i(new ChatToken[]{makeToken(6, "I", (String) null), makeToken(6, "just", (String) null), makeToken(6, "started", (String) null), makeToken(6, "an", (String) null), makeToken(4, "intensive", (String) null), makeToken(6, "workout", (String) null), makeToken(2, "program", ".")});
        String translation3 = "我刚开始了一个高强度的健身计划。";
        StatusItem item3 = new StatusItem(true, tokens3, translation3, null);
        // The key phrase is built directly as a token that keeps "." and has its last flag true;
        // makeToken with flags 0 would give the same token.
        List tokens4 = gb.m_2.i(new ChatToken[]{makeToken(6, "It's", (String) null), makeToken(6, "pretty", (String) null), new ChatToken("brutal", ".", null, true)});
        String translation4 = "真的挺折磨人的。";
        StatusItem item4 = new StatusItem(true, tokens4, translation4, null);
        List tokens5 = gb.m_2.i(new ChatToken[]{makeToken(6, "What", (String) null), makeToken(6, "made", (String) null), makeToken(6, "you", (String) null), makeToken(4, "commit", (String) null), makeToken(6, "to", (String) null), makeToken(2, "that", "?")});
        String translation5 = "是什么让你下决心坚持的？";
        StatusItem item5 = new StatusItem(false, tokens5, translation5, null);
        List tokens6 = gb.m_2.i(new ChatToken[]{makeToken(6, "I", (String) null), makeToken(6, "was", (String) null), makeToken(6, "tired", (String) null), makeToken(6, "of", (String) null), makeToken(2, "excuses", ".")});
        String translation6 = "我厌倦了找借口。";
        StatusItem item6 = new StatusItem(true, tokens6, translation6, null);
        List tokens7 = gb.m_2.i(new ChatToken[]{makeToken(6, "Now", (String) null), makeToken(6, "I", (String) null), makeToken(6, "just", (String) null), makeToken(4, "show up", (String) null), makeToken(6, "every", (String) null), makeToken(2, "day", ".")});
        String translation7 = "现在我每天只是按时到场。";
        StatusItem item7 = new StatusItem(true, tokens7, translation7, null);
        List tokens8 = gb.m_2.i(new ChatToken[]{makeToken(2, "Honestly", ","), makeToken(6, "that's", (String) null), makeToken(6, "the", (String) null), makeToken(6, "hardest", (String) null), makeToken(2, "part", ".")});
        String translation8 = "老实说，那才是最难的部分。";
        StatusItem item8 = new StatusItem(false, tokens8, translation8, null);
        List tokens9 = gb.m_2.i(new ChatToken[]{makeToken(6, "But", (String) null), makeToken(6, "I", (String) null), makeToken(6, "think", (String) null), makeToken(6, "it'll", (String) null), makeToken(6, "be", (String) null), new ChatToken("worth it", ".", null, true)});
        String translation9 = "但我觉得这会值得的。";
        StatusItem item9 = new StatusItem(true, tokens9, translation9, null);
        items[0] = item1;
        items[1] = item2;
        items[2] = item3;
        items[3] = item4;
        items[4] = item5;
        items[5] = item6;
        items[6] = item7;
        items[7] = item8;
        items[8] = item9;
        exercises = gb.m_2.i(items);
        // The same rule as the items array applies: fourteen slots for fourteen assignments.
        Pair[] pairs = new Pair[14];
        Pair pair1 = new Pair("intensive",  new Translation("/ɪnˈtensɪv/", "adj.", "高强度的；密集的"));
        Pair pair2 = new Pair("brutal",  new Translation("/ˈbruːtl/", "adj.", "残酷的；极其难熬的"));
        Pair pair3 = new Pair("commit",  new Translation("/kəˈmɪt/", "v.", "投入；下决心坚持"));
        Pair pair4 = new Pair("show up",  new Translation("/ʃəʊ ʌp/", "phr.", "现身；按时到场"));
        Pair pair5 = new Pair("worth it",  new Translation("/wɜːθ ɪt/", "phr.", "值得（做某事）"));
        Pair pair6 = new Pair("exhausted",  new Translation("/ɪɡˈzɔːstɪd/", "adj.", "筋疲力尽的"));
        Pair pair7 = new Pair("workout",  new Translation("/ˈwɜːkaʊt/", "n.", "锻炼；健身"));
        Pair pair8 = new Pair("program",  new Translation("/ˈprəʊɡræm/", "n.", "计划；项目"));
        Pair pair9 = new Pair("excuses",  new Translation("/ɪkˈskjuːsɪz/", "n.", "借口"));
        Pair pair10 = new Pair("honestly",  new Translation("/ˈɒnɪstli/", "adv.", "老实说；说真的"));
        Pair pair11 = new Pair("tired",  new Translation("/ˈtaɪəd/", "adj.", "疲惫的；厌倦的"));
        // The last three entries pass an empty first Translation argument, unlike the eleven
        // before them.
        Pair pair12 = new Pair("hardest",  new Translation("", "adj.", "最难的（hard 最高级）"));
        Pair pair13 = new Pair("started",  new Translation("", "v.", "开始（start 的过去式）"));
        Pair pair14 = new Pair("pretty",  new Translation("", "adv.", "相当；挺"));
        pairs[0] = pair1;
        pairs[1] = pair2;
        pairs[2] = pair3;
        pairs[3] = pair4;
        pairs[4] = pair5;
        pairs[5] = pair6;
        pairs[6] = pair7;
        pairs[7] = pair8;
        pairs[8] = pair9;
        pairs[9] = pair10;
        pairs[10] = pair11;
        pairs[11] = pair12;
        pairs[12] = pair13;
        pairs[13] = pair14;
        vocabulary = gb.v_2.c(pairs);
    }

    // Flag bit 4 empties the trailing text; bit 2 clears the token's last flag.
    public static ChatToken makeToken(int flags, String text, String note) {
        // Without bit 4 the note passes through unchanged, so a null note reaches ChatToken as
        // null.
        String noteText;
        // Only bits 4 and 2 are read; any other bits in flags have no effect.
        if ((flags & 4) != 0) {
            noteText = "";
        } else {
            noteText = note;
        }
        // Flags 0 keep both the note and a true last flag: makeToken(0, "brutal", ".") gives
        // ChatToken("brutal", ".", null, true). The third ChatToken argument is always null here.
        return new ChatToken(text, noteText, null, (flags & 2) == 0);
    }
}

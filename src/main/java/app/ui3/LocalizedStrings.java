/*
 * Holds one study-tip sentence in nine languages, keyed by language code, and looks it up by code
 * with "en" as the fallback key. It also builds audio file names from a base name and a number.
 * The translation map is built once in the static initializer from an array of nine pairs, and
 * localize only reads it.
 */
package app.ui3;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;

public abstract class LocalizedStrings {
    /**
     * Joins str, an underscore, v with exactly two decimals, and the .caf extension. For example,
     * v 1.15 with str "tip" gives "tip_1.15.caf", and v 0.8 gives "tip_0.80.caf".
     */
    public static String audioFileName(double v, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append("_");
        // Locale.US keeps the decimal separator a dot whatever the device locale is, so the same v
        // always yields the same name.
        sb.append(String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[] { v }, 1)));
        sb.append(".caf");
        return sb.toString();
    }

    /**
     * Typed Object but holds the Map built in the static initializer; localize casts it back.
     */
    public static final Object translations;

    /**
     * A known code such as "fr" returns its own sentence from the first lookup. An unknown code
     * such as "pt" misses and instead gets the result of gb.v_2.a called with "en" and the same
     * map.
     */
    public static final String localize(String language) {
        String res = (String) ((Map) translations).get(language);


        if (res == null) {
           res = (String) gb.v_2.a("en", (Map) translations);

        }


    return res;


    }

    static {
        gb.m_2.i(new Double[] { 0.8, 1.0, 1.15, 1.3 });
        gb.m_2.i(new String[] {"en", "es", "fr", "de", "ja", "ko", "it", "ru", "yue"});
        String rus = "\u0423\u0434\u0435\u043b\u044f\u044f \u043d\u0435\u043c\u043d\u043e\u0433\u043e \u0432\u0440\u0435\u043c\u0435\u043d\u0438 \u043a\u0430\u0436\u0434\u044b\u0439 \u0434\u0435\u043d\u044c \u0438\u0437\u0443\u0447\u0435\u043d\u0438\u044e \u043d\u043e\u0432\u044b\u0445 \u0441\u043b\u043e\u0432, \u0432\u044b \u043f\u043e\u0441\u0442\u0435\u043f\u0435\u043d\u043d\u043e \u0437\u0430\u043c\u0435\u0442\u0438\u0442\u0435 \u0441\u0432\u043e\u0439 \u043f\u0440\u043e\u0433\u0440\u0435\u0441\u0441.";
        String es = "Dedicando un poco de tiempo cada d\u00eda a aprender palabras nuevas, notar\u00e1s gradualmente tu progreso.";
        String fr = "En consacrant un peu de temps chaque jour \u00e0 apprendre de nouveaux mots, vous remarquerez progressivement vos progr\u00e8s.";
        String de = "Wenn Sie jeden Tag ein wenig Zeit investieren, um neue W\u00f6rter zu lernen, werden Sie nach und nach Ihre Fortschritte bemerken.";
        String ja = "\u6bce\u65e5\u5c11\u3057\u306e\u6642\u9593\u3092\u65b0\u3057\u3044\u5358\u8a9e\u306e\u5b66\u7fd2\u306b\u4f7f\u3048\u3070\u3001\u5c11\u3057\u305a\u3064\u81ea\u5206\u306e\u6210\u9577\u306b\u6c17\u3065\u304f\u3067\u3057\u3087\u3046\u3002";
        String ko = "\ub9e4\uc77c \uc870\uae08\uc529 \uc0c8\ub85c\uc6b4 \ub2e8\uc5b4\ub97c \ubc30\uc6b0\uba74, \uc810\uc810 \uc790\uc2e0\uc758 \ubc1c\uc804\uc744 \ub290\ub07c\uac8c \ub420 \uac70\uc608\uc694.";
        String it = "Dedicando un po' di tempo ogni giorno a imparare nuove parole, noterai gradualmente i tuoi progressi.";
        // The "ru" entry reuses the string held in rus.
        String ru = rus;
        String yue = "\u6bcf\u65e5\u82b1\u5c11\u5c11\u6642\u9593\u5b78\u65b0\u5605\u751f\u5b57\uff0c\u6162\u6162\u4f60\u6703\u767c\u73fe\u81ea\u5df1\u5605\u9032\u6b65\u3002";
        // The length 9 must match the nine pairs filled below; any slot left unfilled would stay
        // null.
        Pair[] arr = new Pair[9];

        Pair a = new Pair("en", "Spending a little time each day learning new words, you'll gradually notice your progress.");
        arr[0] = a;
        a = new Pair("es", es);
        arr[1] = a;
        a = new Pair("fr", fr);
        arr[2] = a;
        a = new Pair("de", de);
        arr[3] = a;
        a = new Pair("ja", ja);
        arr[4] = a;
        a = new Pair("ko", ko);
        arr[5] = a;
        a = new Pair("it", it);
        arr[6] = a;
        a = new Pair("ru", ru);
        arr[7] = a;
        a = new Pair("yue", yue);
        arr[8] = a;
        // The pairs go to gb.v_2.c in array order, and translations is assigned once, after every
        // pair is in place.
        Object map = gb.v_2.c(arr);

        translations = map;

    }
}

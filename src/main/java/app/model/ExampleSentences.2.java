package app.model;

import fb.Pair;
import gb.m_2;
import gb.r_2;
import gb.v_2;
import ub.a_2;
import java.util.List;

/**
 * Holds the fixed onboarding example data and keeps no state of its own. Every call to
 * buildExamples constructs all of its item objects anew, so nothing built by one call is shared
 * with the next. The data covers eight learning languages with five items each, 8 × 5 = 40 items
 * in all. There are 325 translation pairs: 7 lists × 5 items × 8 codes = 280, plus 5 items × 9
 * codes = 45 for the "yue" list.
 */
public final class ExampleSentences implements a_2 {

    // Example sentences per learning language; each sentence carries its highlighted word
    // and its translations keyed by language code.
    private final Object buildExamples() {
        // Read once and passed in both trailing argument slots of every item, so changing this
        // line changes all 40 items at once. To give a single item a different value, replace that
        // item's own argument instead of this local.
        r_2 defaultTag = r_2.g;
        // English items, five of them. Each highlighted word is written in lower case and appears
        // verbatim inside its sentence. The "en" translation repeats the source sentence exactly.
        // Every item carries the same eight translation codes in the same order: zh, en, ja, ko,
        // es, fr, it, de. A new item should carry that same set, so that no item lacks a code the
        // others have.
        List enExamples = m_2.i(new OnboardingPassageItem[]{
                new OnboardingPassageItem("Children are often more resilient than adults, bouncing back from disappointment within hours.",
                        "resilient", v_2.c(
                        new Pair("zh", "\u5b69\u5b50\u5f80\u5f80\u6bd4\u5927\u4eba\u66f4\u6709\u97e7\u6027\uff0c\u51e0\u4e2a\u5c0f\u65f6\u5c31\u80fd\u4ece\u5931\u843d\u4e2d\u91cd\u65b0\u632f\u4f5c\u3002"),
                        new Pair("en", "Children are often more resilient than adults, bouncing back from disappointment within hours."),
                        new Pair("ja", "\u5b50\u3069\u3082\u306f\u5927\u4eba\u3088\u308a\u3082\u7acb\u3061\u76f4\u308a\u304c\u65e9\u304f\u3001\u6570\u6642\u9593\u3067\u843d\u3061\u8fbc\u307f\u304b\u3089\u56de\u5fa9\u3059\u308b\u3053\u3068\u3082\u591a\u3044\u3002"),
                        new Pair("ko", "\uc544\uc774\ub4e4\uc740 \uc5b4\ub978\ubcf4\ub2e4 \ud68c\ubcf5\ub825\uc774 \uac15\ud574\uc11c, \uc2e4\ub9dd\uc5d0\uc11c \uba87 \uc2dc\uac04 \ub9cc\uc5d0 \ub2e4\uc2dc \uc77c\uc5b4\uc11c\ub294 \uacbd\uc6b0\uac00 \ub9ce\ub2e4."),
                        new Pair("es", "Los ni\u00f1os suelen ser m\u00e1s resilientes que los adultos y se reponen de una decepci\u00f3n en cuesti\u00f3n de horas."),
                        new Pair("fr", "Les enfants sont souvent plus r\u00e9silients que les adultes et se remettent d'une d\u00e9ception en quelques heures."),
                        new Pair("it", "I bambini sono spesso pi\u00f9 resilienti degli adulti e si riprendono da una delusione nel giro di poche ore."),
                        new Pair("de", "Kinder sind oft widerstandsf\u00e4higer als Erwachsene und erholen sich innerhalb von Stunden von einer Entt\u00e4uschung.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("Some of science's greatest discoveries happened by serendipity rather than careful planning.",
                        "serendipity", v_2.c(
                        new Pair("zh", "\u79d1\u5b66\u4e0a\u4e00\u4e9b\u6700\u4f1f\u5927\u7684\u53d1\u73b0\u6e90\u4e8e\u673a\u7f18\u5de7\u5408\uff0c\u800c\u975e\u5468\u5bc6\u7684\u8ba1\u5212\u3002"),
                        new Pair("en", "Some of science's greatest discoveries happened by serendipity rather than careful planning."),
                        new Pair("ja", "\u79d1\u5b66\u306b\u304a\u3051\u308b\u6700\u3082\u5049\u5927\u306a\u767a\u898b\u306e\u3044\u304f\u3064\u304b\u306f\u3001\u7dbf\u5bc6\u306a\u8a08\u753b\u3067\u306f\u306a\u304f\u5076\u7136\u306e\u5e78\u904b\u304b\u3089\u751f\u307e\u308c\u305f\u3002"),
                        new Pair("ko", "\uacfc\ud559\uc758 \uac00\uc7a5 \uc704\ub300\ud55c \ubc1c\uacac \uc911 \uc77c\ubd80\ub294 \uce58\ubc00\ud55c \uacc4\ud68d\uc774 \uc544\ub2c8\ub77c \uc6b0\uc5f0\ud55c \ud589\uc6b4\uc5d0\uc11c \ube44\ub86f\ub418\uc5c8\ub2e4."),
                        new Pair("es", "Algunos de los mayores descubrimientos de la ciencia se dieron por serendipia y no por una planificaci\u00f3n cuidadosa."),
                        new Pair("fr", "Certaines des plus grandes d\u00e9couvertes scientifiques sont n\u00e9es d'une s\u00e9rendipit\u00e9 plut\u00f4t que d'une planification minutieuse."),
                        new Pair("it", "Alcune delle pi\u00f9 grandi scoperte scientifiche sono avvenute per serendipit\u00e0, non per attenta pianificazione."),
                        new Pair("de", "Einige der gr\u00f6\u00dften wissenschaftlichen Entdeckungen geschahen durch Serendipit\u00e4t und nicht durch sorgf\u00e4ltige Planung.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("He was too nervous to be eloquent, but his honest, simple words won everyone over.",
                        "eloquent", v_2.c(
                        new Pair("zh", "\u4ed6\u7d27\u5f20\u5f97\u65e0\u6cd5\u4f83\u4f83\u800c\u8c08\uff0c\u4f46\u771f\u8bda\u6734\u5b9e\u7684\u8bdd\u8bed\u6253\u52a8\u4e86\u6240\u6709\u4eba\u3002"),
                        new Pair("en", "He was too nervous to be eloquent, but his honest, simple words won everyone over."),
                        new Pair("ja", "\u5f7c\u306f\u7dca\u5f35\u3057\u3066\u96c4\u5f01\u306b\u306f\u306a\u308c\u306a\u304b\u3063\u305f\u304c\u3001\u8aa0\u5b9f\u3067\u98fe\u3089\u306a\u3044\u8a00\u8449\u304c\u7686\u306e\u5fc3\u3092\u3064\u304b\u3093\u3060\u3002"),
                        new Pair("ko", "\uadf8\ub294 \ub108\ubb34 \uae34\uc7a5\ud574\uc11c \uc720\ucc3d\ud558\uac8c \ub9d0\ud558\uc9c0\ub294 \ubabb\ud588\uc9c0\ub9cc, \uc9c4\uc194\ud558\uace0 \uc18c\ubc15\ud55c \ub9d0\ub85c \ubaa8\ub450\uc758 \ub9c8\uc74c\uc744 \uc0ac\ub85c\uc7a1\uc558\ub2e4."),
                        new Pair("es", "Estaba demasiado nervioso para ser elocuente, pero sus palabras sinceras y sencillas conquistaron a todos."),
                        new Pair("fr", "Il \u00e9tait trop nerveux pour \u00eatre \u00e9loquent, mais ses mots simples et sinc\u00e8res ont conquis tout le monde."),
                        new Pair("it", "Era troppo nervoso per essere eloquente, ma le sue parole sincere e semplici conquistarono tutti."),
                        new Pair("de", "Er war zu nerv\u00f6s, um eloquent zu sein, aber seine ehrlichen, schlichten Worte gewannen alle f\u00fcr sich.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("The watchmaker was meticulous, inspecting each tiny gear under a bright magnifying lamp.",
                        "meticulous", v_2.c(
                        new Pair("zh", "\u8fd9\u4f4d\u5236\u8868\u5e08\u4e00\u4e1d\u4e0d\u82df\uff0c\u5728\u660e\u4eae\u7684\u653e\u5927\u706f\u4e0b\u68c0\u67e5\u6bcf\u4e00\u4e2a\u5fae\u5c0f\u7684\u9f7f\u8f6e\u3002"),
                        new Pair("en", "The watchmaker was meticulous, inspecting each tiny gear under a bright magnifying lamp."),
                        new Pair("ja", "\u305d\u306e\u6642\u8a08\u8077\u4eba\u306f\u51e0\u5e33\u9762\u3067\u3001\u660e\u308b\u3044\u62e1\u5927\u30e9\u30f3\u30d7\u306e\u4e0b\u3067\u5c0f\u3055\u306a\u6b6f\u8eca\u3092\u4e00\u3064\u3072\u3068\u3064\u70b9\u691c\u3057\u305f\u3002"),
                        new Pair("ko", "\uadf8 \uc2dc\uacc4\uacf5\uc740 \uaf3c\uaf3c\ud574\uc11c \ubc1d\uc740 \ud655\ub300\uacbd \ub4f1\ubd88 \uc544\ub798\uc5d0\uc11c \uc791\uc740 \ud1b1\ub2c8\ubc14\ud034\ub97c \ud558\ub098\ud558\ub098 \uc810\uac80\ud588\ub2e4."),
                        new Pair("es", "El relojero era meticuloso e inspeccionaba cada diminuto engranaje bajo una l\u00e1mpara de aumento."),
                        new Pair("fr", "L'horloger \u00e9tait m\u00e9ticuleux et inspectait chaque minuscule rouage sous une lampe-loupe lumineuse."),
                        new Pair("it", "L'orologiaio era meticoloso e ispezionava ogni minuscolo ingranaggio sotto una luminosa lampada d'ingrandimento."),
                        new Pair("de", "Der Uhrmacher war akribisch und pr\u00fcfte jedes winzige Zahnrad unter einer hellen Lupenlampe.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("Every autumn, a familiar wanderlust pulls him toward airports and unfamiliar train stations.",
                        "wanderlust", v_2.c(
                        new Pair("zh", "\u6bcf\u5230\u79cb\u5929\uff0c\u4e00\u79cd\u719f\u6089\u7684\u65c5\u884c\u6e34\u671b\u5c31\u628a\u4ed6\u62c9\u5411\u673a\u573a\u548c\u964c\u751f\u7684\u706b\u8f66\u7ad9\u3002"),
                        new Pair("en", "Every autumn, a familiar wanderlust pulls him toward airports and unfamiliar train stations."),
                        new Pair("ja", "\u79cb\u306b\u306a\u308b\u305f\u3073\u306b\u3001\u304a\u306a\u3058\u307f\u306e\u653e\u6d6a\u3078\u306e\u61a7\u308c\u304c\u5f7c\u3092\u7a7a\u6e2f\u3084\u898b\u77e5\u3089\u306c\u99c5\u3078\u3068\u99c6\u308a\u7acb\u3066\u308b\u3002"),
                        new Pair("ko", "\uac00\uc744\uc774 \uc62c \ub54c\ub9c8\ub2e4 \uc775\uc219\ud55c \ubc29\ub791\ubcbd\uc774 \uadf8\ub97c \uacf5\ud56d\uacfc \ub0af\uc120 \uae30\ucc28\uc5ed\uc73c\ub85c \uc774\ub048\ub2e4."),
                        new Pair("es", "Cada oto\u00f1o, unas ganas familiares de viajar lo arrastran hacia los aeropuertos y estaciones de tren desconocidas."),
                        new Pair("fr", "Chaque automne, une envie d'ailleurs famili\u00e8re l'attire vers les a\u00e9roports et les gares inconnues."),
                        new Pair("it", "Ogni autunno, una familiare voglia di viaggiare lo trascina verso aeroporti e stazioni sconosciute."),
                        new Pair("de", "Jeden Herbst zieht ihn ein vertrautes Fernweh zu Flugh\u00e4fen und unbekannten Bahnh\u00f6fen.")),
                        defaultTag, defaultTag)});
        // Spanish items, five of them, with the same eight translation codes as the English list.
        // Each highlighted word occurs verbatim in its sentence. The "es" entry is a copy of the
        // source sentence. "madrugada" and "madrugar" are separate items with their own sentences,
        // so they are not duplicates and both are kept.
        List esExamples = m_2.i(new OnboardingPassageItem[]{
                new OnboardingPassageItem("La lluvia no par\u00f3 en toda la madrugada y el cielo segu\u00eda oscuro al amanecer.",
                        "madrugada", v_2.c(
                        new Pair("zh", "\u6574\u4e2a\u51cc\u6668\u96e8\u90fd\u6ca1\u505c\uff0c\u5230\u5929\u4eae\u65f6\u5929\u7a7a\u4f9d\u7136\u6f06\u9ed1\u3002"),
                        new Pair("en", "It rained all through the small hours, and the sky was still dark at dawn."),
                        new Pair("ja", "\u660e\u3051\u65b9\u307e\u3067\u305a\u3063\u3068\u96e8\u304c\u964d\u308a\u7d9a\u304d\u3001\u591c\u660e\u3051\u306b\u306a\u3063\u3066\u3082\u7a7a\u306f\u307e\u3060\u6697\u304b\u3063\u305f\u3002"),
                        new Pair("ko", "\uc0c8\ubcbd \ub0b4\ub0b4 \ube44\uac00 \uadf8\uce58\uc9c0 \uc54a\uc558\uace0, \ub3d9\uc774 \ud2c0 \ubb34\ub835\uc5d0\ub3c4 \ud558\ub298\uc740 \uc5ec\uc804\ud788 \uc5b4\ub450\uc6e0\ub2e4."),
                        new Pair("es", "La lluvia no par\u00f3 en toda la madrugada y el cielo segu\u00eda oscuro al amanecer."),
                        new Pair("fr", "Il a plu toute la nuit jusqu'au petit matin, et le ciel \u00e9tait encore sombre \u00e0 l'aube."),
                        new Pair("it", "Ha piovuto per tutta la notte fino all'alba, e il cielo era ancora scuro."),
                        new Pair("de", "Es regnete die ganze Nacht bis in die fr\u00fchen Morgenstunden, und der Himmel war im Morgengrauen noch dunkel.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("La sobremesa se alarg\u00f3 hasta que el caf\u00e9 se enfri\u00f3 y nadie quer\u00eda marcharse.",
                        "sobremesa", v_2.c(
                        new Pair("zh", "\u996d\u540e\u95f2\u804a\u4e00\u76f4\u6301\u7eed\u5230\u5496\u5561\u90fd\u51c9\u4e86\uff0c\u8c01\u4e5f\u4e0d\u613f\u79bb\u5f00\u3002"),
                        new Pair("en", "The after-meal chat stretched on until the coffee went cold and no one wanted to leave."),
                        new Pair("ja", "\u98df\u5f8c\u306e\u304a\u3057\u3083\u3079\u308a\u306f\u3001\u30b3\u30fc\u30d2\u30fc\u304c\u51b7\u3081\u3066\u3082\u8ab0\u3082\u5e2d\u3092\u7acb\u3061\u305f\u304c\u3089\u306a\u3044\u307b\u3069\u9577\u304f\u7d9a\u3044\u305f\u3002"),
                        new Pair("ko", "\uc2dd\ud6c4 \ub2f4\uc18c\ub294 \ucee4\ud53c\uac00 \uc2dd\uc744 \ub54c\uae4c\uc9c0 \uc774\uc5b4\uc84c\uace0, \uc544\ubb34\ub3c4 \uc790\ub9ac\ub97c \ub728\ub824 \ud558\uc9c0 \uc54a\uc558\ub2e4."),
                        new Pair("es", "La sobremesa se alarg\u00f3 hasta que el caf\u00e9 se enfri\u00f3 y nadie quer\u00eda marcharse."),
                        new Pair("fr", "La conversation apr\u00e8s le repas s'est prolong\u00e9e jusqu'\u00e0 ce que le caf\u00e9 refroidisse, et personne ne voulait partir."),
                        new Pair("it", "La chiacchierata dopo il pasto si protrasse finch\u00e9 il caff\u00e8 si raffredd\u00f2 e nessuno voleva andarsene."),
                        new Pair("de", "Das Beisammensitzen nach dem Essen zog sich hin, bis der Kaffee kalt wurde und niemand gehen wollte.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("Ma\u00f1ana voy a estrenar la chaqueta que me regalaron en mi cumplea\u00f1os.",
                        "estrenar", v_2.c(
                        new Pair("zh", "\u660e\u5929\u6211\u8981\u7b2c\u4e00\u6b21\u7a7f\u751f\u65e5\u65f6\u6536\u5230\u7684\u90a3\u4ef6\u5916\u5957\u3002"),
                        new Pair("en", "Tomorrow I'm going to wear, for the first time, the jacket I got for my birthday."),
                        new Pair("ja", "\u660e\u65e5\u3001\u8a95\u751f\u65e5\u306b\u3082\u3089\u3063\u305f\u30b8\u30e3\u30b1\u30c3\u30c8\u3092\u521d\u3081\u3066\u7740\u308b\u3064\u3082\u308a\u3060\u3002"),
                        new Pair("ko", "\ub0b4\uc77c \uc0dd\uc77c \uc120\ubb3c\ub85c \ubc1b\uc740 \uc7ac\ud0b7\uc744 \ucc98\uc74c\uc73c\ub85c \uc785\uc744 \uac70\uc608\uc694."),
                        new Pair("es", "Ma\u00f1ana voy a estrenar la chaqueta que me regalaron en mi cumplea\u00f1os."),
                        new Pair("fr", "Demain, je vais \u00e9trenner la veste qu'on m'a offerte pour mon anniversaire."),
                        new Pair("it", "Domani indosser\u00f2 per la prima volta la giacca che mi hanno regalato per il compleanno."),
                        new Pair("de", "Morgen ziehe ich zum ersten Mal die Jacke an, die ich zum Geburtstag bekommen habe.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("Mi abuelo siempre dice que madrugar le da m\u00e1s horas para disfrutar el d\u00eda.",
                        "madrugar", v_2.c(
                        new Pair("zh", "\u6211\u7237\u7237\u603b\u8bf4\u65e9\u8d77\u80fd\u8ba9\u4ed6\u6709\u66f4\u591a\u65f6\u95f4\u4eab\u53d7\u8fd9\u4e00\u5929\u3002"),
                        new Pair("en", "My grandfather always says that getting up early gives him more hours to enjoy the day."),
                        new Pair("ja", "\u7956\u7236\u306f\u3044\u3064\u3082\u3001\u65e9\u8d77\u304d\u3059\u308b\u3068\u4e00\u65e5\u3092\u697d\u3057\u3080\u6642\u9593\u304c\u5897\u3048\u308b\u3068\u8a00\u3046\u3002"),
                        new Pair("ko", "\ud560\uc544\ubc84\uc9c0\ub294 \ub298 \uc77c\ucc0d \uc77c\uc5b4\ub098\uba74 \ud558\ub8e8\ub97c \uc990\uae38 \uc2dc\uac04\uc774 \ub354 \ub9ce\uc544\uc9c4\ub2e4\uace0 \ub9d0\uc500\ud558\uc2e0\ub2e4."),
                        new Pair("es", "Mi abuelo siempre dice que madrugar le da m\u00e1s horas para disfrutar el d\u00eda."),
                        new Pair("fr", "Mon grand-p\u00e8re dit toujours que se lever t\u00f4t lui donne plus d'heures pour profiter de la journ\u00e9e."),
                        new Pair("it", "Mio nonno dice sempre che alzarsi presto gli regala pi\u00f9 ore per godersi la giornata."),
                        new Pair("de", "Mein Gro\u00dfvater sagt immer, dass fr\u00fches Aufstehen ihm mehr Stunden schenkt, um den Tag zu genie\u00dfen.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("Deber\u00edamos aprovechar las vacaciones para visitar a la familia en el pueblo.",
                        "aprovechar", v_2.c(
                        new Pair("zh", "\u6211\u4eec\u5e94\u8be5\u8d81\u5047\u671f\u56de\u6751\u91cc\u770b\u671b\u5bb6\u4eba\u3002"),
                        new Pair("en", "We should take advantage of the holidays to visit the family in the village."),
                        new Pair("ja", "\u4f11\u6687\u3092\u5229\u7528\u3057\u3066\u3001\u6751\u306b\u3044\u308b\u5bb6\u65cf\u3092\u8a2a\u306d\u308b\u3079\u304d\u3060\u3002"),
                        new Pair("ko", "\ud734\uac00\ub97c \uc774\uc6a9\ud574 \uc2dc\uace8 \ub9c8\uc744\uc5d0 \uacc4\uc2e0 \uac00\uc871\uc744 \ucc3e\uc544\ubd59\ub294 \uac8c \uc88b\uaca0\ub2e4."),
                        new Pair("es", "Deber\u00edamos aprovechar las vacaciones para visitar a la familia en el pueblo."),
                        new Pair("fr", "Nous devrions profiter des vacances pour rendre visite \u00e0 la famille au village."),
                        new Pair("it", "Dovremmo approfittare delle vacanze per andare a trovare la famiglia al paese."),
                        new Pair("de", "Wir sollten die Ferien nutzen, um die Familie im Dorf zu besuchen.")),
                        defaultTag, defaultTag)});
        // Japanese items, five of them, with the same eight translation codes as the other lists.
        // The "ja" entry of each item holds the same escape sequence as its source sentence. When
        // editing either one, edit both, or the two will drift apart.
        List jaExamples = m_2.i(new OnboardingPassageItem[]{
                new OnboardingPassageItem("\u671d\u306e\u68ee\u3092\u6b69\u304f\u3068\u3001\u6728\u6f0f\u308c\u65e5\u304c\u5730\u9762\u306b\u63fa\u308c\u308b\u6a21\u69d8\u3092\u63cf\u3044\u3066\u3044\u305f\u3002",
                        "\u6728\u6f0f\u308c\u65e5", v_2.c(
                        new Pair("zh", "\u6e05\u6668\u8d70\u5728\u68ee\u6797\u91cc\uff0c\u6591\u9a73\u7684\u9633\u5149\u5728\u5730\u9762\u4e0a\u63cf\u7ed8\u51fa\u6447\u66f3\u7684\u5149\u5f71\u3002"),
                        new Pair("en", "Walking through the forest in the morning, the sunlight filtering through the leaves painted shifting patterns on the ground."),
                        new Pair("ja", "\u671d\u306e\u68ee\u3092\u6b69\u304f\u3068\u3001\u6728\u6f0f\u308c\u65e5\u304c\u5730\u9762\u306b\u63fa\u308c\u308b\u6a21\u69d8\u3092\u63cf\u3044\u3066\u3044\u305f\u3002"),
                        new Pair("ko", "\uc544\uce68 \uc232\uc744 \uac70\ub2d0\uc790, \ub098\ubb47\uc78e \uc0ac\uc774\ub85c \ube44\uce58\ub294 \ud587\uc0b4\uc774 \ub545 \uc704\uc5d0 \ud754\ub4e4\ub9ac\ub294 \ubb34\ub2ac\ub97c \uadf8\ub838\ub2e4."),
                        new Pair("es", "Al caminar por el bosque por la ma\u00f1ana, la luz del sol entre las hojas dibujaba patrones temblorosos en el suelo."),
                        new Pair("fr", "En me promenant dans la for\u00eat le matin, la lumi\u00e8re filtrant \u00e0 travers les feuilles dessinait des motifs mouvants sur le sol."),
                        new Pair("it", "Camminando nel bosco al mattino, la luce del sole tra le foglie disegnava motivi tremolanti sul terreno."),
                        new Pair("de", "Als ich morgens durch den Wald ging, malte das durch die Bl\u00e4tter fallende Sonnenlicht zitternde Muster auf den Boden.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("\u307e\u3060\u98df\u3079\u3089\u308c\u308b\u6599\u7406\u3092\u6368\u3066\u308b\u306e\u306f\u3001\u3044\u304b\u306b\u3082\u3082\u3063\u305f\u3044\u306a\u3044\u3002",
                        "\u3082\u3063\u305f\u3044\u306a\u3044", v_2.c(
                        new Pair("zh", "\u628a\u8fd8\u80fd\u5403\u7684\u996d\u83dc\u6254\u6389\uff0c\u5b9e\u5728\u592a\u6d6a\u8d39\u4e86\u3002"),
                        new Pair("en", "Throwing away food that's still good to eat is such a waste."),
                        new Pair("ja", "\u307e\u3060\u98df\u3079\u3089\u308c\u308b\u6599\u7406\u3092\u6368\u3066\u308b\u306e\u306f\u3001\u3044\u304b\u306b\u3082\u3082\u3063\u305f\u3044\u306a\u3044\u3002"),
                        new Pair("ko", "\uc544\uc9c1 \uba39\uc744 \uc218 \uc788\ub294 \uc74c\uc2dd\uc744 \ubc84\ub9ac\ub294 \uac74 \uc815\ub9d0 \uc544\uae5d\ub2e4."),
                        new Pair("es", "Tirar comida que todav\u00eda se puede comer es un verdadero desperdicio."),
                        new Pair("fr", "Jeter de la nourriture encore bonne \u00e0 manger, c'est vraiment du gaspillage."),
                        new Pair("it", "Buttare via cibo ancora buono da mangiare \u00e8 un vero spreco."),
                        new Pair("de", "Essen wegzuwerfen, das noch gut ist, ist wirklich eine Verschwendung.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("\u82e6\u3057\u3044\u6642\u3053\u305d\u7b11\u9854\u3067\u9811\u5f35\u308b\u5f7c\u5973\u306e\u59ff\u306b\u3001\u307f\u3093\u306a\u304c\u52b1\u307e\u3055\u308c\u305f\u3002",
                        "\u9811\u5f35\u308b", v_2.c(
                        new Pair("zh", "\u8d8a\u662f\u8270\u96be\u65f6\u523b\u8d8a\u662f\u7b11\u7740\u52aa\u529b\uff0c\u5979\u7684\u6837\u5b50\u9f13\u821e\u4e86\u6240\u6709\u4eba\u3002"),
                        new Pair("en", "Everyone was inspired by the way she kept trying with a smile, especially in the hard times."),
                        new Pair("ja", "\u82e6\u3057\u3044\u6642\u3053\u305d\u7b11\u9854\u3067\u9811\u5f35\u308b\u5f7c\u5973\u306e\u59ff\u306b\u3001\u307f\u3093\u306a\u304c\u52b1\u307e\u3055\u308c\u305f\u3002"),
                        new Pair("ko", "\ud798\ub4e4 \ub54c\uc77c\uc218\ub85d \uc6c3\uc73c\uba70 \uc560\uc4f0\ub294 \uadf8\ub140\uc758 \ubaa8\uc2b5\uc5d0 \ubaa8\ub450\uac00 \ud798\uc744 \uc5bb\uc5c8\ub2e4."),
                        new Pair("es", "A todos los anim\u00f3 verla esforzarse con una sonrisa, sobre todo en los momentos dif\u00edciles."),
                        new Pair("fr", "Tout le monde \u00e9tait inspir\u00e9 de la voir pers\u00e9v\u00e9rer avec le sourire, surtout dans les moments difficiles."),
                        new Pair("it", "Tutti trovarono coraggio nel vederla impegnarsi con il sorriso, specie nei momenti difficili."),
                        new Pair("de", "Alle sch\u00f6pften Mut daraus, wie sie sich gerade in schweren Zeiten mit einem L\u00e4cheln weiter anstrengte.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("\u53e4\u3044\u5199\u771f\u3092\u898b\u308b\u3068\u3001\u5b50\u4f9b\u306e\u3053\u308d\u304c\u61d0\u304b\u3057\u3044\u3002",
                        "\u61d0\u304b\u3057\u3044", v_2.c(
                        new Pair("zh", "\u770b\u5230\u8001\u7167\u7247\uff0c\u5c31\u4f1a\u6000\u5ff5\u8d77\u5c0f\u65f6\u5019\u3002"),
                        new Pair("en", "When I see old photos, I feel nostalgic for my childhood."),
                        new Pair("ja", "\u53e4\u3044\u5199\u771f\u3092\u898b\u308b\u3068\u3001\u5b50\u4f9b\u306e\u3053\u308d\u304c\u61d0\u304b\u3057\u3044\u3002"),
                        new Pair("ko", "\uc61b \uc0ac\uc9c4\uc744 \ubcf4\uba74 \uc5b4\ub9b0 \uc2dc\uc808\uc774 \uadf8\ub9ac\uc6cc\uc9c4\ub2e4."),
                        new Pair("es", "Cuando veo fotos antiguas, siento nostalgia de mi infancia."),
                        new Pair("fr", "Quand je vois de vieilles photos, j'\u00e9prouve de la nostalgie pour mon enfance."),
                        new Pair("it", "Quando vedo vecchie foto, provo nostalgia per la mia infanzia."),
                        new Pair("de", "Wenn ich alte Fotos sehe, werde ich von Sehnsucht nach meiner Kindheit erf\u00fcllt.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("\u5e97\u54e1\u3055\u3093\u306e\u304a\u3059\u3059\u3081\u3067\u983c\u3093\u3060\u6599\u7406\u306f\u3001\u671f\u5f85\u4ee5\u4e0a\u306b\u304a\u3044\u3057\u304b\u3063\u305f\u3002",
                        "\u304a\u3059\u3059\u3081", v_2.c(
                        new Pair("zh", "\u6309\u5e97\u5458\u63a8\u8350\u70b9\u7684\u83dc\uff0c\u6bd4\u9884\u60f3\u7684\u8fd8\u8981\u597d\u5403\u3002"),
                        new Pair("en", "The dish I ordered on the staff's recommendation was even tastier than I expected."),
                        new Pair("ja", "\u5e97\u54e1\u3055\u3093\u306e\u304a\u3059\u3059\u3081\u3067\u983c\u3093\u3060\u6599\u7406\u306f\u3001\u671f\u5f85\u4ee5\u4e0a\u306b\u304a\u3044\u3057\u304b\u3063\u305f\u3002"),
                        new Pair("ko", "\uc810\uc6d0\uc758 \ucd94\ucc9c\uc73c\ub85c \uc8fc\ubb38\ud55c \uc694\ub9ac\ub294 \uae30\ub300 \uc774\uc0c1\uc73c\ub85c \ub9db\uc788\uc5c8\ub2e4."),
                        new Pair("es", "El plato que ped\u00ed por recomendaci\u00f3n del camarero estaba a\u00fan m\u00e1s rico de lo que esperaba."),
                        new Pair("fr", "Le plat que j'ai command\u00e9 sur recommandation du serveur \u00e9tait encore meilleur que pr\u00e9vu."),
                        new Pair("it", "Il piatto che ho ordinato su consiglio del cameriere era ancora pi\u00f9 buono del previsto."),
                        new Pair("de", "Das Gericht, das ich auf Empfehlung des Personals bestellte, war noch leckerer als erwartet.")),
                        defaultTag, defaultTag)});
        // Korean items, five of them, with the same eight translation codes. As in the Japanese
        // list, the "ko" entry of each item matches its source sentence escape for escape, so the
        // two must change together.
        List koExamples = m_2.i(new OnboardingPassageItem[]{
                new OnboardingPassageItem("\uc88b\uc544\ud558\ub294 \uac00\uc218\uc758 \uacf5\uc5f0\uc744 \uc55e\ub450\uace0 \ub9c8\uc74c\uc774 \uc124\ub808\ub2e4.",
                        "\uc124\ub808\ub2e4", v_2.c(
                        new Pair("zh", "\u559c\u6b22\u7684\u6b4c\u624b\u6f14\u51fa\u5728\u5373\uff0c\u6211\u7684\u5fc3\u6fc0\u52a8\u4e0d\u5df2\u3002"),
                        new Pair("en", "With my favorite singer's concert coming up, my heart flutters with excitement."),
                        new Pair("ja", "\u5927\u597d\u304d\u306a\u6b4c\u624b\u306e\u30b3\u30f3\u30b5\u30fc\u30c8\u3092\u524d\u306b\u3001\u80f8\u304c\u9ad8\u9cf4\u308b\u3002"),
                        new Pair("ko", "\uc88b\uc544\ud558\ub294 \uac00\uc218\uc758 \uacf5\uc5f0\uc744 \uc55e\ub450\uace0 \ub9c8\uc74c\uc774 \uc124\ub808\ub2e4."),
                        new Pair("es", "Con el concierto de mi cantante favorito a la vuelta de la esquina, el coraz\u00f3n me late de emoci\u00f3n."),
                        new Pair("fr", "\u00c0 l'approche du concert de mon chanteur pr\u00e9f\u00e9r\u00e9, mon c\u0153ur palpite d'impatience."),
                        new Pair("it", "Con il concerto del mio cantante preferito alle porte, il cuore mi batte per l'emozione."),
                        new Pair("de", "Vor dem Konzert meines Lieblingss\u00e4ngers klopft mein Herz vor Vorfreude.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("\uce5c\uad6c\uac00 \uc2dc\uc791\ud55c \uc791\uc740 \uac00\uac8c\uac00 \uc785\uc18c\ubb38\uc744 \ud0c0\uace0 \ub300\ubc15\uc774 \ub0ac\ub2e4.",
                        "\ub300\ubc15", v_2.c(
                        new Pair("zh", "\u670b\u53cb\u5f00\u7684\u5c0f\u5e97\u56e0\u4e3a\u53e3\u7891\u4f20\u5f00\uff0c\u7ed3\u679c\u5927\u83b7\u6210\u529f\u3002"),
                        new Pair("en", "The little shop my friend opened became a huge hit through word of mouth."),
                        new Pair("ja", "\u53cb\u4eba\u304c\u59cb\u3081\u305f\u5c0f\u3055\u306a\u5e97\u304c\u53e3\u30b3\u30df\u3067\u5e83\u307e\u308a\u3001\u5927\u5f53\u305f\u308a\u3057\u305f\u3002"),
                        new Pair("ko", "\uce5c\uad6c\uac00 \uc2dc\uc791\ud55c \uc791\uc740 \uac00\uac8c\uac00 \uc785\uc18c\ubb38\uc744 \ud0c0\uace0 \ub300\ubc15\uc774 \ub0ac\ub2e4."),
                        new Pair("es", "La peque\u00f1a tienda que abri\u00f3 mi amigo se convirti\u00f3 en un exitazo gracias al boca a boca."),
                        new Pair("fr", "La petite boutique qu'a ouverte mon ami a connu un \u00e9norme succ\u00e8s gr\u00e2ce au bouche-\u00e0-oreille."),
                        new Pair("it", "Il piccolo negozio aperto dal mio amico \u00e8 diventato un successone grazie al passaparola."),
                        new Pair("de", "Der kleine Laden, den mein Freund er\u00f6ffnet hat, wurde durch Mundpropaganda ein Riesenerfolg.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("\uadf8\ub294 \ub208\uce58\uac00 \uc5c6\uc5b4\uc11c \ubd84\uc704\uae30\uac00 \uc5b4\uc0c9\ud574\uc9c4 \uac83\ub3c4 \uc54c\uc544\ucc44\uc9c0 \ubabb\ud588\ub2e4.",
                        "\ub208\uce58", v_2.c(
                        new Pair("zh", "\u4ed6\u4e0d\u4f1a\u770b\u8138\u8272\uff0c\u8fde\u6c14\u6c1b\u53d8\u5c34\u5c2c\u4e86\u90fd\u6ca1\u5bdf\u89c9\u3002"),
                        new Pair("en", "He's so oblivious to social cues that he didn't even notice the mood had turned awkward."),
                        new Pair("ja", "\u5f7c\u306f\u7a7a\u6c17\u304c\u8aad\u3081\u305a\u3001\u5834\u306e\u96f0\u56f2\u6c17\u304c\u6c17\u307e\u305a\u304f\u306a\u3063\u305f\u3053\u3068\u306b\u3082\u6c17\u3065\u304b\u306a\u304b\u3063\u305f\u3002"),
                        new Pair("ko", "\uadf8\ub294 \ub208\uce58\uac00 \uc5c6\uc5b4\uc11c \ubd84\uc704\uae30\uac00 \uc5b4\uc0c9\ud574\uc9c4 \uac83\ub3c4 \uc54c\uc544\ucc44\uc9c0 \ubabb\ud588\ub2e4."),
                        new Pair("es", "Es tan poco perceptivo que ni siquiera se dio cuenta de que el ambiente se hab\u00eda vuelto inc\u00f3modo."),
                        new Pair("fr", "Il manque tellement de tact qu'il n'a m\u00eame pas remarqu\u00e9 que l'ambiance \u00e9tait devenue g\u00eanante."),
                        new Pair("it", "\u00c8 cos\u00ec poco perspicace che non si \u00e8 nemmeno accorto che l'atmosfera era diventata imbarazzante."),
                        new Pair("de", "Er hat so wenig Gesp\u00fcr, dass er nicht einmal merkte, wie die Stimmung peinlich geworden war.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("\uacb0\uc2b9\uc804\uc744 \uc55e\ub454 \uc120\uc218\ub4e4\uc5d0\uac8c \uad00\uc911\ub4e4\uc774 \ud070 \uc18c\ub9ac\ub85c \ud654\uc774\ud305\uc744 \uc678\ucce4\ub2e4.",
                        "\ud654\uc774\ud305", v_2.c(
                        new Pair("zh", "\u51b3\u8d5b\u524d\uff0c\u89c2\u4f17\u4eec\u5927\u58f0\u4e3a\u9009\u624b\u4eec\u52a0\u6cb9\u5450\u558a\u3002"),
                        new Pair("en", "Before the final, the crowd loudly cheered the players on."),
                        new Pair("ja", "\u6c7a\u52dd\u6226\u3092\u524d\u306b\u3001\u89b3\u5ba2\u306f\u9078\u624b\u305f\u3061\u306b\u5927\u58f0\u3067\u30a8\u30fc\u30eb\u3092\u9001\u3063\u305f\u3002"),
                        new Pair("ko", "\uacb0\uc2b9\uc804\uc744 \uc55e\ub454 \uc120\uc218\ub4e4\uc5d0\uac8c \uad00\uc911\ub4e4\uc774 \ud070 \uc18c\ub9ac\ub85c \ud654\uc774\ud305\uc744 \uc678\ucce4\ub2e4."),
                        new Pair("es", "Antes de la final, el p\u00fablico anim\u00f3 a gritos a los jugadores."),
                        new Pair("fr", "Avant la finale, le public a encourag\u00e9 les joueurs \u00e0 grands cris."),
                        new Pair("it", "Prima della finale, il pubblico incit\u00f2 a gran voce i giocatori."),
                        new Pair("de", "Vor dem Finale feuerte das Publikum die Spieler lautstark an.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("\uc5ec\ud589\uc744 \uac00\uba74 \uc6b0\ub9ac\ub294 \ub298 \ud604\uc9c0\uc778\uc774 \ucd94\ucc9c\ud558\ub294 \ub9db\uc9d1\uc744 \uba3c\uc800 \ucc3e\ub294\ub2e4.",
                        "\ub9db\uc9d1", v_2.c(
                        new Pair("zh", "\u51fa\u53bb\u65c5\u884c\u65f6\uff0c\u6211\u4eec\u603b\u662f\u5148\u53bb\u627e\u5f53\u5730\u4eba\u63a8\u8350\u7684\u7f8e\u98df\u5e97\u3002"),
                        new Pair("en", "When we travel, we always look first for the great local eateries that residents recommend."),
                        new Pair("ja", "\u65c5\u884c\u306b\u884c\u304f\u3068\u3001\u79c1\u305f\u3061\u306f\u3044\u3064\u3082\u5730\u5143\u306e\u4eba\u304c\u3059\u3059\u3081\u308b\u540d\u5e97\u3092\u307e\u305a\u63a2\u3059\u3002"),
                        new Pair("ko", "\uc5ec\ud589\uc744 \uac00\uba74 \uc6b0\ub9ac\ub294 \ub298 \ud604\uc9c0\uc778\uc774 \ucd94\ucc9c\ud558\ub294 \ub9db\uc9d1\uc744 \uba3c\uc800 \ucc3e\ub294\ub2e4."),
                        new Pair("es", "Cuando viajamos, siempre buscamos primero los buenos restaurantes que recomiendan los habitantes."),
                        new Pair("fr", "Quand nous voyageons, nous cherchons toujours d'abord les bonnes adresses que recommandent les habitants."),
                        new Pair("it", "Quando viaggiamo, cerchiamo sempre prima i locali tipici consigliati dagli abitanti del posto."),
                        new Pair("de", "Wenn wir reisen, suchen wir immer zuerst die guten Lokale, die Einheimische empfehlen.")),
                        defaultTag, defaultTag)});
        // Italian items, five of them, with the same eight translation codes. The "it" entry
        // repeats the source sentence. "magari" is given in lower case while its sentence begins
        // the word with a capital ("Magari!"), so a highlighted word does not always occur
        // verbatim in its sentence. The quotation marks differ between entries: guillemets in the
        // Italian, Spanish and French text, and curly quotes in the English, German and Korean
        // text. Keep each entry's own marks when editing.
        List itExamples = m_2.i(new OnboardingPassageItem[]{
                new OnboardingPassageItem("Ogni domenica mattina facciamo una passeggiata tranquilla lungo il mare.",
                        "passeggiata", v_2.c(
                        new Pair("zh", "\u6bcf\u4e2a\u5468\u65e5\u65e9\u6668\uff0c\u6211\u4eec\u90fd\u4f1a\u6cbf\u7740\u6d77\u8fb9\u60a0\u95f2\u5730\u6563\u6b65\u3002"),
                        new Pair("en", "Every Sunday morning we take a quiet walk along the sea."),
                        new Pair("ja", "\u6bce\u9031\u65e5\u66dc\u306e\u671d\u3001\u79c1\u305f\u3061\u306f\u6d77\u6cbf\u3044\u3092\u306e\u3093\u3073\u308a\u6563\u6b69\u3059\u308b\u3002"),
                        new Pair("ko", "\uc77c\uc694\uc77c \uc544\uce68\ub9c8\ub2e4 \uc6b0\ub9ac\ub294 \ubc14\ub2f7\uac00\ub97c \ub530\ub77c \ud55c\uac00\ub85c\uc774 \uc0b0\ucc45\ud55c\ub2e4."),
                        new Pair("es", "Cada domingo por la ma\u00f1ana damos un paseo tranquilo junto al mar."),
                        new Pair("fr", "Chaque dimanche matin, nous faisons une promenade tranquille au bord de la mer."),
                        new Pair("it", "Ogni domenica mattina facciamo una passeggiata tranquilla lungo il mare."),
                        new Pair("de", "Jeden Sonntagmorgen machen wir einen ruhigen Spaziergang am Meer.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("Senza soldi e senza mappa, ha imparato presto ad arrangiarsi in citt\u00e0.",
                        "arrangiarsi", v_2.c(
                        new Pair("zh", "\u65e2\u6ca1\u94b1\u53c8\u6ca1\u5730\u56fe\uff0c\u4ed6\u5f88\u5feb\u5b66\u4f1a\u4e86\u5728\u57ce\u91cc\u968f\u673a\u5e94\u53d8\u3001\u81ea\u5df1\u60f3\u529e\u6cd5\u3002"),
                        new Pair("en", "With no money and no map, he quickly learned to make do and get by in the city."),
                        new Pair("ja", "\u304a\u91d1\u3082\u5730\u56f3\u3082\u306a\u3044\u4e2d\u3067\u3001\u5f7c\u306f\u3059\u3050\u306b\u8857\u3067\u5de5\u592b\u3057\u3066\u4f55\u3068\u304b\u3084\u3063\u3066\u3044\u304f\u8853\u3092\u8eab\u306b\u3064\u3051\u305f\u3002"),
                        new Pair("ko", "\ub3c8\ub3c4 \uc9c0\ub3c4\ub3c4 \uc5c6\uc774, \uadf8\ub294 \ub3c4\uc2dc\uc5d0\uc11c \uc54c\uc544\uc11c \ud5e4\uccd0 \ub098\uac00\ub294 \ubc95\uc744 \uae08\uc138 \uc775\ud614\ub2e4."),
                        new Pair("es", "Sin dinero ni mapa, aprendi\u00f3 pronto a apa\u00f1\u00e1rselas en la ciudad."),
                        new Pair("fr", "Sans argent ni carte, il a vite appris \u00e0 se d\u00e9brouiller en ville."),
                        new Pair("it", "Senza soldi e senza mappa, ha imparato presto ad arrangiarsi in citt\u00e0."),
                        new Pair("de", "Ohne Geld und ohne Karte lernte er schnell, sich in der Stadt zu behelfen.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("Dopo il pranzo della domenica, un abbiocco irresistibile mi fa chiudere gli occhi.",
                        "abbiocco", v_2.c(
                        new Pair("zh", "\u5468\u65e5\u5348\u996d\u540e\uff0c\u4e00\u9635\u96be\u4ee5\u62b5\u6321\u7684\u996d\u540e\u56f0\u610f\u8ba9\u6211\u5408\u4e0a\u4e86\u773c\u3002"),
                        new Pair("en", "After Sunday lunch, an irresistible post-meal drowsiness makes my eyes close."),
                        new Pair("ja", "\u65e5\u66dc\u306e\u663c\u98df\u306e\u3042\u3068\u3001\u6297\u3044\u304c\u305f\u3044\u98df\u5f8c\u306e\u7720\u6c17\u3067\u76ee\u304c\u9589\u3058\u3066\u3057\u307e\u3046\u3002"),
                        new Pair("ko", "\uc77c\uc694\uc77c \uc810\uc2ec\uc744 \uba39\uace0 \ub098\uba74, \ucc38\uae30 \ud798\ub4e0 \uc2dd\uace4\uc99d\uc5d0 \ub208\uc774 \uac10\uae34\ub2e4."),
                        new Pair("es", "Despu\u00e9s del almuerzo del domingo, una somnolencia irresistible me cierra los ojos."),
                        new Pair("fr", "Apr\u00e8s le d\u00e9jeuner du dimanche, une somnolence irr\u00e9sistible me ferme les yeux."),
                        new Pair("it", "Dopo il pranzo della domenica, un abbiocco irresistibile mi fa chiudere gli occhi."),
                        new Pair("de", "Nach dem Sonntagsessen fallen mir vor unwiderstehlicher M\u00fcdigkeit die Augen zu.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("\u00abVieni con noi in montagna?\u00bb \u00abMagari! Ma devo lavorare tutto il weekend.\u00bb",
                        "magari", v_2.c(
                        new Pair("zh", "\u201c\u8ddf\u6211\u4eec\u4e00\u8d77\u53bb\u5c71\u91cc\u5417\uff1f\u201d\u201c\u771f\u5e0c\u671b\u80fd\u53bb\uff01\u53ef\u6211\u6574\u4e2a\u5468\u672b\u90fd\u5f97\u5de5\u4f5c\u3002\u201d"),
                        new Pair("en", "\u201cWant to come to the mountains with us?\u201d \u201cI wish! But I have to work all weekend.\u201d"),
                        new Pair("ja", "\u300c\u4e00\u7dd2\u306b\u5c71\u3078\u884c\u304b\u306a\u3044\uff1f\u300d\u300c\u884c\u3051\u305f\u3089\u3044\u3044\u3093\u3060\u3051\u3069\uff01\u9031\u672b\u306f\u305a\u3063\u3068\u4ed5\u4e8b\u306a\u3093\u3060\u3002\u300d"),
                        new Pair("ko", "\u201c\uc6b0\ub9ac\ub791 \uc0b0\uc5d0 \uac08\ub798?\u201d \u201c\uadf8\ub7ec\uba74 \uc88b\uaca0\ub2e4! \uadf8\ub7f0\ub370 \uc8fc\ub9d0 \ub0b4\ub0b4 \uc77c\ud574\uc57c \ud574.\u201d"),
                        new Pair("es", "\u00ab\u00bfTe vienes a la monta\u00f1a con nosotros?\u00bb \u00ab\u00a1Ojal\u00e1! Pero tengo que trabajar todo el fin de semana.\u00bb"),
                        new Pair("fr", "\u00ab Tu viens \u00e0 la montagne avec nous ? \u00bb \u00ab Si seulement ! Mais je dois travailler tout le week-end. \u00bb"),
                        new Pair("it", "\u00abVieni con noi in montagna?\u00bb \u00abMagari! Ma devo lavorare tutto il weekend.\u00bb"),
                        new Pair("de", "\u201eKommst du mit uns in die Berge?\u201c \u201eWenn ich nur k\u00f6nnte! Aber ich muss das ganze Wochenende arbeiten.\u201c")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("Parlava in pubblico con una sprezzatura che faceva sembrare tutto facile.",
                        "sprezzatura", v_2.c(
                        new Pair("zh", "\u4ed6\u5728\u516c\u4f17\u9762\u524d\u8bb2\u8bdd\u65f6\u90a3\u4efd\u4ece\u5bb9\u4e0d\u8feb\uff0c\u8ba9\u4e00\u5207\u770b\u8d77\u6765\u90fd\u6beb\u4e0d\u8d39\u529b\u3002"),
                        new Pair("en", "He spoke in public with a studied nonchalance that made everything look effortless."),
                        new Pair("ja", "\u5f7c\u306f\u4eba\u524d\u3067\u3001\u3059\u3079\u3066\u3092\u3044\u3068\u3082\u7c21\u5358\u306b\u898b\u305b\u308b\u98c4\u3005\u3068\u3057\u305f\u4f59\u88d5\u3092\u3082\u3063\u3066\u8a71\u3057\u305f\u3002"),
                        new Pair("ko", "\uadf8\ub294 \uc0ac\ub78c\ub4e4 \uc55e\uc5d0\uc11c \ubaa8\ub4e0 \uac83\uc744 \uc26c\uc6cc \ubcf4\uc774\uac8c \ub9cc\ub4dc\ub294 \ub4ef\ud55c \uc5ec\uc720\ub85c\uc6b4 \ud0dc\ub3c4\ub85c \ub9d0\ud588\ub2e4."),
                        new Pair("es", "Hablaba en p\u00fablico con una desenvoltura estudiada que hac\u00eda que todo pareciera f\u00e1cil."),
                        new Pair("fr", "Il parlait en public avec une d\u00e9sinvolture \u00e9tudi\u00e9e qui faisait para\u00eetre tout facile."),
                        new Pair("it", "Parlava in pubblico con una sprezzatura che faceva sembrare tutto facile."),
                        new Pair("de", "Er sprach in der \u00d6ffentlichkeit mit einer l\u00e4ssigen Eleganz, die alles m\u00fchelos wirken lie\u00df.")),
                        defaultTag, defaultTag)});
        // German items, five of them, with the same eight translation codes. Every highlighted
        // word is a capitalised noun that appears verbatim, with the same case, in its sentence.
        // The "de" entry repeats the source sentence.
        List deExamples = m_2.i(new OnboardingPassageItem[]{
                new OnboardingPassageItem("Bei Kerzenschein und hei\u00dfem Tee verbreitete sich im Zimmer eine wohlige Gem\u00fctlichkeit.",
                        "Gem\u00fctlichkeit", v_2.c(
                        new Pair("zh", "\u70db\u5149\u6447\u66f3\u3001\u70ed\u8336\u5728\u624b\uff0c\u623f\u95f4\u91cc\u5f25\u6f2b\u7740\u4e00\u79cd\u6696\u878d\u878d\u7684\u60ec\u610f\u8212\u9002\u3002"),
                        new Pair("en", "With candlelight and hot tea, a cozy warmth spread through the room."),
                        new Pair("ja", "\u308d\u3046\u305d\u304f\u306e\u706f\u308a\u3068\u71b1\u3044\u304a\u8336\u306b\u5305\u307e\u308c\u3001\u90e8\u5c4b\u306b\u306f\u5fc3\u5730\u3088\u3044\u304f\u3064\u308d\u304e\u304c\u5e83\u304c\u3063\u305f\u3002"),
                        new Pair("ko", "\ucd1b\ubd88\uacfc \ub530\ub73b\ud55c \ucc28 \uc18d\uc5d0\uc11c, \ubc29 \uc548\uc5d0\ub294 \uc544\ub291\ud55c \ud3b8\uc548\ud568\uc774 \ud37c\uc84c\ub2e4."),
                        new Pair("es", "Con la luz de las velas y el t\u00e9 caliente, una c\u00e1lida sensaci\u00f3n de confort se extendi\u00f3 por la habitaci\u00f3n."),
                        new Pair("fr", "\u00c0 la lueur des bougies et avec du th\u00e9 chaud, une douce atmosph\u00e8re chaleureuse envahit la pi\u00e8ce."),
                        new Pair("it", "Tra la luce delle candele e il t\u00e8 caldo, nella stanza si diffuse un piacevole senso di intimit\u00e0."),
                        new Pair("de", "Bei Kerzenschein und hei\u00dfem Tee verbreitete sich im Zimmer eine wohlige Gem\u00fctlichkeit.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("Nach einem langen Arbeitstag genie\u00dft er seinen Feierabend mit einem Spaziergang im Park.",
                        "Feierabend", v_2.c(
                        new Pair("zh", "\u6f2b\u957f\u7684\u5de5\u4f5c\u65e5\u7ed3\u675f\u540e\uff0c\u4ed6\u5728\u516c\u56ed\u6563\u6b65\uff0c\u4eab\u53d7\u4e0b\u73ed\u540e\u7684\u95f2\u6687\u65f6\u5149\u3002"),
                        new Pair("en", "After a long day at work, he enjoys his evening off with a stroll in the park."),
                        new Pair("ja", "\u9577\u3044\u4e00\u65e5\u306e\u4ed5\u4e8b\u3092\u7d42\u3048\u3001\u5f7c\u306f\u516c\u5712\u306e\u6563\u6b69\u3067\u4ed5\u4e8b\u7d42\u308f\u308a\u306e\u3072\u3068\u3068\u304d\u3092\u697d\u3057\u3080\u3002"),
                        new Pair("ko", "\uae34 \ud558\ub8e8 \uc77c\uacfc\ub97c \ub9c8\uce5c \ub4a4, \uadf8\ub294 \uacf5\uc6d0 \uc0b0\ucc45\uc73c\ub85c \ud1f4\uadfc \ud6c4\uc758 \uc5ec\uc720\ub97c \uc990\uae34\ub2e4."),
                        new Pair("es", "Tras una larga jornada de trabajo, disfruta de su tiempo libre con un paseo por el parque."),
                        new Pair("fr", "Apr\u00e8s une longue journ\u00e9e de travail, il profite de sa soir\u00e9e libre en se promenant dans le parc."),
                        new Pair("it", "Dopo una lunga giornata di lavoro, si gode il dopolavoro con una passeggiata nel parco."),
                        new Pair("de", "Nach einem langen Arbeitstag genie\u00dft er seinen Feierabend mit einem Spaziergang im Park.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("Sobald der Winter kommt, packt mich das Fernweh nach Sonne und fernen K\u00fcsten.",
                        "Fernweh", v_2.c(
                        new Pair("zh", "\u4e00\u5230\u51ac\u5929\uff0c\u6211\u5c31\u6d8c\u8d77\u5bf9\u9633\u5149\u548c\u8fdc\u65b9\u6d77\u5cb8\u7684\u6e34\u671b\u4e0e\u5411\u5f80\u3002"),
                        new Pair("en", "As soon as winter comes, I'm seized by a longing for sun and distant shores."),
                        new Pair("ja", "\u51ac\u304c\u6765\u308b\u305f\u3073\u306b\u3001\u592a\u967d\u3068\u9060\u3044\u6d77\u5cb8\u3078\u306e\u65c5\u5fc3\u304c\u79c1\u3092\u6349\u3048\u308b\u3002"),
                        new Pair("ko", "\uaca8\uc6b8\uc774 \uc624\uba74 \ud587\uc0b4\uacfc \uba38\ub098\uba3c \ud574\uc548\uc744 \ud5a5\ud55c \ub5a0\ub098\uace0 \uc2f6\uc740 \ub9c8\uc74c\uc774 \ub098\ub97c \uc0ac\ub85c\uc7a1\ub294\ub2e4."),
                        new Pair("es", "En cuanto llega el invierno, me invade el ansia de viajar hacia el sol y costas lejanas."),
                        new Pair("fr", "D\u00e8s que l'hiver arrive, l'envie d'ailleurs me saisit, vers le soleil et des c\u00f4tes lointaines."),
                        new Pair("it", "Appena arriva l'inverno, mi prende la voglia di partire verso il sole e coste lontane."),
                        new Pair("de", "Sobald der Winter kommt, packt mich das Fernweh nach Sonne und fernen K\u00fcsten.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("Sie unterdr\u00fcckte ein L\u00e4cheln, doch ein Funke Schadenfreude blitzte in ihren Augen.",
                        "Schadenfreude", v_2.c(
                        new Pair("zh", "\u5979\u5fcd\u4f4f\u6ca1\u7b11\uff0c\u53ef\u773c\u91cc\u5374\u95ea\u8fc7\u4e00\u4e1d\u5e78\u707e\u4e50\u7978\u3002"),
                        new Pair("en", "She held back a smile, but a flicker of malicious glee flashed in her eyes."),
                        new Pair("ja", "\u5f7c\u5973\u306f\u7b11\u307f\u3092\u3053\u3089\u3048\u305f\u304c\u3001\u305d\u306e\u76ee\u306b\u306f\u4ed6\u4eba\u306e\u4e0d\u5e78\u3092\u559c\u3076\u8272\u304c\u3061\u3089\u308a\u3068\u5149\u3063\u305f\u3002"),
                        new Pair("ko", "\uadf8\ub140\ub294 \ubbf8\uc18c\ub97c \ucc38\uc558\uc9c0\ub9cc, \ub450 \ub208\uc5d0\ub294 \ub0a8\uc758 \ubd88\ud589\uc744 \uace0\uc18c\ud574\ud558\ub294 \ube5b\uc774 \uc2a4\ucce4\ub2e4."),
                        new Pair("es", "Contuvo una sonrisa, pero un destello de regodeo malicioso le brill\u00f3 en los ojos."),
                        new Pair("fr", "Elle r\u00e9prima un sourire, mais une \u00e9tincelle de joie maligne brilla dans ses yeux."),
                        new Pair("it", "Trattenne un sorriso, ma un lampo di compiacimento maligno le brill\u00f2 negli occhi."),
                        new Pair("de", "Sie unterdr\u00fcckte ein L\u00e4cheln, doch ein Funke Schadenfreude blitzte in ihren Augen.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("Der Roman traf den Zeitgeist der Achtzigerjahre so genau, dass ihn jeder verstand.",
                        "Zeitgeist", v_2.c(
                        new Pair("zh", "\u8fd9\u90e8\u5c0f\u8bf4\u7cbe\u51c6\u5730\u6355\u6349\u4e86\u516b\u5341\u5e74\u4ee3\u7684\u65f6\u4ee3\u7cbe\u795e\uff0c\u4eba\u4eba\u90fd\u80fd\u4ea7\u751f\u5171\u9e23\u3002"),
                        new Pair("en", "The novel captured the spirit of the 1980s so precisely that everyone understood it."),
                        new Pair("ja", "\u305d\u306e\u5c0f\u8aac\u306f\u516b\u3007\u5e74\u4ee3\u306e\u6642\u4ee3\u7cbe\u795e\u3092\u3042\u307e\u308a\u306b\u7684\u78ba\u306b\u6349\u3048\u3066\u3044\u3066\u3001\u8ab0\u3082\u304c\u7406\u89e3\u3067\u304d\u305f\u3002"),
                        new Pair("ko", "\uadf8 \uc18c\uc124\uc740 1980\ub144\ub300\uc758 \uc2dc\ub300\uc815\uc2e0\uc744 \ub108\ubb34\ub3c4 \uc815\ud655\ud788 \ub2f4\uc544\ub0b4\uc5b4 \ub204\uad6c\ub098 \uacf5\uac10\ud560 \uc218 \uc788\uc5c8\ub2e4."),
                        new Pair("es", "La novela capt\u00f3 el esp\u00edritu de los a\u00f1os ochenta con tal precisi\u00f3n que todos lo entend\u00edan."),
                        new Pair("fr", "Le roman saisissait si pr\u00e9cis\u00e9ment l'esprit des ann\u00e9es quatre-vingt que tout le monde le comprenait."),
                        new Pair("it", "Il romanzo colse lo spirito degli anni Ottanta con tale precisione che tutti lo capivano."),
                        new Pair("de", "Der Roman traf den Zeitgeist der Achtzigerjahre so genau, dass ihn jeder verstand.")),
                        defaultTag, defaultTag)});
        // Russian items, five of them. Each carries the eight translation codes zh, en, ja, ko,
        // es, fr, it and de, in the same order as the earlier lists.
        List ruExamples = m_2.i(new OnboardingPassageItem[]{
                new OnboardingPassageItem("\u0412 \u0434\u043e\u0436\u0434\u043b\u0438\u0432\u044b\u0439 \u0432\u0435\u0447\u0435\u0440 \u0435\u0433\u043e \u043e\u0445\u0432\u0430\u0442\u0438\u043b\u0430 \u0442\u0438\u0445\u0430\u044f \u0442\u043e\u0441\u043a\u0430 \u043f\u043e \u0434\u0430\u0432\u043d\u043e \u0443\u0448\u0435\u0434\u0448\u0438\u043c \u0434\u0440\u0443\u0437\u044c\u044f\u043c.",
                        "\u0442\u043e\u0441\u043a\u0430", v_2.c(
                        new Pair("zh", "\u5728\u4e00\u4e2a\u96e8\u591c\uff0c\u4ed6\u5fc3\u5934\u6d8c\u8d77\u5bf9\u65e9\u5df2\u79bb\u53bb\u7684\u670b\u53cb\u4eec\u9759\u9759\u7684\u601d\u5ff5\u4e0e\u60c6\u6005\u3002"),
                        new Pair("en", "On a rainy evening, a quiet longing for friends long gone came over him."),
                        new Pair("ja", "\u96e8\u306e\u591c\u3001\u305a\u3063\u3068\u524d\u306b\u53bb\u3063\u3066\u3044\u3063\u305f\u53cb\u4eba\u305f\u3061\u3078\u306e\u9759\u304b\u306a\u90f7\u6101\u304c\u5f7c\u3092\u5305\u3093\u3060\u3002"),
                        new Pair("ko", "\ube44 \uc624\ub294 \uc800\ub141, \uc624\ub798\uc804 \ub5a0\ub098\uac04 \uce5c\uad6c\ub4e4\uc5d0 \ub300\ud55c \uc870\uc6a9\ud55c \uadf8\ub9ac\uc6c0\uc774 \uadf8\ub97c \uac10\uc30c\ub2e4."),
                        new Pair("es", "En una tarde lluviosa, lo invadi\u00f3 una callada a\u00f1oranza por los amigos que hac\u00eda tiempo se hab\u00edan ido."),
                        new Pair("fr", "Par un soir pluvieux, une douce m\u00e9lancolie pour ses amis disparus depuis longtemps l'envahit."),
                        new Pair("it", "In una sera piovosa, lo pervase una silenziosa malinconia per gli amici da tempo perduti."),
                        new Pair("de", "An einem regnerischen Abend \u00fcberkam ihn eine stille Sehnsucht nach l\u00e4ngst gegangenen Freunden.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("\u041f\u043e\u0435\u0437\u0434 \u0448\u0451\u043b \u0446\u0435\u043b\u044b\u0435 \u0441\u0443\u0442\u043a\u0438, \u0438 \u0437\u0430 \u043e\u043a\u043d\u043e\u043c \u043c\u0435\u0434\u043b\u0435\u043d\u043d\u043e \u043c\u0435\u043d\u044f\u043b\u0438\u0441\u044c \u043f\u0435\u0439\u0437\u0430\u0436\u0438.",
                        "\u0441\u0443\u0442\u043a\u0438", v_2.c(
                        new Pair("zh", "\u706b\u8f66\u5f00\u4e86\u6574\u6574\u4e00\u663c\u591c\uff0c\u7a97\u5916\u7684\u98ce\u666f\u7f13\u7f13\u53d8\u6362\u7740\u3002"),
                        new Pair("en", "The train traveled for a whole day and night, and the scenery outside the window slowly changed."),
                        new Pair("ja", "\u5217\u8eca\u306f\u4e38\u4e00\u663c\u591c\u8d70\u308a\u7d9a\u3051\u3001\u7a93\u306e\u5916\u306e\u666f\u8272\u304c\u3086\u3063\u304f\u308a\u3068\u79fb\u308a\u5909\u308f\u3063\u3066\u3044\u3063\u305f\u3002"),
                        new Pair("ko", "\uae30\ucc28\ub294 \uaf2c\ubc15 \ud558\ub8e8\ub97c \ub2ec\ub838\uace0, \ucc3d\ubc16 \ud48d\uacbd\uc774 \ucc9c\ucc9c\ud788 \ubc14\ub00c\uc5b4 \uac14\ub2e4."),
                        new Pair("es", "El tren viaj\u00f3 un d\u00eda y una noche enteros, y el paisaje tras la ventana cambiaba lentamente."),
                        new Pair("fr", "Le train roula un jour et une nuit entiers, et le paysage d\u00e9filait lentement derri\u00e8re la vitre."),
                        new Pair("it", "Il treno viaggi\u00f2 per un giorno e una notte interi, e il paesaggio fuori dal finestrino cambiava lentamente."),
                        new Pair("de", "Der Zug fuhr einen ganzen Tag und eine ganze Nacht, und die Landschaft vor dem Fenster wandelte sich langsam.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("\u042d\u0442\u043e \u0431\u044b\u043b \u0434\u043e\u043b\u0433\u0438\u0439 \u0438 \u0434\u0443\u0448\u0435\u0432\u043d\u044b\u0439 \u0440\u0430\u0437\u0433\u043e\u0432\u043e\u0440, \u043f\u043e\u0441\u043b\u0435 \u043a\u043e\u0442\u043e\u0440\u043e\u0433\u043e \u0441\u0442\u0430\u043b\u043e \u043b\u0435\u0433\u0447\u0435 \u043d\u0430 \u0441\u0435\u0440\u0434\u0446\u0435.",
                        "\u0434\u0443\u0448\u0435\u0432\u043d\u044b\u0439", v_2.c(
                        new Pair("zh", "\u90a3\u662f\u4e00\u6b21\u6f2b\u957f\u800c\u771f\u631a\u7684\u8c08\u8bdd\uff0c\u8c08\u5b8c\u540e\u5fc3\u91cc\u8f7b\u677e\u4e86\u8bb8\u591a\u3002"),
                        new Pair("en", "It was a long, heartfelt conversation, after which my heart felt lighter."),
                        new Pair("ja", "\u305d\u308c\u306f\u9577\u304f\u5fc3\u306e\u3053\u3082\u3063\u305f\u4f1a\u8a71\u3067\u3001\u8a71\u3057\u7d42\u3048\u308b\u3068\u80f8\u304c\u8efd\u304f\u306a\u3063\u305f\u3002"),
                        new Pair("ko", "\uadf8\uac83\uc740 \uae38\uace0 \uc9c4\uc194\ud55c \ub300\ud654\uc600\uace0, \uadf8 \ub4a4\ub85c \ub9c8\uc74c\uc774 \ud55c\uacb0 \uac00\ubcbc\uc6cc\uc84c\ub2e4."),
                        new Pair("es", "Fue una conversaci\u00f3n larga y entra\u00f1able, despu\u00e9s de la cual el coraz\u00f3n se sinti\u00f3 m\u00e1s ligero."),
                        new Pair("fr", "Ce fut une longue conversation sinc\u00e8re, apr\u00e8s laquelle le c\u0153ur s'est senti plus l\u00e9ger."),
                        new Pair("it", "Fu una conversazione lunga e sentita, dopo la quale il cuore si sent\u00ec pi\u00f9 leggero."),
                        new Pair("de", "Es war ein langes, herzliches Gespr\u00e4ch, nach dem das Herz leichter wurde.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("\u0421 \u0432\u0435\u0440\u0448\u0438\u043d\u044b \u0445\u043e\u043b\u043c\u0430 \u043e\u0442\u043a\u0440\u044b\u0432\u0430\u043b\u0441\u044f \u0431\u0435\u0441\u043a\u0440\u0430\u0439\u043d\u0438\u0439 \u043f\u0440\u043e\u0441\u0442\u043e\u0440 \u043f\u043e\u043b\u0435\u0439 \u0438 \u043b\u0435\u0441\u043e\u0432.",
                        "\u043f\u0440\u043e\u0441\u0442\u043e\u0440", v_2.c(
                        new Pair("zh", "\u4ece\u5c71\u9876\u671b\u53bb\uff0c\u662f\u4e00\u671b\u65e0\u9645\u7684\u7530\u91ce\u4e0e\u68ee\u6797\u3002"),
                        new Pair("en", "From the top of the hill, a boundless expanse of fields and forests opened up."),
                        new Pair("ja", "\u4e18\u306e\u9802\u304b\u3089\u306f\u3001\u679c\u3066\u3057\u306a\u304f\u5e83\u304c\u308b\u91ce\u539f\u3068\u68ee\u304c\u4e00\u671b\u3067\u304d\u305f\u3002"),
                        new Pair("ko", "\uc5b8\ub355 \uaf2d\ub300\uae30\uc5d0\uc11c\ub294 \ub05d\uc5c6\uc774 \ud3bc\uccd0\uc9c4 \ub4e4\ud310\uacfc \uc232\uc774 \ud55c\ub208\uc5d0 \ub4e4\uc5b4\uc654\ub2e4."),
                        new Pair("es", "Desde lo alto de la colina se abr\u00eda una extensi\u00f3n infinita de campos y bosques."),
                        new Pair("fr", "Du haut de la colline s'ouvrait une \u00e9tendue infinie de champs et de for\u00eats."),
                        new Pair("it", "Dalla cima della collina si apriva una distesa sconfinata di campi e boschi."),
                        new Pair("de", "Vom Gipfel des H\u00fcgels \u00f6ffnete sich eine grenzenlose Weite aus Feldern und W\u00e4ldern.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("\u0421\u043f\u0430\u0441\u0442\u0438 \u0440\u0435\u0431\u0451\u043d\u043a\u0430 \u0438\u0437 \u0433\u043e\u0440\u044f\u0449\u0435\u0433\u043e \u0434\u043e\u043c\u0430 \u2014 \u043d\u0430\u0441\u0442\u043e\u044f\u0449\u0438\u0439 \u043f\u043e\u0434\u0432\u0438\u0433, \u043e \u043a\u043e\u0442\u043e\u0440\u043e\u043c \u043e\u043d \u043d\u0435 \u043b\u044e\u0431\u0438\u043b \u0433\u043e\u0432\u043e\u0440\u0438\u0442\u044c.",
                        "\u043f\u043e\u0434\u0432\u0438\u0433", v_2.c(
                        new Pair("zh", "\u4ece\u706b\u573a\u4e2d\u6551\u51fa\u5b69\u5b50\u662f\u4e00\u6869\u771f\u6b63\u7684\u58ee\u4e3e\uff0c\u800c\u4ed6\u5374\u4e0d\u613f\u591a\u8c08\u3002"),
                        new Pair("en", "Saving a child from a burning house was a true act of heroism, one he didn't like to talk about."),
                        new Pair("ja", "\u71c3\u3048\u308b\u5bb6\u304b\u3089\u5b50\u3069\u3082\u3092\u6551\u3044\u51fa\u3057\u305f\u306e\u306f\u672c\u7269\u306e\u82f1\u96c4\u7684\u884c\u70ba\u3060\u3063\u305f\u304c\u3001\u5f7c\u306f\u305d\u308c\u3092\u8a9e\u308a\u305f\u304c\u3089\u306a\u304b\u3063\u305f\u3002"),
                        new Pair("ko", "\ubd88\ud0c0\ub294 \uc9d1\uc5d0\uc11c \uc544\uc774\ub97c \uad6c\ud574\ub0b8 \uac83\uc740 \uc9c4\uc815\ud55c \uc601\uc6c5\uc801 \ud589\ub3d9\uc774\uc5c8\uc9c0\ub9cc, \uadf8\ub294 \uadf8 \uc77c\uc744 \ub9d0\ud558\uae30 \uc2eb\uc5b4\ud588\ub2e4."),
                        new Pair("es", "Salvar a un ni\u00f1o de una casa en llamas fue una verdadera haza\u00f1a, de la que no le gustaba hablar."),
                        new Pair("fr", "Sauver un enfant d'une maison en flammes fut un v\u00e9ritable exploit, dont il n'aimait pas parler."),
                        new Pair("it", "Salvare un bambino da una casa in fiamme fu una vera impresa eroica, di cui non amava parlare."),
                        new Pair("de", "Ein Kind aus einem brennenden Haus zu retten, war eine wahre Heldentat, \u00fcber die er nicht gern sprach.")),
                        defaultTag, defaultTag)});
        // Cantonese items, five of them. This is the only list whose items carry nine
        // translations. A "yue" entry comes first, ahead of the usual eight, and its text repeats
        // the source sentence. "yue" occurs as a translation code nowhere else, so items in the
        // other lists have no entry under it.
        List yueExamples = m_2.i(new OnboardingPassageItem[]{
                new OnboardingPassageItem("\u9000\u5497\u4f11\u4e4b\u5f8c\uff0c\u963f\u723a\u6700\u937e\u610f\u671d\u671d\u53bb\u8336\u6a13\u98f2\u8336\u7747\u5831\u7d19\u3002",
                        "\u98f2\u8336", v_2.c(
                        new Pair("yue", "\u9000\u5497\u4f11\u4e4b\u5f8c\uff0c\u963f\u723a\u6700\u937e\u610f\u671d\u671d\u53bb\u8336\u6a13\u98f2\u8336\u7747\u5831\u7d19\u3002"),
                        new Pair("zh", "\u9000\u4f11\u4e4b\u540e\uff0c\u7237\u7237\u6700\u559c\u6b22\u6bcf\u5929\u65e9\u4e0a\u53bb\u8336\u697c\u559d\u65e9\u8336\u3001\u770b\u62a5\u7eb8\u3002"),
                        new Pair("en", "After retiring, Grandpa loves going to the teahouse every morning for yum cha and the newspaper."),
                        new Pair("ja", "\u5b9a\u5e74\u5f8c\u3001\u304a\u3058\u3044\u3061\u3083\u3093\u306f\u6bce\u671d\u3001\u8336\u697c\u306b\u98f2\u8336\u3092\u3057\u306b\u884c\u3063\u3066\u65b0\u805e\u3092\u8aad\u3080\u306e\u304c\u4f55\u3088\u308a\u597d\u304d\u3060\u3002"),
                        new Pair("ko", "\uc740\ud1f4\ud55c \ub4a4\ub85c \ud560\uc544\ubc84\uc9c0\ub294 \ub9e4\uc77c \uc544\uce68 \ucc3b\uc9d1\uc5d0 \uac00\uc11c \uc58c\ucc28\ub97c \uc990\uae30\uba70 \uc2e0\ubb38 \ubcf4\ub294 \uac78 \uac00\uc7a5 \uc88b\uc544\ud558\uc2e0\ub2e4."),
                        new Pair("es", "Tras jubilarse, al abuelo le encanta ir cada ma\u00f1ana a la casa de t\u00e9 a tomar yum cha y leer el peri\u00f3dico."),
                        new Pair("fr", "Depuis sa retraite, grand-p\u00e8re adore aller chaque matin \u00e0 la maison de th\u00e9 pour le yum cha et le journal."),
                        new Pair("it", "Da quando \u00e8 in pensione, il nonno ama andare ogni mattina alla sala da t\u00e8 per lo yum cha e il giornale."),
                        new Pair("de", "Seit seiner Pensionierung geht Opa jeden Morgen am liebsten ins Teehaus zum Yum Cha und liest die Zeitung.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("\u4f62\u8cb7\u5497\u67b6\u65b0\u8eca\uff0c\u6210\u65e5\u55ba\u4eba\u524d\u5df4\u9589\u5230\u5514\u5f97\u4e86\u3002",
                        "\u5df4\u9589", v_2.c(
                        new Pair("yue", "\u4f62\u8cb7\u5497\u67b6\u65b0\u8eca\uff0c\u6210\u65e5\u55ba\u4eba\u524d\u5df4\u9589\u5230\u5514\u5f97\u4e86\u3002"),
                        new Pair("zh", "\u4ed6\u4e70\u4e86\u8f86\u65b0\u8f66\uff0c\u6574\u5929\u5728\u522b\u4eba\u9762\u524d\u795e\u6c14\u5f97\u4e0d\u5f97\u4e86\u3002"),
                        new Pair("en", "He bought a new car and won't stop showing off about it in front of everyone."),
                        new Pair("ja", "\u5f7c\u306f\u65b0\u8eca\u3092\u8cb7\u3063\u3066\u3001\u4eba\u524d\u3067\u3053\u308c\u898b\u3088\u304c\u3057\u306b\u81ea\u6162\u3070\u304b\u308a\u3057\u3066\u3044\u308b\u3002"),
                        new Pair("ko", "\uadf8\ub294 \uc0c8 \ucc28\ub97c \uc0ac\ub354\ub2c8, \uc0ac\ub78c\ub4e4 \uc55e\uc5d0\uc11c \ub05d\uc5c6\uc774 \uc73c\uc2a4\ub300\uba70 \uc790\ub791\ud55c\ub2e4."),
                        new Pair("es", "Se compr\u00f3 un coche nuevo y no para de presumir de \u00e9l delante de todos."),
                        new Pair("fr", "Il s'est achet\u00e9 une voiture neuve et n'arr\u00eate pas de cr\u00e2ner avec devant tout le monde."),
                        new Pair("it", "Si \u00e8 comprato una macchina nuova e non smette di vantarsene davanti a tutti."),
                        new Pair("de", "Er hat sich ein neues Auto gekauft und gibt damit vor allen ununterbrochen an.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("\u539f\u672c\u5605\u5609\u8cd3\u81e8\u6642\u7529\u5e95\uff0c\u4e3b\u6301\u4eba\u552f\u6709\u9760\u81ea\u5df1\u57f7\u751f\u6490\u4f4f\u6210\u5834\u3002",
                        "\u57f7\u751f", v_2.c(
                        new Pair("yue", "\u539f\u672c\u5605\u5609\u8cd3\u81e8\u6642\u7529\u5e95\uff0c\u4e3b\u6301\u4eba\u552f\u6709\u9760\u81ea\u5df1\u57f7\u751f\u6490\u4f4f\u6210\u5834\u3002"),
                        new Pair("zh", "\u539f\u5b9a\u7684\u5609\u5bbe\u4e34\u65f6\u723d\u7ea6\uff0c\u4e3b\u6301\u4eba\u53ea\u80fd\u9760\u81ea\u5df1\u968f\u673a\u5e94\u53d8\u6491\u4f4f\u5168\u573a\u3002"),
                        new Pair("en", "When the scheduled guest bailed at the last minute, the host had to think on his feet to carry the whole show."),
                        new Pair("ja", "\u4e88\u5b9a\u3057\u3066\u3044\u305f\u30b2\u30b9\u30c8\u304c\u76f4\u524d\u3067\u6765\u306a\u304f\u306a\u308a\u3001\u53f8\u4f1a\u8005\u306f\u81ea\u5206\u306e\u6a5f\u8ee2\u3067\u756a\u7d44\u3092\u306a\u3093\u3068\u304b\u6301\u305f\u305b\u308b\u3057\u304b\u306a\u304b\u3063\u305f\u3002"),
                        new Pair("ko", "\uc608\uc815\ub41c \uac8c\uc2a4\ud2b8\uac00 \uac11\uc790\uae30 \ud391\ud06c \ub0b4\uc790, \uc9c4\ud589\uc790\ub294 \uc784\uae30\uc751\ubcc0\uc73c\ub85c \ubc29\uc1a1 \uc804\uccb4\ub97c \ub04c\uace0 \uac08 \uc218\ubc16\uc5d0 \uc5c6\uc5c8\ub2e4."),
                        new Pair("es", "Cuando el invitado previsto falt\u00f3 a \u00faltima hora, el presentador tuvo que improvisar para sacar adelante todo el programa."),
                        new Pair("fr", "Quand l'invit\u00e9 pr\u00e9vu s'est d\u00e9command\u00e9 \u00e0 la derni\u00e8re minute, l'animateur a d\u00fb improviser pour tenir toute l'\u00e9mission."),
                        new Pair("it", "Quando l'ospite previsto diede buca all'ultimo, il conduttore dovette improvvisare per mandare avanti tutto lo spettacolo."),
                        new Pair("de", "Als der eingeplante Gast kurzfristig absagte, musste der Moderator improvisieren, um die ganze Sendung zu tragen.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("\u5e7e\u5341\u5e74\u5605\u8001\u53cb\u8a18\uff0c\u5c31\u7b97\u8010\u5514\u8010\u5148\u898b\u4e00\u6b21\uff0c\u4e00\u50be\u8d77\u4e0a\u569f\u90fd\u597d\u5571\u5634\u5f62\u3002",
                        "\u8001\u53cb\u8a18", v_2.c(
                        new Pair("yue", "\u5e7e\u5341\u5e74\u5605\u8001\u53cb\u8a18\uff0c\u5c31\u7b97\u8010\u5514\u8010\u5148\u898b\u4e00\u6b21\uff0c\u4e00\u50be\u8d77\u4e0a\u569f\u90fd\u597d\u5571\u5634\u5f62\u3002"),
                        new Pair("zh", "\u51e0\u5341\u5e74\u7684\u8001\u670b\u53cb\uff0c\u5c31\u7b97\u5076\u5c14\u624d\u89c1\u4e00\u6b21\uff0c\u4e00\u804a\u8d77\u6765\u8fd8\u662f\u7279\u522b\u6295\u673a\u3002"),
                        new Pair("en", "Old friends of several decades \u2014 even if we only meet now and then, we click the moment we start talking."),
                        new Pair("ja", "\u4f55\u5341\u5e74\u6765\u306e\u89aa\u53cb\u3068\u306f\u3001\u305f\u307e\u306b\u3057\u304b\u4f1a\u308f\u306a\u304f\u3066\u3082\u3001\u8a71\u3057\u59cb\u3081\u308c\u3070\u3059\u3050\u306b\u6c17\u304c\u5408\u3046\u3002"),
                        new Pair("ko", "\uc218\uc2ed \ub144 \ub41c \uc624\ub79c \uce5c\uad6c\ub294 \uc5b4\uca4c\ub2e4 \ud55c \ubc88 \ub9cc\ub098\ub3c4, \uc774\uc57c\uae30\ub97c \uc2dc\uc791\ud558\uba74 \uae08\uc138 \uc8fd\uc774 \uc798 \ub9de\ub294\ub2e4."),
                        new Pair("es", "Amigos de toda la vida: aunque solo nos veamos de vez en cuando, congeniamos en cuanto empezamos a hablar."),
                        new Pair("fr", "Des amis de plusieurs d\u00e9cennies : m\u00eame si on ne se voit que de temps en temps, le courant passe d\u00e8s qu'on parle."),
                        new Pair("it", "Amici da decenni: anche se ci vediamo solo ogni tanto, andiamo subito d'accordo appena cominciamo a parlare."),
                        new Pair("de", "Alte Freunde seit Jahrzehnten \u2013 selbst wenn wir uns nur ab und zu sehen, verstehen wir uns sofort, sobald wir reden.")),
                        defaultTag, defaultTag),
                new OnboardingPassageItem("\u7d30\u59b9\u505a\u5622\u9192\u76ee\u53c8\u52e4\u529b\uff0c\u8001\u7d30\u597d\u5feb\u5c31\u5347\u5497\u4f62\u505a\u4e3b\u7ba1\u3002",
                        "\u9192\u76ee", v_2.c(
                        new Pair("yue", "\u7d30\u59b9\u505a\u5622\u9192\u76ee\u53c8\u52e4\u529b\uff0c\u8001\u7d30\u597d\u5feb\u5c31\u5347\u5497\u4f62\u505a\u4e3b\u7ba1\u3002"),
                        new Pair("zh", "\u5c0f\u59b9\u505a\u4e8b\u673a\u7075\u53c8\u52e4\u5feb\uff0c\u8001\u677f\u5f88\u5feb\u5c31\u5347\u5979\u505a\u4e86\u4e3b\u7ba1\u3002"),
                        new Pair("en", "The young woman is sharp and hardworking, so the boss soon promoted her to supervisor."),
                        new Pair("ja", "\u5f7c\u5973\u306f\u4ed5\u4e8b\u304c\u6a5f\u8ee2\u304c\u5229\u3044\u3066\u52e4\u52c9\u306a\u306e\u3067\u3001\u4e0a\u53f8\u306f\u3059\u3050\u306b\u5f7c\u5973\u3092\u4e3b\u4efb\u306b\u6607\u9032\u3055\u305b\u305f\u3002"),
                        new Pair("ko", "\uadf8 \uc544\uac00\uc528\ub294 \uc77c\uc774 \uc57c\ubb34\uc9c0\uace0 \ubd80\uc9c0\ub7f0\ud574\uc11c, \uc0ac\uc7a5\uc740 \uace7 \uadf8\ub140\ub97c \uc8fc\uc784\uc73c\ub85c \uc2b9\uc9c4\uc2dc\ucf30\ub2e4."),
                        new Pair("es", "La chica es lista y trabajadora, as\u00ed que el jefe pronto la ascendi\u00f3 a supervisora."),
                        new Pair("fr", "La jeune femme est vive et travailleuse, si bien que le patron l'a vite promue superviseure."),
                        new Pair("it", "La ragazza \u00e8 sveglia e laboriosa, cos\u00ec il capo l'ha presto promossa a responsabile."),
                        new Pair("de", "Die junge Frau ist clever und flei\u00dfig, daher bef\u00f6rderte der Chef sie bald zur Vorgesetzten.")),
                        defaultTag, defaultTag)});
        // Pairs each learning-language code with its list, in a fixed order: en, es, ja, ko, it,
        // de, ru, yue. "fr" and "zh" appear only as translation codes and have no example list of
        // their own. Adding a learning language takes both a new list above and a new pair here. A
        // list built above but left out of this call is built and then thrown away.
        return v_2.c(new Pair("en", enExamples), new Pair("es", esExamples), new Pair("ja", jaExamples), new Pair("ko", koExamples), new Pair("it", itExamples), new Pair("de", deExamples), new Pair("ru", ruExamples), new Pair("yue", yueExamples));
    }
}

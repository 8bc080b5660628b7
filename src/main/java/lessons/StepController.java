/*
 * Supplies hard-coded sample flashcards for onboarding. buildCatalog returns a map from a
 * two-letter language code to five OnboardingCardTrans cards; buildCardsByLanguage builds five
 * such cards for each of six codes; getWords returns five OnboardingCardTmpl vocabulary entries.
 * The two card builders teach different material and assemble it differently. buildCatalog nests
 * Kotlin mapOf and listOf calls around Italian example words. buildCardsByLanguage fills
 * fixed-size j_2 arrays with Japanese tokens and their glosses one slot at a time, and hands each
 * array to v_2.c. The methods share no state and none calls another, so they can be called in any
 * order, and each call builds every map, list and card anew.
 */
package lessons;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.model.OnboardingCardTrans;
import fb.j_2;
import gb.m_2;
import gb.v_2;
import java.util.List;
import app.model.OnboardingCardTmpl;
import util.CollectionUtils;

/**
 * Declared abstract with only static methods and no fields, so callers reach the data through the
 * class itself without an instance. Nothing is cached: two calls to the same method return
 * distinct objects holding the same content, each built from scratch. A caller that compares
 * results by identity, or needs the data often, has to keep one result itself.
 */
public abstract class StepController {

  // Sample idiom cards with word glosses, keyed by the learner's language code.
  public static final Map buildCatalog() {
    // mapOf with several pairs builds a LinkedHashMap, so iterating the result visits the six
    // codes in written order, and each listOf keeps its cards in written order. The lists line up
    // by index in every language: 0 is the passeggiata card, 1 arrangiarsi, 2 abbiocco, 3 Magari
    // and 4 sprezzatura. Each card's inner mapOf uses the same Italian keys in all six languages
    // (9, 10, 9, 8 and 9 keys for cards 0 to 4) and translates only the glosses. A repeated key
    // would keep just its last value; none repeats within a card. Callers must cast the raw Map's
    // keys and values.
    return MapsKt.mapOf(
      new Pair<>("zh", CollectionsKt.listOf(
        new OnboardingCardTrans(
            "傍晚散步；意大利传统的餐后漫步", "晚饭后，我们沿着河边散了一次长长的步。",
            "指意大利人餐后悠闲踱步、社交寒暄的传统习俗，句中常见「fare una passeggiata」固定短语，并可用 lunga、breve 等形容词和 lungo 介词引出散步路线。",
            MapsKt.mapOf(
                new Pair<>("Dopo", "prep. 在…之后"),
                new Pair<>("cena", "n. 晚餐"),
                new Pair<>("abbiamo", "v. 我们（助动词）"),
                new Pair<>("fatto", "v. 做了（fare的过去分词）"),
                new Pair<>("una", "art. 一个（阴性）"),
                new Pair<>("lunga", "adj. 长的"),
                new Pair<>("lungo", "prep. 沿着"),
                new Pair<>("il", "art. 定冠词（阳性）"),
                new Pair<>("fiume", "n. 河流")
            )),
        new OnboardingCardTrans(
            "想办法应付；凑合", "下雨没带伞的时候，只能用手头的东西凑合了。",
            "是意大利人随机应变生活哲学的代名词，句中常见「arrangiarsi con qualcosa」搭配，用 con 引出凑合时依赖的资源，多与「bisogna」连用强调不得不应对。",
            MapsKt.mapOf(
                new Pair<>("Quando", "conj. 当…时"),
                new Pair<>("piove", "v. 下雨"),
                new Pair<>("senza", "prep. 没有"),
                new Pair<>("ombrello", "n. 雨伞"),
                new Pair<>("bisogna", "v. 需要；必须"),
                new Pair<>("con", "prep. 用；和"),
                new Pair<>("quello", "pron. 那个"),
                new Pair<>("che", "pron. …的东西"),
                new Pair<>("si", "pron. 反身代词"),
                new Pair<>("ha", "v. 有")
            )),
        new OnboardingCardTrans(
            "饭后犯困；食物昏迷", "那顿丰盛的午餐之后，我犯了严重的饭困。",
            "专指饱餐后那种难以抗拒的睡意，句中常见「venire un abbiocco」习语，用「mi è venuto」把困意写成主动袭来的感觉，是地道的口语说法。",
            MapsKt.mapOf(
                new Pair<>("Dopo", "prep. 在…之后"),
                new Pair<>("quel", "adj. 那个"),
                new Pair<>("pranzo", "n. 午餐"),
                new Pair<>("abbondante", "adj. 丰盛的"),
                new Pair<>("mi", "pron. 我"),
                new Pair<>("è", "v. 是"),
                new Pair<>("venuto", "v. 来了（过去分词）"),
                new Pair<>("un", "art. 一个（阳性）"),
                new Pair<>("forte", "adj. 强烈的")
            )),
        new OnboardingCardTrans(
            "要是…就好了；也许", "要是我能无忧无虑地环游世界就好了！",
            "表达强烈愿望或可能性的多义副词，句中与虚拟式过去时「potessi」搭配构成「Magari + 虚拟式」句型，专门传递难以实现的梦想式渴望。",
            MapsKt.mapOf(
                new Pair<>("Magari", "adv. 但愿；要是…就好了"),
                new Pair<>("potessi", "v. 能够（虚拟式）"),
                new Pair<>("viaggiare", "v. 旅行"),
                new Pair<>("per", "prep. 在…各处"),
                new Pair<>("il", "art. 定冠词（阳性）"),
                new Pair<>("mondo", "n. 世界"),
                new Pair<>("senza", "prep. 没有"),
                new Pair<>("preoccupazioni", "n. 忧虑（复数）")
            )),
        new OnboardingCardTrans(
            "刻意的漫不经心；不费力的优雅", "他穿衣上那种漫不经心的优雅，其实背后是数小时的精心准备。",
            "源自文艺复兴时期卡斯蒂廖内《廷臣论》，指把精心功夫藏于举止之间的举重若轻，句中用「sprezzatura nel vestire」固定搭配界定其表现领域。",
            MapsKt.mapOf(
                new Pair<>("La", "art. 定冠词（阴性）"),
                new Pair<>("sua", "adj. 他的"),
                new Pair<>("nel", "prep. 在…中"),
                new Pair<>("vestire", "v./n. 穿衣"),
                new Pair<>("nasconde", "v. 隐藏"),
                new Pair<>("ore", "n. 小时（复数）"),
                new Pair<>("di", "prep. 的"),
                new Pair<>("attenta", "adj. 仔细的"),
                new Pair<>("preparazione", "n. 准备")
            ))
      )),
      new Pair<>("en", CollectionsKt.listOf(
        new OnboardingCardTrans(
            "an evening stroll; a traditional Italian leisurely walk", "After dinner, we took a long walk along the river.",
            "Refers to the cherished Italian ritual of after-meal strolling and street socializing; the sentence uses the set phrase fare una passeggiata, often extended with adjectives like lunga and the preposition lungo to trace the route.",
            MapsKt.mapOf(
                new Pair<>("Dopo", "prep. after"),
                new Pair<>("cena", "n. dinner"),
                new Pair<>("abbiamo", "v. we have (auxiliary)"),
                new Pair<>("fatto", "v. done (past participle of fare)"),
                new Pair<>("una", "art. a (feminine)"),
                new Pair<>("lunga", "adj. long"),
                new Pair<>("lungo", "prep. along"),
                new Pair<>("il", "art. the (masculine)"),
                new Pair<>("fiume", "n. river")
            )),
        new OnboardingCardTrans(
            "to make do; to manage with what you have", "When it rains without an umbrella, you have to make do with what you have.",
            "Captures the Italian philosophy of improvisation; here it takes the pattern arrangiarsi con qualcosa, with con introducing the makeshift resource, and pairs with bisogna to express an unavoidable need to cope.",
            MapsKt.mapOf(
                new Pair<>("Quando", "conj. when"),
                new Pair<>("piove", "v. it rains"),
                new Pair<>("senza", "prep. without"),
                new Pair<>("ombrello", "n. umbrella"),
                new Pair<>("bisogna", "v. one must; it's necessary"),
                new Pair<>("con", "prep. with"),
                new Pair<>("quello", "pron. that"),
                new Pair<>("che", "pron. which; that"),
                new Pair<>("si", "pron. oneself (reflexive)"),
                new Pair<>("ha", "v. has")
            )),
        new OnboardingCardTrans(
            "post-meal drowsiness; food coma", "After that abundant lunch, I was hit with a strong food coma.",
            "Names the irresistible drowsiness that follows a hearty meal; the sentence uses the colloquial idiom venire un abbiocco with mi è venuto, framing the sleepiness as something that 'comes over you' — a hallmark of Italian table talk.",
            MapsKt.mapOf(
                new Pair<>("Dopo", "prep. after"),
                new Pair<>("quel", "adj. that"),
                new Pair<>("pranzo", "n. lunch"),
                new Pair<>("abbondante", "adj. abundant; hearty"),
                new Pair<>("mi", "pron. me"),
                new Pair<>("è", "v. is (auxiliary)"),
                new Pair<>("venuto", "v. come (past participle)"),
                new Pair<>("un", "art. a (masculine)"),
                new Pair<>("forte", "adj. strong")
            )),
        new OnboardingCardTrans(
            "if only; I wish; perhaps", "If only I could travel the world without a care!",
            "A versatile adverb expressing fervent wish or possibility; here it triggers the Magari + imperfect-subjunctive pattern (potessi), a signature Italian construction for voicing dreamy, hard-to-reach desires.",
            MapsKt.mapOf(
                new Pair<>("Magari", "adv. if only; I wish"),
                new Pair<>("potessi", "v. could (subjunctive)"),
                new Pair<>("viaggiare", "v. to travel"),
                new Pair<>("per", "prep. around; through"),
                new Pair<>("il", "art. the (masculine)"),
                new Pair<>("mondo", "n. world"),
                new Pair<>("senza", "prep. without"),
                new Pair<>("preoccupazioni", "n. worries (plural)")
            )),
        new OnboardingCardTrans(
            "studied carelessness; effortless elegance", "His sprezzatura in dressing hides hours of careful preparation.",
            "Originates in Castiglione's Renaissance Book of the Courtier, naming the art of hiding painstaking effort behind nonchalance; the sentence locks it into the collocation sprezzatura nel vestire to pinpoint the domain of style.",
            MapsKt.mapOf(
                new Pair<>("La", "art. the (feminine)"),
                new Pair<>("sua", "adj. his"),
                new Pair<>("nel", "prep. in the"),
                new Pair<>("vestire", "v./n. dressing"),
                new Pair<>("nasconde", "v. hides"),
                new Pair<>("ore", "n. hours"),
                new Pair<>("di", "prep. of"),
                new Pair<>("attenta", "adj. careful"),
                new Pair<>("preparazione", "n. preparation")
            ))
      )),
      new Pair<>("ja", CollectionsKt.listOf(
        new OnboardingCardTrans(
            "夕方の散歩；イタリアの伝統的な食後の散歩", "夕食後、川沿いに長い散歩をした。",
            "食後にゆっくり街を歩き、社交を楽しむイタリアの大切な習慣を指す。文中では「fare una passeggiata」という定型表現で使われ、lunga などの形容詞や lungo（〜沿いに）で散歩の経路を描写する。",
            MapsKt.mapOf(
                new Pair<>("Dopo", "prep. 〜の後"),
                new Pair<>("cena", "n. 夕食"),
                new Pair<>("abbiamo", "v. 私たちは（助動詞）"),
                new Pair<>("fatto", "v. した（fareの過去分詞）"),
                new Pair<>("una", "art. 不定冠詞（女性）"),
                new Pair<>("lunga", "adj. 長い"),
                new Pair<>("lungo", "prep. 〜沿いに"),
                new Pair<>("il", "art. 定冠詞（男性）"),
                new Pair<>("fiume", "n. 川")
            )),
        new OnboardingCardTrans(
            "何とかやりくりする；間に合わせる", "雨が降って傘がない時は、あるもので何とかするしかない。",
            "臨機応変に切り抜けるイタリア的生活哲学を体現する動詞で、文中では「arrangiarsi con 〜」の形で手持ちの資源を con で導き、「bisogna」と組み合わさってやむを得ない対処を示す。",
            MapsKt.mapOf(
                new Pair<>("Quando", "conj. 〜の時"),
                new Pair<>("piove", "v. 雨が降る"),
                new Pair<>("senza", "prep. 〜なしに"),
                new Pair<>("ombrello", "n. 傘"),
                new Pair<>("bisogna", "v. 〜しなければならない"),
                new Pair<>("con", "prep. 〜で"),
                new Pair<>("quello", "pron. それ"),
                new Pair<>("che", "pron. 〜するもの"),
                new Pair<>("si", "pron. 再帰代名詞"),
                new Pair<>("ha", "v. 持っている")
            )),
        new OnboardingCardTrans(
            "食後の眠気；フードコマ", "あのたっぷりの昼食の後、強烈な眠気に襲われた。",
            "満腹後にこみ上げる抗えない睡魔を指す口語的名詞で、文中では「venire un abbiocco」の慣用句に「mi è venuto」が加わり、眠気が襲ってくる感覚を生き生きと表現している。",
            MapsKt.mapOf(
                new Pair<>("Dopo", "prep. 〜の後"),
                new Pair<>("quel", "adj. あの"),
                new Pair<>("pranzo", "n. 昼食"),
                new Pair<>("abbondante", "adj. たっぷりの"),
                new Pair<>("mi", "pron. 私に"),
                new Pair<>("è", "v. 〜である（助動詞）"),
                new Pair<>("venuto", "v. 来た（過去分詞）"),
                new Pair<>("un", "art. 不定冠詞（男性）"),
                new Pair<>("forte", "adj. 強い")
            )),
        new OnboardingCardTrans(
            "〜だったらいいのに；もしかしたら", "心配なく世界中を旅できたらいいのに！",
            "強い願望や可能性を示す多用途な副詞で、この文では接続法半過去「potessi」と組み合わさり「Magari + 接続法」という構文を成し、実現困難な夢への憧れを伝える。",
            MapsKt.mapOf(
                new Pair<>("Magari", "adv. 〜だったらいいのに"),
                new Pair<>("potessi", "v. できたら（接続法）"),
                new Pair<>("viaggiare", "v. 旅行する"),
                new Pair<>("per", "prep. 〜中を"),
                new Pair<>("il", "art. 定冠詞（男性）"),
                new Pair<>("mondo", "n. 世界"),
                new Pair<>("senza", "prep. 〜なしに"),
                new Pair<>("preoccupazioni", "n. 心配事（複数）")
            )),
        new OnboardingCardTrans(
            "さりげない優雅さ；計算された無造作", "彼の服装のさりげない優雅さは、実は何時間もの入念な準備を隠している。",
            "ルネサンス期カスティリオーネの『宮廷人の書』に由来し、苦労を悟らせない立ち居振る舞いの美学を表す。文中では「sprezzatura nel vestire」というコロケーションで、装いの領域に焦点を絞っている。",
            MapsKt.mapOf(
                new Pair<>("La", "art. 定冠詞（女性）"),
                new Pair<>("sua", "adj. 彼の"),
                new Pair<>("nel", "prep. 〜において"),
                new Pair<>("vestire", "v./n. 着こなし"),
                new Pair<>("nasconde", "v. 隠す"),
                new Pair<>("ore", "n. 時間（複数）"),
                new Pair<>("di", "prep. 〜の"),
                new Pair<>("attenta", "adj. 入念な"),
                new Pair<>("preparazione", "n. 準備")
            ))
      )),
      new Pair<>("ko", CollectionsKt.listOf(
        new OnboardingCardTrans(
            "저녁 산책; 이탈리아 전통 식후 산책", "저녁 식사 후 강을 따라 긴 산책을 했다.",
            "식후에 거리를 거닐며 사교를 즐기는 이탈리아의 소중한 관습을 가리키며, 문장에서는 fare una passeggiata 고정 표현으로 등장하고 lunga 같은 형용사나 lungo(~을 따라) 전치사로 경로를 묘사한다.",
            MapsKt.mapOf(
                new Pair<>("Dopo", "prep. ~후에"),
                new Pair<>("cena", "n. 저녁 식사"),
                new Pair<>("abbiamo", "v. 우리는 (조동사)"),
                new Pair<>("fatto", "v. 했다 (fare의 과거분사)"),
                new Pair<>("una", "art. 부정관사 (여성)"),
                new Pair<>("lunga", "adj. 긴"),
                new Pair<>("lungo", "prep. ~을 따라"),
                new Pair<>("il", "art. 정관사 (남성)"),
                new Pair<>("fiume", "n. 강")
            )),
        new OnboardingCardTrans(
            "어떻게든 해내다; 임기응변하다", "비가 오는데 우산이 없으면 있는 것으로 어떻게든 해야 한다.",
            "이탈리아식 임기응변 생활철학을 담은 동사로, 문장에서는 arrangiarsi con ~ 패턴에 따라 con으로 활용 가능한 수단을 도입하고 bisogna와 결합해 피할 수 없는 대처 상황을 드러낸다.",
            MapsKt.mapOf(
                new Pair<>("Quando", "conj. ~할 때"),
                new Pair<>("piove", "v. 비가 온다"),
                new Pair<>("senza", "prep. ~없이"),
                new Pair<>("ombrello", "n. 우산"),
                new Pair<>("bisogna", "v. ~해야 한다"),
                new Pair<>("con", "prep. ~으로"),
                new Pair<>("quello", "pron. 그것"),
                new Pair<>("che", "pron. ~하는 것"),
                new Pair<>("si", "pron. 재귀대명사"),
                new Pair<>("ha", "v. 가지다")
            )),
        new OnboardingCardTrans(
            "식후 졸음; 식곤증", "그 풍성한 점심 식사 후에 심한 식곤증이 왔다.",
            "배부르게 먹은 뒤 밀려오는 거부할 수 없는 졸음을 일컫는 구어 명사로, 문장은 venire un abbiocco 관용구에 mi è venuto를 더해 졸음이 엄습해 오는 감각을 생생하게 전한다.",
            MapsKt.mapOf(
                new Pair<>("Dopo", "prep. ~후에"),
                new Pair<>("quel", "adj. 그"),
                new Pair<>("pranzo", "n. 점심"),
                new Pair<>("abbondante", "adj. 풍성한"),
                new Pair<>("mi", "pron. 나에게"),
                new Pair<>("è", "v. ~이다 (조동사)"),
                new Pair<>("venuto", "v. 왔다 (과거분사)"),
                new Pair<>("un", "art. 부정관사 (남성)"),
                new Pair<>("forte", "adj. 강한")
            )),
        new OnboardingCardTrans(
            "~했으면 좋겠다; 어쩌면", "걱정 없이 세계를 여행할 수 있다면 얼마나 좋을까!",
            "강한 소망이나 가능성을 드러내는 다용도 부사로, 이 문장에서는 접속법 반과거 potessi와 어울려 Magari + 접속법 구문을 이루며 이루기 어려운 꿈에 대한 동경을 전달한다.",
            MapsKt.mapOf(
                new Pair<>("Magari", "adv. ~했으면 좋겠다"),
                new Pair<>("potessi", "v. 할 수 있다면 (접속법)"),
                new Pair<>("viaggiare", "v. 여행하다"),
                new Pair<>("per", "prep. ~곳곳을"),
                new Pair<>("il", "art. 정관사 (남성)"),
                new Pair<>("mondo", "n. 세계"),
                new Pair<>("senza", "prep. ~없이"),
                new Pair<>("preoccupazioni", "n. 걱정 (복수)")
            )),
        new OnboardingCardTrans(
            "무심한 우아함; 의도된 자연스러움", "그의 옷차림에서 보이는 무심한 우아함은 사실 수 시간의 준비를 숨기고 있다.",
            "르네상스 카스틸리오네의 『궁정론』에서 비롯된 개념으로, 애써 공들인 흔적을 감추는 몸짓의 미학을 가리킨다. 문장에서는 sprezzatura nel vestire 콜로케이션이 옷차림이라는 영역을 구체적으로 못박는다.",
            MapsKt.mapOf(
                new Pair<>("La", "art. 정관사 (여성)"),
                new Pair<>("sua", "adj. 그의"),
                new Pair<>("nel", "prep. ~에서"),
                new Pair<>("vestire", "v./n. 옷차림"),
                new Pair<>("nasconde", "v. 숨기다"),
                new Pair<>("ore", "n. 시간 (복수)"),
                new Pair<>("di", "prep. ~의"),
                new Pair<>("attenta", "adj. 세심한"),
                new Pair<>("preparazione", "n. 준비")
            ))
      )),
      new Pair<>("es", CollectionsKt.listOf(
        new OnboardingCardTrans(
            "paseo vespertino; caminata tradicional italiana", "Después de cenar, dimos un largo paseo a lo largo del río.",
            "Designa la entrañable costumbre italiana de pasear tras las comidas y socializar por las calles; en la oración funciona con la fórmula fare una passeggiata, arropada por adjetivos como lunga y la preposición lungo que traza el recorrido.",
            MapsKt.mapOf(
                new Pair<>("Dopo", "prep. después de"),
                new Pair<>("cena", "n. cena"),
                new Pair<>("abbiamo", "v. hemos (auxiliar)"),
                new Pair<>("fatto", "v. hecho (participio de fare)"),
                new Pair<>("una", "art. una"),
                new Pair<>("lunga", "adj. larga"),
                new Pair<>("lungo", "prep. a lo largo de"),
                new Pair<>("il", "art. el (masculino)"),
                new Pair<>("fiume", "n. río")
            )),
        new OnboardingCardTrans(
            "arreglárselas; ingeniárselas", "Cuando llueve sin paraguas, hay que arreglárselas con lo que se tiene.",
            "Resume la filosofía italiana de la improvisación; en la frase sigue el patrón arrangiarsi con qualcosa, donde con introduce el recurso de apaño, y se combina con bisogna para expresar una obligación de salir del paso.",
            MapsKt.mapOf(
                new Pair<>("Quando", "conj. cuando"),
                new Pair<>("piove", "v. llueve"),
                new Pair<>("senza", "prep. sin"),
                new Pair<>("ombrello", "n. paraguas"),
                new Pair<>("bisogna", "v. hay que; es necesario"),
                new Pair<>("con", "prep. con"),
                new Pair<>("quello", "pron. eso; aquello"),
                new Pair<>("che", "pron. que; lo que"),
                new Pair<>("si", "pron. se (reflexivo)"),
                new Pair<>("ha", "v. tiene")
            )),
        new OnboardingCardTrans(
            "somnolencia después de comer; bajón post-comida", "Después de ese abundante almuerzo, me dio una fuerte somnolencia.",
            "Nombra la irresistible modorra que sobreviene tras una comilona; la oración usa la expresión coloquial venire un abbiocco con mi è venuto, presentando el sopor como algo que se apodera del sujeto — clásico en la sobremesa italiana.",
            MapsKt.mapOf(
                new Pair<>("Dopo", "prep. después de"),
                new Pair<>("quel", "adj. ese; aquel"),
                new Pair<>("pranzo", "n. almuerzo"),
                new Pair<>("abbondante", "adj. abundante"),
                new Pair<>("mi", "pron. me"),
                new Pair<>("è", "v. es (auxiliar)"),
                new Pair<>("venuto", "v. venido (participio)"),
                new Pair<>("un", "art. un"),
                new Pair<>("forte", "adj. fuerte")
            )),
        new OnboardingCardTrans(
            "ojalá; quién pudiera; quizás", "¡Ojalá pudiera viajar por el mundo sin preocupaciones!",
            "Adverbio polivalente que canaliza deseos intensos o posibilidades; aquí dispara el esquema Magari + imperfecto de subjuntivo (potessi), construcción típicamente italiana para verbalizar anhelos difíciles de alcanzar.",
            MapsKt.mapOf(
                new Pair<>("Magari", "adv. ojalá; quién pudiera"),
                new Pair<>("potessi", "v. pudiera (subjuntivo)"),
                new Pair<>("viaggiare", "v. viajar"),
                new Pair<>("per", "prep. por"),
                new Pair<>("il", "art. el (masculino)"),
                new Pair<>("mondo", "n. mundo"),
                new Pair<>("senza", "prep. sin"),
                new Pair<>("preoccupazioni", "n. preocupaciones")
            )),
        new OnboardingCardTrans(
            "elegancia descuidada; naturalidad estudiada", "Su estudiada naturalidad al vestir esconde horas de cuidadosa preparación.",
            "Proviene del Libro del Cortesano de Castiglione en el Renacimiento y describe el arte de ocultar el esfuerzo tras la apariencia desenfadada; la oración la fija en la colocación sprezzatura nel vestire, acotándola al terreno del estilo.",
            MapsKt.mapOf(
                new Pair<>("La", "art. la (femenino)"),
                new Pair<>("sua", "adj. su (de él)"),
                new Pair<>("nel", "prep. en el"),
                new Pair<>("vestire", "v./n. vestir"),
                new Pair<>("nasconde", "v. esconde"),
                new Pair<>("ore", "n. horas"),
                new Pair<>("di", "prep. de"),
                new Pair<>("attenta", "adj. atenta; cuidadosa"),
                new Pair<>("preparazione", "n. preparación")
            ))
      )),
      new Pair<>("de", CollectionsKt.listOf(
        new OnboardingCardTrans(
            "Abendspaziergang; traditioneller italienischer Bummel", "Nach dem Abendessen machten wir einen langen Spaziergang am Fluss entlang.",
            "Bezeichnet die liebgewonnene italienische Gewohnheit, nach den Mahlzeiten durch die Gassen zu flanieren und Leute zu treffen; im Satz steht die Wendung fare una passeggiata, flankiert von Adjektiven wie lunga und der Präposition lungo zur Routenbeschreibung.",
            MapsKt.mapOf(
                new Pair<>("Dopo", "prep. nach"),
                new Pair<>("cena", "n. Abendessen"),
                new Pair<>("abbiamo", "v. wir haben (Hilfsverb)"),
                new Pair<>("fatto", "v. gemacht (Partizip von fare)"),
                new Pair<>("una", "art. eine (weiblich)"),
                new Pair<>("lunga", "adj. lang"),
                new Pair<>("lungo", "prep. entlang"),
                new Pair<>("il", "art. der (männlich)"),
                new Pair<>("fiume", "n. Fluss")
            )),
        new OnboardingCardTrans(
            "sich durchschlagen; improvisieren", "Wenn es regnet und man keinen Schirm hat, muss man mit dem auskommen, was man hat.",
            "Verkörpert die italienische Improvisationskunst; im Satz folgt es dem Muster arrangiarsi con qualcosa, wobei con das Behelfsmittel einleitet, und paart sich mit bisogna, um die Notwendigkeit des Zurechtkommens zu betonen.",
            MapsKt.mapOf(
                new Pair<>("Quando", "conj. wenn"),
                new Pair<>("piove", "v. es regnet"),
                new Pair<>("senza", "prep. ohne"),
                new Pair<>("ombrello", "n. Regenschirm"),
                new Pair<>("bisogna", "v. man muss"),
                new Pair<>("con", "prep. mit"),
                new Pair<>("quello", "pron. das; jenes"),
                new Pair<>("che", "pron. was; das"),
                new Pair<>("si", "pron. sich (Reflexiv)"),
                new Pair<>("ha", "v. hat")
            )),
        new OnboardingCardTrans(
            "Müdigkeit nach dem Essen; Suppenkoma", "Nach dem üppigen Mittagessen überkam mich eine starke Müdigkeit.",
            "Benennt die unwiderstehliche Schläfrigkeit nach einer üppigen Mahlzeit; der Satz nutzt die umgangssprachliche Wendung venire un abbiocco mit mi è venuto, die das Einnicken wie etwas Überfallartiges inszeniert — typisch für italienische Tischgespräche.",
            MapsKt.mapOf(
                new Pair<>("Dopo", "prep. nach"),
                new Pair<>("quel", "adj. jenes"),
                new Pair<>("pranzo", "n. Mittagessen"),
                new Pair<>("abbondante", "adj. üppig; reichlich"),
                new Pair<>("mi", "pron. mir; mich"),
                new Pair<>("è", "v. ist (Hilfsverb)"),
                new Pair<>("venuto", "v. gekommen (Partizip)"),
                new Pair<>("un", "art. ein (männlich)"),
                new Pair<>("forte", "adj. stark")
            )),
        new OnboardingCardTrans(
            "wenn doch nur; vielleicht", "Wenn ich doch nur sorgenfrei um die Welt reisen könnte!",
            "Ein vielseitiges Adverb für inbrünstige Wünsche oder Möglichkeit; hier löst es das Muster Magari + Konjunktiv Imperfekt (potessi) aus — eine typisch italienische Konstruktion, um unerreichbar scheinende Träume zu artikulieren.",
            MapsKt.mapOf(
                new Pair<>("Magari", "adv. wenn doch nur"),
                new Pair<>("potessi", "v. könnte (Konjunktiv)"),
                new Pair<>("viaggiare", "v. reisen"),
                new Pair<>("per", "prep. durch; um"),
                new Pair<>("il", "art. der (männlich)"),
                new Pair<>("mondo", "n. Welt"),
                new Pair<>("senza", "prep. ohne"),
                new Pair<>("preoccupazioni", "n. Sorgen (Plural)")
            )),
        new OnboardingCardTrans(
            "lässige Eleganz; kalkulierte Nachlässigkeit", "Seine lässige Eleganz beim Kleiden verbirgt Stunden sorgfältiger Vorbereitung.",
            "Stammt aus Castigliones Renaissance-Werk Il Cortegiano und bezeichnet die Kunst, akribische Mühe hinter mühelosem Auftreten zu verbergen; der Satz verankert es in der Kollokation sprezzatura nel vestire und grenzt es auf die Sphäre des Stils ein.",
            MapsKt.mapOf(
                new Pair<>("La", "art. die (weiblich)"),
                new Pair<>("sua", "adj. seine"),
                new Pair<>("nel", "prep. beim; im"),
                new Pair<>("vestire", "v./n. Kleiden"),
                new Pair<>("nasconde", "v. verbirgt"),
                new Pair<>("ore", "n. Stunden"),
                new Pair<>("di", "prep. von; der"),
                new Pair<>("attenta", "adj. sorgfältig"),
                new Pair<>("preparazione", "n. Vorbereitung")
            ))
      ))
    );
  }

	/**
	 * Builds the cards imperatively. For every card, j_2 objects are created from a token and a
	 * gloss and stored into a fixed-size array; the array goes to v_2.c, whose Map becomes the
	 * card's token map. The five cards go to m_2.i, and that List plus a code make a bucket j_2.
	 * The six buckets then go to v_2.c once more, and its Map is returned raw. The bucket codes
	 * include it but not ja, the reverse of buildCatalog's keys.
	 */
	public static final Map buildCardsByLanguage() {
		// five example cards in each of six languages (zh/en/ko/es/it/de)
		j_2[] languages = new j_2[6];
		// Exactly five slots: indexes 0 to 4 are each assigned once below, and the array goes to
		// m_2.i only after the last store. A sixth card would need this length raised in every
		// language block, since storing into index 5 of a five-slot array throws
		// ArrayIndexOutOfBoundsException. A slot left unassigned would stay null and travel to
		// m_2.i with the rest.
		OnboardingCardTrans[] zhCards = new OnboardingCardTrans[5];

		// card 1: 木漏れ日
		j_2[] zhTok1 = new j_2[13];
		// Each j_2 is constructed from a Japanese token of the card's example sentence and that
		// token's gloss in the block's language. The gloss is a part-of-speech abbreviation
		// followed by the meaning and sometimes a bracketed grammatical note. The tags part. and
		// exp. occur only in this method. buildCatalog's Italian glosses use prep., art. and pron.
		// instead, alongside the shared n., v., adj., adv. and conj.
		j_2 zhDict1a = new j_2("公園", "n. 公园");
		j_2 zhDict1b = new j_2("の", "part. 的（助词）");
		j_2 zhDict1c = new j_2("ベンチ", "n. 长椅");
		j_2 zhDict1d = new j_2("に", "part. 在（表地点）");
		j_2 zhDict1e = new j_2("座って", "v. 坐（座る的て形）");
		j_2 zhDict1f = new j_2("いると", "v. 正在…时（持续+条件）");
		// 木漏れ日 is the card's headword, at index 6 of thirteen slots. Its gloss here (树叶间的阳光) is a
		// separate literal from the card's first constructor argument (透过树叶的阳光), so the two may
		// differ, and changing one leaves the other as it was.
		j_2 zhDict1g = new j_2("木漏れ日", "n. 树叶间的阳光");
		j_2 zhDict1h = new j_2("が", "part. 主语标记");
		j_2 zhDict1i = new j_2("本", "n. 书");
		j_2 zhDict1j = new j_2("ページ", "n. 页面");
		j_2 zhDict1k = new j_2("を", "part. 宾语标记");
		j_2 zhDict1l = new j_2("優しく", "adv. 温柔地");
		j_2 zhDict1m = new j_2("照らした", "v. 照亮了（过去式）");
		// Slots 0 to 12 take the thirteen locals in declaration order, so the array length has to
		// equal the token count. Adding a fourteenth local without enlarging the array makes its
		// store throw; dropping one leaves slot 12 null when the array reaches v_2.c. Each local
		// is used only here, once.
		zhTok1[0] = zhDict1a;
		zhTok1[1] = zhDict1b;
		zhTok1[2] = zhDict1c;
		zhTok1[3] = zhDict1d;
		zhTok1[4] = zhDict1e;
		zhTok1[5] = zhDict1f;
		zhTok1[6] = zhDict1g;
		zhTok1[7] = zhDict1h;
		zhTok1[8] = zhDict1i;
		zhTok1[9] = zhDict1j;
		zhTok1[10] = zhDict1k;
		zhTok1[11] = zhDict1l;
		zhTok1[12] = zhDict1m;
		// The Map obtained for zhTok1 is handed to the constructor below as its fourth argument,
		// the position where buildCatalog passes its mapOf of Italian words, so the array must be
		// complete before the card is created. zhTok1 is not referenced again.
		Map zhDict1 = v_2.c(zhTok1);
		// Arguments come in the order buildCatalog uses: headword gloss, the example sentence in
		// the block's language, a usage note, then the token map. The card goes to slot 0, so in
		// every block a card's array index is its heading number minus one.
		zhCards[0] = new OnboardingCardTrans(
				"透过树叶的阳光",
				"坐在公园的长椅上，树叶间洒落的阳光温柔地照亮了书页。",
				"日语独有的名词，专指阳光透过枝叶缝隙洒落时的光影斑驳，此句中常与「優しく照らす」这种温柔动词搭配，烘托静谧氛围。",
				zhDict1);

		// card 2: 浪费的；可惜的
		j_2[] zhTok2 = new j_2[7];
		j_2 zhDict2a = new j_2("まだ", "adv. 还；仍然");
		j_2 zhDict2b = new j_2("使える", "v. 能用（可能形）");
		// のに keeps its own entry instead of being merged with 使える. Its bracketed 转折, like 惊讶 on
		// なんて, is part of the one gloss string rather than a separate value.
		j_2 zhDict2c = new j_2("のに", "part. 明明…却…（转折）");
		j_2 zhDict2d = new j_2("捨てる", "v. 扔掉");
		j_2 zhDict2e = new j_2("なんて", "part. 竟然（惊讶）");
		j_2 zhDict2f = new j_2("本当に", "adv. 真的");
		// もったいない, the headword, is the seventh and last token, at index 6, and fills the
		// seven-slot array exactly.
		j_2 zhDict2g = new j_2("もったいない", "adj. 可惜的；浪费的");
		zhTok2[0] = zhDict2a;
		zhTok2[1] = zhDict2b;
		zhTok2[2] = zhDict2c;
		zhTok2[3] = zhDict2d;
		zhTok2[4] = zhDict2e;
		zhTok2[5] = zhDict2f;
		zhTok2[6] = zhDict2g;
		Map zhDict2 = v_2.c(zhTok2);
		// The usage note names the 〜のに construction, whose particle is token 2 of zhTok2. Note and
		// token map describe the same sentence through independent literals, so rewording the
		// sentence means updating both, in all six blocks.
		zhCards[1] = new OnboardingCardTrans(
				"浪费的；可惜的",
				"明明还能用却要扔掉，真的太可惜了。",
				"形容对资源或机会白白浪费的惋惜心情，常与「〜のに」转折句式呼应，源自佛教惜福观，是日本「惜物」文化的代表词。",
				zhDict2);

		// card 3: 努力；加油
		j_2[] zhTok3 = new j_2[8];
		j_2 zhDict3a = new j_2("試験", "n. 考试");
		j_2 zhDict3b = new j_2("まで", "part. 到…为止");
		j_2 zhDict3c = new j_2("あと", "n. 还剩");
		j_2 zhDict3d = new j_2("一週間", "n. 一周");
		j_2 zhDict3e = new j_2("だから", "conj. 所以");
		j_2 zhDict3f = new j_2("毎日", "n. 每天");
		j_2 zhDict3g = new j_2("頑張る", "v. 努力；加油");
		// しかない stays one entry tagged exp. rather than being split. The headword 頑張る sits just
		// before it at index 6, so in this card the headword is not the last token.
		j_2 zhDict3h = new j_2("しかない", "exp. 只能；别无选择");
		zhTok3[0] = zhDict3a;
		zhTok3[1] = zhDict3b;
		zhTok3[2] = zhDict3c;
		zhTok3[3] = zhDict3d;
		zhTok3[4] = zhDict3e;
		zhTok3[5] = zhDict3f;
		zhTok3[6] = zhDict3g;
		zhTok3[7] = zhDict3h;
		Map zhDict3 = v_2.c(zhTok3);
		zhCards[2] = new OnboardingCardTrans(
				"努力；加油",
				"离考试还有一周，只能每天拼命努力了。",
				"表达全力以赴、坚持到底的态度，句中与「しかない」搭配强调别无选择只能努力，是日语最具代表性的励志动词。",
				zhDict3);

		// card 4: 令人怀念的
		j_2[] zhTok4 = new j_2[10];
		j_2 zhDict4a = new j_2("この", "adj. 这个");
		j_2 zhDict4b = new j_2("曲", "n. 曲子");
		j_2 zhDict4c = new j_2("を", "part. 宾语标记");
		j_2 zhDict4d = new j_2("聞く", "v. 听");
		j_2 zhDict4e = new j_2("と", "part. 一…就…（条件）");
		j_2 zhDict4f = new j_2("学生時代", "n. 学生时代");
		// の is glossed part. 的 here but part. 的（助词） in card 1. Each card carries its own token
		// map, so a token that recurs across cards (の, を, この, が) has its gloss set separately
		// wherever it appears, and the copies need not agree.
		j_2 zhDict4g = new j_2("の", "part. 的");
		j_2 zhDict4h = new j_2("思い出", "n. 回忆");
		j_2 zhDict4i = new j_2("が", "part. 主语标记");
		// 懐かしい, the headword, closes the array at index 9, the last of ten slots.
		j_2 zhDict4j = new j_2("懐かしい", "adj. 令人怀念的");
		zhTok4[0] = zhDict4a;
		zhTok4[1] = zhDict4b;
		zhTok4[2] = zhDict4c;
		zhTok4[3] = zhDict4d;
		zhTok4[4] = zhDict4e;
		zhTok4[5] = zhDict4f;
		zhTok4[6] = zhDict4g;
		zhTok4[7] = zhDict4h;
		zhTok4[8] = zhDict4i;
		zhTok4[9] = zhDict4j;
		Map zhDict4 = v_2.c(zhTok4);
		zhCards[3] = new OnboardingCardTrans(
				"令人怀念的",
				"听到这首曲子，就觉得学生时代的回忆好怀念。",
				"形容对过去美好时光的温暖回忆，常以「〜が懐かしい」的主格结构出现，多搭配「思い出」「学生時代」等引出触发怀旧的对象。",
				zhDict4);

		// card 5: 推荐
		j_2[] zhTok5 = new j_2[12];
		// この opens card 5 as it did card 4, glossed adj. 这个 in both. The twelve tokens make this
		// the second-largest array, after card 1's thirteen.
		j_2 zhDict5a = new j_2("この", "adj. 这个");
		j_2 zhDict5b = new j_2("店", "n. 店");
		j_2 zhDict5c = new j_2("の", "part. 的");
		// The headword おすすめ comes early, at index 3, while in the other four cards it falls at
		// index 6 or 9. Nothing in a card records which token is the headword; only the strings
		// tie the first constructor argument to a token.
		j_2 zhDict5d = new j_2("おすすめ", "n. 推荐");
		j_2 zhDict5e = new j_2("は", "part. 主题标记");
		j_2 zhDict5f = new j_2("季節", "n. 季节");
		j_2 zhDict5g = new j_2("果物", "n. 水果");
		j_2 zhDict5h = new j_2("を", "part. 宾语标记");
		j_2 zhDict5i = new j_2("使った", "v. 使用了（过去式）");
		j_2 zhDict5j = new j_2("特製", "n. 特制");
		j_2 zhDict5k = new j_2("パフェ", "n. 芭菲（甜点）");
		j_2 zhDict5l = new j_2("です", "v. 是（敬体）");
		zhTok5[0] = zhDict5a;
		zhTok5[1] = zhDict5b;
		zhTok5[2] = zhDict5c;
		zhTok5[3] = zhDict5d;
		zhTok5[4] = zhDict5e;
		zhTok5[5] = zhDict5f;
		zhTok5[6] = zhDict5g;
		zhTok5[7] = zhDict5h;
		zhTok5[8] = zhDict5i;
		zhTok5[9] = zhDict5j;
		zhTok5[10] = zhDict5k;
		zhTok5[11] = zhDict5l;
		Map zhDict5 = v_2.c(zhTok5);
		zhCards[4] = new OnboardingCardTrans(
				"推荐",
				"这家店的推荐是用当季水果做的特制芭菲。",
				"指店家或个人主打推荐的商品或选择，常以「〜のおすすめは〜です」句式引出招牌菜或人气项目，属日常消费场景的高频词。",
				zhDict5);
		// m_2.i receives the finished five-card array, and its List result is what the zh bucket
		// carries; zhCards itself is not touched again.
		List zhCardList = m_2.i(zhCards);
		// A second use of the two-argument j_2 constructor, now with a code and a card list
		// instead of a token and a gloss. The bucket stays in a local until all six buckets exist
		// and are stored into languages near the end.
		j_2 zhBucket = new j_2("zh", zhCardList);

		// English (en)
		OnboardingCardTrans[] enCards = new OnboardingCardTrans[5];

		// card 1: sunlight filtering through leaves
		j_2[] enTok1 = new j_2[13];
		// The English block repeats the Chinese one token for token: the same 50 Japanese tokens
		// spread over arrays of 13, 7, 8, 10 and 12 slots, with only the glosses and card texts
		// translated. Changing a token or its position has to be done in all six blocks, or the
		// languages stop matching slot for slot.
		j_2 enDict1a = new j_2("公園", "n. park");
		j_2 enDict1b = new j_2("の", "part. possessive particle (of)");
		j_2 enDict1c = new j_2("ベンチ", "n. bench");
		j_2 enDict1d = new j_2("に", "part. at; on (location)");
		// The bracket cites 座る, the dictionary form of the te-form token. Japanese inside a gloss
		// is plain text and is not linked to any other entry.
		j_2 enDict1e = new j_2("座って", "v. sitting (te-form of 座る)");
		j_2 enDict1f = new j_2("いると", "v. while doing (continuous + conditional)");
		j_2 enDict1g = new j_2("木漏れ日", "n. sunlight through leaves");
		j_2 enDict1h = new j_2("が", "part. subject marker");
		j_2 enDict1i = new j_2("本", "n. book");
		j_2 enDict1j = new j_2("ページ", "n. page");
		j_2 enDict1k = new j_2("を", "part. object marker");
		j_2 enDict1l = new j_2("優しく", "adv. gently");
		j_2 enDict1m = new j_2("照らした", "v. illuminated (past tense)");
		enTok1[0] = enDict1a;
		enTok1[1] = enDict1b;
		enTok1[2] = enDict1c;
		enTok1[3] = enDict1d;
		enTok1[4] = enDict1e;
		enTok1[5] = enDict1f;
		enTok1[6] = enDict1g;
		enTok1[7] = enDict1h;
		enTok1[8] = enDict1i;
		enTok1[9] = enDict1j;
		enTok1[10] = enDict1k;
		enTok1[11] = enDict1l;
		enTok1[12] = enDict1m;
		// Same step as for zhTok1, but on an array of English-glossed j_2 objects, so each
		// language and each card gets a token map of its own and none is shared.
		Map enDict1 = v_2.c(enTok1);
		enCards[0] = new OnboardingCardTrans(
				"sunlight filtering through leaves",
				"While sitting on a park bench, the sunlight filtering through the leaves gently illuminated the pages of my book.",
				"Refers specifically to dappled sunlight scattered through tree leaves; here it pairs with the gentle verb 照らす to evoke a serene, poetic atmosphere unique to Japanese aesthetics.",
				enDict1);

		// card 2: wasteful; too good to waste
		j_2[] enTok2 = new j_2[7];
		j_2 enDict2a = new j_2("まだ", "adv. still; yet");
		j_2 enDict2b = new j_2("使える", "v. can use (potential form)");
		j_2 enDict2c = new j_2("のに", "part. even though; despite");
		j_2 enDict2d = new j_2("捨てる", "v. to throw away");
		j_2 enDict2e = new j_2("なんて", "part. how (expresses surprise)");
		j_2 enDict2f = new j_2("本当に", "adv. really; truly");
		j_2 enDict2g = new j_2("もったいない", "adj. wasteful; a shame to waste");
		enTok2[0] = enDict2a;
		enTok2[1] = enDict2b;
		enTok2[2] = enDict2c;
		enTok2[3] = enDict2d;
		enTok2[4] = enDict2e;
		enTok2[5] = enDict2f;
		enTok2[6] = enDict2g;
		Map enDict2 = v_2.c(enTok2);
		enCards[1] = new OnboardingCardTrans(
				"wasteful; too good to waste",
				"It's still usable, so throwing it away is really wasteful.",
				"Expresses regret over wasting something that still has value; often paired with the concessive 〜のに to contrast usability against the wasteful act, rooted in Buddhist gratitude for resources.",
				enDict2);

		// card 3: to persevere; to do one's best
		j_2[] enTok3 = new j_2[8];
		j_2 enDict3a = new j_2("試験", "n. exam; test");
		j_2 enDict3b = new j_2("まで", "part. until");
		j_2 enDict3c = new j_2("あと", "n. remaining");
		j_2 enDict3d = new j_2("一週間", "n. one week");
		j_2 enDict3e = new j_2("だから", "conj. so; therefore");
		j_2 enDict3f = new j_2("毎日", "n. every day");
		j_2 enDict3g = new j_2("頑張る", "v. to do one's best; to persevere");
		j_2 enDict3h = new j_2("しかない", "exp. have no choice but to");
		enTok3[0] = enDict3a;
		enTok3[1] = enDict3b;
		enTok3[2] = enDict3c;
		enTok3[3] = enDict3d;
		enTok3[4] = enDict3e;
		enTok3[5] = enDict3f;
		enTok3[6] = enDict3g;
		enTok3[7] = enDict3h;
		Map enDict3 = v_2.c(enTok3);
		// The usage note cites 〜しかない, which is token 7 of enTok3, with 頑張る at token 6. The note
		// and the tokens name the same words only because both literals were written to match.
		enCards[2] = new OnboardingCardTrans(
				"to persevere; to do one's best",
				"The exam is in one week, so I have no choice but to do my best every day.",
				"Captures the spirit of pushing through hardship; here combined with 〜しかない to stress there's no option but to grind, one of Japan's most iconic motivational verbs.",
				enDict3);

		// card 4: nostalgic; fondly remembered
		j_2[] enTok4 = new j_2[10];
		j_2 enDict4a = new j_2("この", "adj. this");
		j_2 enDict4b = new j_2("曲", "n. song; tune");
		j_2 enDict4c = new j_2("を", "part. object marker");
		j_2 enDict4d = new j_2("聞く", "v. to hear; to listen");
		j_2 enDict4e = new j_2("と", "part. when; if (conditional)");
		j_2 enDict4f = new j_2("学生時代", "n. school days");
		j_2 enDict4g = new j_2("の", "part. possessive (of)");
		j_2 enDict4h = new j_2("思い出", "n. memories");
		j_2 enDict4i = new j_2("が", "part. subject marker");
		j_2 enDict4j = new j_2("懐かしい", "adj. nostalgic; fondly remembered");
		enTok4[0] = enDict4a;
		enTok4[1] = enDict4b;
		enTok4[2] = enDict4c;
		enTok4[3] = enDict4d;
		enTok4[4] = enDict4e;
		enTok4[5] = enDict4f;
		enTok4[6] = enDict4g;
		enTok4[7] = enDict4h;
		enTok4[8] = enDict4i;
		enTok4[9] = enDict4j;
		Map enDict4 = v_2.c(enTok4);
		enCards[3] = new OnboardingCardTrans(
				"nostalgic; fondly remembered",
				"When I hear this song, the memories of my school days feel so nostalgic.",
				"Describes warm, bittersweet affection toward past memories rather than plain sadness; typically takes the 〜が懐かしい structure with a trigger noun like 思い出 or 学生時代.",
				enDict4);

		// card 5: recommendation; what's recommended
		j_2[] enTok5 = new j_2[12];
		j_2 enDict5a = new j_2("この", "adj. this");
		j_2 enDict5b = new j_2("店", "n. shop; store");
		j_2 enDict5c = new j_2("の", "part. possessive (of)");
		j_2 enDict5d = new j_2("おすすめ", "n. recommendation");
		j_2 enDict5e = new j_2("は", "part. topic marker");
		j_2 enDict5f = new j_2("季節", "n. season");
		j_2 enDict5g = new j_2("果物", "n. fruit");
		j_2 enDict5h = new j_2("を", "part. object marker");
		j_2 enDict5i = new j_2("使った", "v. used (past tense)");
		j_2 enDict5j = new j_2("特製", "n. specially made");
		j_2 enDict5k = new j_2("パフェ", "n. parfait");
		j_2 enDict5l = new j_2("です", "v. is (polite copula)");
		enTok5[0] = enDict5a;
		enTok5[1] = enDict5b;
		enTok5[2] = enDict5c;
		enTok5[3] = enDict5d;
		enTok5[4] = enDict5e;
		enTok5[5] = enDict5f;
		enTok5[6] = enDict5g;
		enTok5[7] = enDict5h;
		enTok5[8] = enDict5i;
		enTok5[9] = enDict5j;
		enTok5[10] = enDict5k;
		enTok5[11] = enDict5l;
		Map enDict5 = v_2.c(enTok5);
		enCards[4] = new OnboardingCardTrans(
				"recommendation; what's recommended",
				"This shop's recommendation is a special parfait made with seasonal fruits.",
				"Used when a shop or person highlights their signature pick; the sentence follows the classic 〜のおすすめは〜です pattern to introduce a featured menu item, standard in consumer contexts.",
				enDict5);
		// On each call the six blocks together create 300 token j_2 objects (50 per language), 30
		// cards, six lists and six buckets. v_2.c is called 31 times: once per token array and
		// once for the bucket array.
		List enCardList = m_2.i(enCards);
		// Built second, and stored into slot 1 of languages, just after zh.
		j_2 enBucket = new j_2("en", enCardList);

		// Korean (ko)
		OnboardingCardTrans[] koCards = new OnboardingCardTrans[5];

		// card 1: 나뭇잎 사이로 비치는 햇살
		j_2[] koTok1 = new j_2[13];
		// Korean glosses, like those of every block, begin with the English abbreviation (n.,
		// part., v.) and give only the meaning and any bracketed note in Korean, so one set of
		// tags serves all languages.
		j_2 koDict1a = new j_2("公園", "n. 공원");
		j_2 koDict1b = new j_2("の", "part. ~의 (소유격)");
		j_2 koDict1c = new j_2("ベンチ", "n. 벤치");
		j_2 koDict1d = new j_2("に", "part. ~에 (장소)");
		j_2 koDict1e = new j_2("座って", "v. 앉아서 (て형)");
		j_2 koDict1f = new j_2("いると", "v. ~하고 있으니 (지속+조건)");
		// Headword slots are the same in every block: index 6 for 木漏れ日, もったいない and 頑張る, index 9
		// for 懐かしい and index 3 for おすすめ. Reordering one block's array would move its headword
		// relative to the other five.
		j_2 koDict1g = new j_2("木漏れ日", "n. 나뭇잎 사이 햇살");
		j_2 koDict1h = new j_2("が", "part. 주어 표지");
		j_2 koDict1i = new j_2("本", "n. 책");
		j_2 koDict1j = new j_2("ページ", "n. 페이지");
		j_2 koDict1k = new j_2("を", "part. 목적어 표지");
		j_2 koDict1l = new j_2("優しく", "adv. 부드럽게");
		j_2 koDict1m = new j_2("照らした", "v. 비추었다 (과거형)");
		// These stores only copy the locals into slots. Reordering a token array means changing
		// the indexes on these lines, then matching the change in the other five blocks.
		koTok1[0] = koDict1a;
		koTok1[1] = koDict1b;
		koTok1[2] = koDict1c;
		koTok1[3] = koDict1d;
		koTok1[4] = koDict1e;
		koTok1[5] = koDict1f;
		koTok1[6] = koDict1g;
		koTok1[7] = koDict1h;
		koTok1[8] = koDict1i;
		koTok1[9] = koDict1j;
		koTok1[10] = koDict1k;
		koTok1[11] = koDict1l;
		koTok1[12] = koDict1m;
		Map koDict1 = v_2.c(koTok1);
		// The usage note quotes 優しく照らす, while the tokens are 優しく at index 11 and the past form
		// 照らした at index 12, so the note's 照らす matches no token string exactly.
		koCards[0] = new OnboardingCardTrans(
				"나뭇잎 사이로 비치는 햇살",
				"공원 벤치에 앉아 있으니, 나뭇잎 사이로 비치는 햇살이 책 페이지를 부드럽게 비추었다.",
				"잎 사이로 스며드는 햇살의 얼룩진 풍경을 가리키는 일본어 고유 명사로, 이 문장처럼 優しく照らす 같은 부드러운 동사와 짝을 이뤄 고요한 분위기를 자아낸다.",
				koDict1);

		// card 2: 아까운, 낭비인
		j_2[] koTok2 = new j_2[7];
		j_2 koDict2a = new j_2("まだ", "adv. 아직");
		j_2 koDict2b = new j_2("使える", "v. 쓸 수 있다 (가능형)");
		j_2 koDict2c = new j_2("のに", "part. ~인데도 (역접)");
		j_2 koDict2d = new j_2("捨てる", "v. 버리다");
		j_2 koDict2e = new j_2("なんて", "part. ~하다니 (놀람)");
		j_2 koDict2f = new j_2("本当に", "adv. 정말로");
		j_2 koDict2g = new j_2("もったいない", "adj. 아까운; 낭비인");
		koTok2[0] = koDict2a;
		koTok2[1] = koDict2b;
		koTok2[2] = koDict2c;
		koTok2[3] = koDict2d;
		koTok2[4] = koDict2e;
		koTok2[5] = koDict2f;
		koTok2[6] = koDict2g;
		Map koDict2 = v_2.c(koTok2);
		koCards[1] = new OnboardingCardTrans(
				"아까운; 낭비인",
				"아직 쓸 수 있는데 버리다니, 정말 아깝다.",
				"쓸모 있는 물건을 낭비하는 것에 대한 아쉬움을 표현하며, 문장에서는 〜のに 역접 구조와 짝을 이뤄 낭비 행위를 대비시킨다. 불교적 감사 문화에서 유래한 말.",
				koDict2);

		// card 3: 열심히 하다; 최선을 다하다
		j_2[] koTok3 = new j_2[8];
		j_2 koDict3a = new j_2("試験", "n. 시험");
		j_2 koDict3b = new j_2("まで", "part. ~까지");
		j_2 koDict3c = new j_2("あと", "n. 남은");
		j_2 koDict3d = new j_2("一週間", "n. 일주일");
		j_2 koDict3e = new j_2("だから", "conj. 그래서");
		j_2 koDict3f = new j_2("毎日", "n. 매일");
		j_2 koDict3g = new j_2("頑張る", "v. 열심히 하다; 최선을 다하다");
		j_2 koDict3h = new j_2("しかない", "exp. ~할 수밖에 없다");
		koTok3[0] = koDict3a;
		koTok3[1] = koDict3b;
		koTok3[2] = koDict3c;
		koTok3[3] = koDict3d;
		koTok3[4] = koDict3e;
		koTok3[5] = koDict3f;
		koTok3[6] = koDict3g;
		koTok3[7] = koDict3h;
		Map koDict3 = v_2.c(koTok3);
		koCards[2] = new OnboardingCardTrans(
				"열심히 하다; 최선을 다하다",
				"시험까지 일주일 남았으니까 매일 열심히 할 수밖에 없다.",
				"역경 속에서도 끝까지 밀고 나가는 자세를 나타내며, 이 문장에서는 〜しかない와 결합해 다른 선택이 없음을 강조한다. 일본을 대표하는 격려 동사.",
				koDict3);

		// card 4: 그리운; 추억이 떠오르는
		j_2[] koTok4 = new j_2[10];
		j_2 koDict4a = new j_2("この", "adj. 이");
		j_2 koDict4b = new j_2("曲", "n. 곡; 노래");
		j_2 koDict4c = new j_2("を", "part. 목적어 표지");
		j_2 koDict4d = new j_2("聞く", "v. 듣다");
		j_2 koDict4e = new j_2("と", "part. ~하면 (조건)");
		j_2 koDict4f = new j_2("学生時代", "n. 학창 시절");
		j_2 koDict4g = new j_2("の", "part. ~의");
		j_2 koDict4h = new j_2("思い出", "n. 추억");
		j_2 koDict4i = new j_2("が", "part. 주어 표지");
		j_2 koDict4j = new j_2("懐かしい", "adj. 그리운; 추억이 떠오르는");
		koTok4[0] = koDict4a;
		koTok4[1] = koDict4b;
		koTok4[2] = koDict4c;
		koTok4[3] = koDict4d;
		koTok4[4] = koDict4e;
		koTok4[5] = koDict4f;
		koTok4[6] = koDict4g;
		koTok4[7] = koDict4h;
		koTok4[8] = koDict4i;
		koTok4[9] = koDict4j;
		Map koDict4 = v_2.c(koTok4);
		koCards[3] = new OnboardingCardTrans(
				"그리운; 추억이 떠오르는",
				"이 노래를 들으면 학창 시절의 추억이 그립다.",
				"과거를 향한 따뜻하고 달콤쌉싸름한 애정을 나타내며, 주로 〜が懐かしい 형태로 思い出나 学生時代 같은 촉발 대상과 함께 쓰인다.",
				koDict4);

		// card 5: 추천; 추천 메뉴
		j_2[] koTok5 = new j_2[12];
		j_2 koDict5a = new j_2("この", "adj. 이");
		j_2 koDict5b = new j_2("店", "n. 가게");
		j_2 koDict5c = new j_2("の", "part. ~의");
		j_2 koDict5d = new j_2("おすすめ", "n. 추천");
		j_2 koDict5e = new j_2("は", "part. 주제 표지");
		j_2 koDict5f = new j_2("季節", "n. 계절");
		j_2 koDict5g = new j_2("果物", "n. 과일");
		j_2 koDict5h = new j_2("を", "part. 목적어 표지");
		j_2 koDict5i = new j_2("使った", "v. 사용한 (과거)");
		j_2 koDict5j = new j_2("特製", "n. 특제");
		j_2 koDict5k = new j_2("パフェ", "n. 파르페");
		j_2 koDict5l = new j_2("です", "v. ~입니다 (존댓말)");
		koTok5[0] = koDict5a;
		koTok5[1] = koDict5b;
		koTok5[2] = koDict5c;
		koTok5[3] = koDict5d;
		koTok5[4] = koDict5e;
		koTok5[5] = koDict5f;
		koTok5[6] = koDict5g;
		koTok5[7] = koDict5h;
		koTok5[8] = koDict5i;
		koTok5[9] = koDict5j;
		koTok5[10] = koDict5k;
		koTok5[11] = koDict5l;
		Map koDict5 = v_2.c(koTok5);
		koCards[4] = new OnboardingCardTrans(
				"추천; 추천 메뉴",
				"이 가게의 추천 메뉴는 제철 과일로 만든 특제 파르페입니다.",
				"가게나 개인이 자신 있게 권하는 대표 선택을 가리키며, 이 문장은 〜のおすすめは〜です 기본 패턴으로 간판 메뉴를 소개하는 소비 장면에서 흔히 쓰인다.",
				koDict5);
		List koCardList = m_2.i(koCards);
		// The ko bucket goes into slot 2, between en and es.
		j_2 koBucket = new j_2("ko", koCardList);

		// Spanish (es)
		OnboardingCardTrans[] esCards = new OnboardingCardTrans[5];

		// card 1: luz del sol filtrada entre las hojas
		j_2[] esTok1 = new j_2[13];
		// Literals in Hangul, kana, kanji and accented Latin letters reach the program intact only
		// if javac reads the source with the encoding it was saved in. A mismatched -encoding
		// setting garbles the gloss and card strings.
		j_2 esDict1a = new j_2("公園", "n. parque");
		j_2 esDict1b = new j_2("の", "part. de (posesivo)");
		j_2 esDict1c = new j_2("ベンチ", "n. banco");
		j_2 esDict1d = new j_2("に", "part. en (ubicación)");
		j_2 esDict1e = new j_2("座って", "v. sentado (forma te de 座る)");
		j_2 esDict1f = new j_2("いると", "v. mientras estaba (continuo + condicional)");
		j_2 esDict1g = new j_2("木漏れ日", "n. luz entre hojas");
		j_2 esDict1h = new j_2("が", "part. marcador de sujeto");
		j_2 esDict1i = new j_2("本", "n. libro");
		j_2 esDict1j = new j_2("ページ", "n. página");
		j_2 esDict1k = new j_2("を", "part. marcador de objeto");
		j_2 esDict1l = new j_2("優しく", "adv. suavemente");
		j_2 esDict1m = new j_2("照らした", "v. iluminó (pasado)");
		esTok1[0] = esDict1a;
		esTok1[1] = esDict1b;
		esTok1[2] = esDict1c;
		esTok1[3] = esDict1d;
		esTok1[4] = esDict1e;
		esTok1[5] = esDict1f;
		esTok1[6] = esDict1g;
		esTok1[7] = esDict1h;
		esTok1[8] = esDict1i;
		esTok1[9] = esDict1j;
		esTok1[10] = esDict1k;
		esTok1[11] = esDict1l;
		esTok1[12] = esDict1m;
		Map esDict1 = v_2.c(esTok1);
		// None of the four arguments holds the Japanese sentence as a whole. It exists here only
		// as esTok1's tokens, with the Spanish rendering in the second argument, so the token
		// array is the sole record of the original wording.
		esCards[0] = new OnboardingCardTrans(
				"luz del sol filtrada entre las hojas",
				"Sentado en un banco del parque, la luz entre las hojas iluminó suavemente las páginas de mi libro.",
				"Se refiere al juego de luz moteada que se cuela entre el follaje; aquí se empareja con el verbo delicado 照らす para evocar una atmósfera serena y poética, propia de la estética japonesa.",
				esDict1);

		// card 2: desperdicio; lástima desperdiciar
		j_2[] esTok2 = new j_2[7];
		j_2 esDict2a = new j_2("まだ", "adv. todavía; aún");
		j_2 esDict2b = new j_2("使える", "v. se puede usar (forma potencial)");
		j_2 esDict2c = new j_2("のに", "part. a pesar de que");
		j_2 esDict2d = new j_2("捨てる", "v. tirar; desechar");
		j_2 esDict2e = new j_2("なんて", "part. qué (expresa sorpresa)");
		j_2 esDict2f = new j_2("本当に", "adv. realmente");
		j_2 esDict2g = new j_2("もったいない", "adj. desperdicio; qué lástima");
		esTok2[0] = esDict2a;
		esTok2[1] = esDict2b;
		esTok2[2] = esDict2c;
		esTok2[3] = esDict2d;
		esTok2[4] = esDict2e;
		esTok2[5] = esDict2f;
		esTok2[6] = esDict2g;
		Map esDict2 = v_2.c(esTok2);
		esCards[1] = new OnboardingCardTrans(
				"desperdicio; lástima desperdiciar",
				"Todavía se puede usar, así que tirarlo es un verdadero desperdicio.",
				"Expresa pesar por desperdiciar algo que aún tiene utilidad; suele ir acompañado de la partícula concesiva 〜のに para contrastar la utilidad con el acto de tirar, arraigado en la gratitud budista por los recursos.",
				esDict2);

		// card 3: esforzarse; dar lo mejor de uno
		j_2[] esTok3 = new j_2[8];
		// Part-of-speech tags are repeated by hand in each block: あと carries n. in all six, and
		// tags stay consistent across languages only as long as every block is edited alike.
		j_2 esDict3a = new j_2("試験", "n. examen");
		j_2 esDict3b = new j_2("まで", "part. hasta");
		j_2 esDict3c = new j_2("あと", "n. restante");
		j_2 esDict3d = new j_2("一週間", "n. una semana");
		j_2 esDict3e = new j_2("だから", "conj. por eso");
		j_2 esDict3f = new j_2("毎日", "n. todos los días");
		j_2 esDict3g = new j_2("頑張る", "v. esforzarse; dar lo mejor");
		j_2 esDict3h = new j_2("しかない", "exp. no queda más que; no hay otra opción");
		esTok3[0] = esDict3a;
		esTok3[1] = esDict3b;
		esTok3[2] = esDict3c;
		esTok3[3] = esDict3d;
		esTok3[4] = esDict3e;
		esTok3[5] = esDict3f;
		esTok3[6] = esDict3g;
		esTok3[7] = esDict3h;
		Map esDict3 = v_2.c(esTok3);
		esCards[2] = new OnboardingCardTrans(
				"esforzarse; dar lo mejor de uno",
				"Falta una semana para el examen, así que no queda más que esforzarse cada día.",
				"Captura la actitud de perseverar frente a la dificultad; aquí se combina con 〜しかない para subrayar que no hay más opción que esforzarse, uno de los verbos motivacionales más icónicos de Japón.",
				esDict3);

		// card 4: nostálgico; que evoca recuerdos
		j_2[] esTok4 = new j_2[10];
		j_2 esDict4a = new j_2("この", "adj. este/esta");
		j_2 esDict4b = new j_2("曲", "n. canción; melodía");
		j_2 esDict4c = new j_2("を", "part. marcador de objeto");
		j_2 esDict4d = new j_2("聞く", "v. escuchar");
		// と is its own conditional entry in card 4, while card 1 writes いると as one verb token.
		// Token boundaries come only from how these strings were cut.
		j_2 esDict4e = new j_2("と", "part. cuando (condicional)");
		j_2 esDict4f = new j_2("学生時代", "n. época estudiantil");
		j_2 esDict4g = new j_2("の", "part. de (posesivo)");
		j_2 esDict4h = new j_2("思い出", "n. recuerdos");
		j_2 esDict4i = new j_2("が", "part. marcador de sujeto");
		j_2 esDict4j = new j_2("懐かしい", "adj. nostálgico; que evoca recuerdos");
		esTok4[0] = esDict4a;
		esTok4[1] = esDict4b;
		esTok4[2] = esDict4c;
		esTok4[3] = esDict4d;
		esTok4[4] = esDict4e;
		esTok4[5] = esDict4f;
		esTok4[6] = esDict4g;
		esTok4[7] = esDict4h;
		esTok4[8] = esDict4i;
		esTok4[9] = esDict4j;
		Map esDict4 = v_2.c(esTok4);
		// The usage note refers to the 〜が懐かしい structure and to 思い出 and 学生時代. These are tokens 8
		// and 9, 7 and 5 of esTok4, so the note stays accurate only while those tokens remain.
		esCards[3] = new OnboardingCardTrans(
				"nostálgico; que evoca recuerdos",
				"Cuando escucho esta canción, los recuerdos de mi época estudiantil me resultan nostálgicos.",
				"Describe un afecto cálido y agridulce hacia el pasado más que tristeza pura; suele adoptar la estructura 〜が懐かしい con sustantivos detonadores como 思い出 o 学生時代.",
				esDict4);

		// card 5: recomendación; lo recomendado
		j_2[] esTok5 = new j_2[12];
		j_2 esDict5a = new j_2("この", "adj. este/esta");
		j_2 esDict5b = new j_2("店", "n. tienda");
		j_2 esDict5c = new j_2("の", "part. de (posesivo)");
		j_2 esDict5d = new j_2("おすすめ", "n. recomendación");
		j_2 esDict5e = new j_2("は", "part. marcador de tema");
		j_2 esDict5f = new j_2("季節", "n. temporada; estación");
		j_2 esDict5g = new j_2("果物", "n. fruta");
		j_2 esDict5h = new j_2("を", "part. marcador de objeto");
		j_2 esDict5i = new j_2("使った", "v. hecho con (pasado)");
		j_2 esDict5j = new j_2("特製", "n. especial; hecho a medida");
		j_2 esDict5k = new j_2("パフェ", "n. parfait");
		j_2 esDict5l = new j_2("です", "v. es (cópula cortés)");
		esTok5[0] = esDict5a;
		esTok5[1] = esDict5b;
		esTok5[2] = esDict5c;
		esTok5[3] = esDict5d;
		esTok5[4] = esDict5e;
		esTok5[5] = esDict5f;
		esTok5[6] = esDict5g;
		esTok5[7] = esDict5h;
		esTok5[8] = esDict5i;
		esTok5[9] = esDict5j;
		esTok5[10] = esDict5k;
		esTok5[11] = esDict5l;
		Map esDict5 = v_2.c(esTok5);
		esCards[4] = new OnboardingCardTrans(
				"recomendación; lo recomendado",
				"La recomendación de esta tienda es un parfait especial hecho con frutas de temporada.",
				"Se usa cuando un local o persona destaca su selección estrella; la oración sigue el patrón clásico 〜のおすすめは〜です para presentar un plato insignia en contextos de consumo cotidiano.",
				esDict5);
		List esCardList = m_2.i(esCards);
		// The es bucket goes into slot 3, after ko.
		j_2 esBucket = new j_2("es", esCardList);

		// Italian (it)
		OnboardingCardTrans[] itCards = new OnboardingCardTrans[5];

		// card 1: luce del sole filtrata tra le foglie
		j_2[] itTok1 = new j_2[13];
		// Here it is a target language for glosses on Japanese tokens, whereas buildCatalog's
		// cards teach Italian words and have no it key. A caller choosing between the two methods
		// by code gets a different set of languages from each.
		j_2 itDict1a = new j_2("公園", "n. parco");
		j_2 itDict1b = new j_2("の", "part. di (possessivo)");
		j_2 itDict1c = new j_2("ベンチ", "n. panchina");
		j_2 itDict1d = new j_2("に", "part. su; a (luogo)");
		j_2 itDict1e = new j_2("座って", "v. seduto (forma te di 座る)");
		j_2 itDict1f = new j_2("いると", "v. mentre stavo (continuo + condizionale)");
		j_2 itDict1g = new j_2("木漏れ日", "n. luce tra le foglie");
		j_2 itDict1h = new j_2("が", "part. marcatore del soggetto");
		j_2 itDict1i = new j_2("本", "n. libro");
		j_2 itDict1j = new j_2("ページ", "n. pagina");
		j_2 itDict1k = new j_2("を", "part. marcatore dell'oggetto");
		j_2 itDict1l = new j_2("優しく", "adv. dolcemente");
		j_2 itDict1m = new j_2("照らした", "v. illuminò (passato)");
		itTok1[0] = itDict1a;
		itTok1[1] = itDict1b;
		itTok1[2] = itDict1c;
		itTok1[3] = itDict1d;
		itTok1[4] = itDict1e;
		itTok1[5] = itDict1f;
		itTok1[6] = itDict1g;
		itTok1[7] = itDict1h;
		itTok1[8] = itDict1i;
		itTok1[9] = itDict1j;
		itTok1[10] = itDict1k;
		itTok1[11] = itDict1l;
		itTok1[12] = itDict1m;
		// The token map is built before the card because the constructor takes it as an argument.
		// The sequence of filling the array, calling v_2.c and constructing the card is the same
		// in all 30 cards.
		Map itDict1 = v_2.c(itTok1);
		itCards[0] = new OnboardingCardTrans(
				"luce del sole filtrata tra le foglie",
				"Seduto su una panchina del parco, la luce tra le foglie illuminava dolcemente le pagine del libro.",
				"Indica il gioco di luce screziata che filtra tra le fronde; qui si accompagna al verbo delicato 照らす per evocare un'atmosfera quieta e poetica tipica dell'estetica giapponese.",
				itDict1);

		// card 2: spreco; peccato sprecare
		j_2[] itTok2 = new j_2[7];
		j_2 itDict2a = new j_2("まだ", "adv. ancora");
		j_2 itDict2b = new j_2("使える", "v. si può usare (forma potenziale)");
		j_2 itDict2c = new j_2("のに", "part. nonostante; anche se");
		j_2 itDict2d = new j_2("捨てる", "v. buttare via");
		j_2 itDict2e = new j_2("なんて", "part. che (esprime sorpresa)");
		j_2 itDict2f = new j_2("本当に", "adv. davvero");
		j_2 itDict2g = new j_2("もったいない", "adj. spreco; che peccato");
		itTok2[0] = itDict2a;
		itTok2[1] = itDict2b;
		itTok2[2] = itDict2c;
		itTok2[3] = itDict2d;
		itTok2[4] = itDict2e;
		itTok2[5] = itDict2f;
		itTok2[6] = itDict2g;
		Map itDict2 = v_2.c(itTok2);
		itCards[1] = new OnboardingCardTrans(
				"spreco; peccato sprecare",
				"Si può ancora usare, buttarlo via è davvero uno spreco.",
				"Esprime rammarico nel vedere sprecato qualcosa ancora utile; si combina spesso con la particella concessiva 〜のに per contrapporre l'utilità all'atto di buttare, radicata nella gratitudine buddhista verso le risorse.",
				itDict2);

		// card 3: impegnarsi; dare il massimo
		j_2[] itTok3 = new j_2[8];
		j_2 itDict3a = new j_2("試験", "n. esame");
		j_2 itDict3b = new j_2("まで", "part. fino a");
		j_2 itDict3c = new j_2("あと", "n. rimanente");
		j_2 itDict3d = new j_2("一週間", "n. una settimana");
		j_2 itDict3e = new j_2("だから", "conj. perciò");
		j_2 itDict3f = new j_2("毎日", "n. ogni giorno");
		j_2 itDict3g = new j_2("頑張る", "v. impegnarsi; dare il massimo");
		j_2 itDict3h = new j_2("しかない", "exp. non resta che; non c'è altra scelta");
		itTok3[0] = itDict3a;
		itTok3[1] = itDict3b;
		itTok3[2] = itDict3c;
		itTok3[3] = itDict3d;
		itTok3[4] = itDict3e;
		itTok3[5] = itDict3f;
		itTok3[6] = itDict3g;
		itTok3[7] = itDict3h;
		Map itDict3 = v_2.c(itTok3);
		itCards[2] = new OnboardingCardTrans(
				"impegnarsi; dare il massimo",
				"Manca una settimana all'esame, quindi non resta che impegnarsi ogni giorno.",
				"Cattura lo spirito di perseverare nonostante la difficoltà; qui si accompagna a 〜しかない per sottolineare che non resta altra scelta che impegnarsi, uno dei verbi motivazionali più iconici del Giappone.",
				itDict3);

		// card 4: nostalgico; che evoca ricordi
		j_2[] itTok4 = new j_2[10];
		j_2 itDict4a = new j_2("この", "adj. questo/a");
		j_2 itDict4b = new j_2("曲", "n. canzone; brano");
		j_2 itDict4c = new j_2("を", "part. marcatore dell'oggetto");
		j_2 itDict4d = new j_2("聞く", "v. ascoltare");
		j_2 itDict4e = new j_2("と", "part. quando (condizionale)");
		j_2 itDict4f = new j_2("学生時代", "n. tempi della scuola");
		j_2 itDict4g = new j_2("の", "part. di (possessivo)");
		j_2 itDict4h = new j_2("思い出", "n. ricordi");
		j_2 itDict4i = new j_2("が", "part. marcatore del soggetto");
		j_2 itDict4j = new j_2("懐かしい", "adj. nostalgico; che evoca ricordi");
		itTok4[0] = itDict4a;
		itTok4[1] = itDict4b;
		itTok4[2] = itDict4c;
		itTok4[3] = itDict4d;
		itTok4[4] = itDict4e;
		itTok4[5] = itDict4f;
		itTok4[6] = itDict4g;
		itTok4[7] = itDict4h;
		itTok4[8] = itDict4i;
		itTok4[9] = itDict4j;
		Map itDict4 = v_2.c(itTok4);
		itCards[3] = new OnboardingCardTrans(
				"nostalgico; che evoca ricordi",
				"Quando sento questa canzone, i ricordi dei tempi della scuola mi sembrano così nostalgici.",
				"Descrive un affetto caldo e dolceamaro verso il passato più che pura tristezza; adotta tipicamente la struttura 〜が懐かしい con sostantivi-stimolo come 思い出 o 学生時代.",
				itDict4);

		// card 5: raccomandazione; consiglio
		j_2[] itTok5 = new j_2[12];
		j_2 itDict5a = new j_2("この", "adj. questo/a");
		j_2 itDict5b = new j_2("店", "n. negozio");
		j_2 itDict5c = new j_2("の", "part. di (possessivo)");
		j_2 itDict5d = new j_2("おすすめ", "n. raccomandazione");
		j_2 itDict5e = new j_2("は", "part. marcatore del tema");
		j_2 itDict5f = new j_2("季節", "n. stagione");
		j_2 itDict5g = new j_2("果物", "n. frutta");
		j_2 itDict5h = new j_2("を", "part. marcatore dell'oggetto");
		j_2 itDict5i = new j_2("使った", "v. fatto con (passato)");
		j_2 itDict5j = new j_2("特製", "n. speciale; su misura");
		j_2 itDict5k = new j_2("パフェ", "n. parfait");
		j_2 itDict5l = new j_2("です", "v. è (copula cortese)");
		itTok5[0] = itDict5a;
		itTok5[1] = itDict5b;
		itTok5[2] = itDict5c;
		itTok5[3] = itDict5d;
		itTok5[4] = itDict5e;
		itTok5[5] = itDict5f;
		itTok5[6] = itDict5g;
		itTok5[7] = itDict5h;
		itTok5[8] = itDict5i;
		itTok5[9] = itDict5j;
		itTok5[10] = itDict5k;
		itTok5[11] = itDict5l;
		Map itDict5 = v_2.c(itTok5);
		// The usage note's pattern 〜のおすすめは〜です spans the tokens の, おすすめ and は at indexes 2 to 4 and
		// です at index 11 of itTok5, so those four slots and the note describe one construction.
		itCards[4] = new OnboardingCardTrans(
				"raccomandazione; consiglio",
				"La specialità consigliata di questo negozio è un parfait speciale con frutta di stagione.",
				"Si usa quando un locale o una persona mette in luce la propria scelta di punta; la frase segue il classico schema 〜のおすすめは〜です per presentare il piatto forte in un contesto di consumo quotidiano.",
				itDict5);
		List itCardList = m_2.i(itCards);
		// Of the six bucket codes this is the only one absent from buildCatalog's keys, and ja,
		// present there, has no bucket here.
		j_2 itBucket = new j_2("it", itCardList);

		// German (de)
		OnboardingCardTrans[] deCards = new OnboardingCardTrans[5];

		// card 1: durch Blätter fallendes Sonnenlicht
		j_2[] deTok1 = new j_2[13];
		// German glosses capitalise nouns after the shared abbreviation, as in n. Park; the
		// strings are stored exactly as written.
		j_2 deDict1a = new j_2("公園", "n. Park");
		j_2 deDict1b = new j_2("の", "part. Genitiv-Partikel (von)");
		j_2 deDict1c = new j_2("ベンチ", "n. Bank; Sitzbank");
		j_2 deDict1d = new j_2("に", "part. an; auf (Ort)");
		j_2 deDict1e = new j_2("座って", "v. sitzend (te-Form von 座る)");
		j_2 deDict1f = new j_2("いると", "v. während (kontinuierlich + konditional)");
		j_2 deDict1g = new j_2("木漏れ日", "n. Blätterlicht");
		j_2 deDict1h = new j_2("が", "part. Subjektmarkierung");
		j_2 deDict1i = new j_2("本", "n. Buch");
		j_2 deDict1j = new j_2("ページ", "n. Seite");
		j_2 deDict1k = new j_2("を", "part. Objektmarkierung");
		j_2 deDict1l = new j_2("優しく", "adv. sanft");
		j_2 deDict1m = new j_2("照らした", "v. beleuchtete (Vergangenheit)");
		deTok1[0] = deDict1a;
		deTok1[1] = deDict1b;
		deTok1[2] = deDict1c;
		deTok1[3] = deDict1d;
		deTok1[4] = deDict1e;
		deTok1[5] = deDict1f;
		deTok1[6] = deDict1g;
		deTok1[7] = deDict1h;
		deTok1[8] = deDict1i;
		deTok1[9] = deDict1j;
		deTok1[10] = deDict1k;
		deTok1[11] = deDict1l;
		deTok1[12] = deDict1m;
		// deTok1 holds the same token strings as zhTok1, yet cannot be replaced by it. Each j_2
		// was constructed together with its German gloss, so every language needs its own arrays.
		Map deDict1 = v_2.c(deTok1);
		deCards[0] = new OnboardingCardTrans(
				"durch Blätter fallendes Sonnenlicht",
				"Auf einer Parkbank sitzend beleuchtete das durch die Blätter fallende Sonnenlicht sanft die Buchseiten.",
				"Bezeichnet das gesprenkelte Licht, das durch Blätter gefiltert wird; im Satz paart es sich mit dem sanften Verb 照らす und erzeugt jene ruhige, poetische Stimmung, die für die japanische Ästhetik typisch ist.",
				deDict1);

		// card 2: verschwenderisch; zu schade zum Wegwerfen
		j_2[] deTok2 = new j_2[7];
		j_2 deDict2a = new j_2("まだ", "adv. noch; immer noch");
		j_2 deDict2b = new j_2("使える", "v. brauchbar (Potentialform)");
		j_2 deDict2c = new j_2("のに", "part. obwohl; trotzdem");
		j_2 deDict2d = new j_2("捨てる", "v. wegwerfen");
		j_2 deDict2e = new j_2("なんて", "part. wie; dass (Überraschung)");
		j_2 deDict2f = new j_2("本当に", "adv. wirklich");
		j_2 deDict2g = new j_2("もったいない", "adj. verschwenderisch; zu schade");
		deTok2[0] = deDict2a;
		deTok2[1] = deDict2b;
		deTok2[2] = deDict2c;
		deTok2[3] = deDict2d;
		deTok2[4] = deDict2e;
		deTok2[5] = deDict2f;
		deTok2[6] = deDict2g;
		Map deDict2 = v_2.c(deTok2);
		deCards[1] = new OnboardingCardTrans(
				"verschwenderisch; zu schade zum Wegwerfen",
				"Es ist noch brauchbar, es wegzuwerfen ist wirklich verschwenderisch.",
				"Drückt Bedauern darüber aus, etwas Noch-Brauchbares zu verschwenden; häufig mit der Gegensatzpartikel 〜のに kombiniert, um Nutzbarkeit gegen das Wegwerfen zu stellen — verwurzelt in buddhistischer Dankbarkeit gegenüber Ressourcen.",
				deDict2);

		// card 3: sich anstrengen; sein Bestes geben
		j_2[] deTok3 = new j_2[8];
		j_2 deDict3a = new j_2("試験", "n. Prüfung");
		j_2 deDict3b = new j_2("まで", "part. bis");
		j_2 deDict3c = new j_2("あと", "n. noch; übrig");
		j_2 deDict3d = new j_2("一週間", "n. eine Woche");
		j_2 deDict3e = new j_2("だから", "conj. deshalb");
		j_2 deDict3f = new j_2("毎日", "n. jeden Tag");
		j_2 deDict3g = new j_2("頑張る", "v. sich anstrengen; sein Bestes geben");
		j_2 deDict3h = new j_2("しかない", "exp. es bleibt nichts anderes als");
		deTok3[0] = deDict3a;
		deTok3[1] = deDict3b;
		deTok3[2] = deDict3c;
		deTok3[3] = deDict3d;
		deTok3[4] = deDict3e;
		deTok3[5] = deDict3f;
		deTok3[6] = deDict3g;
		deTok3[7] = deDict3h;
		Map deDict3 = v_2.c(deTok3);
		// The first argument, the 頑張る token's gloss and the heading comment all repeat the same
		// German phrase. They are three separate literals, so a reworded gloss has to be changed
		// in each.
		deCards[2] = new OnboardingCardTrans(
				"sich anstrengen; sein Bestes geben",
				"Die Prüfung ist in einer Woche, also bleibt nichts anderes, als jeden Tag sein Bestes zu geben.",
				"Erfasst den Geist, Widrigkeiten mit Durchhaltevermögen zu begegnen; hier verbindet es sich mit 〜しかない, um zu betonen, dass keine Alternative bleibt — eines der prägendsten Motivationsverben Japans.",
				deDict3);

		// card 4: nostalgisch; wehmütig erinnernd
		j_2[] deTok4 = new j_2[10];
		j_2 deDict4a = new j_2("この", "adj. dieses");
		j_2 deDict4b = new j_2("曲", "n. Lied; Melodie");
		j_2 deDict4c = new j_2("を", "part. Objektmarkierung");
		j_2 deDict4d = new j_2("聞く", "v. hören");
		j_2 deDict4e = new j_2("と", "part. wenn (konditional)");
		j_2 deDict4f = new j_2("学生時代", "n. Schulzeit");
		j_2 deDict4g = new j_2("の", "part. Genitiv (von)");
		j_2 deDict4h = new j_2("思い出", "n. Erinnerungen");
		j_2 deDict4i = new j_2("が", "part. Subjektmarkierung");
		j_2 deDict4j = new j_2("懐かしい", "adj. nostalgisch; wehmütig erinnernd");
		deTok4[0] = deDict4a;
		deTok4[1] = deDict4b;
		deTok4[2] = deDict4c;
		deTok4[3] = deDict4d;
		deTok4[4] = deDict4e;
		deTok4[5] = deDict4f;
		deTok4[6] = deDict4g;
		deTok4[7] = deDict4h;
		deTok4[8] = deDict4i;
		deTok4[9] = deDict4j;
		Map deDict4 = v_2.c(deTok4);
		deCards[3] = new OnboardingCardTrans(
				"nostalgisch; wehmütig erinnernd",
				"Wenn ich dieses Lied höre, fühlen sich die Erinnerungen an die Schulzeit so nostalgisch an.",
				"Beschreibt eine warme, bittersüße Zuneigung zur Vergangenheit statt bloßer Traurigkeit; steht typischerweise in der Struktur 〜が懐かしい mit auslösenden Nomen wie 思い出 oder 学生時代.",
				deDict4);

		// card 5: Empfehlung; Geheimtipp
		j_2[] deTok5 = new j_2[12];
		j_2 deDict5a = new j_2("この", "adj. dieses");
		j_2 deDict5b = new j_2("店", "n. Laden; Geschäft");
		j_2 deDict5c = new j_2("の", "part. Genitiv (von)");
		j_2 deDict5d = new j_2("おすすめ", "n. Empfehlung");
		j_2 deDict5e = new j_2("は", "part. Themamarkierung");
		j_2 deDict5f = new j_2("季節", "n. Jahreszeit; Saison");
		j_2 deDict5g = new j_2("果物", "n. Obst; Früchte");
		j_2 deDict5h = new j_2("を", "part. Objektmarkierung");
		j_2 deDict5i = new j_2("使った", "v. gemacht mit (Vergangenheit)");
		j_2 deDict5j = new j_2("特製", "n. Spezialanfertigung");
		j_2 deDict5k = new j_2("パフェ", "n. Parfait");
		j_2 deDict5l = new j_2("です", "v. ist (höfliche Kopula)");
		deTok5[0] = deDict5a;
		deTok5[1] = deDict5b;
		deTok5[2] = deDict5c;
		deTok5[3] = deDict5d;
		deTok5[4] = deDict5e;
		deTok5[5] = deDict5f;
		deTok5[6] = deDict5g;
		deTok5[7] = deDict5h;
		deTok5[8] = deDict5i;
		deTok5[9] = deDict5j;
		deTok5[10] = deDict5k;
		deTok5[11] = deDict5l;
		Map deDict5 = v_2.c(deTok5);
		deCards[4] = new OnboardingCardTrans(
				"Empfehlung; Geheimtipp",
				"Die Empfehlung dieses Ladens ist ein spezielles Parfait mit saisonalen Früchten.",
				"Wird verwendet, wenn ein Laden oder eine Person die Hauspfehlung hervorhebt; der Satz folgt dem klassischen Muster 〜のおすすめは〜です, um ein Aushängeschild im Alltagskonsum vorzustellen.",
				deDict5);
		List deCardList = m_2.i(deCards);
		// The last bucket built; from here on only the assembly of languages remains.
		j_2 deBucket = new j_2("de", deCardList);
		// All six buckets exist before this first store. Slots 0 to 5 follow the order in which
		// the blocks were built, and that slot order is what v_2.c receives; any ordering of the
		// returned Map's entries is decided by v_2.c.
		languages[0] = zhBucket;
		languages[1] = enBucket;
		languages[2] = koBucket;
		languages[3] = esBucket;
		languages[4] = itBucket;
		languages[5] = deBucket;
		// The same v_2.c that handled each token array now receives the six buckets, and its Map
		// is returned raw. No two buckets share a code, so the array carries six distinct codes.
		Map result = v_2.c(languages);
		return result;
	}

    
    /*
     * Builds and returns a fixed list of vocabulary entries, each with a word,
     * a part of speech, a pronunciation and an example sentence.
     */
    public static final List getWords() {
        // Each OnboardingCardTmpl receives a word, a part-of-speech tag in the n./adj. style of
        // the card glosses, an IPA transcription between slashes, a Russian example sentence
        // containing a form of the word, and null as the fifth argument, which no entry sets. All
        // five words are Russian, unlike the Italian and Japanese material of the other two
        // methods. The array literal keeps the written order, and CollectionUtils.listOf decides
        // what is done with it. As with the other methods, each call builds new objects.
        return CollectionUtils.listOf(new OnboardingCardTmpl[]{
            new OnboardingCardTmpl(
                "тоска",
                "n.",
                "/tɐsˈka/",
                "Глядя на осенний дождь за окном, она почувствовала глубокую тоску по родному дому.",
                null
                ),
                new OnboardingCardTmpl(
                "сутки",
                "n.",
                "/ˈsutkʲɪ/",
                "Мы провели целые сутки в дороге, прежде чем добрались до побережья.",
                null
                ),
                new OnboardingCardTmpl(
                "душевный",
                "adj.",
                "/dʊˈʂɛvnɨj/",
                "За душевной беседой мы не заметили, как пролетел весь вечер.",
                null
                ),
                new OnboardingCardTmpl(
                "простор",
                "n.",
                "/prɐˈstor/",
                "Бескрайний простор степи поразил нас своей красотой и тишиной.",
                null
                ),
                new OnboardingCardTmpl(
                "подвиг",
                "n.",
                "/ˈpodvʲɪk/",
                "Его тихий подвиг — забота о больных — остался незамеченным, но изменил многие жизни.",
                null
                )
            });
    }
    
}

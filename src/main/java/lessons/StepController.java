package lessons;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.model.OnboardingCardTrans;

/**
 * Holds only a static catalog builder and has no instance state. Being abstract, it cannot be
 * instantiated directly, so callers reach the catalog through StepController.buildCatalog().
 */
public abstract class StepController {

  // Sample idiom cards with word glosses, keyed by the learner's language code.
  public static final Map buildCatalog() {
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
}

/*
 * Builds fixed onboarding card data for language learners and returns it as maps from a language
 * code to a list of cards. Each card takes four strings and a glossary: the meaning of a phrase in
 * the catalog language, the example sentence rendered in that language, a usage note, and a map
 * from each source-language word of the example to its gloss. The two static methods share no
 * state and need no call order. Each call builds a fresh set of Pair, card and map objects, since
 * nothing is cached.
 */
package app.lessons;

import app.common.CollectionUtils;
import app.common.MapBuilder;
import kotlin.Pair;
import app.model.OnboardingCardTrans;
import java.util.List;
import java.util.Map;

/*
 * Assembles the catalog of onboarding cards, keyed by language code. Each
 * language holds five cards, each with its explanation and word glosses.
 */
public abstract class StepController {

    /**
     * Catalog of 6 languages, 5 cards each, keyed by language code.
     */
    public static final Map buildCatalogs() {
        // Six entries keyed "zh", "en", "ja", "es", "it" and "de" each hold five cards on the same
        // Korean phrases in the same order. Card 1 in every language glosses exactly 내일, 첫,
        // 해외여행이라, 마음이, 너무 and 설레다. So a card's index and its glossary keys line up across
        // languages, and an edit to one language should be mirrored in the other five. Gloss
        // values keep an English part-of-speech prefix such as "n." or "v." in every language.
        // Particles attached to a key are glossed in parentheses, as in 마음이 → "n. heart; mind
        // (+subject marker)".
        return MapBuilder.of(

                new Pair<String, List<OnboardingCardTrans>>("zh", CollectionUtils.listOf(
                    new OnboardingCardTrans(
                            "心动；激动期待",
                            "明天就是第一次海外旅行了，心里太激动了。",
                            "形容面对未来美好事物时心里小鹿乱撞的雀跃感，常以「마음이 설레다」主谓结构出现，多与「첫」「내일」等引出具体期待的时间或场合搭配。",
                            MapBuilder.of(
                                    new Pair<>("내일", "n. 明天"),
                                    new Pair<>("첫", "adj. 第一次的"),
                                    new Pair<>("해외여행이라", "n. 因为是海外旅行（해외여행+이라）"),
                                    new Pair<>("마음이", "n. 心（+主格助词）"),
                                    new Pair<>("너무", "adv. 太；非常"),
                                    new Pair<>("설레다", "v. 心动；激动")
                            )
                    ),
                    new OnboardingCardTrans(
                            "大爆发；太棒了",
                            "新上映的电影大获成功，每天都卖光了。",
                            "指票房、生意或事件取得爆炸性成功，句中与动词「터뜨리다」搭配成「대박을 터뜨리다」习惯用法，是韩国年轻人表达惊叹的口头禅。",
                            MapBuilder.of(
                                    new Pair<>("새로", "adv. 新地"),
                                    new Pair<>("개봉한", "v. 上映的"),
                                    new Pair<>("영화가", "n. 电影（+主格助词）"),
                                    new Pair<>("대박을", "n. 大爆发（+宾格助词）"),
                                    new Pair<>("터뜨려서", "v. 爆发所以"),
                                    new Pair<>("매일", "adv. 每天"),
                                    new Pair<>("매진이다", "n. 售罄了")
                            )
                    ),
                    new OnboardingCardTrans(
                            "眼力见；察言观色",
                            "他眼力见很好，能很快察觉对方的心情。",
                            "指读懂场合和他人情绪的社交直觉，句中固定搭配「눈치가 빠르다」形容反应灵敏，是韩国人际关系里至关重要的文化概念。",
                            MapBuilder.of(
                                    new Pair<>("그는", "pron. 他（+主题助词）"),
                                    new Pair<>("눈치가", "n. 眼力见（+主格助词）"),
                                    new Pair<>("빨라서", "adj. 快所以"),
                                    new Pair<>("상대방의", "n. 对方的"),
                                    new Pair<>("기분을", "n. 心情（+宾格助词）"),
                                    new Pair<>("금방", "adv. 马上"),
                                    new Pair<>("파악한다", "v. 察觉；掌握")
                            )
                    ),
                    new OnboardingCardTrans(
                            "加油",
                            "面对艰难的考试，朋友们互相喊加油。",
                            "源自英语 fighting，在韩语里演变为鼓劲的感叹词，句中常与「외치다」搭配成「화이팅을 외치다」，用于考试、比赛等紧张场合互相打气。",
                            MapBuilder.of(
                                    new Pair<>("어려운", "adj. 困难的"),
                                    new Pair<>("시험을", "n. 考试（+宾格助词）"),
                                    new Pair<>("앞두고", "v. 面对；临近"),
                                    new Pair<>("친구들이", "n. 朋友们（+主格助词）"),
                                    new Pair<>("서로", "adv. 互相"),
                                    new Pair<>("화이팅을", "n. 加油（+宾格助词）"),
                                    new Pair<>("외쳤다", "v. 喊叫了")
                            )
                    ),
                    new OnboardingCardTrans(
                            "美食店；网红餐厅",
                            "听说这条巷子里面有一家只有当地人知道的有名美食店。",
                            "由「맛」（味道）+「집」（店）合成，特指味道出众的藏匿小馆，句中搭配「유명한」「현지인들만 아는」等修饰语凸显内行才知的隐秘感。",
                            MapBuilder.of(
                                    new Pair<>("이", "adj. 这"),
                                    new Pair<>("골목", "n. 巷子"),
                                    new Pair<>("안쪽에", "n. 里面（+位置助词）"),
                                    new Pair<>("현지인들만", "n. 只有当地人"),
                                    new Pair<>("아는", "v. 知道的"),
                                    new Pair<>("유명한", "adj. 有名的"),
                                    new Pair<>("맛집이", "n. 美食店（+主格助词）"),
                                    new Pair<>("있다", "v. 有；存在")
                            )
                    )
                )),

                new Pair<String, List<OnboardingCardTrans>>("en", CollectionUtils.listOf(
                        new OnboardingCardTrans(
                                "to feel butterflies; excited anticipation",
                                "Tomorrow is my first overseas trip, and I feel so excited.",
                                "Captures the fluttery excitement ahead of something wonderful; in this sentence it follows the 마음이 설레다 subject-predicate pattern, typically paired with markers like 첫 or 내일 to anchor a specific anticipated event.",
                                MapBuilder.of(
                                        new Pair<>("내일", "n. tomorrow"),
                                        new Pair<>("첫", "adj. first"),
                                        new Pair<>("해외여행이라", "n. because it's an overseas trip (해외여행+이라)"),
                                        new Pair<>("마음이", "n. heart; mind (+subject marker)"),
                                        new Pair<>("너무", "adv. so; very"),
                                        new Pair<>("설레다", "v. to feel excited; to have butterflies")
                                )
                        ),
                        new OnboardingCardTrans(
                                "jackpot; a huge hit",
                                "The newly released movie was a massive hit, selling out every day.",
                                "Refers to an explosive success at the box office, business, or any endeavor; the sentence uses the idiomatic pairing 대박을 터뜨리다 (literally 'explode a jackpot'), a favorite slang phrase among younger Koreans.",
                                MapBuilder.of(
                                        new Pair<>("새로", "adv. newly"),
                                        new Pair<>("개봉한", "v. released (movie)"),
                                        new Pair<>("영화가", "n. movie (+subject marker)"),
                                        new Pair<>("대박을", "n. jackpot (+object marker)"),
                                        new Pair<>("터뜨려서", "v. exploded so (hit big)"),
                                        new Pair<>("매일", "adv. every day"),
                                        new Pair<>("매진이다", "n. sold out")
                                )
                        ),
                        new OnboardingCardTrans(
                                "social awareness; reading the room",
                                "He has quick nunchi, so he can sense others' moods right away.",
                                "Denotes the social intuition for reading rooms and others' moods; collocates with the fixed phrase 눈치가 빠르다 to describe someone quick on the uptake — a cornerstone concept of Korean interpersonal etiquette.",
                                MapBuilder.of(
                                        new Pair<>("그는", "pron. he (+topic marker)"),
                                        new Pair<>("눈치가", "n. nunchi; social sense (+subject marker)"),
                                        new Pair<>("빨라서", "adj. quick so"),
                                        new Pair<>("상대방의", "n. the other person's"),
                                        new Pair<>("기분을", "n. mood; feelings (+object marker)"),
                                        new Pair<>("금방", "adv. right away"),
                                        new Pair<>("파악한다", "v. grasps; figures out")
                                )
                        ),
                        new OnboardingCardTrans(
                                "fighting!; you can do it!",
                                "Facing a tough exam, the friends cheered each other on with shouts of 'fighting!'",
                                "Borrowed from English 'fighting' but repurposed in Korean as an encouraging cheer; in this sentence it takes the collocation 화이팅을 외치다 (to shout fighting), typical of high-pressure moments like exams or matches.",
                                MapBuilder.of(
                                        new Pair<>("어려운", "adj. difficult"),
                                        new Pair<>("시험을", "n. exam (+object marker)"),
                                        new Pair<>("앞두고", "v. facing; ahead of"),
                                        new Pair<>("친구들이", "n. friends (+subject marker)"),
                                        new Pair<>("서로", "adv. each other"),
                                        new Pair<>("화이팅을", "n. fighting (+object marker)"),
                                        new Pair<>("외쳤다", "v. shouted")
                                )
                        ),
                        new OnboardingCardTrans(
                                "famous restaurant; must-eat place",
                                "I heard there's a famous restaurant that only locals know about inside this alley.",
                                "Compound of 맛 (taste) + 집 (place) pointing to a standout eatery, often tucked away; modifiers like 유명한 or 현지인들만 아는 in this sentence highlight the insider-only, hidden-gem feel.",
                                MapBuilder.of(
                                        new Pair<>("이", "adj. this"),
                                        new Pair<>("골목", "n. alley"),
                                        new Pair<>("안쪽에", "n. inside (+location marker)"),
                                        new Pair<>("현지인들만", "n. only locals"),
                                        new Pair<>("아는", "v. know (modifier)"),
                                        new Pair<>("유명한", "adj. famous"),
                                        new Pair<>("맛집이", "n. great restaurant (+subject marker)"),
                                        new Pair<>("있다", "v. there is; exists")
                                )
                        )
                )),

                new Pair<String, List<OnboardingCardTrans>>("ja", CollectionUtils.listOf(
                        new OnboardingCardTrans(
                                "胸がときめく；ワクワクする",
                                "明日は初めての海外旅行だから、心がとてもワクワクする。",
                                "これから起こる素敵なことへの胸の高鳴りを表す語で、文中では「마음이 설레다」の主述構文として使われ、「첫」「내일」など期待の対象を示す語と組み合わさる。",
                                MapBuilder.of(
                                        new Pair<>("내일", "n. 明日"),
                                        new Pair<>("첫", "adj. 初めての"),
                                        new Pair<>("해외여행이라", "n. 海外旅行なので（해외여행+이라）"),
                                        new Pair<>("마음이", "n. 心（+主格助詞）"),
                                        new Pair<>("너무", "adv. とても"),
                                        new Pair<>("설레다", "v. ときめく；ワクワクする")
                                )
                        ),
                        new OnboardingCardTrans(
                                "大当たり；すごい",
                                "新しく公開された映画が大ヒットして、毎日完売だ。",
                                "興行や事業で爆発的成功を収める意を表し、文中では「대박을 터뜨리다」（大当たりを爆発させる）という定番コロケーションで使われている。韓国の若者が感嘆を込めて多用するスラング。",
                                MapBuilder.of(
                                        new Pair<>("새로", "adv. 新しく"),
                                        new Pair<>("개봉한", "v. 公開された"),
                                        new Pair<>("영화가", "n. 映画（+主格助詞）"),
                                        new Pair<>("대박을", "n. 大当たり（+目的格助詞）"),
                                        new Pair<>("터뜨려서", "v. 爆発させたので"),
                                        new Pair<>("매일", "adv. 毎日"),
                                        new Pair<>("매진이다", "n. 完売だ")
                                )
                        ),
                        new OnboardingCardTrans(
                                "空気を読む力；社会的察知力",
                                "彼は空気を読むのが早いので、相手の気持ちをすぐに察する。",
                                "場の空気や他人の気持ちを読む直感を指し、文中では「눈치가 빠르다」という定型コロケーションで機転の速さを表す。韓国の対人関係文化の中核を成す概念。",
                                MapBuilder.of(
                                        new Pair<>("그는", "pron. 彼は（+主題助詞）"),
                                        new Pair<>("눈치가", "n. 察知力（+主格助詞）"),
                                        new Pair<>("빨라서", "adj. 速いので"),
                                        new Pair<>("상대방의", "n. 相手の"),
                                        new Pair<>("기분을", "n. 気分（+目的格助詞）"),
                                        new Pair<>("금방", "adv. すぐに"),
                                        new Pair<>("파악한다", "v. 把握する；察する")
                                )
                        ),
                        new OnboardingCardTrans(
                                "ファイティン！；頑張れ！",
                                "難しい試験を前にして、友人たちが互いに「ファイティン！」と叫んだ。",
                                "英語 fighting に由来するが、韓国語では応援の掛け声へと変化した感動詞。文中では「화이팅을 외치다」の形で、試験や試合など緊張する場面で互いを鼓舞する定番表現として用いられている。",
                                MapBuilder.of(
                                        new Pair<>("어려운", "adj. 難しい"),
                                        new Pair<>("시험을", "n. 試験（+目的格助詞）"),
                                        new Pair<>("앞두고", "v. 前にして"),
                                        new Pair<>("친구들이", "n. 友人たち（+主格助詞）"),
                                        new Pair<>("서로", "adv. 互いに"),
                                        new Pair<>("화이팅을", "n. ファイティン（+目的格助詞）"),
                                        new Pair<>("외쳤다", "v. 叫んだ")
                                )
                        ),
                        new OnboardingCardTrans(
                                "人気レストラン；グルメスポット",
                                "この路地の奥に地元の人しか知らない有名なグルメ店があるらしい。",
                                "「맛」（味）+「집」（店）の合成語で、味に定評のある隠れた名店を指す。文中では「유명한」「현지인들만 아는」などの修飾語と組み合わされ、通好みの穴場感を際立たせている。",
                                MapBuilder.of(
                                        new Pair<>("이", "adj. この"),
                                        new Pair<>("골목", "n. 路地"),
                                        new Pair<>("안쪽에", "n. 奥に（+場所助詞）"),
                                        new Pair<>("현지인들만", "n. 地元の人だけ"),
                                        new Pair<>("아는", "v. 知っている（連体形）"),
                                        new Pair<>("유명한", "adj. 有名な"),
                                        new Pair<>("맛집이", "n. 人気レストラン（+主格助詞）"),
                                        new Pair<>("있다", "v. ある；存在する")
                                )
                        )
                )),

                new Pair<String, List<OnboardingCardTrans>>("es", CollectionUtils.listOf(
                        new OnboardingCardTrans(
                                "sentir mariposas; emoción anticipada",
                                "Mañana es mi primer viaje al extranjero y estoy muy emocionado.",
                                "Capta el aleteo en el pecho ante algo maravilloso que está por ocurrir; en esta frase se usa con la estructura 마음이 설레다 (literalmente 'el corazón palpita'), acompañada de marcadores como 첫 o 내일 para anclar la expectativa en un momento concreto.",
                                MapBuilder.of(
                                        new Pair<>("내일", "n. mañana"),
                                        new Pair<>("첫", "adj. primer/a"),
                                        new Pair<>("해외여행이라", "n. porque es un viaje al extranjero (해외여행+이라)"),
                                        new Pair<>("마음이", "n. corazón (+marcador de sujeto)"),
                                        new Pair<>("너무", "adv. muy; demasiado"),
                                        new Pair<>("설레다", "v. sentir mariposas; emocionarse")
                                )
                        ),
                        new OnboardingCardTrans(
                                "éxito rotundo; increíble",
                                "La película recién estrenada fue un éxito rotundo, agotando entradas todos los días.",
                                "Se refiere a un éxito explosivo en taquilla, negocios o cualquier empresa; la oración usa la colocación idiomática 대박을 터뜨리다 (literalmente 'hacer estallar un jackpot'), argot muy querido por los jóvenes coreanos.",
                                MapBuilder.of(
                                        new Pair<>("새로", "adv. nuevamente"),
                                        new Pair<>("개봉한", "v. estrenada"),
                                        new Pair<>("영화가", "n. película (+marcador de sujeto)"),
                                        new Pair<>("대박을", "n. éxito rotundo (+marcador de objeto)"),
                                        new Pair<>("터뜨려서", "v. estalló así que"),
                                        new Pair<>("매일", "adv. todos los días"),
                                        new Pair<>("매진이다", "n. agotado")
                                )
                        ),
                        new OnboardingCardTrans(
                                "inteligencia social; leer el ambiente",
                                "Él tiene un buen sentido social, así que capta el estado de ánimo de los demás enseguida.",
                                "Denota la intuición social para leer el ambiente y el humor ajeno; se combina con la frase fija 눈치가 빠르다 para describir a alguien de reacciones rápidas, concepto pilar de la etiqueta interpersonal coreana.",
                                MapBuilder.of(
                                        new Pair<>("그는", "pron. él (+marcador de tema)"),
                                        new Pair<>("눈치가", "n. sentido social (+marcador de sujeto)"),
                                        new Pair<>("빨라서", "adj. rápido así que"),
                                        new Pair<>("상대방의", "n. de la otra persona"),
                                        new Pair<>("기분을", "n. ánimo (+marcador de objeto)"),
                                        new Pair<>("금방", "adv. enseguida"),
                                        new Pair<>("파악한다", "v. capta; comprende")
                                )
                        ),
                        new OnboardingCardTrans(
                                "¡ánimo!; ¡tú puedes!",
                                "Ante un examen difícil, los amigos se animaron mutuamente gritando '¡fighting!'",
                                "Tomada del inglés 'fighting' pero reconvertida en una interjección de ánimo en coreano; aquí aparece con la colocación 화이팅을 외치다 (gritar fighting), típica de momentos de alta presión como exámenes o competiciones.",
                                MapBuilder.of(
                                        new Pair<>("어려운", "adj. difícil"),
                                        new Pair<>("시험을", "n. examen (+marcador de objeto)"),
                                        new Pair<>("앞두고", "v. ante; frente a"),
                                        new Pair<>("친구들이", "n. amigos (+marcador de sujeto)"),
                                        new Pair<>("서로", "adv. mutuamente"),
                                        new Pair<>("화이팅을", "n. fighting (+marcador de objeto)"),
                                        new Pair<>("외쳤다", "v. gritaron")
                                )
                        ),
                        new OnboardingCardTrans(
                                "restaurante famoso; lugar imperdible",
                                "Dicen que en el interior de este callejón hay un restaurante famoso que solo conocen los locales.",
                                "Compuesto de 맛 (sabor) + 집 (lugar) que apunta a un local de comida destacada, a menudo escondido; modificadores como 유명한 o 현지인들만 아는 en la frase resaltan esa sensación de joya secreta.",
                                MapBuilder.of(
                                        new Pair<>("이", "adj. este"),
                                        new Pair<>("골목", "n. callejón"),
                                        new Pair<>("안쪽에", "n. interior (+marcador de lugar)"),
                                        new Pair<>("현지인들만", "n. solo los locales"),
                                        new Pair<>("아는", "v. que conocen"),
                                        new Pair<>("유명한", "adj. famoso"),
                                        new Pair<>("맛집이", "n. restaurante famoso (+marcador de sujeto)"),
                                        new Pair<>("있다", "v. hay; existe")
                                )
                        )
                )),

                new Pair<String, List<OnboardingCardTrans>>("it", CollectionUtils.listOf(
                        new OnboardingCardTrans(
                                "sentire le farfalle; trepidazione",
                                "Domani è il mio primo viaggio all'estero e sono emozionatissimo.",
                                "Cattura il battito del cuore prima di qualcosa di meraviglioso; nella frase segue lo schema 마음이 설레다 (letteralmente 'il cuore palpita'), accompagnato da marcatori come 첫 o 내일 che ancorano l'attesa a un evento preciso.",
                                MapBuilder.of(
                                        new Pair<>("내일", "n. domani"),
                                        new Pair<>("첫", "adj. primo/a"),
                                        new Pair<>("해외여행이라", "n. perché è un viaggio all'estero (해외여행+이라)"),
                                        new Pair<>("마음이", "n. cuore (+marcatore soggetto)"),
                                        new Pair<>("너무", "adv. troppo; molto"),
                                        new Pair<>("설레다", "v. essere emozionato; trepidare")
                                )
                        ),
                        new OnboardingCardTrans(
                                "grande successo; incredibile",
                                "Il film appena uscito è stato un enorme successo, con il tutto esaurito ogni giorno.",
                                "Indica un successo esplosivo al botteghino, negli affari o in qualsiasi impresa; la frase usa la collocazione idiomatica 대박을 터뜨리다 (letteralmente 'far esplodere un jackpot'), gergo molto amato dai giovani coreani.",
                                MapBuilder.of(
                                        new Pair<>("새로", "adv. di recente"),
                                        new Pair<>("개봉한", "v. uscito (film)"),
                                        new Pair<>("영화가", "n. film (+marcatore soggetto)"),
                                        new Pair<>("대박을", "n. grande successo (+marcatore oggetto)"),
                                        new Pair<>("터뜨려서", "v. esploso quindi"),
                                        new Pair<>("매일", "adv. ogni giorno"),
                                        new Pair<>("매진이다", "n. tutto esaurito")
                                )
                        ),
                        new OnboardingCardTrans(
                                "sensibilità sociale; leggere l'ambiente",
                                "Lui ha un'ottima sensibilità sociale, quindi capisce subito l'umore degli altri.",
                                "Indica l'intuito sociale per leggere l'ambiente e l'umore altrui; si combina con la collocazione fissa 눈치가 빠르다 per descrivere chi è pronto di riflessi — concetto cardine dell'etichetta interpersonale coreana.",
                                MapBuilder.of(
                                        new Pair<>("그는", "pron. lui (+marcatore tema)"),
                                        new Pair<>("눈치가", "n. sensibilità sociale (+marcatore soggetto)"),
                                        new Pair<>("빨라서", "adj. veloce quindi"),
                                        new Pair<>("상대방의", "n. dell'altra persona"),
                                        new Pair<>("기분을", "n. umore (+marcatore oggetto)"),
                                        new Pair<>("금방", "adv. subito"),
                                        new Pair<>("파악한다", "v. capisce; coglie")
                                )
                        ),
                        new OnboardingCardTrans(
                                "forza!; ce la puoi fare!",
                                "Di fronte a un esame difficile, gli amici si sono incoraggiati gridando 'fighting!'",
                                "Preso dall'inglese 'fighting' ma reinterpretato in coreano come un'esclamazione di incoraggiamento; qui compare con la collocazione 화이팅을 외치다 (gridare fighting), tipica di momenti di alta tensione come esami o gare.",
                                MapBuilder.of(
                                        new Pair<>("어려운", "adj. difficile"),
                                        new Pair<>("시험을", "n. esame (+marcatore oggetto)"),
                                        new Pair<>("앞두고", "v. di fronte a"),
                                        new Pair<>("친구들이", "n. amici (+marcatore soggetto)"),
                                        new Pair<>("서로", "adv. a vicenda"),
                                        new Pair<>("화이팅을", "n. fighting (+marcatore oggetto)"),
                                        new Pair<>("외쳤다", "v. gridarono")
                                )
                        ),
                        new OnboardingCardTrans(
                                "ristorante famoso; posto imperdibile",
                                "Ho sentito che in fondo a questo vicolo c'è un ristorante famoso conosciuto solo dai locali.",
                                "Composto da 맛 (gusto) + 집 (posto) per indicare un locale dal sapore eccellente, spesso nascosto; modificatori come 유명한 o 현지인들만 아는 nella frase esaltano il senso di perla segreta conosciuta solo agli intenditori.",
                                MapBuilder.of(
                                        new Pair<>("이", "adj. questo"),
                                        new Pair<>("골목", "n. vicolo"),
                                        new Pair<>("안쪽에", "n. all'interno (+marcatore luogo)"),
                                        new Pair<>("현지인들만", "n. solo i locali"),
                                        new Pair<>("아는", "v. che conoscono"),
                                        new Pair<>("유명한", "adj. famoso"),
                                        new Pair<>("맛집이", "n. ristorante famoso (+marcatore soggetto)"),
                                        new Pair<>("있다", "v. c'è; esiste")
                                )
                        )
                )),

                new Pair<String, List<OnboardingCardTrans>>("de", CollectionUtils.listOf(
                        new OnboardingCardTrans(
                                "Schmetterlinge im Bauch; freudige Aufregung",
                                "Morgen ist meine erste Auslandsreise und ich bin so aufgeregt.",
                                "Fängt das freudige Flattern vor etwas Schönem ein; im Satz folgt es dem Schema 마음이 설레다 (wörtlich 'das Herz flattert'), begleitet von Markern wie 첫 oder 내일, die die Vorfreude auf ein konkretes Ereignis verankern.",
                                MapBuilder.of(
                                        new Pair<>("내일", "n. morgen"),
                                        new Pair<>("첫", "adj. erste/r"),
                                        new Pair<>("해외여행이라", "n. weil es eine Auslandsreise ist (해외여행+이라)"),
                                        new Pair<>("마음이", "n. Herz (+Subjektmarkierung)"),
                                        new Pair<>("너무", "adv. so; sehr"),
                                        new Pair<>("설레다", "v. aufgeregt sein; kribbeln")
                                )
                        ),
                        new OnboardingCardTrans(
                                "Volltreffer; der Hit",
                                "Der neu erschienene Film war ein Riesenerfolg und ist jeden Tag ausverkauft.",
                                "Bezeichnet einen explosiven Erfolg an den Kinokassen, im Geschäft oder bei jedem Unterfangen; der Satz nutzt die idiomatische Kombination 대박을 터뜨리다 (wörtlich 'einen Jackpot platzen lassen') — ein Lieblings-Slang der jungen Koreaner.",
                                MapBuilder.of(
                                        new Pair<>("새로", "adv. neu"),
                                        new Pair<>("개봉한", "v. erschienen (Film)"),
                                        new Pair<>("영화가", "n. Film (+Subjektmarkierung)"),
                                        new Pair<>("대박을", "n. Volltreffer (+Objektmarkierung)"),
                                        new Pair<>("터뜨려서", "v. explodiert also"),
                                        new Pair<>("매일", "adv. jeden Tag"),
                                        new Pair<>("매진이다", "n. ausverkauft")
                                )
                        ),
                        new OnboardingCardTrans(
                                "soziales Gespür; die Stimmung lesen",
                                "Er hat ein schnelles soziales Gespür und erkennt die Stimmung anderer sofort.",
                                "Bezeichnet die soziale Intuition, Stimmungen und Untertöne zu lesen; im Satz kollokiert es mit der festen Wendung 눈치가 빠르다 (schnelles Gespür haben) — ein Eckpfeiler der koreanischen Umgangskultur.",
                                MapBuilder.of(
                                        new Pair<>("그는", "pron. er (+Themamarkierung)"),
                                        new Pair<>("눈치가", "n. soziales Gespür (+Subjektmarkierung)"),
                                        new Pair<>("빨라서", "adj. schnell also"),
                                        new Pair<>("상대방의", "n. des Gegenübers"),
                                        new Pair<>("기분을", "n. Stimmung (+Objektmarkierung)"),
                                        new Pair<>("금방", "adv. sofort"),
                                        new Pair<>("파악한다", "v. erkennt; erfasst")
                                )
                        ),
                        new OnboardingCardTrans(
                                "Kämpfen!; Du schaffst das!",
                                "Vor einer schwierigen Prüfung feuerten sich die Freunde gegenseitig mit 'Fighting!' an.",
                                "Aus dem Englischen 'fighting' entlehnt, im Koreanischen aber als Anfeuerungsruf umgemünzt; hier tritt es in der Kollokation 화이팅을 외치다 (Fighting rufen) auf, typisch für Drucksituationen wie Prüfungen oder Wettkämpfe.",
                                MapBuilder.of(
                                        new Pair<>("어려운", "adj. schwierig"),
                                        new Pair<>("시험을", "n. Prüfung (+Objektmarkierung)"),
                                        new Pair<>("앞두고", "v. vor; angesichts"),
                                        new Pair<>("친구들이", "n. Freunde (+Subjektmarkierung)"),
                                        new Pair<>("서로", "adv. gegenseitig"),
                                        new Pair<>("화이팅을", "n. Fighting (+Objektmarkierung)"),
                                        new Pair<>("외쳤다", "v. riefen")
                                )
                        ),
                        new OnboardingCardTrans(
                                "berühmtes Restaurant; Geheimtipp",
                                "In dieser Gasse soll es ein berühmtes Restaurant geben, das nur Einheimische kennen.",
                                "Zusammensetzung aus 맛 (Geschmack) + 집 (Ort) für ein kulinarisches Aushängeschild, oft versteckt gelegen; Modifikatoren wie 유명한 oder 현지인들만 아는 unterstreichen im Satz das Insider-Gefühl eines verborgenen Geheimtipps.",
                                MapBuilder.of(
                                        new Pair<>("이", "adj. diese/r"),
                                        new Pair<>("골목", "n. Gasse"),
                                        new Pair<>("안쪽에", "n. im Inneren (+Ortsmarkierung)"),
                                        new Pair<>("현지인들만", "n. nur Einheimische"),
                                        new Pair<>("아는", "v. die kennen"),
                                        new Pair<>("유명한", "adj. berühmt"),
                                        new Pair<>("맛집이", "n. berühmtes Restaurant (+Subjektmarkierung)"),
                                        new Pair<>("있다", "v. es gibt; existiert")
                                )
                        )
                ))
        );
    }

/**
 * Card data for the Cantonese phrase cards.
 */

    /**
     * Five cards per language ("zh", "en"), each with a phrase meaning, an example sentence,
     * a usage note and a word-by-word glossary of the example.
     */
    public static final java.util.Map<String, java.util.List<app.model.OnboardingCardTrans>> cardsByLanguage() {
        // Only "zh" and "en" are keyed here, each holding five Cantonese cards, built through
        // mapOf and csvListTransE from an array rather than through of and listOf as in
        // buildCatalogs. The two lists match by position, and their glossary keys are identical
        // card for card. Card 2 in both glosses the twelve words 佢, 考試, 攞, 咗, 第一名, 成日, 都, 好, 噉, 同,
        // 人 and 講. A word used in several cards, such as 都, is repeated in each card's own
        // glossary rather than shared.
        return MapBuilder.mapOf(
            new Pair<>("zh", CollectionUtils.csvListTransE(new app.model.OnboardingCardTrans[]{
                    new app.model.OnboardingCardTrans("喝早茶；去茶楼吃点心", "星期天早上和家人一起去喝早茶，选了几笼点心慢慢享用。", "粤语中代表上茶楼品茗吃点心的社交活动，句中与「揀籠點心」「慢慢歎」搭配，凸显广东人边聊边叹茶的从容节奏，是家庭聚会的核心场景。", MapBuilder.mapOf(new Pair<>("星期日", "n. 星期天"), new Pair<>("朝早", "n. 早上"), new Pair<>("同", "prep. 和；跟"), new Pair<>("屋企人", "n. 家人"), new Pair<>("一齊", "adv. 一起"), new Pair<>("去", "v. 去"), new Pair<>("揀", "v. 挑选"), new Pair<>("咗", "part. 了（完成体助词）"), new Pair<>("幾", "num. 几"), new Pair<>("籠", "clf. 笼（量词）"), new Pair<>("點心", "n. 点心"), new Pair<>("慢慢", "adv. 慢慢地"), new Pair<>("歎", "v. 享受"))),
                    new app.model.OnboardingCardTrans("得意洋洋；炫耀", "他考试拿了第一名，整天都很得意地跟人炫耀。", "形容自鸣得意、爱炫耀的神气模样，多带贬义；句中以「好巴閉噉同人講」这种副词化用法出现，描绘逢人就显摆的日常姿态，是港人口头常挂嘴边的评语。", MapBuilder.mapOf(new Pair<>("佢", "pron. 他/她"), new Pair<>("考試", "n. 考试"), new Pair<>("攞", "v. 拿；取得"), new Pair<>("咗", "part. 了（完成体）"), new Pair<>("第一名", "n. 第一名"), new Pair<>("成日", "adv. 整天；总是"), new Pair<>("都", "adv. 都"), new Pair<>("好", "adv. 很"), new Pair<>("噉", "adv. 这样地"), new Pair<>("同", "prep. 跟"), new Pair<>("人", "n. 人"), new Pair<>("講", "v. 说"))),
                    new app.model.OnboardingCardTrans("随机应变；灵活应对", "计划变了，你要懂得随机应变，不要死守原来的方案。", "源自「执住生机」，强调根据情势灵活变通，不拘泥既定方案；句中以「識得執生」搭配并与「唔好死跟」对照，劝人在计划生变时及时应对。", MapBuilder.mapOf(new Pair<>("呢個", "pron. 这个"), new Pair<>("計劃", "n. 计划"), new Pair<>("變", "v. 变了"), new Pair<>("你", "pron. 你"), new Pair<>("要", "v. 要；需要"), new Pair<>("識得", "v. 懂得"), new Pair<>("唔好", "adv. 不要"), new Pair<>("死", "adv. 死板地"), new Pair<>("跟", "v. 跟从"), new Pair<>("原本", "adj. 原来的"), new Pair<>("嘅", "part. 的（助词）"), new Pair<>("方案", "n. 方案"))),
                    new app.model.OnboardingCardTrans("老朋友；好哥们", "他是我从小玩到大的老朋友，有什么事都可以找他聊。", "粤语里亲昵称呼相交多年的好友，比「朋友」更带哥们情分；句中「由細玩到大嘅老友記」用「由……到……」时间跨度短语凸显从童年延续至今的交情。", MapBuilder.mapOf(new Pair<>("佢", "pron. 他"), new Pair<>("係", "v. 是"), new Pair<>("我", "pron. 我"), new Pair<>("由細", "adv. 从小"), new Pair<>("玩", "v. 玩"), new Pair<>("到", "prep. 到"), new Pair<>("大", "adj. 大"), new Pair<>("有", "v. 有"), new Pair<>("乜嘢", "pron. 什么"), new Pair<>("事", "n. 事情"), new Pair<>("都", "adv. 都"), new Pair<>("可以", "v. 可以"), new Pair<>("搵", "v. 找"), new Pair<>("傾", "v. 聊天"))),
                    new app.model.OnboardingCardTrans("聪明；机灵", "这个小孩很聪明，一学就会，老师都夸他厉害。", "粤语常用褒义词，形容头脑灵光、反应敏捷，尤指能举一反三；句中与「一學就識」这种「一……就……」句式呼应，生动刻画孩子接受新事物时的机敏。", MapBuilder.mapOf(new Pair<>("呢個", "pron. 这个"), new Pair<>("細路仔", "n. 小孩"), new Pair<>("好", "adv. 很"), new Pair<>("一", "num. 一"), new Pair<>("學", "v. 学"), new Pair<>("就", "adv. 就"), new Pair<>("識", "v. 会；懂"), new Pair<>("老師", "n. 老师"), new Pair<>("都", "adv. 都"), new Pair<>("讚", "v. 夸赞"), new Pair<>("叻", "adj. 厉害；能干")))})),
            new Pair<>("en", CollectionUtils.csvListTransE(new app.model.OnboardingCardTrans[]{
                    new app.model.OnboardingCardTrans("yum cha; dim sum brunch", "On Sunday morning, we went for yum cha with the family, picking a few baskets of dim sum to savor.", "Refers to the teahouse ritual of sipping tea and sharing dim sum; the sentence pairs it with 揀籠點心 and 慢慢歎, capturing the unhurried pace of Cantonese family gatherings where chat and tea flow together.", MapBuilder.mapOf(new Pair<>("星期日", "n. Sunday"), new Pair<>("朝早", "n. morning"), new Pair<>("同", "prep. with"), new Pair<>("屋企人", "n. family members"), new Pair<>("一齊", "adv. together"), new Pair<>("去", "v. to go"), new Pair<>("揀", "v. to pick; to choose"), new Pair<>("咗", "part. (perfective aspect marker)"), new Pair<>("幾", "num. several"), new Pair<>("籠", "clf. basket (classifier)"), new Pair<>("點心", "n. dim sum"), new Pair<>("慢慢", "adv. slowly"), new Pair<>("歎", "v. to savor; to enjoy"))),
                    new app.model.OnboardingCardTrans("show-offy; boastful", "He got first place on the exam and brags about it to everyone all day long.", "Describes a smug, show-off manner, usually derogatory; in the sentence it appears as 好巴閉噉同人講, using the adverbial 噉 structure to paint the habit of swaggering about one's achievements to anyone who'll listen.", MapBuilder.mapOf(new Pair<>("佢", "pron. he/she"), new Pair<>("考試", "n. exam"), new Pair<>("攞", "v. to get; to take"), new Pair<>("咗", "part. (perfective marker)"), new Pair<>("第一名", "n. first place"), new Pair<>("成日", "adv. all day; always"), new Pair<>("都", "adv. always"), new Pair<>("好", "adv. very"), new Pair<>("噉", "adv. like this"), new Pair<>("同", "prep. to; with"), new Pair<>("人", "n. people"), new Pair<>("講", "v. to say; to tell"))),
                    new app.model.OnboardingCardTrans("to think on your feet; to improvise", "The plan changed — you need to think on your feet, don't just stick to the original approach.", "Literally 'catch the living chance' — to adapt on the fly rather than cling to a fixed script; the sentence pairs 識得執生 with the contrast 唔好死跟, urging nimbleness whenever a plan changes.", MapBuilder.mapOf(new Pair<>("呢個", "pron. this"), new Pair<>("計劃", "n. plan"), new Pair<>("變", "v. changed"), new Pair<>("你", "pron. you"), new Pair<>("要", "v. must; need to"), new Pair<>("識得", "v. to know how to"), new Pair<>("唔好", "adv. don't"), new Pair<>("死", "adv. rigidly"), new Pair<>("跟", "v. to follow"), new Pair<>("原本", "adj. original"), new Pair<>("嘅", "part. (possessive particle)"), new Pair<>("方案", "n. plan; approach"))),
                    new app.model.OnboardingCardTrans("old friend; close buddy", "He's been my best buddy since childhood — I can turn to him for anything.", "An affectionate Cantonese label for long-time buddies, warmer than a plain 朋友; the sentence uses 由細玩到大嘅老友記, with the 由……到…… time-span frame highlighting a friendship carried from childhood to now.", MapBuilder.mapOf(new Pair<>("佢", "pron. he"), new Pair<>("係", "v. is"), new Pair<>("我", "pron. I; my"), new Pair<>("由細", "adv. since childhood"), new Pair<>("玩", "v. to play; to hang out"), new Pair<>("到", "prep. until"), new Pair<>("大", "adj. grown up"), new Pair<>("有", "v. to have"), new Pair<>("乜嘢", "pron. what; whatever"), new Pair<>("事", "n. matter; thing"), new Pair<>("都", "adv. all"), new Pair<>("可以", "v. can"), new Pair<>("搵", "v. to find; to look for"), new Pair<>("傾", "v. to chat"))),
                    new app.model.OnboardingCardTrans("smart; sharp; clever", "This kid is really smart — picks things up right away, and even the teacher praises him.", "A go-to Cantonese compliment for someone sharp and quick on the uptake; the sentence echoes it through the 一學就識 pattern (as soon as … then …), vividly capturing a child who grasps new things in a flash.", MapBuilder.mapOf(new Pair<>("呢個", "pron. this"), new Pair<>("細路仔", "n. kid; child"), new Pair<>("好", "adv. very"), new Pair<>("一", "num. one; as soon as"), new Pair<>("學", "v. to learn"), new Pair<>("就", "adv. then; immediately"), new Pair<>("識", "v. to know; to understand"), new Pair<>("老師", "n. teacher"), new Pair<>("都", "adv. even; also"), new Pair<>("讚", "v. to praise"), new Pair<>("叻", "adj. smart; capable")))})
        ));
    }
}

package app.model;

import app.lessons.GermanVocabulary;
import app.util.HashUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds onboarding cards for eight study languages. Each card pairs a template with its
 * translation in one other language.
 */
public final class ExampleSentences implements ub.a_2 {

  public final int index;

  public ExampleSentences(int index) {
    this.index = index;
  }

  /**
   * Rebuilds every template, translation and card on each call. It returns a LinkedHashMap from
   * "<translation language>_<deck language>" to that pair's cards, typed as Object. Keys for
   * skipped languages are absent rather than mapped to an empty list.
   */
  private final Object collectDecks() {
    // The order of these five templates is the contract for every translation list in this deck.
    // The zh, ja, ko, es, it and de lists below each hold five entries in this same order:
    // resilient, serendipity, eloquent, meticulous, wanderlust. Adding, removing or moving a
    // template means doing the same in all six lists, or the pairing below either drops a language
    // or attaches text to the wrong word. The last argument is either null or a word that appears
    // verbatim in that template's own sentence, such as "quaint".
    List<OnboardingCardTmpl> enExamples = gb.m_2
        .i(new OnboardingCardTmpl[]{
            new OnboardingCardTmpl(
                "resilient", "adj.", "/rɪˈzɪliənt/",
                "She remained resilient despite facing numerous setbacks in her career.",
                null),
            new OnboardingCardTmpl(
                "serendipity", "n.", "/ˌserənˈdɪpɪti/",
                "By sheer serendipity, they stumbled upon a quaint bookshop tucked away in a cobblestone alley.",
                "quaint"),
            new OnboardingCardTmpl(
                "eloquent", "adj.", "/ˈeləkwənt/",
                "The professor gave an eloquent speech that moved the entire audience to tears.",
                null),
            new OnboardingCardTmpl(
                "meticulous", "adj.", "/məˈtɪkjələs/",
                "Her meticulous attention to detail made the project a huge success.",
                null),
            new OnboardingCardTmpl(
                "wanderlust", "n.", "/ˈwɒndəlʌst/",
                "His wanderlust led him to explore remote villages across Southeast Asia.",
                null)
        });

    // Declared here but assigned only after the Chinese list is built. Java's definite-assignment
    // rule rejects at compile time any read before that assignment.
    fb.j_2 jaPair;
    // Each gloss list covers the other words of its sentence but never the headword itself. A word
    // appears once even where the sentence repeats it; the serendipity sentence uses "a" twice but
    // has one entry. All keys are lowercase, including "southeast" and "asia".
    fb.j_2 zhPair = new fb.j_2("zh",
        gb.m_2.i(new OnboardingCardTrans[]{
            new OnboardingCardTrans(
                "能迅速恢复的；有韧性的",
                "尽管在职业生涯中遭遇了无数挫折，她依然保持着韧性。",
                "形容人或事物在挫折、逆境下仍能保持状态、迅速复原的韧性，常与 remain、stay 等系动词连用。",
                gb.v_2.c(
                    new fb.j_2("she", "pron. 她"),
                    new fb.j_2("remained", "v. 保持；依然是"),
                    new fb.j_2("despite", "prep. 尽管；虽然"),
                    new fb.j_2("facing", "v. 面对；面临"),
                    new fb.j_2("numerous", "adj. 众多的；许多的"),
                    new fb.j_2("setbacks", "n. 挫折；阻碍"),
                    new fb.j_2("in", "prep. 在...里"),
                    new fb.j_2("her", "pron. 她的"),
                    new fb.j_2("career", "n. 职业；事业")
                )
            ),
            new OnboardingCardTrans(
                "意外发现美好事物的运气",
                "纯属机缘巧合，他们在一条鹅卵石小巷里偶然发现了一家别致的书店。",
                "指在毫无预期时偶然邂逅美好事物的幸运，常与介词 by 搭配；源自英国作家笔下的古波斯童话，带浪漫色彩。",
                gb.v_2.c(
                    new fb.j_2("by", "prep. 通过；凭借"),
                    new fb.j_2("sheer", "adj. 纯粹的；十足的"),
                    new fb.j_2("they", "pron. 他们"),
                    new fb.j_2("stumbled", "v. 偶然发现；无意中碰到"),
                    new fb.j_2("upon", "prep. 在...上（stumble upon = 偶然发现）"),
                    new fb.j_2("a", "art. 一个（不定冠词）"),
                    new fb.j_2("quaint", "adj. 古雅的；别致的"),
                    new fb.j_2("bookshop", "n. 书店"),
                    new fb.j_2("tucked", "v. 藏在；塞进"),
                    new fb.j_2("away", "adv. 远离；在远处"),
                    new fb.j_2("in", "prep. 在...里"),
                    new fb.j_2("cobblestone", "adj. 鹅卵石铺的"),
                    new fb.j_2("alley", "n. 小巷；胡同")
                )
            ),
            new OnboardingCardTrans(
                "雄辩的；有口才的",
                "教授发表了一场雄辩的演讲，让全场观众感动落泪。",
                "用来评价演讲、文字等富有感染力、能打动人心的表达；多修饰 speech、silence、writer 等名词。",
                gb.v_2.c(
                    new fb.j_2("the", "art. 定冠词（特指）"),
                    new fb.j_2("professor", "n. 教授"),
                    new fb.j_2("gave", "v. 给予；发表"),
                    new fb.j_2("an", "art. 一个（不定冠词）"),
                    new fb.j_2("speech", "n. 演讲；讲话"),
                    new fb.j_2("that", "conj. （引导从句）"),
                    new fb.j_2("moved", "v. 感动；打动"),
                    new fb.j_2("entire", "adj. 整个的；全部的"),
                    new fb.j_2("audience", "n. 观众；听众"),
                    new fb.j_2("to", "prep. 到；向"),
                    new fb.j_2("tears", "n. 眼泪")
                )
            ),
            new OnboardingCardTrans(
                "一丝不苟的；非常仔细的",
                "她对细节一丝不苟的关注使这个项目取得了巨大成功。",
                "描述做事一丝不苟、对每个细节都极度认真的态度，最经典的搭配是 attention to detail。",
                gb.v_2.c(
                    new fb.j_2("her", "pron. 她的"),
                    new fb.j_2("attention", "n. 注意；关注"),
                    new fb.j_2("to", "prep. 到；向"),
                    new fb.j_2("detail", "n. 细节"),
                    new fb.j_2("made", "v. 使得；让"),
                    new fb.j_2("the", "art. 定冠词（特指）"),
                    new fb.j_2("project", "n. 项目；工程"),
                    new fb.j_2("a", "art. 一个（不定冠词）"),
                    new fb.j_2("huge", "adj. 巨大的；庞大的"),
                    new fb.j_2("success", "n. 成功")
                )
            ),
            new OnboardingCardTrans(
                "旅行癖；对旅行的强烈渴望",
                "他的旅行癖驱使他探索了东南亚各地的偏远村庄。",
                "源自德语，意为对远方旅行与未知探险的强烈渴望，多作主语引出人物的旅行动机。",
                gb.v_2.c(
                    new fb.j_2("his", "pron. 他的"),
                    new fb.j_2("led", "v. 引导；带领"),
                    new fb.j_2("him", "pron. 他（宾格）"),
                    new fb.j_2("to", "prep. 到；向"),
                    new fb.j_2("explore", "v. 探索；考察"),
                    new fb.j_2("remote", "adj. 偏远的；遥远的"),
                    new fb.j_2("villages", "n. 村庄；乡村"),
                    new fb.j_2("across", "prep. 遍及；横跨"),
                    new fb.j_2("southeast", "n./adj. 东南；东南方的"),
                    new fb.j_2("asia", "n. 亚洲")
                )
            )
        })
    );
    // Five entries in template order. The gloss keys match the Chinese list word for word; only
    // the glosses differ.
    jaPair = new fb.j_2("ja",
        gb.m_2.i(new OnboardingCardTrans[]{
            new OnboardingCardTrans(
                "回復力のある；逆境に強い",
                "彼女はキャリアの中で数々の挫折に直面しながらも、しなやかに立ち直り続けた。",
                "逆境の中でも折れずに立ち直る粘り強さを形容する語。remainやstayなどの動詞と組み合わせて「〜のままでいる」という状態を表すのが定番の使い方。",
                gb.v_2.c(
                    new fb.j_2("she", "pron. 彼女"),
                    new fb.j_2("remained", "v. 〜のままでいた"),
                    new fb.j_2("despite", "prep. 〜にもかかわらず"),
                    new fb.j_2("facing", "v. 直面する"),
                    new fb.j_2("numerous", "adj. 数多くの"),
                    new fb.j_2("setbacks", "n. 挫折；後退"),
                    new fb.j_2("in", "prep. 〜において"),
                    new fb.j_2("her", "pron. 彼女の"),
                    new fb.j_2("career", "n. キャリア；経歴")
                )
            ),
            new OnboardingCardTrans(
                "思いがけない幸運な発見",
                "まったくの偶然から、石畳の路地に隠れた趣のある書店を見つけた。",
                "予期せず素敵なものに出会う幸運を指し、byと組み合わせてby serendipityという形でよく使われる。英国作家が古ペルシャの童話から造った語で、ロマンチックな響きを持つ。",
                gb.v_2.c(
                    new fb.j_2("by", "prep. 〜によって"),
                    new fb.j_2("sheer", "adj. まったくの；純粋な"),
                    new fb.j_2("they", "pron. 彼ら"),
                    new fb.j_2("stumbled", "v. 偶然出くわした"),
                    new fb.j_2("upon", "prep. 〜の上に（stumble upon＝偶然発見する）"),
                    new fb.j_2("a", "art. 不定冠詞"),
                    new fb.j_2("quaint", "adj. 趣のある；風変わりな"),
                    new fb.j_2("bookshop", "n. 書店"),
                    new fb.j_2("tucked", "v. 隠れた；しまい込まれた"),
                    new fb.j_2("away", "adv. 離れて"),
                    new fb.j_2("in", "prep. 〜の中に"),
                    new fb.j_2("cobblestone", "adj. 石畳の"),
                    new fb.j_2("alley", "n. 路地；小道")
                )
            ),
            new OnboardingCardTrans(
                "雄弁な；説得力のある",
                "教授は聴衆全体を涙させるほど雄弁なスピーチを行った。",
                "スピーチや文章などが流暢で人の心を動かす力を持つことを評価する語。speech、silence、writerといった名詞を修飾する使い方が典型的。",
                gb.v_2.c(
                    new fb.j_2("the", "art. 定冠詞"),
                    new fb.j_2("professor", "n. 教授"),
                    new fb.j_2("gave", "v. 行った；与えた"),
                    new fb.j_2("an", "art. 不定冠詞"),
                    new fb.j_2("speech", "n. スピーチ；演説"),
                    new fb.j_2("that", "conj. 〜という（関係代名詞）"),
                    new fb.j_2("moved", "v. 感動させた"),
                    new fb.j_2("entire", "adj. 全体の"),
                    new fb.j_2("audience", "n. 聴衆；観客"),
                    new fb.j_2("to", "prep. 〜へ"),
                    new fb.j_2("tears", "n. 涙")
                )
            ),
            new OnboardingCardTrans(
                "細部にこだわる；几帳面な",
                "彼女の細部への几帳面な注意がプロジェクトを大成功に導いた。",
                "物事に手を抜かず細部まで徹底的に注意を払う姿勢を描写する語。attention to detailというコロケーションで使われるのが最も定番。",
                gb.v_2.c(
                    new fb.j_2("her", "pron. 彼女の"),
                    new fb.j_2("attention", "n. 注意；関心"),
                    new fb.j_2("to", "prep. 〜への"),
                    new fb.j_2("detail", "n. 細部；詳細"),
                    new fb.j_2("made", "v. 〜にした"),
                    new fb.j_2("the", "art. 定冠詞"),
                    new fb.j_2("project", "n. プロジェクト"),
                    new fb.j_2("a", "art. 不定冠詞"),
                    new fb.j_2("huge", "adj. 巨大な"),
                    new fb.j_2("success", "n. 成功")
                )
            ),
            new OnboardingCardTrans(
                "放浪癖；旅への強い憧れ",
                "彼の放浪癖が、東南アジアの辺鄙な村々を探検させた。",
                "ドイツ語のWanderlustに由来し、遠い土地や未知の世界への抗いがたい憧れを表す語。主語として人物の旅の動機を導く形で使われることが多い。",
                gb.v_2.c(
                    new fb.j_2("his", "pron. 彼の"),
                    new fb.j_2("led", "v. 導いた"),
                    new fb.j_2("him", "pron. 彼を"),
                    new fb.j_2("to", "prep. 〜するために"),
                    new fb.j_2("explore", "v. 探検する"),
                    new fb.j_2("remote", "adj. 辺鄙な；遠い"),
                    new fb.j_2("villages", "n. 村々"),
                    new fb.j_2("across", "prep. 〜を横断して"),
                    new fb.j_2("southeast", "n./adj. 東南"),
                    new fb.j_2("asia", "n. アジア")
                )
            )
        })
    );

    // Five entries in template order, with the same gloss keys as the Chinese and Japanese lists.
    fb.j_2 koPair = new fb.j_2("ko",
        gb.m_2.i(new OnboardingCardTrans[]{
            new OnboardingCardTrans(
                "회복력 있는; 역경에 강한",
                "그녀는 경력에서 수많은 좌절에 직면했음에도 불구하고 회복력을 유지했다.",
                "역경 속에서도 흔들리지 않고 빠르게 회복하는 강인함을 묘사하는 형용사. remain이나 stay 같은 연결동사와 함께 '계속 ~한 상태를 유지하다'라는 구조로 자주 쓰인다.",
                gb.v_2.c(
                    new fb.j_2("she", "pron. 그녀"),
                    new fb.j_2("remained", "v. ~한 상태로 남다"),
                    new fb.j_2("despite", "prep. ~에도 불구하고"),
                    new fb.j_2("facing", "v. 직면하다"),
                    new fb.j_2("numerous", "adj. 수많은"),
                    new fb.j_2("setbacks", "n. 좌절; 실패"),
                    new fb.j_2("in", "prep. ~에서"),
                    new fb.j_2("her", "pron. 그녀의"),
                    new fb.j_2("career", "n. 경력; 직업")
                )
            ),
            new OnboardingCardTrans(
                "뜻밖의 행운; 우연한 발견",
                "순전한 우연으로, 그들은 조약돌 골목에 숨겨진 아담한 서점을 발견했다.",
                "전혀 예상하지 못한 순간에 멋진 것을 우연히 마주치는 행운을 나타내는 말로, 전치사 by와 함께 by serendipity 형태로 쓰이는 경우가 많다. 영국 작가가 고대 페르시아 동화에서 따온 어원을 지녀 낭만적인 뉘앙스가 있다.",
                gb.v_2.c(
                    new fb.j_2("by", "prep. ~에 의해"),
                    new fb.j_2("sheer", "adj. 순전한; 완전한"),
                    new fb.j_2("they", "pron. 그들"),
                    new fb.j_2("stumbled", "v. 우연히 발견하다"),
                    new fb.j_2("upon", "prep. ~위에 (stumble upon = 우연히 발견하다)"),
                    new fb.j_2("a", "art. 부정관사"),
                    new fb.j_2("quaint", "adj. 아담한; 고풍스러운"),
                    new fb.j_2("bookshop", "n. 서점"),
                    new fb.j_2("tucked", "v. 숨겨진"),
                    new fb.j_2("away", "adv. 멀리; 떨어져"),
                    new fb.j_2("in", "prep. ~안에"),
                    new fb.j_2("cobblestone", "adj. 조약돌로 된"),
                    new fb.j_2("alley", "n. 골목")
                )
            ),
            new OnboardingCardTrans(
                "웅변적인; 설득력 있는",
                "교수는 청중 전체를 눈물짓게 한 웅변적인 연설을 했다.",
                "연설이나 글이 유창하면서도 사람의 마음을 움직이는 호소력을 지녔음을 평가하는 말. speech, silence, writer 같은 명사를 수식하는 용법이 대표적이다.",
                gb.v_2.c(
                    new fb.j_2("the", "art. 정관사"),
                    new fb.j_2("professor", "n. 교수"),
                    new fb.j_2("gave", "v. 했다; 주었다"),
                    new fb.j_2("an", "art. 부정관사"),
                    new fb.j_2("speech", "n. 연설"),
                    new fb.j_2("that", "conj. ~하는 (관계대명사)"),
                    new fb.j_2("moved", "v. 감동시켰다"),
                    new fb.j_2("entire", "adj. 전체의"),
                    new fb.j_2("audience", "n. 청중; 관객"),
                    new fb.j_2("to", "prep. ~으로"),
                    new fb.j_2("tears", "n. 눈물")
                )
            ),
            new OnboardingCardTrans(
                "꼼꼼한; 세심한",
                "그녀의 세심한 디테일 주의가 프로젝트를 큰 성공으로 이끌었다.",
                "일 처리에 있어 사소한 부분까지 빈틈없이 신경 쓰는 꼼꼼한 태도를 묘사하는 형용사. attention to detail이라는 콜로케이션과 함께 쓰이는 것이 가장 전형적인 패턴이다.",
                gb.v_2.c(
                    new fb.j_2("her", "pron. 그녀의"),
                    new fb.j_2("attention", "n. 주의; 관심"),
                    new fb.j_2("to", "prep. ~에 대한"),
                    new fb.j_2("detail", "n. 세부 사항"),
                    new fb.j_2("made", "v. ~하게 만들다"),
                    new fb.j_2("the", "art. 정관사"),
                    new fb.j_2("project", "n. 프로젝트"),
                    new fb.j_2("a", "art. 부정관사"),
                    new fb.j_2("huge", "adj. 거대한"),
                    new fb.j_2("success", "n. 성공")
                )
            ),
            new OnboardingCardTrans(
                "여행에 대한 강한 열망",
                "그의 방랑벽이 동남아시아의 외진 마을들을 탐험하게 이끌었다.",
                "독일어 Wanderlust에서 유래한 말로, 먼 곳을 향한 여행과 미지의 모험을 향한 강렬한 갈망을 뜻한다. 주어 자리에서 인물의 여행 동기를 이끌어내는 형태로 자주 사용된다.",
                gb.v_2.c(
                    new fb.j_2("his", "pron. 그의"),
                    new fb.j_2("led", "v. 이끌었다"),
                    new fb.j_2("him", "pron. 그를"),
                    new fb.j_2("to", "prep. ~하기 위해"),
                    new fb.j_2("explore", "v. 탐험하다"),
                    new fb.j_2("remote", "adj. 외진; 먼"),
                    new fb.j_2("villages", "n. 마을들"),
                    new fb.j_2("across", "prep. ~을 가로질러"),
                    new fb.j_2("southeast", "n./adj. 동남"),
                    new fb.j_2("asia", "n. 아시아")
                )
            )
        })
    );

    // Five entries in template order, with the same gloss keys as the other lists of this deck.
    fb.j_2 esPair = new fb.j_2("es",
        gb.m_2.i(new OnboardingCardTrans[]{
            new OnboardingCardTrans(
                "resiliente; capaz de recuperarse",
                "Ella se mantuvo resiliente a pesar de enfrentar numerosos reveses en su carrera.",
                "Describe la capacidad de una persona para mantenerse firme y recuperarse rápidamente ante la adversidad. Suele aparecer junto a verbos copulativos como remain o stay, formando la estructura remained resilient.",
                gb.v_2.c(
                    new fb.j_2("she", "pron. ella"),
                    new fb.j_2("remained", "v. se mantuvo; permaneció"),
                    new fb.j_2("despite", "prep. a pesar de"),
                    new fb.j_2("facing", "v. enfrentando"),
                    new fb.j_2("numerous", "adj. numerosos"),
                    new fb.j_2("setbacks", "n. reveses; contratiempos"),
                    new fb.j_2("in", "prep. en"),
                    new fb.j_2("her", "pron. su (de ella)"),
                    new fb.j_2("career", "n. carrera profesional")
                )
            ),
            new OnboardingCardTrans(
                "serendipia; hallazgo afortunado",
                "Por pura serendipia, encontraron una pintoresca librería escondida en un callejón empedrado.",
                "Evoca el hallazgo afortunado e inesperado de algo valioso, y suele usarse con la preposición by en la expresión by serendipity. Proviene de un cuento persa adaptado por un escritor inglés, lo que le aporta un matiz literario y romántico.",
                gb.v_2.c(
                    new fb.j_2("by", "prep. por"),
                    new fb.j_2("sheer", "adj. puro/a; absoluto/a"),
                    new fb.j_2("they", "pron. ellos"),
                    new fb.j_2("stumbled", "v. tropezaron; encontraron por casualidad"),
                    new fb.j_2("upon", "prep. con (stumble upon = encontrar por casualidad)"),
                    new fb.j_2("a", "art. un/una"),
                    new fb.j_2("quaint", "adj. pintoresco/a; encantador/a"),
                    new fb.j_2("bookshop", "n. librería"),
                    new fb.j_2("tucked", "v. escondido/a"),
                    new fb.j_2("away", "adv. lejos; apartado"),
                    new fb.j_2("in", "prep. en"),
                    new fb.j_2("cobblestone", "adj. empedrado/a"),
                    new fb.j_2("alley", "n. callejón")
                )
            ),
            new OnboardingCardTrans(
                "elocuente; expresivo",
                "El profesor dio un discurso elocuente que conmovió a toda la audiencia hasta las lágrimas.",
                "Se usa para valorar un discurso o una expresión capaz de fluir con naturalidad y conmover al oyente. Acompaña habitualmente a sustantivos como speech, silence o writer.",
                gb.v_2.c(
                    new fb.j_2("the", "art. el/la"),
                    new fb.j_2("professor", "n. profesor"),
                    new fb.j_2("gave", "v. dio"),
                    new fb.j_2("an", "art. un/una"),
                    new fb.j_2("speech", "n. discurso"),
                    new fb.j_2("that", "conj. que (pronombre relativo)"),
                    new fb.j_2("moved", "v. conmovió"),
                    new fb.j_2("entire", "adj. entero/a; todo/a"),
                    new fb.j_2("audience", "n. audiencia; público"),
                    new fb.j_2("to", "prep. a; hasta"),
                    new fb.j_2("tears", "n. lágrimas")
                )
            ),
            new OnboardingCardTrans(
                "meticuloso; minucioso",
                "Su meticulosa atención al detalle hizo que el proyecto fuera un gran éxito.",
                "Describe una actitud rigurosa y escrupulosa que no pasa por alto ningún detalle al trabajar. Su colocación más clásica es attention to detail.",
                gb.v_2.c(
                    new fb.j_2("her", "pron. su (de ella)"),
                    new fb.j_2("attention", "n. atención"),
                    new fb.j_2("to", "prep. a; hacia"),
                    new fb.j_2("detail", "n. detalle"),
                    new fb.j_2("made", "v. hizo"),
                    new fb.j_2("the", "art. el/la"),
                    new fb.j_2("project", "n. proyecto"),
                    new fb.j_2("a", "art. un/una"),
                    new fb.j_2("huge", "adj. enorme; gran"),
                    new fb.j_2("success", "n. éxito")
                )
            ),
            new OnboardingCardTrans(
                "pasión por viajar; espíritu viajero",
                "Su pasión por viajar lo llevó a explorar aldeas remotas por todo el Sudeste Asiático.",
                "Proviene del alemán y expresa un deseo intenso de viajar a lugares lejanos y descubrir lo desconocido. Suele funcionar como sujeto de la frase para introducir la motivación viajera de alguien.",
                gb.v_2.c(
                    new fb.j_2("his", "pron. su (de él)"),
                    new fb.j_2("led", "v. llevó"),
                    new fb.j_2("him", "pron. lo; a él"),
                    new fb.j_2("to", "prep. a"),
                    new fb.j_2("explore", "v. explorar"),
                    new fb.j_2("remote", "adj. remoto/a; alejado/a"),
                    new fb.j_2("villages", "n. aldeas; pueblos"),
                    new fb.j_2("across", "prep. por; a través de"),
                    new fb.j_2("southeast", "n./adj. sudeste"),
                    new fb.j_2("asia", "n. Asia")
                )
            )
        })
    );

    // Five entries in template order, with the same gloss keys as the other lists of this deck.
    fb.j_2 itPair = new fb.j_2("it",
        gb.m_2.i(new OnboardingCardTrans[]{
            new OnboardingCardTrans(
                "resiliente; capace di riprendersi",
                "È rimasta resiliente nonostante i numerosi ostacoli nella sua carriera.",
                "Descrive la capacità di una persona di mantenere la propria solidità e riprendersi rapidamente dopo le avversità. Si combina tipicamente con verbi copulativi come remain o stay nella struttura remained resilient.",
                gb.v_2.c(
                    new fb.j_2("she", "pron. lei; ella"),
                    new fb.j_2("remained", "v. è rimasta"),
                    new fb.j_2("despite", "prep. nonostante"),
                    new fb.j_2("facing", "v. affrontando"),
                    new fb.j_2("numerous", "adj. numerosi"),
                    new fb.j_2("setbacks", "n. battute d'arresto; ostacoli"),
                    new fb.j_2("in", "prep. in; nella"),
                    new fb.j_2("her", "pron. suo/sua (di lei)"),
                    new fb.j_2("career", "n. carriera")
                )
            ),
            new OnboardingCardTrans(
                "serendipità; scoperta fortuita",
                "Per pura serendipità, si imbatterono in una graziosa libreria nascosta in un vicolo acciottolato.",
                "Evoca la fortuna di scoprire qualcosa di prezioso quando meno te lo aspetti, e si accompagna spesso alla preposizione by nella forma by serendipity. Deriva da una fiaba persiana rielaborata da uno scrittore inglese, da cui nasce la sua sfumatura romantica.",
                gb.v_2.c(
                    new fb.j_2("by", "prep. per; da"),
                    new fb.j_2("sheer", "adj. puro/a; assoluto/a"),
                    new fb.j_2("they", "pron. loro; essi"),
                    new fb.j_2("stumbled", "v. si imbatterono"),
                    new fb.j_2("upon", "prep. in (stumble upon = imbattersi in)"),
                    new fb.j_2("a", "art. un/una"),
                    new fb.j_2("quaint", "adj. grazioso/a; caratteristico/a"),
                    new fb.j_2("bookshop", "n. libreria"),
                    new fb.j_2("tucked", "v. nascosto/a"),
                    new fb.j_2("away", "adv. via; lontano"),
                    new fb.j_2("in", "prep. in"),
                    new fb.j_2("cobblestone", "adj. acciottolato/a"),
                    new fb.j_2("alley", "n. vicolo")
                )
            ),
            new OnboardingCardTrans(
                "eloquente; persuasivo",
                "Il professore tenne un discorso eloquente che commosse l'intero pubblico fino alle lacrime.",
                "Si usa per valutare un discorso o uno scritto capace di scorrere con naturalezza e toccare profondamente chi ascolta. Accompagna spesso sostantivi come speech, silence o writer.",
                gb.v_2.c(
                    new fb.j_2("the", "art. il/la"),
                    new fb.j_2("professor", "n. professore"),
                    new fb.j_2("gave", "v. tenne; fece"),
                    new fb.j_2("an", "art. un/una"),
                    new fb.j_2("speech", "n. discorso"),
                    new fb.j_2("that", "conj. che (pronome relativo)"),
                    new fb.j_2("moved", "v. commosse"),
                    new fb.j_2("entire", "adj. intero/a"),
                    new fb.j_2("audience", "n. pubblico; uditorio"),
                    new fb.j_2("to", "prep. a; fino a"),
                    new fb.j_2("tears", "n. lacrime")
                )
            ),
            new OnboardingCardTrans(
                "meticoloso; scrupoloso",
                "La sua meticolosa attenzione ai dettagli ha reso il progetto un enorme successo.",
                "Descrive un atteggiamento scrupoloso che non trascura nessun particolare nel lavoro. La sua collocazione più classica è attention to detail.",
                gb.v_2.c(
                    new fb.j_2("her", "pron. suo/sua (di lei)"),
                    new fb.j_2("attention", "n. attenzione"),
                    new fb.j_2("to", "prep. a; ai"),
                    new fb.j_2("detail", "n. dettaglio"),
                    new fb.j_2("made", "v. ha reso"),
                    new fb.j_2("the", "art. il/la"),
                    new fb.j_2("project", "n. progetto"),
                    new fb.j_2("a", "art. un/una"),
                    new fb.j_2("huge", "adj. enorme"),
                    new fb.j_2("success", "n. successo")
                )
            ),
            new OnboardingCardTrans(
                "voglia di viaggiare; spirito vagabondo",
                "La sua voglia di viaggiare lo portò a esplorare villaggi remoti nel Sud-est asiatico.",
                "Deriva dal tedesco e indica un desiderio intenso di viaggiare verso luoghi lontani e scoprire l'ignoto. Compare spesso come soggetto della frase per introdurre la motivazione che spinge una persona a partire.",
                gb.v_2.c(
                    new fb.j_2("his", "pron. suo (di lui)"),
                    new fb.j_2("led", "v. portò"),
                    new fb.j_2("him", "pron. lo; lui"),
                    new fb.j_2("to", "prep. a"),
                    new fb.j_2("explore", "v. esplorare"),
                    new fb.j_2("remote", "adj. remoto/a; isolato/a"),
                    new fb.j_2("villages", "n. villaggi"),
                    new fb.j_2("across", "prep. attraverso; per"),
                    new fb.j_2("southeast", "n./adj. sud-est"),
                    new fb.j_2("asia", "n. Asia")
                )
            )
        })
    );

    // Five entries in template order, with the same gloss keys as the other lists of this deck.
    fb.j_2 dePair = new fb.j_2("de",
        gb.m_2.i(new OnboardingCardTrans[]{
            new OnboardingCardTrans(
                "widerstandsfähig; belastbar",
                "Sie blieb widerstandsfähig, obwohl sie in ihrer Karriere zahlreiche Rückschläge hinnehmen musste.",
                "Beschreibt die Fähigkeit einer Person, auch unter widrigen Umständen stabil zu bleiben und sich schnell zu erholen. Typischerweise erscheint das Wort mit Kopulaverben wie remain oder stay in der Struktur remained resilient.",
                gb.v_2.c(
                    new fb.j_2("she", "pron. sie"),
                    new fb.j_2("remained", "v. blieb; verblieb"),
                    new fb.j_2("despite", "prep. trotz; obwohl"),
                    new fb.j_2("facing", "v. konfrontiert mit"),
                    new fb.j_2("numerous", "adj. zahlreich"),
                    new fb.j_2("setbacks", "n. Rückschläge"),
                    new fb.j_2("in", "prep. in"),
                    new fb.j_2("her", "pron. ihr/ihre"),
                    new fb.j_2("career", "n. Karriere; Berufslaufbahn")
                )
            ),
            new OnboardingCardTrans(
                "glücklicher Zufall; Serendipität",
                "Durch puren Zufall stießen sie auf einen malerischen Buchladen in einer Kopfsteinpflastergasse.",
                "Drückt das glückliche, unvorhergesehene Entdecken von etwas Wertvollem aus und wird gern mit der Präposition by in der Wendung by serendipity verwendet. Das Wort geht auf ein altpersisches Märchen zurück, das ein englischer Schriftsteller aufgriff, und trägt daher einen romantischen Beiklang.",
                gb.v_2.c(
                    new fb.j_2("by", "prep. durch"),
                    new fb.j_2("sheer", "adj. pur; rein"),
                    new fb.j_2("they", "pron. sie (Plural)"),
                    new fb.j_2("stumbled", "v. stießen auf; fanden zufällig"),
                    new fb.j_2("upon", "prep. auf (stumble upon = zufällig finden)"),
                    new fb.j_2("a", "art. ein/eine"),
                    new fb.j_2("quaint", "adj. malerisch; idyllisch"),
                    new fb.j_2("bookshop", "n. Buchladen"),
                    new fb.j_2("tucked", "v. versteckt"),
                    new fb.j_2("away", "adv. weg; abseits"),
                    new fb.j_2("in", "prep. in"),
                    new fb.j_2("cobblestone", "adj. kopfsteingepflastert"),
                    new fb.j_2("alley", "n. Gasse")
                )
            ),
            new OnboardingCardTrans(
                "eloquent; redegewandt",
                "Der Professor hielt eine eloquente Rede, die das gesamte Publikum zu Tränen rührte.",
                "Wird verwendet, um Reden oder Texte zu würdigen, die flüssig formuliert sind und ihre Zuhörer emotional berühren. Das Wort steht häufig als Attribut zu Substantiven wie speech, silence oder writer.",
                gb.v_2.c(
                    new fb.j_2("the", "art. der/die/das"),
                    new fb.j_2("professor", "n. Professor"),
                    new fb.j_2("gave", "v. hielt; gab"),
                    new fb.j_2("an", "art. ein/eine"),
                    new fb.j_2("speech", "n. Rede; Ansprache"),
                    new fb.j_2("that", "conj. die/der/das (Relativpronomen)"),
                    new fb.j_2("moved", "v. rührte; bewegte"),
                    new fb.j_2("entire", "adj. gesamt; ganz"),
                    new fb.j_2("audience", "n. Publikum; Zuhörer"),
                    new fb.j_2("to", "prep. zu"),
                    new fb.j_2("tears", "n. Tränen")
                )
            ),
            new OnboardingCardTrans(
                "akribisch; sorgfältig",
                "Ihre akribische Liebe zum Detail machte das Projekt zu einem riesigen Erfolg.",
                "Beschreibt eine äußerst gewissenhafte Arbeitsweise, bei der kein Detail übersehen wird. Die klassischste Kollokation ist attention to detail.",
                gb.v_2.c(
                    new fb.j_2("her", "pron. ihr/ihre"),
                    new fb.j_2("attention", "n. Aufmerksamkeit"),
                    new fb.j_2("to", "prep. zu; auf"),
                    new fb.j_2("detail", "n. Detail; Einzelheit"),
                    new fb.j_2("made", "v. machte"),
                    new fb.j_2("the", "art. der/die/das"),
                    new fb.j_2("project", "n. Projekt"),
                    new fb.j_2("a", "art. ein/eine"),
                    new fb.j_2("huge", "adj. riesig; enorm"),
                    new fb.j_2("success", "n. Erfolg")
                )
            ),
            new OnboardingCardTrans(
                "Fernweh; Reiselust",
                "Sein Fernweh trieb ihn dazu, abgelegene Dörfer in Südostasien zu erkunden.",
                "Stammt aus dem Deutschen und steht für die intensive Sehnsucht nach Reisen in die Ferne und unbekannte Abenteuer. Im Satz tritt es häufig als Subjekt auf, das die Reisemotivation einer Person einführt.",
                gb.v_2.c(
                    new fb.j_2("his", "pron. sein/seine"),
                    new fb.j_2("led", "v. führte; trieb"),
                    new fb.j_2("him", "pron. ihn"),
                    new fb.j_2("to", "prep. zu; um zu"),
                    new fb.j_2("explore", "v. erkunden; erforschen"),
                    new fb.j_2("remote", "adj. abgelegen; entfernt"),
                    new fb.j_2("villages", "n. Dörfer"),
                    new fb.j_2("across", "prep. quer durch"),
                    new fb.j_2("southeast", "n./adj. Südost-"),
                    new fb.j_2("asia", "n. Asien")
                )
            )
        })
    );

    // The map is keyed by language code, and each key becomes the first half of an output key such
    // as "de_en". Every value must stay exactly as long as enExamples, or that language is
    // skipped.
    Map<String, List<OnboardingCardTrans>> sentencesMap = gb.v_2.c(zhPair, jaPair, koPair, esPair,
        itPair, dePair);

    fb.o_2 enDeck = new fb.o_2("en", enExamples, sentencesMap);

    // Both the templates and the translations of the German deck come from GermanVocabulary. Each
    // translation list there must match the template count and order, or that language is skipped
    // when cards are paired.
    List<OnboardingCardTmpl> deExamples = GermanVocabulary.getGermanEntries();
    Map<String, List<OnboardingCardTrans>> deLocalized = GermanVocabulary.getLocalizedEntries();
    fb.o_2 deDeck = new fb.o_2("de", deExamples, deLocalized);

    // Five Spanish templates. Each list in the map built just below must hold five translations in
    // this order to be used.
    List<OnboardingCardTmpl> esExamples = gb.m_2
        .i(new OnboardingCardTmpl[]{
            new OnboardingCardTmpl(
                "madrugada", "n.", "/maðɾuˈɣaða/",
                "Salimos de casa en la madrugada para ver el amanecer en la playa.",
                null),
            new OnboardingCardTmpl(
                "sobremesa", "n.", "/soβɾeˈmesa/",
                "Despues de una deliciosa cena, la sobremesa se convirtio en una charla inolvidable.",
                "inolvidable"),
            new OnboardingCardTmpl(
                "estrenar", "v.", "/estɾeˈnaɾ/",
                "Voy a estrenar estos zapatos en la fiesta de esta noche.",
                null),
            new OnboardingCardTmpl(
                "madrugar", "v.", "/maðɾuˈɣaɾ/",
                "Tengo que madrugar manana porque mi vuelo sale a las seis.",
                null),
            new OnboardingCardTmpl(
                "aprovechar", "v.", "/apɾoβeˈtʃaɾ/",
                "Hay que aprovechar el buen tiempo para pasear por el parque.",
                null)
        });
    // One translation per Spanish template, in template order; lists of any other length are
    // dropped during pairing.
    Map<String, List<OnboardingCardTrans>> esHints = GermanVocabulary.buildLessons();
    fb.o_2 esDeck = new fb.o_2("es", esExamples, esHints);

    // The third argument is a kana reading, or null for words already written only in kana. Cards
    // from this deck can therefore carry a null phonetic. The guide "思い出" occurs in its own
    // sentence.
    List<OnboardingCardTmpl> jaExamples = gb.m_2
        .i(new OnboardingCardTmpl[]{
            new OnboardingCardTmpl("木漏れ日", "n.",
                "こもれび",
                "公園のベンチに座っていると、木漏れ日が本のページを優しく照らした。",
                null),
            new OnboardingCardTmpl("もったいない", "adj.",
                null,
                "まだ使えるのに捨てるなんて、本当にもったいない。", null),
            new OnboardingCardTmpl("頑張る", "v.",
                "がんばる",
                "試験まであと一週間だから、毎日頑張るしかない。", null),
            new OnboardingCardTmpl("懐かしい", "adj.",
                "なつかしい",
                "この曲を聞くと、学生時代の思い出が懐かしい。",
                "思い出"),
            new OnboardingCardTmpl("おすすめ", "n.",
                null,
                "この店のおすすめは、季節の果物を使った特製パフェです。",
                null)
        });
    // Each list in this map needs exactly five entries, in the order of the Japanese templates
    // above.
    Map<String, List<OnboardingCardTrans>> jaHints = GermanVocabulary.buildLessons2();
    fb.o_2 jaDeck = new fb.o_2("ja", jaExamples, jaHints);

    // The third argument here holds a romanization rather than an IPA transcription. The guide
    // "파악한다" occurs verbatim in its own sentence.
    List<OnboardingCardTmpl> koExamples = gb.m_2
        .i(new OnboardingCardTmpl[]{
            new OnboardingCardTmpl("설레다", "v.",
                "seolleda",
                "내일 첫 해외여행이라 마음이 너무 설레다.", null),
            new OnboardingCardTmpl("대박", "n.",
                "daebak",
                "새로 개봉한 영화가 대박을 터뜨려서 매일 매진이다.", null),
            new OnboardingCardTmpl("눈치", "n.",
                "nunchi",
                "그는 눈치가 빨라서 상대방의 기분을 금방 파악한다.",
                "파악한다"),
            new OnboardingCardTmpl("화이팅", "interj.",
                "hwaiting",
                "어려운 시험을 앞두고 친구들이 서로 화이팅을 외쳤다.", null),
            new OnboardingCardTmpl("맛집", "n.",
                "matjip",
                "이 골목 안쪽에 현지인들만 아는 유명한 맛집이 있다.", null)
        });
    // Each list in this map needs exactly five entries, in the order of the Korean templates
    // above.
    Map<String, List<OnboardingCardTrans>> koHints = GermanVocabulary.buildCatalogs();
    fb.o_2 koDeck = new fb.o_2("ko", koExamples, koHints);

    // IPA transcriptions in slashes, as in the English deck. The guide "bisogna" occurs verbatim
    // in its own sentence.
    List<OnboardingCardTmpl> itExamples = gb.m_2
        .i(new OnboardingCardTmpl[]{
            new OnboardingCardTmpl("passeggiata", "n.",
                "/passeˈdʒaːta/",
                "Dopo cena, abbiamo fatto una lunga passeggiata lungo il fiume.", null),
            new OnboardingCardTmpl("arrangiarsi", "v.",
                "/arranˈdʒarsi/",
                "Quando piove senza ombrello, bisogna arrangiarsi con quello che si ha.",
                "bisogna"),
            new OnboardingCardTmpl("abbiocco", "n.",
                "/abˈbjɔkko/",
                "Dopo quel pranzo abbondante, mi è venuto un forte abbiocco.", null),
            new OnboardingCardTmpl("magari", "adv.",
                "/maˈɡaːri/",
                "Magari potessi viaggiare per il mondo senza preoccupazioni!", null),
            new OnboardingCardTmpl("sprezzatura", "n.",
                "/sprettsaˈtuːra/",
                "La sua sprezzatura nel vestire nasconde ore di attenta preparazione.", null)
        });
    // Each list in this map needs exactly five entries, in the order of the Italian templates
    // above.
    Map<String, List<OnboardingCardTrans>> itHints = GermanVocabulary.buildCatalog();
    fb.o_2 itDeck = new fb.o_2("it", itExamples, itHints);

    // Templates and translations for "ru" both come from GermanVocabulary, so their lengths and
    // order must agree there.
    List<OnboardingCardTmpl> ruExamples = GermanVocabulary.getWords();
    Map<String, List<OnboardingCardTrans>> ruHints = GermanVocabulary.buildLessons3();
    fb.o_2 ruDeck = new fb.o_2("ru", ruExamples, ruHints);

    // Templates and translations for "yue" both come from GermanVocabulary, so their lengths and
    // order must agree there.
    List<OnboardingCardTmpl> yueExamples = GermanVocabulary.cantoneseWords();
    Map<String, List<OnboardingCardTrans>> yueHints = GermanVocabulary.buildLessonMap();
    fb.o_2 yueDeck = new fb.o_2("yue", yueExamples, yueHints);

    // Slots are filled by index. A slot left unfilled stays null and throws NullPointerException
    // when the loop reads its fields. A ninth deck needs both a larger array and its own index.
    fb.o_2[] decks = new fb.o_2[8];
    decks[0] = enDeck;
    decks[1] = esDeck;
    decks[2] = jaDeck;
    decks[3] = koDeck;
    decks[4] = itDeck;
    decks[5] = deDeck;
    decks[6] = ruDeck;
    decks[7] = yueDeck;

    // LinkedHashMap keeps insertion order. Callers iterating the result therefore see decks in
    // array order and, within a deck, languages in whatever order that deck's translation map
    // yields them.
    Map<String, List<OnboardingCard>> composed = new LinkedHashMap<>();

    // Output order follows this array, not the order in which the decks were built. The German
    // deck is built second but sits in slot five, so it comes sixth.
    for (fb.o_2 deck : (List<fb.o_2>) gb.m_2.i(decks)) {
      // These unchecked casts rely on every deck being built from a language code, a template list
      // and a translation map, as all eight above are. A deck built any other way fails with
      // ClassCastException here, or when one of its elements is first used.
      String deckLang = (String) deck.g;
      List<OnboardingCardTmpl> templates = (List<OnboardingCardTmpl>) deck.h;
      for (Map.Entry<String, List<OnboardingCardTrans>> entry
          : ((Map<String, List<OnboardingCardTrans>>) deck.i).entrySet()) {
        String category = entry.getKey();
        List<OnboardingCardTrans> translations = entry.getValue();
        // Only the two list lengths are compared. A translation list of the right length in a
        // different order still passes, and every definition, translation, note and gloss map then
        // lands on the wrong headword with no error. A length mismatch silently drops that
        // language for this deck, so no key is written for it at all. A null template or
        // translation list throws NullPointerException here.
        if (templates.size() != translations.size()) {
          continue;
        }
        // Key is "<translation language>_<deck language>".
        String mapKey = HashUtils.join(category, "_", deckLang);
        Iterator<OnboardingCardTmpl> leftIterator = templates.iterator();
        Iterator<OnboardingCardTrans> rightIterator = translations.iterator();
        // This value only sets the initial capacity of the list below. It never bounds the loop,
        // which adds every pair whatever this value is.
        int limit = Math.min(
            gb.m_2.d(templates, 10),
            gb.m_2.d(translations, 10)
        );
        List<OnboardingCard> pairedCards = new ArrayList<>(limit);
        // The lengths were checked equal above, so this pairs the two lists strictly by position
        // and adds exactly templates.size() cards. When both lists are empty it adds nothing, and
        // an empty list is still stored under the key.
        while (leftIterator.hasNext() && rightIterator.hasNext()) {
          OnboardingCardTmpl left = leftIterator.next();
          OnboardingCardTrans right = rightIterator.next();
          // Headword, part of speech, phonetic, sentence and guide come from the template.
          // Definition, translation, note and word glosses come from the translation at the same
          // position. Nothing here checks for null, so a card holds null wherever its template or
          // translation does, as with the null readings and guides in the data above. The gloss
          // map is passed through a raw cast.
          pairedCards.add(new OnboardingCard(
              left.word, left.pos,
              right.definition, left.phonetic, left.sentence,
              right.translation, right.note, left.guide, (Map) right.words
          ));
        }
        // Each list stored here has one card per template, in template order.
        composed.put(mapKey, pairedCards);
      }
    }

    return composed;
  }

}

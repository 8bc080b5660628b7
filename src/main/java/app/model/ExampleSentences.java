/*
 * Builds the built-in onboarding content and several serializer objects behind one invoke()
 * method, with the branch chosen by the index given to the constructor. Index 1 zips per-language
 * word templates with translation lists into cards keyed by translation language and deck
 * language. Index 3 builds one short connected passage per learning language, and index 4 builds
 * stand-alone highlighted sentences per learning language. Most other indices return a new
 * kotlinx.serialization ArrayListSerializer, a uc.h0_2 over the string serializer, or a uc.q0_2.d
 * call over an enum's values and serial names. Nothing is cached, and callers cast the returned
 * Object to the shape their index yields.
 */
package app.model;

import app.lessons.GermanVocabulary;
import app.util.HashUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import fb.Pair;
import gb.m_2;
import gb.r_2;
import gb.v_2;
import ub.a_2;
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

/**
 * An instance answers for exactly one index and holds no other state. Two instances with the same
 * index produce results of the same shape, but each invoke() call builds its result from scratch,
 * so nothing is shared between calls or between instances.
 */
public final class ExampleSentences implements ub.a_2 {

  /**
   * Set once at construction and read only by the switch in invoke(). Values 0 through 28 each
   * have their own case. Every other value, negative numbers included, falls to the default
   * branch, which builds a different kind of object from the rest.
   */
  public final int index;

  /**
   * The index is stored without a range check. An out-of-range value is accepted here and only
   * shows its effect later, when invoke() reaches the default branch instead of one of the
   * numbered cases.
   */
  public ExampleSentences(int index) {
    this.index = index;
  }

  /**
   * Returns a Map<String, List<OnboardingCard>> typed as Object. It builds eight decks, one per
   * learning language, each with a template list and a map from translation-language code to
   * translation lists. It then pairs every translation list whose length equals its deck's
   * template count with the templates, position by position. Each pairing produces OnboardingCard
   * objects stored under a key joined from the two codes. A translation list of any other length
   * contributes nothing, so its language has no key for that deck rather than a partial card list.
   */
  private final Object collectDecks() {
    // Five English templates in the order resilient, serendipity, eloquent, meticulous,
    // wanderlust. Each holds a headword, a part-of-speech tag, a slash-wrapped IPA string, a
    // sentence using the word, and a fifth value. The fifth value is null for four words and the
    // word quaint, taken from the same sentence, for serendipity. Translations are matched to
    // templates by index, not by headword. Every translation list for this deck must therefore
    // keep this five-entry order, or definitions land on the wrong words.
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

    // Declared ahead of zhPair but assigned only after it. Java's definite-assignment rule is met
    // because the assignment comes before the line that combines the six pairs into sentencesMap.
    // Moving that read above the assignment would stop the method compiling.
    fb.j_2 jaPair;
    // Chinese translations for the English deck, tagged zh. Each OnboardingCardTrans carries a
    // short definition, a translated sentence, a usage note, and a word gloss built from fb.j_2
    // pairs of an English word and a meaning prefixed by its part of speech. The glossed words are
    // the sentence's other words, lowercased, each listed once, and without the headword. For the
    // resilient sentence that gives nine entries, from she to career, with no resilient among
    // them.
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
    // Japanese translations, in the same five-entry order as enExamples. Entry 3 here must stay
    // the meticulous card, because the pairing loop joins templates and translations by index and
    // never compares headwords. In the eloquent entry's gloss, the article the appears once even
    // though the sentence uses it twice, as in the zh list.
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

    // Korean translations for the English deck. There are five entries, matching the five
    // templates, so the length check in the pairing loop passes and a Korean key is produced for
    // the English deck. Adding or dropping one entry would make that check fail. That removes the
    // Korean cards for English altogether rather than leaving one word without a translation.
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

    // Spanish translations for the English deck. The gloss keys are the English sentence's own
    // words, such as she, remained and despite. Only the meanings after the part-of-speech tag are
    // in Spanish, so the gloss always explains the English sentence in the translation language.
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

    // Italian translations for the English deck. Index 2 here holds the eloquent card's
    // definition, translated sentence, note and gloss. It is joined with index 2 of enExamples
    // when the English deck is processed, which is why the two lists must keep the same order.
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

    // German translations, the last of the six language lists given to the English deck. None of
    // the six pairs is tagged fr or en. The English deck can therefore produce cards only for zh,
    // ja, ko, es, it and de.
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

    // Collects the six language pairs for the English deck in the order zh, ja, ko, es, it, de.
    // All six variables must be assigned before this line, which is why jaPair, though declared
    // first, is filled in above it.
    Map<String, List<OnboardingCardTrans>> sentencesMap = gb.v_2.c(zhPair, jaPair, koPair, esPair,
        itPair, dePair);

    // The English deck: code en, the five templates, and the six-language translation map. The
    // pairing loop reads these back from the deck's fields g, h and i, casting them to String,
    // List and Map.
    fb.o_2 enDeck = new fb.o_2("en", enExamples, sentencesMap);

    // Unlike the English, Spanish, Japanese, Korean and Italian decks, the German templates are
    // not written inline. Both they and the German translation map come from GermanVocabulary.
    List<OnboardingCardTmpl> deExamples = GermanVocabulary.getGermanEntries();
    Map<String, List<OnboardingCardTrans>> deLocalized = GermanVocabulary.getLocalizedEntries();
    // Built second but placed at index 5 of the deck array. Its translation lists yield cards only
    // where each list has as many entries as deExamples.
    fb.o_2 deDeck = new fb.o_2("de", deExamples, deLocalized);

    // Five Spanish templates, each with an IPA string and a sentence. Only sobremesa has a
    // non-null fifth value: inolvidable, which appears in its sentence. Five is the length every
    // Spanish translation list must have to be paired.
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
    // Translation lists for the Spanish deck come from GermanVocabulary.buildLessons(). Each list
    // is used only if it has exactly five entries, matching esExamples. Its entries are then
    // matched to the templates by position.
    Map<String, List<OnboardingCardTrans>> esHints = GermanVocabulary.buildLessons();
    // Built here and placed second in the deck array, right after English. Spanish keys therefore
    // follow all English keys in the composed map's order.
    fb.o_2 esDeck = new fb.o_2("es", esExamples, esHints);

    // Japanese templates. The third value is a kana reading for three words and null for the other
    // two, so cards built from those two carry a null phonetic. Only the fourth template has a
    // non-null fifth value, a word taken from its sentence.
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
    // Translation lists for the Japanese deck come from
    // lessons.StepController.buildCardsByLanguage(). A list reaches the composed map only when its
    // length equals the five templates above.
    Map<String, List<OnboardingCardTrans>> jaHints = lessons.StepController.buildCardsByLanguage();
    // Third in the deck array, so Japanese keys come after the English and Spanish keys.
    fb.o_2 jaDeck = new fb.o_2("ja", jaExamples, jaHints);

    // Korean templates. Here the third value is a Latin-letter romanization such as seolleda, not
    // an IPA string, and one headword is tagged interj. Only the third template has a non-null
    // fifth value, a word that appears in its sentence.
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
    // Translation lists for the Korean deck come from app.lessons.StepController.buildCatalogs().
    // Only lists of exactly five entries are paired with the templates above.
    Map<String, List<OnboardingCardTrans>> koHints = app.lessons.StepController.buildCatalogs();
    // Fourth in the deck array, so Korean keys follow the Japanese ones.
    fb.o_2 koDeck = new fb.o_2("ko", koExamples, koHints);

    // Italian templates with IPA strings. arrangiarsi carries the fifth value bisogna, which comes
    // just before it in the sentence. As for the other inline decks, five entries is the count
    // each Italian translation list must match.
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
    // Translation lists for the Italian deck come from lessons.StepController.buildCatalog(),
    // subject to the same length check as every other deck.
    Map<String, List<OnboardingCardTrans>> itHints = lessons.StepController.buildCatalog();
    // Fifth in the deck array, ahead of German even though German was built before it.
    fb.o_2 itDeck = new fb.o_2("it", itExamples, itHints);

    // The Russian deck has no inline templates. Its words come from
    // lessons.StepController.getWords() and its translations from
    // GermanVocabulary.buildLessons3(). Which Russian keys appear depends entirely on those lists'
    // lengths agreeing.
    List<OnboardingCardTmpl> ruExamples = lessons.StepController.getWords();
    Map<String, List<OnboardingCardTrans>> ruHints = GermanVocabulary.buildLessons3();
    fb.o_2 ruDeck = new fb.o_2("ru", ruExamples, ruHints);

    // The Cantonese deck uses the code yue. Its templates come from
    // GermanVocabulary.cantoneseWords() and its translations from
    // app.lessons.StepController.cardsByLanguage().
    List<OnboardingCardTmpl> yueExamples = GermanVocabulary.cantoneseWords();
    Map<String, List<OnboardingCardTrans>> yueHints = app.lessons.StepController.cardsByLanguage();
    // Last in the deck array, so any yue-deck keys are the final entries of the composed map.
    fb.o_2 yueDeck = new fb.o_2("yue", yueExamples, yueHints);

    // The array fixes the processing order, which differs from the construction order above: en,
    // es, ja, ko, it, de, ru, yue. Because composed is a LinkedHashMap, its keys come out grouped
    // in this deck order, with every en-deck key before any es-deck key. Adding a ninth deck needs
    // a larger array; otherwise assigning index 8 throws ArrayIndexOutOfBoundsException.
    fb.o_2[] decks = new fb.o_2[8];
    decks[0] = enDeck;
    decks[1] = esDeck;
    decks[2] = jaDeck;
    decks[3] = koDeck;
    decks[4] = itDeck;
    // German goes into slot 5 although its deck was built second. The slot index, not the order of
    // the statements above, decides where German keys fall in the result.
    decks[5] = deDeck;
    decks[6] = ruDeck;
    decks[7] = yueDeck;

    // A LinkedHashMap keeps first-insertion order for iteration. If a later put reuses an existing
    // key, the value is replaced but the key keeps its original position. The map's order
    // therefore reflects the deck loop and each deck's map order.
    Map<String, List<OnboardingCard>> composed = new LinkedHashMap<>();

    // Outer loop over the eight decks. The loop body dereferences each deck at once, so it relies
    // on every slot of the array having been filled above; an unset slot would throw
    // NullPointerException at the first field read.
    for (fb.o_2 deck : gb.m_2.i(decks)) {
      // The deck's language code, cast from field g; a value that is not a String would throw
      // ClassCastException here. It becomes the deck half of every key this deck produces.
      String deckLang = (String) deck.g;
      // Unchecked cast of field h to the template list. Generics are erased, so a list holding
      // some other element type passes this line. It would fail only where leftIterator.next() is
      // assigned to an OnboardingCardTmpl.
      List<OnboardingCardTmpl> templates = (List<OnboardingCardTmpl>) deck.h;
      // Walks the deck's translation map, one entry per translation language, in whatever order
      // that map iterates. For the English deck this covers the six language lists combined above.
      for (Map.Entry<String, List<OnboardingCardTrans>> entry
          : ((Map<String, List<OnboardingCardTrans>>) deck.i).entrySet()) {
        // The translation-language code of this entry. For the English deck these are zh, ja, ko,
        // es, it and de. It forms the first half of the key, ahead of the deck code.
        String category = entry.getKey();
        // The translation list for this language. Its element order must mirror the template
        // order, since nothing below checks that a translation belongs to the word it is joined
        // with.
        List<OnboardingCardTrans> translations = entry.getValue();
        // Length guard: pairing happens only when both lists have the same length. With five
        // templates, a four-entry list is skipped rather than paired for four cards. A missing
        // translation therefore removes that language for the deck entirely instead of leaving one
        // word untranslated.
        if (templates.size() != translations.size()) {
          // Skipping puts nothing into composed. A caller asking for a skipped language therefore
          // gets no entry at all, not an empty card list.
          continue;
        }
        // Key is "<translation language>_<deck language>".
        String mapKey = HashUtils.join(category, "_", deckLang);
        // Two iterators walk the template list and the translation list in step. After the length
        // guard they always run out at the same time.
        Iterator<OnboardingCardTmpl> leftIterator = templates.iterator();
        Iterator<OnboardingCardTrans> rightIterator = translations.iterator();
        // Used only as the initial capacity of pairedCards; the loop below never reads it. The
        // final list size is set by the number of pairs, five for every inline deck, whatever
        // value gb.m_2.d returns.
        int limit = Math.min(
            gb.m_2.d(templates, 10),
            gb.m_2.d(translations, 10)
        );
        // An ArrayList capacity is only a sizing hint, not a bound. Adding more cards than the
        // capacity simply grows the list.
        List<OnboardingCard> pairedCards = new ArrayList<>(limit);
        // Stops as soon as either iterator is exhausted; because of the guard, both end together.
        // For example, five templates and five translations give exactly five cards, in template
        // order.
        while (leftIterator.hasNext() && rightIterator.hasNext()) {
          // Template at the current position, for example resilient on the first pass over the
          // English deck.
          OnboardingCardTmpl left = leftIterator.next();
          // Translation at the same position, for example the Chinese definition, sentence, note
          // and gloss for resilient on that first pass.
          OnboardingCardTrans right = rightIterator.next();
          // The template supplies word, pos, phonetic, sentence and guide; the translation
          // supplies definition, translation, note and words. Several neighbouring arguments are
          // Strings, so swapping two would still compile. Note that phonetic sits between
          // definition and sentence. The words map goes through a raw Map cast, so nothing here
          // checks its key and value types.
          pairedCards.add(new OnboardingCard(
              left.word, left.pos,
              right.definition, left.phonetic, left.sentence,
              right.translation, right.note, left.guide, (Map) right.words
          ));
        }
        // Stores the deck's cards for this language under the joined key. Since the deck code is
        // one half of the key, keys from different decks differ whenever their deck codes differ,
        // and the eight codes here are all distinct.
        composed.put(mapKey, pairedCards);
      }
    }

    // Returned as Object. A caller that obtained this through index 1 must cast it back to the map
    // of card lists.
    return composed;
  }


    // Example sentences per learning language; each sentence carries its highlighted word
    // and its translations keyed by language code.
    private final Object buildExamples() {
        // One value read from gb.r_2 and passed as the last two constructor arguments of every
        // item built in this method.
        r_2 defaultTag = r_2.g;
        // English items. Each is a new sentence built around the same five headwords as the
        // collectDecks English templates. The translation pairs cover eight languages in the order
        // zh, en, ja, ko, es, fr, it, de, including fr. The en pair repeats the item's own
        // sentence word for word.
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
        // Spanish items, with the same five headwords as the Spanish templates. The es pair
        // repeats the sentence and the en pair gives an English rendering. Each map again lists
        // zh, en, ja, ko, es, fr, it, de in that order.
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
        // Japanese items. The ja pair's string equals the item's sentence character for character,
        // like the other learning languages' own pairs. For all five items, the highlighted word
        // occurs verbatim inside that sentence.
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
        // Korean items. The ko pair equals the sentence, and each highlighted word occurs verbatim
        // in it. In several sentences the word runs straight into further characters, so plain
        // substring search finds it but matching whole space-separated tokens does not.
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
        // Italian items. The fourth is the one case where matching needs care: the highlighted
        // string is lower-case magari, while the sentence has it capitalised after the opening
        // guillemet. Only a case-insensitive search finds it there.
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
        // German items. The highlighted nouns carry the same capitalisation as in their sentences,
        // and the de pair repeats each sentence unchanged.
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
        // Russian items. Each translation map has eight pairs but none tagged ru. Unlike en, es,
        // ja, ko, it and de, the sentence is not repeated under its own language code, so these
        // maps have no ru entry.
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
        // Cantonese items carry nine pairs. The extra pair, tagged yue, holds the sentence itself
        // and comes first; the other eight keep the zh, en, ja, ko, es, fr, it, de order used
        // elsewhere.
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
        // Maps each of the eight learning-language codes to its list of five items, in the same
        // en, es, ja, ko, it, de, ru, yue order as the deck array in collectDecks. This result
        // maps codes straight to item lists, whereas index 3 first wraps each list in an
        // OnboardingPassage.
        return v_2.c(new Pair("en", enExamples), new Pair("es", esExamples), new Pair("ja", jaExamples), new Pair("ko", koExamples), new Pair("it", itExamples), new Pair("de", deExamples), new Pair("ru", ruExamples), new Pair("yue", yueExamples));
    }

// Lazily creates serializers and built-in data; the value made is chosen by id.

    @Override
    public final Object invoke() {
        // Ids are not grouped by result. Cases 0, 5, 6 and 7 build the same uc.h0_2 over
        // kotlinx.serialization.internal.StringSerializer.INSTANCE. Cases 8, 15, 18, 24 and 26 build the same kotlinx.serialization.internal.ArrayListSerializer over kotlinx.serialization.internal.StringSerializer.INSTANCE. Cases 19 and
        // 20 both wrap SupportedLanguageSerializer. Each id is still a separate entry point, so
        // merging or renumbering cases changes what a caller holding a given id receives.
        switch (this.index) {
            // Index 0 builds a uc.h0_2 around the shared string serializer. The object is new on
            // every call, so results from two calls are never the same reference even though they
            // are built identically.
            case 0:
                {
                    kotlinx.serialization.internal.StringSerializer serializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
                    return new uc.h0_2(serializer);
                }
            // Index 1: the card map from collectDecks, rebuilt in full on every call, so repeated
            // calls cost the whole construction each time.
            case 1:
                return collectDecks();
            // Index 2: a list serializer whose element serializer comes from OnboardingPassage,
            // the type that index 3 builds one of per learning language.
            case 2:
                {
                    // The same static INSTANCE field is read on every call. Only the kotlinx.serialization.internal.ArrayListSerializer around
                    // it is constructed anew, so two results from this case are distinct wrappers
                    // over one serializer reference.
                    kotlinx.serialization.KSerializer serializer = OnboardingPassage.Companion.serializer();
                    return new kotlinx.serialization.internal.ArrayListSerializer(serializer);
                }
            // Index 3 returns a map from learning-language code to one OnboardingPassage. Each
            // passage has five items that read as one continuing story in that language. Each
            // item's highlighted word is one of the five that buildExamples uses for the same
            // language.
            case 3:
                {
                    // Onboarding passages keyed by learning language, each with translations per UI language
                    Object passageCompanion = OnboardingPassage.Companion;
                    Object itemCompanion = OnboardingPassageItem.Companion;
                    // Eight slots, filled at the end in the order en, es, ja, ko, it, de, ru, yue.
                    // The size must match that list, because an unfilled slot would be passed on
                    // as null.
                    fb.j_2[] passageEntries = new fb.j_2[8];
                    // Five English items, stored at indices 0 to 4 in story order, each once its
                    // translation map is ready.
                    OnboardingPassageItem[] enItems = new OnboardingPassageItem[5];
                    // The first item builds its map directly from eight fb.j_2 arguments, while
                    // the later items fill an eight-slot array first. Both forms give the same
                    // language order: zh, en, ja, ko, es, fr, it, de.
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
                    // Read once and reused as the last two constructor arguments of every item in
                    // this branch, just as buildExamples reuses defaultTag.
                    gb.r_2 empty = gb.r_2.g;
                    // The English story opens here: after losing her job she stays resilient. The
                    // en translation repeats this sentence exactly, as every item here does for
                    // its own language, except the Russian ones.
                    enItems[0] = new OnboardingPassageItem("After losing her job, she stayed surprisingly resilient, treating the setback as a chance to start something new.",
                            "resilient", resilientTranslations, empty, empty);
                    // Array form for the second item. The pairs below are created in one order and
                    // stored in another, interleaved with creation. What counts is the final
                    // content: slot 0 zh, 1 en, 2 ja, 3 ko, 4 es, 5 fr, 6 it, 7 de.
                    fb.j_2[] serendipityPairs = new fb.j_2[8];
                    fb.j_2 zhSerendipity = new fb.j_2("zh",
                            "\u7eaf\u5c5e\u673a\u7f18\u5de7\u5408\uff0c\u5979\u9047\u5230\u4e86\u4e00\u4e2a\u7ecf\u8425\u65c5\u884c\u535a\u5ba2\u7684\u8001\u670b\u53cb\uff0c\u5bf9\u65b9\u6b63\u9700\u8981\u4e00\u4f4d\u5199\u624b\u3002");
                    // The en pair is the same string as the item's sentence below. Changing one
                    // without the other makes the English translation differ from the sentence it
                    // translates.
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
                    // Slot 0 is written before the Italian and German pairs are even created.
                    // Storing early is harmless, because each slot is written exactly once before
                    // the array is used.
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
                    // All eight slots have been assigned at this point. A slot forgotten after a
                    // language is added would still hold null when handed over.
                    Map serendipityTranslations = gb.v_2.c(serendipityPairs);
                    // The story continues: by chance she meets an old friend who runs a travel
                    // blog and needs a writer.
                    enItems[1] = new OnboardingPassageItem("By pure serendipity, she bumped into an old friend who owned a travel blog and needed a writer.",
                            "serendipity", serendipityTranslations, empty, empty);
                    // The same eight-language layout for eloquent. The zh pair is stored in slot 0
                    // before the fr pair exists, and slots 2 to 7 are filled only after all eight
                    // pairs are built.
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
                    // The eloquent map in zh-to-de slot order, matching the first item's
                    // direct-argument form.
                    Map eloquentTranslations = gb.v_2.c(eloquentPairs);
                    // Third English item: her first post is short but eloquent enough to bring
                    // readers back.
                    enItems[2] = new OnboardingPassageItem("Her first post was short but so eloquent that readers kept coming back for more.",
                            "eloquent", eloquentTranslations, empty, empty);
                    // Eight slots for meticulous. Slot 1 takes the en pair only after the es pair
                    // has been created, and the final order is still zh through de.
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
                    // The map for meticulous, built from a fully filled array.
                    Map meticulousTranslations = gb.v_2.c(meticulousPairs);
                    // Fourth English item: she grows meticulous about sources, photos and the
                    // rhythm of each sentence.
                    enItems[3] = new OnboardingPassageItem("She became meticulous about every detail \u2014 sources, photos, even the rhythm of each sentence.",
                            "meticulous", meticulousTranslations, empty, empty);
                    // Eight slots for wanderlust. Here the zh pair goes into slot 0 as soon as
                    // three pairs exist.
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
                    // Last English translation map, in the same slot order as the three before it.
                    Map wanderlustTranslations = gb.v_2.c(wanderlustPairs);
                    // Closes the English story: within a year the blog turns her wanderlust into a
                    // career across three continents. The highlighted word appears verbatim in the
                    // sentence.
                    enItems[4] = new OnboardingPassageItem("Within a year, the blog turned her own wanderlust into a career that took her across three continents.",
                            "wanderlust", wanderlustTranslations, empty, empty);
                    // The five items become the English passage's list in index order 0 to 4,
                    // which is the story order.
                    List enItemList = gb.m_2.i(enItems);
                    // The passage stores the language code with its items. The same code is
                    // repeated as the outer key on the next line, so the two must be kept equal by
                    // hand when copying this block for a new language.
                    OnboardingPassage enPassage = new OnboardingPassage("en", enItemList);
                    // Outer entry for en. It goes into passageEntries slot 0 only at the end of
                    // the branch, after every language's passage is built.
                    fb.j_2 enEntry = new fb.j_2("en", enPassage);
                    // Five Spanish story items: a Saturday party that runs into the small hours, a
                    // long talk after lunch, a first wear of a dress, an early Sunday start, and
                    // photos in the dawn light.
                    OnboardingPassageItem[] esItems = new OnboardingPassageItem[5];
                    // Eight slots for madrugada, following the zh, en, ja, ko, es, fr, it, de
                    // layout of the English items.
                    fb.j_2[] madrugadaPairs = new fb.j_2[8];
                    fb.j_2 zhMadrugada = new fb.j_2("zh",
                            "\u5468\u516d\u5728\u9732\u897f\u4e9a\u5bb6\u7684\u805a\u4f1a\u4e00\u76f4\u6301\u7eed\u5230\u51cc\u6668\uff0c\u6211\u4eec\u6700\u540e\u90fd\u5728\u5ba2\u5385\u91cc\u5531\u8d77\u4e86\u6b4c\u3002");
                    fb.j_2 enMadrugada = new fb.j_2("en",
                            "On Saturday the party at Luc\u00eda's went on until the small hours, and we ended up singing in the living room.");
                    fb.j_2 jaMadrugada = new fb.j_2("ja",
                            "\u571f\u66dc\u65e5\u3001\u30eb\u30b7\u30a2\u306e\u5bb6\u306e\u30d1\u30fc\u30c6\u30a3\u30fc\u306f\u660e\u3051\u65b9\u307e\u3067\u7d9a\u3044\u3066\u3001\u6700\u5f8c\u306f\u307f\u3093\u306a\u3067\u30ea\u30d3\u30f3\u30b0\u3067\u6b4c\u3063\u3066\u3044\u305f\u3002");
                    fb.j_2 koMadrugada = new fb.j_2("ko",
                            "\ud1a0\uc694\uc77c\uc5d0 \ub8e8\uc2dc\uc544\ub124 \uc9d1 \ud30c\ud2f0\uac00 \uc0c8\ubcbd\uae4c\uc9c0 \uc774\uc5b4\uc838\uc11c, \uacb0\uad6d \uac70\uc2e4\uc5d0\uc11c \ub2e4 \uac19\uc774 \ub178\ub798\ub97c \ubd88\ub800\uc5b4.");
                    // The es pair is the Spanish sentence itself, identical to the first argument
                    // of the item built below.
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
                    // Map for madrugada. Every slot has been assigned above, slot 0 before the
                    // Italian and German pairs were created.
                    Map madrugadaTranslations = gb.v_2.c(madrugadaPairs);
                    // First Spanish item. The highlighted word madrugada appears as written in its
                    // sentence, so exact substring search finds it.
                    esItems[0] = new OnboardingPassageItem("El s\u00e1bado la fiesta en casa de Luc\u00eda se alarg\u00f3 hasta la madrugada y acabamos cantando en el sal\u00f3n.",
                            "madrugada", madrugadaTranslations, empty, empty);
                    // Eight slots for sobremesa. Slot 1 receives the en pair after the French one
                    // is created, and the final order is unchanged.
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
                    // Map for sobremesa in the shared slot order.
                    Map sobremesaTranslations = gb.v_2.c(sobremesaPairs);
                    // Second Spanish item: the after-lunch talk stretches to almost three hours.
                    esItems[1] = new OnboardingPassageItem("Al d\u00eda siguiente comimos todos juntos y la sobremesa dur\u00f3 casi tres horas entre caf\u00e9s, risas y viejas an\u00e9cdotas.",
                            "sobremesa", sobremesaTranslations, empty, empty);
                    // Eight slots for estrenar. Slot 0 is set once four pairs exist; slots 2 to 7
                    // are set together at the end.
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
                    // Map for estrenar, assembled from all eight filled slots.
                    Map estrenarTranslations = gb.v_2.c(estrenarPairs);
                    // Third Spanish item: a first wear of a dress bought in a sale. The
                    // highlighted word is present verbatim.
                    esItems[2] = new OnboardingPassageItem("Luc\u00eda aprovech\u00f3 para estrenar el vestido rojo que se hab\u00eda comprado en las rebajas de enero.",
                            "estrenar", estrenarTranslations, empty, empty);
                    // Eight slots for madrugar, a different headword from madrugada in the first
                    // item although the two differ only in their last letter.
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
                    // Map for madrugar in zh-to-de slot order.
                    Map madrugarTranslations = gb.v_2.c(madrugarPairs);
                    // Fourth Spanish item: an early Sunday start to walk to a village lookout.
                    esItems[3] = new OnboardingPassageItem("El domingo tocaba madrugar porque hab\u00edamos quedado temprano para ir andando hasta el mirador del pueblo.",
                            "madrugar", madrugarTranslations, empty, empty);
                    // Eight slots for aprovechar. Here slot 0 is set right after the first two
                    // pairs are built.
                    fb.j_2[] aprovecharPairs = new fb.j_2[8];
                    fb.j_2 zhAprovechar = new fb.j_2("zh",
                            "\u5230\u4e86\u5c71\u4e0a\uff0c\u6211\u4eec\u60f3\u8d81\u7740\u6668\u5149\u62cd\u4e9b\u7167\u7247\uff0c\u8d76\u5728\u5176\u4ed6\u5f92\u6b65\u7684\u4eba\u5230\u6765\u4e4b\u524d\u3002");
                    fb.j_2 enAprovechar = new fb.j_2("en",
                            "Up there we wanted to make the most of the dawn light to take photos before the other hikers arrived.");
                    // Slot 0 takes the zh pair before ja, ko and the rest are created; the slot
                    // contents after the last assignment are what matter.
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
                    // Map for aprovechar. It closes the Spanish items, all using the same
                    // eight-language order.
                    Map aprovecharTranslations = gb.v_2.c(aprovecharPairs);
                    // Final Spanish item: using the dawn light for photos before other hikers
                    // arrive.
                    esItems[4] = new OnboardingPassageItem("Arriba quisimos aprovechar la luz del amanecer para hacer fotos antes de que llegaran los dem\u00e1s excursionistas.",
                            "aprovechar", aprovecharTranslations, empty, empty);
                    // The five Spanish items as a list in story order, index 0 to 4.
                    List esItemList = gb.m_2.i(esItems);
                    // The Spanish passage, tagged es both inside the passage and as its outer key
                    // on the next line.
                    OnboardingPassage esPassage = new OnboardingPassage("es", esItemList);
                    fb.j_2 esEntry = new fb.j_2("es", esPassage);
                    // Five Japanese story items. Going by their en pairs: an afternoon walk in a
                    // park, stopping for a photo, a needed break from hard work, nostalgia on a
                    // bench, and a recommended cafe on the way home.
                    OnboardingPassageItem[] jaItems = new OnboardingPassageItem[5];
                    // Eight slots for the komorebi item, same eight-language layout as the Spanish
                    // and English items.
                    fb.j_2[] komorebiPairs = new fb.j_2[8];
                    fb.j_2 zhKomorebi = new fb.j_2("zh",
                            "\u4e0b\u5348\u6563\u6b65\u7684\u65f6\u5019\uff0c\u516c\u56ed\u91cc\u7684\u6811\u53f6\u7f1d\u9699\u95f4\u6d12\u4e0b\u7684\u9633\u5149\u7279\u522b\u7f8e\u3002");
                    fb.j_2 enKomorebi = new fb.j_2("en",
                            "During my afternoon walk, the sunlight filtering through the trees in the park was really beautiful.");
                    // The ja pair is the item's own sentence, repeated unchanged as its Japanese
                    // translation.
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
                    // Map for the komorebi item, from a fully assigned array.
                    Map komorebiTranslations = gb.v_2.c(komorebiPairs);
                    // First Japanese item. Its highlighted string occurs character for character
                    // in the sentence.
                    jaItems[0] = new OnboardingPassageItem("\u5348\u5f8c\u306e\u6563\u6b69\u4e2d\u3001\u516c\u5712\u306e\u6728\u6f0f\u308c\u65e5\u304c\u3059\u3054\u304f\u304d\u308c\u3044\u3060\u3063\u305f\u3002",
                            "\u6728\u6f0f\u308c\u65e5", komorebiTranslations, empty, empty);
                    // Eight slots for the mottainai item. Slot 0 is written after five pairs
                    // exist; slots 2 to 7 are written at the end.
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
                    // Map for the mottainai item in zh-to-de slot order.
                    Map mottainaiTranslations = gb.v_2.c(mottainaiPairs);
                    // Second Japanese item: it would be a waste to walk past without a photo. The
                    // highlighted string occurs verbatim in the sentence.
                    jaItems[1] = new OnboardingPassageItem("\u5199\u771f\u3092\u64ae\u3089\u305a\u306b\u901a\u308a\u904e\u304e\u308b\u306e\u306f\u3082\u3063\u305f\u3044\u306a\u3044\u3068\u601d\u3063\u3066\u3001\u7acb\u3061\u6b62\u307e\u3063\u305f\u3002",
                            "\u3082\u3063\u305f\u3044\u306a\u3044", mottainaiTranslations, empty, empty);
                    // Eight slots for the ganbaru item, with the zh pair stored before the es pair
                    // is built.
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
                    // Map for the ganbaru item, built once slots 0 to 7 are all set.
                    Map ganbaruTranslations = gb.v_2.c(ganbaruPairs);
                    // Unlike the other Japanese items, this highlighted string does not occur
                    // verbatim in its sentence. The sentence shares its first two characters but
                    // has a different third one, so exact substring marking finds no match. The
                    // same string does occur verbatim in buildExamples' Japanese sentence.
                    jaItems[2] = new OnboardingPassageItem("\u6700\u8fd1\u4ed5\u4e8b\u3067\u9811\u5f35\u308a\u3059\u304e\u3066\u3001\u3053\u3046\u3044\u3046\u6642\u9593\u304c\u672c\u5f53\u306b\u5fc5\u8981\u3060\u3063\u305f\u3093\u3060\u3002",
                            "\u9811\u5f35\u308b", ganbaruTranslations, empty, empty);
                    // Eight slots for the natsukashii item. The zh pair enters slot 0 after only
                    // three pairs are built.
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
                    // Map for the natsukashii item in the shared slot order.
                    Map natsukashiiTranslations = gb.v_2.c(natsukashiiPairs);
                    // Fourth Japanese item: sitting on a bench brings back the childhood park. The
                    // highlighted string appears verbatim in the sentence.
                    jaItems[3] = new OnboardingPassageItem("\u30d9\u30f3\u30c1\u306b\u5ea7\u308b\u3068\u3001\u5b50\u3069\u3082\u306e\u9803\u3088\u304f\u904a\u3093\u3060\u516c\u5712\u3092\u601d\u3044\u51fa\u3057\u3066\u61d0\u304b\u3057\u3044\u6c17\u6301\u3061\u306b\u306a\u3063\u305f\u3002",
                            "\u61d0\u304b\u3057\u3044", natsukashiiTranslations, empty, empty);
                    // Eight slots for the osusume item. Slots 0 and 1 are filled early, the rest
                    // after all pairs exist.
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
                    // Last Japanese translation map, zh through de.
                    Map osusumeTranslations = gb.v_2.c(osusumePairs);
                    // Fifth Japanese item: stopping at a cafe a friend recommended. The
                    // highlighted string is found verbatim in the sentence.
                    jaItems[4] = new OnboardingPassageItem("\u5e30\u308a\u306b\u53cb\u9054\u306b\u304a\u3059\u3059\u3081\u306e\u30ab\u30d5\u30a7\u3067\u3001\u3086\u3063\u304f\u308a\u30b3\u30fc\u30d2\u30fc\u3067\u3082\u98f2\u3082\u3046\u304b\u306a\u3002",
                            "\u304a\u3059\u3059\u3081", osusumeTranslations, empty, empty);
                    // The Japanese items in story order, indices 0 to 4.
                    List jaItemList = gb.m_2.i(jaItems);
                    // The Japanese passage, tagged ja inside the passage and again as its outer
                    // key.
                    OnboardingPassage jaPassage = new OnboardingPassage("ja", jaItemList);
                    fb.j_2 jaEntry = new fb.j_2("ja", jaPassage);
                    // Five Korean story items. Going by their en pairs: excitement before a trip
                    // to Seoul, a hotel with a great view, a friend who reads the room, resting
                    // before dinner, and a hidden local restaurant.
                    OnboardingPassageItem[] koItems = new OnboardingPassageItem[5];
                    // Eight slots for the seolleda item, same eight-language slot order.
                    fb.j_2[] seolledaPairs = new fb.j_2[8];
                    fb.j_2 zhSeolleda = new fb.j_2("zh",
                            "\u660e\u5929\u7ec8\u4e8e\u8981\u53bb\u9996\u5c14\u65c5\u884c\uff0c\u6211\u73b0\u5728\u5c31\u5f00\u59cb\u5fc3\u52a8\u4e86\u3002");
                    // The en pair for the first Korean item is written on one line unlike its
                    // neighbours; source layout has no effect on the value.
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
                    // Map for the seolleda item, from all eight filled slots.
                    Map seolledaTranslations = gb.v_2.c(seolledaPairs);
                    // The highlighted string is not contained verbatim in this sentence: the first
                    // character matches but the second differs. Exact substring marking finds
                    // nothing for this item, although the same string does occur verbatim in the
                    // buildExamples Korean sentence.
                    koItems[0] = new OnboardingPassageItem("\ub0b4\uc77c \ub4dc\ub514\uc5b4 \uc11c\uc6b8 \uc5ec\ud589\uc774\ub77c \ubc8c\uc368\ubd80\ud130 \uc124\ub80c\ub2e4.",
                            "\uc124\ub808\ub2e4", seolledaTranslations, empty, empty);
                    // Eight slots for the daebak item. The zh pair goes into slot 0 after the es
                    // pair exists.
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
                    // Map for the daebak item in zh-to-de slot order.
                    Map daebakTranslations = gb.v_2.c(daebakPairs);
                    // Second Korean item: the hotel a friend booked turns out great. The
                    // highlighted string occurs in the sentence, directly followed by further
                    // characters.
                    koItems[1] = new OnboardingPassageItem("\uce5c\uad6c\uac00 \uc608\uc57d\ud574 \uc900 \ud638\ud154\uc774 \ubdf0\ub3c4 \uc88b\uace0 \uc9c4\uc9dc \ub300\ubc15\uc774\uc57c.",
                            "\ub300\ubc15", daebakTranslations, empty, empty);
                    // Eight slots for the nunchi item. Slot 0 is set after four pairs, slot 1
                    // after five.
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
                    // Map for the nunchi item, built after slot 7 receives the German pair.
                    Map nunchiTranslations = gb.v_2.c(nunchiPairs);
                    // Third Korean item: the friend notices at once that the speaker is tired. The
                    // highlighted string appears in the sentence with characters attached after
                    // it.
                    koItems[2] = new OnboardingPassageItem("\uadfc\ub370 \uac54\ub294 \ub208\uce58\uac00 \ube68\ub77c\uc11c \ub0b4\uac00 \ud53c\uace4\ud55c \uac78 \ubc14\ub85c \uc54c\uc544\ucc58\uc5b4.",
                            "\ub208\uce58", nunchiTranslations, empty, empty);
                    // Eight slots for the hwaiting item; slot 0 is filled after three pairs are
                    // built.
                    fb.j_2[] hwaitingPairs = new fb.j_2[8];
                    fb.j_2 zhHwaiting = new fb.j_2("zh",
                            "\u6240\u4ee5\u5979\u8bf4\u5148\u4f11\u606f\u4e00\u4e0b\uff0c\u665a\u4e0a\u518d\u597d\u597d\u52a0\u6cb9\u5427\u3002");
                    // The en pair, written on a single line like the first item's, is the English
                    // reading of this Korean sentence.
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
                    // Map for the hwaiting item, zh through de.
                    Map hwaitingTranslations = gb.v_2.c(hwaitingPairs);
                    // Fourth Korean item: rest now and go all out from dinner on. The highlighted
                    // string is present verbatim, followed by more characters in the same token.
                    koItems[3] = new OnboardingPassageItem("\uadf8\ub798\uc11c \uc880 \uc26c\uace0 \uc800\ub141\ubd80\ud130 \ud654\uc774\ud305\ud558\uc790\uace0 \ud588\uc9c0.",
                            "\ud654\uc774\ud305", hwaitingTranslations, empty, empty);
                    // Eight slots for the matjip item; slots 0 and 1 are filled as soon as the zh
                    // and en pairs exist.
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
                    // Last Korean translation map, in the shared slot order.
                    Map matjipTranslations = gb.v_2.c(matjipPairs);
                    // Fifth Korean item: a hidden restaurant only locals know. The highlighted
                    // string occurs in the sentence.
                    koItems[4] = new OnboardingPassageItem("\uc800\ub141\uc5d4 \ud604\uc9c0\uc778\ub4e4\ub9cc \uc548\ub2e4\ub294 \uc228\uc740 \ub9db\uc9d1\uc5d0 \uac00\uae30\ub85c \ud588\uc5b4.",
                            "\ub9db\uc9d1", matjipTranslations, empty, empty);
                    // The Korean items in story order, indices 0 to 4.
                    List koItemList = gb.m_2.i(koItems);
                    // The Korean passage, tagged ko inside and as the outer key on the next line.
                    OnboardingPassage koPassage = new OnboardingPassage("ko", koItemList);
                    fb.j_2 koEntry = new fb.j_2("ko", koPassage);
                    // Five Italian story items: a Sunday walk by the river, a forgotten wallet and
                    // an ice cream, drowsiness after a big lunch, a sister's teasing, and a
                    // grandfather's unhurried coffee.
                    OnboardingPassageItem[] itItems = new OnboardingPassageItem[5];
                    // Eight slots for the passeggiata item, zh through de.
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
                    // Map for the passeggiata item, built after all eight slots are assigned.
                    Map passeggiataTranslations = gb.v_2.c(passeggiataPairs);
                    // First Italian item. The highlighted word appears as written in its sentence.
                    itItems[0] = new OnboardingPassageItem("Domenica pomeriggio la nonna ci ha trascinati tutti fuori per una passeggiata lungo il fiume.",
                            "passeggiata", passeggiataTranslations, empty, empty);
                    // Eight slots for the arrangiarsi item. Slot 0 is written after five pairs
                    // exist.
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
                    // Map for the arrangiarsi item in the shared slot order.
                    Map arrangiarsiTranslations = gb.v_2.c(arrangiarsiPairs);
                    // Second Italian item: she makes do with coins from her bag. The highlighted
                    // verb appears verbatim.
                    itItems[1] = new OnboardingPassageItem("Aveva dimenticato il portafoglio a casa, ma lei sa sempre arrangiarsi e ha pagato il gelato con le monete trovate in borsa.",
                            "arrangiarsi", arrangiarsiTranslations, empty, empty);
                    // Eight slots for the abbiocco item. Slot 0 is set before the es pair is
                    // created.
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
                    // Map for the abbiocco item, built from slots 0 to 7.
                    Map abbioccoTranslations = gb.v_2.c(abbioccoPairs);
                    // Third Italian item: a food coma after a huge lunch. The highlighted noun
                    // appears in the sentence.
                    itItems[2] = new OnboardingPassageItem("Dopo il pranzo abbondante mi \u00e8 venuto un abbiocco tremendo e sono crollato sul divano senza nemmeno togliermi le scarpe.",
                            "abbiocco", abbioccoTranslations, empty, empty);
                    // Eight slots for the magari item. Slot 0 is filled after three pairs exist.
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
                    // The German pair mixes a low-9 opening quote with a plain closing quote
                    // character. The string is stored exactly as written.
                    fb.j_2 deMagari = new fb.j_2("de",
                            "Meine Schwester sah mich lachend an und sagte: \u201eVielleicht schaffst du es heute Abend ja mal, bis zum Ende des Films wach zu bleiben, hm?\"");
                    magariPairs[2] = jaMagari;
                    magariPairs[3] = koMagari;
                    magariPairs[4] = esMagari;
                    magariPairs[5] = frMagari;
                    magariPairs[6] = itMagari;
                    magariPairs[7] = deMagari;
                    // Map for the magari item, zh through de.
                    Map magariTranslations = gb.v_2.c(magariPairs);
                    // Fourth Italian item. The sentence capitalises Magari after the opening
                    // guillemet while the highlighted string is lower-case, so only
                    // case-insensitive matching locates it; the other Italian items match exactly.
                    itItems[3] = new OnboardingPassageItem("Mia sorella mi ha guardato ridendo e ha detto: \u00abMagari stasera riesci a restare sveglio fino al film, eh?\u00bb.",
                            "magari", magariTranslations, empty, empty);
                    // Eight slots for the sprezzatura item. Slots 0 and 1 are set early, and slots
                    // 2 to 7 after the German pair.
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
                    // Last Italian translation map, in the same slot order as the others.
                    Map sprezzaturaTranslations = gb.v_2.c(sprezzaturaPairs);
                    // Fifth Italian item: the grandfather sipping coffee with effortless grace.
                    // The highlighted word is present verbatim.
                    itItems[4] = new OnboardingPassageItem("Il nonno intanto sorseggiava il suo caff\u00e8 con quella sprezzatura tutta italiana, come se niente al mondo potesse rovinargli la domenica.",
                            "sprezzatura", sprezzaturaTranslations, empty, empty);
                    // The Italian items in story order, indices 0 to 4.
                    List itItemList = gb.m_2.i(itItems);
                    // The Italian passage, tagged it inside and again as the outer key.
                    OnboardingPassage itPassage = new OnboardingPassage("it", itItemList);
                    fb.j_2 itEntry = new fb.j_2("it", itPassage);
                    // Five German story items: a snowy evening at home, a beer after work, longing
                    // for distant beaches while looking at photos, a colleague's stumble on video,
                    // and a reflection on the present day.
                    OnboardingPassageItem[] deItems = new OnboardingPassageItem[5];
                    // Eight slots for the Gemütlichkeit item, in the same zh-to-de layout.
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
                    // Map for the Gemütlichkeit item, built after slot 7 receives the de pair.
                    Map gemuetlichkeitTranslations = gb.v_2.c(gemuetlichkeitPairs);
                    // First German item. The highlighted noun keeps its capital letter and appears
                    // as written in the sentence.
                    deItems[0] = new OnboardingPassageItem("An diesem verschneiten Winterabend breitete sich in unserer kleinen Wohnung eine wohlige Gem\u00fctlichkeit aus, begleitet vom Knistern der Kerzen.",
                            "Gem\u00fctlichkeit", gemuetlichkeitTranslations, empty, empty);
                    // Eight slots for the Feierabend item; slot 0 is written after five pairs
                    // exist.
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
                    // Map for the Feierabend item in zh-to-de slot order.
                    Map feierabendTranslations = gb.v_2.c(feierabendPairs);
                    // Second German item: finally enjoying the evening after work. Several
                    // other-language pairs keep the German word untranslated inside their
                    // sentences.
                    deItems[1] = new OnboardingPassageItem("Nach einem langen Arbeitstag im B\u00fcro genoss ich endlich meinen Feierabend mit einem k\u00fchlen Bier und einem guten Buch.",
                            "Feierabend", feierabendTranslations, empty, empty);
                    // Eight slots for the Fernweh item; slot 0 is filled once four pairs exist.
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
                    // Map for the Fernweh item, assembled from all eight slots.
                    Map fernwehTranslations = gb.v_2.c(fernwehPairs);
                    // Third German item: longing for warm beaches while looking through old
                    // photos.
                    deItems[2] = new OnboardingPassageItem("Beim Bl\u00e4ttern durch alte Urlaubsfotos packte mich pl\u00f6tzlich ein starkes Fernweh nach den warmen Str\u00e4nden S\u00fcdostasiens.",
                            "Fernweh", fernwehTranslations, empty, empty);
                    // Eight slots for the Schadenfreude item; slot 0 is written after three pairs
                    // exist.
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
                    // Map for the Schadenfreude item in the shared slot order.
                    Map schadenfreudeTranslations = gb.v_2.c(schadenfreudePairs);
                    // Fourth German item: a colleague trips on a doorstep in a video. The
                    // highlighted noun appears verbatim.
                    deItems[3] = new OnboardingPassageItem("Als mein arroganter Kollege im Video \u00fcber die T\u00fcrschwelle stolperte, konnte ich eine kleine Schadenfreude kaum unterdr\u00fccken.",
                            "Schadenfreude", schadenfreudeTranslations, empty, empty);
                    // Eight slots for the Zeitgeist item; slots 0 and 1 are filled early.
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
                    // Last German translation map, zh through de.
                    Map zeitgeistTranslations = gb.v_2.c(zeitgeistPairs);
                    // Fifth German item, closing the German story. The highlighted noun is present
                    // as written.
                    deItems[4] = new OnboardingPassageItem("Solche Momente zeigen mir, wie sehr Humor und Sehnsucht den heutigen Zeitgeist in einer vernetzten Welt pr\u00e4gen.",
                            "Zeitgeist", zeitgeistTranslations, empty, empty);
                    // The German items in story order, indices 0 to 4.
                    List deItemList = gb.m_2.i(deItems);
                    // The German passage, tagged de inside and as the outer key on the next line.
                    OnboardingPassage dePassage = new OnboardingPassage("de", deItemList);
                    fb.j_2 deEntry = new fb.j_2("de", dePassage);
                    // Five Russian story items. Going by their en pairs: a train leaving eastward,
                    // a day and a night at the window, a heartfelt talk with an elderly traveller,
                    // his memories of the steppe, and his grandfather's heroic deed.
                    OnboardingPassageItem[] ruItems = new OnboardingPassageItem[5];
                    // Eight slots as for the other languages, but none holds a ru pair. The
                    // Russian sentence itself is not repeated among its translations.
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
                    // Map for the toska item, from slots zh through de.
                    Map toskaTranslations = gb.v_2.c(toskaPairs);
                    // First Russian item. The highlighted string occurs verbatim in the sentence.
                    ruItems[0] = new OnboardingPassageItem("\u041a\u043e\u0433\u0434\u0430 \u043f\u043e\u0435\u0437\u0434 \u0442\u0440\u043e\u043d\u0443\u043b\u0441\u044f \u043d\u0430 \u0432\u043e\u0441\u0442\u043e\u043a, \u043c\u0435\u043d\u044f \u043e\u0445\u0432\u0430\u0442\u0438\u043b\u0430 \u0442\u0438\u0445\u0430\u044f \u0442\u043e\u0441\u043a\u0430 \u043f\u043e \u0440\u043e\u0434\u043d\u043e\u043c\u0443 \u0434\u043e\u043c\u0443.",
                            "\u0442\u043e\u0441\u043a\u0430", toskaTranslations, empty, empty);
                    // Eight slots for the sutki item; slot 0 is written after five pairs exist.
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
                    // Map for the sutki item in the shared slot order.
                    Map sutkiTranslations = gb.v_2.c(sutkiPairs);
                    // Second Russian item: a whole day and night looking out at fields and
                    // villages. The highlighted string appears verbatim.
                    ruItems[1] = new OnboardingPassageItem("\u0426\u0435\u043b\u044b\u0435 \u0441\u0443\u0442\u043a\u0438 \u044f \u0441\u043c\u043e\u0442\u0440\u0435\u043b \u0432 \u043e\u043a\u043d\u043e \u043d\u0430 \u0431\u0435\u0441\u043a\u0440\u0430\u0439\u043d\u0438\u0435 \u043f\u043e\u043b\u044f \u0438 \u0437\u0430\u0441\u043d\u0435\u0436\u0435\u043d\u043d\u044b\u0435 \u0434\u0435\u0440\u0435\u0432\u043d\u0438.",
                            "\u0441\u0443\u0442\u043a\u0438", sutkiTranslations, empty, empty);
                    // Eight slots for the dushevny item; slot 0 is filled after four pairs exist.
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
                    // Map for the dushevny item, built after all eight slots are set.
                    Map dushevnyTranslations = gb.v_2.c(dushevnyPairs);
                    // This highlighted string does not occur verbatim in its sentence: the two
                    // differ in the second-to-last character of the word. Exact substring marking
                    // misses it here, although the same string is found verbatim in the
                    // buildExamples Russian sentence.
                    ruItems[2] = new OnboardingPassageItem("\u0412 \u0432\u0430\u0433\u043e\u043d\u0435 \u044f \u0440\u0430\u0437\u0433\u043e\u0432\u043e\u0440\u0438\u043b\u0441\u044f \u0441 \u043f\u043e\u0436\u0438\u043b\u044b\u043c \u043f\u043e\u043f\u0443\u0442\u0447\u0438\u043a\u043e\u043c, \u0438 \u0431\u0435\u0441\u0435\u0434\u0430 \u0432\u044b\u0448\u043b\u0430 \u043d\u0430 \u0443\u0434\u0438\u0432\u043b\u0435\u043d\u0438\u0435 \u0434\u0443\u0448\u0435\u0432\u043d\u043e\u0439.",
                            "\u0434\u0443\u0448\u0435\u0432\u043d\u044b\u0439", dushevnyTranslations, empty, empty);
                    // Eight slots for the prostor item; slot 0 is written after three pairs exist.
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
                    // Map for the prostor item in zh-to-de slot order.
                    Map prostorTranslations = gb.v_2.c(prostorPairs);
                    // Fourth Russian item: he speaks of the steppe of his childhood. The
                    // highlighted string occurs as the start of a longer token, so substring
                    // search finds it but whole-token matching does not.
                    ruItems[3] = new OnboardingPassageItem("\u041e\u043d \u0440\u0430\u0441\u0441\u043a\u0430\u0437\u044b\u0432\u0430\u043b \u043e \u0441\u0442\u0435\u043f\u043d\u043e\u043c \u043f\u0440\u043e\u0441\u0442\u043e\u0440\u0435 \u0441\u0432\u043e\u0435\u0433\u043e \u0434\u0435\u0442\u0441\u0442\u0432\u0430, \u0433\u0434\u0435 \u0432\u0435\u0442\u0435\u0440 \u043f\u0430\u0445 \u043f\u043e\u043b\u044b\u043d\u044c\u044e \u0438 \u0441\u0432\u043e\u0431\u043e\u0434\u043e\u0439.",
                            "\u043f\u0440\u043e\u0441\u0442\u043e\u0440", prostorTranslations, empty, empty);
                    // Eight slots for the podvig item; slots 0 and 1 are filled early.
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
                    // Last Russian translation map, again without a ru entry.
                    Map podvigTranslations = gb.v_2.c(podvigPairs);
                    // Fifth Russian item, closing the story with the grandfather's deed. The
                    // highlighted string appears verbatim.
                    ruItems[4] = new OnboardingPassageItem("\u0410 \u043f\u043e\u0442\u043e\u043c \u0442\u0438\u0445\u043e \u0434\u043e\u0431\u0430\u0432\u0438\u043b, \u0447\u0442\u043e \u0435\u0433\u043e \u0434\u0435\u0434 \u0441\u043e\u0432\u0435\u0440\u0448\u0438\u043b \u043d\u0430\u0441\u0442\u043e\u044f\u0449\u0438\u0439 \u043f\u043e\u0434\u0432\u0438\u0433, \u0441\u043f\u0430\u0441\u0430\u044f \u043e\u0434\u043d\u043e\u0441\u0435\u043b\u044c\u0447\u0430\u043d \u043d\u0430 \u0432\u043e\u0439\u043d\u0435.",
                            "\u043f\u043e\u0434\u0432\u0438\u0433", podvigTranslations, empty, empty);
                    // The Russian items in story order, indices 0 to 4.
                    List ruItemList = gb.m_2.i(ruItems);
                    // The Russian passage, tagged ru inside and as the outer key.
                    OnboardingPassage ruPassage = new OnboardingPassage("ru", ruItemList);
                    fb.j_2 ruEntry = new fb.j_2("ru", ruPassage);
                    // Five Cantonese story items. Going by their en pairs: a Sunday yum cha
                    // invitation, a cousin boasting of a promotion, improvising when dumplings
                    // sell out, meeting Dad's old school friend, and a quick-witted little
                    // brother.
                    OnboardingPassageItem[] yueItems = new OnboardingPassageItem[5];
                    // Nine slots instead of eight. yue takes index 0, which moves zh to 1 and de
                    // to 8. Adding a language to these items therefore needs a larger array and
                    // renumbering of every later slot.
                    fb.j_2[] yamChaPairs = new fb.j_2[9];
                    // The yue pair repeats the item's own sentence, as the other learning
                    // languages' own pairs do.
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
                    // Map for the yum cha item, built from nine filled slots.
                    Map yamChaTranslations = gb.v_2.c(yamChaPairs);
                    // First Cantonese item. Its highlighted string occurs verbatim in the
                    // sentence.
                    yueItems[0] = new OnboardingPassageItem("\u661f\u671f\u65e5\u4e00\u65e9\uff0c\u963f\u5af2\u5c31\u7d04\u5497\u6211\u54cb\u4e00\u5bb6\u53bb\u4e0a\u74b0\u98f2\u8336\u50be\u4e0b\u5048\u3002",
                            "\u98f2\u8336", yamChaTranslations, empty, empty);
                    // Nine slots for the baBai item, same yue-first order.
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
                    // Map for the baBai item, yue then zh through de.
                    Map baBaiTranslations = gb.v_2.c(baBaiPairs);
                    // Second Cantonese item: the cousin boasts of his promotion. The highlighted
                    // string appears near the end of the sentence.
                    yueItems[1] = new OnboardingPassageItem("\u8868\u54e5\u4e00\u5750\u4f4e\u5c31\u81ea\u8a87\u5347\u5497\u505a\u7d93\u7406\uff0c\u6210\u67b1\u4eba\u90fd\u8a71\u4f62\u597d\u5df4\u9589\u3002",
                            "\u5df4\u9589", baBaiTranslations, empty, empty);
                    // Nine slots for the zapSang item; slot 0 takes the yue pair after three pairs
                    // exist.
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
                    // Map for the zapSang item, in yue-first slot order.
                    Map zapSangTranslations = gb.v_2.c(zapSangPairs);
                    // Third Cantonese item: improvising an order when shrimp dumplings sell out.
                    // The highlighted string is present verbatim.
                    yueItems[2] = new OnboardingPassageItem("\u9ede\u5fc3\u8eca\u63a8\u5230\u569f\u5148\u767c\u73fe\u5187\u5497\u8766\u9903\uff0c\u6211\u552f\u6709\u57f7\u751f\u53eb\u591a\u7c60\u71d2\u8ce3\u9802\u4f4f\u5148\u3002",
                            "\u57f7\u751f", zapSangTranslations, empty, empty);
                    // Nine slots for the louYauGei item; slots 0 and 1 are filled as the yue and
                    // zh pairs are built.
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
                    // Map for the louYauGei item, built after slot 8 receives the de pair.
                    Map louYauGeiTranslations = gb.v_2.c(louYauGeiPairs);
                    // Fourth Cantonese item: meeting an old school friend at the next table. The
                    // highlighted string appears in the sentence.
                    yueItems[3] = new OnboardingPassageItem("\u98df\u98df\u4e0b\u898b\u5230\u9694\u7c6c\u67b1\u5750\u4f4f\u963f\u7238\u4e2d\u5b78\u5605\u8001\u53cb\u8a18\uff0c\u5169\u500b\u4eba\u5373\u523b\u652c\u982d\u652c\u9838\u3002",
                            "\u8001\u53cb\u8a18", louYauGeiTranslations, empty, empty);
                    // Nine slots for the singMuk item.
                    fb.j_2[] singMukPairs = new fb.j_2[9];
                    // Slot 0 is filled inline without a named local, unlike the other Cantonese
                    // items; the final slot contents follow the same yue-first order.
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
                    // Last Cantonese translation map.
                    Map singMukTranslations = gb.v_2.c(singMukPairs);
                    // Fifth Cantonese item: the little brother greets the uncle and is praised as
                    // sharp. The highlighted string occurs in the sentence.
                    yueItems[4] = new OnboardingPassageItem("\u7d30\u4f6c\u5373\u523b\u8d70\u53bb\u540c\u500b\u53d4\u53d4\u6253\u62db\u547c\uff0c\u963f\u5af2\u7b11\u4f4f\u8a71\u4f62\u771f\u4fc2\u9192\u76ee\u4ed4\u3002",
                            "\u9192\u76ee", singMukTranslations, empty, empty);
                    // The Cantonese items in story order, indices 0 to 4.
                    List yueItemList = gb.m_2.i(yueItems);
                    // The Cantonese passage, tagged yue inside and as the outer key.
                    OnboardingPassage yuePassage = new OnboardingPassage("yue", yueItemList);
                    fb.j_2 yueEntry = new fb.j_2("yue", yuePassage);
                    // The passage entries are placed only now, in the fixed order en, es, ja, ko,
                    // it, de, ru, yue, matching the deck order of collectDecks and the pair order
                    // of buildExamples.
                    passageEntries[0] = enEntry;
                    passageEntries[1] = esEntry;
                    passageEntries[2] = jaEntry;
                    passageEntries[3] = koEntry;
                    passageEntries[4] = itEntry;
                    passageEntries[5] = deEntry;
                    passageEntries[6] = ruEntry;
                    passageEntries[7] = yueEntry;
                    // Returns the map of eight passages. A caller that obtained it through index 3
                    // casts it back to a map from language code to OnboardingPassage.
                    return gb.v_2.c(passageEntries);
                }
            // Index 4 is the stand-alone example sentences from buildExamples, rebuilt on every
            // call.
            case 4:
                return buildExamples();
            // Index 5 gets the same kind of uc.h0_2 as index 0. A new object is built per call, so
            // results from 0, 5, 6 and 7 differ in identity but not in construction.
            case 5:
                {
                    kotlinx.serialization.internal.StringSerializer serializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
                    return new uc.h0_2(serializer);
                }
            case 6:
                {
                    kotlinx.serialization.internal.StringSerializer serializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
                    return new uc.h0_2(serializer);
                }
            case 7:
                {
                    kotlinx.serialization.internal.StringSerializer serializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
                    return new uc.h0_2(serializer);
                }
            // Index 8 builds a list serializer over the string serializer, a new wrapper on each
            // call.
            case 8:
                {
                    kotlinx.serialization.internal.StringSerializer serializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
                    return new kotlinx.serialization.internal.ArrayListSerializer(serializer);
                }
            // Index 9 covers PlanDuration. The three names and three null annotation slots are
            // parallel arrays. When the enum gains or loses a constant, both arrays need the
            // matching change so their lengths stay equal to each other and to values().
            case 9:
                // The class name is given as a string literal. Renaming or moving the enum class
                // does not update it, so this string has to be edited by hand in that case.
                return uc.q0_2.d("com.evvetec.app.model.PlanDuration", PlanDuration.values(),
                        new String[]{"short", "medium", "long"}, new Annotation[][]{null, null, null});
            // Index 10 covers PlanStatus, with six names and six null annotation slots, from
            // active to cancelled.
            case 10:
                return uc.q0_2.d("com.evvetec.app.model.PlanStatus", PlanStatus.values(),
                        new String[]{"active", "paused", "completed", "generating", "failed", "cancelled"},
                        new Annotation[][]{null, null, null, null, null, null});
            // Index 11 covers SentencePracticeMode, with three names (easy, medium, hard) and
            // three null slots.
            case 11:
                return uc.q0_2.d("com.evvetec.app.model.SentencePracticeMode", SentencePracticeMode.values(),
                        new String[]{"easy", "medium", "hard"}, new Annotation[][]{null, null, null});
            // Index 12 covers SentencePracticeWeakness, with six names and six null slots. Names
            // such as word_order use underscores, so they are given here as written rather than
            // taken from the constant names.
            case 12:
                return uc.q0_2.d("com.evvetec.app.model.SentencePracticeWeakness", SentencePracticeWeakness.values(),
                        new String[]{"tense", "word_order", "word_choice", "grammar", "spelling", "omission"},
                        new Annotation[][]{null, null, null, null, null, null});
            // Index 13 covers SentenceScenario, with eleven names and eleven null slots. The last
            // three are ielts, toefl and exam, and an added constant needs a twelfth entry in each
            // array.
            case 13:
                return uc.q0_2.d("com.evvetec.app.model.SentenceScenario", SentenceScenario.values(),
                        new String[]{"general", "business", "academic", "travel", "technology", "social", "health",
                        "entertainment", "ielts", "toefl", "exam"},
                        new Annotation[][]{null, null, null, null, null, null, null, null, null, null, null});
            // Index 14 covers StageStatus, with four names from locked to completed and four null
            // slots.
            case 14:
                return uc.q0_2.d("com.evvetec.app.model.StageStatus", StageStatus.values(),
                        new String[]{"locked", "ready", "active", "completed"},
                        new Annotation[][]{null, null, null, null});
            // Index 15 is another list serializer over the string serializer, built the same way
            // as index 8.
            case 15:
                {
                    kotlinx.serialization.internal.StringSerializer serializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
                    return new kotlinx.serialization.internal.ArrayListSerializer(serializer);
                }
            case 16:
                {
                    // Like case 2, the static INSTANCE is read each time, and only the kotlinx.serialization.internal.ArrayListSerializer
                    // wrapper is new per call.
                    kotlinx.serialization.KSerializer serializer = SentenceHistoryItem.Companion.serializer();
                    return new kotlinx.serialization.internal.ArrayListSerializer(serializer);
                }
            // Index 17 wraps the serializer obtained from StudyRecord's companion in a new list
            // serializer on every call.
            case 17:
                {
                    kotlinx.serialization.KSerializer serializer = StudyRecord.Companion.serializer();
                    return new kotlinx.serialization.internal.ArrayListSerializer(serializer);
                }
            // Index 18 builds the same string-list serializer as indices 8 and 15.
            case 18:
                {
                    kotlinx.serialization.internal.StringSerializer serializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
                    return new kotlinx.serialization.internal.ArrayListSerializer(serializer);
                }
            // Index 19 wraps SupportedLanguage's companion serializer in a list serializer.
            case 19:
                {
                    kotlinx.serialization.KSerializer serializer = SupportedLanguage.Companion.serializer();
                    return new kotlinx.serialization.internal.ArrayListSerializer(serializer);
                }
            // Index 20 repeats index 19's construction exactly.
            case 20:
                {
                    kotlinx.serialization.KSerializer serializer = SupportedLanguage.Companion.serializer();
                    return new kotlinx.serialization.internal.ArrayListSerializer(serializer);
                }
            // Index 21 covers SwipePreference, with three names (vertical, horizontal, both) and
            // three null slots.
            case 21:
                return uc.q0_2.d("com.evvetec.app.model.SwipePreference", SwipePreference.values(),
                        new String[]{"vertical", "horizontal", "both"}, new Annotation[][]{null, null, null});
            // Index 22 covers TargetWordStyle, with five names and five null slots. Four of the
            // names share the underline_ prefix.
            case 22:
                return uc.q0_2.d("com.evvetec.app.model.TargetWordStyle", TargetWordStyle.values(),
                        new String[]{"bold", "underline_black", "underline_blue", "underline_green", "underline_red"},
                        new Annotation[][]{null, null, null, null, null});
            // Index 23 covers ThemePreference, with three names (system, light, dark) and three
            // null slots.
            case 23:
                return uc.q0_2.d("com.evvetec.app.model.ThemePreference", ThemePreference.values(),
                        new String[]{"system", "light", "dark"}, new Annotation[][]{null, null, null});
            // Index 24 builds another string-list serializer like indices 8, 15 and 18.
            case 24:
                {
                    kotlinx.serialization.internal.StringSerializer serializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
                    return new kotlinx.serialization.internal.ArrayListSerializer(serializer);
                }
            // Index 25 wraps the serializer of ExampleSentence, the singular type, which is a
            // different class from this ExampleSentences.
            case 25:
                {
                    kotlinx.serialization.KSerializer serializer = ExampleSentence.Companion.serializer();
                    return new kotlinx.serialization.internal.ArrayListSerializer(serializer);
                }
            // Index 26 is the last of the string-list serializer cases.
            case 26:
                {
                    kotlinx.serialization.internal.StringSerializer serializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
                    return new kotlinx.serialization.internal.ArrayListSerializer(serializer);
                }
            // Index 27 wraps the companion serializer of DictionaryResponse, named with its full
            // app.study package.
            case 27:
                {
                    kotlinx.serialization.KSerializer serializer = app.study.DictionaryResponse.Companion.serializer();
                    return new kotlinx.serialization.internal.ArrayListSerializer(serializer);
                }
            // Index 28, the highest numbered case, covers WordBookType, with four names from
            // builtin to planned and four null slots.
            case 28:
                return uc.q0_2.d("com.evvetec.app.model.WordBookType", WordBookType.values(),
                        new String[]{"builtin", "custom", "imported", "planned"},
                        new Annotation[][]{null, null, null, null});
            // Reached by any index outside 0 to 28, such as 29 or -1. Unlike every numbered case,
            // it returns an l1.y_2 holder rather than data or a serializer.
            default:
                {
                    // The SwitchFunction1 is built with the argument 8 and handed to the holder.
                    SwitchFunction1 function = new SwitchFunction1(8);
                    l1.y_2 holder = new l1.y_2(function);
                    // d() is called before the holder is returned, so callers receive it in
                    // whatever state that call leaves it.
                    holder.d();
                    return holder;
                }
        }
    }
}

package app.lessons;

import app.model.OnboardingCardTrans;
import fb.j_2;
import gb.m_2;
import gb.v_2;
import java.util.Map;

/**
 * Cards teaching Spanish vocabulary, with the explanations written in six interface languages; the
 * class holds no state and only offers the static builder.
 */
public abstract class GermanVocabulary {

  // Example cards keyed by UI language; each card carries a map from the sentence's words to their glosses.
  public static final Map buildLessons() {
    // Each of the six keys carries the same five cards in the same order, and each card has the
    // same set of gloss keys across the six languages. Only the glosses, the translated sentence
    // and the note change.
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

}

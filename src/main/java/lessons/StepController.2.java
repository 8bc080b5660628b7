package lessons;

import fb.j_2;
import gb.m_2;
import gb.v_2;
import java.util.List;
import java.util.Map;
import app.model.OnboardingCardTrans;

/**
 * The class holds no state, only this static builder.
 */
public abstract class StepController {
	/**
	 * Builds the onboarding cards in six languages and returns them as a raw Map from v_2.c.
	 * Nothing is cached here, so every call creates all 30 cards and their 300 token entries again
	 * (50 per language: 13 + 7 + 8 + 10 + 12). Map and List are raw types, so the compiler checks
	 * no key or value types here. Only the code strings set the buckets apart.
	 */
	public static final Map buildCardsByLanguage() {
		// five example cards in each of six languages (zh/en/ko/es/it/de)
		j_2[] languages = new j_2[6];
		// Each language gets an array of five cards. All six languages use the same length.
		OnboardingCardTrans[] zhCards = new OnboardingCardTrans[5];

		// card 1: 木漏れ日
		j_2[] zhTok1 = new j_2[13];
		// In each entry the Japanese word is the first argument and its gloss the second. Every
		// gloss starts with a part-of-speech tag ("n.", "v.", "adj.", "adv.", "part.", "conj." or
		// "exp.") and a space, and the other five languages use the same tags. zhDict1a to
		// zhDict1m each hold one entry; the Map for the card is zhDict1.
		j_2 zhDict1a = new j_2("公園", "n. 公园");
		j_2 zhDict1b = new j_2("の", "part. 的（助词）");
		j_2 zhDict1c = new j_2("ベンチ", "n. 长椅");
		j_2 zhDict1d = new j_2("に", "part. 在（表地点）");
		j_2 zhDict1e = new j_2("座って", "v. 坐（座る的て形）");
		j_2 zhDict1f = new j_2("いると", "v. 正在…时（持续+条件）");
		j_2 zhDict1g = new j_2("木漏れ日", "n. 树叶间的阳光");
		j_2 zhDict1h = new j_2("が", "part. 主语标记");
		j_2 zhDict1i = new j_2("本", "n. 书");
		j_2 zhDict1j = new j_2("ページ", "n. 页面");
		j_2 zhDict1k = new j_2("を", "part. 宾语标记");
		j_2 zhDict1l = new j_2("優しく", "adv. 温柔地");
		j_2 zhDict1m = new j_2("照らした", "v. 照亮了（过去式）");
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
		// zhTok1 was allocated with exactly 13 slots, and indices 0 to 12 are each filled once
		// above. To add or drop a word, change both the array size and the index run. Otherwise a
		// slot stays null when the array reaches v_2.c, or an index goes past the end and throws
		// ArrayIndexOutOfBoundsException.
		Map zhDict1 = v_2.c(zhTok1);
		// Every card gets its four arguments in the same order: short meaning, translated example
		// sentence, usage note, then the token Map built just above. Swapping the first two
		// strings compiles without complaint, because both are plain Strings.
		zhCards[0] = new OnboardingCardTrans(
				"透过树叶的阳光",
				"坐在公园的长椅上，树叶间洒落的阳光温柔地照亮了书页。",
				"日语独有的名词，专指阳光透过枝叶缝隙洒落时的光影斑驳，此句中常与「優しく照らす」这种温柔动词搭配，烘托静谧氛围。",
				zhDict1);

		// card 2: 浪费的；可惜的
		j_2[] zhTok2 = new j_2[7];
		// Card 2 has seven Japanese words: まだ, 使える, のに, 捨てる, なんて, 本当に, もったいない. The other five
		// languages repeat these words and this order exactly.
		j_2 zhDict2a = new j_2("まだ", "adv. 还；仍然");
		j_2 zhDict2b = new j_2("使える", "v. 能用（可能形）");
		j_2 zhDict2c = new j_2("のに", "part. 明明…却…（转折）");
		j_2 zhDict2d = new j_2("捨てる", "v. 扔掉");
		j_2 zhDict2e = new j_2("なんて", "part. 竟然（惊讶）");
		j_2 zhDict2f = new j_2("本当に", "adv. 真的");
		j_2 zhDict2g = new j_2("もったいない", "adj. 可惜的；浪费的");
		zhTok2[0] = zhDict2a;
		zhTok2[1] = zhDict2b;
		zhTok2[2] = zhDict2c;
		zhTok2[3] = zhDict2d;
		zhTok2[4] = zhDict2e;
		zhTok2[5] = zhDict2f;
		zhTok2[6] = zhDict2g;
		// zhTok2 has exactly seven slots, 0 to 6, and all are filled. Its size has to change
		// together with the entries above.
		Map zhDict2 = v_2.c(zhTok2);
		zhCards[1] = new OnboardingCardTrans(
				"浪费的；可惜的",
				"明明还能用却要扔掉，真的太可惜了。",
				"形容对资源或机会白白浪费的惋惜心情，常与「〜のに」转折句式呼应，源自佛教惜福观，是日本「惜物」文化的代表词。",
				zhDict2);

		// card 3: 努力；加油
		j_2[] zhTok3 = new j_2[8];
		// Card 3 has eight words, ending with 頑張る and しかない. The usage note cites しかない as 〜しかない,
		// which is not itself a key in the token Map.
		j_2 zhDict3a = new j_2("試験", "n. 考试");
		j_2 zhDict3b = new j_2("まで", "part. 到…为止");
		j_2 zhDict3c = new j_2("あと", "n. 还剩");
		j_2 zhDict3d = new j_2("一週間", "n. 一周");
		j_2 zhDict3e = new j_2("だから", "conj. 所以");
		j_2 zhDict3f = new j_2("毎日", "n. 每天");
		j_2 zhDict3g = new j_2("頑張る", "v. 努力；加油");
		j_2 zhDict3h = new j_2("しかない", "exp. 只能；别无选择");
		zhTok3[0] = zhDict3a;
		zhTok3[1] = zhDict3b;
		zhTok3[2] = zhDict3c;
		zhTok3[3] = zhDict3d;
		zhTok3[4] = zhDict3e;
		zhTok3[5] = zhDict3f;
		zhTok3[6] = zhDict3g;
		zhTok3[7] = zhDict3h;
		// zhTok3 has exactly eight slots, 0 to 7, and all are filled. The same count and order
		// appear in every language's card 3.
		Map zhDict3 = v_2.c(zhTok3);
		zhCards[2] = new OnboardingCardTrans(
				"努力；加油",
				"离考试还有一周，只能每天拼命努力了。",
				"表达全力以赴、坚持到底的态度，句中与「しかない」搭配强调别无选择只能努力，是日语最具代表性的励志动词。",
				zhDict3);

		// card 4: 令人怀念的
		j_2[] zhTok4 = new j_2[10];
		// Card 4 has ten words. The key を also appears in cards 1 and 5, and の in cards 1 and 5.
		// Within a single card, no Japanese word is listed twice.
		j_2 zhDict4a = new j_2("この", "adj. 这个");
		j_2 zhDict4b = new j_2("曲", "n. 曲子");
		j_2 zhDict4c = new j_2("を", "part. 宾语标记");
		j_2 zhDict4d = new j_2("聞く", "v. 听");
		j_2 zhDict4e = new j_2("と", "part. 一…就…（条件）");
		j_2 zhDict4f = new j_2("学生時代", "n. 学生时代");
		j_2 zhDict4g = new j_2("の", "part. 的");
		j_2 zhDict4h = new j_2("思い出", "n. 回忆");
		j_2 zhDict4i = new j_2("が", "part. 主语标记");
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
		// Card 5 has twelve words, ending with the polite copula です. No word repeats within the
		// card, even though この, の and を also occur in other cards.
		j_2 zhDict5a = new j_2("この", "adj. 这个");
		j_2 zhDict5b = new j_2("店", "n. 店");
		j_2 zhDict5c = new j_2("の", "part. 的");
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
		// zhTok5 has exactly twelve slots, 0 to 11, and all are filled. Adding a word to this card
		// means growing the array here and in the five matching arrays for the other languages.
		Map zhDict5 = v_2.c(zhTok5);
		zhCards[4] = new OnboardingCardTrans(
				"推荐",
				"这家店的推荐是用当季水果做的特制芭菲。",
				"指店家或个人主打推荐的商品或选择，常以「〜のおすすめは〜です」句式引出招牌菜或人气项目，属日常消费场景的高频词。",
				zhDict5);
		// zhCards has exactly five slots, indices 0 to 4, and all are assigned above. Every
		// language keeps the same five cards in the same order, so card N in one bucket translates
		// card N in each of the others.
		List zhCardList = m_2.i(zhCards);
		// The language code comes first and the card list second. The codes are two-letter ISO
		// 639-1 codes, and each appears in only one of the six buckets.
		j_2 zhBucket = new j_2("zh", zhCardList);

		// English (en)
		OnboardingCardTrans[] enCards = new OnboardingCardTrans[5];

		// card 1: sunlight filtering through leaves
		j_2[] enTok1 = new j_2[13];
		// These are the same 13 Japanese words in the same order as zh card 1. Only the glosses
		// after each part-of-speech tag are in English. A change to a Japanese word has to be made
		// in all six languages, or the buckets stop matching.
		j_2 enDict1a = new j_2("公園", "n. park");
		j_2 enDict1b = new j_2("の", "part. possessive particle (of)");
		j_2 enDict1c = new j_2("ベンチ", "n. bench");
		j_2 enDict1d = new j_2("に", "part. at; on (location)");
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
		// enCards has exactly five slots, 0 to 4, all assigned, in the same card order as zh.
		List enCardList = m_2.i(enCards);
		// The code "en" names this bucket. It must stay different from the other five codes,
		// because the string is all that tells the buckets apart.
		j_2 enBucket = new j_2("en", enCardList);

		// Korean (ko)
		OnboardingCardTrans[] koCards = new OnboardingCardTrans[5];

		// card 1: 나뭇잎 사이로 비치는 햇살
		j_2[] koTok1 = new j_2[13];
		// These are the same 13 Japanese words and order as zh card 1. Only the glosses are
		// Korean.
		j_2 koDict1a = new j_2("公園", "n. 공원");
		j_2 koDict1b = new j_2("の", "part. ~의 (소유격)");
		j_2 koDict1c = new j_2("ベンチ", "n. 벤치");
		j_2 koDict1d = new j_2("に", "part. ~에 (장소)");
		j_2 koDict1e = new j_2("座って", "v. 앉아서 (て형)");
		j_2 koDict1f = new j_2("いると", "v. ~하고 있으니 (지속+조건)");
		j_2 koDict1g = new j_2("木漏れ日", "n. 나뭇잎 사이 햇살");
		j_2 koDict1h = new j_2("が", "part. 주어 표지");
		j_2 koDict1i = new j_2("本", "n. 책");
		j_2 koDict1j = new j_2("ページ", "n. 페이지");
		j_2 koDict1k = new j_2("を", "part. 목적어 표지");
		j_2 koDict1l = new j_2("優しく", "adv. 부드럽게");
		j_2 koDict1m = new j_2("照らした", "v. 비추었다 (과거형)");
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
		// koCards has exactly five slots, 0 to 4, all assigned, in the same card order as zh and
		// en.
		List koCardList = m_2.i(koCards);
		j_2 koBucket = new j_2("ko", koCardList);

		// Spanish (es)
		OnboardingCardTrans[] esCards = new OnboardingCardTrans[5];

		// card 1: luz del sol filtrada entre las hojas
		j_2[] esTok1 = new j_2[13];
		// These are the same 13 Japanese words and order as zh card 1. Only the glosses are
		// Spanish. The other cards in this bucket follow the same pattern.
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
		// esCards has exactly five slots, 0 to 4, all assigned, in the shared card order.
		List esCardList = m_2.i(esCards);
		j_2 esBucket = new j_2("es", esCardList);

		// Italian (it)
		OnboardingCardTrans[] itCards = new OnboardingCardTrans[5];

		// card 1: luce del sole filtrata tra le foglie
		j_2[] itTok1 = new j_2[13];
		// These are the same 13 Japanese words and order as zh card 1. Only the glosses are
		// Italian.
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
		itCards[4] = new OnboardingCardTrans(
				"raccomandazione; consiglio",
				"La specialità consigliata di questo negozio è un parfait speciale con frutta di stagione.",
				"Si usa quando un locale o una persona mette in luce la propria scelta di punta; la frase segue il classico schema 〜のおすすめは〜です per presentare il piatto forte in un contesto di consumo quotidiano.",
				itDict5);
		// itCards has exactly five slots, 0 to 4, all assigned, in the shared card order.
		List itCardList = m_2.i(itCards);
		j_2 itBucket = new j_2("it", itCardList);

		// German (de)
		OnboardingCardTrans[] deCards = new OnboardingCardTrans[5];

		// card 1: durch Blätter fallendes Sonnenlicht
		j_2[] deTok1 = new j_2[13];
		// These are the same 13 Japanese words and order as zh card 1. Only the glosses are
		// German.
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
		// deCards has exactly five slots, 0 to 4, all assigned, in the shared card order. This is
		// the last bucket built before the six are collected into the languages array.
		List deCardList = m_2.i(deCards);
		j_2 deBucket = new j_2("de", deCardList);
		// The slots are filled in the order the buckets were built: zh, en, ko, es, it, de. The
		// array has exactly six slots. Adding a language means raising the size where the array is
		// declared and adding an assignment here. A missed assignment would leave a null slot to
		// be passed into v_2.c.
		languages[0] = zhBucket;
		languages[1] = enBucket;
		languages[2] = koBucket;
		languages[3] = esBucket;
		languages[4] = itBucket;
		languages[5] = deBucket;
		// v_2.c is called only after all six slots are assigned. Calling it any earlier would pass
		// it an array that still holds nulls.
		Map result = v_2.c(languages);
		return result;
	}
}

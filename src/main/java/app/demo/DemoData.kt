/*
 * Fills the app's repository with a sample account for demos when the program is started with a
 * seeding flag. Two fixed tables drive it: a list of example sentences and a list of words,
 * matched to each other by word text. seedDemoData writes everything through WordRepository in
 * this order: user settings, then four word books (only the first gets real words and a study
 * unit), then 30 days of randomized daily statistics, then one example sentence per word and six
 * favorite sentences, and finally persistAll. The words must be stored before the sentence step,
 * because that step updates words by id and looks them up in the createdWords list filled earlier.
 */
package app.demo

import app.lessons.IdGenerator
import app.model.DailyStatistics
import app.model.ExampleSentence
import app.model.FavoriteSentence
import app.model.StudyUnit
import app.model.UserSettings
import app.model.WordBook
import com.evvetec.app.model.CEFRLevel
import com.evvetec.app.model.ThemePreference
import com.evvetec.app.model.WordBookType
import java.util.Calendar
import kotlin.random.Random

/**
 * Holds only private, read-only tables, so repeated calls to seedDemoData build the same words and
 * sentences; only the statistics and timestamps differ between runs.
 */
object DemoData {

    /**
     * Each Sentence is read by position as word, English text with the target word wrapped in
     * double asterisks, the plain English text followed by a blank line and its translation, a
     * usage explanation and a definition. Each of the 20 entries has a matching text in demoWords,
     * in the same order.
     */
    private val seedWords = listOf(
        Sentence("resilience", "Building **resilience** takes time, but each setback you overcome makes you stronger than before.",
            "Building resilience takes time, but each setback you overcome makes you stronger than before.\n\n培养韧性需要时间，但你克服的每一次挫折都会让你变得更加坚强。",
            "'Resilience' here refers to the ability to bounce back from difficulties. It emphasizes inner strength developed through experience.",
            "n. the capacity to withstand or recover quickly from difficulties; toughness"),
        Sentence("perseverance", "Her **perseverance** through years of rejection finally paid off when she published her first novel.",
            "Her perseverance through years of rejection finally paid off when she published her first novel.\n\n她多年来面对拒绝时的坚持不懈终于有了回报——她出版了自己的第一部小说。",
            "'Perseverance' describes the quality of continuing to work toward a goal despite repeated failures or obstacles.",
            "n. persistence in doing something despite difficulty or delay in achieving success"),
        Sentence("cultivate", "The most successful leaders **cultivate** a habit of reading at least 30 minutes every day.",
            "The most successful leaders cultivate a habit of reading at least 30 minutes every day.\n\n最成功的领导者培养每天至少阅读30分钟的习惯。",
            "'Cultivate' here means to develop or nurture a quality or skill over time, similar to how a farmer tends crops.",
            "v. to develop or improve by education or training; to nurture"),
        Sentence("breakthrough", "After months of research, the team finally achieved a **breakthrough** in renewable energy storage.",
            "After months of research, the team finally achieved a breakthrough in renewable energy storage.\n\n经过数月的研究，该团队终于在可再生能源储存方面取得了突破。",
            "'Breakthrough' refers to a sudden, important discovery or development that removes a barrier to progress.",
            "n. a sudden, dramatic, and important discovery or development"),
        Sentence("momentum", "Once you build **momentum** with small daily wins, bigger achievements become naturally attainable.",
            "Once you build momentum with small daily wins, bigger achievements become naturally attainable.\n\n一旦你通过每天的小胜利积累起势头，更大的成就就会自然而然地实现。",
            "'Momentum' here is used metaphorically to describe the increasing force or speed of progress toward a goal.",
            "n. the impetus gained by a moving object; the driving force of progress"),
        Sentence("accountability", "Taking **accountability** for your mistakes is the first step toward earning genuine trust from your team.",
            "Taking accountability for your mistakes is the first step toward earning genuine trust from your team.\n\n为自己的错误承担责任是赢得团队真正信任的第一步。",
            "'Accountability' here means accepting responsibility for one's actions and their consequences.",
            "n. the quality of being accountable; responsibility for one's actions"),
        Sentence("deliberate", "Every successful entrepreneur makes **deliberate** choices about where to invest their time and energy.",
            "Every successful entrepreneur makes deliberate choices about where to invest their time and energy.\n\n每位成功的企业家都会深思熟虑地选择将时间和精力投入何处。",
            "'Deliberate' here means done with careful thought and intention, not by accident.",
            "adj. done consciously and intentionally; carefully considered"),
        Sentence("optimize", "The team worked to **optimize** the app's performance, reducing load time by 60 percent.",
            "The team worked to optimize the app's performance, reducing load time by 60 percent.\n\n团队努力优化应用性能，将加载时间缩短了60%。",
            "'Optimize' means to make something as effective or functional as possible.",
            "v. to make the best or most effective use of a situation or resource"),
        Sentence("leverage", "Smart founders know how to **leverage** their network to open doors that seem impossible.",
            "Smart founders know how to leverage their network to open doors that seem impossible.\n\n聪明的创始人知道如何利用人脉打开看似不可能的大门。",
            "'Leverage' here means to use something to maximum advantage.",
            "v. to use to maximum advantage; n. the power to influence"),
        Sentence("paradigm", "The invention of smartphones created a complete **paradigm** shift in how we communicate.",
            "The invention of smartphones created a complete paradigm shift in how we communicate.\n\n智能手机的发明彻底改变了我们的沟通模式。",
            "'Paradigm' refers to a typical pattern or model. A 'paradigm shift' means a fundamental change in approach.",
            "n. a typical example or pattern of something; a model"),
        Sentence("nuance", "Understanding the **nuance** between confidence and arrogance can define your leadership style.",
            "Understanding the nuance between confidence and arrogance can define your leadership style.\n\n理解自信与傲慢之间的细微差别可以决定你的领导风格。",
            "'Nuance' refers to a subtle but important difference in meaning, expression, or response.",
            "n. a subtle difference in or shade of meaning, expression, or sound"),
        Sentence("trajectory", "One bold decision at twenty-five completely changed the **trajectory** of her career.",
            "One bold decision at twenty-five completely changed the trajectory of her career.\n\n二十五岁时的一个大胆决定彻底改变了她的职业轨迹。",
            "'Trajectory' here refers to the path or direction of development over time.",
            "n. the path followed by a moving object; the course of development"),
        Sentence("sustainable", "Building a **sustainable** morning routine is more important than chasing extreme productivity hacks.",
            "Building a sustainable morning routine is more important than chasing extreme productivity hacks.\n\n建立可持续的早晨作息比追求极端的效率技巧更重要。",
            "'Sustainable' means able to be maintained at a certain rate or level over time.",
            "adj. able to be maintained at a certain rate or level; conserving resources"),
        Sentence("integrity", "True **integrity** means doing the right thing even when nobody is watching.",
            "True integrity means doing the right thing even when nobody is watching.\n\n真正的正直意味着即使没有人看到也要做正确的事。",
            "'Integrity' refers to the quality of being honest and having strong moral principles.",
            "n. the quality of being honest and having strong moral principles"),
        Sentence("empowerment", "The workshop focused on **empowerment**, giving participants tools to take control of their financial future.",
            "The workshop focused on empowerment, giving participants tools to take control of their financial future.\n\n研讨会聚焦于赋能，为参与者提供掌控自身财务未来的工具。",
            "'Empowerment' means the process of becoming stronger and more confident, especially in controlling one's life.",
            "n. the process of becoming stronger and more confident; authority or power given"),
        Sentence("authentic", "In the age of social media, being **authentic** is the most powerful form of personal branding.",
            "In the age of social media, being authentic is the most powerful form of personal branding.\n\n在社交媒体时代，做真实的自己是最强大的个人品牌形式。",
            "'Authentic' means genuine and true to one's own personality, rather than a copy or imitation.",
            "adj. of undisputed origin; genuine; true to one's own personality"),
        Sentence("initiative", "She took the **initiative** to organize a community cleanup event without waiting for approval.",
            "She took the initiative to organize a community cleanup event without waiting for approval.\n\n她主动组织了一场社区清洁活动，没有等待审批。",
            "'Initiative' here means the ability to assess and take action independently.",
            "n. the ability to assess and initiate things independently; an act to resolve a difficulty"),
        Sentence("proactive", "Being **proactive** about your health now saves you from dealing with problems later.",
            "Being proactive about your health now saves you from dealing with problems later.\n\n现在积极主动地关注健康可以避免日后处理各种问题。",
            "'Proactive' means creating or controlling a situation rather than just responding to it.",
            "adj. creating or controlling a situation rather than just responding to it"),
        Sentence("diligence", "His **diligence** in practicing the piano every morning for ten years led to a Carnegie Hall debut.",
            "His diligence in practicing the piano every morning for ten years led to a Carnegie Hall debut.\n\n他十年如一日每天早晨勤奋练琴，终于在卡内基音乐厅首演。",
            "'Diligence' means careful and persistent work or effort, emphasizing consistency over time.",
            "n. careful and persistent work or effort"),
        Sentence("aspiration", "Her greatest **aspiration** was to build a school in her hometown where every child could learn for free.",
            "Her greatest aspiration was to build a school in her hometown where every child could learn for free.\n\n她最大的抱负是在家乡建一所学校，让每个孩子都能免费学习。",
            "'Aspiration' refers to a strong hope or ambition to achieve something significant.",
            "n. a hope or ambition of achieving something"),
    )

    /**
     * Each Word is read by position as text, phonetic, definitions, CEFR level, repetition count
     * and state. In this table a repetition count of 0 always goes with state 0, counts of 1 or 2
     * go with state 1, and counts of 3 or more go with state 2.
     */
    private val demoWords = listOf(
        Word("resilience", "/rɪˈzɪliəns/", listOf("n. the capacity to recover quickly from difficulties"), CEFRLevel.C1, 5, 2),
        Word("perseverance", "/ˌpɜːrsəˈvɪrəns/", listOf("n. persistence despite difficulty"), CEFRLevel.C1, 4, 2),
        Word("cultivate", "/ˈkʌltɪveɪt/", listOf("v. to develop or nurture"), CEFRLevel.C1, 3, 2),
        Word("breakthrough", "/ˈbreɪkθruː/", listOf("n. a sudden important discovery"), CEFRLevel.B2, 6, 2),
        Word("momentum", "/moʊˈmentəm/", listOf("n. the impetus of progress"), CEFRLevel.B2, 2, 1),
        Word("accountability", "/əˌkaʊntəˈbɪləti/", listOf("n. the quality of being accountable"), CEFRLevel.C1, 4, 2),
        Word("deliberate", "/dɪˈlɪbərət/", listOf("adj. done consciously and intentionally"), CEFRLevel.C1, 3, 2),
        Word("optimize", "/ˈɑːptɪmaɪz/", listOf("v. to make the best use of"), CEFRLevel.B2, 5, 2),
        Word("leverage", "/ˈlevərɪdʒ/", listOf("v. to use to maximum advantage"), CEFRLevel.C1, 1, 1),
        Word("paradigm", "/ˈpærədaɪm/", listOf("n. a typical example or pattern"), CEFRLevel.C2, 0, 0),
        Word("nuance", "/ˈnuːɑːns/", listOf("n. a subtle difference in meaning"), CEFRLevel.C2, 0, 0),
        Word("trajectory", "/trəˈdʒektəri/", listOf("n. the path of development"), CEFRLevel.C1, 2, 1),
        Word("sustainable", "/səˈsteɪnəbl/", listOf("adj. able to be maintained over time"), CEFRLevel.B2, 7, 2),
        Word("integrity", "/ɪnˈteɡrəti/", listOf("n. the quality of being honest"), CEFRLevel.C1, 3, 2),
        Word("empowerment", "/ɪmˈpaʊərmənt/", listOf("n. the process of becoming stronger"), CEFRLevel.C1, 1, 1),
        Word("authentic", "/ɔːˈθentɪk/", listOf("adj. genuine, real"), CEFRLevel.B2, 4, 2),
        Word("initiative", "/ɪˈnɪʃətɪv/", listOf("n. the ability to act independently"), CEFRLevel.B2, 6, 2),
        Word("proactive", "/proʊˈæktɪv/", listOf("adj. creating or controlling a situation"), CEFRLevel.C1, 2, 1),
        Word("diligence", "/ˈdɪlɪdʒəns/", listOf("n. careful and persistent effort"), CEFRLevel.C1, 0, 0),
        Word("aspiration", "/ˌæspəˈreɪʃn/", listOf("n. a hope or ambition"), CEFRLevel.C1, 0, 0),
    )

    /**
     * Marked JvmStatic so Java callers can invoke it as a static method on DemoData, passing in
     * the program's argument list.
     */
    @JvmStatic
    fun seedDemoData(args: List<String>) {
        // Only the exact argument "--seed-demo-data" turns seeding on; any other argument list
        // leaves the repository untouched.
        val shouldSeed = args.contains("--seed-demo-data")
        // Skips seeding when any word book already exists, so a second launch with the flag does
        // not add a second set of demo books, words or statistics.
        if (!shouldSeed || WordRepository.state.wordBooksFlow.value.isNotEmpty()) return

        // 1. User preferences
        WordRepository.replaceUserSettings(
            UserSettings().apply {
                // These fields are set on a fresh UserSettings, and the whole settings object is
                // then passed to replaceUserSettings rather than updating single fields.
                nickname = "Alex"
                dailyGoal = 20
                nativeLanguage = "en"
                targetLanguage = "en"
                hasCompletedLanguageSetup = true
                themePreference = ThemePreference.system.value
            },
        )

        // 2. Vocabulary books
        val books = listOf(
            Book(120, 85, 12, "IELTS Core Vocabulary", "Essential words for IELTS band 7+"),
            Book(48, 32, 5, "Personal Growth", "Self-improvement & productivity"),
            Book(65, 41, 8, "Tech & Startup", "Silicon Valley & tech industry terms"),
            Book(80, 68, 3, "Daily Conversation", "Common phrases for fluent speaking"),
        )
        // One timestamp is shared by the book access times and the statistics loop, so every
        // derived time is measured from the same instant.
        val now = System.currentTimeMillis()
        // Gathers the words created for the first book so that the sentence step at the end can
        // find them by text or by position.
        val createdWords = mutableListOf<app.model.Word>()
        // The Book arguments are read as total, learned and needs-review counts, then name and
        // description, and are copied into the cached fields below.
        books.forEachIndexed { index, book ->
            val bookType = WordBookType.builtin.value
            // Every book is typed as built-in, and its displayOrder is its position in the list,
            // from 0 to 3.
            val new = WordBook(
                name = book.name,
                bookDescription = book.desc,
                type = bookType,
                displayOrder = index,
                language = "en",
                targetLanguage = "en",
            )
            // These cached counts come straight from the Book table and are not computed from
            // words. The first book reports 120 words even though it only receives the 20 demo
            // words.
            new.cachedWordCount = book.total
            new.cachedLearnedCount = book.learned
            new.cachedNeedsReviewCount = book.review
            // Books are staggered one hour apart into the past. For example, index 2 gets now
            // minus 2 × 3,600,000 ms, which is two hours ago. The L suffix keeps the product in
            // Long arithmetic.
            new.lastAccessedAt = now - (index * 60 * 60 * 1000L)
            // Only the first book gets real word records, ids and a study unit; the other three
            // exist only through their cached counts.
            if (index == 0) {
                val baseTime = System.currentTimeMillis()
                val bookWords = demoWords.mapIndexed { wordIndex, demo ->
                    app.model.Word(
                        text = demo.text, phonetic = demo.phonetic, definitions = demo.defs as List<String>, cefrLevel = demo.level.value,
                    ).apply {
                        reps = demo.reps
                        state = demo.state
                        // Words already studied get spread-out review history
                        if (demo.reps > 0) {
                            // Only words with repetitions get scheduling values. Stability cycles
                            // from 4 to 12 and difficulty from 3 to 7 by position. For example,
                            // wordIndex 2, cultivate, gets stability 6 and difficulty 5.
                            stability = (wordIndex % 9 + 4).toDouble()
                            difficulty = (wordIndex % 5 + 3).toDouble()
                            // The position modulo 3 picks one of three review schedules, so a
                            // single book holds a mix of them. Case 0 is overdue: resilience, with
                            // 5 reps, was last reviewed 5 days ago and was due 1 day ago. Case 1
                            // was reviewed 3 hours ago and is due in 48 hours. The else case
                            // spaces the last and next review reps days before and after baseTime;
                            // cultivate, with 3 reps, gets −3 and +3 days.
                            when (wordIndex % 3) {
                                0 -> { lastReviewDate = baseTime - (demo.reps * 24 * 60 * 60 * 1000L); nextReviewDate = baseTime - 24 * 60 * 60 * 1000L }
                                1 -> { lastReviewDate = baseTime - (3 * 60 * 60 * 1000L); nextReviewDate = baseTime + (48 * 60 * 60 * 1000L) }
                                else -> { lastReviewDate = baseTime - (demo.reps * 24 * 60 * 60 * 1000L); nextReviewDate = baseTime + (demo.reps * 24 * 60 * 60 * 1000L) }
                            }
                        }
                    }
                }
                // The words are upserted before the book stores their ids, so the book never
                // points at ids that were never written.
                WordRepository.upsertWords(bookWords)
                new.wordIds = bookWords.map { it.id }
                createdWords += bookWords
                // take(20) covers the whole demo list, since it has exactly 20 words, so unit 1
                // holds every word of the book.
                val firstUnit = StudyUnit(
                    id = IdGenerator.generate(),
                    unitNumber = 1,
                    wordIds = bookWords.take(20).map { it.id },
                    isCompleted = false,
                    completedAt = null,
                    createdAt = System.currentTimeMillis(),
                    finalTestPassed = false,
                    finalTestPassedAt = null,
                    finalTestArticle = null,
                    finalTestTranslation = null,
                )
                new.units = listOf(firstUnit)
            }
            // Runs for all four books, whether or not the book received words.
            WordRepository.upsertWordBook(new)
        }

        // 3. Daily stats — 30 days of realistic data
        val cal = Calendar.getInstance()
        // Walks back from today through 29 days earlier, writing one statistics record per day: 30
        // in total.
        for (daysAgo in 0..29) {
            // The calendar is reset to now on every pass so that each subtraction starts from
            // today. Without this reset the offsets would accumulate, giving 0, 1, 3, 6 and so on
            // days back. Calendar.add also rolls correctly across month and year boundaries.
            cal.timeInMillis = now
            cal.add(Calendar.DAY_OF_YEAR, -daysAgo)
            // dayStart keeps the current time of day, shifted back by daysAgo days, and is handed
            // to createEmptyDay as is.
            val dayStart = cal.timeInMillis
            val stats = DailyStatistics.createEmptyDay(dayStart)

            // Realistic pattern: weekday > weekend, some gaps
            val weekday = cal.get(Calendar.DAY_OF_WEEK)
            // The weekday is read from the already shifted calendar, so the weekend check applies
            // to the day being generated and not to today.
            val isWeekend = weekday == Calendar.SATURDAY || weekday == Calendar.SUNDAY
            val baseActivity = if (isWeekend) 8 else 18
            val variance = Random.nextInt(-5, 6)
            // Activity ranges from 13 to 23 on weekdays and from 3 to 13 on weekends, because
            // nextInt(-5, 6) returns a value from −5 to 5.
            val activity = variance + baseActivity

            stats.newWordsLearned = activity.coerceAtLeast(0)
            // Reviews are the base doubled plus a value from −8 to 12. On weekdays this gives 28
            // to 48, and on weekends 8 to 28.
            stats.wordsReviewed = (Random.nextInt(-8, 13) + baseActivity * 2).coerceAtLeast(0)
            stats.wordsAddedToVocabulary = Random.nextInt(2, 11).coerceAtLeast(0)
            // Study time is activity × 45 seconds plus a value from −60 to 120, with a floor of
            // 120. For example, a weekend activity of 3 gives 135 − 60 = 75, which is raised to
            // 120.
            stats.totalStudyTimeSeconds = (Random.nextInt(-60, 121) + activity * 45).coerceAtLeast(120)
            // nextInt(1, 4) excludes its upper bound, so there are 1 to 3 sessions.
            stats.sessionsCompleted = Random.nextInt(1, 4)

            // Some days with zero activity (simulating real usage gaps)
            if (daysAgo > 5 && Random.nextInt(0, 11) < 2) {
                stats.newWordsLearned = 0
                stats.wordsReviewed = 0
                stats.sessionsCompleted = 0
                stats.totalStudyTimeSeconds = 0
            }

            WordRepository.upsertDailyStatistics(stats)
        }

        // Both lists hold 20 entries, so every seed passes the size check. The lookup by text
        // attaches each sentence to its own word even if the two tables were reordered, and it
        // falls back to the word at the same position only when no text matches.
        for ((index, seed) in seedWords.withIndex()) {
            if (index < createdWords.size) {
                val word = createdWords.firstOrNull { it.text == seed.word }
                    ?: createdWords[index]
                val sentence = ExampleSentence(
                    englishText = seed.en,
                    chineseTranslation = seed.translation,
                    wordUsageExplanation = seed.explanation,
                    wordDefinition = seed.definition,
                    targetWord = seed.word,
                    scenarioIdentifier = "system:general:en:zh",
                    learningLanguage = "en",
                    nativeLanguage = "zh",
                )
                // The sentence is marked as used before it is stored, and it replaces the word's
                // whole sentence list instead of adding to it.
                sentence.isUsed = true
                WordRepository.updateWord(word.id) {
                    sentences = listOf(sentence)
                }
                // Only the first six seeds become favorites, resilience through accountability.
                if (index < 6) {
                    // The favorite strips the double-asterisk markers from the English text. For
                    // its translation it keeps only the part after the last blank line, which in
                    // every seed is the translated sentence.
                    WordRepository.upsertFavoriteSentence(
                        FavoriteSentence(
                            text = seed.en.replace("**", ""),
                            translation = seed.translation.split("\n\n").lastOrNull()
                                ?: seed.translation,
                            targetWord = seed.word,
                            targetWordInSentence = seed.word,
                            wordUsageExplanation = seed.explanation,
                            wordDefinition = seed.definition,
                            scenarioName = "General",
                            scenarioIcon = "text.book.closed",
                            learningLanguage = "en",
                            nativeLanguage = "zh",
                        ).apply {
                            // The favorite is created not yet synced, waiting for upload.
                            pendingUpload = true
                        },
                    )
                }
            }
        }
        // Runs once, after all the upserts and updates above, so everything seeded in this call
        // reaches storage in a single final step.
        WordRepository.persistAll()
    }
}

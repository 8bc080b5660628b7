package app.ui3

/** A short sentence in each learning language: the font size preview's text and the voice section's try-listen line. */
object LanguageSamples {
    private val samples = mapOf(
        "en" to "Practice a little every day and the words will stay.",
        "zh" to "每天练习一点，单词就会记住。",
        "ja" to "毎日少しずつ練習すれば、単語は身につきます。",
        "ko" to "매일 조금씩 연습하면 단어가 기억에 남아요.",
        "fr" to "Pratiquez un peu chaque jour et les mots resteront.",
        "de" to "Übe jeden Tag ein wenig, dann bleiben die Wörter.",
        "es" to "Practica un poco cada día y las palabras se quedarán.",
        "it" to "Esercitati un po' ogni giorno e le parole resteranno.",
    )

    /** The sample of [language] (a code such as "en" or "zh-Hans"), the English one when there is none. */
    @JvmStatic
    fun sampleFor(language: String): String = samples[language.substringBefore('-').lowercase()] ?: samples.getValue("en")
}

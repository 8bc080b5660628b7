package app.study

/** A word's entry in the conversation glossary: its phonetic (may be empty), part of speech and meaning. */
class Translation(
    @JvmField val pronunciation: String,
    @JvmField val partOfSpeech: String,
    @JvmField val meaning: String,
)

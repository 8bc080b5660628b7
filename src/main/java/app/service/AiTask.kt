package app.service

/** An AI feature whose run is checked before it starts (AddWordsContent.canRun; its paywall event has the same name). */
enum class AiTask { extractWordsFromText }

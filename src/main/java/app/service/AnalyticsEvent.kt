package app.service

/**
 * What led to the paywall (its analytics "trigger"). The code keys on ordinals: for an unpaid or
 * expired user PaywallManager.isAllowed lets 0 to 8 pass, and sceneConfig (PaywallUiKt) picks each
 * scene's copy by ordinal (0 to 8, 11, 12 and 19 share the general copy). No caller names the four
 * reserved slots; they hold the free positions.
 */
enum class AnalyticsEvent {
    createWordbook,
    addWord,
    importSharedWordbook,
    importFromSystemDictionary,
    extractWordsFromText,
    reserved5,
    reserved6,
    reserved7,
    reserved8,
    createMorePlans,
    unlockPlanStages,
    useAIFeatures,
    generic,
    favoritePracticeAI,
    customScenarioLimit,
    lockedChallenge,
    challengeReplayLocked,
    challengeDailyLimit,
    sampleGeneration,
    battleQuota,
    practiceDrill,
    patternLibrary,
    ttsLocked,
    learnNewWords,
    firstMonthDiscount;

    val value: String get() = name
}

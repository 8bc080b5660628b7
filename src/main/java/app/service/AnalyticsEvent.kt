package app.service

/**
 * What led to the paywall (its analytics "trigger"). The code keys on ordinals: for an unpaid or
 * expired user PaywallManager.isAllowed lets 0 to 8 pass, and sceneConfig (PaywallUiKt) picks each
 * scene's copy by ordinal. No caller names the four reserved slots; they hold those positions.
 */
enum class AnalyticsEvent {
    createWordbook,
    addWord,
    importSharedWordbook,
    importFromSystemDictionary,
    extractWordsFromText,
    useAIFeatures,
    generic,
    reserved7,
    reserved8,
    createMorePlans,
    unlockPlanStages,
    reserved11,
    reserved12,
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

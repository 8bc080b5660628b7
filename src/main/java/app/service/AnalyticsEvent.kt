package app.service

/**
 * What asked for the paywall: the feature a user reached. PaywallManager.isAllowed lets the
 * first nine (the word-book basics) pass for an expired or never-subscribed user; the rest, the
 * AI, speech, battle and plan features, need a subscription.
 */
enum class AnalyticsEvent {
    addWord,
    createWordbook,
    importSharedWordbook,
    importFromSystemDictionary,
    extractWordsFromText,
    learnNewWords,
    onAvatarUploaded,
    patternLibrary,
    firstMonthDiscount,
    useAIFeatures,
    favoritePracticeAI,
    ttsLocked,
    battleQuota,
    challengeDailyLimit,
    challengeReplayLocked,
    lockedChallenge,
    customScenarioLimit,
    createMorePlans,
    unlockPlanStages,
}

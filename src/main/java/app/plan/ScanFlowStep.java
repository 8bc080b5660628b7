package app.plan;

/**
 * Steps of the plan setup flow.
 */
public enum ScanFlowStep {
    /**
     * Declaration order fixes ordinal(); reordering changes those values.
     */
    goalInput,
    loading,
    selfAssessment,
    vocabScan,
    vocabResult,
    followupQuestions,
    generating,
    display
}

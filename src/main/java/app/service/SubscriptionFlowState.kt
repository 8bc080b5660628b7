package app.service

/**
 * The steps of a subscription purchase. Only SubscriptionSwitchMaps reads it, by the positions of
 * its nine constants; no file names a constant.
 */
enum class SubscriptionFlowState {
    idle,
    loadingProducts,
    ready,
    purchasing,
    verifying,
    purchased,
    restoring,
    cancelled,
    failed,
}

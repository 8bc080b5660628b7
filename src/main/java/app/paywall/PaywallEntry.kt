package app.paywall

/** The paywall copy for one scene (sceneConfig): headlines, the featured perk and the perks listed under it. */
data class PaywallEntry(
    val headline: String,
    val subheadline: String?,
    val featuredPerk: PerkType,
    val featureTitle: String,
    val featureSub: String,
    val perks: List<PerkType>,
)

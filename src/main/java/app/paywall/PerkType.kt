package app.paywall

/**
 * A premium perk the paywall lists. value keys its strings ("paywall.perk.<value>.title"/".sub")
 * and its analytics; the expanded list shows the perks in this order.
 */
enum class PerkType {
    sentences,
    multiWord,
    challenges,
    practice,
    plans,
    patterns,
    generation,
    drill,
    tts,
    browser;

    val value: String get() = name
}

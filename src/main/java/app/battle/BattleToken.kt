package app.battle

/// A token split into its core text and the text trailing it.
data class BattleToken(@JvmField val core: String, val trailing: String) {
  /// [core] lower-cased with the root locale.
  fun normalizedCore(): String = core.lowercase()
}

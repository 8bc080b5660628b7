package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class ConfirmConfig(
  public val title: String? = null,
  public val consequences: List<String>? = null,
  public val recoveryNote: String? = null,
  public val confirmCta: String? = null,
  public val cancelCta: String? = null,
) {
  public companion object {
    /**
     * Slots follow property order; only consequences, at index 1, gets a lazily built serializer.
     */
    val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null,
        lazy(LazyThreadSafetyMode.PUBLICATION, ListSerializerProvider(4)), null, null, null)
  }
}

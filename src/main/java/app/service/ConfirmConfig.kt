/*
 * Describes a confirmation prompt whose title, consequences, recovery note and button labels all
 * default to null. The last three use snake_case keys.
 */
package app.service

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class ConfirmConfig(
  @JvmField public val title: String? = null,
  @JvmField public val consequences: List<Consequence>? = null,
  @SerialName("recovery_note") @JvmField public val recoveryNote: String? = null,
  @SerialName("confirm_cta") @JvmField public val confirmCta: String? = null,
  @SerialName("cancel_cta") public val cancelCta: String? = null,
) {
  public companion object {
    /**
     * One slot per property. Only slot 1, consequences, holds a lazily built ListSerializer.
     */
    val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(null,
        lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Consequence.serializer()) }, null, null, null)
  }
}

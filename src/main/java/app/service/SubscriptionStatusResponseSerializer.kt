/*
 * Converts SubscriptionStatusResponse to and from nine optional keys: two booleans, a status
 * string, six nullable strings and a nested ActiveDiscountInfo. The descriptor fixes the indices 0
 * to 8 that serialize, childSerializers and deserialize all address, so adding or moving a key
 * means changing all four in step. Encoding skips values equal to their defaults unless the format
 * requests defaults. Decoding collects whatever keys appear, records which ones in a bit mask and
 * hands the mask with the values to the SubscriptionStatusResponse constructor.
 */
package app.service

import kotlinx.serialization.*
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.*
import kotlinx.serialization.internal.*

@OptIn(InternalSerializationApi::class)
object SubscriptionStatusResponseSerializer : GeneratedSerializer<SubscriptionStatusResponse> {
  // Element 8 takes its shape from ActiveDiscountInfo's own serializer; every element is optional,
  // so missing keys are accepted.
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.evvetec.app.service.SubscriptionStatusResponse") {
    element("is_subscribed", serialDescriptor<Boolean>(), isOptional = true)
    element("is_trial_active", serialDescriptor<Boolean>(), isOptional = true)
    element("trial_ends_at", String.serializer().nullable.descriptor, isOptional = true)
    element("subscription_expires_at", String.serializer().nullable.descriptor, isOptional = true)
    element("product_id", String.serializer().nullable.descriptor, isOptional = true)
    element("status", serialDescriptor<String>(), isOptional = true)
    element("source", String.serializer().nullable.descriptor, isOptional = true)
    element("plan_interval", String.serializer().nullable.descriptor, isOptional = true)
    element("active_discount", ActiveDiscountInfo.serializer().nullable.descriptor, isOptional = true)
  }

  // Properties are read first, then written strictly in index order 0 to 8.
  override fun serialize(encoder: Encoder, `value`: SubscriptionStatusResponse) = encoder.encodeStructure(descriptor) {
    val activeDiscount = value.activeDiscount
    val planInterval = value.planInterval
    val source = value.source
    val status = value.status
    val productId = value.productId
    val subscriptionExpiresAt = value.subscriptionExpiresAt
    val trialEndsAt = value.trialEndsAt
    val isTrialActive = value.isTrialActive
    val isSubscribed = value.isSubscribed
    // False is the default for both flags, so a false flag is written only when defaults are
    // encoded.
    if (shouldEncodeElementDefault(descriptor, 0) || isSubscribed) {
      encodeBooleanElement(descriptor, 0, isSubscribed)
    }
    if (shouldEncodeElementDefault(descriptor, 1) || isTrialActive) {
      encodeBooleanElement(descriptor, 1, isTrialActive)
    }
    // Each nullable string from here on is skipped when null and otherwise written through the
    // nullable String serializer.
    if (shouldEncodeElementDefault(descriptor, 2) || trialEndsAt != null) {
      encodeNullableSerializableElement(descriptor, 2, String.serializer(), trialEndsAt)
    }
    if (shouldEncodeElementDefault(descriptor, 3) || subscriptionExpiresAt != null) {
      encodeNullableSerializableElement(descriptor, 3, String.serializer(), subscriptionExpiresAt)
    }
    if (shouldEncodeElementDefault(descriptor, 4) || productId != null) {
      encodeNullableSerializableElement(descriptor, 4, String.serializer(), productId)
    }
    // Status is omitted only when it equals "never_subscribed"; any other value, including an
    // empty one, is written.
    if (shouldEncodeElementDefault(descriptor, 5) || status != "never_subscribed") {
      encodeStringElement(descriptor, 5, status)
    }
    if (shouldEncodeElementDefault(descriptor, 6) || source != null) {
      encodeNullableSerializableElement(descriptor, 6, String.serializer(), source)
    }
    if (shouldEncodeElementDefault(descriptor, 7) || planInterval != null) {
      encodeNullableSerializableElement(descriptor, 7, String.serializer(), planInterval)
    }
    // A null discount is omitted; a present one is encoded as a nested object by
    // ActiveDiscountInfo's serializer.
    if (shouldEncodeElementDefault(descriptor, 8) || activeDiscount != null) {
      encodeNullableSerializableElement(descriptor, 8, ActiveDiscountInfo.serializer(), activeDiscount)
    }
  }

  // Order must match the descriptor indices, with the plain String for status at index 5 and the
  // discount serializer last.
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    Boolean.serializer(),
    Boolean.serializer(),
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer().nullable,
    String.serializer(),
    String.serializer().nullable,
    String.serializer().nullable,
    ActiveDiscountInfo.serializer().nullable,
  )

  override fun deserialize(decoder: Decoder): SubscriptionStatusResponse = decoder.decodeStructure(descriptor) {
    // Bit n is set when index n is read; input holding only status and source gives 0b1100000,
    // which is 96.
    var mask = 0
    var isSubscribed = false
    var isTrialActive = false
    var trialEndsAt: String? = null
    var subscriptionExpiresAt: String? = null
    var productId: String? = null
    // Status stays null if its key never appears and is passed on as is together with mask, unlike
    // the empty-string fallback in StudyTimeReportResponseSerializer.
    var status: String? = null
    var source: String? = null
    var planInterval: String? = null
    var activeDiscount: ActiveDiscountInfo? = null
    var shouldDecode = true
    // Loops until decodeElementIndex returns -1; any index other than -1 or 0 to 8 throws
    // UnknownFieldException.
    while (shouldDecode) {
      val index = decodeElementIndex(descriptor)
      when (index) {
        -1 -> 
          shouldDecode = false
        0 -> {
          isSubscribed = decodeBooleanElement(descriptor, 0)
          mask = mask or 0b1
        }
        1 -> {
          isTrialActive = decodeBooleanElement(descriptor, 1)
          mask = mask or 0b10
        }
        2 -> {
          trialEndsAt = decodeNullableSerializableElement(descriptor, 2, String.serializer(), trialEndsAt)
          mask = mask or 0b100
        }
        3 -> {
          subscriptionExpiresAt = decodeNullableSerializableElement(descriptor, 3, String.serializer(), subscriptionExpiresAt)
          mask = mask or 0b1000
        }
        4 -> {
          productId = decodeNullableSerializableElement(descriptor, 4, String.serializer(), productId)
          mask = mask or 0b10000
        }
        5 -> {
          status = decodeStringElement(descriptor, 5)
          mask = mask or 0b100000
        }
        6 -> {
          source = decodeNullableSerializableElement(descriptor, 6, String.serializer(), source)
          mask = mask or 0b1000000
        }
        7 -> {
          planInterval = decodeNullableSerializableElement(descriptor, 7, String.serializer(), planInterval)
          mask = mask or 0b10000000
        }
        8 -> {
          // An explicit null leaves the discount null; an object is decoded by
          // ActiveDiscountInfo's serializer.
          activeDiscount = decodeNullableSerializableElement(descriptor, 8, ActiveDiscountInfo.serializer(), activeDiscount)
          mask = mask or 0b100000000
        }
        else -> 
          throw UnknownFieldException(index)
      }
    }
    // Mask comes first, ahead of the nine values in descriptor order, so the argument order must
    // match that constructor's parameters.
    SubscriptionStatusResponse(
      mask,
      isSubscribed,
      isTrialActive,
      trialEndsAt,
      subscriptionExpiresAt,
      productId,
      status,
      source,
      planInterval,
      activeDiscount,
    )
  }
}

/*
 * Holds one consequence line as a serializable value: a required text and an optional icon.
 */
package app.service

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable @SerialName("com.evvetec.app.service.DeletionFlowConfig.ConfirmConfig.Consequence") data class Consequence(@JvmField val icon: String? = null, @JvmField val text: String)

/*
 * Serializable navigation key carrying one required challenge id.
 */
package app.nav

import androidx.navigation3.runtime.NavKey
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Java sees the getter as getChallengeIdAlias.
 */
@Serializable
@SerialName("com.evvetec.app.nav.BattleChallengeReview")
data class BattleChallengeReview(@get:JvmName("getChallengeIdAlias") val challengeId: String) : NavKey

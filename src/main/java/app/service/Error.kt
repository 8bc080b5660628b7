/*
 * Result subtype that carries only a message string.
 */
package app.service

data class Error(val message: String) : Result()

/*
 * Pairs a plan id with a session id as plain immutable data.
 */
package app.service

data class PendingPlan(val planId: String, val sessionId: String)

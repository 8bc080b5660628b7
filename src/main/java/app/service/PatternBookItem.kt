/*
 * Pairs a SentencePattern with its id and a count, exposed as Java fields.
 */
package app.service

import app.model.SentencePattern

data class PatternBookItem(
  @JvmField val id: String,
  @JvmField val pattern: SentencePattern,
  @JvmField val count: Int
)

package app.service

import app.model.SentencePattern

data class PatternBookItem(
  val id: String,
  val pattern: SentencePattern,
  val count: Int
)

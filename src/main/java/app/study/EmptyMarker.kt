package app.study

/** The chat selection of a whole sentence rather than one of its words: its row shows the sentence's translation. */
object EmptyMarker : ChatItem()

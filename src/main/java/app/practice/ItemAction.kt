package app.practice

/** WordCardBinder2's card actions (a long press speaks, 1 the speaker, 2 the heart) are FavoriteActionTask's kinds under this name. */
typealias ItemAction = FavoriteActionTask

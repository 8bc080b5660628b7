package app.study

/** A conversation theme's bubble styles for one appearance: the partner's (incoming) and the user's (outgoing). */
class BubblePalette(@JvmField val incoming: HexColor, @JvmField val outgoing: HexColor)

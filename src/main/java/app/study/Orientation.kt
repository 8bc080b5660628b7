package app.study

/** The axis a study card drag is locked to (the pager's gesture and settle, the session's swipe axis). */
enum class Orientation { horizontal, vertical }

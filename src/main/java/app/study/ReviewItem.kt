package app.study

/** One queued sentence to speak: its text and sentence id. */
class ReviewItem(
    @JvmField val text: String,
    @JvmField val id: String?,
)

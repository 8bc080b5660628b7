package app.service

/**
 * FSRS card state; value is the code stored in Word.state. MultiHolder's scheduler reads it as
 * LearningPlan and picks its branch by ordinal, so the order is fixed.
 */
enum class FsrsState(val value: Int) {
    new(0),
    learning(1),
    review(2),
    relearning(3)
}

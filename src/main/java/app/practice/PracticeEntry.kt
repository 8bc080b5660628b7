package app.practice

/** A round's question as PracticeResetTask's next steps hand it on (app.service.FavoritePracticeQuestion is one). */
interface PracticeEntry

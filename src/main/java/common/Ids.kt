package common

import app.lessons.IdGenerator

/** A fresh id (IdGenerator's), as StudyViewAction names it. */
object Ids {
    @JvmStatic
    fun newId(): String = IdGenerator.newId()
}

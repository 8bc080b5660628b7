package app.study

import kotlinx.coroutines.Job

/** The word selection's running job (a sentence import of the chosen words), which the next confirm cancels. */
class ViewHost {
    @JvmField
    var job: Job? = null
}

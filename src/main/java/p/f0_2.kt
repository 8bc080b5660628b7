package p

import app.nav.syncRemoteData
import app.service.LanguageRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * R8's merged click lambdas, with the kind the project builds: 1 is the word-book onboarding's
 * done (the root's wordBookOnboarding route): the initial word books count as selected, and the
 * remote data syncs, as syncWordBooksAfterLoad does once books are there.
 */
class f0_2(private val scope: CoroutineScope, private val kind: Int) : () -> Unit {
    override fun invoke() {
        LanguageRepository.setHasSelectedInitialWordbooks(true)
        scope.launch { syncRemoteData(false) }
    }
}

package p

import app.demo.wordBooks
import app.nav.syncRemoteData
import app.service.LanguageRepository
import app.service.WordBookSyncService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * R8's merged click lambdas, with the kind the project builds: 1 is the word-book onboarding's
 * done (the root's wordBookOnboarding route): the remote data syncs, so that the created books load
 * and the plan step follows; when there are none, the initial word books count as selected.
 */
class WordBookOnboardingDone(private val scope: CoroutineScope, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // A sync under way would skip this one, and may have read the list before the books were made.
            while (WordBookSyncService.isSyncing.value) WordBookSyncService.isSyncing.first { !it }
            syncRemoteData(true)
            // Created books load and the plan step follows; with none (skipped) the setup is done.
            if (wordBooks.value.isEmpty()) LanguageRepository.setHasSelectedInitialWordbooks(true)
        }
    }
}

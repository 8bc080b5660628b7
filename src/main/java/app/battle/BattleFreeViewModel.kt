package app.battle

import androidx.compose.runtime.mutableStateOf
import app.compat.LocalizedStrings
import app.service.BattleFreeQuotaDto
import app.service.BattleFreeSceneDTO
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * State of the free-practice page (FreePracticeScreen): the entered topic, the generated scenes and their
 * generation group, the regenerations left, today's free quota, and the loading and error states that
 * generateScenes sets.
 */
class BattleFreeViewModel(@JvmField val scope: CoroutineScope, initialQuota: BattleFreeQuotaDto?) {
    internal val _translation = mutableStateOf("")
    internal val _isLoading = mutableStateOf(false)
    internal val _errorMessage = mutableStateOf<String?>(null)
    internal val _scenes = mutableStateOf<List<BattleFreeSceneDTO>>(emptyList())
    internal val _generationPrompt = mutableStateOf<String?>(null)
    internal val _regenCount = mutableStateOf(0)
    internal val _freeQuota = mutableStateOf(initialQuota)

    /** The message for a refused generation whose quota is not known to be used up. */
    internal val fallbackTextRes = AtomicReference(LocalizedStrings.getString("battle.free.rateLimited"))
}

/** The user-facing message of a battle request's failure (BattleCards.errorMessage), or null. */
fun errorMessageOf(error: Throwable): String? = BattleCards.errorMessage(error)

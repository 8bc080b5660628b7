package edit

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The edit sheet's image-picker result: reads the picked image's bytes as the new cover (the save uploads them) in
 * place of any cover URL, and marks the cover changed. A cancelled pick or an unreadable image changes nothing.
 */
class PickedImageHandler(
    private val scope: CoroutineScope,
    private val context: Context,
    private val coverBytes: MutableState<ByteArray?>,
    private val coverChanged: MutableState<Boolean>,
    private val coverUrl: MutableState<String?>,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri == null) return
        scope.launch {
            val bytes = withContext(Dispatchers.IO) {
                runCatching { context.contentResolver.openInputStream(uri)?.use { it.readBytes() } }.getOrNull()
            } ?: return@launch
            coverBytes.value = bytes
            coverUrl.value = null
            coverChanged.value = true
        }
    }
}

/*
 * Builds the word book create sheet from local states: the cover's bytes and URL, a cover-changed
 * flag, name, description, the keep-colour choice, an error text and a loading flag. The image
 * picker's result goes to PickedImageHandler, which is given the cover states. The remembered
 * submit action from WordbookDialogs.createAction is given every other state and onDismiss. The
 * layout then reads the same states to draw the cover preview, the switch and the fields.
 */
package app.home

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compat.LocalizedStrings
import edit.PickedImageHandler

/**
 * The word book create sheet (the All word books list's "+"): a cover picked from the album, the keep-colour
 * toggle, name and description; Create runs SubmitLambda variant 0 (the free quota's paywall check, then
 * CreateWordBookJob's createWordBook) and closes the sheet through [onDismiss] once the book exists.
 */
@Composable
fun WordbookCreateScreen(modifier: Modifier = Modifier, onDismiss: () -> Unit) {
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val imageData = remember { mutableStateOf<ByteArray?>(null) }
    val imageUrl = remember { mutableStateOf<String?>(null) }
    val coverChanged = remember { mutableStateOf(false) }
    val name = remember { mutableStateOf("") }
    val description = remember { mutableStateOf("") }
    val keepCoverColor = remember { mutableStateOf(true) }
    val errorMessage = remember { mutableStateOf<String?>(null) }
    val isLoading = remember { mutableStateOf(false) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent(),
        PickedImageHandler(scope, context, imageData, coverChanged, imageUrl))
    // Clears the bytes and the URL together, and leaves coverChanged as it is.
    val clearCover = { imageData.value = null; imageUrl.value = null }
    // Because of remember, the action is built once and keeps these state holders and the first
    // composition's onDismiss.
    val submit = remember { WordbookDialogs.createAction(scope, isLoading, errorMessage, onDismiss, imageData, imageUrl, name, description, keepCoverColor) }
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        Row(Modifier.fillMaxWidth()) {
            TextButton(onClick = onDismiss) { Text(LocalizedStrings.getString("common.cancel")) }
            Spacer(Modifier.weight(1f))
            // Create is enabled only for a non-blank name while isLoading is false; for example, a
            // name of two spaces keeps it disabled.
            TextButton(onClick = { submit.invoke() }, enabled = name.value.isNotBlank() && !isLoading.value) {
                Text(LocalizedStrings.getString("common.create"))
            }
        }
        WordbookDialogs.CoverPreview(imageData.value, imageUrl.value, clearCover, { picker.launch("image/*") }, currentComposer)
        Row(Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
            Text(LocalizedStrings.getString("wordbook.keepCoverColor"), Modifier.weight(1f))
            // The switch writes its new value straight back into keepCoverColor.
            app.ui3.SettingsSwitch(keepCoverColor.value, { keepCoverColor.value = it })
        }
        WordbookDialogs.LabeledTextField(LocalizedStrings.getString("wordbook.nameLabel"), name.value, { it: String -> name.value = it },
            LocalizedStrings.getString("wordbook.namePlaceholder"), true, currentComposer)
        WordbookDialogs.LabeledTextField(LocalizedStrings.getString("wordbook.descriptionLabel"), description.value,
            { it: String -> description.value = it }, LocalizedStrings.getString("wordbook.descriptionPlaceholder"), false, currentComposer)
        // The error line is shown only while errorMessage holds text, and it is drawn in red under
        // the fields.
        errorMessage.value?.let { Text(it, color = Color(0xFFDC2626), modifier = Modifier.padding(top = 8.dp)) }
    }
}

package app.dictionary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.localized
import app.service.ImportPreviewResponse
import app.ui.localizedFormat
import app.ui.textPrimaryColor

/**
 * How many words an import of a system dictionary into an existing word book will add (duplicates are skipped), and
 * the import button, disabled while [importing] or when nothing would be added.
 */
@Composable
fun PreviewSection(preview: ImportPreviewResponse, importing: Boolean, onImport: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 24.dp, vertical = 8.dp)) {
        Text(
            text = localizedFormat("onboarding.wordbook.words %lld", preview.willImportCount),
            color = textPrimaryColor(),
            style = TextStyle(fontSize = 16.sp),
        )
        Button(onClick = onImport, enabled = !importing && preview.willImportCount > 0) {
            Text(localized("systemDictionary.words.import"))
        }
    }
}

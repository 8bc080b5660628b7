/*
 * Shows a request title, a 16 dp gap and a full-width OK button, emitted with no container of
 * their own.
 */
package app.study

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings

/** The study-request card: [title] (or "study.request.title") and an OK button that calls [onClick]. */
@Composable
fun StudyRequestCard(title: String? = null, onClick: () -> Unit, modifier: Modifier? = null) {
    // The caller's modifier styles the title only, and a null title falls back to the localized
    // request title.
    Text(title ?: LocalizedStrings.get("study.request.title"), (modifier ?: Modifier).fillMaxWidth(), fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
    Spacer(Modifier.height(16.dp))
    // The button never takes the caller's modifier.
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(LocalizedStrings.get("common.ok")) }
}

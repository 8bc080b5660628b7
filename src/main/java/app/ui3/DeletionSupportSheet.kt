package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.compat.localized
import app.service.AppUpdater

/**
 * The deletion flow's support sheet (raised by the step content through showSupportSheet): it
 * offers to write to support by e-mail, which also closes the sheet, or to close it.
 */
@Composable
fun DeletionSupportSheet(showSupportSheet: MutableState<Boolean>) {
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(localized("deletion.support.title"), fontWeight = FontWeight.Bold)
        Text(localized("deletion.support.message"))
        Button(
            onClick = {
                AppUpdater.openUrl(context, "mailto:feedback@studio.example")
                showSupportSheet.value = false
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text(localized("deletion.support.contact")) }
        TextButton(onClick = { showSupportSheet.value = false }, modifier = Modifier.fillMaxWidth()) {
            Text(localized("common.cancel"))
        }
    }
}

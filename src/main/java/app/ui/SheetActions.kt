package app.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compat.LocalizedStrings

/**
 * The done action of a sheet's top bar. The decompiled screens call it under several names
 * (ScreenActions.actionButton, EmailBindScreens.emailBindRow,
 * EmailLoginScreens.loginAction, ProfileScreenKt's toolbar actions); each caller's onClick hides
 * the sheet.
 */
@Composable
fun SheetDoneAction(onClick: () -> Unit, modifier: Modifier = Modifier) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(LocalizedStrings.get("common.done"))
    }
}

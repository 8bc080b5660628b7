package app.ui3

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.service.LanguageRepository
import app.model.SupportedLanguage
import app.error.AlertButton
import app.ui.AppAlertDialog
import app.language.AppLanguage
import app.error.ButtonStyle
import app.ui.ColorSchemeAccessors
import app.language.LanguageManager
import app.ui.LocalIsDarkTheme
import app.ui.LocalNavStack
import app.ui.LucideIcons
import app.service.MyInvitationCodeInfo
import app.compat.LocalizedStrings as StringResources
import app.ui.ThemeColors
import app.ui.bounceClick
import app.ui.fadeClick
import app.ui.iconSize
import app.ui.observeAsState

@Composable
fun TicketCard(
    ticket: MyInvitationCodeInfo,
    index: Int,
    enabled: Boolean,
    onCopy: () -> Unit,
    modifier: Modifier = Modifier
) {
    val isDarkTheme = LocalIsDarkTheme.current
    val pressed = enabled
    val isUsed = ticket.usedCount > 0
    val cardBg = if (isDarkTheme) Color(0xFF2C2C2E) else Color.White

    val pressDampingVal = 0.7f
    val pressStiffnessVal = 438.65f
    // A damping ratio of 0.7 lets the spring overshoot slightly when moving between 1 and 0.98.
    val pressScale by animateFloatAsState(
        targetValue = if (pressed) 0.98f else 1f,
        animationSpec = spring(dampingRatio = pressDampingVal, stiffness = pressStiffnessVal),
        label = "ticketPress"
    )

    // The scale only affects drawing, not layout, so the card keeps its 88dp slot and neighbouring
    // cards never shift. At 0.98 it draws about 1.8dp shorter (88 × 0.02).
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(88f.dp)
            .scale(pressScale)
    ) {
        // Any use at all (usedCount > 0) switches to the progress layout. In the other branch the
        // shadow is applied before the clip, with clip = false, so it falls outside the ticket
        // outline instead of being cut off.
        if (isUsed) {
            ProgressTicketCard(ticket, index, cardBg, isDarkTheme)
        } else {
            // Unused ticket: code, number and a copy button
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .shadow(
                        elevation = 8f.dp,
                        shape = TicketShape,
                        clip = false,
                        ambientColor = Color.Black.copy(alpha = if (isDarkTheme) 0.3f else 0.06f),
                        spotColor = Color.Black.copy(alpha = if (isDarkTheme) 0.3f else 0.06f)
                    )
                    .clip(TicketShape)
                    .background(cardBg),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    modifier = Modifier.padding(start = 20f.dp),
                    verticalArrangement = Arrangement.spacedBy(6f.dp)
                ) {
                    Text(ticket.code, fontSize = 22f.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace, color = ColorSchemeAccessors.textPrimary(), letterSpacing = 2f.sp)
                    Row(horizontalArrangement = Arrangement.spacedBy(4f.dp)) {
                        // The index is printed exactly as passed, with no offset, so the caller
                        // decides whether numbering starts at 0 or 1.
                        Text("No.$index", fontSize = 13f.sp, color = ColorSchemeAccessors.textTertiary())
                        Text(StringResources.get("invitationCode.unused"), fontSize = 13f.sp, color = ColorSchemeAccessors.warningColor())
                    }
                }
                // The weighted spacer pushes the copy button to the trailing edge, whatever the
                // code's length.
                Spacer(modifier = Modifier.weight(1f))
                // The padding comes before size, so the 16dp end margin sits outside the 44dp
                // square. RoundedCornerShape(10) is a percentage, giving corners of about 4.4dp
                // (10% of 44dp).
                Box(
                    modifier = Modifier
                        .padding(end = 16f.dp)
                        .size(44f.dp)
                        .clip(RoundedCornerShape(10))
                        .background(if (isDarkTheme) Color.White.copy(alpha = 0.08f) else Color.Black.copy(alpha = 0.05f))
                        .bounceClick(0.94f, onCopy),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        imageVector = LucideIcons.Archive,
                        tint = ColorSchemeAccessors.warningColor(),
                        modifier = Modifier.size(iconSize(16, LucideIcons.Archive)),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

@Composable
fun LanguageRow(
    language: SupportedLanguage,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // The click modifier wraps the padding, so the 16dp and 12dp insets belong to the tap area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .fadeClick(0.6f, false, onClick)
            .padding(horizontal = 16f.dp, vertical = 12f.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(language.name, fontSize = 16f.sp, color = ThemeColors.adaptive(Color(0xFF000000), Color(0xFFFFFFFF)))
        Spacer(modifier = Modifier.weight(1f))
        if (isSelected) {
            Icon(imageVector = LucideIcons.Check, contentDescription = null, modifier = (Modifier.size(14f.dp)), tint = ThemeColors.adaptive(Color(0xFF000000), Color(0xFFFFFFFF)))
        }
    }
}

@Composable
fun LanguageOption(
    language: AppLanguage,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .fadeClick(0.6f, false, onClick)
            .padding(horizontal = 16f.dp, vertical = 12f.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            if (language == AppLanguage.System) {
                StringResources.get("language.followSystem")
            } else {
                language.displayName
            },
            fontSize = 17f.sp,
            color = ThemeColors.adaptive(Color(0xFF000000), Color(0xFFFFFFFF))
        )
        Spacer(modifier = Modifier.weight(1f))
        if (isSelected) {
            Icon(imageVector = LucideIcons.Check, contentDescription = null, modifier = (Modifier.size(17f.dp)), tint = ThemeColors.adaptive(Color(0xFF000000), Color(0xFFFFFFFF)))
        }
    }
}

@Composable
fun LanguageSetting(modifier: Modifier = Modifier) {
    val navStack = LocalNavStack.current
    val currentLanguage by LanguageManager.currentLanguage.observeAsState()
    SettingsRow(
        title = StringResources.get("settings.language"),
        modifier = modifier,
        onClick = { navStack.openLanguageSettings() },
        testTag = "settings.language",
        content = { CurrentLanguageValue(currentLanguage) }
    )
}

@Composable
fun LearningLanguagesSetting(modifier: Modifier = Modifier) {
    val navStack = LocalNavStack.current
    val userInfo by LanguageRepository.userInfo.observeAsState()
    val nativeLanguage by LanguageRepository.nativeLanguage.observeAsState()
    val targetLanguages by LanguageRepository.targetLanguages.observeAsState()
    val allLanguages by LanguageRepository.allLanguages.observeAsState()
    // These values survive recomposition but reset when this setting leaves composition.
    var selectedLang by remember { mutableStateOf("") }
    var newNativeLang by remember { mutableStateOf("") }
    var showDialog by remember { mutableStateOf(false) }
    var pendingLang by remember { mutableStateOf(null as String?) }
    // Keyed on Unit, this runs once each time the composable enters composition. It clears any
    // selection left from an earlier change request.
    LaunchedEffect(Unit) {
        selectedLang = ""
        newNativeLang = ""
    }

    // The dialog shares this Box with the row, so its visibility state lives and dies with the
    // row.
    Box(modifier = modifier.fillMaxSize()) {
        // A change request only records the chosen languages and opens the warning dialog. Nothing
        // is applied at this point.
        SettingsRow(
            title = StringResources.get("settings.learningLanguages"),
            onClick = { navStack.openLearningLanguages() },
            testTag = "settings.learningLanguages",
            content = {
                LearningLanguagesValue(
                    userInfo = userInfo,
                    nativeLanguage = nativeLanguage,
                    targetLanguages = targetLanguages,
                    allLanguages = allLanguages,
                    onChangeRequested = { language, native ->
                        selectedLang = language
                        newNativeLang = native
                        pendingLang = language
                        showDialog = true
                    }
                )
            }
        )

        // Destructive warning dialog
        AppAlertDialog(
            show = showDialog,
            onDismiss = { showDialog = false },
            title = StringResources.get("settings.changeLanguageTitle"),
            message = StringResources.get("settings.changeLanguageMessage"),
            buttons = listOf(
                AlertButton(StringResources.get("common.cancel"), ButtonStyle.Cancel, onClick = {
                    showDialog = false
                    pendingLang = null
                    selectedLang = ""
                    newNativeLang = ""
                }),
                AlertButton(StringResources.get("common.confirm"), ButtonStyle.Destructive, onClick = {
                    showDialog = false
                    pendingLang = null
                })
            )
        )
    }
}

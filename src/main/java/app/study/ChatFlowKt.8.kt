package app.study

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import app.compat.adaptiveColor as themedColor
import app.theme.AppIcons
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@JvmField
val closingPunctuation: Set<String> = emptySet()

@Composable
fun GenerationSamplePreview(
    userText: String = "dialogue",
    modifier: Modifier = Modifier,
    sampleChunks: List<String>,
    generationModel: String,
    onUpgrade: () -> Unit,
) {
    val backStack = LocalBackStack.current
    val isLightMode = LocalDarkTheme.current
    // Drives the upgrade sheet's visibility. It is held with remember, so it is not kept across
    // activity recreation.
    var isEnabled by remember { mutableStateOf(false) }
    // The close button and the skip link both go through this, so either one leaves by the same
    // route.
    val upgradeAction: () -> Unit = { backStack.thunk(onUpgrade) }
    // Only the first three chunks are listed, but the template receives the full count. With five
    // chunks it gets 5, the first three joined by the separator resource, then the ellipsis.
    val joinedChunks = sampleChunks.take(3).joinToString(stringResource("sample.wordSeparator"))
    // The ellipsis is added only when chunks were dropped. With exactly three chunks it is empty,
    // so nothing is appended.
    val chunkEllipsis = if (sampleChunks.size > 3) stringResource("sample.wordEllipsis") else ""
    val templateText = formattedStringResource("sample.templateText %1\$lld %2\$@ %3\$@", sampleChunks.size, joinedChunks + chunkEllipsis, generationModel)

    // The Unit key makes this log once per entry into composition. A later change to
    // generationModel or sampleChunks does not log again.
    LaunchedEffect(Unit) {
        SamplePreviewEvents.shown(generationModel, sampleChunks)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .testTag("generation_sample_preview_root"),
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(if (isLightMode) Color.White else Color.Black),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 24.dp)
                    .padding(top = 90.dp)
                    // Modifier.blur only takes effect from Android 12 (API 31) on
                    .then(if (Build.VERSION.SDK_INT >= 31) Modifier.blur(6.dp) else Modifier)
                    .graphicsLayer { alpha = 0.6f },
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                // placeholder rows, alternately indented from the left and from the right
                repeat(7) { index ->
                    Row(modifier = Modifier.fillMaxWidth()) {
                        if (index % 2 == 1) {
                            Spacer(Modifier.width(60.dp))
                        }
                        // Heights repeat every three rows: 52, 68, 84 dp. Row 4 gets 4 % 3 = 1, so
                        // 1 * 16 + 52 = 68 dp.
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .height((index % 3 * 16 + 52).dp)
                                .clip(RoundedCornerShape(18.dp))
                                .background(themedColor(Color(0xFF000000), Color(0xFFFFFFFF)).copy(alpha = if (index % 2 == 0) 0.08f else 0.16f)),
                        )
                        if (index % 2 == 0) {
                            Spacer(Modifier.width(60.dp))
                        }
                    }
                }
            }
        }
        // Drawn after the backdrop Box, so it sits on top of the blurred rows and takes the
        // clicks.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding(),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .padding(top = 8.dp),
            ) {
                // The weighted spacer pushes the close button to the end of the row.
                Spacer(Modifier.weight(1f))
                Box(
                    modifier = Modifier
                        .size(34.dp)
                        .surfaceBackground(CircleShape)
                        .noRippleClickable(enabled = true, onClick = { upgradeAction() }),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = AppIcons.Close,
                        contentDescription = null,
                        modifier = Modifier.size(iconSize(14, AppIcons.Close)),
                        tint = ShareTheme.textSecondary,
                    )
                }
            }
            Spacer(Modifier.weight(1f))
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(18.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Icon(
                    imageVector = AppIcons.Lock,
                    contentDescription = null,
                    modifier = Modifier.size(iconSize(34, AppIcons.Lock)),
                    tint = ShareTheme.textPrimary,
                )
                Text(
                    text = templateText,
                    modifier = Modifier.padding(horizontal = 36.dp),
                    color = ShareTheme.textPrimary,
                    fontSize = 17.scaledSp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    lineHeight = 22.scaledSp,
                )
                Text(
                    text = stringResource("sample.subtitle"),
                    modifier = Modifier.padding(horizontal = 40.dp),
                    color = ShareTheme.textSecondary,
                    fontSize = 13.5.scaledSp,
                    textAlign = TextAlign.Center,
                )
            }
            Spacer(Modifier.weight(1f))
            // This button logs the click and opens the sheet. It does not call onUpgrade itself.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .heightIn(min = 54.dp)
                    .clip(RoundedCornerShape(16.dp))
                    .background(ShareTheme.textPrimary)
                    .noRippleClickable(enabled = true, onClick = {
                        SamplePreviewEvents.upgradeClicked(generationModel, sampleChunks)
                        isEnabled = true
                    }),
                contentAlignment = Alignment.Center,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = AppIcons.Upgrade,
                        contentDescription = null,
                        modifier = Modifier.size(iconSize(14, AppIcons.Upgrade)),
                        tint = if (isLightMode) Color.White else Color.Black,
                    )
                    Text(
                        text = stringResource("sample.upgradeButton"),
                        color = if (isLightMode) Color.White else Color.Black,
                        fontSize = 16.5.scaledSp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            // The clickable comes before the padding, so the 14 dp and 26 dp padding is part of
            // the touch area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable(enabled = true, onClick = { upgradeAction() })
                    .padding(top = 14.dp, bottom = 26.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource("sample.skipToSettle"),
                    color = ShareTheme.textSecondary,
                    fontSize = 14.scaledSp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
        // Both the dismiss callback and the sheet's own close reset the same flag. Either one
        // hides the sheet, and the upgrade button can open it again.
        AppBottomSheet(
            visible = isEnabled,
            onDismiss = { isEnabled = false },
            style = SheetStyle.Tall,
            draggable = false,
        ) {
            UpgradeSheetContent(onClose = { isEnabled = false })
        }
    }
}

/**
 * When loading is true the chip takes selectedChip as its background, with white or black text
 * picked by isLightMode. Otherwise the background is transparent and idleChip is used as the text
 * colour.
 */
@Composable
fun SampleLabel(
    text: String,
    loading: Boolean,
    selectedChip: androidx.compose.ui.graphics.Color,
    idleChip: androidx.compose.ui.graphics.Color,
    isLightMode: Boolean,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(if (loading) selectedChip else Color.Transparent)
            .noRippleClickable(enabled = true, onClick = onClick)
            .padding(horizontal = 18.dp, vertical = 7.dp),
    ) {
        Text(
            text = text,
            color = if (loading) if (isLightMode) Color.White else Color.Black else idleChip,
            fontSize = 14.scaledSp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}

package app.study

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compat.LocalizedStrings
import app.compat.hexColor
import app.compat.scaledIconSize
import app.compat.tappable
import app.icons.translateGlyph

@Suppress("unused")
@JvmField
val closingPunctuation: Set<Char> = setOf('.', ',', ';', '!', '?', '。', '，', '；', '！', '？')

/** Vocab message label + tap to request its translation. */
@Composable
fun MessageRow(
    item: ChatItem,
    status: StatusItem,
    g: HeaderGradient,
    translateCache: Map<String, Translation>,
    inflight: List<String>,
    translateFailed: List<String>,
    onTranslate: (ChatItem.WordKey) -> Unit,
) {
    val dividerColor = if (g.dimmed) Color.White.copy(alpha = 0.22f) else Color.Black.copy(alpha = 0.12f)
    val subtleWhite = g.endTime.copy(alpha = 0.72f)

    Column(modifier = Modifier.fillMaxWidth()) {
        // Thin divider line above each entry.
        Box(Modifier.fillMaxWidth().padding(vertical = 9.dp).height(1.dp).background(dividerColor))
        when (item) {
            is ChatItem.Loading -> Text(status.title, color = subtleWhite, fontSize = 13.5.sp)
            is ChatItem.WordKey -> {
                val key = item.key
                // Lookups scan the lists linearly, so each row costs in proportion to the
                // in-flight and failed counts.
                val isWorking = key in inflight
                val translation = translateCache[key]
                val isFailed = key in translateFailed

                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Weight 1 gives the text all the width left after the icon and spacer.
                    MessageText(key, isWorking, g, translation, isFailed, Modifier.weight(1f))
                    Spacer(Modifier.width(4.dp))
                    val translateIcon = g.endTime.copy(alpha = 0.7f)
                    // Translate icon sits in its own corner slot; never overlaps text.
                    Icon(
                        imageVector = translateGlyph,
                        contentDescription = null,
                        tint = translateIcon,
                        modifier = Modifier
                            .size(scaledIconSize(14, translateGlyph))
                            .tappable(true) { onTranslate(item) },
                    )
                }
            }
        }
    }
}

@Composable
fun MessageText(
    word: String,
    isTarget: Boolean,
    g: HeaderGradient,
    translation: Translation?,
    translateFailed: Boolean,
    modifier: Modifier,
) {
    val wordColor = if (g.dimmed) Color.White.copy(alpha = 0.94f) else Color.Black.copy(alpha = 0.92f)
    val translationColor = g.endTime.copy(alpha = 0.72f)
    val annotated = buildAnnotatedString {
        withStyle(SpanStyle(color = wordColor, fontSize = 13.5.sp, fontWeight = FontWeight.Bold)) {
            append(word)
        }
        // A cached translation wins over a failure flag; a failed key with no cache shows only an
        // ellipsis, and a key with neither shows the bare word.
        if (translation != null) {
            val it = translation
            if (it.pronunciation.isNotEmpty()) {
                withStyle(SpanStyle(color = translationColor, fontSize = 13.sp)) {
                    // Each extra span starts with two spaces, and empty pronunciation or part of
                    // speech is skipped so no doubled gap appears.
                    append("  ${it.pronunciation}")
                }
            }
            if (it.partOfSpeech.isNotEmpty()) {
                withStyle(SpanStyle(color = translationColor, fontSize = 13.sp, fontStyle = androidx.compose.ui.text.font.FontStyle.Italic)) {
                    append("  ${it.partOfSpeech}")
                }
            }
            // The tag shows only when a cached translation exists and the key is still listed in
            // flight, since MessageRow passes its in-flight flag here.
            if (isTarget) {
                withStyle(SpanStyle(color = translationColor, fontSize = 11.sp, fontWeight = FontWeight.Bold)) {
                    append("  [${LocalizedStrings.t("conversation.targetTag")}]")
                }
            }
            // The meaning is appended even when empty, which leaves only the trailing two-space
            // gap.
            withStyle(SpanStyle(color = translationColor, fontSize = 13.5.sp)) {
                append("  ${it.meaning}")
            }
        } else if (translateFailed) {
            withStyle(SpanStyle(color = translationColor, fontSize = 13.5.sp)) {
                append("  …")
            }
        }
    }
    Text(annotated, modifier = modifier)
}

/** Pill-shaped toggle label; filled when active, outlined otherwise. */
@Composable
fun renderTranslateMark(isExact: Boolean, g: HeaderGradient, onClick: () -> Unit) {
    val outline = if (g.dimmed) Color.White.copy(alpha = 0.32f) else Color.Black.copy(alpha = 0.2f)
    val fill = g.endTime.copy(alpha = 0.7f)
    val bg = if (g.dimmed) hexColor("F4F4F5") else hexColor("202024")
    val activeText = if (g.dimmed) hexColor("202024") else hexColor("F4F4F5")
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(if (!isExact) Color.Transparent else bg)
            .then(if (!isExact) Modifier.border(1.dp, outline, CircleShape) else Modifier)
            .tappable(true, onClick)
            .padding(horizontal = 8.dp, vertical = 2.5.dp),
    ) {
        Text(
            LocalizedStrings.t("conversation.translateMark"),
            color = if (!isExact) fill else activeText,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
        )
    }
}

@Composable
fun ChatHeader(g: HeaderGradient, dimmed: Boolean) {
    val dotColor = if (g.dimmed) Color.White.copy(alpha = 0.78f) else hexColor("111827").copy(alpha = 0.42f)
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The dimmed parameter, not g.dimmed, sets the side. When dimmed, the flexible spacer
        // comes first and pushes the bubble to the end. Otherwise a fixed 30dp indent leads and
        // the flexible spacer follows.
        if (dimmed) Spacer(Modifier.weight(1f)) else Spacer(Modifier.width(30.dp))
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .background(g.bubbleColor)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            renderLoadingDots(dotColor, null)
        }
        if (!dimmed) Spacer(Modifier.weight(1f))
    }
}

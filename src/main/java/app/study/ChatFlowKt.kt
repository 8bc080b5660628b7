package app.study

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import la.ChevronLeft
import la.ConsolidationIcon
import la.LocalIsDark
import la.Type
import app.compat.LocalizedStrings
import app.compat.clickableArea
import app.compat.hexColor
import app.compat.iconSize
import app.compat.adaptiveColor as themedColor
import app.nav.LocalNavStack

val closingPunctuation = emptySet<Char>()

val defaultItems = emptyList<ChatMessage>()

@Composable
fun ConsolidationContent(
    scriptPlanKey: String? = null,
    modifier: Modifier = Modifier,
    totalRounds: Int? = null,
    scriptName: String? = null,
    onRoundChosen: ((ContentType) -> Unit)? = null,
    onSkip: (() -> Unit)? = null
) {
    val s = LocalNavStack.current
    val isDark = LocalIsDark.current
    // The lookup is null when no key is given or the registry has no entry for it. Every fallback
    // below relies on that.
    val co = remember(scriptPlanKey) {
        if (scriptPlanKey != null) PlanRegistry.plans[scriptPlanKey] else null
    }
    // Precedence is explicit totalRounds, then the plan's session count, then 5. With no argument
    // and a plan of 3 sessions, this gives 3.
    val baseRounds = totalRounds ?: (co?.sessions?.size ?: 5)
    // An empty plan label falls through to the built-in default instead of showing a blank title.
    val baseName = scriptName ?: co?.label?.takeIf { it.isNotEmpty() } ?: "个人动态 / Vlog 脚本撰写"
    // A caller's onSkip replaces the default. The default is remembered per nav stack so the
    // lambda keeps the same identity across recompositions.
    val actualSkip = onSkip ?: remember(s) {
        {
            s.pop()
        }
    }
    // The default pushes a chat screen with the enum name lowercased, for example "dialogue".
    val actualChoose = onRoundChosen ?: remember(s, scriptPlanKey) {
        { rt: ContentType ->
            s.push(Screen.StudyChat(s.scriptId, rt.name.lowercase()))
        }
    }
    // Both types start chosen. The state has no key, so it lasts across recompositions but does
    // not reset when scriptPlanKey changes.
    val chosen = remember { mutableStateOf(setOf(ContentType.dialogue, ContentType.article)) }
    val bgSoftC = themedColor(hexColor("F0F0F0"), hexColor("000000"))
    val azurePrimary = themedColor(hexColor("19191B"), Color.White)
    val bodyGray = hexColor("8A8A90")
    val cardBg = themedColor(hexColor("FEFEFE"), hexColor("141414"))
    val cardBdr = themedColor(hexColor("E8E8EA"), Color.White.copy(alpha = 0.07f))
    val headBg = themedColor(hexColor("F2F2F4"), Color.White.copy(alpha = 0.06f))

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(bgSoftC)
            .testTag("study_consolidation_choice_root")
    ) {
        Row(
            x.c_2.C(Modifier.fillMaxWidth())
                .padding(horizontal = 18.dp)
                .padding(top = 6.dp, bottom = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The back circle and the skip link both call actualSkip, so they always behave the
            // same way.
            Box(
                Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(if (isDark) Color.White.copy(alpha = 0.1f) else hexColor("F0F0F2"))
                    .clickableArea(true) { actualSkip() },
                contentAlignment = Alignment.Center
            ) {
                Icon(ChevronLeft, null, tint = azurePrimary, modifier = Modifier.size(iconSize(15, ChevronLeft)))
            }
            Spacer(Modifier.weight(1f))
            // The title pill uses white and a dark tint in both themes and ignores isDark.
            Row(
                Modifier
                    .widthIn(max = 220.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.White)
                    .padding(horizontal = 14.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(Type, null, tint = hexColor("19191B"), modifier = Modifier.size(iconSize(12, Type)))
                Text(
                    baseName,
                    color = hexColor("19191B"),
                    fontSize = 15.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Spacer(Modifier.weight(1f))
            Box(
                Modifier
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(if (isDark) Color.White.copy(alpha = 0.1f) else hexColor("F4F4F5")),
                contentAlignment = Alignment.Center
            ) {
                // Both sides show baseRounds, for example "5/5".
                Text("$baseRounds/$baseRounds", color = bodyGray, fontSize = 13.sp, fontWeight = b3.k_2.l)
            }
        }

        Column(
            x.c_2.s(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 22.dp)
            )
        ) {
            // This spacer and the one below split the leftover height evenly. That vertically
            // centres the content, and each keeps at least 24dp.
            Spacer(Modifier.heightIn(min = 24.dp).weight(1f))

            Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(
                    ConsolidationIcon,
                    null,
                    tint = azurePrimary,
                    modifier = Modifier.size(iconSize(56, ConsolidationIcon))
                )
                Text(
                    LocalizedStrings.getString("consolidation.title"),
                    modifier = Modifier.padding(top = 18.dp),
                    color = azurePrimary,
                    fontSize = 28.sp,
                    fontWeight = b3.k_2.m
                )
                Text(
                    LocalizedStrings.getString("consolidation.subtitle"),
                    modifier = Modifier.padding(top = 8.dp),
                    color = bodyGray,
                    fontSize = 16.sp,
                    textAlign = TextAlign.Center
                )
            }

            Column(
                Modifier.padding(top = 34.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                ConsolidationTab(
                    ContentType.dialogue,
                    chosen.value.contains(ContentType.dialogue),
                    azurePrimary,
                    bodyGray,
                    cardBg,
                    cardBdr,
                    headBg,
                    bgSoftC,
                    {
                        // Tapping toggles membership and can empty the set. The continue button
                        // then disables itself, so nothing stops a user from deselecting both.
                        chosen.value = if (chosen.value.contains(ContentType.dialogue)) {
                            chosen.value - ContentType.dialogue
                        } else {
                            chosen.value + ContentType.dialogue
                        }
                    }
                )
                ConsolidationTab(
                    ContentType.article,
                    chosen.value.contains(ContentType.article),
                    azurePrimary,
                    bodyGray,
                    cardBg,
                    cardBdr,
                    headBg,
                    bgSoftC,
                    {
                        chosen.value = if (chosen.value.contains(ContentType.article)) {
                            chosen.value - ContentType.article
                        } else {
                            chosen.value + ContentType.article
                        }
                    }
                )
            }

            Spacer(Modifier.heightIn(min = 24.dp).weight(1f))

            // Dialogue is checked first, so it labels the button whenever dialogue is chosen,
            // including when both are chosen. The combined label appears only for an empty set,
            // since these two tabs are the only way to change it.
            val continueText = when {
                chosen.value.contains(ContentType.dialogue) -> LocalizedStrings.getString("consolidation.continue.dialogue")
                chosen.value.contains(ContentType.article) -> LocalizedStrings.getString("consolidation.continue.article")
                else -> LocalizedStrings.getString("consolidation.continue.dialogue") + " / " + LocalizedStrings.getString("consolidation.continue.article")
            }
            // An empty selection shows the muted gray and background to match the disabled click
            // below.
            val txtColor = if (chosen.value.isEmpty()) bodyGray else if (isDark) Color.Black else Color.White
            val btnBg = if (chosen.value.isEmpty()) {
                if (isDark) Color.White.copy(alpha = 0.12f) else hexColor("D8D8DC")
            } else azurePrimary

            Column(
                Modifier.padding(bottom = 18.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                // The click is enabled only while something is chosen, so the handler runs only
                // with a non-empty set.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(18.dp))
                        .background(btnBg)
                        .clickableArea(chosen.value.isNotEmpty()) {
                            // Article wins whenever it is chosen; otherwise the only remaining
                            // member is pushed. With both chosen, article is what opens. The null
                            // check still matters because the set may be empty.
                            val picked = chosen.value.firstOrNull { it == ContentType.article }
                                ?: chosen.value.firstOrNull()
                            picked?.let { actualChoose(it) }
                        }
                        .padding(vertical = 19.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(continueText, color = txtColor, fontSize = 18.sp)
                }
                Box(
                    Modifier
                        .fillMaxWidth()
                        .clickableArea(true) { actualSkip() }
                        .padding(vertical = 14.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(LocalizedStrings.getString("consolidation.skip"), color = bodyGray, fontSize = 14.sp)
                }
            }
        }
    }
}

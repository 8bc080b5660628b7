package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.compat.adaptiveColor

/**
 * The onboarding flow's container (decompiled body: OnboardingScreen.java): the welcome step, then
 * the tutorial steps. Only the welcome step is in the build yet; a later step shows the bare
 * container. The welcome step is the sign-in choice, or in tutorial mode the intro with its start.
 */
@Composable
fun OnboardingContainerScreen(
    isTutorialMode: Boolean = false,
    onDismiss: () -> Unit = {},
    modifier: Modifier = Modifier
) {
    val step = remember { mutableStateOf(OnboardingStep.welcome) }
    Box(
        modifier
            .fillMaxSize()
            .background(adaptiveColor(Color.White, Color.Black))
            .testTag("onboarding.container")
    ) {
        if (step.value == OnboardingStep.welcome) {
            WelcomeScreen(
                onContinue = { step.value = OnboardingStep.languagePicker },
                step = if (isTutorialMode) WelcomeStep.Intro else WelcomeStep.SignIn
            )
        }
        // The tutorial, replayed from the profile, can be closed on its welcome step
        if (isTutorialMode && step.value == OnboardingStep.welcome) {
            Box(
                Modifier
                    .align(Alignment.TopEnd)
                    .padding(horizontal = 20.dp)
                    .padding(top = 12.dp)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(Color(0xFFF2F2F7))
                    .clickable(onClick = onDismiss)
                    .testTag("onboarding.tutorialClose"),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    Icons.Filled.Close,
                    contentDescription = null,
                    modifier = Modifier.size(15.dp),
                    tint = adaptiveColor(Color(0x993C3C43), Color(0x99EBEBF5))
                )
            }
        }
    }
}

package app.ui.screens

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Waits up to 10 s for the condition; network replies come back to the main looper, which is run between checks. */
fun ComposeTestRule.waitFor(condition: () -> Boolean) = waitUntil(timeoutMillis = 10_000) {
    ShadowLooper.idleMainLooper()
    condition()
}

fun ComposeTestRule.waitForText(text: String) = waitFor { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

fun ComposeTestRule.waitForToast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }

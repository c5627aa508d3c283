package app.ui.screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import kotlin.coroutines.cancellation.CancellationException

/**
 * Shows [content] on the rule's activity (`createAndroidComposeRule<ComponentActivity>()`) under the window
 * recomposer the app gets, so the screen's coroutines run on the app's dispatcher: after a Retrofit or Room call
 * they resume on the main looper, and a `launch(Dispatchers.Main)` or Room's own dispatcher is kept. Under
 * `rule.setContent` the rule's test interceptor takes over: with `createComposeRule()` the screen resumes on
 * OkHttp's thread (its Toasts and view updates then fail or not by timing); with `createComposeRule(Dispatchers.Main)`
 * a `launch(Dispatchers.Main)` still does, and Room's queries run on the main thread. Wait with waitFor below.
 */
fun AndroidComposeTestRule<*, ComponentActivity>.setAppContent(content: @Composable () -> Unit) {
    // Without the app's recomposer, coroutines resume where the rule's interceptor puts them.
    withAppRecomposer { activity.setContent(content = content) }
    // Returns after the first composition, so the first query can find nodes.
    waitForIdle()
}

/** Runs [block] so that the windows it composes get the app's window recomposer, not the rule's. */
@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
fun <R> withAppRecomposer(block: () -> R): R {
    // As under the rule, infinite animations (a popup's per-frame position polling) do not run.
    val factory = WindowRecomposerFactory { it.createLifecycleAwareWindowRecomposer(NoInfiniteAnimations) }
    // The factory only applies to windows attached while [block] runs.
    return WindowRecomposerPolicy.withFactory(factory, block)
}

/**
 * Cancellation ends the animation's coroutine quietly; any other exception would fail the test.
 */
private object NoInfiniteAnimations : InfiniteAnimationPolicy {
    override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R =
        throw CancellationException("Infinite animations are disabled in tests")
}

/** Waits up to [timeoutMillis] for the condition; network replies come back to the main looper, which is run between checks. */
fun ComposeTestRule.waitFor(timeoutMillis: Long = 10_000, condition: () -> Boolean) = waitUntil(timeoutMillis = timeoutMillis) {
    // Without this, replies posted to the paused main looper never run, and the condition never
    // changes before the timeout.
    ShadowLooper.idleMainLooper()
    condition()
}

/**
 * Passes on one or more matching nodes, so repeated text is fine.
 */
fun ComposeTestRule.waitForText(text: String) = waitFor { onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

/**
 * Compares only the latest toast. Two waits in a row for the same text would pass the second one
 * at once.
 */
fun ComposeTestRule.waitForToast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }

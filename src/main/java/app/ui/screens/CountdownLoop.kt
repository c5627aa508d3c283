/*
 * Writes the milliseconds left until a wall-clock deadline into a state about once per second and
 * stops at zero; a non-positive deadline or an inactive flag skips it entirely.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.math.max

suspend fun CoroutineScope.CountdownLoop(
    deadline: Long,
    active: Boolean,
    remainingState: MutableState<Long>
) {
    if (deadline <= 0 || !active) return
    while (true) {
        remainingState.value = max(0L, deadline - System.currentTimeMillis())
        if (remainingState.value <= 0) break
        delay(1000)
    }
}

/*
 * Publishes the time left until a deadline into a Compose state once per second, and stops after
 * it writes zero.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Hitung mundur otomatis
class CountdownTimer {

    suspend fun invoke(durationMillis: Long, remainingMillis: MutableState<Long>) {
        if (durationMillis <= 0L) return

        while (true) {
            val now = System.currentTimeMillis()

            // durationMillis is treated as an epoch deadline, so a value of now + 5000 yields 5000
            // first.
            val remaining = maxOf(
                0L,
                durationMillis - now
            )

            remainingMillis.value = remaining

            if (remainingMillis.value <= 0L) {
                break
            }

            delay(1_000)
        }
    }
}

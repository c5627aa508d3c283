/*
 * Shows or hides something tied to visibleState from scroll direction, but only on the "home"
 * destination: a positive vertical delta sets it true, while zero or negative sets it false. It
 * returns Offset.Zero, so it consumes nothing and child scrolling is unaffected.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class HomeScrollConnection(
    private val visibleState: MutableState<Boolean>,
    private val destination: String,
) : NestedScrollConnection {
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        if (destination == "home") {
            visibleState.value = available.y > 0f
        }
        return Offset.Zero
    }
}

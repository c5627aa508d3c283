package app.ui.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler(val pressedState: MutableState<Boolean>, val positionState: MutableState<Offset>, val onTap: () -> Unit) : suspend (PointerInputScope) -> Unit {
    /**
     * A double tap clears the pressed flag and does not call onTap. A single tap sets the flag and
     * records the position before calling onTap.
     */
    override suspend fun invoke(scope: PointerInputScope) = scope.detectTapGestures(onDoubleTap = { offset ->
        pressedState.value = false
        positionState.value = offset
    }, onTap = { offset ->
        pressedState.value = true
        positionState.value = offset
        onTap()
    })
}

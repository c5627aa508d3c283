package app.ui.screens

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler(val scaleState: MutableState<Float>, val positionState: MutableState<Offset>, val onTap: () -> Unit) : suspend (PointerInputScope) -> Unit {
    /**
     * A double tap sets the scale back to 1f (unzoomed) and does not call onTap. A single tap does
     * the same and records the position before calling onTap.
     */
    override suspend fun invoke(scope: PointerInputScope) = scope.detectTapGestures(onDoubleTap = { offset ->
        scaleState.value = 1f
        positionState.value = offset
    }, onTap = { offset ->
        scaleState.value = 1f
        positionState.value = offset
        onTap()
    })
}

package app.ui.screens

import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.positionChanged
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * One gesture of ZoomPanGestureHandler: while any pointer is down, a pinch multiplies the scale
 * (kept between 1f and 5f) and a drag moves the offset. The continuation is the one Java passes
 * for a suspend lambda and is not used.
 */
class ZoomPanGestureBlock(
    private val scale: MutableState<Float>,
    private val offset: MutableState<Offset>,
    continuation: Continuation<*>?
) : suspend (AwaitPointerEventScope) -> Unit {
    // The pointer scope restricts its suspending calls to its own lambdas, so the gesture is one.
    private val gesture: suspend AwaitPointerEventScope.() -> Unit = {
        do {
            val event = awaitPointerEvent()
            // The zoom is the ratio since the last event, and it is 1f with a single pointer. For
            // example, 4f × 1.5f = 6f is clamped to 5f.
            scale.value = (scale.value * event.calculateZoom()).coerceIn(1f, 5f)
            // The pan is added without a bound and without scaling.
            offset.value = offset.value + event.calculatePan()
            // Moved changes are consumed so parent scroll or drag handlers do not act on the same
            // movement.
            event.changes.forEach { if (it.positionChanged()) it.consume() }
        } while (event.changes.any { it.pressed })
    }

    /**
     * Runs the gesture with the scope as its receiver, passing on this call's continuation and its
     * suspended-or-result return.
     */
    override suspend fun invoke(scope: AwaitPointerEventScope) =
        suspendCoroutineUninterceptedOrReturn { cont -> gesture.startCoroutineUninterceptedOrReturn(scope, cont) }
}

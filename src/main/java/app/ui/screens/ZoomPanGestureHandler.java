package app.ui.screens;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Pointer input handler that reports press and drag into the two states. Each gesture is handled
 * in turn by awaitEachGesture.
 */
public final class ZoomPanGestureHandler implements Function2<PointerInputScope, Continuation<? super Unit>, Object> {
    public final MutableState pressedState;
    public final MutableState draggingState;

    public ZoomPanGestureHandler(MutableState pressedState, MutableState draggingState) {
        this.pressedState = pressedState;
        this.draggingState = draggingState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        MutableState mutableState = this.draggingState;
        MutableState mutableState2 = this.pressedState;
        // The state arguments are passed in the order pressed, then dragging, matching the block's
        // constructor.
        Object awaitEachGesture = ForEachGestureKt.awaitEachGesture(pointerInputScope, new ZoomPanGestureBlock(mutableState2, mutableState, null), continuation);
        // If the call is suspended, the marker is passed up so the coroutine can resume later.
        if (awaitEachGesture == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return awaitEachGesture;
        }
        return Unit.INSTANCE;
    }
}

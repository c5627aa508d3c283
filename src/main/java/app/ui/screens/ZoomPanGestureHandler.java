package app.ui.screens;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Pointer input handler that zooms and pans the two states (ZoomPanGestureBlock). Each gesture is
 * handled in turn by awaitEachGesture.
 */
public final class ZoomPanGestureHandler implements Function2<PointerInputScope, Continuation<? super Unit>, Object> {
    public final MutableState scaleState;
    public final MutableState offsetState;

    public ZoomPanGestureHandler(MutableState scaleState, MutableState offsetState) {
        this.scaleState = scaleState;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        MutableState mutableState = this.offsetState;
        MutableState mutableState2 = this.scaleState;
        // The state arguments are passed in the order scale, then offset, matching the block's
        // constructor.
        Object awaitEachGesture = ForEachGestureKt.awaitEachGesture(pointerInputScope, new ZoomPanGestureBlock(mutableState2, mutableState, null), continuation);
        // If the call is suspended, the marker is passed up so the coroutine can resume later.
        if (awaitEachGesture == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return awaitEachGesture;
        }
        return Unit.INSTANCE;
    }
}

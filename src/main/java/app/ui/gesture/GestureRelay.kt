/*
 * Forwards each gesture reported by an Android GestureDetector to the LambdaGestureListener held
 * in target.callbacks, adding target.node as read at that moment. Each override first calls the
 * SimpleOnGestureListener method and returns that result, so the forwarding never changes what the
 * detector is told. When callbacks is null, events reach only the superclass.
 */
package app.ui.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import app.gesture.listener.LambdaGestureListener
import app.scene.math.Vector2

/**
 * callbacks is cast on every event, so an object of any other type throws ClassCastException.
 */
class GestureRelay(val target: GestureTarget) : GestureDetector.SimpleOnGestureListener() {

    override fun onContextClick(event: MotionEvent): Boolean {
        // The returned value comes from the superclass, which is false for
        // SimpleOnGestureListener, whatever the listener does.
        val didChange = super.onContextClick(event)
        val node = target.node
        target.callbacks?.let { (it as LambdaGestureListener).onContextClick(event, target.node) }
        return didChange
    }

    override fun onDown(event: MotionEvent): Boolean {
        val didChange = super.onDown(event)
        val node = target.node
        target.callbacks?.let { (it as LambdaGestureListener).onDown(event, target.node) }
        return didChange
    }

    override fun onDoubleTap(event: MotionEvent): Boolean {
        val didChange = super.onDoubleTap(event)
        val node = target.node
        target.callbacks?.let { (it as LambdaGestureListener).onDoubleTap(event, target.node) }
        return didChange
    }

    override fun onDoubleTapEvent(event: MotionEvent): Boolean {
        val didChange = super.onDoubleTapEvent(event)
        val node = target.node
        target.callbacks?.let { (it as LambdaGestureListener).onDoubleTapEvent(event, target.node) }
        return didChange
    }

    override fun onFling(
        earlyDownEvent: MotionEvent?,
        lateEndEvent: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // earlyDownEvent may be null and is passed on as it is, and both velocities are packed
        // into one Vector2.
        val didChange = super.onFling(earlyDownEvent, lateEndEvent, velocityX, velocityY)
        val node = target.node
        target.callbacks?.let {
            (it as LambdaGestureListener).onFling(earlyDownEvent, lateEndEvent, target.node, Vector2(velocityX, velocityY))
        }
        return didChange
    }

    override fun onLongPress(event: MotionEvent) {
        // onLongPress and onShowPress return nothing, so they only forward the event.
        super.onLongPress(event)
        val node = target.node
        target.callbacks?.let { (it as LambdaGestureListener).onLongPress(event, target.node) }
    }

    override fun onScroll(
        earlyDownEvent: MotionEvent?,
        lateEndEvent: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // The scroll distances since the previous scroll event are likewise packed into one
        // Vector2.
        val didChange = super.onScroll(earlyDownEvent, lateEndEvent, distanceX, distanceY)
        val node = target.node
        target.callbacks?.let {
            (it as LambdaGestureListener).onScroll(earlyDownEvent, lateEndEvent, target.node, Vector2(distanceX, distanceY))
        }
        return didChange
    }

    override fun onShowPress(event: MotionEvent) {
        super.onShowPress(event)
        val node = target.node
        target.callbacks?.let { (it as LambdaGestureListener).onShowPress(event, target.node) }
    }

    override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
        val didChange = super.onSingleTapConfirmed(event)
        val node = target.node
        target.callbacks?.let { (it as LambdaGestureListener).onSingleTapConfirmed(event, target.node) }
        return didChange
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        val didChange = super.onSingleTapUp(event)
        val node = target.node
        target.callbacks?.let { (it as LambdaGestureListener).onSingleTapUp(event, target.node) }
        return didChange
    }
}

/*
 * Dispatches per-mode work through a single Function1. Mode 0 processes one touch event for a
 * GestureTarget. The other modes cancel pending work, return AppUtils.readAsset for a name
 * resolved beside a path, set navigation options, or build disposal objects that pair a filament
 * Engine with a resource. The touch path feeds the target's detector, then runs two hand-written
 * state machines, a one-pointer move and a two-pointer rotation, and finally feeds the scale
 * detector. Each machine keeps its armed, in-progress and previous-event data in the target's
 * state objects across calls and reports begin and update to a stored scene node and to an
 * optional LambdaGestureListener, so events for one target must arrive in order.
 */
package app.ui.gesture

import android.opengl.EGLContext
import android.os.CancellationSignal
import android.view.MotionEvent
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder
import app.compose.DisposeHandler
import app.effects.LoaderDisposer
import app.gesture.listener.LambdaGestureListener
import app.navhost.NavigatorHandle
import app.scene.loader.AssetLoader
import app.scene.loader.EngineResourceLoader
import app.scene.loader.ResourceLoader
import app.scene.node.SceneNode
import app.scene.resource.LoadedResource
import app.util.AppUtils
import com.google.android.filament.Engine
import com.google.android.filament.Renderer
import com.google.android.filament.Scene
import com.google.android.filament.View
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.Job

/**
 * Reads node, arg and arg2 as different types in each mode. A caller must pass the types its mode
 * casts to, or invoke throws ClassCastException.
 */
class DisposableEffectFactory(
    val mode: Int,
    val arg: Any?,
    val arg2: Any?
) : Function1<Any?, Any?> {

    override fun invoke(node: Any?): Any? {
        when (mode) {
            0 -> {
                val node = node as SceneNode?
                val target = arg as GestureTarget
                // The node is stored on the target before the detector sees the event, so detector
                // callbacks that read target.node get the node of this call.
                target.node = node
                val detector = target.detector
                val event = arg2 as MotionEvent
                detector.onTouchEvent(event)

                // Move gesture: armed on a single-pointer down, started once the pointer has travelled far enough
                val scaleGesture = target.scaleState
                val mgr = scaleGesture.dispatcher
                val gestureTarget = mgr.target as GestureTarget
                // A second pointer stops the move: an armed or running move is ended through the
                // dispatcher and reset, which leaves multi-pointer input to the rotation and scale
                // handling below.
                if (event.pointerCount > 1) {
                    if (scaleGesture.isInProgress || scaleGesture.isArmed) {
                        mgr.dispatchEnd(scaleGesture, event)
                        scaleGesture.reset()
                    }
                } else if (!scaleGesture.isInProgress && !scaleGesture.isArmed) {
                    // actionMasked 0 is ACTION_DOWN. The first single-pointer down records its
                    // position and arms the move without starting it.
                    if (event.actionMasked == 0) {
                        scaleGesture.update(event)
                        scaleGesture.isArmed = true
                    }
                } else {
                    val actionMasked = event.actionMasked
                    // On ACTION_UP the move is reset first and then ended through the dispatcher.
                    if (actionMasked == 1) {
                        scaleGesture.reset()
                        mgr.dispatchEnd(scaleGesture, event)
                    } else if (actionMasked == 2) {
                        scaleGesture.update(event)
                        var moving = true
                        if (scaleGesture.isArmed) {
                            // Missing deltas count as zero. The move starts once the squared
                            // distance reaches 1000, about 31.6 units: dx 30 and dy 10 give 900 +
                            // 100 = 1000 and start it, while dx 30 and dy 5 give 925 and keep it
                            // armed.
                            val dx = scaleGesture.deltaX ?: 0.0f
                            val dxSquared = dx.pow(2)
                            val dy = scaleGesture.deltaY ?: 0.0f
                            if (dxSquared + dy.pow(2) >= 1000.0f) {
                                scaleGesture.isArmed = false
                                scaleGesture.isInProgress = true
                                val beginNode = gestureTarget.node
                                // The begin event and node are stored in mgr.current, and every
                                // later onMove receives this stored pair rather than the newest
                                // event. Because moving stays true, the event that starts the move
                                // also sends the first onMove.
                                mgr.current = Pair(event, beginNode)
                                beginNode?.onMoveBegin(scaleGesture, event)
                                val listener = gestureTarget.callbacks
                                if (listener != null) {
                                    (listener as LambdaGestureListener).onMoveBegin(scaleGesture, event, gestureTarget.node)
                                }
                            } else {
                                moving = false
                            }
                        }
                        if (moving) {
                            val data = mgr.current as Pair<*, *>?
                            if (data != null) {
                                val current = data.first as MotionEvent
                                val cameraNode = data.second as SceneNode?
                                cameraNode?.onMove(scaleGesture, current)
                                val listener = gestureTarget.callbacks
                                if (listener != null) {
                                    (listener as LambdaGestureListener).onMove(scaleGesture, current, cameraNode)
                                }
                            }
                        }
                    } else if (actionMasked == 3 || actionMasked == 5) {
                        scaleGesture.reset()
                        mgr.dispatchEnd(scaleGesture, event)
                    }
                }

                // Two-pointer rotation gesture
                val rotateGesture = target.rotateState
                val rotateMgr = rotateGesture.dispatcher
                val rotateTarget = rotateMgr.target as GestureTarget
                // Masking with 0xff yields the same value as actionMasked.
                val action = event.action and 0xff
                if (!rotateGesture.isInProgress) {
                    // While idle, ACTION_UP or ACTION_CANCEL clears any stored baseline event.
                    if (action == 1) {
                        rotateGesture.reset()
                    } else if (action == 2) {
                        // Only moves with exactly two pointers feed the rotation. The first one
                        // keeps a copy made by MotionEvent.obtain as the baseline, and later ones
                        // update and begin only when the absolute rotationDelta exceeds 2, so a
                        // delta of exactly 2 does not start it.
                        if (event.pointerCount == 2) {
                            if (rotateGesture.previousEvent == null) {
                                rotateGesture.previousEvent = MotionEvent.obtain(event)
                            } else {
                                rotateGesture.update(event)
                                if (abs(rotateGesture.rotationDelta) > 2.0f) {
                                    val beginNode = rotateTarget.node
                                    rotateMgr.current = Pair(event, beginNode)
                                    beginNode?.onRotateBegin(rotateGesture, event)
                                    val listener = rotateTarget.callbacks
                                    if (listener != null) {
                                        (listener as LambdaGestureListener).onRotateBegin(rotateGesture, event, rotateTarget.node)
                                    }
                                    // isInProgress is set only after both begin callbacks have
                                    // run.
                                    rotateGesture.isInProgress = true
                                }
                            }
                        }
                    } else if (action == 3) {
                        rotateGesture.reset()
                    }
                } else if (action == 2) {
                    // A third pointer ends the rotation.
                    if (event.pointerCount > 2) {
                        rotateMgr.dispatchEnd(rotateGesture, event)
                        rotateGesture.reset()
                    } else {
                        rotateGesture.update(event)
                        // An update is reported only while pressure stays above 0.67 of the
                        // previous value. For example, 0.6 after 0.8 gives 0.75 and is reported,
                        // while 0.5 after 0.8 gives 0.625 and is skipped, but the gesture stays in
                        // progress either way.
                        if (rotateGesture.currentPressure / rotateGesture.previousPressure > 0.67f) {
                            val data = rotateMgr.current as Pair<*, *>?
                            if (data != null) {
                                val current = data.first as MotionEvent
                                val cameraNode = data.second as SceneNode?
                                cameraNode?.onRotate(rotateGesture, current)
                                val listener = rotateTarget.callbacks
                                if (listener != null) {
                                    (listener as LambdaGestureListener).onRotate(rotateGesture, current, cameraNode)
                                }
                            }
                        }
                    }
                } else if (action == 3) {
                    rotateMgr.dispatchEnd(rotateGesture, event)
                    rotateGesture.reset()
                } else if (action == 6) {
                    // ACTION_POINTER_UP takes one last update and then ends and resets the
                    // rotation.
                    rotateGesture.update(event)
                    val pointerIndex = if (event.actionIndex != 0) 0 else 1
                    event.getX(pointerIndex)
                    event.getY(pointerIndex)
                    rotateMgr.dispatchEnd(rotateGesture, event)
                    rotateGesture.reset()
                }
                // The scale detector sees every event, after both the move and the rotation
                // handling.
                target.scaleDetector.onTouchEvent(event)
                return Unit
            }

            // Cancels both the signal in arg and the job in arg2. Passing null to cancel uses the
            // default cancellation cause.
            1 -> {
                (arg as CancellationSignal).cancel()
                (arg2 as Job).cancel(null)
                return Unit
            }

            2 -> {
                // Resolves name against the folder of the path in arg2, so "models/car.gltf" with
                // "tex.png" reads "models/tex.png". A path without a slash, such as "car.gltf", is
                // kept whole and yields "car.gltf/tex.png".
                val name = node as String
                val assets = (arg as AssetLoader).context.assets
                var directory = arg2 as String
                val slashIndex = directory.lastIndexOf("/")
                if (slashIndex != -1) {
                    directory = directory.substring(0, slashIndex)
                }
                return AppUtils.readAsset(assets, "$directory/$name")
            }

            3 -> {
                // Setting enter and exit to 0 means no animation resource is used for this
                // navigation.
                node as NavOptionsBuilder
                val navController = arg2 as NavController
                node.anim {
                    enter = 0
                    exit = 0
                }
                val destination = arg as NavDestination
                // Only a NavGraph destination can trigger the pop, and a plain destination is
                // reached without popUpTo.
                if (destination is NavGraph) {
                    // Pop up to the start destination unless the target graph already holds the current destination's parent
                    for (navDest in destination.hierarchy) {
                        // The match is against the parent of the current entry's destination. With
                        // no current entry that parent is null, no element matches, and the pop
                        // runs.
                        if (navDest == navController.currentBackStackEntry?.destination?.parent) {
                            return Unit
                        }
                    }
                    // saveState keeps the state of the popped entries so that it can be restored
                    // later.
                    node.popUpTo(navController.graph.findStartDestination().id) {
                        saveState = true
                    }
                }
                return Unit
            }

            4 -> {
                val scope = node as DisposableEffectScope
                val controller = arg as NavController
                val owner = arg2 as LifecycleOwner
                controller.setLifecycleOwner(owner)
                // Disposal does nothing, so the lifecycle owner set on the controller is not
                // cleared when the effect leaves.
                return scope.onDispose { }
            }

            5 -> {
                val state = arg as State<*>
                val handler = arg2 as NavigatorHandle
                // Modes 5 to 11 and the else branch only package arg and arg2 for later disposal.
                // The code handed to DisposeHandler equals the mode up to 7, runs one lower from
                // mode 9 on because mode 8 builds a LoaderDisposer instead, and is 11 for any
                // other mode, so keep these pairs in step when adding a mode.
                return DisposeHandler(5, state, handler)
            }

            6 -> {
                val engine = arg as Engine
                val context = arg2 as EGLContext
                return DisposeHandler(6, engine, context)
            }

            7 -> {
                val loader = arg as ResourceLoader
                val resource = arg2 as LoadedResource
                return DisposeHandler(7, loader, resource)
            }

            8 -> {
                val engine = arg as Engine
                val loader = arg2 as EngineResourceLoader
                return LoaderDisposer(engine, loader)
            }

            9 -> {
                val engine = arg as Engine
                val loader = arg2 as AssetLoader
                return DisposeHandler(8, engine, loader)
            }

            10 -> {
                val engine = arg as Engine
                val renderer = arg2 as Renderer
                return DisposeHandler(9, engine, renderer)
            }

            11 -> {
                val engine = arg as Engine
                val scene = arg2 as Scene
                return DisposeHandler(10, engine, scene)
            }

            else -> {
                // Any mode below 0 or above 11 reads arg as an Engine and arg2 as a View.
                val engine = arg as Engine
                val view = arg2 as View
                return DisposeHandler(11, engine, view)
            }
        }
    }
}

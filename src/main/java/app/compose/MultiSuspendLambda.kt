// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.compose

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState

import com.example.vapestore.data.ProductDetailResponse
import com.example.vapestore.data.ProductReview
import com.example.vapestore.data.User
import com.example.vapestore.data.local.CartItem
import com.example.vapestore.data.local.TransactionDao
import com.example.vapestore.data.local.TransactionEntity
import com.example.vapestore.data.repository.CartRepository
import com.example.vapestore.network.ApiService
import com.example.vapestore.network.RetrofitClient

import channels.Channel
import channels.Produce
import channels.ProducerScope

import closeables.CloseableKt

import constraints.ConstraintController
import constraints.ConstraintListener

import coroutines.CoroutineBuilders
import coroutines.CoroutineScope
import coroutines.CoroutineScopeKt
import coroutines.DelayKt

import cropper.BitmapCroppingTask
import cropper.BitmapLoadingTask
import cropper.BitmapUtils
import cropper.CropResult
import cropper.LoadResult
import cropper.RotateResult

import dispatch.MainDispatcherHolder

import errors.NothingValueException

import exif.ExifReader

import flow.ChannelAsFlow
import flow.CollectorLambda
import flow.FlowScope
import flow.OnStartFlow
import flow.SharedFlows

import flowimpl.ChannelFlowBase
import flowimpl.ChannelFlowOperatorBase
import flowimpl.HotFlow

import functions.Function2

import imaging.BitmapSample

import lang.Unit

import logging.Logger

import navigation.CallbackLambda
import navigation.NavController

import navoptions.NavOptionsBuilders

import results.createFailure
import results.throwOnFailure

import scheduling.IoScheduler

import app.invoice.style.AppPreferences

import core.base.StringUtils

import trackers.ConstraintTracker
import trackers.TrackerTags

import ui.ComposeSuspendLambda
import ui.NavOptionsLambda
import ui.ScreenSuspendLambda

import app.chat.CartController
import app.chat.TransactionViewModel
import viewmodel.WishlistIoLambda
import app.chat.WishlistViewModel

import java.io.InputStream

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * Multi-case suspend lambda that dispatches to the coroutine body
 * selected by caseId.
 */
class MultiSuspendLambda(
    @JvmField var firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    completion: Continuation<Any?>?,
    @JvmField val caseId: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. It is 0 before the first run and 1 after the first
     * suspending call. It becomes 2 only in case 12 and the final branch, once they start
     * delivering a failure. Any other value on resume raises IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Leaves firstCapture null. create() uses it for case 0, and for every case outside 0, 1, 2,
     * 3, 5 and 6, which then set firstCapture to the invocation value.
     */
    constructor(secondCapture: Any?, completion: Continuation<Any?>?, caseId: Int) :
        this(null, secondCapture, completion, caseId)

    /**
     * Builds a fresh instance for each invocation, so every run has its own label and captures
     * while the receiver acts only as a template. For example, with caseId 8 the invocation value
     * (the ProducerScope) becomes firstCapture and secondCapture carries over, whereas with caseId
     * 1 both captures are copied and the value is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> {
        val next = completion as Continuation<Any?>
        return when (this.caseId) {
            0 -> MultiSuspendLambda(this.secondCapture, next, 0)
            // These cases copy both captures from the template and drop the invocation value.
            1, 2, 3, 5, 6 -> MultiSuspendLambda(this.firstCapture, this.secondCapture, next, this.caseId)
            // The remaining cases take the invocation value as their first capture.
            else -> MultiSuspendLambda(this.secondCapture, next, this.caseId).also { it.firstCapture = value }
        }
    }

    /**
     * Creates a fresh instance for this call and runs it up to its first suspension, passing a
     * successful Unit as the initial result. The return is either COROUTINE_SUSPENDED or the
     * case's final value.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<*>) as MultiSuspendLambda)
            .invokeSuspend(Result.success(Unit.INSTANCE))
    }

    /**
     * Each case is a small state machine. With label 0 it checks the incoming result, does its
     * work, and sets label before its suspending call, so that the later resume takes the else
     * path. It returns COROUTINE_SUSPENDED if the callee suspended. On resume it mostly just
     * rethrows a failure carried in result.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.caseId) {
            0 -> {
                // Case 0 hands the progress channel to handler.onProgress as a flow and afterwards
                // requires that flow to have been collected. If shouldCollect() is false, it
                // returns at once without touching the channel.
                val handler = this.secondCapture as ProgressInstance
                val collected: Ref.BooleanRef
                if (this.label == 0) {
                    result.throwOnFailure()
                    if (!handler.shouldCollect()) {
                        return Unit.INSTANCE
                    }
                    // The flag starts false and is given to MarkCollectedLambda, the start action
                    // of the wrapped flow. The check after onProgress fails unless something sets
                    // it.
                    collected = Ref.BooleanRef()
                    val onProgress: Function2<Any?, Any?, Any?> = handler.onProgress
                    // The !! throws NullPointerException when progressChannel is null, even though
                    // shouldCollect() has already returned true.
                    val channel: Channel = handler.progressChannel!!
                    val progressFlow = OnStartFlow(ChannelAsFlow(channel, true), MarkCollectedLambda(collected, null))
                    // The flag is kept in firstCapture because the local does not survive
                    // suspension; the resume path reads it back from there.
                    this.firstCapture = collected
                    this.label = 1
                    if (onProgress.invoke(progressFlow, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (this.label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    collected = this.firstCapture as Ref.BooleanRef
                    result.throwOnFailure()
                }
                // Reached both when onProgress finishes without suspending and after it resumes,
                // so the check runs exactly once either way.
                if (!collected.element) {
                    throw IllegalStateException("You must collect the progress flow")
                }
                return Unit.INSTANCE
            }

            // Cases 1 (review image lookup), 2 (scroll flag) and 3 (splash timer) are app
            // coroutines: moved to SuspendAction.kt, the class the screens launch.

            4 -> {
                // Case 4 forwards the hot flow source into the FlowScope invocation value through
                // a CollectorLambda that also holds a fresh boolean flag.
                if (this.label == 0) {
                    result.throwOnFailure()
                    val collector = this.firstCapture as FlowScope
                    val ref = Ref.BooleanRef()
                    val source = this.secondCapture as HotFlow
                    val collectorLambda = CollectorLambda(3, ref, collector)
                    this.label = 1
                    if (SharedFlows.collect(source, collectorLambda, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (this.label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                }
                // Collecting this flow never completes normally.
                throw NothingValueException()
            }

            // Cases 5 (cart item removal) and 6 (transaction deletion): moved to
            // SuspendAction.kt.

            7 -> {
                // Case 7 runs WishlistIoLambda for the captured view model on the IO scheduler,
                // but only when AppPreferences.currentUser is set. With no user it finishes
                // immediately with Unit.
                val done: Any = Unit.INSTANCE
                val error: Throwable
                if (this.label == 0) {
                    result.throwOnFailure()
                    if (AppPreferences.currentUser == null) {
                        return done
                    }
                    val viewModel = this.secondCapture as WishlistViewModel
                    try {
                        this.label = 1
                        val outcome = CoroutineBuilders.withContext(IoScheduler.IO, WishlistIoLambda(viewModel, null), this)
                        return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else done
                    } catch (t: Throwable) {
                        error = t
                    }
                } else {
                    if (this.label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resume a failed result is rethrown and caught, taking the same path as a
                    // synchronous failure.
                    try {
                        result.throwOnFailure()
                        return done
                    } catch (t: Throwable) {
                        error = t
                    }
                }
                // The value returned by createFailure is not used, and the case returns Unit after
                // any caught error.
                createFailure(error)
                return done
            }

            // Case 8 drives the captured ChannelFlowBase into the ProducerScope passed as the
            // invocation value. It ends with Unit once collectTo returns or resumes successfully.
            8 -> {
                if (this.label == 0) {
                    result.throwOnFailure()
                    val scope = this.firstCapture as ProducerScope
                    val channelFlow = this.secondCapture as ChannelFlowBase
                    this.label = 1
                    if (channelFlow.collectTo(scope, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (this.label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                }
                return Unit.INSTANCE
            }

            // Case 9 follows the same shape for an operator flow, handing the FlowScope invocation
            // value to flowCollect.
            9 -> {
                if (this.label == 0) {
                    result.throwOnFailure()
                    val collector = this.firstCapture as FlowScope
                    val operator = this.secondCapture as ChannelFlowOperatorBase
                    this.label = 1
                    if (operator.flowCollect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (this.label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                }
                return Unit.INSTANCE
            }

            // Case 10 emits a single value to the captured FlowScope: the invocation value stored
            // in firstCapture. A null value is passed through as it is.
            10 -> {
                if (this.label == 0) {
                    result.throwOnFailure()
                    val value = this.firstCapture
                    val collector = this.secondCapture as FlowScope
                    this.label = 1
                    if (collector.emit(value, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (this.label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                }
                return Unit.INSTANCE
            }

            // Case 11 registers a ConstraintListener on the controller's tracker, then suspends in
            // awaitClose with a callback holding the controller and listener. That call is its
            // only suspension point.
            11 -> {
                if (this.label == 0) {
                    result.throwOnFailure()
                    val scope = this.firstCapture as ProducerScope
                    val controller = this.secondCapture as ConstraintController
                    val listener = ConstraintListener(controller, scope)
                    val tracker: ConstraintTracker = controller.tracker
                    // Holding tracker.lock makes the add, the size check and the start a single
                    // step with respect to any other code that takes the same lock.
                    synchronized(tracker.lock) {
                        // When add returns false, nothing is started and the listener is not told
                        // the state.
                        if (tracker.listeners.add(listener)) {
                            // The first listener starts tracking with a fresh state.
                            if (tracker.listeners.size == 1) {
                                // The state is read before startTracking, so the listener notified
                                // below sees a value stored under the lock.
                                tracker.currentState = tracker.readSystemState()
                                Logger.get().debug(
                                    TrackerTags.TAG,
                                    tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                                )
                                tracker.startTracking()
                            }
                            // Every newly added listener, not only the first, receives
                            // tracker.currentState immediately, whatever was last stored there.
                            listener.onConstraintChanged(tracker.currentState)
                        }
                    }
                    val onClose = CallbackLambda(1, controller, listener)
                    this.label = 1
                    if (Produce.awaitClose(scope, onClose, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    if (this.label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                }
                return Unit.INSTANCE
            }

            // Case 12 crops from task.uri or task.bitmap, resizes the sample and launches
            // ScreenSuspendLambda on IO. Any Exception along the way becomes a CropResult carrying
            // that error, delivered through deliverResult with label 2.
            12 -> {
                val done: Any = Unit.INSTANCE
                val task = this.secondCapture as BitmapCroppingTask
                val error: Exception
                if (this.label == 0) {
                    result.throwOnFailure()
                    val scope = this.firstCapture as CoroutineScope
                    try {
                        // An inactive scope ends the case quietly, without delivering any result.
                        if (!CoroutineScopeKt.isActive(scope)) {
                            return done
                        }
                        val sample: BitmapSample
                        val uri: Uri? = task.uri
                        // A uri takes priority, and the bitmap is used only when uri is null. Only
                        // the uri path passes orgWidth, orgHeight, reqWidth and reqHeight to the
                        // crop.
                        if (uri != null) {
                            sample = BitmapUtils.cropBitmapFromUri(
                                task.context, uri, task.cropPoints, task.degreesRotated,
                                task.orgWidth, task.orgHeight, task.fixAspectRatio,
                                task.aspectRatioX, task.aspectRatioY, task.reqWidth, task.reqHeight,
                                task.flipHorizontally, task.flipVertically
                            )
                        } else {
                            val source: Bitmap? = task.bitmap
                            if (source != null) {
                                sample = BitmapUtils.cropBitmapObject(
                                    source, task.cropPoints, task.degreesRotated, task.fixAspectRatio,
                                    task.aspectRatioX, task.aspectRatioY, task.flipHorizontally, task.flipVertically
                                )
                            } else {
                                // Nothing to crop: deliver an empty result.
                                this.label = 1
                                // Label 1 marks this empty delivery, so an Exception raised while
                                // resuming from it is caught and reported as a failed CropResult
                                // with label 2.
                                if (BitmapCroppingTask.deliverResult(task, CropResult(null, null, null, 1), this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                                return done
                            }
                        }
                        // Resizes to reqWidth by reqHeight according to resizeOptions. The
                        // launched coroutine is not awaited, so the case returns Unit right after
                        // launching it.
                        val bitmap = BitmapUtils.resizeBitmap(sample.bitmap as Bitmap, task.reqWidth, task.reqHeight, task.resizeOptions)
                        CoroutineBuilders.launch(scope, IoScheduler.IO, ScreenSuspendLambda(task, bitmap, sample, null, 7), 2)
                        return done
                    } catch (e: Exception) {
                        error = e
                    }
                } else if (this.label == 1) {
                    try {
                        result.throwOnFailure()
                        return done
                    } catch (e: Exception) {
                        error = e
                    }
                } else {
                    // Label 2 belongs to the failure delivery. A failure here is rethrown rather
                    // than delivered again, so error reporting cannot repeat.
                    if (this.label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    return done
                }
                // Reached from label 0 or label 1, with the caught exception in error.
                this.label = 2
                if (BitmapCroppingTask.deliverResult(task, CropResult(null, null, error, 1), this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return done
            }

            else -> {
                // This branch decodes a sampled bitmap from task.uri, reads its EXIF orientation
                // and delivers a LoadResult on the main dispatcher through ComposeSuspendLambda.
                // An Exception at any step delivers a LoadResult holding only the uri and that
                // error instead.
                val done: Any = Unit.INSTANCE
                val task = this.secondCapture as BitmapLoadingTask
                val context: Context = task.context
                val uri: Uri = task.uri
                val error: Exception
                if (this.label == 0) {
                    result.throwOnFailure()
                    val scope = this.firstCapture as CoroutineScope
                    try {
                        if (!CoroutineScopeKt.isActive(scope)) {
                            return done
                        }
                        val sample: BitmapSample = BitmapUtils.decodeSampledBitmap(context, uri, task.reqWidth, task.reqHeight)
                        // The scope is checked again after decoding, so a scope cancelled while
                        // decoding returns without delivering anything.
                        if (!CoroutineScopeKt.isActive(scope)) {
                            return done
                        }
                        val bitmap = sample.bitmap as Bitmap
                        // Any failure while reading the EXIF data leaves it unknown.
                        val exif: ExifReader? = try {
                            // A separate stream is opened from the content resolver for EXIF
                            // reading; a null stream yields no reader.
                            val stream: InputStream? = context.contentResolver.openInputStream(uri)
                            if (stream == null) {
                                null
                            } else {
                                // If the ExifReader constructor throws, the stream is closed with
                                // that error attached and the error is rethrown. The outer catch
                                // then maps it to null.
                                val reader = try {
                                    ExifReader(stream)
                                } catch (t: Throwable) {
                                    CloseableKt.closeFinally(stream, t)
                                    throw t
                                }
                                // On success the stream is closed here, before orientation() is
                                // called on the reader.
                                stream.close()
                                reader
                            }
                        } catch (t: Throwable) {
                            null
                        }
                        val rotated: RotateResult
                        if (exif != null) {
                            // EXIF orientation codes mapped to a rotation and flips.
                            val orientation = exif.orientation()
                            // For example, orientation 6 gives 90 degrees with no flip, 7 gives 90
                            // with a vertical flip, 2 gives 0 with a horizontal flip, and any
                            // other code such as 1 gives 0 with no flips.
                            val degrees = if (orientation == 3) {
                                180
                            } else if (orientation == 5 || orientation == 6 || orientation == 7) {
                                90
                            } else if (orientation == 8) {
                                270
                            } else {
                                0
                            }
                            val flipHorizontally = orientation == 2 || orientation == 5
                            val flipVertically = orientation == 4 || orientation == 7
                            rotated = RotateResult(bitmap, degrees, flipHorizontally, flipVertically)
                        } else {
                            rotated = RotateResult(bitmap, 0, false, false)
                        }
                        // The error slot is null on success. The failure path below fills it,
                        // leaving bitmap null and sample size and degrees 0.
                        val loaded = LoadResult(
                            uri, rotated.bitmap, sample.sampleSize, rotated.degrees,
                            rotated.flipHorizontally, rotated.flipVertically, null
                        )
                        // Label 1 means that a failure while resuming from this delivery is caught
                        // and turned into a failed LoadResult with label 2.
                        this.label = 1
                        val outcome = CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, ComposeSuspendLambda(task, loaded, null, 3), this)
                        if (outcome === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        return done
                    } catch (e: Exception) {
                        error = e
                    }
                } else if (this.label == 1) {
                    try {
                        result.throwOnFailure()
                        return done
                    } catch (e: Exception) {
                        error = e
                    }
                } else {
                    // Label 2 belongs to the failure delivery. A failure resuming from it is
                    // rethrown instead of being delivered again.
                    if (this.label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                    return done
                }
                // Reached from label 0 or label 1 after an Exception, before or after the success
                // delivery began.
                val failed = LoadResult(uri, null, 0, 0, false, false, error)
                this.label = 2
                val outcome = CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, ComposeSuspendLambda(task, failed, null, 3), this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return done
            }
        }
    }
}

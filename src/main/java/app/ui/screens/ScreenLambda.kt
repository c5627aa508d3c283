/*
 * Packs several unrelated callbacks into one function object: kind picks the branch, and arg1,
 * arg2, arg3 and the call argument p1 are untyped values cast to whatever that branch needs. Kind
 * 0 handles picked photo URIs, kinds 1, 3 and 5 add rows for a list to a LazyListScope, kind 2
 * forwards a permission result to openCamera, kind 4 undoes zoom, and every other kind registers a
 * lifecycle observer. The caller must pair each kind with matching argument types, or the casts
 * fail with ClassCastException.
 */
package app.ui.screens

import android.content.Context
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.navigation.NavController
import app.chat.CartController
import app.chat.WishlistViewModel
import app.compose.ActionRef
import kotlin.jvm.internal.Ref

class ScreenLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    // Varian konstruktor yang menerima nilai kedua dan ketiga dalam urutan terbalik
    constructor(arg1: Any?, arg3: Any?, arg2: Any?, kind: Int, swapped: Boolean) : this(arg1, arg2, arg3, kind)

    /**
     * Every branch returns Unit except the default one, which returns a DisposableEffectResult.
     */
    override fun invoke(p1: Any?): Any? {
        // Any kind outside 0 to 5, negatives included, falls through to the lifecycle branch.
        when (this.kind) {
            0 -> {
                val uris = p1 as List<Uri>
                val photoUris = arg1 as SnapshotStateList<Uri>
                val context = arg2 as Context
                val selectedPreviewUri = arg3 as MutableState<Uri?>

                // An empty pick changes nothing and shows no toast. Picking [a, b] with no preview
                // yet appends both, makes a the preview and toasts "2 gambar ditambahkan".
                if (uris.isNotEmpty()) {
                    photoUris.addAll(uris)
                    // An existing preview is kept; the first new URI becomes the preview only when
                    // none is selected.
                    if (selectedPreviewUri.value == null) {
                        selectedPreviewUri.value = uris.first()
                    }
                    Toast.makeText(
                        context,
                        "${uris.size} gambar ditambahkan",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return Unit
            }

            1 -> {
                val successfulReviewsState = arg1 as State<List<Any>>
                val chatViewModel = arg2 as CartController
                val viewModel = arg3 as NavController
                val listScope = p1 as LazyListScope
                // The State is read once when the list builder runs, so the item count is the size
                // of that snapshot, and the same list is passed to the content-type lambda and to
                // every row.
                successfulReviewsState.value.let { reviews ->
                    listScope.items(
                        count = reviews.size,
                        key = null,
                        contentType = ContentTypeLambda(
                            reviews,
                            6
                        ),
                        itemContent = { index ->
                            ListItemContent(
                                reviews,
                                chatViewModel,
                                viewModel,
                            ).invoke(this, index)
                        }
                    )
                    return Unit
                }
            }

            2 -> {
                // p1 is the permission result; the camera body is openCamera in EditProfileScreen.kt.
                openCamera(arg1 as ActionRef, arg2 as Context, arg3 as MutableState<Uri?>, p1 as Boolean)
                return Unit
            }

            3 -> {
                val reviews = arg1 as List<Any>
                val context = arg2 as Context
                val navController = arg3 as NavController
                val listScope = p1 as LazyListScope

                // Same row setup as kind 1, except that the list arrives directly rather than
                // through a State, and rows get navController and context with caseIndex 1.
                listScope.items(
                    count = reviews.size,
                    key = null,
                    contentType = ContentTypeLambda(
                        reviews,
                        18
                    ),
                    itemContent = { index ->
                        ListItemContent(
                            reviews,
                            navController,
                            context,
                            caseIndex = 1
                        ).invoke(this, index)
                    }
                )
                return Unit
            }

            4 -> {
                val resetTransforms = arg1 as () -> Unit
                val offset = arg2 as MutableState<Offset>
                val scale = arg3 as MutableState<Float>

                // When zoomed in, this only snaps back: scale 2.5 becomes 1 and offset goes to (0,
                // 0) without calling resetTransforms; at scale 1 or below, resetTransforms runs
                // instead.
                if (scale.value > 1f) {
                    scale.value = 1f
                    offset.value = Offset(0f, 0f)
                } else {
                    resetTransforms.invoke()
                }
                return Unit
            }

            5 -> {
                val successfulReviewsState = arg1 as State<List<Any>>
                val navController = arg2 as NavController
                val wishlistViewModel = arg3 as WishlistViewModel
                val listScope = p1 as LazyListScope

                successfulReviewsState.value.let { reviews ->
                    listScope.items(
                        count = reviews.size,
                        key = null,
                        contentType = ContentTypeLambda(
                            reviews,
                            22
                        ),
                        itemContent = { index ->
                            ListItemContent(
                                reviews,
                                navController,
                                wishlistViewModel,
                                caseIndex = 2
                            ).invoke(this, index)
                        }
                    )
                    return Unit
                }
            }

            else -> {
                val lifecycleOwner = arg1 as LifecycleOwner
                val onStartCallback = arg2 as LifecycleStartStopEffectScope
                val onCleanupCallback = arg3 as (Any?) -> Any?

                val observerRef = Ref.ObjectRef<Any?>()
                // observerRef starts with a null element and is shared with the handler; dispose
                // later reads whatever LifecycleStopOrDisposeEffectResult it holds.
                val eventObserver = LifecycleEventHandler(onStartCallback, observerRef, onCleanupCallback, 1)
                lifecycleOwner.lifecycle.addObserver(eventObserver)

                return object : DisposableEffectResult {
                    override fun dispose() {
                        // The observer is removed first, so no further lifecycle events reach the
                        // handler while the stop effect runs; if observerRef still holds null, no
                        // stop effect runs.
                        lifecycleOwner.lifecycle.removeObserver(eventObserver)
                        (observerRef.element as LifecycleStopOrDisposeEffectResult?)?.runStopOrDisposeEffect()
                    }
                }
            }
        }
    }
}

/*
 * Dispatches one DisposableEffectResult on an integer kind. Kinds 0 to 5 detach callbacks or
 * observers that were registered on the target. Kind 6 calls i2.v.N on an engine and then destroys
 * an EGL context. Kind 7 calls b on the target. Kind 8, kinds 9 and 10, and any other value free a
 * model loader, a renderer, a scene and a view through the Filament engine. Each branch casts
 * target and argument, so the creator must pair the kind with matching types or dispose throws
 * ClassCastException.
 */
package app.compose

import android.opengl.EGL14
import android.opengl.EGLContext
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import com.google.android.filament.Engine
import com.google.android.filament.Renderer
import com.google.android.filament.Scene
import com.google.android.filament.View
import app.ui.screens.LifecycleEventHandler

/**
 * Undoes a registration or frees a native resource when the effect leaves the composition;
 * [kind] selects what [target] and [argument] are.
 */
class DisposeHandler(

    val kind: Int,

    val target: Any?,

    val argument: Any?

) : DisposableEffectResult {

    /**
     * Runs once when the effect leaves the composition or its keys change, and undoes whatever the
     * matching setup did.
     */
    override fun dispose() {

        when (kind) {

            0 -> (target as e.c_2).b(argument as d.j_2)

            1 -> (target as e.c_2).b(argument as d.n_2)

            // Kinds 2 and 3 differ only in the observer type that is removed from the owner's
            // lifecycle.
            2 -> (target as LifecycleOwner).lifecycle.removeObserver(argument as androidx.lifecycle.n_2)

            3 -> (target as LifecycleOwner).lifecycle.removeObserver(argument as LifecycleEventHandler)

            4 -> (target as o1.k).l.removeObserver(argument as p1.n_2)

            5 -> {

                // The list is read when dispose runs, so every entry present at that moment is
                // handled, not the entries present at setup.
                val backStack = target as State<List<o1.k>>

                for (entry in backStack.value) {

                    (argument as p1.i_2).b().b(entry)

                }

            }

            6 -> {

                // The engine step runs before the context is destroyed, and a failed
                // eglDestroyContext then throws.
                i2.v.N(target as Engine)

                val context = argument as EGLContext

                // Display 0 is EGL_DEFAULT_DISPLAY, so the context must belong to the default
                // display.
                if (!EGL14.eglDestroyContext(EGL14.eglGetDisplay(0), context)) {

                    throw IllegalStateException("Error destroying GL context.")

                }

            }

            7 -> (target as b6.a_2).b(argument as z5.a_2)

            8 -> {

                val engine = target as Engine

                val modelLoader = argument as b6.d_2

                // runCatching swallows any exception from the release, so disposal never
                // propagates it. Kinds 9, 10 and the else branch do the same.
                runCatching {

                    modelLoader.b()

                }

            }

            9 -> {

                val engine = target as Engine

                val renderer = argument as Renderer

                runCatching {

                    engine.destroyRenderer(renderer)

                }

            }

            10 -> {

                val engine = target as Engine

                val scene = argument as Scene

                runCatching {

                    engine.destroyScene(scene)

                }

            }

            else -> {

                // Every kind above 10, and any negative kind, ends up here and is treated as a
                // view.
                val engine = target as Engine

                val view = argument as View

                runCatching {

                    engine.destroyView(view)

                }

            }

        }

    }

}

/*
 * Releases a resource on disposal according to kind. Kind 0 calls F on the launcher held by the
 * target and fails if none was set. Kind 2 calls a on the target. Kind 3, and any other kind,
 * frees a material loader.
 */
package app.compose

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.filament.Engine

/**
 * Releases a resource when the effect leaves the composition; [kind] selects what [target] is.
 */
class EffectDisposer(

    val target: Any?,

    val kind: Int) : DisposableEffectResult {

    /**
     * The engine argument is not stored; this constructor always selects the material-loader
     * branch.
     */
    constructor(engine: Engine, materialLoader: b6.c_2) : this(materialLoader, 3)

    override fun dispose() {

        when (kind) {

            0 -> {

                val launcher = (target as d.a_2).a ?: throw IllegalStateException("Launcher has not been initialized")

                launcher.F()

            }

            1 -> target as y5.d_2

            2 -> (target as b6.a_2).a()

            else -> {

                val materialLoader = target as b6.c_2

                // Exceptions from the release are swallowed.
                runCatching {

                    materialLoader.b()

                }

            }

        }

    }

}

/*
 * Draws the product form's top-bar action buttons through the composer directly. It skips the
 * whole body when nothing relevant changed, and wraps the work in trace events while tracing runs.
 * Each button's click callback is stored in its own replace group, so it is built once and reused
 * on later recompositions.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/** Action buttons of the product form's top bar, shown only when editing an existing product. */
class TopBarActions(
    val productId: Int?,
    val context: Context,
    val dirtyState: MutableState<*>,
    val errorState: MutableState<*>,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The masked change bits must equal 16 and the composer must allow skipping; only then is
        // the previous output kept and nothing is redrawn.
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1776703415, changed, -1,
                    "com.example.vapestore.ui.screens.AdminProductFormScreen.<anonymous>.<anonymous> (AdminProductFormScreen.kt:249)"
                )
            }
            if (this.productId != null) {
                composer.startReplaceGroup(200183308)
                var remembered = composer.rememberedValue()
                // The first callback is built only while its slot is empty, so a later dirtyState
                // instance does not replace it.
                if (remembered === Composer.Empty) {
                    remembered = StateAction(17, this.dirtyState)
                    composer.updateRememberedValue(remembered)
                }
                val onFirstClick = remembered as () -> Unit
                composer.endReplaceGroup()
                IconButton(onFirstClick, null, false, null, null, AdminProductFormSingletons.firstActionIcon, composer, 196614, 30)
                composer.startReplaceGroup(200194872)
                val context = this.context
                // Unlike the first callback, this one is rebuilt whenever a different context
                // instance arrives, but not when errorState changes.
                val invalid = composer.changedInstance(context)
                var rememberedSecond = composer.rememberedValue()
                if (invalid || rememberedSecond === Composer.Empty) {
                    rememberedSecond = ContextStateAction(context, this.errorState, 0)
                    composer.updateRememberedValue(rememberedSecond)
                }
                val onSecondClick = rememberedSecond as () -> Unit
                composer.endReplaceGroup()
                IconButton(onSecondClick, null, false, null, null, AdminProductFormSingletons.secondActionIcon, composer, 196608, 30)
            }
            // This closes the trace section opened above, under the same tracing check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}

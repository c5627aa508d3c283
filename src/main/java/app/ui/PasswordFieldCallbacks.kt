/*
 * Acts as a one-argument UI callback whose action is chosen by kind; it writes the argument into
 * firstState and updates secondState to match. Kinds 0, 6 and any unlisted kind store a string and
 * clear secondState. Kinds 2 and 3 store a string and kind 4 a Promo, each setting secondState to
 * true. Kind 1 copies a non-null Uri from firstState into secondState when given true, and kind 5
 * toggles a zoom scale. A wrong argument type throws ClassCastException.
 */
package app.ui

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

class PasswordFieldCallbacks(
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val value = p1 as String
                firstState.value = value
                secondState.value = null
            }
            1 -> {
                if (p1 as Boolean) {
                    val uri = firstState.value as Uri?
                    if (uri != null) {
                        secondState.value = uri
                    }
                }
            }
            2 -> {
                firstState.value = p1 as String
                (secondState as MutableState<Boolean>).value = true
            }
            3 -> {
                firstState.value = p1 as String
                (secondState as MutableState<Boolean>).value = true
            }
            4 -> {
                firstState.value = p1 as com.example.vapestore.data.Promo
                (secondState as MutableState<Boolean>).value = true
            }
            5 -> {
                val centroid = p1 as Offset
                val currentScale = firstState.value as Float
                // Any scale above 1 resets to 1 and anything else zooms to 2, so 1.5 becomes 1 and
                // 1 becomes 2; secondState then returns to Offset.Zero.
                firstState.value = if (currentScale > 1f) 1f else 2f
                secondState.value = Offset.Zero
            }
            6 -> {
                firstState.value = p1 as String
                secondState.value = null
            }
            else -> {
                val value = p1 as String
                firstState.value = value
                secondState.value = null
            }
        }
    }
}

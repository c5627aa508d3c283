/*
 * Builds the action buttons for one order history entry as a composable lambda over a
 * FlowRowScope. A view button and a confirm button are always shown. Shipped, completed and cancel
 * buttons appear only while the order is not closed, and the status string decides whether they
 * are enabled. Clicks go to OrderItemAction or StateSetterAction objects, which get the
 * MutableState holders passed to the constructor.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import app.ui.screens.ComposeSingletons
import com.example.vapestore.data.OrderHistoryItem
import kotlinx.coroutines.CoroutineScope

internal class OrderActionsContent(
    private val onView: () -> Unit,
    private val navController: CoroutineScope,
    private val order: OrderHistoryItem,
    private val context: Context,
    private val isClosed: Boolean,
    private val status: String?,
    private val confirmState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>,
    private val shippedState: MutableState<Boolean>,
    private val completedState: MutableState<Boolean>,
    private val cancelledState: MutableState<Boolean>
) : @Composable (FlowRowScope) -> Unit {
    @Composable
    override fun invoke(content: FlowRowScope) {
        OutlinedButton(onClick = onView, content = rowContent(ComposeSingletons.lambda21))
        // Keyed on navController, order and context, so a new OrderItemAction is built when any of
        // these changes. The state holders are not keys, so swapping only a holder keeps the
        // earlier action.
        val onClick = androidx.compose.runtime.remember(navController, order, context) {
            OrderItemAction(context, confirmState, errorState, loadingState, order, navController)
        }
        FilledTonalButton(onClick = onClick as () -> Unit, content = { ButtonLabelLambda(0, confirmState).invoke(this, currentComposer, 0) })
        // When isClosed is true, a gray text takes the place of the three status buttons, leaving
        // only the view and confirm buttons.
        if (!isClosed) {
            // With no keys, the action is created once for this position and kept across
            // recompositions.
            val onClick2 = androidx.compose.runtime.remember {
                StateSetterAction(8, shippedState)
            }
            // The comparison is case-sensitive and handles null: a null status equals neither
            // string, so the button stays enabled. Only an exact "shipped" or "dikirim" disables
            // it; "Shipped" would not.
            FilledTonalButton(
                onClick = onClick2 as () -> Unit,
                enabled = !status.equals("shipped", ignoreCase = false) && !status.equals(
                    "dikirim",
                    ignoreCase = false
                ),
                content = rowContent(ComposeSingletons.lambda22)
            )
            val onClick3 = androidx.compose.runtime.remember {
                StateSetterAction(9, completedState)
            }
            // Disabled only when status exactly matches one of three values. Any other status,
            // including null, leaves it enabled.
            FilledTonalButton(
                onClick = onClick3 as () -> Unit,
                enabled = !status.equals("completed", ignoreCase = false) && !status.equals(
                    "selesai",
                    ignoreCase = false
                ) && !status.equals("berhasil", ignoreCase = false),
                content = rowContent(ComposeSingletons.lambda23)
            )
            val onClick4 = androidx.compose.runtime.remember {
                StateSetterAction(10, cancelledState)
            }
            // Unlike the other status buttons, cancel has no enabled condition, so it can always
            // be clicked while the order is open.
            Button(
                onClick = onClick4 as () -> Unit,
                // Red container; the other colors keep their defaults
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(4292030255L)
                ),
                content = rowContent(ComposeSingletons.lambda24)
            )
        } else {
            Text("Tidak ada aksi tersedia", color = Color.Gray)
        }
    }
}

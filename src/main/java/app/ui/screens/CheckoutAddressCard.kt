/*
 * Renders the shipping-address block of a checkout column: either the recipient's name, phone and
 * address, or a prompt that no address exists. It is a function object whose invoke forwards the
 * caller's ColumnScope, composer and flags to one stored composable lambda. The showDetails value
 * passed at construction fixes which branch shows. The text reads the shared MutableState fields
 * on each recomposition, so edits made to those states elsewhere appear here. Each shown value
 * prefers a non-blank state value and otherwise falls back to the User's fields. Click handlers
 * are built through remember, so the same instances are reused across recompositions until one of
 * their keys changes.
 */
package app.ui.screens

import app.ui.NavigationClickAction
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.combinedClickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.vapestore.data.User
import androidx.navigation.NavHostController

/**
 * showDetails picks between the details and the empty prompt. onAddAddress is never read here and
 * is only handed to the add-address button's handler.
 */
internal class CheckoutAddressCard(
    private val showDetails: Boolean,
    private val user: User?,
    private val context: Context,
    private val nameState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val streetState: MutableState<String>,
    private val cityState: MutableState<String>,
    private val provinceState: MutableState<String>,
    private val postalCodeState: MutableState<String>,
    private val onAddAddress: MutableState<Boolean>,
    private val navController: NavHostController
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(
        columnScope: ColumnScope,
        composer: Composer,
        num: Int
    ) {
        // Runs the composable content with the composer handed in by the caller
        (content as ComposableLambda).invoke(columnScope, composer, num)
    }

    /**
     * The typed composable lambda that invoke runs as a ComposableLambda. Its shape must stay ColumnScope
     * receiver with no other parameters, or the cast fails at runtime.
     */
    private val content: @Composable ColumnScope.() -> Unit = {
        val clipboardManager = LocalClipboardManager.current
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (showDetails) {
                // Blank means empty or whitespace only. Such a value falls back to the user's
                // name, or to "User" when user (or its name) is null, so nameState "  " with a
                // null user shows "User".
                val recipientName =
                    if (nameState.value.isBlank()) (user?.name
                        ?: "User") else nameState.value
                val recipientPhone =
                    if (phoneState.value.isBlank()) (user?.phone
                        ?: "-") else phoneState.value
                // Only streetState picks the branch. With a non-blank street, all four state
                // values are joined even if the others are blank: street "Main 1", city "",
                // province "B" and postal "9" give "Main 1, , B 9". A blank street falls back to
                // user.address, or to an empty string.
                val fullAddress =
                    if (streetState.value.isBlank()) (user?.address
                        ?: "") else "${streetState.value}, ${cityState.value}, ${provinceState.value} ${postalCodeState.value}"
                // Keyed on user, clipboardManager and context only. nameState and phoneState are
                // holders fixed for this card, so changes to their values do not recreate the
                // handler.
                val onLongClick = remember(
                    user,
                    clipboardManager,
                    context
                ) {
                    UiActionHandler(
                        clipboardManager,
                        context,
                        nameState,
                        user,
                        phoneState
                    )
                }
                // The row responds to long press; a plain tap runs the empty onClick and does
                // nothing else.
                Row(
                    modifier = Modifier.combinedClickable(
                        onLongClick = onLongClick as () -> Unit,
                        onClick = {}),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = Icons.Default.LocationOn,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.primary
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = recipientName, fontWeight = FontWeight.Bold)
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "($recipientPhone)",
                        color = Color.Gray,
                        fontSize = 14.sp
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Keyed on fullAddress, so a new handler holding the current string is built
                // whenever the shown address text changes.
                val onLongClick2 = remember(
                    clipboardManager,
                    fullAddress,
                    context
                ) { ClipboardCopyAction(clipboardManager, fullAddress, context, 0) }
                Text(
                    text = fullAddress,
                    modifier = Modifier.combinedClickable(
                        onLongClick = onLongClick2 as () -> Unit,
                        onClick = {}),
                    lineHeight = 20.sp
                )
                Spacer(modifier = Modifier.height(12.dp))
                // Without keys this handler is built once for this position in the composition and
                // then reused.
                val onClick2 =
                    remember { StateSetterAction(24, onAddAddress) }
                OutlinedButton(
                    onClick = onClick2 as () -> Unit,
                    modifier = Modifier.fillMaxWidth(),
                    content = CheckoutScreenSingletons.outlinedButtonContent
                )
            } else {
                // Shown whenever showDetails is false, even if user or the state fields hold an
                // address.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "Belum ada alamat pengiriman",
                        color = Color.Gray
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Rebuilt only if a different navController is passed in.
                    val onClick3 = remember(navController) {
                        NavigationClickAction(
                            navController,
                            16
                        )
                    }
                    Button(onClick = onClick3 as () -> Unit, content = CheckoutScreenSingletons.buttonContent)
                }
            }
        }
    }
}

/*
 * Renders a scrollable form for writing an announcement and sending it: a title, a message, a
 * choice of three notification types, a quantity field and a send button. Every field reads from
 * and writes to a MutableState passed in by the caller, so the form's values live outside this
 * class and survive recomposition. Edits go through StateSetter and StateSetterAction. The button
 * hands all the state holders to FormSubmitAction, and the sending flag decides whether it can be
 * pressed.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui.components.StateSetter
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.NavHostController

/**
 * The suppression covers casting the String states to MutableState<Any?> and the label holders to
 * composable lambdas. An instance can be passed anywhere a composable content lambda taking
 * PaddingValues is expected.
 */
@Suppress("UNCHECKED_CAST")
internal class AdminNotificationContent(
    private val context: Context,
    private val scope: CoroutineScope,
    private val title: MutableState<String>,
    private val message: MutableState<String>,
    private val repository: NavHostController,
    private val notificationType: MutableState<String>,
    private val quantity: MutableState<String>,
    private val sending: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(
        padding: PaddingValues
    ) {
        // The caller's padding is applied outside the scroll region, and the 16dp inset is applied
        // inside it, so the inset scrolls along with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Buat Pengumuman Baru",
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = "Pesan ini akan dikirim ke semua pengguna aplikasi.",
                color = Color.Gray
            )

            // The title is cast to MutableState<Any?> so it fits the generic StateSetter, which
            // receives each edit.
            OutlinedTextField(
                value = title.value,
                onValueChange = StateSetter(10, title as MutableState<Any?>),
                label = SingletonLambdaHolder.titleLabel as @Composable () -> Unit,
                modifier = Modifier.fillMaxWidth(),
                singleLine = true
            )

            // The fixed 150dp height with up to five lines gives the message more room than the
            // single-line fields.
            OutlinedTextField(
                value = message.value,
                onValueChange = StateSetter(11, message as MutableState<Any?>),
                label = SingletonLambdaHolder.messageLabel as @Composable () -> Unit,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp),
                maxLines = 5
            )

            Text("Tipe Notifikasi:", style = MaterialTheme.typography.titleMedium)
            // Each button's selection comes from comparing notificationType.value with a literal
            // string. A value other than promo, restock or info leaves no button selected.
            Row(verticalAlignment = Alignment.CenterVertically) {
                RadioButton(
                    selected = notificationType.value == "promo",
                    onClick = { StateSetterAction(0, notificationType).invoke() }
                )
                Text("Promo")
                Spacer(Modifier.width(16.dp))
                RadioButton(
                    selected = notificationType.value == "restock",
                    onClick = { StateSetterAction(1, notificationType).invoke() }
                )
                Text("Restock")
                Spacer(Modifier.width(16.dp))
                RadioButton(
                    selected = notificationType.value == "info",
                    onClick = { StateSetterAction(2, notificationType).invoke() }
                )
                Text("Info")
            }

            // The quantity stays a String. KeyboardType.Number only chooses the soft keyboard
            // layout.
            OutlinedTextField(
                value = quantity.value,
                onValueChange = StateSetter(12, quantity as MutableState<Any?>),
                label = SingletonLambdaHolder.quantityLabel as @Composable () -> Unit,
                placeholder = SingletonLambdaHolder.quantityPlaceholder as @Composable () -> Unit,
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                singleLine = true
            )

            Spacer(Modifier.weight(1f))

            // While sending.value is true the button is disabled, so repeated taps do nothing.
            // Each recomposition builds a new FormSubmitAction over the same state holders.
            Button(
                onClick = FormSubmitAction(context, scope, title, message, repository, notificationType, quantity, sending),
                enabled = !sending.value,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary
                )
            ) {
                // The button content gets the same sending state that controls whether the button
                // is enabled.
                BroadcastButtonContent(sending)
            }
        }
    }
}

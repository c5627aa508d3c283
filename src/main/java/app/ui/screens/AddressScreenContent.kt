/*
 * Draws the saved-address screen as exactly one of four states chosen from caller-owned
 * MutableState holders: a centred spinner, an error message with a retry button, an empty
 * placeholder, or a lazy list of address rows. invoke reads those holders during composition, so
 * writes to them by the retry action or by a row recompose the screen. The same holders go to the
 * retry action and to every row builder, which is how they share loading, error, address and
 * selection state with this screen.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.example.vapestore.data.User
import com.example.vapestore.data.UserAddress
import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.coroutines.CoroutineScope

// Isi halaman daftar alamat tersimpan: loading, error, kosong, atau daftar alamat

class AddressScreenContent(
    val context: Context,
    val isLoading: MutableState<Boolean>,
    val errorMessage: MutableState<String?>,
    val addresses: MutableState<List<UserAddress>>,
    val selectedAddress: MutableState<Int?>,
    val user: User?,
    val scope: CoroutineScope,
    val navController: NavController
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {

        // The Box fills the space left inside innerPadding, so the spinner, error and empty views
        // are centred within that area rather than the whole window.
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Branches are checked in order, so loading wins over error and error wins over data:
            // with isLoading true and errorMessage "x", only the spinner shows, and the address
            // list appears only when both are clear.
            when {
                isLoading.value -> {
                    // Loading state - tampilkan loading indicator
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.Center)
                    )
                }

                errorMessage.value != null -> {
                    // Error state - tampilkan error message
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = errorMessage.value ?: "Unknown error",
                            color = Color.Red
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // Keyed on scope and user only; the state holders stay the same objects
                        // across recompositions, so the action is rebuilt just when the scope or
                        // the user changes.
                        val retryAction = remember(scope, user) {
                            // The retry action gets the same isLoading, errorMessage, addresses
                            // and selectedAddress holders that this screen reads.
                            OrderItemAction(scope, user, isLoading, errorMessage, addresses, selectedAddress)
                        }
                    Button(onClick = retryAction as () -> Unit, content = FabDefaults.buttonContent)
                    }
                }

                // Reached only when nothing is loading and no error is set; an empty list during
                // loading still shows the spinner.
                addresses.value.isEmpty() -> {
                    // Empty state - belum ada alamat tersimpan
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            imageVector = Icons.Default.LocationOn,
                            contentDescription = null,
                            modifier = Modifier.size(64.dp),
                            tint = Color.Gray
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        Text(
                            text = "Belum ada alamat tersimpan",
                            color = Color.Gray
                        )
                    }
                }

                else -> {
                    // Address list state - tampilkan list alamat
                    val listContent = remember(scope, user, context, navController) {
                        // Remembered against scope, user, context and navController, so the list
                        // builder is kept while addresses change, and it reads the current list
                        // through the MutableState.
                        // One AddressItemContent3 row per saved address (the rows of MultiActionLambda
                        // case 0, which waits on its other cases).
                        val content: LazyListScope.() -> Unit = {
                            items(addresses.value.size) { index ->
                                with(AddressItemContent3(addresses.value, scope, user, context, navController, selectedAddress, errorMessage, isLoading, addresses)) {
                                    // Each composed index builds a fresh AddressItemContent3 over
                                    // the current addresses.value and renders the row at that
                                    // index from it.
                                    invoke(index)
                                }
                            }
                        }
                        content
                    }
                    // 16dp of padding surrounds the whole list and 12dp separates consecutive
                    // rows, with no gap after the last one.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                        content = listContent
                    )
                }
            }
        }
    }
}

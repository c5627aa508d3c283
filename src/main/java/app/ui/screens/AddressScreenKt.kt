/*
 * Shows the signed-in user's saved addresses and keeps the list current. AddressScreen keeps the
 * list, the default address id, a loading flag and an error message in remembered states.
 * loadAddresses fills these states from a coroutine, both on the first composition and whenever
 * another screen sets the "address_updated" flag in this entry's saved state. AddressItemCard
 * wraps each address in a clickable white card for the list.
 */
@file:JvmName("AddressScreenKt")

package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.invoice.style.AppPreferences
import app.ui.ScreenLambda2
import com.example.vapestore.data.User
import com.example.vapestore.data.UserAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun AddressItemCard(
    address: UserAddress?,
    isDefault: Boolean,
    onSelect: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit
) {
    // Both locals are read here in composable scope so that they can be passed to the inner card
    // overload, which takes them as plain parameters.
    val clipboardManager = LocalClipboardManager.current
    val context = LocalContext.current
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onSelect),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
// The address must be non-null at this point, because `!!` throws on null before the inner card is
// built. isDefault is passed on as isSelected.
AddressItemCard(
        address = address!!,
        clipboardManager = clipboardManager,
        context = context,
        onSelect = onSelect,
        isSelected = isDefault,
        onEdit = onEdit,
        onDelete = onDelete
)
    }
}

@Composable
fun AddressScreen(navController: NavController) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val user = AppPreferences.currentUser
    // These four states are shared with loadAddresses, the FAB and the content, and all of them
    // read or write the same instances.
    val addresses = remember { mutableStateOf<List<UserAddress>>(emptyList()) }
    val defaultAddressId = remember { mutableStateOf<Int?>(null) }
    val loading = remember { mutableStateOf(true) }
    val error = remember { mutableStateOf<String?>(null) }

    // The Unit key makes this load run only once, when the screen first enters composition.
    LaunchedEffect(Unit) {
loadAddresses(
        scope = scope,
        user = user,
        addresses = addresses,
        loading = loading,
        error = error,
        defaultAddressId = defaultAddressId
)
    }

    val backStack = navController.currentBackStackEntry
    val savedStateHandle = backStack?.savedStateHandle
    // The flow starts at false when the key is absent.
    val refreshFlow = savedStateHandle?.getStateFlow("address_updated", false)
    // Without a back stack entry there is nothing to observe, so refresh stays off
    val refreshState = refreshFlow?.collectAsState() ?: mutableStateOf(false)
    val refresh = refreshState.value
    // The effect is keyed on the flag's value, so it restarts only when that value changes. For
    // example, false to true reloads the list, and the reset below returns the flag to false, so a
    // later true can trigger another reload.
    LaunchedEffect(refresh) {
        if (refreshState.value) {
            loadAddresses(
                scope = scope,
                user = user,
                addresses = addresses,
                loading = loading,
                error = error,
                defaultAddressId = defaultAddressId
            )
            // Without this reset the key would stay true, and a second update would not restart
            // the effect.
            savedStateHandle?.set("address_updated", false)
        }
    }

    Scaffold(
        topBar = { ScreenLambda2(navController, 12).invoke(currentComposer, 0) },
        floatingActionButton = {
            AddressFabContent(navController, addresses).invoke(currentComposer, 0)
        }
    ) { padding ->
        AddressScreenContent(
            context = context,
            isLoading = loading,
            errorMessage = error,
            addresses = addresses,
            selectedAddress = defaultAddressId,
            user = user,
            scope = scope,
            navController = navController
        ).invoke(padding)
    }
}

/**
 * The work starts on the given scope, not on the effect's coroutine. With the remembered scope, a
 * load is not cancelled when its effect restarts. It ends only when the screen leaves composition.
 */
fun loadAddresses(
    scope: CoroutineScope,
    user: User?,
    addresses: MutableState<List<UserAddress>>,
    loading: MutableState<Boolean>,
    error: MutableState<String?>,
    defaultAddressId: MutableState<Int?>
) {
    // MutableState is invariant, so a list state must be cast to the nullable-list type the
    // suspending overload expects. Generics are erased, so nothing checks this cast at runtime.
    @Suppress("UNCHECKED_CAST")
    scope.launch {
        loadAddresses(
            user = user,
            isLoading = loading,
            errorMessage = error,
            addresses = addresses as MutableState<List<UserAddress>?>,
            selectedAddress = defaultAddressId
        )
    }
}

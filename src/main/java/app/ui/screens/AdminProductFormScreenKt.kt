/*
 * Builds the admin screen for adding or editing a product. It turns away users without an admin
 * role, sets up the form state, and, when productId is given, fills the fields from the database.
 * It then passes every state holder to AdminProductFormContent for rendering. Text fields use
 * rememberSaveable, so they survive configuration changes, while the image lists, gate flags and
 * progress flags use remember and start fresh. Picked images are queued in newImages, and deletion
 * in edit mode goes through a confirmation dialog.
 */
@file:JvmName("AdminProductFormScreenKt")

package app.ui.screens

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.invoice.style.AppPreferences
import com.example.vapestore.data.local.AppDatabase
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdminProductFormScreen(
    navController: NavController,
    productId: Int?
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val scrollState = rememberScrollState()

    // Only users with an admin role may open the form at all
    if ((AppPreferences.currentUser?.role ?: 0) < 1) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text("Akses ditolak. Hanya untuk Admin.")
        }
        // Returning here means no form state is created and no load effect is started for these
        // users.
        return
    }

    // Evaluated once, when this state is first remembered. If the user has role 1 or higher and
    // adminGateRole matches "admin" or "super_admin" in any case, the gate starts locked.
    // Otherwise it starts unlocked only when no non-blank admin_gate_secret is stored in the
    // encrypted prefs. For example, role 1 with gate role "Admin" gives false.
    val isUnlocked = remember {
        mutableStateOf(
            run {
                val hasAdminRole = (AppPreferences.currentUser?.role ?: 0) >= 1 &&
                    (AppPreferences.adminGateRole.equals("admin", ignoreCase = true) ||
                        AppPreferences.adminGateRole.equals("super_admin", ignoreCase = true))
                if (hasAdminRole) {
                    false
                } else {
                    val secret = AppPreferences.getEncryptedPrefs(context).getString("admin_gate_secret", null)
                    secret == null || secret.isBlank()
                }
            }
        )
    }

    val gateInput = remember { mutableStateOf("") }
    val gateError = remember { mutableStateOf("") }
    val gateStep = remember { mutableStateOf(1) }
    val isGateChecking = remember { mutableStateOf(false) }

    // With no signed-in user this becomes an empty string rather than null.
    val email = AppPreferences.currentUser?.email ?: ""

    val name = rememberSaveable { mutableStateOf("") }
    val base = rememberSaveable { mutableStateOf("") }
    val price = rememberSaveable { mutableStateOf("") }
    val type = rememberSaveable { mutableStateOf("") }
    // A new product starts with a stock of "1".
    val stock = rememberSaveable { mutableStateOf(1.toString()) }

    val existingImages = remember { mutableStateOf(emptyList<String>()) }
    val selectedImageUrl = remember { mutableStateOf<String?>(null) }
    val coverImageUrl = remember { mutableStateOf<String?>(null) }
    val galleryUrls = remember { mutableStateOf(emptyList<String>()) }
    val newImages = remember { mutableStateListOf<Uri>() }
    val statusMessage = remember { mutableStateOf<String?>(null) }
    val isDeleting = remember { mutableStateOf(false) }
    val isSaving = remember { mutableStateOf(false) }

    val description = rememberSaveable { mutableStateOf("") }

    // Index 0 and index 1 of this list serve as fallback flavor types when a stored product has
    // none.
    val liquidTypes = listOf("Freebase", "Saltnic", "Pods-Friendly")
    val brand = rememberSaveable { mutableStateOf("") }
    val flavor = rememberSaveable { mutableStateOf("") }
    val volume = rememberSaveable { mutableStateOf("") }

    // The Unit key makes this run once per entry into composition. The collector is launched in
    // the composable's scope and keeps running, so each emission for this id rewrites every field
    // below, including values the user has already typed.
    LaunchedEffect(Unit) {
        if (productId != null) {
            scope.launch {
                val db = AppDatabase.getDatabase(context)
                db.productDao().observeByIdAny(productId).collect { product ->
                    if (product != null) {
                        name.value = product.name
                        base.value = product.category
                        // Always shows two decimals, so a price of 15.5 becomes "15.50".
                        price.value = "%.2f".format(product.price)
                        // When flavorType is null, a category containing "salt" in any case picks
                        // "Saltnic", and any other category picks "Freebase". For example,
                        // "SaltNic 30ml" gives "Saltnic".
                        type.value = product.flavorType
                            ?: if (product.category.lowercase().contains("salt")) liquidTypes[1] else liquidTypes[0]
                        stock.value = product.stock.toString()
                        description.value = product.description ?: ""
                        brand.value = product.brand ?: ""
                        flavor.value = product.flavor ?: ""
                        volume.value = product.volume ?: ""
                        // Images are stored as one comma-separated string with blank pieces
                        // dropped, so "a.jpg,,b.jpg" gives ["a.jpg", "b.jpg"]. A null value gives
                        // an empty list.
                        existingImages.value = product.images?.let { it.split(",").filter { s -> s.isNotBlank() } } ?: emptyList()
                        // The first image becomes the cover and the rest become the gallery. An
                        // empty list leaves the cover null and the gallery empty.
                        coverImageUrl.value = existingImages.value.firstOrNull()
                        galleryUrls.value = existingImages.value.drop(1)
                    }
                }
            }
        }
    }

    // The picker allows at most 20 items in one selection.
    val imagePicker = rememberLauncherForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(20)
    ) { uris ->
        for (uri in uris) {
            // Requesting a persistable read grant lets the URI stay readable after this session.
            // If the grant fails, only the error message is stored, and the URI is still added to
            // newImages.
            try {
                context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            } catch (e: SecurityException) {
                statusMessage.value = e.message
            }
            newImages.add(uri)
        }
    }

    val showDeleteDialog = remember { mutableStateOf(false) }

    // The dialog needs both the flag and a non-null productId, so it never appears for a new
    // product.
    if (showDeleteDialog.value && productId != null) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            confirmButton = {
                TextButton(
                    enabled = !isDeleting.value,
                    onClick = {
                        scope.launch {
                            // Runs in order: the row is deleted by id, then deleteProduct receives
                            // the navController and the isDeleting flag, and only after both calls
                            // does the dialog close.
                            AppDatabase.getDatabase(context).productDao().deleteById(productId)
                            androidx.room.deleteProduct(context, productId, navController, isDeleting)
                            showDeleteDialog.value = false
                        }
                    }
                ) {
                    Text("Hapus")
                }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteDialog.value = false }) {
                    Text("Batal")
                }
            },
            title = { Text("Hapus Produk") },
            text = { Text("Produk ini akan dihapus. Lanjutkan?") }
        )
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (productId == null) "Tambah Produk" else "Edit Produk") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    if (productId != null) {
                        // Opening the confirmation dialog is the only route to deletion; this
                        // button deletes nothing directly.
                        IconButton(onClick = { showDeleteDialog.value = true }) {
                            Icon(Icons.Filled.Delete, contentDescription = null)
                        }
                    }
                }
            )
        },
        containerColor = Color(0xFFF8F9FA)
    ) { padding ->
        AdminProductFormContent(
            padding, scrollState, imagePicker, newImages, scope, name, base, price, stock, context,
            description, type, brand, flavor, volume, productId, navController, isUnlocked, gateStep,
            gateInput, gateError, email, isGateChecking, statusMessage, coverImageUrl, galleryUrls,
            isDeleting, isSaving, existingImages, liquidTypes
        )
    }
}

// setStateValue(states, value) stood here too; its one copy is in OrderActionLambda2.kt.

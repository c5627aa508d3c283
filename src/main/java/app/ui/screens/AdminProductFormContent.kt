/*
 * Lays out the admin product form as one scrolling column that shows either the access gate or the
 * editor, never both, because the gate branch returns from the column early. The editor keeps its
 * own remembered state: the category list, the cover uri, whether the dropdown is open, and the
 * picked category. The field values live in the caller's states, and each text field writes back
 * to them on every keystroke. Categories are fetched once. The chosen category and the cover are
 * then derived by effects keyed on the loaded list, the base name and the number of picked images.
 * Saving launches saveProductAction in the given scope.
 */
package app.ui.screens

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.FilterChip
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.PasswordSubmitAction
import com.example.vapestore.data.Category
import com.example.vapestore.network.RetrofitClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The body of the admin product form: while the form's own lock is on (isUnlocked true, see
 * AdminProductFormScreen), the OTP and access password steps; then the cover, the fields, the
 * category and liquid type, the picked images and the save button (saveProductAction).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AdminProductFormContent(
    padding: PaddingValues,
    scrollState: ScrollState,
    imagePicker: ManagedActivityResultLauncher<PickVisualMediaRequest, List<@JvmSuppressWildcards Uri>>,
    newImages: SnapshotStateList<Uri>,
    scope: CoroutineScope,
    name: MutableState<String>,
    base: MutableState<String>,
    price: MutableState<String>,
    stock: MutableState<String>,
    context: Context,
    description: MutableState<String>,
    type: MutableState<String>,
    brand: MutableState<String>,
    flavor: MutableState<String>,
    volume: MutableState<String>,
    productId: Int?,
    navController: NavController,
    isUnlocked: MutableState<Boolean>,
    gateStep: MutableState<Int>,
    gateInput: MutableState<String>,
    gateError: MutableState<String>,
    email: String,
    isGateChecking: MutableState<Boolean>,
    statusMessage: MutableState<String?>,
    coverImageUrl: MutableState<String?>,
    galleryUrls: MutableState<List<String>>,
    isDeleting: MutableState<Boolean>,
    isSaving: MutableState<Boolean>,
    existingImages: MutableState<List<String>>,
    liquidTypes: List<String>
) {
    // The scaffold padding is applied first, then the scroll, then the inner 16 dp, so the inner
    // padding scrolls along with the fields.
    Column(
        modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(scrollState).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // This check runs before any of the remember calls below, so the editor's state is only
        // created once the editor is actually composed.
        if (isUnlocked.value) {
            // Step 1 takes the OTP (gateInput), step 2 the access password (gateError); kind 1 of
            // PasswordSubmitAction moves the step on and at the end lifts the lock.
            AdminAccessFormContent(email, scope, context, gateStep, gateInput, isGateChecking, gateError)
            // PasswordSubmitAction receives isUnlocked so that it can change it once the last step
            // passes, which switches this column over to the editor.
            Button(onClick = { PasswordSubmitAction(context, gateStep, gateInput, gateError, isUnlocked, 1).invoke() }) {
                // Step 1 labels the button for the OTP check; any other step labels it for the
                // final unlock.
                Text(if (gateStep.value == 1) "Verifikasi OTP" else "Buka")
            }
            // Ends the column's lambda, so nothing below is composed while the gate shows.
            return@Column
        }

        // Stays empty until the fetch in the effect below finishes.
        val categories = remember { mutableStateOf<List<Category>>(emptyList()) }
        val coverUri = remember { mutableStateOf<Uri?>(null) }
        val categoryExpanded = remember { mutableStateOf(false) }
        val selectedCategory = remember { mutableStateOf<Category?>(null) }
        // Keyed on Unit, so it runs once each time the editor enters composition. Any exception
        // from the fetch leaves an empty list rather than escaping the effect.
        LaunchedEffect(Unit) {
            categories.value = try { RetrofitClient.instance.getCategories().data } catch (e: Exception) { emptyList() }
        }
        // An edited product's category (base, loaded by AdminProductFormScreen) is picked from the list.
        LaunchedEffect(categories.value, base.value) {
            // Only fills an empty choice, so a category the admin has already picked survives
            // later changes to base or to the list. The name match ignores case: base "liquid"
            // picks the category "Liquid". With no match the choice stays null and the effect
            // tries again on the next change.
            if (selectedCategory.value == null) selectedCategory.value = categories.value.firstOrNull { it.name.equals(base.value, ignoreCase = true) }
        }
        // The first picked image becomes the cover until another is chosen.
        LaunchedEffect(newImages.size) {
            // Keyed on the list's size. With images [a, b] and cover b, removing b makes the size
            // 1 and the cover falls back to a. Adding images keeps a cover that is still in the
            // list. An empty list gives a null cover.
            if (coverUri.value == null || coverUri.value !in newImages) coverUri.value = newImages.firstOrNull()
        }

        Card(modifier = Modifier.fillMaxWidth().height(200.dp)) {
            // The section receives both the locally picked cover and coverImageUrl.
            ProductCoverImageSection(coverUri, coverImageUrl)
        }
        // This only starts the picker for images; the picked uris arrive through the callback that
        // built imagePicker.
        OutlinedButton(
            onClick = { imagePicker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) },
            modifier = Modifier.fillMaxWidth()
        ) {
            // For example, three picked images show "3 gambar dipilih".
            Text(if (newImages.isEmpty()) "Pilih Gambar" else "${newImages.size} gambar dipilih")
        }
        // Counts only galleryUrls; new picks are counted on the button above.
        if (galleryUrls.value.isNotEmpty()) Text("${galleryUrls.value.size} gambar tambahan tersimpan", color = Color.Gray)

        OutlinedTextField(value = name.value, onValueChange = { name.value = it }, label = { Text("Nama Produk") }, modifier = Modifier.fillMaxWidth(), singleLine = true)
        // The number keyboard changes only the keyboard shown. The text is stored as typed, so
        // stock and price still hold strings that may not parse.
        OutlinedTextField(value = price.value, onValueChange = { price.value = it }, label = { Text("Harga") }, modifier = Modifier.fillMaxWidth(), singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        OutlinedTextField(value = stock.value, onValueChange = { stock.value = it }, label = { Text("Stok") }, modifier = Modifier.fillMaxWidth(), singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number))
        // categoryExpanded, selectedCategory and categories are shared with
        // CategoryDropdownField2, which reads and writes them inside this box.
        ExposedDropdownMenuBox(expanded = categoryExpanded.value, onExpandedChange = { categoryExpanded.value = it }) {
            CategoryDropdownField2(selectedCategory, categoryExpanded, categories)
        }
        // The liquid type is asked for Liquid only, as saveProductAction requires it there.
        if (selectedCategory.value?.name.equals("Liquid", ignoreCase = true)) {
            // Each chip writes its own name into type; a chip shows as selected only when its name
            // equals type.
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                liquidTypes.forEach { liquid ->
                    FilterChip(selected = type.value == liquid, onClick = { type.value = liquid }, label = { Text(liquid) })
                }
            }
        }
        // Not single-line, so the description can wrap inside its 120 dp height.
        OutlinedTextField(value = description.value, onValueChange = { description.value = it }, label = { Text("Deskripsi") }, modifier = Modifier.fillMaxWidth().height(120.dp))
        // Shown in red only while the message is non-null.
        statusMessage.value?.let { Text(it, color = Color.Red) }

        // The flavor list is built fresh on each tap from type: a blank type gives an empty list
        // and "Freebase" gives ["Freebase"]. The last three arguments are also fresh states, so
        // nothing in this form reads what the save writes into them.
        Button(
            onClick = {
                val flavors = mutableStateOf(if (type.value.isBlank()) emptyList() else listOf(type.value))
                scope.launch {
                    saveProductAction(
                        context, newImages, productId, navController, name, description, price, selectedCategory, flavors,
                        isSaving, stock, coverUri, mutableStateOf(false), mutableStateOf(""), mutableStateOf("")
                    )
                }
            },
            enabled = !isSaving.value && !isDeleting.value,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The button is disabled during a save or a delete, which keeps a second save from
            // starting while one runs.
            Text(if (isSaving.value) "Menyimpan..." else "Simpan Produk")
        }
    }
}

/*
 * Draws a read-only category picker inside an exposed dropdown menu box: a disabled outlined text
 * field shows the chosen category's name and anchors the menu, and a dropdown below it renders the
 * options through ContentLambda. All state lives with the caller in three MutableState holders, so
 * opening, closing and the options all work on those shared values rather than on local state.
 */
package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.ContentLambda
import com.example.vapestore.data.Category

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.CategoryDropdownField2(
    selectedCategory: MutableState<Category?>,
    expanded: MutableState<Boolean>,
    pendingCategory: MutableState<List<Category>>
) {
    // Shows "Pilih Kategori" while selectedCategory is null; enabled = false plus an empty
    // onValueChange means typing never changes the value.
    OutlinedTextField(
        value = selectedCategory.value?.name ?: "Pilih Kategori",
        onValueChange = {},
        enabled = false,
        readOnly = true,
        label = IconLambdas.lambda15 as @Composable () -> Unit,
        modifier = Modifier
            .fillMaxWidth()
            .menuAnchor(),
        trailingIcon = {
            ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
        },
        shape = RoundedCornerShape(12.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = MaterialTheme.colorScheme.primary,
            unfocusedBorderColor = Color(0xFFE0E0E0)
        ),
    )
    // A dismiss request, such as a tap outside, sets expanded to false, which closes the menu and
    // flips the trailing arrow on the next recomposition.
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false }
    ) {
        // ContentLambda builds a lambda that is then invoked with the menu's column scope as
        // receiver, passing it the same three state holders.
        ContentLambda(
            expanded = expanded,
            pendingCategory = pendingCategory,
            selectedCategory = selectedCategory
        )(this)
    }
}

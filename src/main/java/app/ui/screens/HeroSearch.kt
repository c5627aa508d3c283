/*
 * A stateless field: the caller owns the query, receives each edit through onQueryChange and
 * receives the submit through onSearchSubmit. The field adds the status bar inset before its 16dp
 * padding, so it sits below the system bar.
 */
package app.ui.screens

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

/** Search field at the top of the product list; the keyboard's search key submits the query. */
@Composable
fun HeroSearch(
    searchQuery: String,
    onQueryChange: (String) -> Unit,
    onSearchSubmit: (String) -> Unit
) {
    // onSearch submits searchQuery as it stood in this composition, which is the caller's state,
    // not the field's own text. If the caller ignores onQueryChange, the field keeps showing and
    // submitting the old query. singleLine stops Enter from adding a line, and ImeAction.Search
    // puts up the search key that fires onSearch.
    OutlinedTextField(
        value = searchQuery,
        onValueChange = onQueryChange,
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(WindowInsets.statusBars)
            .padding(16.dp),
        placeholder = HomeScreenSingletons.searchPlaceholder,
        leadingIcon = { Icon(Icons.Default.Search, null) },
        singleLine = true,
        shape = RoundedCornerShape(24.dp),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearchSubmit(searchQuery) })
    )
}

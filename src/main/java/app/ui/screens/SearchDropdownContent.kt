/*
 * Builds the search box inside an exposed dropdown: an outlined, single-line, white text field
 * anchored to a menu. Typing stores the text in queryState and opens the menu. The menu body,
 * DropdownMenuContent2, receives the product options together with the query, selection and
 * expanded states and the navController. Dismissing the menu sets expandedState to false, which
 * removes it from composition.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

@OptIn(ExperimentalMaterial3Api::class)
class SearchDropdownContent(val queryState: MutableState<String>, val expandedState: MutableState<Boolean>, val options: List<com.example.vapestore.data.Product>, val selectedState: MutableState<List<String>>, val context: Context, val navController: NavController) {
    /**
     * menuAnchor, from the dropdown box scope, ties the text field to the menu. All indicator
     * colours are transparent, so the field shows no underline in any state.
     */
    val content: @Composable ExposedDropdownMenuBoxScope.() -> Unit = {
        OutlinedTextField(
            value = queryState.value,
            onValueChange = { newValue ->
                queryState.value = newValue
                expandedState.value = true
            },
            modifier = Modifier.menuAnchor().fillMaxWidth().height(48.dp),
            textStyle = TextStyle(fontSize = 14.sp),
            placeholder = HomeScreenSingletons.searchPlaceholder,
            leadingIcon = HomeScreenSingletons.searchIcon,
            singleLine = true,
            shape = RoundedCornerShape(24.dp),
            colors = TextFieldDefaults.colors(focusedContainerColor = Color.White, unfocusedContainerColor = Color.White, disabledContainerColor = Color.White, focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent, disabledIndicatorColor = Color.Transparent)
        )
        if (expandedState.value) {
            // The menu is composed only while expanded, on top of its own expanded flag, so a
            // closed menu leaves no content in the tree.
            ExposedDropdownMenu(expanded = expandedState.value, onDismissRequest = { expandedState.value = false }, modifier = Modifier.background(Color.White)) {
                DropdownMenuContent2(options, queryState, selectedState, context, navController, expandedState)
            }
        }
    }
}

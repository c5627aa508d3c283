/*
 * Draws the promo code field of an exposed dropdown menu box and, while the shared expanded flag
 * is true, the menu beneath it. The field only displays selectedPromoCode. The same state objects,
 * together with promoList, the user, the context and the navigation controller, are handed to
 * DropdownMenuContent2. The caller's box scope is what lets the field act as the menu's anchor.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.example.vapestore.data.Product

/**
 * Declared as an extension on the dropdown box scope because menuAnchor and ExposedDropdownMenu
 * are only reachable inside that scope.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.PromoFieldContent(
    selectedPromoCode: MutableState<String>,
    promoExpanded: MutableState<Boolean>,
    promoList: List<Product>,
    currentUser: MutableState<List<String>>,
    context: Context,
    navController: NavHostController,
) {
    // The empty onValueChange makes typing do nothing, so the shown text changes only when some
    // code writes selectedPromoCode.value.
    OutlinedTextField(
        value = selectedPromoCode.value,
        onValueChange = { },
        placeholder = {
            Text("Promo Vip", color = Color.Black.copy(alpha = 0.5f), fontSize = 14.sp)
        },
        leadingIcon = { Icon(Icons.Default.Person, null, tint = Color.Black) },
        singleLine = true,
        modifier = Modifier.menuAnchor().fillMaxWidth().height(50.dp),
        shape = RoundedCornerShape(24.dp),
        colors = TextFieldDefaults.colors(
            focusedContainerColor = Color.White,
            unfocusedContainerColor = Color.White,
            disabledContainerColor = Color.White,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        ),
        textStyle = TextStyle(fontSize = 14.sp)
    )
    // When the flag is false the menu is skipped entirely, so its content is not composed at all.
    if (promoExpanded.value) {
        // remember keeps one dismiss lambda across recompositions. It only clears the shared flag,
        // which removes the menu on the next recomposition.
        val dismissAction = remember { { promoExpanded.value = false } }
        ExposedDropdownMenu(
            expanded = promoExpanded.value,
            onDismissRequest = dismissAction,
            modifier = Modifier.background(Color.White),
            content = {
                DropdownMenuContent2(promoList, selectedPromoCode, currentUser, context, navController, promoExpanded)
            }
        )
    }
}

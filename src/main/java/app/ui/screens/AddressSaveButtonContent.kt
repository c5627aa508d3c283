/*
 * Fills a save button's row with either a 24dp white progress spinner while isLoading is true, or
 * a save icon, an 8dp gap and a label. The label depends on isEditing: "Update Alamat" when true,
 * "Simpan Alamat" when false. The caller owns both MutableState flags, and reading their values
 * here makes the content recompose whenever either flag changes.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.AddressSaveButtonContent(isLoading: MutableState<Boolean>, isEditing: MutableState<Boolean>) {
    if (isLoading.value) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = Color.White)
    } else {
        Icon(Icons.Default.Save, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text(if (isEditing.value) "Update Alamat" else "Simpan Alamat")
    }
}

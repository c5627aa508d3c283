/*
 * Provides one shared button content lambda that draws the keranjang_tambah drawable at 30 dp
 * inside a button's row.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.simplevapestore.app.R

object OutlinedButtonIconContent {
    val content: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.keranjang_tambah),
            contentDescription = "Tambah ke Keranjang",
            modifier = Modifier.size(30.dp)
        )
    }
}

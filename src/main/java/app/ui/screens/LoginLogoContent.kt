/*
 * Shows the logo drawable filling its parent, with "Logo" as its accessibility description.
 */
package app.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.simplevapestore.app.R

object LoginLogoContent {
    @Composable
    operator fun invoke() {
        Image(
            painter = painterResource(R.drawable.logok),
            contentDescription = "Logo",
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp)
        )
    }
}

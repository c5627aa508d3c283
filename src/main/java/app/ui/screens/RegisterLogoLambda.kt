/*
 * Shows the app logo drawable, described as "Logo" for accessibility, filling whatever size its
 * parent gives it.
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

private object RegisterLogoLambda {
    @Composable
    operator fun invoke() {
        // fillMaxSize comes before padding, so the 8dp inset is taken from inside the full area.
        Image(
            painter = painterResource(id = R.drawable.logok),
            contentDescription = "Logo",
            modifier = Modifier.fillMaxSize().padding(8.dp)
        )
    }
}

/*
 * Renders a scrollable sheet for one promo: a cropped image, the title, an optional subtitle and
 * description, and a full-width button that opens the promo's link. Each optional text is shown
 * only when it is non-null and not blank. The button is drawn only when a non-blank link exists.
 */
package app.ui.screens

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import coil.compose.AsyncImage
import com.example.vapestore.data.Promo
import com.simplevapestore.app.R
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

@Composable
fun ColumnScope.PromoSheetContent(promoState: MutableState<Promo?>) {
    // The state must hold a promo whenever this composes; a null value throws.
    val promo = promoState.value!!

    Column(
        Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // The logo drawable is used both while the image loads and when loading fails, so the 220
        // dp slot shows something either way.
        AsyncImage(
            model = promo.getFullImageUrl(),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(220.dp),
            placeholder = painterResource(R.drawable.logok),
            error = painterResource(R.drawable.logok),
            contentScale = ContentScale.Crop
        )

        Text(
            promo.title,
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.Bold
        )

        // takeIf turns a blank string into null, so a subtitle of only spaces is skipped like a
        // missing one.
        promo.subtitle?.takeIf { !it.isBlank() }?.let {
            Text(
                text = it, style = MaterialTheme.typography.titleMedium,
                color = Color.Gray
            )
        }

        promo.description?.takeIf { !it.isBlank() }?.let {
            Text(text = it, style = MaterialTheme.typography.bodyMedium)
        }

        // A null or blank label falls back to the default text; for example, buttonText = "  "
        // shows the default.
        val buttonText =
            promo.buttonText?.takeIf { !it.isBlank() } ?: "Lihat Selengkapnya"
        val link =
            promo.buttonLink?.takeIf { !it.isBlank() }

        if (link != null) {
            // LocalContext is read here during composition because composition locals cannot be
            // read inside the onClick callback.
            val context = LocalContext.current
            Button(
                onClick = {
                    val intent = Intent(Intent.ACTION_VIEW, link.toUri())
                    context.startActivity(intent)
                },
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(buttonText)
            }
        }

        Spacer(Modifier.height(8.dp))
    }
}

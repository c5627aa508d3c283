/*
 * Fills its parent with the content for a single promo slot, choosing among three layouts. A null
 * promo gives a centered light-gray cart icon as an empty placeholder. A promo whose title
 * contains the free-shipping phrase, or whose image path contains "truck", shows a large
 * primary-colored shipping icon and skips the image. Any other promo loads its image through Coil,
 * with the logo drawable shown as a fallback, and sets the shared selectedState to true when
 * tapped. Only that image layout writes the state, and it never sets it back to false, so
 * resetting it is left to whoever owns the state.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalShipping
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.example.vapestore.data.Promo
import com.simplevapestore.app.R

@Composable
internal fun PromoCardContent(promo: Promo?, selectedState: androidx.compose.runtime.MutableState<Boolean>) {
    
        if (promo != null) {
            // Copied to a local val so that the null check below smart-casts it for the contains
            // call.
            val imagePath = promo.image
            // Free-shipping promos and truck images show a shipping icon instead of the image
            if (promo.title.contains("Gratis Ongkir", ignoreCase = true) || (imagePath != null && imagePath.contains("truck"))) {
                // This branch has no clickable, so tapping a shipping promo never changes
                // selectedState.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        Icons.Default.LocalShipping,
                        contentDescription = "Gratis Ongkir",
                        modifier = Modifier.size(64.dp),
                        tint = MaterialTheme.colorScheme.primary
                    )
                }
            } else {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(8.dp)
                        .clickable {
                            // Only ever sets true, so repeated taps just rewrite the same value.
                            selectedState.value = true
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The logo is shown as the placeholder while the image loads and as the error
                    // image if loading fails. Fit keeps the whole image visible inside the padded
                    // box.
                    AsyncImage(
                        model = promo.getFullImageUrl(),
                        contentDescription = "Promo Image",
                        modifier = Modifier.fillMaxSize(),
                        placeholder = painterResource(R.drawable.logok),
                        error = painterResource(R.drawable.logok),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        } else {
            // With no promo there is nothing to select, so this placeholder is not clickable.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    Icons.Default.ShoppingCart,
                    contentDescription = null,
                    modifier = Modifier.size(48.dp),
                    tint = Color.LightGray
                )
            }
        }
}

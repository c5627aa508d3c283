package app.ui.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The home search field's fixed slots, made once (the compiler's ComposableSingletons of HomeScreen.kt). */
object HomeScreenSingletons {
    /**
     * Held on the object, so HeroSearch passes the same placeholder lambda on every recomposition.
     */
    val searchPlaceholder: @Composable () -> Unit = { Text("Cari produk...", color = Color(0xFF888888)) }

    // The grey search icon, as HomeSearchIconLambda draws it.
    val searchIcon: @Composable () -> Unit = { Icon(Icons.Default.Search, null, tint = Color(0xFF888888)) }
}

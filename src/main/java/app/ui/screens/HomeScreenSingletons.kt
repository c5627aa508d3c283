package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color

/** The home search field's fixed slots, made once (the compiler's ComposableSingletons of HomeScreen.kt). */
object HomeScreenSingletons {
    val searchPlaceholder: @Composable () -> Unit = { Text("Cari produk...", color = Color(0xFF888888)) }

    // The grey search icon that HomeSearchIconLambda draws.
    val searchIcon: ComposableLambda = composableLambdaInstance(1055704648, false, HomeSearchIconLambda.INSTANCE)
}

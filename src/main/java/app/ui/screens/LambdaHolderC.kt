package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Labels that Java holders such as CommunityLambdas wrap (only the members they name).
 */
object LambdaHolderC {
    /** A post's share button label. */
    @JvmField val holderLambdaF: @Composable () -> Unit = { Text("Bagikan") }
    /** A post menu's delete entry. */
    @JvmField val holderLambdaG: @Composable () -> Unit = { Text("Hapus") }
}

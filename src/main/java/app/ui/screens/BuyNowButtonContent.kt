package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * Row content for the buy button; the RowScope parameter is not used.
 */
object BuyNowButtonContent {
    /** The same label as a row content lambda, the form in which MainComposables wraps it. */
    val content: @Composable RowScope.() -> Unit = { invoke(this) }

    @Composable
    operator fun invoke(scope: RowScope) {
        Text(text = "Beli Sekarang", fontWeight = FontWeight.Bold)
    }
}

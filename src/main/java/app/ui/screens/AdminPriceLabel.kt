/*
 * Draws a bold "Rp" label with 12dp start padding as a reusable function object. Its invoke
 * forwards the caller's composer and flags to one stored composable lambda.
 */
package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal object AdminPriceLabel : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, num: Int) {
        // Runs the composable content with the composer handed in by the caller
        @Suppress("UNCHECKED_CAST")
        (content as Function2<Composer, Int, Unit>).invoke(composer, num)
    }

    /**
     * Built once with the object, so every caller shares this same lambda instance.
     */
    private val content: @Composable () -> Unit = {
        Text("Rp", modifier = Modifier.padding(start = 12.dp), fontWeight = FontWeight.Bold)
    }
}

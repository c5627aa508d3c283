package app.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * Stateless singleton for an about-us card in a lazy list. It is an object because it captures
 * nothing.
 */
internal object AboutUsCardItem : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        composer: Composer,
        num: Int
    ) {
        // Runs the composable content with the composer handed in by the caller
        (content as ComposableLambda).invoke(lazyItemScope, composer, num)
    }

    /**
     * Half-alpha surfaceVariant gives a tinted card that lets the background show through. The
     * inner layout comes from cardContent in AboutUsScreen.kt.
     */
    private val content: @Composable LazyItemScope.() -> Unit = {
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(
                    alpha = 0.5f
                )
            ),
            content = cardContent
        )
    }
}

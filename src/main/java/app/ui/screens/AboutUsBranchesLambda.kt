/*
 * Shows a bold heading and a gray subtitle as the content of one lazy list item. The
 * three-argument invoke takes the item scope, composer and changed flags and hands them to
 * content, which calls the composable invoke with the LazyItemScope as its receiver.
 */
package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

private object AboutUsBranchesLambda : Function3<Any?, Composer, Int, Unit> {
    // ComposableLambdas3.lambdaAdminOrders calls this with the item's scope, the composer and the
    // changed flags.
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }

    /**
     * Extension lambda whose receiver is the item scope; it only relays to the composable invoke
     * below.
     */
    private val content: @Composable LazyItemScope.() -> Unit = { invoke(this) }

    @Composable
    operator fun invoke(lazyitemscope: LazyItemScope) {
        Text("Cabang Kami", modifier = Modifier.padding(bottom = 8.dp), style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        // The 16dp bottom padding spaces the subtitle from whatever follows it in the list.
        Text("Lima cabang di titik strategis untuk melayani kebutuhan vaping Anda.", color = Color.Gray, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(bottom = 16.dp))
    }
}

package app.ui.screens

import android.content.Context
import androidx.compose.material3.FilterChip
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.navigation.NavController

/**
 * Composable content blocks, picked by [caseIndex].
 *
 * Case 0 — admin product form: one filter chip per tag.
 * Case 1 — search history top bar: action button, shown while the list is not empty.
 * Case 2 — settings screen: the "Umum" (General) settings group content.
 */
internal class ComposeLambda2(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
) : Function3<RowScope, Composer, Int, Unit> {
    // Java hands this class to rememberComposableLambda as a slot's body, which calls it with the
    // slot's scope, the composer and the changed flags.
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, composer, changed)
    }

    private val content: @Composable RowScope.() -> Unit = { invoke(this as Any) }

    @Composable
    operator fun invoke(scope: Any) {
        when (caseIndex) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val tags = first as List<String>
                @Suppress("UNCHECKED_CAST")
                val selectedTags = second as MutableState<List<String>>
                tags.forEach { tag ->
                    val isSelected = selectedTags.value.contains(tag)
                    // Keyed on isSelected and tag, so the click handler is rebuilt whenever the
                    // chip's selection flips and never toggles from a stale state.
                    @Suppress("UNCHECKED_CAST")
                    val onTagClick = remember(selectedTags, isSelected, tag) { SelectionToggleAction(isSelected, tag, selectedTags) as () -> Unit }
                    FilterChip(
                        selected = isSelected,
                        onClick = onTagClick,
                        label = { ChipLabelLambda(tag, 3).invoke(currentComposer, 0) },
                        leadingIcon = if (isSelected) { { CheckIconContent.INSTANCE.invoke(currentComposer, 0) } } else null
                    )
                }
            }
            1 -> {
                val context = first as Context
                @Suppress("UNCHECKED_CAST")
                val selectedTags = second as MutableState<List<String>>
                // An empty selection hides the button entirely rather than disabling it.
                val showPanel = selectedTags.value.isNotEmpty()
                if (showPanel) {
                    // Keyed only on context; selectedTags is the same state object across
                    // recompositions, so the handler reads its current value when clicked.
                    @Suppress("UNCHECKED_CAST")
                    val onExportClick = remember(context) { AdminActionHandler(context, selectedTags as MutableState<Any>, 5) }
                    TextButton(
                        onClick = onExportClick,
                        content = { ScreenLambdas.priceLabelLambda.invoke(this, currentComposer, 0) }
                    )
                }
            }
            else -> {
                // For any index other than 0 or 1, first must be a NavController and second a
                // Context, in that order.
                val navController = first as NavController
                val context = second as Context
                settingsGroup("Umum") { SettingsGroupContent2(navController, context) }
            }
        }
    }
}

package app.ui.screens

import android.content.Context
import androidx.compose.material3.FilterChip
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
) {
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
                    val onTagClick = remember(selectedTags, isSelected, tag) { SelectionToggleAction(isSelected, tag, selectedTags) }
                    FilterChip(
                        selected = isSelected,
                        onClick = onTagClick,
                        label = ChipLabelLambda(tag, 3),
                        leadingIcon = if (isSelected) ComposableLambdas2.lambda16 else null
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
                    val onExportClick = remember(context) { AdminActionHandler(context, selectedTags, 5) }
                    TextButton(
                        onClick = onExportClick,
                        content = ScreenLambdas.priceLabelLambda
                    )
                }
            }
            else -> {
                // For any index other than 0 or 1, first must be a NavController and second a
                // Context, in that order.
                val navController = first as NavController
                val context = second as Context
                settingsGroup("Umum", SettingsGroupContent2(navController, context))
            }
        }
    }
}

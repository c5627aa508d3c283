package app.ui.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.example.vapestore.data.Category

/** A category dropdown entry's text (ContentLambda kind 2): the category's name. */
class CategoryItemContent(val category: Category, val kind: Int) {
    @Composable
    operator fun invoke() {
        Text(category.name)
    }
}

/*
 * Runs one of several effect bodies picked by variant, casting the untyped deps to the types that
 * branch needs; a mismatched type throws ClassCastException. Variant 0 repeats the viewer's model
 * load: dep1 is the loader, dep2 the loading flag, dep3 the error text, dep4 the path and dep5 the
 * model node. Variant 1 launches an empty coroutine on dep1. Any other variant reads a
 * LazyGridState's scroll position and sets direction flags.
 */
package app.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import io.github.sceneview.loaders.ModelLoader
import io.github.sceneview.node.ModelNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Bodies of several screens' LaunchedEffect blocks, selected by variant
class ProductLoadEffect(
    private val variant: Int,
    private val dep1: Any,
    private val dep2: Any,
    private val dep3: Any,
    private val dep4: Any,
    private val dep5: Any
) {
    /**
     * operator invoke lets an instance be called like a function, for example as the body of a
     * LaunchedEffect.
     */
    suspend operator fun invoke() {
        when (variant) {
            0 -> {
                (dep2 as MutableState<Any?>).value = true
                (dep3 as MutableState<Any?>).value = null
                try { (dep5 as MutableState<Any?>).value = ModelNode(modelInstance = (dep1 as ModelLoader).createModelInstance(dep4 as String), scaleToUnits = 1f) }
                catch (e: Exception) { (dep3 as MutableState<Any?>).value = "Error: ${e.message}"; e.printStackTrace() }
                finally { (dep2 as MutableState<Any?>).value = false }
            }
            1 -> (dep1 as CoroutineScope).launch {
            }
            else -> {
                val state = dep1 as LazyGridState
                val currentIndex = state.firstVisibleItemIndex
                val currentOffset = state.firstVisibleItemScrollOffset
                // dep2 and dep3 hold the previous index and offset
                val isScrollingDown = currentIndex > ((dep2 as MutableState<Any?>).value as Number).toInt() ||
                    (currentIndex == ((dep2 as MutableState<Any?>).value as Number).toInt() && currentOffset > ((dep3 as MutableState<Any?>).value as Number).toInt())
                // The index is compared first and the offset only breaks ties. For example,
                // previous 3/40 and current 3/60 count as scrolling down, so dep4 and dep5 both
                // become true. The same index and offset leaves both flags unchanged.
                val isScrollingUp = currentIndex < ((dep2 as MutableState<Any?>).value as Number).toInt() ||
                    (currentIndex == ((dep2 as MutableState<Any?>).value as Number).toInt() && currentOffset < ((dep3 as MutableState<Any?>).value as Number).toInt())
                if (isScrollingDown) {
                    dep4 as MutableState<Any?>; dep4.value = true
                    dep5 as MutableState<Any?>; dep5.value = true
                } else if (isScrollingUp) {
                    dep4 as MutableState<Any?>; dep4.value = true
                    dep5 as MutableState<Any?>; dep5.value = false
                }
                // Stored after the comparison, so the next call measures movement from this
                // position.
                dep2 as MutableState<Any?>; dep2.value = currentIndex
                dep3 as MutableState<Any?>; dep3.value = currentOffset
            }
        }
    }
}

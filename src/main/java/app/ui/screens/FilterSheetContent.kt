/*
 * Renders a product filter panel with a category picker, sort chips and, for categories that have
 * them, a tag picker. The state-based composable edits draft states and copies them into the
 * applied states only when the apply or reset button is pressed. It hides the panel by writing
 * false to the visibility state. A second overload serves callers that hold plain values and
 * callbacks: it wraps each one in a CallbackState, whose reads return the given value and whose
 * writes call the callback.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.InputChip
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale

/**
 * categoryState, tagState and sortState are drafts that change on each tap, while the applied
 * states change only through the two bottom buttons. Category holds an option string such as
 * Semua, sort holds a chip's English value, and an empty tag means that no tag is chosen.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.FilterSheetContent(
    categoryState: MutableState<String>,
    tagState: MutableState<String>,
    appliedCategoryState: MutableState<String>,
    appliedTagState: MutableState<String>,
    appliedSortState: MutableState<String>,
    sortState: MutableState<String>,
    visibleState: MutableState<Boolean>
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Filter Produk",
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // The close icon hides the panel but leaves the drafts and the applied states as they
            // are.
            IconButton(onClick = { visibleState.value = false }) {
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = null
                )
            }
        }
        Spacer(
            modifier = Modifier.height(16.dp)
        )
        FilterSection(
            title = "KATEGORI",
            options = listOf(
                "Semua",
                "Device",
                "Liquid",
                "Atomizer",
                "Accessories"
            ),
            selectedOption = categoryState.value
        ) {
            categoryState.value = it
            // Empties the tag draft unless it holds the same string as the new category. For
            // example, switching to Liquid while the tag is POD leaves the tag empty.
            if (categoryState.value != tagState.value) {
                tagState.value = ""
            }
        }
        Column(
            modifier = Modifier.padding(
                bottom = 16.dp
            ),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = "URUTKAN",
                modifier = Modifier.padding(
                    bottom = 8.dp
                ),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Each pair is the Indonesian label that is shown and the value that is stored. A
                // chip counts as selected when sortState equals its value, so a sort value outside
                // this list leaves every chip unselected.
                listOf(
                    Pair(
                        "Terbaru",
                        "Newest"
                    ),
                    Pair(
                        "Harga Rendah",
                        "Price Low"
                    ),
                    Pair(
                        "Harga Tinggi",
                        "Price High"
                    ),
                    Pair(
                        "Nama A-Z",
                        "Name A-Z"
                    ),
                    Pair(
                        "Nama Z-A",
                        "Name Z-A"
                    )
                ).forEach { (label, value) ->
                    InputChip(
                        selected = sortState.value == value,
                        onClick = { sortState.value = value },
                        label = {
                            Text(text = label)
                        }
                    )
                }
            }
        }
        // Tag options follow the draft category, so they change as soon as a category is tapped,
        // before apply. Semua and any unlisted category give an empty list.
        val map: List<String> = when (categoryState.value) {
            "Device" -> listOf("POD", "MOD", "AIO")
            "Liquid" -> listOf("Freebase", "Saltnic", "Pods Friendly")
            "Atomizer" -> listOf("RDA", "RTA", "RBA")
            "Accessories" -> listOf("Cartridge", "Coil")
            else -> emptyList()
        }
        // With an empty list the tag section is not drawn. Device gives the title TAG DEVICE, and
        // Locale.ROOT keeps the uppercasing the same whatever the device language.
        if (map.isNotEmpty()) {
            FilterSection(
                title = "TAG ${categoryState.value.uppercase(Locale.ROOT)}",
                options = map,
                selectedOption = tagState.value
            ) { tagState.value = it }
        }
        Spacer(
            modifier = Modifier.height(24.dp)
        )
        // Copies the drafts in category, tag, sort order and then hides the panel. In the overload
        // below, the sort write calls onApply and the visibility write calls onClose, so apply
        // triggers both, in that order.
        Button(
            onClick = {
                appliedCategoryState.value = categoryState.value
                appliedTagState.value = tagState.value
                appliedSortState.value = sortState.value
                visibleState.value = false
            },
            modifier = Modifier.fillMaxWidth().height(50.dp),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(
                    4279374354L
                )
            )
        ) {
            Text(
                text = "Terapkan Filter"
            )
        }
        Spacer(
            modifier = Modifier.height(8.dp)
        )
        // This button resets the draft and applied states to no filter and hides the sheet.
        TextButton(
            onClick = {
                categoryState.value = "Semua"
                tagState.value = ""
                sortState.value = "Newest"
                appliedCategoryState.value = categoryState.value
                appliedTagState.value = tagState.value
                appliedSortState.value = sortState.value
                visibleState.value = false
            },
            modifier = Modifier.fillMaxWidth().height(50.dp)
        ) {
            Text(
                text = "Hapus Semua Filter"
            )
        }
        Spacer(
            modifier = Modifier.height(16.dp)
        )
    }
}

/**
 * The same sheet for a caller that keeps its drafts as plain values: each draft edit comes back
 * through its callback, the apply button calls onApply (which copies the drafts and closes), and the
 * close icon calls onClose.
 * The sort chips map onto PriceFilter: Price Low and Price High to the price orders, the rest to
 * DEFAULT.
 */
@Composable
fun ColumnScope.FilterSheetContent(
    activeCategory: String?,
    onCategoryChange: (String) -> Unit,
    activeSubFilter: String?,
    onSubFilterChange: (String?) -> Unit,
    activePriceSort: PriceFilter,
    onPriceSortChange: (PriceFilter) -> Unit,
    onApply: () -> Unit,
    onClose: () -> Unit,
) {
    // One no-op sink serves as both the applied category and the applied tag, so those writes are
    // dropped. The drafts already reached the caller through their own callbacks when they were
    // tapped.
    val applied = CallbackState("") { }
    // A null category shows as ALL_PRODUCTS and a null sub-filter as an empty string. An empty tag
    // written back, such as one cleared by a category change, reaches onSubFilterChange as null.
    FilterSheetContent(
        categoryState = CallbackState(activeCategory ?: ALL_PRODUCTS) { onCategoryChange(it) },
        tagState = CallbackState(activeSubFilter ?: "") { onSubFilterChange(it.ifEmpty { null }) },
        appliedCategoryState = applied,
        appliedTagState = applied,
        appliedSortState = CallbackState("") { onApply() },
        sortState = CallbackState(
            when (activePriceSort) {
                // Any other PriceFilter shows the Newest chip as selected.
                PriceFilter.REGULAR_LOW_TO_HIGH -> "Price Low"
                PriceFilter.REGULAR_HIGH_TO_LOW -> "Price High"
                else -> "Newest"
            }
        ) {
            // Picking Name Z-A calls onPriceSortChange(DEFAULT). Once the caller passes that value
            // back, the Newest chip is the one shown as selected.
            onPriceSortChange(
                when (it) {
                    "Price Low" -> PriceFilter.REGULAR_LOW_TO_HIGH
                    "Price High" -> PriceFilter.REGULAR_HIGH_TO_LOW
                    else -> PriceFilter.DEFAULT
                }
            )
        },
        visibleState = CallbackState(true) { onClose() }
    )
}

/** A state that reads a fixed value and hands every write to onSet. */
internal class CallbackState<T>(private val current: T, private val onSet: (T) -> Unit) : MutableState<T> {
    /**
     * Reads keep returning the constructor value even right after a write. Within one click
     * handler the main composable therefore sees the old values; for example, its category handler
     * compares the previous category with the tag.
     */
    override var value: T
        get() = current
        set(v) = onSet(v)

    /**
     * component1 and component2 allow destructuring into the value and the setter, and the setter
     * is onSet itself.
     */
    override fun component1(): T = current
    override fun component2(): (T) -> Unit = onSet
}

/*
 * Holds a product's name, its sales count and its revenue total.
 */
package app.chat

data class TopProduct(
    val name: String,
    val sales: Int,
    val revenue: Double
)

package app.ui.screens

/** Price order of the product list: the default order, by price either way, or promos only. */
enum class PriceFilter {
    DEFAULT,
    REGULAR_LOW_TO_HIGH,
    REGULAR_HIGH_TO_LOW,
    PROMO_ONLY
}

package app.ui.screens

/** Price order of the product list: the default order, by price either way, or promos only. */
enum class PriceFilter {
    DEFAULT,
    REGULAR_LOW_TO_HIGH,
    REGULAR_HIGH_TO_LOW,
    PROMO_ONLY
}

/**
 * FilterChipRow's name for the product list's filter enum, the only one in the app (its chips show
 * the constants' names). Nothing draws FilterChipRow: the product list's sheet picks the order with
 * its own sort row.
 */
typealias FilterOption = PriceFilter

package app.ui.screens

/** The category name that stands for every product. */
const val ALL_PRODUCTS = "Semua"

/** Routes the product list navigates to; placeholders in braces are replaced by the caller. */
object MainRoutes {
    const val PRODUCT_LIST = "product_list?category={category}&search={search}"
}

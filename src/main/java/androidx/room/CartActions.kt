package androidx.room

// Adding a product to the cart, locally and for a logged-in user on the server (moved here from
// SuspendActions.kt).
suspend fun addToCart(
    selectedVariants: Map<String, String>?,
    productDetail: com.example.vapestore.data.ProductDetail,
    cartController: app.chat.CartController
) {
    val productId = productDetail.id
    
    // A null map gives null JSON, so the item has no variant selection. The same JSON goes to the
    // local item and to the server.
    val variantJson = if (selectedVariants != null) {
        val gson = com.google.gson.Gson()
        gson.toJson(selectedVariants)
    } else null

    // An empty map skips matching and falls through to the base price. It still yields "{}" as
    // the variant JSON, unlike a null map.
    val finalPrice = if (!selectedVariants.isNullOrEmpty()) {
        val match = matchingCombination(selectedVariants, productDetail)
        // With no matching combination, the promo price is used only when it is above zero. A
        // null or zero promo falls back to the regular price.
        match?.price ?: if ((productDetail.promoPrice ?: 0.0) > 0) productDetail.promoPrice else productDetail.price
    } else {
        if ((productDetail.promoPrice ?: 0.0) > 0) productDetail.promoPrice else productDetail.price
    }

    // When every price source is null, the price stored is 0.0. Each call adds a quantity of 1.
    val item = com.example.vapestore.data.local.CartItem(
        productId = productDetail.id,
        productName = productDetail.name,
        productPrice = finalPrice ?: 0.0,
        productImage = productDetail.image,
        quantity = 1,
        variantSelection = variantJson
    )
    
    // The item is stored locally first. The server copy is updated only when a user is logged
    // in, so guests keep a local-only cart.
    cartController.cartRepository.insert(item)

    val user = app.invoice.style.AppPreferences.currentUser
    if (user != null) {
        // The server gets the same product, quantity 1 and variant JSON as the local insert.
        cartController.cartRepository.updateServerItem(
            user.id,
            productId,
            1,
            variantJson
        )
    }
}

/**
 * The combination that the chosen variants select (addToCart's price, and the detail screen's);
 * none while nothing is chosen, since an empty choice would match every combination.
 */
fun matchingCombination(
    selectedVariants: Map<String, String>?,
    productDetail: com.example.vapestore.data.ProductDetail
): com.example.vapestore.data.Combination? {
    if (selectedVariants.isNullOrEmpty()) return null
    // Keys and values are trimmed and lowercased so that selections match combination
    // strings regardless of case or padding.
    val normalizedSelections = selectedVariants.entries.map { 
        it.key.trim().lowercase() to it.value.trim().lowercase() 
    }
    
    // The (^|,) and (,|$) anchors stop partial matches. "size: m" does not match inside "size:
    // ml", and key "size" does not match "shoe size: m". Escaping keeps characters like "." in
    // keys and values literal.
    return productDetail.combinations.find { combo ->
        val comboStr = combo.combinationString.trim().lowercase()
        // A combination matches when its string holds every key paired with its value as a
        // whole "key: value" entry. For example, {"Size": "M "} matches "size: m, color: red".
        // The first such combination in list order wins.
        normalizedSelections.all { (k, v) -> 
            Regex("(^|,)\\s*" + Regex.escape(k) + "\\s*:\\s*" + Regex.escape(v) + "\\s*(,|$)")
                .containsMatchIn(comboStr)
        }
    }
}

package androidx.compose.ui.text

import com.example.vapestore.data.Promo

/**
 * The Promo comparator LambdaComparator (kind 0) calls: ascending priority, then newest first
 * (moved here from the else branch of the Compose Savers lambdas in e_2.kt). e is kept from that
 * shape.
 */
class e_2(@JvmField val e: Int) : (Any?, Any?) -> Any? {
    /**
     * Both arguments must be Promo or the cast throws. A negative Int puts p1 first.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A missing priority sorts after every set priority, because a lower number compares
        // first.
        val currentPriority = (p1 as Promo).priority ?: Int.MAX_VALUE
        val otherPriority = (p2 as Promo).priority ?: Int.MAX_VALUE

        // This gives ascending priority, so priority 1 comes before priority 2.
        var result = currentPriority.compareTo(otherPriority)

        // Tie-breaker: Jika prioritas sama, pakai waktu terbaru
        if (result == 0) {
            // After the casts above, p1 and p2 are smart-cast to Promo here.
            val otherCreated = p2.createdAt ?: ""
            val currentCreated = p1.createdAt ?: ""
            // The arguments are reversed here so a later createdAt comes first; the strings
            // compare lexically, so this only matches time order if they share one sortable
            // format. A missing date counts as an empty string and sorts last.
            result = otherCreated.compareTo(currentCreated)
        }

        // For example, priorities 1 and 3 give a negative result, so the priority-1 promo comes
        // first.
        return result
    }
}

/*
 * Comparator whose ordering depends on a variant fixed at construction. Some variants order
 * order-history items by descending createdAt, and some order products by descending id. The rest
 * order products by effective price, ascending or descending. Effective price is the promo price
 * when one is set and the regular price otherwise.
 */
package app.ui.screens;

import com.example.vapestore.data.OrderHistoryItem;
import com.example.vapestore.data.Product;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class OrderSorter implements Comparator {
    /**
     * Variants 0 and 3 expect OrderHistoryItem and every other value expects Product. Sorting a
     * list with a mismatched variant throws ClassCastException.
     */
    public final int variant;

    public OrderSorter(int i) {
        this.variant = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The arguments are swapped, giving descending createdAt order. If createdAt can
                // be null, compareValues ranks null lowest, so after the swap such items end up
                // last.
                return ComparisonsKt.compareValues(((OrderHistoryItem) obj2).getCreatedAt(), ((OrderHistoryItem) obj).getCreatedAt());
            case 1:
                // The swapped arguments give descending ids. For ids 7 and 3, compare(7, 3)
                // evaluates compareValues(3, 7), which is negative, so 7 sorts before 3.
                return ComparisonsKt.compareValues(((Product) obj2).getId(), ((Product) obj).getId());
            case 2:
                return ComparisonsKt.compareValues(((Product) obj2).getId(), ((Product) obj).getId());
            case 3:
                return ComparisonsKt.compareValues(((OrderHistoryItem) obj2).getCreatedAt(), ((OrderHistoryItem) obj).getCreatedAt());
            case 4:
                Product product = (Product) obj;
                Double promoPrice = product.getPromoPrice();
                // A null promo price falls back to getPrice(). For example, a product with promo
                // 8.0 and price 10.0 counts as 8.0, so it sorts before a product with no promo
                // priced 9.0.
                double doubleValue = promoPrice != null ? promoPrice.doubleValue() : product.getPrice();
                Product product2 = (Product) obj2;
                Double promoPrice2 = product2.getPromoPrice();
                // The first argument stays on the left, so variants 4, 5 and 6 sort by ascending
                // effective price.
                return ComparisonsKt.compareValues(doubleValue, promoPrice2 != null ? promoPrice2.doubleValue() : product2.getPrice());
            case 5:
                Product product3 = (Product) obj;
                Double promoPrice3 = product3.getPromoPrice();
                double doubleValue2 = promoPrice3 != null ? promoPrice3.doubleValue() : product3.getPrice();
                Product product4 = (Product) obj2;
                Double promoPrice4 = product4.getPromoPrice();
                return ComparisonsKt.compareValues(doubleValue2, promoPrice4 != null ? promoPrice4.doubleValue() : product4.getPrice());
            case 6:
                Product product5 = (Product) obj;
                Double promoPrice5 = product5.getPromoPrice();
                double doubleValue3 = promoPrice5 != null ? promoPrice5.doubleValue() : product5.getPrice();
                Product product6 = (Product) obj2;
                Double promoPrice6 = product6.getPromoPrice();
                return ComparisonsKt.compareValues(doubleValue3, promoPrice6 != null ? promoPrice6.doubleValue() : product6.getPrice());
            case 7:
                return ComparisonsKt.compareValues(((Product) obj2).getId(), ((Product) obj).getId());
            case 8:
                return ComparisonsKt.compareValues(((Product) obj2).getId(), ((Product) obj).getId());
            case 9:
                // Variants 9, 10 and the default read obj2 first, which reverses the order to
                // descending effective price.
                Product product7 = (Product) obj2;
                Double promoPrice7 = product7.getPromoPrice();
                double doubleValue4 = promoPrice7 != null ? promoPrice7.doubleValue() : product7.getPrice();
                Product product8 = (Product) obj;
                Double promoPrice8 = product8.getPromoPrice();
                return ComparisonsKt.compareValues(doubleValue4, promoPrice8 != null ? promoPrice8.doubleValue() : product8.getPrice());
            case 10:
                Product product9 = (Product) obj2;
                Double promoPrice9 = product9.getPromoPrice();
                double doubleValue5 = promoPrice9 != null ? promoPrice9.doubleValue() : product9.getPrice();
                Product product10 = (Product) obj;
                Double promoPrice10 = product10.getPromoPrice();
                return ComparisonsKt.compareValues(doubleValue5, promoPrice10 != null ? promoPrice10.doubleValue() : product10.getPrice());
            case 11:
                return ComparisonsKt.compareValues(((Product) obj2).getId(), ((Product) obj).getId());
            case 12:
                return ComparisonsKt.compareValues(((Product) obj2).getId(), ((Product) obj).getId());
            default:
                Product product11 = (Product) obj2;
                Double promoPrice11 = product11.getPromoPrice();
                double doubleValue6 = promoPrice11 != null ? promoPrice11.doubleValue() : product11.getPrice();
                Product product12 = (Product) obj;
                Double promoPrice12 = product12.getPromoPrice();
                return ComparisonsKt.compareValues(doubleValue6, promoPrice12 != null ? promoPrice12.doubleValue() : product12.getPrice());
        }
    }
}

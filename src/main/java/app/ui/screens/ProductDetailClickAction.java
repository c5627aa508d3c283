/*
 * A click handler that navigates to a product's detail screen through the captured NavController.
 * Every branch value, including ones outside 0 to 2, runs identical code, so the result never
 * depends on branch.
 */
package app.ui.screens;

import com.example.vapestore.data.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductDetailClickAction implements Function0 {
    /**
     * Fixed by the constructor; any int reaches the same navigation code through the default case.
     */
    public final int branch;

    public final androidx.navigation.NavController navigator;
    public final Product product;

    public ProductDetailClickAction(androidx.navigation.NavController navController, Product product, int i) {
        this.branch = i;
        this.navigator = navController;
        this.product = product;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.branch) {
            case 0:
                // The route is "detail/" followed by the product id, so id 42 gives "detail/42". A
                // null product throws here, and a route with no matching destination makes
                // navigate throw.
                String str = "detail/" + this.product.getId();
                this.navigator.navigate(str);
                return Unit.INSTANCE;
            case 1:
                String str2 = "detail/" + this.product.getId();
                this.navigator.navigate(str2);
                return Unit.INSTANCE;
            case 2:
                String str3 = "detail/" + this.product.getId();
                this.navigator.navigate(str3);
                return Unit.INSTANCE;
            default:
                String str4 = "detail/" + this.product.getId();
                this.navigator.navigate(str4);
                return Unit.INSTANCE;
        }
    }
}

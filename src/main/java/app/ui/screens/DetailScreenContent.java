/*
 * Builds one of two composable bodies, chosen by a mode that the constructor fixes. Mode 0 draws
 * an order-detail button whose click handler is a remembered ProfileActions. Mode 1 draws a
 * product-detail top app bar with a back icon and a ProductTopBarActions action row. Both
 * constructors store a context, three MutableStates, a coroutine scope and a NavController, while
 * the two Object fields hold different types per mode, so invoke casts them according to the mode.
 */
package app.ui.screens;

import android.content.Context;

import app.compose.AppBarKt;
import androidx.compose.material3.ButtonKt;
import app.compose.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;

import app.chat.CartController;
import app.chat.WishlistViewModel;

import com.example.vapestore.data.OrderHistoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class DetailScreenContent implements Function2 {
    /**
     * Set to 0 by the order-detail constructor and to 1 by the product-detail one; invoke takes
     * the default branch for anything other than 0.
     */
    public final int mode;
    public final Context context;
    public final MutableState titleState;
    public final MutableState cartState;
    /**
     * Mode 0 keeps a fourth MutableState here and the OrderHistoryItem in target, while mode 1
     * keeps a CartController here and a WishlistViewModel in target; only the matching branch
     * casts them.
     */
    public final Object source;
    public final Object target;
    public final CoroutineScope scope;
    public final androidx.navigation.NavController navigator;
    public final MutableState menuState;

    /**
     * The third state becomes menuState and the fourth becomes source, and invoke hands them to
     * ProfileActions in that order after titleState and cartState.
     */
    public DetailScreenContent(Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, OrderHistoryItem orderHistoryItem, CoroutineScope coroutineScope, androidx.navigation.NavController navController) {
        this.mode = 0;
        this.scope = coroutineScope;
        this.target = orderHistoryItem;
        this.navigator = navController;
        this.context = context;
        this.titleState = mutableState;
        this.cartState = mutableState2;
        this.menuState = mutableState3;
        this.source = mutableState4;
    }

    /**
     * Source gets the CartController and target gets the WishlistViewModel, and both are later
     * passed to ProductTopBarActions.
     */
    public DetailScreenContent(Context context, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, CoroutineScope coroutineScope, CartController cartController, WishlistViewModel wishlistViewModel, androidx.navigation.NavController navController) {
        this.mode = 1;
        this.navigator = navController;
        this.scope = coroutineScope;
        this.target = wishlistViewModel;
        this.context = context;
        this.titleState = mutableState;
        this.cartState = mutableState2;
        this.menuState = mutableState3;
        this.source = cartController;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                OrderHistoryItem item = (OrderHistoryItem) this.target;
                Composer $this$Button = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                // If the low two bits of the mask are 2 and the composer may skip, the whole
                // button is skipped and its earlier output is kept.
                if (($changed & 3) == 2 && $this$Button.getSkipping()) {
                    $this$Button.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-820069117, $changed, -1, "com.example.vapestore.ui.screens.OrderDetailScreen.<anonymous> (OrderDetailScreen.kt:333)");
                    }
                    $this$Button.startReplaceGroup(622233088);
                    // The non-short-circuit | makes all four changedInstance calls run, so every
                    // key is compared and stored on each pass. With ||, a change in the first key
                    // would leave the later keys unrecorded.
                    boolean z = $this$Button.changedInstance(this.scope) | $this$Button.changedInstance(item) | $this$Button.changedInstance(this.navigator) | $this$Button.changedInstance(this.context);
                    MutableState mutableState = (MutableState) this.source;
                    Object value$iv$iv = $this$Button.rememberedValue();
                    // The handler is rebuilt only when the scope, item, navigator or context
                    // instance has changed, or when nothing is remembered yet. A new value inside
                    // any of the MutableStates alone keeps the old handler.
                    if (z || value$iv$iv == Composer.Companion.getEmpty()) {
                        Context context = this.context;
                        MutableState mutableState2 = this.titleState;
                        MutableState mutableState3 = this.cartState;
                        MutableState mutableState4 = this.menuState;
                        value$iv$iv = new ProfileActions(context, mutableState2, mutableState3, mutableState4, mutableState, item, this.scope, this.navigator);
                        $this$Button.updateRememberedValue(value$iv$iv);
                    }
                    $this$Button.endReplaceGroup();
                    // The remembered value is cast to Function0 and becomes the button's onClick,
                    // and the shared OrderDetailComposables.composableLambda5 supplies the
                    // button's content.
                    ButtonKt.Button((Function0) value$iv$iv, null, false, null, null, null, null, null, null, OrderDetailComposables.composableLambda5, $this$Button, 805306368, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(415479389, changed, -1, "com.example.vapestore.ui.screens.ProductDetailScreen.<anonymous>.<anonymous> (ProductDetailScreen.kt:370)");
                    }
                    ComposableLambda title = MainComposables.headerLambda;
                    ComposableLambda navigationIcon = ComposableLambdaKt.rememberComposableLambda(-1526464553, true, new IconButtonContent(this.navigator), composer, 54);
                    WishlistViewModel wishlistViewModel = (WishlistViewModel) this.target;
                    CartController cartController = (CartController) this.source;
                    // Uses the shared header as title, a remembered back icon capturing the
                    // navigator, and a remembered ProductTopBarActions row that receives every
                    // stored state, the scope, the cart controller, the wishlist view model and
                    // the navigator. Only the first color argument is given a fixed value.
                    AppBarKt.TopAppBar_GHTll3U((Function2) title, null, (Function2) navigationIcon, (Function3) ComposableLambdaKt.rememberComposableLambda(-646902258, true, new ProductTopBarActions(this.context, this.titleState, this.cartState, this.menuState, this.scope, cartController, wishlistViewModel, this.navigator), composer, 54), 0.0f, null, TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(ColorKt.Color(4287221744L), 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15 | 6, 30), null, composer, 3462, 178);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

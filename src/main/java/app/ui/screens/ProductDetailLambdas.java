/*
 * Static holder that wraps bodies from DialogLambdas, LambdaHolderC and several single-instance
 * icon and item classes in ComposableLambda objects. Each is created once and untracked when the
 * class initializes. Screens can pass these shared objects as slot content instead of building new
 * lambdas during composition.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ProductDetailLambdas {
    /**
     * Each key must stay distinct and fixed. The runtime uses it as the lambda's group identity,
     * so changing it discards any state remembered inside that lambda's content.
     */
    public static final ComposableLambda productTitleLambda = ComposableLambdaKt.composableLambdaInstance(998891207, false, DialogLambdas.dialogLambdaN);
    public static final ComposableLambda priceLambda = ComposableLambdaKt.composableLambdaInstance(1055704648, false, HomeSearchIconLambda.INSTANCE);
    public static final ComposableLambda stockLambda = ComposableLambdaKt.composableLambdaInstance(-1625384766, false, DialogLambdas.dialogLambdaQ);
    public static final ComposableLambda reviewLambda = ComposableLambdaKt.composableLambdaInstance(-1764170173, false, HomeSearchIconLambda2.INSTANCE);
    public static final ComposableLambda emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(-215097978, false, HomeChatAdminIconLambda.INSTANCE);
    public static final ComposableLambda pageCounterLambda = ComposableLambdaKt.composableLambdaInstance(-1879521529, false, LambdaHolderC.holderLambdaL);
    public static final ComposableLambda cartButtonLambda = ComposableLambdaKt.composableLambdaInstance(863896164, false, EmptyProductsItem.INSTANCE);
    public static final ComposableLambda thumbnailLambda = ComposableLambdaKt.composableLambdaInstance(-1515476709, false, LambdaHolderC.holderLambdaM);
    public static final ComposableLambda ratingLambda = ComposableLambdaKt.composableLambdaInstance(466595393, false, LambdaHolderC.holderLambdaN);
    public static final ComposableLambda shareLambda = ComposableLambdaKt.composableLambdaInstance(7959874, false, HomeScreenSpacerLambda.INSTANCE);
    public static final ComposableLambda descriptionLambda = ComposableLambdaKt.composableLambdaInstance(-1792842689, false, DialogLambdas.dialogLambdaO);
    public static final ComposableLambda variantLambda = ComposableLambdaKt.composableLambdaInstance(1256216670, false, SearchIconLambda2.INSTANCE);
    public static final ComposableLambda quantityLambda = ComposableLambdaKt.composableLambdaInstance(-1151234012, false, DialogLambdas.dialogLambdaP);
    public static final ComposableLambda footerLambda = ComposableLambdaKt.composableLambdaInstance(478731843, false, SearchIconLambda22.INSTANCE);
    /**
     * BackIconComposable exposes a lowercase instance field. Like every body here, it must already
     * be set when this class loads, because it is read during static initialization.
     */
    public static final ComposableLambda bannerLambda = ComposableLambdaKt.composableLambdaInstance(-184907819, false, BackIconComposable.instance);
}

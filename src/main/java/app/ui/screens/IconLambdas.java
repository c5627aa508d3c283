/*
 * Builds a fixed set of composable lambdas once, when the class is first loaded, so screens can
 * pass the same instances on every recomposition instead of making new ones. Each field wraps a
 * body defined in another class with composableLambdaInstance, a distinct integer key and tracking
 * set to false. The class is abstract and has only static members, so it is never instantiated.
 */
package app.ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public abstract class IconLambdas {

   /**
    * Static fields are set in declaration order. Reading each source field first loads the class
    * that owns it, so those classes are initialised as a side effect of loading this one.
    */
   public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(230913740, false, SettingsComposables.lambda1);
   public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-33733750, false, SettingsComposables.lambda2);
   public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-1820719387, false, LambdaBodyE.lambda7);
   public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-1953043132, false, LambdaBodyE.lambda8);
   /**
    * Some entries wrap an INSTANCE singleton and others wrap a static field of a holder class.
    * Either way the body object is shared, and the wrapper only adds the key and the tracking
    * flag.
    */
   public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1432434623, false, DeleteIconLambda2.INSTANCE);
   public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(300866808, false, CloseIconLambda2.INSTANCE);
   public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(-1043433346, false, SettingsComposables.lambda3);
   public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(578564417, false, LambdaBodyE.lambda9);
   public static final ComposableLambda lambda9 = ComposableLambdaKt.composableLambdaInstance(202576495, false, LambdaBodyE.lambda10);
   public static final ComposableLambda lambda10 = ComposableLambdaKt.composableLambdaInstance(186095800, false, AdminComposables.ProductForm.lambda1);
   /**
    * This entry is written inline because AddImageButtonContent.invoke takes a primitive int. The
    * boxed Integer from the Function3 signature is unboxed with intValue, which would throw on
    * null, and Unit is returned to satisfy Function3.
    */
   public static final ComposableLambda lambda11 = ComposableLambdaKt.composableLambdaInstance(-996839616, false, (Function3<RowScope, Composer, Integer, Unit>) (scope, composer, changed) -> { AddImageButtonContent.INSTANCE.invoke(scope, composer, changed.intValue()); return Unit.INSTANCE; });
   public static final ComposableLambda lambda12 = ComposableLambdaKt.composableLambdaInstance(-435160049, false, CloseIconLambda.INSTANCE);
   public static final ComposableLambda lambda13 = ComposableLambdaKt.composableLambdaInstance(-1027657491, false, RedCloseIconContent.INSTANCE);
   public static final ComposableLambda lambda14 = ComposableLambdaKt.composableLambdaInstance(1280488153, false, AdminComposables.lambda2);
   public static final ComposableLambda lambda15 = ComposableLambdaKt.composableLambdaInstance(1737719939, false, AdminComposables.ProductForm.lambda3);
   public static final ComposableLambda lambda16 = ComposableLambdaKt.composableLambdaInstance(-1644655618, false, CheckIconContent.INSTANCE);
   public static final ComposableLambda lambda17 = ComposableLambdaKt.composableLambdaInstance(-12369918, false, LambdaBodyE.lambda1);
   public static final ComposableLambda lambda18 = ComposableLambdaKt.composableLambdaInstance(1038790840, false, LambdaBodyE.lambda2);
   public static final ComposableLambda lambda19 = ComposableLambdaKt.composableLambdaInstance(1757619514, false, AdminPriceLabel.INSTANCE);
   public static final ComposableLambda lambda20 = ComposableLambdaKt.composableLambdaInstance(-254067231, false, LambdaBodyE.lambda3);
   public static final ComposableLambda lambda21 = ComposableLambdaKt.composableLambdaInstance(-675740611, false, LambdaBodyE.lambda4);
   public static final ComposableLambda lambda22 = ComposableLambdaKt.composableLambdaInstance(1841164838, false, LambdaBodyE.lambda5);
   public static final ComposableLambda lambda23 = ComposableLambdaKt.composableLambdaInstance(-1584409, false, LambdaBodyE.lambda6);
}

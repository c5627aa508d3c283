package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import app.compose.PaddingKt;
import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.example.vapestore.data.ProductDetail;

/**
 * Small red tag drawn from the product's promo label, at 10sp, with 4dp horizontal and 2dp
 * vertical padding.
 */
public final class PromoLabelComposable implements kotlin.jvm.functions.Function2 {

   public final ProductDetail product;


   public PromoLabelComposable(ProductDetail product) {
      this.product = product;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      if((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1269736230, changed, -1, "com.example.vapestore.ui.screens.ProductDetailScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductDetailScreen.kt:616)");
         }

         String promoLabel = this.product.getPromoLabel();
         String label;
         // Only a null label falls back to "HEMAT". An empty string is passed through as it is and
         // draws an empty tag.
         if(promoLabel == null) {
            label = "HEMAT";
         } else {
            label = promoLabel;
         }

         long red = ColorKt.Color(0xFFFF0000L);
         long fontSize = TextUnitKt.getSp(10);
         TextKt.Text__4IGK_g(label, PaddingKt.padding_VpY3zN4(Modifier.Companion, 4f, 2f), red, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}

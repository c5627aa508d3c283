package app.ui.screens;

import app.compose.PaddingKt;
import app.compose.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Bold 10sp label. The caller supplies the text and the colour as a packed Color long.
 */
public final class PromoTextComposable implements kotlin.jvm.functions.Function2 {

   public final String text;
   public final long color;


   public PromoTextComposable(String text, long color) {
      this.text = text;
      this.color = color;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      if((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-761774632, changed, -1, "com.example.vapestore.ui.screens.PromoCardItem.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:1407)");
         }

         long fontSize = TextUnitKt.getSp(10);
         FontWeight bold = FontWeight.Companion.getBold();
         // Horizontal padding is 10dp and vertical padding is 4dp.
         Modifier modifier = PaddingKt.padding_VpY3zN4(Modifier.Companion, 10f, 4f);
         // The colour is taken from the constructor and never read from a theme, so the caller
         // decides contrast against the background.
         TextKt.Text__4IGK_g(this.text, modifier, this.color, fontSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}

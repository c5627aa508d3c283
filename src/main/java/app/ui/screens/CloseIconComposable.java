/*
 * Shared singleton composable body that draws the default close icon with content description
 * "Close", tinted by the ARGB value 0xFFFFFFFF, which is opaque white.
 */
package app.ui.screens;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

public final class CloseIconComposable implements kotlin.jvm.functions.Function2 {

   public static final CloseIconComposable instance = new CloseIconComposable();


   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The body is skipped only when the low two change bits equal 2 and the composer allows
      // skipping. Otherwise the icon is emitted again.
      if((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Tracing costs only this check when no trace is running. The start and end are guarded
         // alike, so they stay paired.
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-670620082, changed, -1, "com.example.vapestore.ui.screens.ComposableSingletons$ProductDetailScreenKt.lambda-11.<anonymous> (ProductDetailScreen.kt:1018)");
         }

         IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.INSTANCE.getDefault()), "Close", null, ColorKt.Color(0xFFFFFFFFL), composer, 3120, 4);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}

/*
 * Draws the default back-arrow icon with content description "Kembali" as a composable body; one
 * static instance is shared by every caller, and it returns Unit.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class BackIconComposable implements kotlin.jvm.functions.Function2 {

   public static final BackIconComposable instance = new BackIconComposable();


   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // When the low two bits of changed equal 2 and the composer reports skipping, the earlier
      // output is kept and nothing is drawn again.
      if((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         // Trace start and end are both guarded by the same check, so a start is never left
         // without its end.
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-184907819, changed, -1, "com.example.vapestore.ui.screens.ComposableSingletons$HomeScreenKt.lambda-15.<anonymous> (HomeScreen.kt:1228)");
         }

         IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), "Kembali", null, 0L, composer, 48, 12);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}

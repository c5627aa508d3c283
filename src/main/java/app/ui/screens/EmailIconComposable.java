/*
 * Shared singleton composable body that draws the default email icon, with no content description,
 * through one static instance.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmailKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class EmailIconComposable implements kotlin.jvm.functions.Function2 {

   public static final EmailIconComposable instance = new EmailIconComposable();


   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The body is skipped only when the low two change bits equal 2 and the composer reports
      // skipping.
      if((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1854844664, changed, -1, "com.example.vapestore.ui.screens.ComposableSingletons$RegisterScreenKt.lambda-5.<anonymous> (RegisterScreen.kt:181)");
         }

         // A null content description marks the icon as decorative, so accessibility services do
         // not announce it.
         IconKt.Icon_ww6aTOc(EmailKt.getEmail(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}

package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Person icon with no state, shared through the single instance. Its content description is null,
 * so the icon is treated as decorative.
 */
public final class PersonIconComposable implements kotlin.jvm.functions.Function2 {

   public static final PersonIconComposable instance = new PersonIconComposable();


   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // If the caller reports no changed input and the composer allows skipping, the body is not
      // run again and the earlier output stays.
      if((changed & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1248643295, changed, -1, "com.example.vapestore.ui.screens.ComposableSingletons$RegisterScreenKt.lambda-3.<anonymous> (RegisterScreen.kt:162)");
         }

         IconKt.Icon_ww6aTOc(PersonKt.getPerson(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}

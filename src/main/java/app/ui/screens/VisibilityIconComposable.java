/*
 * Composable body that shows the visibility icon described as "Sembunyikan" when the held Boolean
 * is true, and the visibility-off icon described as "Lihat" when it is false. The state is read
 * during composition, so toggling it redraws the icon.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VisibilityKt;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

public final class VisibilityIconComposable implements kotlin.jvm.functions.Function2 {

   public final MutableState visibleState;


   public VisibilityIconComposable(MutableState visibleState) {
      this.visibleState = visibleState;
   }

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
            ComposerKt.traceEventStart(148663012, changed, -1, "com.example.vapestore.ui.screens.RegisterScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RegisterScreen.kt:231)");
         }

         MutableState visible = this.visibleState;
         // Both reads of the state fall in one composition pass, so the icon and its description
         // always agree. The state must hold a non-null Boolean.
         IconKt.Icon_ww6aTOc(((Boolean)visible.getValue()).booleanValue()?VisibilityKt.getVisibility(Icons.INSTANCE.getDefault()):VisibilityOffKt.getVisibilityOff(Icons.INSTANCE.getDefault()), ((Boolean)visible.getValue()).booleanValue()?"Sembunyikan":"Lihat", null, 0L, composer, 0, 12);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}

/*
 * Composable body that shows a downward arrow described as "Scroll Down" when the held Boolean is
 * true, and an upward arrow described as "Scroll Up" otherwise. The state must hold a non-null
 * Boolean, because the cast and unboxing fail on anything else.
 */
package app.ui.screens;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowDownwardKt;
import androidx.compose.material.icons.filled.ArrowUpwardKt;
import app.compose.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

/**
 * The scroll-down flag is read during composition, so changing it redraws this icon.
 */
public final class ScrollIconComposable implements kotlin.jvm.functions.Function2 {

   public final MutableState scrollDownState;


   public ScrollIconComposable(MutableState scrollDownState) {
      this.scrollDownState = scrollDownState;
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
            ComposerKt.traceEventStart(-1977857303, changed, -1, "com.example.vapestore.ui.screens.ProductListScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProductListScreen.kt:434)");
         }

         // The state is read twice, once for the icon and once for its description. Both reads
         // happen in the same composition pass, so they see the same value.
         IconKt.Icon_ww6aTOc(((Boolean)this.scrollDownState.getValue()).booleanValue()?ArrowDownwardKt.getArrowDownward(Icons.INSTANCE.getDefault()):ArrowUpwardKt.getArrowUpward(Icons.INSTANCE.getDefault()), ((Boolean)this.scrollDownState.getValue()).booleanValue()?"Scroll Down":"Scroll Up", null, 0L, composer, 0, 12);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}

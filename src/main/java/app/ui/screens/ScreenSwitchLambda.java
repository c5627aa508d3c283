/*
 * Composable body with two unrelated uses chosen by variant. Variant 0 builds one Tab per title,
 * labelled with a count, and remembers a click handler per index that writes that index into the
 * selected int state. Any other variant draws a TextButton whose remembered click handler is a
 * ScreenActionHandler built from the context, the nav controller and both state holders. Both uses
 * skip when the change bits allow it, and they wrap their work in the same trace pairing.
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.material3.ButtonKt;
import app.compose.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

/**
 * The meaning of items and sizes depends on variant. In variant 0 they are a List of String titles
 * and an int[] of counts, and selectedState must be a MutableIntState. In any other variant they
 * are a Context and a NavController.
 */
public final class ScreenSwitchLambda implements kotlin.jvm.functions.Function2 {

   public final int variant;
   public final Object items;
   public final Object sizes;
   /**
    * In variant 0 this must hold a List, whose size is the first tab's count. In other variants it
    * is only passed on to ScreenActionHandler.
    */
   public final MutableState ordersState;
   public final MutableState selectedState;


   public ScreenSwitchLambda(Object items, Object sizes, MutableState ordersState, MutableState selectedState, int variant) {
      this.variant = variant;
      this.items = items;
      this.sizes = sizes;
      this.ordersState = ordersState;
      this.selectedState = selectedState;
   }

   // Variant 0 draws the order status tabs, any other variant the login text button.
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         if((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            if(ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(-1141065303, changed, -1, "com.example.vapestore.ui.screens.AdminOrdersScreen.<anonymous>.<anonymous>.<anonymous> (AdminOrdersScreen.kt:194)");
            }

            Iterable titles = (List)this.items;
            int[] counts = (int[])this.sizes;
            MutableIntState selected = (MutableIntState)this.selectedState;
            // The index is counted by hand, and it would throw if it ever wrapped below zero after
            // more than Integer.MAX_VALUE items.
            int index = 0;
            for(Object item : titles) {
               int nextIndex = index + 1;
               if(index < 0) {
                  kotlin.collections.CollectionsKt.throwIndexOverflow();
                  throw null;
               }
               String title = (String)item;
               int count;
               StringBuilder builder;
               // The first tab counts all orders, the others use the precomputed counts.
               if(index == 0) {
                  count = ((List)this.ordersState.getValue()).size();
                  builder = new StringBuilder();
               } else {
                  // counts must have at least as many entries as titles, and counts[0] is never
                  // read. For example, titles ["All","Paid"], five orders and counts [0,3] give
                  // "All (5)" and "Paid (3)".
                  count = counts[index];
                  builder = new StringBuilder();
               }
               String label = builder.append(title).append(" (").append(count).append(")").toString();
               boolean isSelected = selected.getIntValue() == index;
               // Each tab's handler is remembered and rebuilt only when its index changes or
               // nothing is stored yet. This keeps the same click lambda across recompositions, so
               // the Tab is not handed a new object every time.
               composer.startReplaceGroup(-1868962640);
               boolean indexChanged = composer.changed(index);
               Object remembered = composer.rememberedValue();
               if(indexChanged || remembered == Composer.Companion.getEmpty()) {
                  remembered = new IntStateSetter(index, selected, 0);
                  composer.updateRememberedValue(remembered);
               }
               kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)remembered;
               composer.endReplaceGroup();
               // The tab content is a remembered, tracked composable lambda that wraps
               // ChipLabelLambda variant 2 with the built label.
               TabKt.Tab_wqdebIU(isSelected, onClick, null, false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1755354333, true, new ChipLabelLambda(label, 2), composer, 54), null, 0L, 0L, null, composer, 24576, 492);
               index = nextIndex;
            }
            if(ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }
         return kotlin.Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         androidx.navigation.NavController navController = (androidx.navigation.NavController)this.sizes;
         Context context = (Context)this.items;
         if((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            if(ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventStart(1008101731, changed, -1, "com.example.vapestore.ui.screens.LoginScreen.<anonymous> (LoginScreen.kt:569)");
            }

            composer.startReplaceGroup(-1110653109);
            // The handler is rebuilt only when the context or nav controller instance changes. A
            // change to either state holder alone leaves the earlier handler in place.
            boolean instancesChanged = composer.changedInstance(context) | composer.changedInstance(navController);
            Object remembered = composer.rememberedValue();
            if(instancesChanged || remembered == Composer.Companion.getEmpty()) {
               remembered = new ScreenActionHandler(context, navController, this.ordersState, this.selectedState);
               composer.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0)remembered;
            composer.endReplaceGroup();
            // The button's content is the shared LoginComposables.textButtonLabel, so only the
            // click handler differs between compositions.
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, LoginComposables.textButtonLabel, composer, 805306368, 510);
            if(ComposerKt.isTraceInProgress()) {
               ComposerKt.traceEventEnd();
            }
         }
         return kotlin.Unit.INSTANCE;
      }
      }
   }
}

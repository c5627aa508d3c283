/*
 * Click handler that clears a dialog flag, saves the text held in an input state to the stored
 * search history, puts the re-read history list into the state named cartItemsState and then
 * navigates to a product's detail route. Case 0 and the default branch run the same steps, so any
 * variant gives the same result. All the state holders come from the caller and are shared with
 * its composition.
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.invoice.style.AppPreferences;

import com.example.vapestore.data.Product;

import java.util.List;

public final class ClearAndNavigateAction implements kotlin.jvm.functions.Function0 {

   public final int variant;
   public final Context context;
   public final androidx.navigation.NavController navController;
   public final Product product;
   public final MutableState showDialogState;
   public final MutableState inputState;
   public final MutableState cartItemsState;


   public ClearAndNavigateAction(Context context, androidx.navigation.NavController navController, Product product, MutableState showDialogState, MutableState inputState, MutableState cartItemsState, int variant) {
      this.variant = variant;
      this.context = context;
      this.navController = navController;
      this.product = product;
      this.showDialogState = showDialogState;
      this.inputState = inputState;
      this.cartItemsState = cartItemsState;
   }

   // Stores the current input, reloads the stored list and opens the product's detail page.
   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         OrderHistoryScreenKt.setFlag(this.showDialogState, false);
         String value = (String)this.inputState.getValue();
         Context context = this.context;
         // The history is read back after the add instead of being appended to in memory, so the
         // state holds the list exactly as AppPreferences returns it.
         AppPreferences.INSTANCE.addSearchHistory(context, value);
         List list = AppPreferences.INSTANCE.getSearchHistory(context);
         this.cartItemsState.setValue(list);
         // A product whose getId() returns 42 gives the route "detail/42". Navigation comes last,
         // after the state writes have been made.
         String route = "detail/" + this.product.getId();
         this.navController.navigate(route);
         break;
      }
      default: {
         OrderHistoryScreenKt.setFlag(this.showDialogState, false);
         String value = (String)this.inputState.getValue();
         Context context = this.context;
         AppPreferences.INSTANCE.addSearchHistory(context, value);
         List list = AppPreferences.INSTANCE.getSearchHistory(context);
         this.cartItemsState.setValue(list);
         String route = "detail/" + this.product.getId();
         this.navController.navigate(route);
         break;
      }
      }

      return kotlin.Unit.INSTANCE;
   }
}

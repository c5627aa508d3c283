/*
 * Click handler that, for variants 0 to 6, stores a fixed string into a state holder, with all
 * seven cases doing the same write. Any larger variant instead adds the string to, or removes it
 * from, a Set held by the state.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Set;

public final class UpdateStateAction implements kotlin.jvm.functions.Function0 {

   public final int variant;
   public final String value;
   public final MutableState state;


   public UpdateStateAction(int variant, MutableState state, String value) {
      this.variant = variant;
      this.value = value;
      this.state = state;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         String value = this.value;
         this.state.setValue(value);
         break;
      }
      case 1: {
         String value = this.value;
         this.state.setValue(value);
         break;
      }
      case 2: {
         String value = this.value;
         this.state.setValue(value);
         break;
      }
      case 3: {
         String value = this.value;
         this.state.setValue(value);
         break;
      }
      case 4: {
         String value = this.value;
         this.state.setValue(value);
         break;
      }
      case 5: {
         String value = this.value;
         this.state.setValue(value);
         break;
      }
      case 6: {
         String value = this.value;
         this.state.setValue(value);
         break;
      }
      default: {
         // Toggles the value's membership in the held set.
         State state = this.state;
         Set current = (Set)state.getValue();
         String value = this.value;
         // The set is changed in place and the state is never reassigned, so the held object must
         // be a mutable Set, since an immutable one would throw. For example, {"a"} with value "a"
         // becomes {}, and a second call gives {"a"} again.
         if(current.contains(value)) {
            ((Set)state.getValue()).remove(value);
         } else {
            ((Set)state.getValue()).add(value);
         }
         return kotlin.Unit.INSTANCE;
      }
      }

      return kotlin.Unit.INSTANCE;
   }
}

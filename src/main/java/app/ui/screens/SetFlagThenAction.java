/*
 * Click handler that writes a Boolean into a state holder and only then runs the wrapped action,
 * so the action sees the flag already updated. Case 1 and the default branch are identical.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

public final class SetFlagThenAction implements kotlin.jvm.functions.Function0 {

   public final int variant;
   public final kotlin.jvm.functions.Function0 action;
   public final MutableState flagState;


   public SetFlagThenAction(kotlin.jvm.functions.Function0 action, MutableState flagState, int variant) {
      this.variant = variant;
      this.action = action;
      this.flagState = flagState;
   }

   // Variant 0 sets the flag, the others clear it; the action runs afterwards.
   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0: {
         // The state is expected to hold a Boolean, and the boxed constant is stored directly.
         this.flagState.setValue(Boolean.TRUE);
         this.action.invoke();
         break;
      }
      case 1: {
         this.flagState.setValue(Boolean.FALSE);
         this.action.invoke();
         break;
      }
      default: {
         this.flagState.setValue(Boolean.FALSE);
         this.action.invoke();
         break;
      }
      }

      return kotlin.Unit.INSTANCE;
   }
}

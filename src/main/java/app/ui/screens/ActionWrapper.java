/*
 * Adapts any zero-argument action to a Function0 that always returns Unit, so whatever the wrapped
 * action returns is dropped.
 */
package app.ui.screens;

public final class ActionWrapper implements kotlin.jvm.functions.Function0 {

   public final int variant;
   public final kotlin.jvm.functions.Function0 action;


   public ActionWrapper(int variant, kotlin.jvm.functions.Function0 action) {
      this.variant = variant;
      this.action = action;
   }

   @Override
   public final Object invoke() {
      // Every branch, including the default, makes the same call, so the variant value never
      // changes the behaviour.
      switch(this.variant) {
      case 0: {
         this.action.invoke();
         break;
      }
      case 1: {
         this.action.invoke();
         break;
      }
      case 2: {
         this.action.invoke();
         break;
      }
      case 3: {
         this.action.invoke();
         break;
      }
      case 4: {
         this.action.invoke();
         break;
      }
      default: {
         this.action.invoke();
         break;
      }
      }

      return kotlin.Unit.INSTANCE;
   }
}

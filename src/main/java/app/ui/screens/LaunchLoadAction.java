/*
 * Click handler that sets a loading flag and then launches an ApplyVoucherCoroutine in the
 * caller's coroutine scope. It passes the product id, the context and the result, loading and
 * message state holders to the coroutine.
 */
package app.ui.screens;

import android.content.Context;

import androidx.compose.runtime.MutableState;

public final class LaunchLoadAction implements kotlin.jvm.functions.Function0 {

   public final kotlinx.coroutines.CoroutineScope scope;
   public final MutableState loadingState;
   public final int productId;
   public final MutableState resultState;
   public final MutableState messageState;
   public final Context context;


   public LaunchLoadAction(kotlinx.coroutines.CoroutineScope scope, MutableState loadingState, int productId, MutableState resultState, MutableState messageState, Context context) {
      this.scope = scope;
      this.loadingState = loadingState;
      this.productId = productId;
      this.resultState = resultState;
      this.messageState = messageState;
      this.context = context;
   }

   // Marks loading and starts the coroutine in the given scope.
   @Override
   public final Object invoke() {
      MutableState loadingState = this.loadingState;
      // The flag is set before the launch, so loading already shows even while the coroutine has
      // not yet started.
      OrderHistoryScreenKt.setFlag(loadingState, true);
      ApplyVoucherCoroutine coroutine = new ApplyVoucherCoroutine(this.productId, this.resultState, loadingState, this.messageState, this.context, null);
      // launch returns right away. Its Job is not kept, so cancellation depends only on the scope.
      kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
      return kotlin.Unit.INSTANCE;
   }
}

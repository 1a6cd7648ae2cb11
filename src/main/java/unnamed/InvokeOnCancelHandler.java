/*
 * Adapts a Throwable callback into a cancellation sink. The untyped invoke casts its argument to
 * Throwable and forwards it to the stored handler, returning the shared VoidResult.
 */
package unnamed;

import kotlinx.coroutines.DebugStringsKt;

public final class InvokeOnCancelHandler extends AbstractSinkBase {

   public final Function1<Throwable, VoidResult> handler;

   public InvokeOnCancelHandler(Function1<? super Throwable, VoidResult> handler) {
      // A null handler fails here, before any field is set.
      Intrinsics.checkParameterIsNotNull(handler, "handler");
      this.handler = (Function1<Throwable, VoidResult>) handler;
   }

   @Override
   public Object invoke(Object o) {
      invoke((Throwable) o);
      return VoidResult.INSTANCE;
   }

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      // Yields text such as InvokeOnCancel[HandlerName@1a2b], giving the handler's class name and
      // this wrapper's hex address.
      sb.append("InvokeOnCancel[");
      sb.append(DebugStringsKt.getClassSimpleName(this.handler));
      sb.append('@');
      sb.append(DebugStringsKt.getHexAddress(this));
      sb.append(']');
      return sb.toString();
   }

   @Override
   public void invoke(Throwable cause) {
      this.handler.invoke(cause);
   }
}

package unnamed;

public final class InvokeOnCancelHandler extends CancelHandler {

   public final Function1<Throwable, Unit> handler;

   /**
    * The handler is stored as given and called with the cancellation cause.
    */
   public InvokeOnCancelHandler(Function1<? super Throwable, Unit> handler) {
      Intrinsics.checkParameterIsNotNull(handler, "handler");
      this.handler = (Function1<Throwable, Unit>) handler;
   }

   @Override
   public Object invoke(Object o) {
      invoke((Throwable) o);
      return Unit.INSTANCE;
   }

   /**
    * Example form: InvokeOnCancel[HandlerName@1a2b3c], identifying handler class and this
    * instance.
    */
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("InvokeOnCancel[");
      sb.append(DebugUtils.getClassSimpleName(this.handler));
      sb.append('@');
      sb.append(DebugUtils.getHexAddress(this));
      sb.append(']');
      return sb.toString();
   }

   @Override
   public void invoke(Throwable cause) {
      this.handler.invoke(cause);
   }
}

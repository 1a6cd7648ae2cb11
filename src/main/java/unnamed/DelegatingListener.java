/*
 * Adapts a ListenerHost listener to a BuilderHolder finish callback by forwarding each onFinish
 * call. The host argument is not kept.
 */
package unnamed;

public class DelegatingListener implements ListenerHost.Listener {
   public final BuilderHolder.OnFinish parent;

   public DelegatingListener(final ListenerHost listenerHostParent, final BuilderHolder.OnFinish onFinish) {
      this.parent = onFinish;
   }

   @Override
   public void onFinish() {
      this.parent.onFinish();
   }
}

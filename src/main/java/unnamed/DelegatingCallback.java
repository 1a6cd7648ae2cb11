/*
 * Adapts a GeneratedMessage finish callback to a BuilderHolder one by forwarding each onFinish
 * call. The parent message argument is not kept.
 */
package unnamed;

public class DelegatingCallback implements GeneratedMessage.OnFinish {
   public final BuilderHolder.OnFinish parent;

   public DelegatingCallback(final GeneratedMessage parentMessage, final BuilderHolder.OnFinish onFinish) {
      this.parent = onFinish;
   }

   @Override
   public void onFinish() {
      this.parent.onFinish();
   }
}

/*
 * OkHttp EventListener.Factory that returns one shared listener for every call, after passing that
 * listener and the call to EventListener.lllIlllIIIIlllI.
 */
package unnamed;

import okhttp3.Call;
import okhttp3.EventListener;

public final class EventListenerFactory implements EventListener.Factory {

  private final EventListener listener;

  public EventListenerFactory(EventListener eventListener) {
    this.listener = eventListener;
  }

  @Override
  public final EventListener create(Call call) {
    EventListener listener = this.listener;
    EventListener.lllIlllIIIIlllI(listener, call);
    return listener;
  }
}

/*
 * Runnable that passes eventType to onError of the listener held by the handler's engine manager,
 * and does nothing when no listener is set.
 */
package unnamed;

public class ErrorDispatcher implements Runnable {
    public final RtcEventHandler handler;
    public final int eventType;

    public ErrorDispatcher(RtcEventHandler handler, int eventType){
        this.handler = handler;
        this.eventType = eventType;
    }

    @Override
    public void run() {
        if (RtcEngineManager.getListener(handler.engineManager) != null) {
            RtcEngineManager.getListener(handler.engineManager).onError(eventType);
        }
    }
}

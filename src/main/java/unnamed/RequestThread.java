/*
 * Runs queued requests one at a time on its own thread, taking each from a shared blocking queue.
 * For each request, the loop registers a RequestMessenger for the source's context, with this
 * thread as its callback. It then makes the BridgeActivity call chosen by the request type and
 * waits on this object's monitor. onFinished unregisters the messenger, forwards the finish to the
 * request's callback and notifies, so the loop moves to the next request.
 */
package unnamed;

import com.yanzhenjie.permission.bridge.BridgeActivity;

import java.util.concurrent.BlockingQueue;

public final class RequestThread extends Thread implements RequestMessenger.MessengerCallback {
    public RequestMessenger mMessenger;
    public PermissionRequest mRequest;
    public final BlockingQueue<PermissionRequest> mQueue;

    public RequestThread(BlockingQueue<PermissionRequest> queue) {
        this.mQueue = queue;
    }

    @Override // unnamed.RequestMessenger.MessengerCallback
    public void onFinished() {
        // The run loop gives up this monitor only inside wait, so this block runs once the current
        // request has been dispatched.
        synchronized (this) {
            this.mMessenger.unregister();
            this.mRequest.getCallback().onFinished();

            notify();
        }
    }

    public final void dispatchRequest() {
        // Only type 2 passes the request's permissions. Other types pass just the source, and
        // types outside 1 to 8 make no bridge call.
        switch (this.mRequest.getType()) {
            case 1:
                BridgeActivity.IlIlllIIIlI(this.mRequest.getSource());
                break;
            case 2:
                BridgeActivity.requestPermission(this.mRequest.getSource(), this.mRequest.getPermissions());
                break;
            case 3:
                BridgeActivity.IlIIlIlIllIlI(this.mRequest.getSource());
                break;
            case 4:
                BridgeActivity.IllIlIIlIIll(this.mRequest.getSource());
                break;
            case 5:
                BridgeActivity.lllllIllIIIIIll(this.mRequest.getSource());
                break;
            case 6:
                BridgeActivity.lIIIllIIIlIlIl(this.mRequest.getSource());
                break;
            case 7:
                BridgeActivity.IlIIIIIIIIIIIlI(this.mRequest.getSource());
                break;
            case 8:
                BridgeActivity.IlIIIIllllIlIll(this.mRequest.getSource());
                break;
        }
    }

    @Override
    public void run() {
        while (true) {
            synchronized (this) {
                try {
                    // Blocks until a request arrives. If interrupted here, the loop simply starts
                    // its next pass.
                    this.mRequest = this.mQueue.take();
                    this.mMessenger = new RequestMessenger(this.mRequest.getSource().getContext(), this);
                    // The messenger is registered before dispatch, so a finish signal sent while
                    // the request runs is not missed.
                    this.mMessenger.register();

                    dispatchRequest();
                    try {
                        // Releases the monitor until onFinished calls notify. An interrupt is only
                        // printed, and the loop goes on.
                        wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } catch (InterruptedException ignored) {
                }
            }
        }
    }
}

/*
 * Recycles resources either at once or later on the main thread. recycleSafely recycles inline
 * unless forceAsync is set or a recycle is already running on this object, which happens when a
 * resource's recycle calls back into recycleSafely on the same thread. Those cases are posted as
 * message 1 to RecycleCallback, which recycles the resource when the main looper delivers it and
 * reports other message codes as unhandled.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class RecycleHandler {
    public final Handler handler = new Handler(Looper.getMainLooper(), new RecycleCallback());
    public boolean recycling;

    public synchronized void recycleSafely(Resource<?> resource, boolean forceAsync) {
        if (!this.recycling && !forceAsync) {
            this.recycling = true;
            resource.recycle();
            this.recycling = false;
        } else {
            this.handler.obtainMessage(1, resource).sendToTarget();
        }
    }

    private static final class RecycleCallback implements Handler.Callback {
        public RecycleCallback() {
        }

        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                ((Resource) message.obj).recycle();
                return true;
            }
            return false;
        }
    }
}

/*
 * Drains a RequestClient's pending queue over a Messenger. Under the client's lock, each request
 * moves from pendingRequests to activeRequests and gets a 30-second RequestTimeoutTask. Outside
 * the lock, it is packed into a Message and sent. The loop stops when state is not 2, or calls
 * finish() and stops once the queue is empty.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class MessengerRequestSender implements Runnable {
    public MessengerRequestSender(RequestClient requestClient) {
        this.client = requestClient;
    }

    public final void run() {
        RequestClient requestClient = this.client;
        while (true) {
            IpcRequest ipcRequest;
            // Only the queue and map bookkeeping is done under the lock; the send runs unlocked.
            synchronized (requestClient) {
                if (requestClient.state != 2) {
                    return;
                } else if (requestClient.pendingRequests.isEmpty()) {
                    requestClient.finish();
                    return;
                } else {
                    IpcRequest polled = requestClient.pendingRequests.poll();
                    // The request is stored by id and its timeout scheduled before the Message
                    // leaves, so it is already tracked once sent.
                    requestClient.activeRequests.put(polled.id, polled);
                    ServiceHelper.getScheduler(requestClient.service).schedule(new RequestTimeoutTask(requestClient, polled), 30, TimeUnit.SECONDS);
                    ipcRequest = polled;
                }
            }
            if (Log.isLoggable("MessengerIpcClient", 3)) {
                String description = String.valueOf(ipcRequest);
                // Capacity is the description length plus 8, the length of "Sending ".
                Log.d("MessengerIpcClient", new StringBuilder(String.valueOf(description).length() + 8).append("Sending ").append(description).toString());
            }
            Context context = ServiceHelper.getContext(requestClient.service);
            Messenger replyMessenger = requestClient.messenger;
            Message message = Message.obtain();
            message.what = ipcRequest.what;
            // arg1 carries the request id, the same key used in activeRequests.
            message.arg1 = ipcRequest.id;
            message.replyTo = replyMessenger;
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", ipcRequest.isOneWay());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", ipcRequest.data);
            message.setData(bundle);
            try {
                requestClient.sender.send(message);
            } catch (RemoteException e) {
                // A send failure goes to fail with code 2; the loop then re-checks state at the
                // top.
                requestClient.fail(2, e.getMessage());
            }
        }
    }

    public final RequestClient client;
}

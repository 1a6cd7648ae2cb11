/*
 * Gives each OkHttp call its own timing listener, tagged with a sequential id from 1, the request
 * URL and the nanosecond clock at creation.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.EventListener;

public final class CallEventListenerFactory implements EventListener.Factory {

    public final AtomicLong callCounter = new AtomicLong(1L);

    @Override
    public EventListener create(Call call) {

        // getAndIncrement hands out distinct ids even when several calls are created at once on
        // different threads.
        final long callId = callCounter.getAndIncrement();

        return new CallTimingEventListener(callId, call.request().url(), System.nanoTime());
    }
}

/*
 * Counts the bytes written through to a wrapped stream and reports upload progress to the
 * request's progress callbacks. Each write forwards to the underlying stream, then addBytes
 * updates the total and any tracker chosen by selectCounter. Listeners are told when the total has
 * grown by the threshold since the last report or has reached contentLength. close dispatches
 * every tracker and sends a final report.
 */
package unnamed;

import android.os.Handler;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public class ProgressOutputStream extends FilterOutputStream implements ProgressReporter
{
    public final RequestQueue request;
    public final Map<LoginApi, ProgressTracker> counters;
    public final long threshold;

    public long contentLength;
    public long bytesWritten;
    public long lastNotifiedCount;

    public ProgressTracker currentCounter;

    public ProgressOutputStream(OutputStream out, RequestQueue request,
                                Map<LoginApi, ProgressTracker> counters, long contentLength)
    {
        super(out);

        this.request = request;
        this.counters = counters;
        this.contentLength = contentLength;

        this.threshold = AppContext.getOnProgressThreshold();
    }

    @Override
    public void selectCounter(LoginApi key)
    {
        // A null or unknown key leaves no tracker selected, so later bytes count only toward the
        // overall total.
        currentCounter = (key != null ? counters.get(key) : null);
    }

    public final void notifyListeners()
    {
        // Reports only on growth, so the call from close after a final report at full length sends
        // nothing new.
        if (bytesWritten > lastNotifiedCount)
        {
            for (RequestQueue.Callback2 callback : request.getCallbacks())
            {
                if (callback instanceof RequestQueue.ProgressCallback)
                {
                    Handler callbackHandler = request.getCallbackHandler();
                    final RequestQueue.ProgressCallback progressCallback =
                            (RequestQueue.ProgressCallback) callback;

                    if (callbackHandler == null)
                        progressCallback.onProgress(request, bytesWritten, contentLength);
                    else
                        callbackHandler.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                progressCallback.onProgress(
                                        request, bytesWritten, contentLength);
                            }
                        });
                }
            }

            lastNotifiedCount = bytesWritten;
        }
    }

    public final void addBytes(long n)
    {
        if (currentCounter != null)
            currentCounter.addProgress(n);

        bytesWritten += n;

        // With a threshold of 100 and lastNotifiedCount 0, writes of 60 then 50 report once, at
        // 110, which becomes the new baseline.
        if (bytesWritten >= (lastNotifiedCount + threshold) || bytesWritten >= contentLength)
            notifyListeners();
    }

    @Override
    public void close() throws IOException
    {
        // FilterOutputStream.close flushes and closes the wrapped stream before the trackers and
        // listeners are notified.
        super.close();

        for (ProgressTracker counter : counters.values())
            counter.dispatchProgress();

        notifyListeners();
    }

    @Override
    public void write(byte[] buffer) throws IOException
    {
        // Writes the whole array to out directly; the inherited method would go through write(int)
        // byte by byte.
        out.write(buffer);
        addBytes(buffer.length);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) throws IOException
    {
        out.write(buffer, offset, count);
        addBytes(count);
    }

    @Override
    public void write(int oneByte) throws IOException
    {
        out.write(oneByte);
        addBytes(1);
    }
}

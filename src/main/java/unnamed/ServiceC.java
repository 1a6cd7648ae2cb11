/*
 * Uploads stored events for one transport context and schedules later attempts. upload moves the
 * work onto executor, and runUpload always runs the callback at the end. Store reads and state
 * updates run through synchronizer. An upload loads a batch, sends it to the backend found by
 * name, then records the outcome. The attempt number i is passed as i + 1 when a retry is
 * scheduled, and a fresh pass starts again at 1.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public class ServiceC {
    public final Context context;
    public final BackendRegistry backendRegistry;
    public final Executor executor;
    public final ConnectionClient scheduler;
    public final Preferences store;
    public final BlockingExecutor synchronizer;
    public final ServiceA clock;

    public ServiceC(
            Context context,
            BackendRegistry backendRegistry,
            Preferences store,
            ConnectionClient scheduler,
            Executor executor,
            BlockingExecutor guard,
            ServiceA clock) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.store = store;
        this.scheduler = scheduler;
        this.executor = executor;
        this.synchronizer = guard;
        this.clock = clock;
    }

    public boolean isNetworkAvailable() {
        NetworkInfo activeNetworkInfo =
                ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getActiveNetworkInfo();
        // The active network is null when there is none, so that counts as unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public void upload(
            final TransportContext transportContext, final int i, final Runnable callback) {

        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                runUpload(ServiceC.this, transportContext, i, callback);
            }
        });
    }

    // Uploads right away when a network is available, otherwise schedules another attempt.
    public static void runUpload(
            ServiceC serviceC, TransportContext transportContext, int i, Runnable callback) {
        try {

            // A SynchronizationException from this step or the next skips the upload and lands in
            // the catch below.
            serviceC.synchronizer.runSynchronized(DeferredExecution.of(serviceC.store));
            if (serviceC.isNetworkAvailable()) {
                serviceC.uploadEvents(transportContext, i);
            } else {
                serviceC.synchronizer.runSynchronized(
                        UploadCallable.create(serviceC, transportContext, i));
            }
        } catch (SynchronizationException e) {

            // Example: a synchronization failure on attempt 2 schedules attempt 3.
            serviceC.scheduler.schedule(transportContext, i + 1);
        } finally {

            // Runs after success, failure or rescheduling alike, so the caller is always told the
            // attempt finished.
            callback.run();
        }
    }

    public void uploadEvents(TransportContext transportContext, int i) {
        ConfigMapper backend = this.backendRegistry.get(transportContext.getBackendName());
        Iterable<KeyedResource> iterable =
                (Iterable<KeyedResource>) this.synchronizer.runSynchronized(
                        LoadEventsCallable.create(this, transportContext));
        LoadResult loadResult;
        // An empty batch returns before the backend lookup matters, so nothing is recorded or
        // rescheduled.
        if (!iterable.iterator().hasNext()) {
            return;
        }
        if (backend == null) {
            TransportLogger.debugFormat(
                    "Uploader",
                    "Unknown backend for %s, deleting event batch for it...", transportContext);
            // With no backend the batch gets a fatal result; updateStateAfterUpload then records
            // it as a success and sets no next call time.
            loadResult = LoadResult.fatalError();
        } else {
            List<JsonResult> arrayList = new ArrayList<>();
            Iterator<KeyedResource> it = iterable.iterator();
            while (it.hasNext()) {
                // Only each resource's getCallback value goes into the batch sent to the backend.
                arrayList.add(it.next().getCallback());
            }
            EventBatch.EventBatchBuilder builder = EventBatch.builder();
            builder.setEvents(arrayList);
            builder.setExtras(transportContext.getExtras());
            loadResult = backend.map(builder.build());
        }
        // The outcome is recorded through synchronizer, like the load above.
        this.synchronizer.runSynchronized(LogAndUpdateStateCallable.create(this, loadResult, iterable, transportContext, i));
    }

    /**
     * Static form so a callable created for synchronizer can load the batch.
     */
    public static Iterable loadEvents(ServiceC serviceC, TransportContext transportContext) {
        return serviceC.store.loadBatch(transportContext);
    }

    public static Object updateStateAfterUpload(
            ServiceC serviceC, LoadResult loadResult, Iterable<KeyedResource> iterable,
            TransportContext transportContext, int i) {
        // A transient error records failure for the batch and schedules attempt i + 1; every other
        // status records the batch as a success.
        if (loadResult.getStatus() == LoadResult.Status.TRANSIENT_ERROR) {
            serviceC.store.recordFailure(iterable);
            serviceC.scheduler.schedule(transportContext, i + 1);
            return null;
        }
        serviceC.store.recordSuccess(iterable);
        if (loadResult.getStatus() == LoadResult.Status.OK) {
            // Example: clock time 100000 plus a retry delay of 5000 stores 105000 as the next call
            // time.
            serviceC.store.recordNextCallTime(transportContext, serviceC.clock.getTime() + loadResult.getRetryDelay());
        }
        if (serviceC.store.hasPendingEventsFor(transportContext)) {
            // More pending events start a new pass at attempt 1 rather than continuing the count.
            serviceC.scheduler.schedule(transportContext, 1);
        }
        return null;
    }

    public static Object scheduleRetry(ServiceC serviceC, TransportContext transportContext, int i) {
        serviceC.scheduler.schedule(transportContext, i + 1);
        return null;
    }
}

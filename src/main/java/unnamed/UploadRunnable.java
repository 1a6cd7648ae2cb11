/*
 * A Runnable that captures four arguments and, when run, passes them in the same order to the
 * static ServiceC._lambda$upload$1, deferring that call until run.
 */
package unnamed;

public final class UploadRunnable implements Runnable {
    public final ServiceC arg$1;
    public final BatchRequest arg$2;
    public final int arg$3;
    public final Runnable arg$4;

    public UploadRunnable(ServiceC serviceC, BatchRequest batchRequest, int i, Runnable runnable) {
        this.arg$1 = serviceC;
        this.arg$2 = batchRequest;
        this.arg$3 = i;
        this.arg$4 = runnable;
    }

    /**
     * Returns a new instance on every call, typed as a plain Runnable.
     */
    public static Runnable create(ServiceC serviceC, BatchRequest batchRequest, int i, Runnable runnable) {
        return new UploadRunnable(serviceC, batchRequest, i, runnable);
    }

    @Override
    public void run() {
        // The int and the trailing Runnable are forwarded exactly as captured.
        ServiceC._lambda$upload$1(this.arg$1, this.arg$2, this.arg$3, this.arg$4);
    }
}

/*
 * When run, passes BillingResults.result to the target's onSelected; the EventHub argument is not
 * stored.
 */
package unnamed;

public final class ReportTask implements Runnable {
    public final SelectionCallback target;

    public ReportTask(EventHub event, SelectionCallback target) {
        this.target = target;
    }

    @Override
    public final void run() {
        target.onSelected(BillingResults.result);
    }
}

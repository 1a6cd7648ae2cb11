/*
 * Proceeds only when the source reports overlay permission and BaseTask.hasPermission also holds
 * for its context. start calls askPermission if overlay permission is missing; otherwise it hands
 * off to onComplete for the full check. execute queues a type-4 PermissionRequest on the shared
 * TaskQueue with this task as its callback.
 */
package unnamed;

public class ConditionalTask extends BaseTask implements PendingTask, PermissionRequest.Callback2 {

    public OverlayPermissionBase mSource;

    @Override
    public void onComplete() {
        // If either check fails, requestPermission runs. This can happen even after start has seen
        // overlay permission.
        if (!this.mSource.hasOverlayPermission() || !BaseTask.hasPermission(this.mSource.getContext())) {
            requestPermission();
        } else {
            proceed();
        }
    }

    public ConditionalTask(OverlayPermissionBase base) {
        super(base);
        this.mSource = base;
    }

    @Override
    public void execute() {
        PermissionRequest request = new PermissionRequest(this.mSource);
        request.setType(4);
        request.setCallback(this);
        TaskQueue.get().add(request);
    }

    @Override
    public void start() {
        if (this.mSource.hasOverlayPermission()) {
            onComplete();
        } else {
            askPermission(this);
        }
    }
}

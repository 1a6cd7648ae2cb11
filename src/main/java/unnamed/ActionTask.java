/*
 * Runs an action once the source's permission check passes. start and onComplete both call proceed
 * when BaseTask.hasPermission holds for the source's context; otherwise start calls askPermission
 * with this task, while onComplete calls requestPermission.
 */
package unnamed;

public class ActionTask extends BaseTask implements PendingTask, PermissionRequest.Callback2 {

    public OverlayPermissionBase mSource;

    @Override
    public void onComplete() {
        if (BaseTask.hasPermission(this.mSource.getContext())) {
            proceed();
        } else {
            requestPermission();
        }
    }

    public ActionTask(OverlayPermissionBase base) {
        super(base);
        this.mSource = base;
    }

    @Override
    public void execute() {
        // Queues a type-5 request on the shared TaskQueue and registers this task as the request's
        // callback.
        PermissionRequest request = new PermissionRequest(this.mSource);
        request.setType(5);
        request.setCallback(this);
        TaskQueue.get().add(request);
    }

    @Override
    public void start() {
        if (BaseTask.hasPermission(this.mSource.getContext())) {
            proceed();
        } else {
            askPermission(this);
        }
    }
}

/*
 * Runs a permission request configured through chained setters that store the permissions, two
 * callbacks and the rationale flag. start() finds the permissions the chosen checker reports as
 * not granted; if none are left it completes at once. Otherwise the loader gets those that the
 * source's hasPermission reports, or, when there are none, execute() queues a type 2 TaskRequest
 * with this handler as its callback. onComplete checks every permission again and passes the full
 * list to grantedCallback when nothing is missing, or the missing ones to deniedCallback.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionRequestHandler implements PermissionRequestApi, ExecutableTask, TaskRequest.TaskListener {
    public static final PermissionChecker RUNTIME_CHECKER = new RuntimePermissionChecker();
    public static final PermissionChecker SETTINGS_CHECKER = new SettingsPermissionChecker();
    public ActionCallback<List<String>> deniedCallback;
    public String[] deniedPermissions;
    public ActionCallback<List<String>> grantedCallback;
    /**
     * Built around this handler; start() hands it the denied permissions that the source's
     * hasPermission reports.
     */
    public ItemLoader<List<String>> loader = new ExecuteOnGrant(this);
    public String[] permissions;
    public TaskSource mSource;
    /**
     * True, the default, selects SETTINGS_CHECKER for both grant checks; false selects
     * RUNTIME_CHECKER.
     */
    public boolean useRationale = true;

    public PermissionRequestHandler(TaskSource taskSource) {
        this.mSource = taskSource;
    }

    @Override
    public void execute() {
        // Requests deniedPermissions as computed by the last start(), so start() has to run first.
        TaskRequest taskRequest = new TaskRequest(this.mSource);
        taskRequest.setType(2);
        taskRequest.setPermissions(this.deniedPermissions);
        taskRequest.setCallback(this);
        TaskQueue.get().add(taskRequest);
    }

    /**
     * Keeps, in order, the entries for which the source's hasPermission is true; an empty array
     * gives an empty list.
     */
    public static List<String> filterGranted(TaskSource taskSource, String... strArr) {
        ArrayList arrayList = new ArrayList(1);
        for (String str : strArr) {
            if (taskSource.hasPermission(str)) {
                arrayList.add(str);
            }
        }
        return arrayList;
    }

    /**
     * Keeps, in order, the entries the checker reports as not granted for the source's context.
     */
    public static List<String> filterNotGranted(PermissionChecker permissionChecker, TaskSource taskSource, String... strArr) {
        ArrayList arrayList = new ArrayList(1);
        for (String str : strArr) {
            if (!permissionChecker.isGranted(taskSource.getContext(), str)) {
                arrayList.add(str);
            }
        }
        return arrayList;
    }

    /**
     * Passes the full permission list to grantedCallback and does nothing if that callback is
     * unset; if it throws, the exception is logged and deniedCallback gets the same list.
     */
    public final void notifyDenied() {
        if (this.grantedCallback != null) {
            List<String> asList = Arrays.asList(this.permissions);
            try {
                this.grantedCallback.onResult(asList);
            } catch (Exception e) {
                Log.e("AndPermission", "Please check the onGranted() method body for bugs.", e);
                ActionCallback<List<String>> actionCallback = this.deniedCallback;
                if (actionCallback != null) {
                    actionCallback.onResult(asList);
                }
            }
        }
    }

    /**
     * Passes the still-missing permissions to deniedCallback, if one is set.
     */
    public final void notifyGranted(List<String> list) {
        ActionCallback<List<String>> actionCallback = this.deniedCallback;
        if (actionCallback != null) {
            actionCallback.onResult(list);
        }
    }

    @Override
    public void onComplete() {
        // Checks every requested permission again, not only deniedPermissions, using the same
        // checker choice as start().
        List<String> filterNotGranted = filterNotGranted(this.useRationale ? SETTINGS_CHECKER : RUNTIME_CHECKER, this.mSource, this.permissions);
        if (filterNotGranted.isEmpty()) {
            notifyDenied();
        } else {
            notifyGranted(filterNotGranted);
        }
    }

    @Override
    public PermissionRequestApi onDenied(ActionCallback<List<String>> actionCallback) {
        this.deniedCallback = actionCallback;
        return this;
    }

    @Override
    public PermissionRequestApi onGranted(ActionCallback<List<String>> actionCallback) {
        this.grantedCallback = actionCallback;
        return this;
    }

    @Override
    public PermissionRequestApi permissions(String... strArr) {
        this.permissions = strArr;
        return this;
    }

    @Override
    public PermissionRequestApi setRationaleEnabled(boolean z) {
        this.useRationale = z;
        return this;
    }

    @Override
    public void start() {
        String[] strArr = this.permissions;
        List<String> filterNotGranted = filterNotGranted(this.useRationale ? SETTINGS_CHECKER : RUNTIME_CHECKER, this.mSource, strArr);
        this.deniedPermissions = (String[]) filterNotGranted.toArray(new String[filterNotGranted.size()]);
        String[] strArr2 = this.deniedPermissions;
        // Example: for {A, B} with only B missing, deniedPermissions is {B}; the loader gets [B]
        // if the source's hasPermission(B) is true, otherwise a TaskRequest for B is queued.
        if (strArr2.length > 0) {
            List<String> filterGranted = filterGranted(this.mSource, strArr2);
            if (filterGranted.size() > 0) {
                this.loader.load(this.mSource.getContext(), filterGranted, this);
            } else {
                execute();
            }
        } else {
            // Nothing missing, so the request completes synchronously and grantedCallback receives
            // every permission.
            onComplete();
        }
    }
}

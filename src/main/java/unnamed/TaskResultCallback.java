/*
 * Result callback that hands each onResult Status and ResultHolder, together with the
 * TaskCompletionSource given at construction, to TaskUtil.lllIlllIIIIlllI.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultCallback extends ResultCallbackBase {
   /**
    * Held for the callback's lifetime and passed on with every onResult.
    */
   public final TaskCompletionSource<ResultValue> taskSource;

   public TaskResultCallback(TaskCompletionSource<ResultValue> taskSource) {
      this.taskSource = taskSource;
   }

   @Override
   public final void onResult(Status status, ResultHolder result) {
      TaskUtil.lllIlllIIIIlllI(status, result, this.taskSource);
   }
}

/*
 * An abstract service looked up from a ModuleHolder by its class. The no-argument getInstance uses
 * the shared ModuleHolder. Subclasses supply an IntentHandler and turn an Intent into a Task that
 * completes with an IntentResult.
 */
package unnamed;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

public abstract class IntentTaskService {

  @NonNull
  public static synchronized IntentTaskService getInstance() {
    return getInstance(ModuleHolder.getInstance());
  }

  @NonNull
  public static synchronized IntentTaskService getInstance(@NonNull ModuleHolder moduleHolder) {
    return moduleHolder.get(IntentTaskService.class);
  }

  @NonNull
  public abstract IntentHandler getHandler();

  @NonNull
  public abstract Task<IntentResult> handleIntent(@NonNull Intent intent);

}

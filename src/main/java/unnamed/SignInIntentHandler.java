/*
 * Contract for deriving a Task with no result value from an Intent.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public interface SignInIntentHandler {

  Task<Void> getSignInTask(Intent intent);
}
